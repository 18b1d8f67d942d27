/*
 * Plays floating heart animations. Each like picks one of 13 preloaded bitmaps, wraps it in a
 * LikeIcon and runs a two-phase AnimatorSet. The first phase moves it from the bottom center to
 * the middle, and the second moves it toward a random point on the top edge. likeIcons holds the
 * icons whose animations are running; onDraw draws them. onDetachedFromWindow cancels every
 * animation and recycles the bitmaps, while tryAddLike throttles calls to startLikeAnimation.
 */
package com.renberia.gysh.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.anim.evaluator.BezierPointFEvaluator
import app.anim.evaluator.PointFEvaluator
import com.renberia.gysh.R
import unnamed.LikeAnimatorUpdateListener

class RoomLikeView(context: Context, attr: AttributeSet?) : View(context, attr) {
    private var centerY = 0
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Holds only icons between their animation's start and end callbacks.
     */
    private val likeIcons = mutableListOf<LikeIcon>()
    private val bitmaps = mutableListOf<Bitmap>()
    /**
     * Once true, animation callbacks no longer change likeIcons.
     */
    private var released = false
    private var iconWidth = 0
    private var iconHeight = 0
    private var lastLikeTime = 0L

    init {
        bitmaps.clear()
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_01))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_02))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_03))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_04))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_05))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_06))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_07))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_08))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_09))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_10))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_11))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_12))
        bitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.ic_like_icon_13))
        // Every icon is positioned using the first bitmap's size.
        iconWidth = bitmaps.first().width
        iconHeight = bitmaps.first().height
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        val centerX = w / 2
        centerY = h / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        likeIcons.forEach { it.draw(canvas) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // released is set before cancel because cancelling a running set fires onAnimationEnd.
        // That callback then returns early instead of removing from likeIcons while the list is
        // being iterated.
        released = true
        likeIcons.forEach {
            it.anim?.let { anim ->
                anim.cancel()
                anim.removeAllListeners()
            }
        }
        likeIcons.clear()
        bitmaps.forEach { it.recycle() }
    }

    /**
     * 根据随机数获取某一个心型对象的索引
     */
    private fun getIconIndex(): Int {
        // rand takes 114 values. 0 to 109 map by tens to indexes 0 to 10 (10 values each), 110 to
        // 111 map to 11 and 112 to 113 map to 12, so the last two icons are rarer. Examples: 57
        // gives 5 and 113 gives 12, always within the 13 bitmaps.
        val rand = (0..113).random()
        var index = rand / 10
        if (rand > 109) {
            index = if (rand in 110..111) 11 else 12
        }
        return index
    }

    /**
     * 爱心开始的位置
     */
    private fun getStartPoint(): PointF {
        // This is the top-left corner of an icon centered horizontally and resting on the bottom
        // edge.
        val x = (viewWidth - iconWidth) / 2f
        val y = (viewHeight - iconHeight).toFloat()
        return PointF(x, y)
    }

    /**
     * 爱心中心位置
     */
    private fun getCenterPoint(): PointF {
        val x = (viewWidth - iconWidth) / 2f
        val y = (viewHeight - iconHeight) / 2f
        return PointF(x, y)
    }


    /**
     * 贝塞尔曲线控制点
     */
    private fun getControlPoint(): PointF {
        // maxOf keeps the range non-empty when the view is narrower than the icon or not yet
        // sized, since random() throws on an empty range.
        val x = (0..maxOf(0, viewWidth - iconWidth)).random().toFloat()
        // Example: height 800 and icon height 60 give centerY 400 and y = (400 - 60) / 2 = 170,
        // above the middle point.
        val y = (centerY - iconHeight) / 2f
        return PointF(x, y)
    }

    /**
     * 贝塞尔曲线结束位置
     */
    private fun getEndPoint(): PointF {
        val x = (0..maxOf(0, viewWidth - iconWidth)).random().toFloat()
        val y = 0f
        return PointF(x, y)
    }

    fun startLikeAnimation(alphaRate: Float) {
        /*注意随机时不要超出范围*/
        val bitmap = bitmaps[getIconIndex()]
        val likeIcon = LikeIcon(bitmap)
        val startPoint = getStartPoint()
        val centerPoint = getCenterPoint()
        val controlPoint = getControlPoint()
        val endPoint = getEndPoint()
        val animatorSet = AnimatorSet()
        likeIcon.anim = animatorSet
        //第一段动画，alpha从0.1到1，缩放从0.1到1.2，从起点移动到中心点
        val animatorSet1 = AnimatorSet()
        // ObjectAnimator sets values by property name, so LikeIcon needs setters for alpha and
        // scale. alphaRate scales both ends: 0.5 gives 0.05 to 0.5.
        val alphaAnimator1 = ObjectAnimator.ofFloat(
            likeIcon,
            "alpha",
            alphaRate * 0.1f,
            alphaRate * 1f
        )
        val scaleAnimator1: ObjectAnimator = ObjectAnimator.ofFloat(
            likeIcon,
            "scale", 0.1f, 1.2f
        )
        val positionAnimator1 = ValueAnimator.ofObject(
            PointFEvaluator(), startPoint, centerPoint
        )
        // Position values reach the icon only through this listener, which gets 0 here and 1 in
        // the second phase.
        positionAnimator1.addUpdateListener(
            LikeAnimatorUpdateListener(
                0,
                this,
                likeIcon
            )
        )
        animatorSet1.run {
            duration = 400
            interpolator = LinearInterpolator()
            playTogether(alphaAnimator1, scaleAnimator1, positionAnimator1)
        }
        //第二段动画alpha从1到0.1，缩放从1.2到0.5，Y轴移动到endY,X轴可左右摇摆,时间2400ms
        val animatorSet2 = AnimatorSet()
        val alphaAnimator2 = ObjectAnimator.ofFloat(
            likeIcon, "alpha",
            alphaRate * 1f, alphaRate * 0.1f
        )
        val scaleAnimator2 = ObjectAnimator.ofFloat(
            likeIcon,
            "scale", 1.2f, 0.5f
        )
        val positionAnimator2 = ValueAnimator.ofObject(
            BezierPointFEvaluator(
                controlPoint
            ), centerPoint, endPoint
        )
        positionAnimator2.addUpdateListener(
            LikeAnimatorUpdateListener(
                1,
                this,
                likeIcon
            )
        )
        animatorSet2.run {
            duration = 2400
            interpolator = DecelerateInterpolator()
            playTogether(alphaAnimator2, scaleAnimator2, positionAnimator2)
        }
        // Phase two starts when phase one ends, for a total of 400 + 2400 = 2800 ms.
        animatorSet.run {
            playSequentially(animatorSet1, animatorSet2)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // After detach the list has already been cleared, so a late callback leaves it
                    // alone.
                    if (released) return
                    likeIcons.remove(likeIcon)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (released) return
                    // The icon joins the drawn list only once the set actually starts.
                    likeIcons.add(likeIcon)
                }
            })
            start()
        }
    }

    fun tryAddLike() {
        val time = System.currentTimeMillis()
        // 0.2秒
        if (time - lastLikeTime > 200) {
            startLikeAnimation(1f)
            lastLikeTime = time
        }
    }
}
