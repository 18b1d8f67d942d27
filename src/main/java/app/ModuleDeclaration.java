package app;

import app.net.client.HttpClientHolder;
import app.im.error.service.AuthApi;
import app.im.error.service.DownloadApi;
import app.im.error.service.ImApi;
import app.im.error.service.LiveApi;
import app.im.error.service.MainApi;

import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import org.koin.core.module.Module;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleDeclaration extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ModuleDeclaration APP_DEFINITION = new ModuleDeclaration(0);
    public static final ModuleDeclaration DATA_DEFINITION = new ModuleDeclaration(1);
    public final int index;

    public ModuleDeclaration(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        h1.b.c.f.c kind = h1.b.c.f.c.Single;
        if (this.index == 0) {
            // Local storage singletons
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$receiver");
            LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
            h1.b.c.f.d options = module.a(false, false);
            w0.t.m emptyList = w0.t.m.a_4;
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, localStoreFactory, kind, emptyList, options, null, 128));
            MmkvFactory mmkvFactory = MmkvFactory.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(MMKV.class), null, mmkvFactory, kind, emptyList, options, null, 128));
            return kotlin.Unit.INSTANCE;
        } else if (this.index == 1) {
            // Network client, Retrofit and API service singletons
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$receiver");
            HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
            h1.b.c.f.d options = module.a(false, false);
            w0.t.m emptyList = w0.t.m.a_4;
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, httpClientFactory, kind, emptyList, options, null, 128));
            ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, apiServiceFactory, kind, emptyList, options, null, 128));
            RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitFactory, kind, emptyList, options, null, 128));
            SettingsLookup settingsLookup = SettingsLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(MainApi.class), null, settingsLookup, kind, emptyList, options, null, 128));
            UserLookup userLookup = UserLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(ImApi.class), null, userLookup, kind, emptyList, options, null, 128));
            TokenLookup tokenLookup = TokenLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(LiveApi.class), null, tokenLookup, kind, emptyList, options, null, 128));
            DeviceLookup deviceLookup = DeviceLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(AuthApi.class), null, deviceLookup, kind, emptyList, options, null, 128));
            AccountLookup accountLookup = AccountLookup.INSTANCE;
            options = module.a(false, false);
            w0.a.a.a.v0.m.o1.c.c(module.d, new h1.b.c.f.a(module.a, Reflection.getOrCreateKotlinClass(DownloadApi.class), null, accountLookup, kind, emptyList, options, null, 128));
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
