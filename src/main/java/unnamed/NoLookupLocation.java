/*
 * Single-value enum naming where a lookup came from.
 */
package unnamed;

/** Where a lookup comes from. */
public enum NoLookupLocation {
    FROM_JAVA_LOADER
}
