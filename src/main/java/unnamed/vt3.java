package unnamed;

/** What MultiTypeDelegate.m0 builds for a jw3. */
public class vt3 {
}
