/*
 * Routes a TextView's input filters, transformation method and enabled flag through an
 * EmojiInputHelper, but only once EmojiManager.instance is set. Before that, filters and
 * transformation methods are returned unchanged and the enabled flag is only stored.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewWrapper extends EmojiTextViewWrapperBase {
    public final EmojiInputHelper helper;

    public EmojiTextViewWrapper(final TextView textView) {
        this.helper = new EmojiInputHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] filters) {
        if (EmojiManager.instance == null) {
            return filters;
        } else {
            return this.helper.getFilters(filters);
        }
    }

    @Override
    public final boolean isEnabled() {
        // Reads the helper's flag directly, whether or not EmojiManager.instance is set.
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        // Does nothing at all while EmojiManager.instance is null, unlike updateEnabled, which
        // still records the flag.
        if (EmojiManager.instance != null) {
            this.helper.setEnabled(enabled);
        }
    }

    @Override
    public final void updateEnabled(final boolean enabled) {
        if (EmojiManager.instance == null) {
            // With no manager, only the flag is recorded, so isEnabled reflects it; the helper's
            // own update logic is skipped.
            this.helper.enabled = enabled;
        }
        else {
            this.helper.updateEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        if (EmojiManager.instance == null) {
            return transformationMethod;
        }
        else {
            return this.helper.wrapTransformationMethod(transformationMethod);
        }
    }
}
