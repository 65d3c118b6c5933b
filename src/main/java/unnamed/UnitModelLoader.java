/*
 * A stateless class exposed through one shared INSTANCE.
 */
package unnamed;

public final class UnitModelLoader {

    public static final UnitModelLoader INSTANCE = new UnitModelLoader();

}
