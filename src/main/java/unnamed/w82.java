/*
 * An abstract class declaring one single-argument method that returns an Object.
 */
package unnamed;

public abstract class w82 {

    public abstract Object apply(Object value);

}
