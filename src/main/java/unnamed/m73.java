package unnamed;

/** A package fragment. */
public class m73 {

    public final PackageMembers m0 = new PackageMembers();

}
