/*
 * Runs blocks for fragments gated on the fragment's lifecycle, and reads or writes fields by name
 * through reflection.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import c1.account.lifecycle.ConditionalRunnable
import c1.account.lifecycle.LifecycleStateCheck
import timber.log.Timber

/** Runs block now if the fragment is resumed, else on its next resume. */
fun Fragment.ensureLifecycle(block: () -> Unit) {
    // Compares the current state with RESUMED through LifecycleStateCheck. Otherwise
    // hx.account.lifecycle.ensureLifecycle defers the block, using the child fragment manager.
    val resumed = LifecycleStateCheck(false, lifecycle.currentState, Lifecycle.State.RESUMED)
    if (resumed.invoke()) block() else hx.account.lifecycle.ensureLifecycle(this, block, null, childFragmentManager).invoke()
}

/** Runs block only while the fragment has not been destroyed. */
fun Fragment.withLifecycle(block: Fragment.() -> Unit) {
    ConditionalRunnable(LifecycleStateCheck(false, lifecycle.currentState, Lifecycle.State.CREATED)) { block() }.run()
}

/**
 * The tag has the same "HXACCOUNT: " prefix as withExceptionHandler, so both can be filtered
 * together.
 */
fun Any.verbose(message: String) {
    Timber.tag("HXACCOUNT: " + javaClass.simpleName).v(message)
}

/** Reads the named field of this object (or, with inherited, of a superclass) by reflection. */
fun Any.getFieldValue(name: String, inherited: Boolean = false): Any? = findField(name, inherited).get(this)

/**
 * Uses the same lookup as getFieldValue, so a missing field throws NoSuchFieldException.
 */
fun Any.setFieldValue(name: String, value: Any?, inherited: Boolean = false) {
    findField(name, inherited).set(this, value)
}

/**
 * Searches the runtime class first and, only when inherited is set, each superclass in turn. The
 * first match is made accessible, so private fields work.
 */
private fun Any.findField(name: String, inherited: Boolean): java.lang.reflect.Field {
    var type: Class<*>? = javaClass
    while (type != null) {
        // getDeclaredField throws when the field is absent. runCatching turns that into null so
        // the loop moves on.
        runCatching { type!!.getDeclaredField(name) }.getOrNull()?.let { return it.apply { isAccessible = true } }
        // Without inherited, type becomes null and the search ends after one class.
        type = if (inherited) type.superclass else null
    }
    throw NoSuchFieldException(name)
}
