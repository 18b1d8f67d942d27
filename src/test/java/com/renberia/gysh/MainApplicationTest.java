/*
 * Checks under Robolectric that the running application is MainApplication and that the MainApi
 * built by Koin reaches a StubServer, sending whatever token UserSession holds. The guest call
 * comes first and expects code 40003. The signed-in call expects 20000 and a course count of 2.
 * The finally block stops the server and puts the session back to guest, so other tests never
 * inherit the signed-in user or a running server.
 */
package com.renberia.gysh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.session.UserSession;
import app.im.error.service.MainApi;
import com.renberia.gysh.bean.NewBaseNumResp;
import com.renberia.gysh.network.BaseResponse;
import hx.account.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void koinBuiltMainApiReachesStubServerWithTheSessionToken() throws Exception {
        StubServer server = new StubServer();
        server.start(0);
        try {
            assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
            MainApi api = KoinJavaComponent.get(MainApi.class);
            // A guest sends no token and is refused.
            UserSession.instance.setToken("").setUser(User.GUEST);
            assertEquals(40003, api.getNewBaseNum("10001").blockingFirst().getCode());

            User user = new User("token-10001", "10001", null, null, null, 0, null, null, null, null);
            UserSession.instance.setToken(user.getToken()).setUser(user);
            BaseResponse<NewBaseNumResp> response = api.getNewBaseNum("10001").blockingFirst();
            assertEquals(20000, response.getCode());
            assertEquals(2, response.getData().getCourseNum());
            // The request log is in call order, so index 0 is the guest call and index 1 is this
            // signed-in one.
            assertEquals("GET /gyservice/api/course/getNewBaseNum", server.received.get(1));
        } finally {
            server.stop();
            UserSession.instance.setToken("").setUser(User.GUEST);
        }
    }
}
