/*
 * Declares the emoji operations of a text view wrapper, matching the methods EmojiInputHelper
 * provides plus isEnabled: filter installation, enabling with or without touching the view, and
 * transformation wrapping.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class EmojiTextViewWrapperBase {

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean enabled);

    public abstract void updateEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod method);

}
