/*
 * Koin factory that resolves the shared Retrofit singleton and creates the LiveApi service proxy
 * from it. It is registered as a singleton in ModuleDeclaration, so the proxy is built once and
 * then reused by every injection of LiveApi.
 */
package app;

import app.im.error.service.LiveApi;

import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TokenLookup extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final TokenLookup INSTANCE = new TokenLookup();

    public TokenLookup() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return (LiveApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(LiveApi.class);
    }
}
