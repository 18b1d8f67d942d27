/*
 * List adapter with load-more support that draws schedule items through three item providers: a
 * header row, a live plan row and a divider provider. Each provider is built with its default type
 * and layout.
 */
package app.course.subject;

import app.ui.adapter.DividerItemProvider;
import com.renberia.gysh.bean.BaseListItem;
import java.util.List;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

public final class ScheduleMultiAdapter
extends BaseProviderMultiAdapter<BaseListItem>
implements com.chad.library.adapter.base.module.LoadMoreModule {
    public ScheduleMultiAdapter() {
        super(null);
        this.addItemProvider(new ScheduleTopProvider(0, 0, 3));
        this.addItemProvider(new ScheduleLivePlanProvider(0, 0, 3));
        this.addItemProvider(new DividerItemProvider(0, 0, 3));
    }

    @Override
    protected int getItemType(List<? extends BaseListItem> data, int position) {
        return data.get(position).getItemType();
    }
}
