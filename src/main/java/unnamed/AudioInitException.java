/*
 * A checked exception that carries no message, cause or extra fields.
 */
package unnamed;

public class AudioInitException extends Exception {
}
