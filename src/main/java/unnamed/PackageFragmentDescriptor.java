package unnamed;

/** A package fragment. */
public class PackageFragmentDescriptor {

    public final PackageMembers m0 = new PackageMembers();

}
