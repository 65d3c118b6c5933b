package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public abstract class ReflectJvmMapping {

    public static final Field a(PropertyReference r) {

        // A null r throws NullPointerException here.
        r.getClass();

        KPropertyImpl o = ReflectionUtil.c(r);
        // A null lookup result gives null.
        return o != null ? (Field) o.n0.getValue() : null;

    }

    public static final Method b(FunctionReference r) {

        r.getClass();

        KFunctionImpl functionHolder = ReflectionUtil.a(r);

        Caller o;

        Member m;

        if (functionHolder != null) {

            o = functionHolder.n();

            m = o != null ? o.b() : null;

            // Members that are not Methods yield null.
            if (m instanceof Method) return (Method) m;

        }

        return null;

    }

}
