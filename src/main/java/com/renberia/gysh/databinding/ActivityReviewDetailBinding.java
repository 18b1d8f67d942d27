/*
 * Binds the review detail layout, which has eighteen children that must all exist before a binding
 * is built. bind walks their ids in a fixed nested order, from the barrier to the bottom divider,
 * and throws at the first one that is absent. inflate feeds it a tree inflated without a parent.
 * The constructor keeps the root and thirteen of the children, and stores eight of those again
 * under the names the screens use, so each of those eight views can be reached through two fields.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout;

public final class ActivityReviewDetailBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final View bottomDivider;
   public final TextView titleText;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   public final FrameLayout frameLayout;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;
   public final TextView statusText;
   public final TextView detailText;
   public final View divider1;
   public final LottieAnimationView lottieView;
   public final ReviewIndicateLayout indicatorLayout;
   /** The names the screens use for these views. */
   public final FrameLayout flTeacherReviewContainer;
   public final TextView tvWorkTitle;
   public final LinearLayout btnReviewLike;
   public final ImageView likeIcon;
   public final TextView tvReviewLikeState;
   public final TextView btnAgainCommit;
   public final LinearLayout btnShareWork;
   public final ReviewIndicateLayout viewReviewIndicate;

   /**
    * The alias pairs are: frameLayout with flTeacherReviewContainer, titleText with tvWorkTitle,
    * leftLayout with btnReviewLike, rightLayout with btnShareWork, secondImage with likeIcon,
    * statusText with tvReviewLikeState, detailText with btnAgainCommit, and indicatorLayout with
    * viewReviewIndicate. Feeding a different argument into one of these assignments changes which
    * view the screen code acts on.
    */
   public ActivityReviewDetailBinding(ConstraintLayout rootView, Barrier barrier, TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, FrameLayout frameLayout, FrameLayout secondFrameLayout, FrameLayout thirdFrameLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout linearLayout, Space space, TextView statusText, TextView detailText, View divider1, LottieAnimationView lottieView, ReviewIndicateLayout indicatorLayout, View bottomDivider) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.frameLayout = frameLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.statusText = statusText;
      this.detailText = detailText;
      this.divider1 = divider1;
      this.lottieView = lottieView;
      this.indicatorLayout = indicatorLayout;
      // This is the last view bind looks up, so it is stored only after all seventeen other
      // children were found.
      this.bottomDivider = bottomDivider;
      this.flTeacherReviewContainer = frameLayout;
      this.tvWorkTitle = titleText;
      this.btnReviewLike = leftLayout;
      this.likeIcon = secondImage;
      this.tvReviewLikeState = statusText;
      this.btnAgainCommit = detailText;
      this.btnShareWork = rightLayout;
      this.viewReviewIndicate = indicatorLayout;
   }

   /**
    * The barrier, the second and third frames, the linear layout and the space must be present for
    * bind to return, even though no field exposes them. Removing any of them from the layout makes
    * bind throw. id always holds the id of the lookup in progress, so a missing lottie view leaves
    * id at the lottie view's id, and every view before it was found.
    */
   public static ActivityReviewDetailBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131230838;
      Barrier barrier = view.findViewById(2131230838);
      if (barrier != null) {
         id = 2131230848;
         TextView titleText = view.findViewById(2131230848);
         if (titleText != null) {
            id = 2131230873;
            LinearLayout leftLayout = view.findViewById(2131230873);
            if (leftLayout != null) {
               id = 2131230879;
               LinearLayout rightLayout = view.findViewById(2131230879);
               if (rightLayout != null) {
                  id = 2131230994;
                  FrameLayout frameLayout = view.findViewById(2131230994);
                  if (frameLayout != null) {
                     id = 2131230995;
                     FrameLayout secondFrameLayout = view.findViewById(2131230995);
                     if (secondFrameLayout != null) {
                        id = 2131230996;
                        FrameLayout thirdFrameLayout = view.findViewById(2131230996);
                        if (thirdFrameLayout != null) {
                           id = 2131231114;
                           ImageView firstImage = view.findViewById(2131231114);
                           if (firstImage != null) {
                              id = 2131231116;
                              // This second image is the view that likeIcon refers to; the first
                              // and third images get no second name.
                              ImageView secondImage = view.findViewById(2131231116);
                              if (secondImage != null) {
                                 id = 2131231146;
                                 ImageView thirdImage = view.findViewById(2131231146);
                                 if (thirdImage != null) {
                                    id = 2131231205;
                                    LinearLayout linearLayout = view.findViewById(2131231205);
                                    if (linearLayout != null) {
                                       id = 2131231399;
                                       Space space = view.findViewById(2131231399);
                                       if (space != null) {
                                          id = 2131231599;
                                          TextView statusText = view.findViewById(2131231599);
                                          if (statusText != null) {
                                             id = 2131231661;
                                             TextView detailText = view.findViewById(2131231661);
                                             if (detailText != null) {
                                                id = 2131231678;
                                                // divider1 and bottomDivider are typed as plain
                                                // View, so any view class at those ids is accepted.
                                                // The other children must match their declared class
                                                // or the assignment throws ClassCastException.
                                                View divider1 = view.findViewById(2131231678);
                                                if (divider1 != null) {
                                                   id = 2131231691;
                                                   LottieAnimationView lottieView = view.findViewById(2131231691);
                                                   if (lottieView != null) {
                                                      id = 2131231701;
                                                      ReviewIndicateLayout indicatorLayout = view.findViewById(2131231701);
                                                      if (indicatorLayout != null) {
                                                         id = 2131231706;
                                                         View bottomDivider = view.findViewById(2131231706);
                                                         if (bottomDivider != null) {
                                                            // The root is cast to ConstraintLayout only after
                                                            // all eighteen children are found, so a missing
                                                            // child is reported before a wrong root type.
                                                            return new ActivityReviewDetailBinding((ConstraintLayout)view, barrier, titleText, leftLayout, rightLayout, frameLayout, secondFrameLayout, thirdFrameLayout, firstImage, secondImage, thirdImage, linearLayout, space, statusText, detailText, divider1, lottieView, indicatorLayout, bottomDivider);
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The exception type is NullPointerException, so a caller that wants to handle a layout with
      // a missing view has to catch that type.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityReviewDetailBinding inflate(LayoutInflater inflater) {
      // The parent is null and attachToRoot is false, so the root is returned detached and its XML
      // layout_ attributes are not applied.
      return bind(inflater.inflate(2131427383, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
