package unnamed;

public class PackageMembers {

    public final DescriptorScope d = new DescriptorScope();

}
