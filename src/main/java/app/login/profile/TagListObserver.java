/*
 * Observes the tag-list request and publishes tags through the list view model's items LiveData.
 * Each received tag becomes an unselected TabItem appended to the caller's list, and that same
 * list instance is posted. An error posts null instead.
 */
package app.login.profile;

import app.base.observer.BaseErrorObserver;
import app.tabs.TabItem;
import com.renberia.gysh.bean.LoginTagItem;
import com.renberia.gysh.bean.LoginTagListResp;

import java.util.ArrayList;
import java.util.List;

public final class TagListObserver extends BaseErrorObserver {

    public final List<TabItem> tags;
    public final LoginListViewModel viewModel;

    public TagListObserver(LoginListViewModel viewModel, List<TabItem> tags) {
        this.viewModel = viewModel;
        this.tags = tags;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Posting null lets observers tell a failed load apart from an empty list.
        viewModel.items.setValue(null);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(Object t) {
        LoginTagListResp rsp = (LoginTagListResp) t;
        // A null response or null tag list adds nothing but still posts the current list. For
        // example, tags with ids 3 and 7 append two unselected TabItems, so a one-entry list grows
        // to three.
        if (rsp != null) {
            List<LoginTagItem> tagList = rsp.getTagList();
            if (tagList != null) {
                ArrayList<TabItem> list = new ArrayList<>(tagList.size());
                for (LoginTagItem item : tagList) {
                    list.add(new TabItem(item.getId(), item.getName(), false));
                }
                tags.addAll(list);
            }
        }
        viewModel.items.setValue(tags);
    }
}
