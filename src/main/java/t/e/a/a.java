package t.e.a;

import android.content.Context;

import app.AppRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import t.e.a.o.p;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Supplies AppRequestManager as the request manager for every host, lifecycle and node passed in.
 */
public final class a implements p.b {
    @Override
    public j a(c host, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        return new AppRequestManager(host, lifecycle, node, context);
    }
}
