/*
 * Holds the bodies of the two Koin module declarations, told apart by index. Index 0 registers the
 * Gson and MMKV singletons; index 1 registers the network chain of OkHttpClient, HttpClientHolder,
 * Retrofit and the five API services. Each definition pairs a type with one of the factory lambdas
 * in this package, in the root scope with no qualifier. SingleInstanceFactory builds each object
 * lazily on its first lookup, so the order of registration does not constrain the order of
 * resolution.
 */
package app;

import app.net.client.HttpClientHolder;
import app.im.error.service.AuthApi;
import app.im.error.service.DownloadApi;
import app.im.error.service.ImApi;
import app.im.error.service.LiveApi;
import app.im.error.service.MainApi;

import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import retrofit2.Retrofit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleDeclaration extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Passed to module() by AppModules.appModule.
     */
    public static final ModuleDeclaration APP_DEFINITION = new ModuleDeclaration(0);
    /**
     * Passed to module() by AppModules.dataModule.
     */
    public static final ModuleDeclaration DATA_DEFINITION = new ModuleDeclaration(1);
    /**
     * Chooses which set of definitions invoke registers; only 0 and 1 are handled.
     */
    public final int index;

    public ModuleDeclaration(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Singleton kind: one instance per definition, created on the first get and then reused.
        Kind kind = Kind.Singleton;
        // All definitions live in the root scope, so they can be resolved from anywhere in the
        // app.
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        if (this.index == 0) {
            // Local storage singletons
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$receiver");
            LocalStoreFactory localStoreFactory = LocalStoreFactory.INSTANCE;
            // No secondary types are bound, so each object can be found only by its own primary
            // class.
            List emptyList = CollectionsKt.emptyList();
            // Arguments are the scope, the primary class, no qualifier, the factory lambda, the
            // kind and the secondary types.
            BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, localStoreFactory, kind, emptyList);
            // The key is built from the type, no qualifier and the root scope; false means a
            // second mapping with the same key is not allowed to replace this one.
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            MmkvFactory mmkvFactory = MmkvFactory.INSTANCE;
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MMKV.class), null, mmkvFactory, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            return kotlin.Unit.INSTANCE;
        } else if (this.index == 1) {
            // Network client, Retrofit and API service singletons
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$receiver");
            HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
            List emptyList = CollectionsKt.emptyList();
            // The client built by HttpClientFactory sits at the bottom of the chain that every API
            // service depends on.
            BeanDefinition definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, httpClientFactory, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
            // Wraps the client so RetrofitFactory can reach it through one typed lookup.
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(HttpClientHolder.class), null, apiServiceFactory, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
            // RetrofitFactory resolves HttpClientHolder, which resolves OkHttpClient, so the first
            // request for any API builds all three.
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitFactory, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            SettingsLookup settingsLookup = SettingsLookup.INSTANCE;
            // Each API definition below uses a factory that calls Retrofit.create for its
            // interface: SettingsLookup gives MainApi, UserLookup ImApi, TokenLookup LiveApi,
            // DeviceLookup AuthApi and AccountLookup DownloadApi.
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(MainApi.class), null, settingsLookup, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            UserLookup userLookup = UserLookup.INSTANCE;
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ImApi.class), null, userLookup, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            TokenLookup tokenLookup = TokenLookup.INSTANCE;
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LiveApi.class), null, tokenLookup, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            DeviceLookup deviceLookup = DeviceLookup.INSTANCE;
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(AuthApi.class), null, deviceLookup, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            AccountLookup accountLookup = AccountLookup.INSTANCE;
            definition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DownloadApi.class), null, accountLookup, kind, emptyList);
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, rootScope), new SingleInstanceFactory(definition), false);
            return kotlin.Unit.INSTANCE;
        } else {
            // In Java, throw null raises a NullPointerException, so any index other than 0 or 1
            // fails here.
            throw null;
        }
    }
}
