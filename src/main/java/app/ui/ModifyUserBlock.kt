/*
 * A suspend function object that saves a profile edit through Network2 and keeps UserSession
 * current.
 */
package app.ui

import account.error.Network2
import account.session.UserSession
import app.ui.req.ModifyUserReq
import hx.account.User
import hx.account.network.AccountService.UpdateUserInfoReq
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves a profile edit: uploads a picked avatar first, updates the user info, stores the answer
 * in the session and then calls onFinish with the new user. A failure ends the block before
 * onFinish.
 */
class ModifyUserBlock(
    private val req: ModifyUserReq,
    scope: CoroutineScope,
    private val onFinish: (User) -> Unit,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A picked Uri takes priority, and its upload result becomes the avatar url. Without a
        // Uri, req.avatarUrl is sent as given, even if it is null.
        val avatarUrl = req.avatarUri?.let { Network2.uploadFile(AccountUtils.application, it) } ?: req.avatarUrl
        val info = Network2.updateUserInfo(
            UpdateUserInfoReq(req.nickname, avatarUrl, req.gender, req.birthday, req.country, req.province, req.city)
        )
        // The answer carries no token; the session keeps its own.
        info.token = UserSession.token
        val user = AccountUtils.toUser(info)
        // The session is updated before onFinish, so the callback already sees the new user.
        UserSession.instance.setUser(user)
        onFinish(user)
    }
}
