/*
 * Holds a Java descriptor scope that is created along with it.
 */
package unnamed;

public class PackageMembers {

    public final DescriptorScope javaScope = new DescriptorScope();

}
