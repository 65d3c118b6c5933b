/*
 * A single-method contract that maps any input object to an integer score.
 */
package unnamed;

public interface ScoreFunction {
    int getScore(Object input);
}
