/*
 * Logs in by account, then loads user info with the returned token and stamps that token and the
 * first-register flag on it; a null token throws before the second request.
 */
package account.login.ui

import account.error.Network2
import hx.account.network.AccountService

suspend fun loginByAccount(
    account: String,
    verificationCode: String?,
    password: String?,
    temporaryKey: String?
): AccountService.UserInfoData {
    val req = AccountService.LoginByAccount(account, verificationCode, password, temporaryKey)

    val loginData = Network2.instance.loginByAccount(req)

    val token = loginData.token ?: throw IllegalStateException("token is empty")

    val userInfo = Network2.instance.getUserInfoByKey(token)

    return userInfo.token(loginData.token).firstRegister(loginData.firstRegister)
}
