/*
 * Binds the live-completion layout. bind looks up two plain views, an image and ten text views by
 * id, in a fixed order, under a ConstraintLayout root, and the constructor stores the two views,
 * the image and six of the text views. Each stored text view sits in two fields: a numbered one
 * and one in the named group, and both refer to the same object. Any absent id ends bind with a
 * NullPointerException naming it, so all thirteen child views must exist in the layout.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;

public final class FragmentLiveCompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View firstView;

    public final View secondView;

    public final AppCompatImageView imageView;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    /** The names the completion page's code reads the kept text views by, in the same order. */
    public final TextView tvRoomTitle;
    public final TextView tvPlaybackHint;
    public final TextView tvLiveTime;
    public final TextView tvWatchCount;
    public final TextView tvCommentCount;
    public final TextView tvLikeCount;

    public static FragmentLiveCompleteBinding inflate(final LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so its layout_
        // attributes are not resolved and the caller must attach getRoot() itself.
        return bind(inflater.inflate(R.layout.fragment_live_complete, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The parameters arrive in bind's lookup order, and their numbers are positions in that order,
     * not the digits of the ids.
     */
    public FragmentLiveCompleteBinding(final ConstraintLayout rootView, final View firstView, final View secondView, final AppCompatImageView imageView, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final TextView textView7, final TextView textView8, final TextView textView9, final TextView textView10) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.imageView = imageView;
        this.textView1 = textView1;
        // Field numbers do not follow parameter numbers. Field textView2 takes parameter
        // textView3, which bind fills from R.id.textView12.
        this.textView2 = textView3;
        // In the same way, fields textView3 through textView6 take parameters textView6 through
        // textView9, which come from R.id.textView21, R.id.textView22, R.id.textView23 and
        // R.id.textView3 in that order.
        this.textView3 = textView6;
        this.textView4 = textView7;
        this.textView5 = textView8;
        this.textView6 = textView9;
        // Each named field copies the numbered field just set, so the pairs are one object. For
        // example, tvLiveTime is this.textView3, the TextView found under R.id.textView21.
        this.tvRoomTitle = this.textView1;
        this.tvPlaybackHint = this.textView2;
        this.tvLiveTime = this.textView3;
        this.tvWatchCount = this.textView4;
        this.tvCommentCount = this.textView5;
        this.tvLikeCount = this.textView6;
    }

    public static FragmentLiveCompleteBinding bind(final View rootView) {
        int missingId;
        // A missing view leaves this block with missingId holding its id.
        findViews: {
            // The lookup order decides which id is reported when several are missing: the first
            // one checked that is absent.
            missingId = R.id.first_view;
            final View firstView = rootView.findViewById(R.id.first_view);
            if (firstView == null) {
                break findViews;
            }

            missingId = R.id.second_view;
            final View secondView = rootView.findViewById(R.id.second_view);
            if (secondView == null) {
                break findViews;
            }
            missingId = R.id.imageView;
            final AppCompatImageView imageView = (AppCompatImageView)rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break findViews;
            }
            missingId = R.id.textView1;
            final TextView textView1 = (TextView)rootView.findViewById(R.id.textView1);
            if (textView1 == null) {
                break findViews;
            }
            // The local names count lookups and do not match the ids. textView2 is R.id.textView11
            // and textView5 is R.id.textView2.
            missingId = R.id.textView11;
            final TextView textView2 = (TextView)rootView.findViewById(R.id.textView11);
            if (textView2 == null) {
                break findViews;
            }
            missingId = R.id.textView12;
            final TextView textView3 = (TextView)rootView.findViewById(R.id.textView12);
            if (textView3 == null) {
                break findViews;
            }
            missingId = R.id.textView13;
            final TextView textView4 = (TextView)rootView.findViewById(R.id.textView13);
            if (textView4 == null) {
                break findViews;
            }
            missingId = R.id.textView2;
            final TextView textView5 = (TextView)rootView.findViewById(R.id.textView2);
            if (textView5 == null) {
                break findViews;
            }
            missingId = R.id.textView21;
            final TextView textView6 = (TextView)rootView.findViewById(R.id.textView21);
            if (textView6 == null) {
                break findViews;
            }
            missingId = R.id.textView22;
            final TextView textView7 = (TextView)rootView.findViewById(R.id.textView22);
            if (textView7 == null) {
                break findViews;
            }
            missingId = R.id.textView23;
            final TextView textView8 = (TextView)rootView.findViewById(R.id.textView23);
            if (textView8 == null) {
                break findViews;
            }
            missingId = R.id.textView3;
            final TextView textView9 = (TextView)rootView.findViewById(R.id.textView3);
            if (textView9 == null) {
                break findViews;
            }
            missingId = R.id.textView31;
            final TextView textView10 = (TextView)rootView.findViewById(R.id.textView31);
            if (textView10 != null) {
                // If the root is not a ConstraintLayout, this cast throws ClassCastException after
                // all thirteen lookups have succeeded.
                return new FragmentLiveCompleteBinding((ConstraintLayout)rootView, firstView, secondView, imageView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
            }
        }
        // getResourceName gives the full package:type/entry name, so the message names the layout
        // id that was absent.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
