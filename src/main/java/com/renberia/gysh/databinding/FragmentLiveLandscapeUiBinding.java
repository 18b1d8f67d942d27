/*
 * Binds the landscape live-room overlay. bind looks up thirty-two child views by id, in a fixed
 * order, and passes them with the FrameLayout root to the constructor. If an id finds nothing,
 * bind throws a NullPointerException naming it. The constructor then runs five more lookups of its
 * own without null checks, so those fields hold whatever findViewById returns. Many fields are
 * stored under names that differ from their ids, and editText is also exposed as etSendContent.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.ui.liveroom.ui.RoomAuditoriumView;
import com.renberia.gysh.ui.liveroom.ui.chat.RoomPushProductView;
import com.renberia.gysh.widget.KeyboardLayout;
import com.renberia.gysh.widget.RoomLikeView;
import com.renberia.gysh.widget.RoomTipsLayout;

public final class FragmentLiveLandscapeUiBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Set from the ImageView that bind finds under R.id.close_iv.
     */
    public final ImageView btnLike;

    public final TextView textView1;

    public final TextView textView2;

    public final FrameLayout frameLayout;

    public final TextView textView3;

    public final ImageView imageView2;

    public final EditText editText;

    public final KeyboardLayout keyboardLayout;

    /**
     * The Group found under R.id.pull_goods_group. Setting a ConstraintLayout Group's visibility
     * applies it to every view the group references.
     */
    public final Group groupRoomPushProduct;

    public final View view1;

    public final RoundedImageView roundedImageView;

    public final AppCompatImageView imageButton;

    public final LottieAnimationView animationView;


    /**
     * Holds the ConstraintLayout under R.id.top_view. It comes from the constructor's
     * constraintLayout parameter, not from constraintLayout2, which bind fills from
     * R.id.titleLayout.
     */
    public final ConstraintLayout layoutLiveControl;

    /**
     * The RecyclerView found under R.id.topies_rv.
     */
    public final RecyclerView rvRoomChat;

    /**
     * Holds the view under R.id.tv_room_title. The constructor pairs it with parameter textView5.
     */
    public final TextView tvRoomTitle;

    /**
     * Holds the view under R.id.textView12, passed in as textView4.
     */
    public final TextView tvRoomDesc;

    /**
     * Holds the view under R.id.tv_room_watch.
     */
    public final TextView textView6;

    /**
     * Holds the view under R.id.tv_room_info.
     */
    public final TextView tvNewsChat;

    /**
     * Holds the view under R.id.tv_room_extra.
     */
    public final TextView tvNetErrorTips;

    /**
     * Holds the view under R.id.textView23.
     */
    public final TextView tvLiveHideHint;

    /**
     * Holds the view under R.id.view1.
     */
    public final View view2;

    /**
     * Holds the plain View under R.id.view2, one position after the view stored in view2.
     */
    public final View btnShopping;

    public final RoomAuditoriumView auditoriumView;

    public final View view4;

    public final RoomLikeView likeView;

    public final RoomPushProductView pushProductView;

    public final RoomTipsLayout tipsLayout;

  /**
   * Found by the constructor, not by bind, so no missing-view check covers it. It is null when
   * R.id.btn_switch_quality is absent under the root.
   */
  public final TextView btnSwitchQuality;

  /**
   * Found by the constructor under R.id.tv_like_count, with the same null case as
   * btnSwitchQuality.
   */
  public final TextView tvLikeCount;

  /**
   * Set to the same EditText as editText, the one under R.id.message_edt.
   */
  public final EditText etSendContent;

  /**
   * Found by the constructor under R.id.v_tips_holder. It is null if no such view exists.
   */
  public final View vTipsHolder;

  /**
   * Found by the constructor under R.id.btn_send_message. It is null if absent.
   */
  public final TextView btnSendMessage;

  /**
   * Found by the constructor under R.id.fl_input_layout. This is a different id from
   * R.id.inputLayout, which bind uses for the frameLayout field.
   */
  public final FrameLayout flInputLayout;

    public static FragmentLiveLandscapeUiBinding inflate(final LayoutInflater inflater) {
        // The root is inflated with no parent and left unattached, so the caller must add
        // getRoot() to a container.
        return bind(inflater.inflate(R.layout.fragment_live_landscape_ui, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parameters follow bind's lookup order. A direct caller must pass views in that order,
     * and rootView must contain the five views the constructor looks up itself, or those fields
     * stay null.
     */
    public FragmentLiveLandscapeUiBinding(final FrameLayout rootView, final ImageView imageView1, final TextView textView1,
                                           final TextView textView2, final FrameLayout frameLayout, final TextView textView3, final ImageView imageView2,
                                           final EditText editText, final KeyboardLayout keyboardLayout, final Group group, final View view1,
                                           final RoundedImageView roundedImageView, final AppCompatImageView imageButton, final LottieAnimationView animationView,
                                           final Layer layer, final FrameLayout frameLayout2, final ConstraintLayout constraintLayout2,
                                           final ConstraintLayout constraintLayout, final LinearLayout linearLayout, final RecyclerView recyclerView,
                                           final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7,
                                           final TextView textView8, final TextView textView9, final View view2, final View view3,
                                           final RoomAuditoriumView auditoriumView, final View view4, final RoomLikeView likeView, final RoomPushProductView pushProductView,
                                           final RoomTipsLayout tipsLayout) {
        this.rootView = rootView;
    // These lookups depend only on rootView, so their place among the assignments has no effect.
    // findViewById is generic, so assigning the result to a TextView, View or FrameLayout casts
    // it, and a view of another type under the id would throw ClassCastException.
    this.btnSendMessage = rootView.findViewById(R.id.btn_send_message);
    this.flInputLayout = rootView.findViewById(R.id.fl_input_layout);
    this.vTipsHolder = rootView.findViewById(R.id.v_tips_holder);
    this.btnSwitchQuality = rootView.findViewById(R.id.btn_switch_quality);
    this.tvLikeCount = rootView.findViewById(R.id.tv_like_count);
        // btnLike receives imageView1, the view under R.id.close_iv.
        this.btnLike = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.frameLayout = frameLayout;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
        this.editText = editText;
        // Both names refer to the one EditText, so text or listeners set through either name apply
        // to both.
        this.etSendContent = editText;
        this.keyboardLayout = keyboardLayout;
        this.groupRoomPushProduct = group;
        this.view1 = view1;
        this.roundedImageView = roundedImageView;
        this.imageButton = imageButton;
        this.animationView = animationView;
        // constraintLayout is the R.id.top_view lookup.
        this.layoutLiveControl = constraintLayout;
        this.rvRoomChat = recyclerView;
        // The parameters are in lookup order, with R.id.textView12 (textView4) before
        // R.id.tv_room_title (textView5). Taking textView5 here is what pairs tvRoomTitle with
        // R.id.tv_room_title.
        this.tvRoomTitle = textView5;
        this.tvRoomDesc = textView4;
        this.textView6 = textView6;
        this.tvNewsChat = textView7;
        this.tvNetErrorTips = textView8;
        this.tvLiveHideHint = textView9;
        this.view2 = view2;
        // view3 is the R.id.view2 lookup, so btnShopping is the view under R.id.view2.
        this.btnShopping = view3;
        this.auditoriumView = auditoriumView;
        this.view4 = view4;
        this.likeView = likeView;
        this.pushProductView = pushProductView;
        this.tipsLayout = tipsLayout;
    }

    public static FragmentLiveLandscapeUiBinding bind(final View rootView) {
        int missingId;
        // A missing view leaves this block with missingId holding its id.
        findViews: {
            // Views are checked in this order, so the first absent one here is the id named in the
            // exception.
            missingId = R.id.close_iv;
            final ImageView imageView1 = (ImageView)rootView.findViewById(R.id.close_iv);
            if (imageView1 == null) {
                break findViews;
            }

            missingId = R.id.go_to_buy;
            final TextView textView1 = (TextView)rootView.findViewById(R.id.go_to_buy);
            if (textView1 == null) {
                break findViews;
            }
            missingId = R.id.goodsTv;
            final TextView textView2 = (TextView)rootView.findViewById(R.id.goodsTv);
            if (textView2 == null) {
                break findViews;
            }
            missingId = R.id.inputLayout;
            final FrameLayout frameLayout = (FrameLayout)rootView.findViewById(R.id.inputLayout);
            if (frameLayout == null) {
                break findViews;
            }
            missingId = R.id.inputTv;
            final TextView textView3 = (TextView)rootView.findViewById(R.id.inputTv);
            if (textView3 == null) {
                break findViews;
            }
            missingId = R.id.iv_share;
            final ImageView imageView2 = (ImageView)rootView.findViewById(R.id.iv_share);
            if (imageView2 == null) {
                break findViews;
            }
            missingId = R.id.message_edt;
            final EditText editText = (EditText)rootView.findViewById(R.id.message_edt);
            if (editText == null) {
                break findViews;
            }
            missingId = R.id.message_kl;
            final KeyboardLayout keyboardLayout = (KeyboardLayout)rootView.findViewById(R.id.message_kl);
            if (keyboardLayout == null) {
                break findViews;
            }
            missingId = R.id.pull_goods_group;
            final Group group = (Group)rootView.findViewById(R.id.pull_goods_group);
            if (group == null) {
                break findViews;
            }
            missingId = R.id.bottom_view;
            final View view1 = rootView.findViewById(R.id.bottom_view);
            if (view1 == null) {
                break findViews;
            }
            missingId = R.id.shopPicIv;
            final RoundedImageView roundedImageView = (RoundedImageView)rootView.findViewById(R.id.shopPicIv);
            if (roundedImageView == null) {
                break findViews;
            }
            missingId = R.id.shop_view;
            final AppCompatImageView imageButton = (AppCompatImageView)rootView.findViewById(R.id.shop_view);
            if (imageButton == null) {
                break findViews;
            }
            missingId = R.id.share_animation_lav;
            final LottieAnimationView animationView = (LottieAnimationView)rootView.findViewById(R.id.share_animation_lav);
            if (animationView == null) {
                break findViews;
            }
            missingId = R.id.share_layer;
            // R.id.share_layer, R.id.share_view, R.id.titleLayout and R.id.topies_ll must exist
            // like any other id here, because an absent one throws.
            final Layer layer = (Layer)rootView.findViewById(R.id.share_layer);
            if (layer == null) {
                break findViews;
            }
            missingId = R.id.share_view;
            final FrameLayout frameLayout2 = (FrameLayout)rootView.findViewById(R.id.share_view);
            if (frameLayout2 == null) {
                break findViews;
            }
            missingId = R.id.titleLayout;
            final ConstraintLayout cl = (ConstraintLayout)rootView.findViewById(R.id.titleLayout);
            if (cl == null) {
                break findViews;
            }
            missingId = R.id.top_view;
            final ConstraintLayout constraintLayout = (ConstraintLayout)rootView.findViewById(R.id.top_view);
            if (constraintLayout == null) {
                break findViews;
            }
            missingId = R.id.topies_ll;
            final LinearLayout linearLayout = (LinearLayout)rootView.findViewById(R.id.topies_ll);
            if (linearLayout == null) {
                break findViews;
            }
            missingId = R.id.topies_rv;
            final RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.topies_rv);
            if (recyclerView == null) {
                break findViews;
            }
            // Locals are numbered by position, not by id. textView4 is R.id.textView12, and
            // textView5 through textView9 follow in the order shown.
            missingId = R.id.textView12;
            final TextView textView4 = (TextView)rootView.findViewById(R.id.textView12);
            if (textView4 == null) {
                break findViews;
            }
            missingId = R.id.tv_room_title;
            final TextView textView5 = (TextView)rootView.findViewById(R.id.tv_room_title);
            if (textView5 == null) {
                break findViews;
            }
            missingId = R.id.tv_room_watch;
            final TextView textView6 = (TextView)rootView.findViewById(R.id.tv_room_watch);
            if (textView6 == null) {
                break findViews;
            }
            missingId = R.id.tv_room_info;
            final TextView textView7 = (TextView)rootView.findViewById(R.id.tv_room_info);
            if (textView7 == null) {
                break findViews;
            }
            missingId = R.id.tv_room_extra;
            final TextView textView8 = (TextView)rootView.findViewById(R.id.tv_room_extra);
            if (textView8 == null) {
                break findViews;
            }
            missingId = R.id.textView23;
            final TextView textView9 = (TextView)rootView.findViewById(R.id.textView23);
            if (textView9 == null) {
                break findViews;
            }
            // Local view2 comes from R.id.view1 and local view3 from R.id.view2. The constructor's
            // field names follow these locals.
            missingId = R.id.view1;
            final View view2 = rootView.findViewById(R.id.view1);
            if (view2 == null) {
                break findViews;
            }
            missingId = R.id.view2;
            final View view3 = rootView.findViewById(R.id.view2);
            if (view3 == null) {
                break findViews;
            }
            missingId = R.id.view_audience;
            final RoomAuditoriumView auditoriumView = (RoomAuditoriumView)rootView.findViewById(R.id.view_audience);
            if (auditoriumView == null) {
                break findViews;
            }
            missingId = R.id.view_line;
            final View view4 = rootView.findViewById(R.id.view_line);
            if (view4 == null) {
                break findViews;
            }
            missingId = R.id.view_room_like;
            final RoomLikeView likeView = (RoomLikeView)rootView.findViewById(R.id.view_room_like);
            if (likeView == null) {
                break findViews;
            }
            missingId = R.id.view_send_product;
            final RoomPushProductView pushProductView = (RoomPushProductView)rootView.findViewById(R.id.view_send_product);
            if (pushProductView == null) {
                break findViews;
            }
            missingId = R.id.view_tips;
            final RoomTipsLayout tipsLayout = (RoomTipsLayout)rootView.findViewById(R.id.view_tips);
            if (tipsLayout != null) {
                // If the root is not a FrameLayout, the cast throws ClassCastException after all
                // thirty-two lookups have passed.
                return new FragmentLiveLandscapeUiBinding((FrameLayout)rootView, imageView1, textView1, textView2, frameLayout, textView3, imageView2, editText, keyboardLayout, group, view1, roundedImageView, imageButton, animationView, layer, frameLayout2, cl, constraintLayout, linearLayout, recyclerView, textView4, textView5, textView6, textView7, textView8, textView9, view2, view3, auditoriumView, view4, likeView, pushProductView, tipsLayout);
            }
        }
        // The message carries the full resource name of the first id that found nothing.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
