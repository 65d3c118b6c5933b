package unnamed;

/** A class descriptor; a its member scope. */
public class ClassDescriptor {

    public final DescriptorScope a = new DescriptorScope();

    public DescriptorScope N() {
        return a;
    }

}
