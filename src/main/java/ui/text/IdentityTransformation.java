/*
 * Text transformation that shows the source text unchanged and does nothing when focus changes.
 */
package ui.text;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class IdentityTransformation implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source is shown as an empty string, so the view always gets a non-null sequence.
        return source != null ? source : "";
    }

    /**
     * Focus changes need no work because the output never depends on focus.
     */
    @Override
    public void onFocusChanged(View view,
                               CharSequence sourceText,
                               boolean focused,
                               int direction,
                               Rect previouslyFocusedRect) {
    }
}
