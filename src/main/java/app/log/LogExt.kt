/*
 * String.error and String.warn log the receiver string under the owner's class name. logE and logV
 * tag by the receiver object itself and take the message as an argument.
 */
package app.log

// Logging through Logger, tagged with the owner's class name.

fun String.error(owner: Any, throwable: Throwable?) {
    Logger.tag(owner.javaClass.simpleName).error(throwable, this)
}

fun String.warn(owner: Any) {
    Logger.tag(owner.javaClass.simpleName).warn(this)
}

fun Any.logE(throwable: Throwable?, msg: String) {
    Logger.tag(javaClass.simpleName).error(throwable, msg)
}

fun Any.logV(msg: String, vararg args: Any?) {
    Logger.tag(javaClass.simpleName).verbose(msg, *args)
}
