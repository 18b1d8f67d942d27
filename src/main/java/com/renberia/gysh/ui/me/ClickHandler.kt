/*
 * Routes each settings row's click by a type code fixed at construction. Codes 0 to 6 open the
 * quality picker, the permission list, the service and privacy agreements, the business licence,
 * the about screen, and the logout confirmation. Any other code does nothing.
 */
package com.renberia.gysh.ui.me

import account.session.UserSession
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.dialog.TipDialog
import app.settings.DismissClickListener
import com.app.core.ui.setting.LogoutCallback
import app.MmkvStore
import app.file.TimeUtil
import app.core.PrivacyManager
import kotlin.jvm.internal.Ref
import unnamed.QualityDialogClickListener

class ClickHandler(
    private val type: Int,
    private val activity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The picker starts from the stored quality, defaulting to 高清. If that value is
                // not among the labels, indexOf gives -1 and no item starts checked.
                val qualityArray = TimeUtil.qualityLabels
                val curQuality = MmkvStore.getString(
                    "key_video_default_quality", "高清") ?: "高清"
                // Holds the quality picked in the dialog until it is confirmed
                val selectedQuality = Ref.ObjectRef<String>()
                selectedQuality.element = curQuality
                val selectQualityIndex = qualityArray.indexOf(curQuality)
                val builder = AlertDialog.Builder(activity).apply {
                    setTitle("默认清晰度")
                    // The item listener and the confirm listener share selectedQuality: the first
                    // records each pick, and the second reads it when 确定 is tapped.
                    setSingleChoiceItems(qualityArray, selectQualityIndex, QualityDialogClickListener(0, selectedQuality, qualityArray))
                    setPositiveButton("确定", QualityDialogClickListener(1, activity, selectedQuality))
                    setNegativeButton("取消", DismissClickListener.INSTANCE)
                }
                builder.create().show()
            }
            1 -> {
                PrivacyManager
                    .openPermissionListPage(
                        activity,
                        UserSession.currentUser.userId,
                        UserSession.currentUser.token
                    )
            }
            2 -> {
                PrivacyManager.instance
                    .openServiceProtocol(activity)
            }
            3 -> {
                PrivacyManager.instance
                    .openPrivacyProtocol(activity)
            }
            4 -> {
                PrivacyManager
                    .openBusinessLicensePage(activity)
            }
            5 -> {
                activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            }
            6 -> {
                val tipDialog = TipDialog.create(
                    TipDialog.TipParams(message = "确定要退出登录吗？"
                        ,title = "提示"
                        ,negativeText = "取消"
                        ,positiveText = "确定"))
                // What happens after the user confirms is decided by LogoutCallback, which is
                // given the activity.
                tipDialog.setCallback(LogoutCallback(activity))
                tipDialog.showSafely(activity.supportFragmentManager)
            }
        }
    }
}
