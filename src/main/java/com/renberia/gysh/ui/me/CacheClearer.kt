/*
 * Click listener for the clear-cache row. It deletes the internal cache and, only when external
 * storage is mounted, the external cache. It then replaces the size label with a completion
 * message instead of measuring the cache again.
 */
package com.renberia.gysh.ui.me

import android.os.Environment
import android.view.View
import app.file.FileUtils.deleteRecursively as deleteDir
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ActivitySettingBinding

class CacheClearer(
    private val binding: ActivitySettingBinding, private val activity: SettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        deleteDir(activity.cacheDir)
        if (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED) {
            // externalCacheDir can be null even when storage is mounted, so deletion is skipped in
            // that case.
            activity.externalCacheDir?.let {
                deleteDir(it)
            }
        }
        binding.tvCacheSize.text =
            activity.resources.getString(R.string.delete_cache_completed)
    }
}
