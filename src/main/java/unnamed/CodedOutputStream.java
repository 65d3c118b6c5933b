package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {

    final CodedOutput output;

    public CodedOutputStream(CodedOutput output) {
        this.output = output;
    }

    public static CodedOutputStream m(OutputStream output, int bufferSize) {
        return new CodedOutputStream(CodedOutput.newInstance(output, bufferSize));
    }

    public static int f(int fieldNumber, q1 message) {
        return CodedOutput.computeMessageSize(fieldNumber, message);
    }

    public void r() throws IOException {
        output.flush();
    }

    public void w(int fieldNumber, q1 message) {
        output.writeMessage(fieldNumber, message);
    }

    public void z(l40 bytes) {
        output.writeRawBytes(bytes);
    }

}
