/*
 * Checks that throw at once when a state is false or a value is null.
 */
package unnamed;

public final class Preconditions {

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

}
