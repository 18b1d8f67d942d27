package account.login.ui

import account.error.Network2
import hx.account.network.AccountService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the request from the three fields and sends it; failures propagate to the caller as
 * thrown exceptions.
 */
suspend fun changePw(pwOld: String, pwNew: String, pwConfirm: String) {
    val req = AccountService.ChangePwReq(pwOld, pwNew, pwConfirm)
    Network2.instance.changePw(req)
}

/**
 * changePw as the block BaseViewModel.request takes (suspend CoroutineScope.() -> Unit), for Java
 * callers; completion is the unused slot of the compiled lambda's constructor.
 */
class ChangePwCoroutine(
    private val phone: String,
    private val code: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { changePw(phone, code, password) }.startCoroutineUninterceptedOrReturn(completion)
}
