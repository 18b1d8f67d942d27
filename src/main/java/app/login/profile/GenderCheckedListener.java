/*
 * Enables the profile screen's next button as soon as the gender selection changes.
 */
package app.login.profile;

import android.widget.RadioGroup;

import com.renberia.gysh.databinding.ActivityUserModifyBinding;

public final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ActivityUserModifyBinding binding;

    public GenderCheckedListener(ActivityUserModifyBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is ignored, so either button enables it, and nothing here disables it
        // again.
        binding.btnNext.setEnabled(true);
    }
}
