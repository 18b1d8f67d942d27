/*
 * Base for panels that slide in once laid out and slide out to the right before removing
 * themselves. Subclasses supply the content view and the close button. The animators are public
 * fields so helpers built with this fragment can set them, and both are cancelled in
 * onDestroyView.
 */
package app.jaltara

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import app.util.ViewUtils

abstract class SlidePanelFragment : BaseCourseFragment() {
    @JvmField
    var enterAnimator: ValueAnimator? = null

    @JvmField
    var exitAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = getContentView()
        // Posted so it runs after layout, when the content view's width is known.
        contentView.post(SlideInRunnable(this, contentView))
        getCloseButton().setOnClickListener(ControlsToggleClickListener(this))
    }

    abstract fun getContentView(): View

    abstract fun getCloseButton(): View

    fun slideOut() {
        // Removal waits for the exit animation to end, so the panel visibly slides off first.
        val animationEnd: () -> Unit = {
            parentFragmentManager.beginTransaction().apply {
                remove(this@SlidePanelFragment)
                commit()
            }
        }
        val contentView = getContentView()
        // Moves from its resting place by its own width, just past the right edge.
        exitAnimator = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0f, contentView.width.toFloat()).apply {
            addListener(AnimatorEndCallback(animationEnd))
        }
        exitAnimator?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        enterAnimator?.let { ViewUtils.cancelAnimator(it) }
        exitAnimator?.let { ViewUtils.cancelAnimator(it) }
    }
}
