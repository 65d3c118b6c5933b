package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public abstract class aj8 {

    public static final Field a(v23 r) {

        // A null r throws NullPointerException here.
        r.getClass();

        c33 o = wf6.c(r);
        // A null lookup result gives null.
        return o != null ? (Field) o.n0.getValue() : null;

    }

    public static final Method b(l13 r) {

        r.getClass();

        n03 functionHolder = wf6.a(r);

        c60 o;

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
