/*
 * Adapts TipDialog's button callbacks for the storage permission tip and overrides only the
 * positive button.
 */
package app.course.points.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog.TipDialog

/**
 * The storage permission tip: "确定" opens this app's settings page, where the permission can be
 * granted. The dialog closes itself after either button.
 */
class TipDialogCallback(private val dialog: TipDialog) : TipDialog.TipCallbackAdapter() {

    override fun onPositiveClick() {
        val context = dialog.requireContext()
        // The package URI opens this app's own details page rather than the general list of apps.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
