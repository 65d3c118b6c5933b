/*
 * Validates an object against arguments through one method that returns nothing.
 */
package unnamed;

public interface ConversionValidator {

    void validate(Object object, Object args);

}
