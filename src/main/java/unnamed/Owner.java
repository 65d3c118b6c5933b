/*
 * Immutable wrapper around one target object.
 */
package unnamed;

public class Owner {

    public final Object target;

    public Owner(Object target) {
        this.target = target;
    }

}
