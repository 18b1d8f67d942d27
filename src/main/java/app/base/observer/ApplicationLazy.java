package app.base.observer;

import android.app.Application;

import w0.y.b.Function0;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

/**
 * 懒加载获取Application实例
 */
public final class ApplicationLazy extends Lambda implements Function0 {
    public final h1.b.c.d.a component;

    @Override
    public final Object e() {
        return this.component.h().a.c().b(Reflection.a(Application.class), null, null);
    }

    public ApplicationLazy(h1.b.c.d.a component, h1.b.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }
}
