/*
 * Holds the process-wide emoji manager in a volatile field so a loaded instance becomes visible to
 * all threads.
 */
package unnamed;

/** The loaded emoji set; null until one is loaded. */
public class EmojiManager {

    public static volatile EmojiManager instance;

    /** Text with its emoji replaced; none are known here, so the text as it is. */
    public CharSequence process(CharSequence text) {
        return text;
    }

}
