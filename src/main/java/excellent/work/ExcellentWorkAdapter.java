/*
 * Binds excellent-work items to list rows with load-more support and routes like taps outward:
 * each bound row gets a LikeClickListener that forwards, at click time, to whatever
 * ItemChildClickListener is in the listener field, such as LikeHandler.
 */
package excellent.work;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.ExcellentWorkBean;
import com.renberia.gysh.ui.home.ExcellentWorkViewHolder;

public final class ExcellentWorkAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ExcellentWorkBean, ExcellentWorkViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * May be null or set after binding; LikeClickListener reads it on each click, so a later
     * assignment still takes effect.
     */
    public ItemChildClickListener listener;

    public interface ItemChildClickListener {
        void onLikeClick(ExcellentWorkViewHolder excellentWorkViewHolder, ExcellentWorkBean excellentWorkBean);
    }

    @Override
    protected void convert(ExcellentWorkViewHolder baseViewHolder, ExcellentWorkBean obj) {
        ExcellentWorkViewHolder excellentWorkViewHolder = (ExcellentWorkViewHolder) baseViewHolder;
        ExcellentWorkBean excellentWorkBean = (ExcellentWorkBean) obj;
        excellentWorkViewHolder.setView(excellentWorkBean);
        // A new listener is attached on every bind because recycled holders show different beans,
        // and the listener must carry the current one.
        excellentWorkViewHolder.getView(R.id.cl_like).setOnClickListener(new LikeClickListener(this, excellentWorkViewHolder, excellentWorkBean));
    }

    public ExcellentWorkAdapter() {
        super(R.layout.rv_item_home_excellent_work);
    }
}
