package unnamed;

/** Where a lookup comes from. */
public enum w14 {
    FROM_JAVA_LOADER
}
