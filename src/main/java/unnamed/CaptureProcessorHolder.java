/*
 * Holds a replaceable TaggedHolder processor, null until something sets it.
 */
package unnamed;

public class CaptureProcessorHolder {
    public TaggedHolder processor;
}
