package app;

/**
 * Looks up the com.google.gson.Gson instance from the container on first use; qualifier and parameters are not
 * stored.
 */
public final class UserServiceFactory  extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final org.koin.core.component.KoinComponent component;

    public final Object invoke() {
        return component.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null);
    }

    public UserServiceFactory( org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.component = component;
    }


}
