/*
 * A type with no members, passed to FusibleFlow.fuse as the overflow policy.
 */
package unnamed;

public class BufferOverflow {
}
