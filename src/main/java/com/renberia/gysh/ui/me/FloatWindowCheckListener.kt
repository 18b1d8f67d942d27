/*
 * Stores the floating-window switch state under the key that SettingActivity reads to set the
 * switch.
 */
package com.renberia.gysh.ui.me

import android.widget.CompoundButton
import app.MmkvStore

object FloatWindowCheckListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MmkvStore.encode("key_allow_float_window_play", isChecked)
    }
}
