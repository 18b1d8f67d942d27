/*
 * Dialog click handler for the default video quality setting. Kind 0 stores the label at the
 * clicked index of TimeUtil.qualityLabels in the Ref.ObjectRef given as owner. Kind 1, with owner
 * a SettingActivity and holder a Ref.ObjectRef, shows the label in holder, saves it under
 * key_video_default_quality and dismisses the dialog. When both listeners share one ref,
 * confirming saves the last item picked.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import app.MmkvStore;
import app.file.TimeUtil;
import com.renberia.gysh.databinding.ActivitySettingBinding;
import com.renberia.gysh.ui.me.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Used only by kind 1, as the ref whose element holds the chosen label.
     */
    public final Object holder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((Ref.ObjectRef) this.owner).element = TimeUtil.qualityLabels[i];
                return;
            case 1:
                ActivitySettingBinding activitySettingBinding = ((SettingActivity) this.owner).binding;
                if (activitySettingBinding != null) {
                    TextView textView = activitySettingBinding.descriptionText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvQualitySetting");
                    // If no item was clicked, the ref's starting value is shown and saved.
                    textView.setText((String) ((Ref.ObjectRef) this.holder).element);
                    String quality = (String) ((Ref.ObjectRef) this.holder).element;
                    Intrinsics.checkNotNullParameter(quality, "quality");
                    MmkvStore.getMmkv().encode("key_video_default_quality", quality);
                    dialogInterface.dismiss();
                    return;
                }
                // Confirming before binding is set throws the uninitialized-property exception for
                // binding.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                throw null;
        }
    }

    public QualityDialogClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.holder = obj2;
    }
}
