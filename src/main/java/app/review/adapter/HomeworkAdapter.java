/*
 * Binds homework items to list rows that show a cover image, a number and a mark highlighting one
 * selected row. A full bind draws everything. A partial bind with the "update_index" payload, sent
 * by logIndex, only redraws the number's alpha and the icon, so the cover image is not reloaded.
 * Set selectedPosition before calling logIndex, because both bind paths read it at bind time.
 */
package app.review.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.SimpleHomeworkItemBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeworkAdapter extends BaseQuickAdapter<SimpleHomeworkItemBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row; -1 matches no position, so no row starts
     * highlighted.
     */
    public int selectedPosition = -1;

    public HomeworkAdapter() {
        super(R.layout.homework_item_teacher_review, null);
    }

    /** Redraws the mark of the homework at position (payload "update_index"). */
    public void logIndex(int position, String payload) {
        // Negative positions such as -1 are ignored.
        if (position >= 0) {
            notifyItemChanged(position, payload);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, SimpleHomeworkItemBean o) {
        SimpleHomeworkItemBean item = (SimpleHomeworkItemBean) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Numbers run downward: with 5 items, position 0 shows 5 and position 4 shows 1.
        int index = getData().size() - holder.getLayoutPosition();
        TextView indexTv = (TextView) holder.getView(R.id.tv_index);
        indexTv.setText(String.valueOf(index));

        // The same placeholder is shown while loading and when the load fails.
        ImageView coverView = (ImageView) holder.getView(R.id.iv_cover);
        ((RequestBuilder) ((RequestBuilder) Glide.with(coverView)
                .load(item.getPhotoUrl())
                .placeholder(R.drawable.vector_review_image_placeholder))
                .error(R.drawable.vector_review_image_placeholder))
                .into(coverView);

        ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
        float alpha;
        // The selected row gets full opacity and a visible icon. Other rows are dimmed to 0.7 and
        // hide the icon while keeping its space.
        if (holder.getLayoutPosition() == selectedPosition) {
            alpha = 1.0f;
            iconView.setVisibility(View.VISIBLE);
        } else {
            alpha = 0.7f;
            iconView.setVisibility(View.INVISIBLE);
        }
        indexTv.setAlpha(alpha);
    }

    @Override
    public void convert(BaseViewHolder holder, SimpleHomeworkItemBean o, List payloads) {
        SimpleHomeworkItemBean item = (SimpleHomeworkItemBean) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        super.convert(holder, item, payloads);

        // Payloads without "update_index" leave the row unchanged here.
        if (payloads.contains("update_index")) {
            TextView textView = (TextView) holder.getView(R.id.tv_index);
            ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);

            float alpha;
            if (holder.getLayoutPosition() == selectedPosition) {
                alpha = 1.0f;
                iconView.setVisibility(View.VISIBLE);
            } else {
                alpha = 0.7f;
                iconView.setVisibility(View.INVISIBLE);
            }
            textView.setAlpha(alpha);
        }
    }
}
