/*
 * Hooks emoji processing into a TextView at two points: an InputFilter that rewrites typed text,
 * and a wrapping TransformationMethod that rewrites displayed text. Both read the shared enabled
 * flag each time they run, so updateEnabled changes behavior without touching the view, while
 * setEnabled also installs both hooks. Installing is idempotent: the filter is added once and an
 * already wrapped method is kept.
 */
package unnamed;

import android.graphics.Rect;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

/** Runs a text view's input and displayed text through the EmojiManager while enabled. */
public final class EmojiInputHelper {

    public final TextView textView;

    public boolean enabled = true;

    /**
     * Returning null from an InputFilter keeps the source unchanged, so disabled input passes
     * through; while enabled, EmojiManager.instance has to be loaded.
     */
    final InputFilter filter = (source, start, end, dest, dstart, dend) ->
            enabled ? EmojiManager.instance.process(source.subSequence(start, end)) : null;

    public EmojiInputHelper(TextView textView) {
        this.textView = textView;
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        // Identity check: if this helper's filter is already present, the same array comes back
        // unchanged.
        for (InputFilter f : filters) if (f == filter) return filters;
        // Copies into an array one longer and puts the filter in the last slot, so two filters
        // become three.
        InputFilter[] result = Arrays.copyOf(filters, filters.length + 1);
        result[filters.length] = filter;
        return result;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Re-applied on every call, so turning processing off keeps both hooks installed; they
        // then pass text through.
        textView.setFilters(getFilters(textView.getFilters()));
        textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
    }

    public void updateEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        // A method already wrapped by any EmojiInputHelper is kept, so text is never processed
        // twice by nesting.
        return method instanceof Wrapped ? method : new Wrapped(method);
    }

    /**
     * An inner class, so it reads the enclosing helper's current enabled flag on each call.
     */
    final class Wrapped implements TransformationMethod {

        final TransformationMethod inner;

        Wrapped(TransformationMethod inner) {
            this.inner = inner;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            // A null inner method means no transformation, so the source text is used as is.
            CharSequence text = inner == null ? source : inner.getTransformation(source, view);
            return enabled && text != null ? EmojiManager.instance.process(text) : text;
        }

        @Override
        public void onFocusChanged(View view, CharSequence source, boolean focused, int direction, Rect rect) {
            if (inner != null) inner.onFocusChanged(view, source, focused, direction, rect);
        }

    }

}
