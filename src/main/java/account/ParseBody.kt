/*
 * Unwraps the account server's uniform response, giving the payload on the success code and
 * throwing an AccountException with the code and message otherwise.
 */
package account

import account.error.AccountException
import hx.account.network.UniformResponse

/** The account server's success code. */
const val SUCCESS_CODE = 20000

/** The data of a successful response; any other code throws it as AccountException. */
fun <T> UniformResponse<T>.parseBody(): T {
    if (code != SUCCESS_CODE) throw AccountException(code, msg)
    return data
}
