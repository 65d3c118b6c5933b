/*
 * Maps property and function references back to the Java field or method behind them through
 * ReflectionUtil, and gives null when there is none.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public abstract class ReflectJvmMapping {

    public static final Field getJavaField(PropertyReference r) {

        // A null r throws NullPointerException here.
        r.getClass();

        KPropertyImpl property = ReflectionUtil.asKPropertyImpl(r);
        // A null lookup result gives null.
        return property != null ? property.javaField.getValue() : null;

    }

    public static final Method getJavaMethod(FunctionReference r) {

        // The same null check as in getJavaField: a null reference throws before any lookup.
        r.getClass();

        // A reference that is not a KFunctionImpl skips the block and gives null.
        KFunctionImpl function = ReflectionUtil.asKFunctionImpl(r);

        Caller caller;

        Member member;

        if (function != null) {

            caller = function.getCaller();

            // A function with no caller gets a null member and falls through to null.
            member = caller != null ? caller.getMember() : null;

            // Members that are not Methods yield null.
            if (member instanceof Method) return (Method) member;

        }

        return null;

    }

}
