/*
 * A suspend function object meant to be launched in a coroutine. completion runs only after
 * exitLogined returns, and an exception thrown there skips it.
 */
package app.ui

import account.error.Network2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Logout body: the account server ends the session's token, then completion runs in the scope it is launched in. */
class CompletionTask(private val completion: () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        Network2.service.exitLogined()
        completion()
    }
}
