/*
 * Binds the live-playing layout. bind finds fourteen child views by id, in a fixed order, under a
 * ConstraintLayout root and passes them to the constructor, which stores them in final fields,
 * many under names that differ from their ids. If an id finds nothing, bind throws a
 * NullPointerException naming it. Two more fields, tvLiveHideHint and btnSwitchQuality, are found
 * by the constructor itself without that check and stay null if their ids are missing.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.ui.liveroom.ui.RoomAuditoriumView;
import com.renberia.gysh.widget.RoomTipsLayout;

public final class FragmentLivePlayingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView textView1;

    public final TextView textView2;

    /**
     * The Group found under R.id.info_group. Setting its visibility applies to every view the
     * group references.
     */
    public final Group groupLiveControl;

    public final View view1;

    public final View view2;

    public final RoundedImageView roundedImageView;

    /**
     * The AppCompatImageView found under R.id.imageView.
     */
    public final AppCompatImageView imageView;

    /**
     * Holds the view under R.id.tv_room_title.
     */
    public final TextView tvRoomTitle;

    /**
     * Holds the view under R.id.tv_room_watch.
     */
    public final TextView textView4;

    /**
     * Holds the view under R.id.tv_room_extra.
     */
    public final TextView tvRoomDesc;

    /**
     * Holds the view under R.id.textView23.
     */
    public final TextView tvNetErrorTips;

    public final RoomAuditoriumView auditoriumView;

    public final RoomTipsLayout tipsLayout;

  /**
   * Found by the constructor under R.id.tv_live_hide_hint. It is null if the root has no such
   * view.
   */
  public final TextView tvLiveHideHint;

  /**
   * Found by the constructor under R.id.btn_switch_quality. It is null if the root has no such
   * view.
   */
  public final TextView btnSwitchQuality;

    public static FragmentLivePlayingBinding inflate(final LayoutInflater inflater) {
        // The root is inflated without a parent and returned unattached, so the caller must attach
        // getRoot().
        return bind(inflater.inflate(R.layout.fragment_live_playing, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parameters follow bind's lookup order. textView3 through textView6 are the lookups of
     * R.id.tv_room_title, R.id.tv_room_watch, R.id.tv_room_extra and R.id.textView23, so
     * tvRoomTitle gets textView3 and tvNetErrorTips gets textView6.
     */
    public FragmentLivePlayingBinding(final ConstraintLayout rootView, final TextView textView1, final TextView textView2, final Group group, final View view1, final View view2, final RoundedImageView roundedImageView, final AppCompatImageView imageView, final LinearLayout linearLayout, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final RoomAuditoriumView auditoriumView, final RoomTipsLayout tipsLayout) {
        this.rootView = rootView;
    // findViewById is generic, so assigning the result to a TextView casts it. A view of another
    // type under either id would throw ClassCastException here.
    this.tvLiveHideHint = rootView.findViewById(R.id.tv_live_hide_hint);
    this.btnSwitchQuality = rootView.findViewById(R.id.btn_switch_quality);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.groupLiveControl = group;
        this.view1 = view1;
        this.view2 = view2;
        this.roundedImageView = roundedImageView;
        this.imageView = imageView;
        this.tvRoomTitle = textView3;
        this.textView4 = textView4;
        this.tvRoomDesc = textView5;
        this.tvNetErrorTips = textView6;
        this.auditoriumView = auditoriumView;
        this.tipsLayout = tipsLayout;
    }

    public static FragmentLivePlayingBinding bind(final View rootView) {
        int missingId;
        // A missing view leaves this block with missingId holding its id.
        findViews: {
            // Views are checked in this order, so the first absent one in this list is the id
            // reported.
            missingId = R.id.close_tv;
            final TextView textView1 = (TextView)rootView.findViewById(R.id.close_tv);
            if (textView1 == null) {
                break findViews;
            }

            missingId = R.id.inputTv;
            final TextView textView2 = (TextView)rootView.findViewById(R.id.inputTv);
            if (textView2 == null) {
                break findViews;
            }
            missingId = R.id.info_group;
            final Group group = (Group)rootView.findViewById(R.id.info_group);
            if (group == null) {
                break findViews;
            }
            missingId = R.id.first_view;
            final View view1 = rootView.findViewById(R.id.first_view);
            if (view1 == null) {
                break findViews;
            }
            missingId = R.id.second_view;
            final View view2 = rootView.findViewById(R.id.second_view);
            if (view2 == null) {
                break findViews;
            }
            missingId = R.id.shopPicIv;
            final RoundedImageView roundedImageView = (RoundedImageView)rootView.findViewById(R.id.shopPicIv);
            if (roundedImageView == null) {
                break findViews;
            }
            missingId = R.id.imageView;
            final AppCompatImageView imageView = (AppCompatImageView)rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break findViews;
            }
            missingId = R.id.topies_ll;
            final LinearLayout linearLayout = (LinearLayout)rootView.findViewById(R.id.topies_ll);
            if (linearLayout == null) {
                break findViews;
            }
            missingId = R.id.tv_room_title;
            final TextView textView3 = (TextView)rootView.findViewById(R.id.tv_room_title);
            if (textView3 == null) {
                break findViews;
            }
            missingId = R.id.tv_room_watch;
            final TextView textView4 = (TextView)rootView.findViewById(R.id.tv_room_watch);
            if (textView4 == null) {
                break findViews;
            }
            missingId = R.id.tv_room_extra;
            final TextView textView5 = (TextView)rootView.findViewById(R.id.tv_room_extra);
            if (textView5 == null) {
                break findViews;
            }
            missingId = R.id.textView23;
            final TextView textView6 = (TextView)rootView.findViewById(R.id.textView23);
            if (textView6 == null) {
                break findViews;
            }
            missingId = R.id.view_audience;
            final RoomAuditoriumView auditoriumView = (RoomAuditoriumView)rootView.findViewById(R.id.view_audience);
            if (auditoriumView == null) {
                break findViews;
            }
            missingId = R.id.view_tips;
            final RoomTipsLayout tipsLayout = (RoomTipsLayout)rootView.findViewById(R.id.view_tips);
            if (tipsLayout != null) {
                // If the root is not a ConstraintLayout, this cast throws ClassCastException after
                // all fourteen lookups succeed.
                return new FragmentLivePlayingBinding((ConstraintLayout)rootView, textView1, textView2, group, view1, view2, roundedImageView, imageView, linearLayout, textView3, textView4, textView5, textView6, auditoriumView, tipsLayout);
            }
        }
        // The message carries the full package:type/entry name of the missing id.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
