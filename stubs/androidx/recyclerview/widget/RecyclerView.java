// Stand-in for AndroidX RecyclerView: the item animator, recycler, animation runs, view holders, layout manager and
// layout params that the app uses.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView {
    public ItemAnimator mItemAnimator;
    public final Recycler mRecycler = new Recycler();
    public final List<Object> animating = new ArrayList<>();
    public boolean animationsPosted;

    public void addAnimatingView(Object holder) {
        animating.add(holder);
    }

    /**
     * Only sets a flag; RecyclerView posts a runnable that runs the pending animations.
     */
    public void postAnimationRunner() {
        animationsPosted = true;
    }

    public static class Recycler {
        public final List<Object> scrap = new ArrayList<>();

        public void unscrapView(Object holder) {
            scrap.remove(holder);
        }
    }

    /** A list item: its view. */
    public static class ViewHolder {
        public final View itemView;
        public boolean recyclable = true;
        public boolean ignored;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Stores the value as given; RecyclerView counts nested false calls, so each needs a
         * matching true call.
         */
        public void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        /** Ignored holders never move. */
        public boolean shouldIgnore() {
            return ignored;
        }
    }

    /** Lays out the list's children in a container, mWidth wide. */
    public static class LayoutManager {
        public ViewGroup container;
        public int mWidth;

        public int getPaddingLeft() {
            return container.getPaddingLeft();
        }

        public int getPaddingRight() {
            return container.getPaddingRight();
        }

        public View getChildAt(int index) {
            return container.getChildAt(index);
        }
    }

    /** A list item's layout params; mDecorInsets holds its decoration insets. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public final Rect mDecorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public abstract static class ItemAnimator {
        /** Where an item was. */
        public static class ItemHolderInfo {
            public int left;
            public int top;
        }
    }
}
