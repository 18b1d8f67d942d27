/*
 * LiveData observer that fills the ban-chat dialog's adapter with the muted users from each
 * response, replacing any earlier rows.
 */
package app.ui.dialog.banchat.adapter;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.BanChatBean;
import com.renberia.gysh.bean.BanChatResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** 禁言用户列表 */
public final class BanChatObserver implements Observer {
    public final BanChatDialog host;

    public BanChatObserver(BanChatDialog host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object offer) {
        BanChatResp it = (BanChatResp) offer;
        BanChatDialog dialog = this.host;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Throws a NullPointerException if the observer was built with a null dialog.
        Objects.requireNonNull(dialog);
        List<BanChatBean> items = it.getItems();
        // A response without items clears the list instead of leaving stale rows.
        if (items == null) {
            items = new ArrayList<>();
        }
        BaseQuickAdapter adapter = dialog.adapter;
        // The adapter must be assigned before any data arrives; otherwise an
        // uninitialized-property error is thrown.
        if (adapter != null) {
            adapter.setList(CollectionsKt.toMutableList(items));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
