package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends t.e.a.j {
    public AppRequestManager(t.e.a.c parent, t.e.a.o.l lifecycle, t.e.a.o.q treeNode, Context context) {
        super(parent, lifecycle, treeNode, context);
    }

    @Override
    public t.e.a.i e(Class resourceClass) {
        return new AppRequestBuilder<>(a_4, this, resourceClass, b);
    }

    @Override
    public t.e.a.i l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public t.e.a.i m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public t.e.a.i n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public t.e.a.i p(String s) {
        return (AppRequestBuilder) m().O(s);
    }

    // Wraps foreign options so that the stored options are always AppRequestOptions.
    @Override
    public void s(t.e.a.r.h options) {
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.s(options);
    }

    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.l();
    }

    public AppRequestBuilder<Drawable> loadFromString(String s) {
        return (AppRequestBuilder) m().O(s);
    }
}
