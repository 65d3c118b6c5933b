/*
 * Something a SourceCallback can be handed to through register.
 */
package unnamed;

public interface CallbackSource {
    void register(SourceCallback callback);
}
