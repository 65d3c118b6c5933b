package unnamed;

import java.io.IOException;

public final class CodedInputStream {

    final CodedInput input;

    public CodedInputStream(CodedInput input) {
        this.input = input;
    }

    public int n() throws IOException {
        return input.readTag();
    }

    public ProtoMessage g(ParserFactory parser, ExtensionRegistryLite registry) throws IOException {
        return input.readMessage(parser, registry);
    }

    public boolean q(int tag, CodedOutputStream output) throws IOException {
        return input.skipField(tag, output.output);
    }

}
