/*
 * Moves a LikeIcon along an animation by copying each frame's PointF into its point, then requests
 * a redraw of the RoomLikeView.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.PointF
import com.renberia.gysh.widget.LikeIcon
import com.renberia.gysh.widget.RoomLikeView

class LikeAnimatorUpdateListener(val mode: Int, val roomLikeView: Any, val likeIcon: Any): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.mode) {
            // Both modes act the same; animatedValue must be a PointF, or the cast throws.
            0, 1 -> {
                (this.likeIcon as LikeIcon).point.set(animator.animatedValue as PointF)
                (this.roomLikeView as RoomLikeView).postInvalidate()
            }
            else -> throw NullPointerException()
        }
    }

}
