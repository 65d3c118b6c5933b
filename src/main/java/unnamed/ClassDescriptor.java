/*
 * Owns one DescriptorScope of member classifiers, created with it and returned by getMemberScope.
 */
package unnamed;

/** A class descriptor and its member scope. */
public class ClassDescriptor {

    public final DescriptorScope memberScope = new DescriptorScope();

    public DescriptorScope getMemberScope() {
        return memberScope;
    }

}
