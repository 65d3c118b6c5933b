/*
 * Empty options type.
 */
package unnamed;

public class RequestOptions {
}
