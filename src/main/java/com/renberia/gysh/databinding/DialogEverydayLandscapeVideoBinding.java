/*
 * Binds the landscape video panel dialog layout. bind looks up eight required views in a fixed
 * order: a ConstraintLayout Group, a divider, a close image, a panel layout, a video list, a level
 * text, a title text and a Lottie loading animation. The first view that is absent causes a
 * NullPointerException naming its ID. The binding keeps every view except the level text, and
 * inflate loads the layout with no parent before handing its root to bind.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;

public final class DialogEverydayLandscapeVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once, so
     * showing or hiding content goes through this one object.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * Typed as plain View, so any view class with the divider ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    /**
     * The RecyclerView listing videos; bind only finds it, so an adapter and layout manager must
     * be set elsewhere before it shows rows.
     */
    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final TextView titleText;

    /**
     * A Lottie view that plays an animation asset; bind only finds it, so starting and stopping
     * playback is up to the caller.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * tvLevel must be supplied and non-null, but the constructor does not keep it, so the level
     * text is reachable only through a lookup on the root.
     */
    public DialogEverydayLandscapeVideoBinding(@NonNull FrameLayout rootView, @NonNull Group contentGroup,
            @NonNull View divider, @NonNull ImageView closeImage, @NonNull ConstraintLayout panelLayout,
            @NonNull RecyclerView videoList, @NonNull TextView tvLevel, @NonNull TextView titleText,
            @NonNull LottieAnimationView loadingAnimation) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.closeImage = closeImage;
        this.panelLayout = panelLayout;
        this.videoList = videoList;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEverydayLandscapeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_everyday_landscape_video, null, false));
    }

    @NonNull
    public static DialogEverydayLandscapeVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is content_group, divider, close_image, panel_layout, video_list, tv_level,
        // video_title_text and then loading_animation; a failure reports the earliest missing ID
        // in this order.
        Group contentGroup = rootView.findViewById(R.id.content_group);
        if (contentGroup != null) {
            View divider = rootView.findViewById(R.id.divider);
            if (divider != null) {
                ImageView closeImage = rootView.findViewById(R.id.close_image);
                if (closeImage != null) {
                    ConstraintLayout panelLayout = rootView.findViewById(R.id.panel_layout);
                    if (panelLayout != null) {
                        RecyclerView videoList = rootView.findViewById(R.id.video_list);
                        if (videoList != null) {
                            TextView tvLevel = rootView.findViewById(R.id.tv_level);
                            if (tvLevel != null) {
                                // The title field is found by the ID video_title_text, not
                                // title_text.
                                TextView titleText = rootView.findViewById(R.id.video_title_text);
                                if (titleText != null) {
                                    LottieAnimationView loadingAnimation = rootView.findViewById(R.id.loading_animation);
                                    if (loadingAnimation != null) {
                                        // The cast requires the inflated root to be a FrameLayout.
                                        return new DialogEverydayLandscapeVideoBinding((FrameLayout) rootView, contentGroup, divider, closeImage, panelLayout, videoList, tvLevel, titleText, loadingAnimation);
                                    }
                                    id = R.id.loading_animation;
                                } else {
                                    id = R.id.video_title_text;
                                }
                            } else {
                                id = R.id.tv_level;
                            }
                        } else {
                            id = R.id.video_list;
                        }
                    } else {
                        id = R.id.panel_layout;
                    }
                } else {
                    id = R.id.close_image;
                }
            } else {
                id = R.id.divider;
            }
        } else {
            id = R.id.content_group;
        }
        // Reached only after a failed lookup; the message carries the resource name of the ID
        // recorded in the branch that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
