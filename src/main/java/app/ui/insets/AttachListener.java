/*
 * One-shot listener that asks a view to reapply window insets once it is attached.
 */
package app.ui.insets;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Unregistering first means only the first attach triggers the request; later
        // re-attachments do nothing.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }
}
