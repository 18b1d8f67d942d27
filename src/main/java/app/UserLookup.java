/*
 * Koin factory that resolves the shared Retrofit singleton and creates the ImApi service proxy
 * from it. It is registered as a singleton in ModuleDeclaration, so the proxy is built once and
 * then reused by every injection of ImApi.
 */
package app;

import app.im.error.service.ImApi;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserLookup extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserLookup INSTANCE = new UserLookup();

    public UserLookup() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return (ImApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ImApi.class);
    }
}
