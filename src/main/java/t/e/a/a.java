package t.e.a;

import android.content.Context;

import app.AppRequestManager;

import t.e.a.o.l;
import t.e.a.o.p;
import t.e.a.o.q;

/**
 * Supplies AppRequestManager as the request manager for every host, lifecycle and node passed in.
 */
public final class a implements p.b {
    @Override
    public j a(c host, l lifecycle, q node, Context context) {
        return new AppRequestManager(host, lifecycle, node, context);
    }
}
