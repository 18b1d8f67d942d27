package app;

import app.im.error.service.AuthApi;

import h1.b.c.n.a;

import i1.b0;

import w0.y.c.Intrinsics;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

public final class DeviceLookup extends Lambda implements w0.y.b.p {
    public static final DeviceLookup INSTANCE = new DeviceLookup();

    public DeviceLookup() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object params) {
        a scope = (a) receiver;
        h1.b.c.k.a parameters = (h1.b.c.k.a) params;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return (AuthApi) ((b0) scope.b(Reflection.a(b0.class), null, null)).b(AuthApi.class);
    }
}
