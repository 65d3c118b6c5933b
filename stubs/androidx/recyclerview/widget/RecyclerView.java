// Stand-in for AndroidX RecyclerView: the members the app calls by their renamed names.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView {
    public Object P0;
    public final Recycler i0 = new Recycler();
    public final List<Object> animating = new ArrayList<>();
    public boolean animationsPosted;

    public void f(Object holder) {
        animating.add(holder);
    }

    public void T() {
        animationsPosted = true;
    }

    public static class Recycler {
        public final List<Object> scrap = new ArrayList<>();

        public void m(Object holder) {
            scrap.remove(holder);
        }
    }
}
