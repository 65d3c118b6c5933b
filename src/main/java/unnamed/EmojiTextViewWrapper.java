package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Every call passes through unchanged while EmojiManager.instance is null, and delegates to the
 * helper once it is set.
 */
public final class EmojiTextViewWrapper extends EmojiTextViewWrapperBase {
    public final EmojiInputHelper helper;

    public EmojiTextViewWrapper(final TextView textView) {
        this.helper = new EmojiInputHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] array) {
        InputFilter[] result;
        if (EmojiManager.instance == null) {
            result = array;
        } else {
            result = this.helper.getFilters(array);
        }
        return result;
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(final boolean b) {
        if (EmojiManager.instance != null) {
            this.helper.setEnabled(b);
        }
    }

    @Override
    public final void updateEnabled(final boolean d) {
        if (EmojiManager.instance == null) {
            // With no manager, the flag is still recorded directly, so isEnabled reflects it.
            // setEnabled instead drops the value in that case.
            this.helper.enabled = d;
        }
        else {
            this.helper.updateEnabled(d);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        TransformationMethod result;
        if (EmojiManager.instance == null) {
            result = transformationMethod;
        }
        else {
            result = this.helper.wrapTransformationMethod(transformationMethod);
        }
        return result;
    }
}
