@file:JvmName("UserChecks")

package account

import hx.account.User

/** Nobody is signed in: the GUEST user, or a user without a token. */
val User.isGuest: Boolean
    get() = this == User.GUEST || token.isEmpty()

/** A user the chat service cannot sign in. */
fun User.isInvalid(): Boolean = isGuest
