/*
 * Binds the landscape share dialog layout, including a nested included share layout that gets its
 * own binding object. bind first finds the include root and binds it through
 * IncludeRoomRealShareBinding.bind, then looks up three share images, a panel, two LinearLayouts
 * and three text views in a fixed order. The first view that is absent causes a
 * NullPointerException naming its ID. Several views are stored under two field names, and four
 * required views are checked but not kept. inflate loads the layout with no parent and passes its
 * root to bind.
 */
package com.renberia.gysh.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.R;

public final class DialogRoomLandscapeShareBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the binding for the nested include, so its inner views are reached through this object
     * rather than through the fields here.
     */
    @NonNull
    public final IncludeRoomRealShareBinding includedShare;

    @NonNull
    public final ImageView wechatImage;

    @NonNull
    public final ImageView qqImage;

    @NonNull
    public final ImageView copyImage;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final LinearLayout shareLayout;

    /** The names the room's share code reads these views by. */
    public final IncludeRoomRealShareBinding includeShareLayout;
    /**
     * ivWxFriendShare holds the same ImageView as qqImage, and ivWxTimelineShare the same as
     * copyImage; each pair is one view under two names.
     */
    public final ImageView ivWxFriendShare;
    public final ImageView ivWxTimelineShare;

    /**
     * llTopic, tvShare, tvCopy and tvPrint are required parameters, but the constructor assigns
     * none of them to a field.
     */
    public DialogRoomLandscapeShareBinding(@NonNull FrameLayout rootView,
            @NonNull IncludeRoomRealShareBinding includedShare, @NonNull ImageView wechatImage,
            @NonNull ImageView qqImage, @NonNull ImageView copyImage,
            @NonNull ConstraintLayout panelLayout, @NonNull LinearLayout llTopic,
            @NonNull LinearLayout shareLayout, @NonNull TextView tvShare,
            @NonNull TextView tvCopy, @NonNull TextView tvPrint) {
        this.rootView = rootView;
        this.includedShare = includedShare;
        this.wechatImage = wechatImage;
        this.qqImage = qqImage;
        this.copyImage = copyImage;
        this.panelLayout = panelLayout;
        this.shareLayout = shareLayout;
        // These alias assignments copy references already stored above and create no new views.
        this.includeShareLayout = includedShare;
        this.ivWxFriendShare = qqImage;
        this.ivWxTimelineShare = copyImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomLandscapeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the returned root.
        return bind(inflater.inflate(R.layout.dialog_room_landscape_share, null, false));
    }

    @NonNull
    public static DialogRoomLandscapeShareBinding bind(@NonNull View rootView) {
        int id;
        // The include is first found as a plain View and only then wrapped by its own binding.
        View included_share = rootView.findViewById(R.id.included_share);
        if (included_share != null) {
            // The nested bind runs before wechat_image is checked, so any exception it raises
            // surfaces ahead of this method's own missing-view checks.
            IncludeRoomRealShareBinding includeRoomRealShareBind = IncludeRoomRealShareBinding.bind(included_share);
            // The lookup order after the include is wechat_image, qq_image, copy_image,
            // share_panel_layout, ll_topic, share_layout, tv_share, tv_copy and tv_print.
            ImageView wechatImage = rootView.findViewById(R.id.wechat_image);
            if (wechatImage != null) {
                ImageView qqImage = rootView.findViewById(R.id.qq_image);
                if (qqImage != null) {
                    ImageView copyImage = rootView.findViewById(R.id.copy_image);
                    if (copyImage != null) {
                        ConstraintLayout panelLayout = rootView.findViewById(R.id.share_panel_layout);
                        if (panelLayout != null) {
                            LinearLayout llTopic = rootView.findViewById(R.id.ll_topic);
                            if (llTopic != null) {
                                LinearLayout shareLayout = rootView.findViewById(R.id.share_layout);
                                if (shareLayout != null) {
                                    TextView tvShare = rootView.findViewById(R.id.tv_share);
                                    if (tvShare != null) {
                                        TextView tvCopy = rootView.findViewById(R.id.tv_copy);
                                        if (tvCopy != null) {
                                            TextView tvPrint = rootView.findViewById(R.id.tv_print);
                                            if (tvPrint != null) {
                                                // The cast requires the inflated root to be a
                                                // FrameLayout.
                                                return new DialogRoomLandscapeShareBinding((FrameLayout) rootView, includeRoomRealShareBind, wechatImage, qqImage, copyImage, panelLayout, llTopic, shareLayout, tvShare, tvCopy, tvPrint);
                                            }
                                            id = R.id.tv_print;
                                        } else {
                                            id = R.id.tv_copy;
                                        }
                                    } else {
                                        id = R.id.tv_share;
                                    }
                                } else {
                                    id = R.id.share_layout;
                                }
                            } else {
                                id = R.id.ll_topic;
                            }
                        } else {
                            id = R.id.share_panel_layout;
                        }
                    } else {
                        id = R.id.copy_image;
                    }
                } else {
                    id = R.id.qq_image;
                }
            } else {
                id = R.id.wechat_image;
            }
        } else {
            id = R.id.included_share;
        }
        // For example, a layout with every view except tv_copy and tv_print reports tv_copy,
        // because it is checked before tv_print.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
