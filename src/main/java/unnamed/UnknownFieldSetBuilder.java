/*
 * A byte stream whose build copies the bytes written so far into UnknownFields.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class UnknownFieldSetBuilder extends ByteArrayOutputStream {

    public UnknownFields build() {
        return new UnknownFields(toByteArray());
    }

}
