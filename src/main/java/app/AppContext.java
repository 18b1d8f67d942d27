/*
 * Holds process-wide state: the MainApplication set at startup and a channel name that
 * ChannelResolver computes once, on the first getChannelName call.
 */
package app;

import com.renberia.gysh.MainApplication;

import kotlin.LazyKt;

public final class AppContext {

    public static final kotlin.Lazy channelName$delegate = LazyKt.lazy(ChannelResolver.INSTANCE);
    public static volatile MainApplication mainApp;


    public static final String getChannelName() {
        return (String)channelName$delegate.getValue();
    }

    public static final MainApplication getMainApp() {
        MainApplication application = mainApp;
        if (application != null) {
            return application;
        }
        // An unset mainApp fails here with UninitializedPropertyAccessException, so the throw
        // below is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainApp");
        throw null;
    }
}
