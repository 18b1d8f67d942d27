/*
 * A suspend function object that reloads the user with the session token and writes the result
 * back to UserSession.
 */
package app.ui

import account.error.Network2
import account.session.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches the logged-in user's info again (e.g. after binding WeChat) and stores it in the
 * session, with the authorized flag.
 */
class RefreshAccountBlock(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val info = Network2.getUserInfoByKey(UserSession.token)
        // The token is copied in before toUser, so the stored User keeps the session token.
        info.token = UserSession.token
        UserSession.instance.setUser(AccountUtils.toUser(info))
        // Only 1 counts as authorized. Any other value clears the flag.
        UserSession.authorized = info.isAuthorized == 1
    }
}
