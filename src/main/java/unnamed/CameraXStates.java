/*
 * Maps stored CameraX state numbers to enum ordinals; for example, state 3 gives ordinal 2.
 */
package unnamed;

public final class CameraXStates {

    /** The ordinal of a state held as ordinal + 1. */
    public static int ordinal(int state) {
        return state - 1;
    }

}
