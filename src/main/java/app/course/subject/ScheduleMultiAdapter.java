package app.course.subject;

import app.ui.adapter.DividerItemProvider;
import com.renberia.gysh.bean.BaseListItem;
import t.b.a.a.a.BaseProviderMultiAdapter;

/**
 * Providers for the top, live plan and divider rows. The last argument 3 makes each provider use
 * its default type and layout.
 */
public final class ScheduleMultiAdapter
extends BaseProviderMultiAdapter<BaseListItem>
implements t.b.a.a.a.a.c {
    public ScheduleMultiAdapter() {
        super(null, 1);
        this.addItemProvider(new ScheduleTopProvider(0, 0, 3));
        this.addItemProvider(new ScheduleLivePlanProvider(0, 0, 3));
        this.addItemProvider(new DividerItemProvider(0, 0, 3));
    }
}
