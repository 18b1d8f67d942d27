/*
 * Checks that UserSession writes the token and user to SharedPreferences and reads them back on a
 * simulated restart. The restart is faked by loading a second copy of UserSession in its own class
 * loader, so its static initialiser runs again against the same Robolectric prefs; the static
 * fields of that copy are then read by reflection and compared with what the live copy holds.
 */
package account.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import hx.account.User;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    /** Loads UserSession anew, as a process restart would, so its static block reads the prefs again. */
    private static Object restartedSessionField(String field) throws Exception {
        // The fresh loader defines UserSession itself and delegates every other class, User
        // included, to the parent, so restored values are instances of the test's own User class
        // and can be checked with assertSame and assertEquals.
        ClassLoader parent = UserSession.class.getClassLoader();
        ClassLoader fresh = new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.equals(UserSession.class.getName())) return super.loadClass(name, resolve);
                // Reads UserSession's bytecode from the parent's classpath and defines it again; a
                // new loader is made on every call, so each call repeats the restart.
                try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    byte[] b = out.toByteArray();
                    return defineClass(name, b, 0, b.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        };
        // initialize=true makes forName run the static initialiser at once; getField finds only
        // public fields, and get(null) reads a static value.
        return Class.forName(UserSession.class.getName(), true, fresh).getField(field).get(null);
    }

    @Test
    public void sessionIsWrittenThroughPrefsAndRestoredOnRestart() throws Exception {
        // no stored token: a restart starts as guest
        assertSame(User.GUEST, restartedSessionField("currentUser"));

        User user = new User("tok-1", "42", "13800000000", "Ann", null, 2, "2001-01-01", null, "Zhejiang", "Hangzhou");
        // setToken returns an object that setUser is called on, so both updates go through the
        // live session in this order.
        UserSession.instance.setToken("tok-1").setUser(user);
        // Runs any work queued on the main looper so that it has taken effect before the fields
        // and LiveData value are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("tok-1", UserSession.token);
        assertSame(user, UserSession.currentUser);
        assertSame(user, UserSession.userLiveData.getValue());

        Context context = ApplicationProvider.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE; the token lives in its own prefs file, apart from the
        // user fields.
        assertEquals("tok-1", context.getSharedPreferences("hx_token", 0).getString("token", null));
        SharedPreferences prefs = context.getSharedPreferences("hx_user", 0);
        assertEquals("42", prefs.getString("userId", null));
        // The user was built with a null avatar URL, yet the stored value is the empty string.
        assertEquals("", prefs.getString("avatarUrl", null));
        assertEquals(2, prefs.getInt("gender", 0));

        // a restart reads the same user back; missing optional fields come back as ""
        User restored = (User) restartedSessionField("currentUser");
        // The expected user differs from the one saved only in the two null fields, now "".
        assertEquals(new User("tok-1", "42", "13800000000", "Ann", "", 2, "2001-01-01", "", "Zhejiang", "Hangzhou"), restored);
        assertEquals("tok-1", restartedSessionField("token"));
    }
}
