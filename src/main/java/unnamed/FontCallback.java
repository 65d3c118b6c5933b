/*
 * Receives the outcome of a font load. dispatchFailure posts a task built from the reason and this
 * callback onto the main thread's looper.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback {
    public abstract void onFontRetrieved(final Typeface typeface);
    
    public abstract void onFontRetrievalFailed(final int reason);
    
    public void dispatchFailure(final int reason) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(reason, 11, this));
    }
}
