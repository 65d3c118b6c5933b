package unnamed;

/** The implementation behind a reference, null when it is not one of ours. */
public final class ReflectionUtil {

    public static KFunctionImpl a(FunctionReference r) {
        return r instanceof KFunctionImpl ? (KFunctionImpl) r : null;
    }

    public static KPropertyImpl c(PropertyReference r) {
        return r instanceof KPropertyImpl ? (KPropertyImpl) r : null;
    }

}
