/*
 * Each fragment owns a member scope that is created with it.
 */
package unnamed;

/** A package fragment. */
public class PackageFragmentDescriptor {

    public final PackageMembers memberScope = new PackageMembers();

}
