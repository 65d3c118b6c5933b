package unnamed;

import android.os.Looper;

public final class hm8 {

    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
