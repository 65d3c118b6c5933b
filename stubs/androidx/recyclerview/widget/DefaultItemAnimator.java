// Stand-in for AndroidX RecyclerView's DefaultItemAnimator: its pending additions, removals and moves.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    public final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> mPendingMoves = new ArrayList<>();

    /** Puts the view back at its old place, to move to the new one; false when there is nothing to move. */
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Unlike RecyclerView, current translation is not added to fromX and fromY first, and a
        // zero move dispatches no finish.
        resetAnimation(holder);
        if (fromX == toX && fromY == toY) {
            return false;
        }
        View view = holder.itemView;
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        mPendingMoves.add(holder);
        return true;
    }

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        mPendingRemovals.remove(holder);
        mPendingAdditions.remove(holder);
        mPendingMoves.remove(holder);
        holder.itemView.setTranslationX(0f);
        holder.itemView.setTranslationY(0f);
        holder.itemView.setAlpha(1f);
    }
}
