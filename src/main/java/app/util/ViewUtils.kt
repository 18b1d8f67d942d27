/*
 * Groups the app's view helpers: resource lookup, dp conversion, toasts, logging, window insets
 * and fragment transactions. Several functions are plain aliases of one another, such as
 * getColorCompat, the dpToPx forms, showFragment and replaceContent, so callers may use any of
 * these names. Every chain ends in one of a few real calls: ContextCompat,
 * TypedValue.applyDimension, Toast.makeText, android.util.Log, or a single add or replace
 * transaction.
 */
package app.util

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.insets.AttachListener
import app.ui.insets.InitialPadding
import app.ui.insets.InsetsListener

/**
 * View, resource, toast, log and fragment helpers shared by the whole app.
 * Java callers use the forms with a trailing mask (Kotlin's default-argument call shape): the
 * mask marks the defaulted arguments, whose placeholders (0, null, false) already are the defaults.
 */
object ViewUtils {

    @JvmStatic
    fun getColor(view: View, @ColorRes id: Int): Int = getColor(view.context, id)

    /**
     * ContextCompat resolves the color against the context's theme where the platform supports it.
     * An unknown id throws Resources.NotFoundException.
     */
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorCompat(context: Context, @ColorRes id: Int): Int = getColor(context, id)

    @JvmStatic
    fun getString(view: View, @StringRes id: Int): String = view.context.getString(id)

    /**
     * A null drawable becomes a NullPointerException through !!, and an unknown id throws from the
     * resources first.
     */
    @JvmStatic
    fun getDrawable(view: View, @DrawableRes id: Int): Drawable = ContextCompat.getDrawable(view.context, id)!!

    @JvmStatic
    fun getDrawableCompat(view: View, @DrawableRes id: Int): Drawable = getDrawable(view, id)

    /**
     * Reads the width in pixels from the current display metrics, so it changes with the
     * configuration.
     */
    @JvmStatic
    fun getScreenWidth(resources: Resources): Int = resources.displayMetrics.widthPixels

    /** dp to px. */
    @JvmStatic
    fun dp(context: Context, value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

    /**
     * With density 3.0, dp(view, 4f) gives 12f. The result is not rounded, so callers needing
     * whole pixels convert it themselves.
     */
    @JvmStatic
    fun dp(view: View, value: Float): Float = dp(view.context, value)

    @JvmStatic
    fun dpToPx(context: Context, value: Float): Float = dp(context, value)

    @JvmStatic
    fun dpToPx(view: View, value: Float): Float = dp(view.context, value)

    @JvmStatic
    fun dpToPx(window: Window, value: Float): Float = dp(window.context, value)

    @JvmStatic
    fun dpToPx(fragment: Fragment, value: Float): Float = dp(fragment.requireContext(), value)

    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        // The application context is used, so the toast keeps no reference to an activity.
        Toast.makeText(context.applicationContext, msg, duration).show()
    }

    @JvmStatic
    fun showToast(context: Context, msg: CharSequence, duration: Int, mask: Int) = showToast(context, msg, duration)

    /**
     * Resolves the string resource first, then shows it like the text form.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes msg: Int, duration: Int, mask: Int) =
        showToast(context, context.getString(msg), duration)

    /**
     * requireContext throws if the fragment is detached, so no toast is shown for it.
     */
    @JvmStatic
    @JvmOverloads
    fun showToast(fragment: Fragment, msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
        showToast(fragment.requireContext(), msg, duration)

    @JvmStatic
    fun showToast(fragment: Fragment, msg: CharSequence, duration: Int, mask: Int) = showToast(fragment, msg, duration)

    /**
     * fragment.getString also needs an attached fragment and throws otherwise.
     */
    @JvmStatic
    fun showToast(fragment: Fragment, @StringRes msg: Int, duration: Int, mask: Int) =
        showToast(fragment, fragment.getString(msg), duration)

    /** Logs msg under tag (default: the receiver's class name); error logs at error level. */
    @JvmStatic
    @JvmOverloads
    fun log(receiver: Any, msg: String, tag: String? = null, error: Boolean = false) {
        // Without a tag, the simple class name is used. For example, log(this, "x") inside a class
        // Foo logs at debug level under tag Foo.
        val logTag = tag ?: receiver.javaClass.simpleName
        if (error) Log.e(logTag, msg) else Log.d(logTag, msg)
    }

    @JvmStatic
    fun log(receiver: Any, msg: String, tag: String?, error: Boolean, mask: Int) = log(receiver, msg, tag, error)

    /**
     * Logs at debug level under the receiver's class name.
     */
    @JvmStatic
    fun logDebug(receiver: Any, msg: String) = log(receiver, msg)

    /**
     * Logs at debug level. A null tag falls back to the class name.
     */
    @JvmStatic
    fun printLog(receiver: Any, msg: String, tag: String?) = log(receiver, msg, tag)

    @JvmStatic
    fun cancelAnimator(animator: Animator) {
        // On a running animator, cancel stops it where it is and calls onAnimationCancel, then
        // onAnimationEnd, on its listeners.
        animator.cancel()
    }

    /**
     * Calls insets with the view, its window insets and its padding from before any insets, on
     * every insets dispatch; asks for insets now, or once the view is attached.
     */
    @JvmStatic
    fun applyInsets(view: View, insets: (View, WindowInsets, InitialPadding) -> Unit) {
        // The padding is captured once, here, before any insets are applied, so every later
        // dispatch gets the same starting values.
        val padding = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        view.setOnApplyWindowInsetsListener(InsetsListener(insets, padding))
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        } else {
            view.addOnAttachStateChangeListener(AttachListener())
        }
    }

    private fun add(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) {
        // commit() runs the transaction later on the main thread. It throws IllegalStateException
        // if the host's state has already been saved.
        manager.beginTransaction().add(containerId, fragment, tag).commit()
    }

    private fun replace(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) {
        // replace removes every fragment already in the container before adding this one.
        manager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    /**
     * Uses the activity's supportFragmentManager, so the fragment is top level, not a child of
     * another fragment.
     */
    @JvmStatic
    @JvmOverloads
    fun addFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
        add(activity.supportFragmentManager, fragment, containerId, tag)

    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int, tag: String?, mask: Int) =
        addFragment(activity, fragment, containerId, tag)

    /** Adds fragment to a container of host's view. */
    @JvmStatic
    @JvmOverloads
    fun addFragment(host: Fragment, fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
        add(host.childFragmentManager, fragment, containerId, tag)

    @JvmStatic
    fun addFragment(host: Fragment, fragment: Fragment, @IdRes containerId: Int, tag: String?, mask: Int) =
        addFragment(host, fragment, containerId, tag)

    /**
     * Behaves exactly like addFragment. No other fragment is hidden or shown.
     */
    @JvmStatic
    @JvmOverloads
    fun showFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
        addFragment(activity, fragment, containerId, tag)

    @JvmStatic
    fun showFragment(host: Fragment, fragment: Fragment, @IdRes containerId: Int, tag: String?, mask: Int) =
        addFragment(host, fragment, containerId, tag)

    @JvmStatic
    @JvmOverloads
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
        replace(activity.supportFragmentManager, fragment, containerId, tag)

    /**
     * Works in host's child fragment manager, so only fragments that are children of host are
     * removed from the container.
     */
    @JvmStatic
    @JvmOverloads
    fun replaceFragment(host: Fragment, fragment: Fragment, @IdRes containerId: Int, tag: String? = null) =
        replace(host.childFragmentManager, fragment, containerId, tag)

    @JvmStatic
    fun replaceContent(host: Fragment, fragment: Fragment, @IdRes containerId: Int, tag: String?, mask: Int) =
        replaceFragment(host, fragment, containerId, tag)
}
