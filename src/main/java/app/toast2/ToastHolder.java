/*
 * Global mutable slot holding one Toast, shared by whatever code assigns it.
 */
package app.toast2;

import android.widget.Toast;

public final class ToastHolder {
    public static Toast toast;
}
