package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The item animator: pending additions i, removals h, moves j. */
public class z41 {

    public final List<b05> h = new ArrayList<>();
    public final List<b05> i = new ArrayList<>();
    public final List<b05> j = new ArrayList<>();

    /** Puts the view back at its old place, to move to the new one; false when there is nothing to move. */
    public boolean g(b05 holder, int fromX, int fromY, int toX, int toY) {
        l(holder);
        if (fromX == toX && fromY == toY) {
            return false;
        }
        View view = holder.a;
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        j.add(holder);
        return true;
    }

    public void l(b05 holder) {
        h.remove(holder);
        i.remove(holder);
        j.remove(holder);
        holder.a.setTranslationX(0f);
        holder.a.setTranslationY(0f);
        holder.a.setAlpha(1f);
    }

}
