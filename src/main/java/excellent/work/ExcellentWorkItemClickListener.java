/*
 * Handles taps on excellent-work list items by wrapping the navigation in a Function0 and passing
 * it to the fragment's requireLogin rather than navigating directly. When invoked, the action
 * looks up the item at the tapped position and, if it is an ExcellentWorkBean, starts
 * ReviewDetailActivity with the work's live plan id, author user id and homework id plus a fixed
 * source-type string.
 */
package excellent.work;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.bean.ExcellentWorkBean;
import com.renberia.gysh.ui.home.ExcellentWorkFragment;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

public final class ExcellentWorkItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ExcellentWorkFragment fragment;

    public ExcellentWorkItemClickListener(RecyclerView recyclerView, ExcellentWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Opens the review detail of the clicked work once the user is logged in
        final class OpenReviewDetail extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // The lookup happens when the action runs, not at tap time; a null or
                // non-ExcellentWorkBean item becomes null and nothing is opened.
                Object item = adapter.getItem(position);
                if (!(item instanceof ExcellentWorkBean)) {
                    item = null;
                }
                ExcellentWorkBean excellentWorkBean = (ExcellentWorkBean) item;
                if (excellentWorkBean != null) {
                    Context context = ExcellentWorkItemClickListener.this.fragment.requireContext();
                    long livePlanId = excellentWorkBean.getLivePlanId();
                    String userId = excellentWorkBean.getUserId();
                    long homeworkId = excellentWorkBean.getHomeworkId();
                    // The extra keys are plain string literals, so any change here has to be
                    // matched wherever these extras are read.
                    Intent intent = new Intent(context, ReviewDetailActivity.class);
                    intent.putExtra("key_live_plan_id", livePlanId);
                    intent.putExtra("key_homework_user_id", userId);
                    intent.putExtra("key_homework_id", homeworkId);
                    intent.putExtra("key_homework_from_type", "SOURCE_OUTER_USER");
                    context.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
            }

            OpenReviewDetail() {
                super(0);
            }
        }
        this.fragment.requireLogin(new OpenReviewDetail());
    }
}
