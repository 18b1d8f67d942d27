/*
 * Handles the two buttons of a ProtocolDialog, chosen by the mode given at construction. Mode 0
 * marks agreement in PrivacyManager and stores it in shared preferences, then calls onAgree and
 * dismisses. Mode 1 finishes every app task, calls onDisagree and dismisses. The callbacks object
 * may be null, and any other mode throws NullPointerException.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.view.View
import app.core.PrivacyManager
import com.privenix.privacy.protocol.ProtocolDialog

class ProtocolDialogClickListener(val mode: Int, val dialog: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw NullPointerException()
            }
            // Disagreeing closes every task of the app
            try {
                val context = PrivacyManager.appContext
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val tasks = activityManager.appTasks
                // A null task list becomes empty, so the loop does nothing.
                val appTasks = if (tasks != null) tasks else ArrayList<ActivityManager.AppTask>()
                for (task in appTasks) {
                    task.finishAndRemoveTask()
                }
            } catch (e: Exception) {
                // A failure here is only printed, so onDisagree and dismiss still run.
                e.printStackTrace()
            }
            val protocolDialog = dialog as ProtocolDialog
            val privacyAgreedMethods = protocolDialog.privacyAgreedMethods
            if (privacyAgreedMethods != null) privacyAgreedMethods.onDisagree()
            (dialog as ProtocolDialog).dismiss()
            return
        }
        PrivacyManager.instance.setAgreed(true)
        // Mode 0 is private mode; apply writes in the background after the in-memory flag is
        // already set.
        val editor = PrivacyManager.instance.appContext.getSharedPreferences("privacy_protocol_data", 0).edit()
        editor.putBoolean("key_user_agree_protocol", true)
        editor.apply()
        val protocolDialog2 = dialog as ProtocolDialog
        val privacyAgreedMethods2 = protocolDialog2.privacyAgreedMethods
        if (privacyAgreedMethods2 != null) privacyAgreedMethods2.onAgree()
        (dialog as ProtocolDialog).dismiss()
    }

}
