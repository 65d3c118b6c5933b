/*
 * Rejects every input: validate never returns normally, throwing NullPointerException for a null
 * object and ClassCastException for anything else. The static initializer first builds and closes
 * a seven-level TypeChain of Sample.class pairs, then creates the single shared INSTANCE.
 */
package unnamed;

public final class ClassValidator implements ConversionValidator {

    public static final ClassValidator INSTANCE;

    @Override
    public final void validate(Object object, Object args) {

        // Only a null object reaches the cast below; any non-null object goes straight to the
        // ClassCastException in the else branch.
        if (object == null) {

            // The cast throws ClassCastException when args is non-null and not a ValidatorArgs, so
            // a wrong argument type fails before the null case's own exception.
            args = (ValidatorArgs) args;

            // Throwing a null reference makes the JVM raise NullPointerException.
            throw null;


        } else throw new ClassCastException();

    }

    static {

        // Nests seven pairs, each holding Sample.class: the innermost pairs it with new
        // TypeEntry(1), and each outer level wraps the previous pair with entry(..., n) for n from
        // 2 up to 7. The result of close is discarded, so the call is made only for whatever close
        // does with the chain.
        TypeChain.close(
                TypeChain.pair(

                        Sample.class,

                        TypeChain.entry(
                                TypeChain.pair(

                                        Sample.class,

                                        TypeChain.entry(
                                                TypeChain.pair(

                                                        Sample.class,

                                                        TypeChain.entry(
                                                                TypeChain.pair(

                                                                        Sample.class,

                                                                        TypeChain.entry(
                                                                                TypeChain.pair(

                                                                                        Sample.class,

                                                                                        TypeChain.entry(
                                                                                                TypeChain.pair(

                                                                                                        Sample.class,

                                                                                                        TypeChain.entry(
                                                                                                                TypeChain.pair(

                                                                                                                        Sample.class,

                                                                                                                        new TypeEntry(1)

                                                                                                                ), 2)

                                                                                                ), 3)

                                                                                ), 4)

                                                                ), 5)

                                                ), 6)

                                ), 7)

                ));

        // Assigned after the chain is closed, so a failure in that setup stops class
        // initialization and INSTANCE is never reached.
        INSTANCE = new ClassValidator();

    }

}
