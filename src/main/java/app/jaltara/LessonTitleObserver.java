package app.jaltara;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.bean.JaltaRaDetailBean;

import java.util.Collection;

/**
 * Sets the dialog title and shows the extended videos list only if it has items.
 */
public final class LessonTitleObserver<T> implements androidx.lifecycle.Observer<JaltaRaDetailBean> {
    public final ExtraVideoDialog host;

    public LessonTitleObserver(ExtraVideoDialog extraVideoDialog) {
        this.host = extraVideoDialog;
    }

    @Override
    public void onChanged(JaltaRaDetailBean it) {
        ExtraVideoDialog dialog = this.host;
        String livePlanName = it.getLivePlanName();
        TextView title = dialog.binding.tvMainVideoTitle;
        title.setText(livePlanName);
        Collection it2 = it.getExtendedVideo();
        if (it2 == null) {
            // A null list is treated as empty, which hides the extra group.
            it2 = w0.t.m.a_4;
        }
        if (!it2.isEmpty()) {
            Group extraGroup = dialog.binding.groupExtraVideo;
            // 0 is VISIBLE and 8 is GONE, so an empty list takes no space.
            extraGroup.setVisibility(0);
            dialog.adapter.L(w0.t.f.b0(it2));
            return;
        }
        Group extraGroup2 = dialog.binding.groupExtraVideo;
        extraGroup2.setVisibility(8);
    }
}
