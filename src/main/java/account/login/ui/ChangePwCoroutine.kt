package account.login.ui

import account.error.Network2
import hx.account.network.AccountService

/**
 * Builds the request from the three fields and sends it; failures propagate to the caller as
 * thrown exceptions.
 */
suspend fun changePw(pwOld: String, pwNew: String, pwConfirm: String) {
    val req = AccountService.ChangePwReq(pwOld, pwNew, pwConfirm)
    Network2.instance.changePw(req)
}
