package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the device's EGL entry point (the framework's EGLImpl is native and does not load on
 * the JVM). Its EGL has no display and no configurations, so a caller asking for the largest
 * texture size gets none and keeps its own default, as on a device where EGL answers nothing.
 */
public abstract class EGLContext {
    /**
     * All calls return false, 0 or null, unlike Android's working EGL10.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                    : method.getReturnType() == int.class ? 0 : null);

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract javax.microedition.khronos.opengles.GL getGL();
}
