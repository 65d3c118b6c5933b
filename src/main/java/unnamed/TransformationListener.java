/*
 * Receives each TransformationDetails update as it happens.
 */
package unnamed;

public interface TransformationListener {
    void onTransformationUpdate(TransformationDetails details);
}
