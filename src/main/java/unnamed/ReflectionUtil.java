/*
 * Casts a reference to its implementation type when it is one, and returns null instead of
 * throwing when it is not.
 */
package unnamed;

/** The implementation behind a reference, null when it is not one of ours. */
public final class ReflectionUtil {

    public static KFunctionImpl asKFunctionImpl(FunctionReference r) {
        return r instanceof KFunctionImpl ? (KFunctionImpl) r : null;
    }

    public static KPropertyImpl asKPropertyImpl(PropertyReference r) {
        return r instanceof KPropertyImpl ? (KPropertyImpl) r : null;
    }

}
