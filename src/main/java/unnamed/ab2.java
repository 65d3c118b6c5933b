package unnamed;

/** A message whose writer and builders go by the codec's short names. */
public abstract class ab2 extends q1 {

    public abstract void writeTo(CodedOutputStream output);

    public abstract va2 newBuilderForType();

    public abstract va2 toBuilder();

    @Override
    public final void writeTo(CodedOutput output) {
        writeTo(new CodedOutputStream(output));
    }

}
