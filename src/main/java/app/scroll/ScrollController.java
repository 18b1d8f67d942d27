/*
 * Moves a content view and optional header and footer views by a vertical translation, reports
 * whether the scroll edge allows more scrolling, finds the scrollable view under a touch point,
 * and scrolls a target view step by step from a ValueAnimator. The constructor points contentView,
 * rootView and scrollTarget at the same view, and the public fields can be reassigned afterwards.
 * beginScroll must run before the animator: it seeds scrollOffset with dy and returns this object
 * as the update listener. Each onAnimationUpdate then scrolls by the animated value minus the
 * previous one, so the first frame moves by its value minus dy.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.widget.pull.layout.core.api.ScrollHost;
import app.widget.pull.layout.core.listener.NestedScrollTarget;
import app.widget.pull.layout.core.boundary.EdgeChecker;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class ScrollController implements ScrollHost, NestedScrollTarget, ValueAnimator.AnimatorUpdateListener {
  public View scrollTarget; // 实际执行滚动的视图
  public View headerView; // 随正向位移移动的头部视图
  public View footerView; // 随负向位移移动的底部视图

  public View contentView; // 用于位移，并在其中查找固定的header、footer
  public View rootView; // 用于进行滚动边界检查

  /**
   * Last animated value applied; onAnimationUpdate scrolls by the change since this value and then
   * overwrites it.
   */
  public int scrollOffset = 0;
  public boolean scrollDownEnabled = true;
  public boolean scrollUpEnabled = true;

  public EdgeChecker edgeChecker = new EdgeChecker();



  public ScrollController(View content){
    contentView = content;
    rootView = content;
    scrollTarget = content;
  }


  /**
   * Both the enable flag and the EdgeChecker test must pass, and the edge test looks at rootView,
   * not at scrollTarget.
   */
  public boolean canScrollUp() {
    return scrollUpEnabled && edgeChecker.canScrollUp(rootView);
  }

  public boolean canScrollDown() {
    return scrollDownEnabled && edgeChecker.canScrollDown(rootView);
  }

  /**
   * 递归查找触点所在的子视图。
   * @param content 当前容器
   * @param hit 触点相对于content的坐标
   * @param pagerView 没有命中任何子视图时返回的对象
   * @return 命中的子视图，或在其中继续找到的更深层视图
   */
  public View findScrollTarget(View content, PointF hit, View pagerView) {
    if (content instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) content;

      int count = vg.getChildCount();
      PointF pt = new PointF();

      // 从最上层的孩子开始找（index越大，越在上方）
      for (int index = count; index > 0;) {
        View v = vg.getChildAt(--index);
        // 触点不在v上时跳过，pt为换算到v坐标所需的偏移
        if (!SmartUtil.isTransformedTouchPointInView(vg, v, hit.x, hit.y, pt)) continue;

        // ViewPager或不可滚动的视图继续向内查找
        if ((v instanceof ViewPager) || !SmartUtil.isScrollableView(v)) {
          // The same PointF is shifted into v's coordinates for the recursive call and shifted
          // back afterwards, so the caller's point is unchanged; e.g. hit (100, 50) offset by pt
          // (-20, -10) is (80, 40) inside v.
          hit.offset(pt.x, pt.y);
          // A child that is not a ViewGroup returns pagerView from this call, so a hit on a
          // non-scrollable leaf yields pagerView, not the leaf.
          v = findScrollTarget(v, hit, pagerView);
          hit.offset(-pt.x, -pt.y);
        }
        return v;
      }
    }
    return pagerView;
  }

  /**
   * A positive translationY moves the header found by headerId, a negative one the footer found by
   * footerId, and -1 skips that lookup. A leftover translation in the other direction is reset to
   * 0. If a header or footer was moved, contentView is set to 0 instead of translated. E.g. 30
   * with a header present gives header 30, content 0, headerView 30 and footerView 0.
   */
  public void updateTranslation(int translationY, int headerId, int footerId) {
    boolean hasFixedSticky = false;
    if (headerId != -1) {
      View header = contentView.findViewById(headerId);
      if (header != null) {
        if (translationY > 0) {
          header.setTranslationY(translationY);
          hasFixedSticky = true;
        } else if (header.getTranslationY() > 0)
          header.setTranslationY(0);
      }
    }

    if (footerId != -1) {
      View footer = contentView.findViewById(footerId);
      if (footer != null) {
        if (translationY < 0) {
          footer.setTranslationY(translationY);
          hasFixedSticky = true;
        } else if (footer.getTranslationY() < 0)
          footer.setTranslationY(0);
      }
    }

    if (hasFixedSticky == false) {
      contentView.setTranslationY(translationY);
    } else {
      contentView.setTranslationY(0);
    }

    // headerView follows only positive offsets and footerView only negative ones; e.g. -25 gives
    // headerView 0 and footerView -25.
    if (headerView != null) {
      headerView.setTranslationY(Math.max(0, translationY));
    }
    if (footerView != null) {
      footerView.setTranslationY(Math.min(0, translationY));
    }
  }




  /**
   * Returns null when there is no target or dy is 0. It also returns null when the target cannot
   * scroll the needed way: a negative dy needs canScrollVertically(1) and a positive dy needs
   * canScrollVertically(-1). Only when it returns this is scrollOffset set to dy.
   */
  public ValueAnimator.AnimatorUpdateListener beginScroll(int dy) {
    if (scrollTarget == null) return null;

    if (dy != 0 &&
        ((dy < 0 && scrollTarget.canScrollVertically(1)) ||
        dy > 0 && scrollTarget.canScrollVertically(-1)))
      scrollOffset = dy;
    else
      return null;

    return this;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int offset = (int)animation.getAnimatedValue();
    try {
      // The step since the last frame is scaled by the target's scaleY and truncated back to int
      // by the compound assignment; e.g. values 40 then 55 with scale 1 scroll 15 px.
      int diff = offset - scrollOffset;
      float scaleY = scrollTarget.getScaleY();

      diff *= scaleY;
      // Lists are moved with scrollListBy and any other view with scrollBy(0, diff).
      if (scrollTarget instanceof AbsListView) {
        AbsListView lv1 = (AbsListView) scrollTarget;
        lv1.scrollListBy(diff);
      } else {
        scrollTarget.scrollBy(0, diff);
      }
    }
    catch (Throwable e) {
      // A failure while scrolling is printed and swallowed, and scrollOffset still advances below.
      e.printStackTrace();
    }

    // Storing the value makes the next frame's diff relative to this one.
    scrollOffset = offset;

  }
}
