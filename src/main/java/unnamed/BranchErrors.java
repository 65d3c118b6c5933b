/*
 * Throws Kotlin's NoWhenBranchMatchedException, the error for a when-expression that matches no
 * branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
