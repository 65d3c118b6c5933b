/*
 * Handler given a key string and the menu item that was selected.
 */
package unnamed;

import android.view.MenuItem;

public abstract class MenuSelectionHandler {
    public abstract void invoke(String key, MenuItem item);
}
