package app;

import app.net.client.HttpClientHolder;
import app.im.error.service.AuthApi;
import app.im.error.service.DownloadApi;
import app.im.error.service.ImApi;
import app.im.error.service.LiveApi;
import app.im.error.service.MainApi;

import com.tencent.mmkv.MMKV;

import f1.d0;

import h1.b.c.j.a;

import i1.b0;

import w0.y.c.Intrinsics;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

public final class ModuleDeclaration extends Lambda implements w0.y.b.l {
    public static final ModuleDeclaration APP_DEFINITION = new ModuleDeclaration(0);
    public static final ModuleDeclaration DATA_DEFINITION = new ModuleDeclaration(1);
    public final int index;

    public ModuleDeclaration(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object j(Object obj) {
        h1.b.c.f.c kind = h1.b.c.f.c.Single;
        if (this.index == 0) {
            // Local storage singletons
            a module = (a) obj;
            Intrinsics.e(module, "$receiver");
            LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
            h1.b.c.f.d options = module.a(false, false);
            w0.t.m emptyList = w0.t.m.a_4;
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(t.h.b.j.class), null, localStoreFactory, kind, emptyList, options, null, 128));
            MmkvFactory mmkvFactory = MmkvFactory.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(MMKV.class), null, mmkvFactory, kind, emptyList, options, null, 128));
            return w0.r.a;
        } else if (this.index == 1) {
            // Network client, Retrofit and API service singletons
            a module = (a) obj;
            Intrinsics.e(module, "$receiver");
            HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
            h1.b.c.f.d options = module.a(false, false);
            w0.t.m emptyList = w0.t.m.a_4;
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(d0.class), null, httpClientFactory, kind, emptyList, options, null, 128));
            ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(HttpClientHolder.class), null, apiServiceFactory, kind, emptyList, options, null, 128));
            RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(b0.class), null, retrofitFactory, kind, emptyList, options, null, 128));
            SettingsLookup settingsLookup = SettingsLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(MainApi.class), null, settingsLookup, kind, emptyList, options, null, 128));
            UserLookup userLookup = UserLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(ImApi.class), null, userLookup, kind, emptyList, options, null, 128));
            TokenLookup tokenLookup = TokenLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(LiveApi.class), null, tokenLookup, kind, emptyList, options, null, 128));
            DeviceLookup deviceLookup = DeviceLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(AuthApi.class), null, deviceLookup, kind, emptyList, options, null, 128));
            AccountLookup accountLookup = AccountLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.a(DownloadApi.class), null, accountLookup, kind, emptyList, options, null, 128));
            return w0.r.a;
        } else {
            throw null;
        }
    }
}
