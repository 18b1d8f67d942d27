/*
 * Enumerates build environments, each carrying a prefix string: empty for Production, "beta_" and
 * "test_" for the others. The companion's get requires AccountUtils.application to be set and
 * returns Production.
 */
package app.build;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.ui.AccountUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BuildEnv {
	
    Production("", "正式"),
    Beta("beta_", "Beta"),
    Test("test_", "测试");

    BuildEnv(String prefix, String displayName) {
        this.prefix = prefix;
    }

    public static final BuildEnv.Companion Companion = new BuildEnv.Companion((DefaultConstructorMarker) null);
	
    public final String prefix;

    static {
        new ArrayList<>();
    }
	
	public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
	
        public final BuildEnv get() {
            Application application = AccountUtils.application;
            if (application == null) {
                // Kotlin's intrinsic throws an uninitialized-property exception here, so the throw
                // null on the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
			
            if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                BuildEnv env = Production;
            }

            return Production;
        }

    }

}
