/*
 * Supplies Glide's request-manager retriever with a factory whose build method returns an
 * AppRequestManager built from the host, lifecycle, tree node and context that Glide passes in.
 */
package t.e.a;

import android.content.Context;

import app.AppRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class a implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide host, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        return new AppRequestManager(host, lifecycle, node, context);
    }
}
