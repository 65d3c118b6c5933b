/*
 * A callback for reading child and parent edge positions, and for fetching children by index.
 */
package unnamed;

public interface ViewBoundsCallback {

    int getChildStart(android.view.View view);

    int getChildEnd(android.view.View view);

    int getParentStart();

    int getParentEnd();

    android.view.View getChildAt(int index);

}
