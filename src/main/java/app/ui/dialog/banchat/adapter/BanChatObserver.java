package app.ui.dialog.banchat.adapter;

import a1.p.Observer;

import com.renberia.gysh.bean.BanChatBean;
import com.renberia.gysh.bean.BanChatResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import t.b.a.a.a.BaseQuickAdapter;
import w0.t.CollectionsKt;
import w0.y.c.Intrinsics;

/** 禁言用户列表 */
public final class BanChatObserver<T> implements Observer {
    public final BanChatDialog host;

    public BanChatObserver(BanChatDialog host) {
        this.host = host;
    }

    /**
     * Replaces the whole list with the muted users from the response. A null item list shows an
     * empty list rather than keeping the old rows.
     */
    @Override
    public void a(Object offer) {
        BanChatResp it = (BanChatResp) offer;
        BanChatDialog dialog = this.host;
        Intrinsics.d(it, "it");
        Objects.requireNonNull(dialog);
        List<BanChatBean> items = it.getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        BaseQuickAdapter adapter = dialog.adapter;
        if (adapter != null) {
            // Copies the items into a new list before handing them to the adapter.
            adapter.L(CollectionsKt.b0(items));
        } else {
            // Throws if the adapter has not been set up before data arrives.
            Intrinsics.k("adapter");
            throw null;
        }
    }
}
