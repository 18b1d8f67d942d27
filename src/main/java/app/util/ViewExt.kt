/*
 * Kotlin extension shortcuts that forward to ViewUtils, so a call such as view.dp(8) replaces
 * ViewUtils.dp(view, 8f).
 */
package app.util

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.AccountUtils

// Extension forms of the ViewUtils helpers.

fun View.color(@ColorRes id: Int): Int = ViewUtils.getColor(this, id)

fun color(context: Context, @ColorRes id: Int): Int = ViewUtils.getColor(context, id)

fun Context.getColorCompat(@ColorRes id: Int): Int = ViewUtils.getColor(this, id)

fun View.drawable(@DrawableRes id: Int): Drawable = ViewUtils.getDrawable(this, id)

fun View.string(@StringRes id: Int): String = ViewUtils.getString(this, id)

/** dp to px. */
fun View.dp(value: Float): Float = ViewUtils.dp(this, value)

/**
 * The Int is widened to Float, and the result stays an unrounded Float.
 */
fun View.dp(value: Int): Float = ViewUtils.dp(this, value.toFloat())

fun dp(context: Context, value: Float): Float = ViewUtils.dp(context, value)

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.dp(value: Float): Float = ViewUtils.dp(requireContext(), value)

/** A text size in px as the sp value TextView.textSize takes. */
fun View.textSize(px: Int): Float = px / resources.displayMetrics.scaledDensity

fun Fragment.getScreenWidth(): Int = ViewUtils.getScreenWidth(resources)

fun Animator.cancelAnimator() = ViewUtils.cancelAnimator(this)

/**
 * ViewUtils shows the toast with the application context, so the toast holds no reference to this
 * context.
 */
fun Context.showToast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) = ViewUtils.showToast(this, msg, duration)

fun Fragment.showToast(msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) = ViewUtils.showToast(this, msg, duration)

/** Logs msg as an error under tag; debuggable builds also show it as a toast. */
fun Context.showBugToast(msg: String, tag: String) {
    // true is the error flag, so the message goes to Log.e.
    ViewUtils.log(this, msg, tag, true)
    // Release builds only log, because isDebuggable reads the manifest flag.
    if (AccountUtils.isDebuggable(this)) showToast(msg)
}

/**
 * Adds rather than replaces, so a fragment already in the container stays beneath the new one.
 */
fun Fragment.showFragment(fragment: Fragment, @IdRes containerId: Int) = ViewUtils.addFragment(this, fragment, containerId)
