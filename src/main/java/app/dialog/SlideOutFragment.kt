/*
 * Hosts a content view that slides in once the view is created and slides out to the right before
 * the fragment removes itself. Subclasses supply the content view and the close button, and the
 * button's clicks go through AnimationGuardClickListener. Both animators are kept in fields so
 * they can be stopped when the view is destroyed.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import app.liveroom.base.LiveRoomBaseFragment
import app.util.cancelAnimator

abstract class SlideOutFragment : LiveRoomBaseFragment() {

    @JvmField var enterAnimator: ValueAnimator? = null
    @JvmField var exitAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getContentView().apply {
            // The runnable is posted to the view's queue, so the slide-in starts on the UI thread
            // only after the view is attached.
            post(SlideInRunnable(this@SlideOutFragment, this))
        }
        getCloseButton().setOnClickListener(AnimationGuardClickListener(this))
    }

    abstract fun getContentView(): View

    abstract fun getCloseButton(): View

    fun close() = slideOutAndRemove()

    fun slideOutAndRemove() {
        val callback: () -> Unit = {
            parentFragmentManager.commit {
                remove(this@SlideOutFragment)
            }
        }
        val v = getContentView()
        // Moves translationX from 0 to the view's own width, so a 720 px wide view ends 720 px to
        // the right, off screen. The listener gets the callback that removes this fragment through
        // the parent fragment manager.
        exitAnimator = ObjectAnimator.ofFloat(
            v, View.TRANSLATION_X, 0f, v.width.toFloat()
        ).apply {
            addListener(AnimatorEndListener(callback))
        }
        exitAnimator?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both animators target the content view, so they are cancelled along with it.
        enterAnimator?.cancelAnimator()
        exitAnimator?.cancelAnimator()
    }

}
