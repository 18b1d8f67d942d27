package app.log

/** Logs this message as a warning, tagged with owner's class. */
fun String.warn(owner: Any) {
    Logger.tag(owner.javaClass.simpleName).warn(this)
}

/** Logs this message with error, tagged with owner's class. */
fun String.error(owner: Any, error: Throwable) {
    Logger.tag(owner.javaClass.simpleName).error(error, this)
}

fun Any.logV(vararg messages: Any?) {
    Logger.tag(javaClass.simpleName).verbose(messages.joinToString(" "))
}

fun Any.logE(error: Throwable, vararg messages: Any?) {
    Logger.tag(javaClass.simpleName).error(error, messages.joinToString(" "))
}
