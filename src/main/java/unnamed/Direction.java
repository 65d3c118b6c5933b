/*
 * Each constant's value equals its ordinal, from 0 to 2.
 */
package unnamed;

public enum Direction {
    IN(0),
    OUT(1),
    INV(2);

    public final int value;

    Direction(int value) {
        this.value = value;
    }
}
