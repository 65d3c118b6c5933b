package unnamed;

import android.os.Looper;

public final class Threads {

    public static boolean b() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
