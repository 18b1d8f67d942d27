/*
 * Fills the extra video dialog from detail data. The title shows the live plan name, and the
 * content group is either shown with the extended video list or hidden when that list is null or
 * empty.
 */
package app.jaltara;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.bean.JaltaRaDetailBean;

import java.util.Collection;

public final class LessonTitleObserver<T> implements androidx.lifecycle.Observer<JaltaRaDetailBean> {
    public final ExtraVideoDialog host;

    public LessonTitleObserver(ExtraVideoDialog extraVideoDialog) {
        this.host = extraVideoDialog;
    }

    @Override
    public void onChanged(JaltaRaDetailBean it) {
        ExtraVideoDialog dialog = this.host;
        String livePlanName = it.getLivePlanName();
        TextView title = dialog.binding.titleText;
        title.setText(livePlanName);
        Collection it2 = it.getExtendedVideo();
        if (it2 == null) {
            it2 = new java.util.ArrayList<>();
        }
        if (!it2.isEmpty()) {
            Group extraGroup = dialog.binding.contentGroup;
            extraGroup.setVisibility(0);
            // 0 is View.VISIBLE, and the adapter is given its own copy of the list.
            dialog.adapter.setList(new java.util.ArrayList<>(it2));
            return;
        }
        Group extraGroup2 = dialog.binding.contentGroup;
        // 8 is View.GONE, so the hidden group takes no layout space.
        extraGroup2.setVisibility(8);
    }
}
