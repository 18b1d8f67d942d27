/*
 * Click handler for SelectImageDialog in which kinds 0, 1 and 2 each dismiss the dialog, and any
 * other kind throws.
 */
package unnamed;

import android.view.View;

import hx.infrastructure.page.SelectImageDialog;

import java.util.Objects;

public final class SelectImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 check the owner first, while kind 2 dismisses directly.
                Objects.requireNonNull((SelectImageDialog) this.owner);
                ((SelectImageDialog) this.owner).dismiss();
                return;
            case 1:
                Objects.requireNonNull((SelectImageDialog) this.owner);
                ((SelectImageDialog) this.owner).dismiss();
                return;
            case 2:
                ((SelectImageDialog) this.owner).dismiss();
                return;
            default:
                throw null;
        }
    }

    public SelectImageClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
