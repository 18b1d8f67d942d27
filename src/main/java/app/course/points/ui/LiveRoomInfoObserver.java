/*
 * Fills the course points screen from each live room info response in four independent steps: the
 * plan title and subtitle; the anchor name, description and avatar; the parsing image list; and
 * the resolve image group. Each step leaves alone or hides its part when its data is missing, so a
 * partial response updates only what it carries. The resolve step stores the first image as the
 * fragment's resource path and enables the download button, and ImageDownloadSource later fetches
 * that path. Every binding read throws UninitializedPropertyAccessException while the binding is
 * unset.
 */
package app.course.points.ui;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renberia.gysh.bean.AnchorInfoBean;
import com.renberia.gysh.bean.CourseInfoPayload;
import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.databinding.FragmentCoursePointsBinding;
import com.renberia.gysh.widget.AnchorDescLayout;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRoomInfoObserver implements Observer {

    public final CoursePointsFragment fragment;

    public LiveRoomInfoObserver(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public void onChanged(Object o) {
        LiveRoomInfoResp liveRoomInfoResp = (LiveRoomInfoResp) o;
        CoursePointsFragment coursePointsFragment = this.fragment;
        // A null response throws here, before any view changes.
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp, "it");
        Objects.requireNonNull(coursePointsFragment);
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp.getLivePlanInfo();
        // Without plan info, the title and description keep their old content. The payload below
        // is then null, so both image groups get hidden.
        if (livePlanInfo != null) {
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText(livePlanInfo.getTitle());
            String subTitle = livePlanInfo.getSubTitle();
            // A null or empty subtitle hides the description (8 is View.GONE). Otherwise the
            // description is shown (0) and set, so a later response can bring it back.
            if (subTitle == null || subTitle.length() == 0) {
                FragmentCoursePointsBinding binding2 = coursePointsFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = binding2.tvDesc;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvDesc");
                textView5.setVisibility(8);
            } else {
                FragmentCoursePointsBinding binding2 = coursePointsFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = binding2.tvDesc;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDesc");
                textView2.setVisibility(0);
                FragmentCoursePointsBinding binding3 = coursePointsFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = binding3.tvDesc;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvDesc");
                textView3.setText(subTitle);
            }
        }
        AnchorInfoBean anchorInfo = liveRoomInfoResp.getAnchorInfo();
        // Without anchor info, the name, description and avatar keep their previous content.
        if (anchorInfo != null) {
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = binding.tvAnchorName;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvAnchorName");
            textView4.setText(anchorInfo.getName());
            FragmentCoursePointsBinding binding2 = coursePointsFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AnchorDescLayout anchorDescLayout = binding2.anchorDescLayout;
            String desc = anchorInfo.getDesc();
            // A null description or avatar url becomes an empty string before use.
            if (desc == null) {
                desc = "";
            }
            anchorDescLayout.setContent(desc);
            String avatarUrl = anchorInfo.getAvatarUrl();
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            // One drawable serves as both the loading placeholder and the error image, so a failed
            // load shows the same picture. Glide.with(fragment) ties the request to the fragment's
            // lifecycle.
            RequestBuilder avatarRequest = (RequestBuilder) ((RequestBuilder) Glide.with(coursePointsFragment).load(avatarUrl).placeholder(2131165496)).error(2131165496);
            FragmentCoursePointsBinding binding3 = coursePointsFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            avatarRequest.into(binding3.avatarImage);
        }
        // The payload comes only from plan info, so both image groups depend on it.
        CourseInfoPayload payload = livePlanInfo != null ? livePlanInfo.getPayload() : null;
        List<String> parsingImgs;
        List parsingList;
        if (payload != null && (parsingImgs = payload.getParsingImgs()) != null) {
            // Null entries are dropped before copying. For example, [null, "a"] becomes ["a"], and
            // a list of only nulls ends up empty, which hides the group.
            parsingList = CollectionsKt.toMutableList((Collection) CollectionsKt.filterNotNull(parsingImgs));
        } else {
            parsingList = null;
        }
        if (parsingList == null || parsingList.isEmpty()) {
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group = binding.groupCourseDesc;
            Intrinsics.checkNotNullExpressionValue(group, "binding.groupCourseDesc");
            group.setVisibility(8);
        } else {
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group2 = binding.groupCourseDesc;
            Intrinsics.checkNotNullExpressionValue(group2, "binding.groupCourseDesc");
            group2.setVisibility(0);
            BaseQuickAdapter baseQuickAdapter = coursePointsFragment.courseDescAdapter;
            // courseDescAdapter must be set before the first response arrives, or this line
            // throws.
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseDescAdapter");
                throw null;
            }
            // setList replaces the adapter's whole list with the filtered images.
            baseQuickAdapter.setList(parsingList);
        }
        List<String> resolveImgs;
        List resolveList;
        // Resolve images get the same null filtering as parsing images.
        if (payload != null && (resolveImgs = payload.getResolveImgs()) != null) {
            resolveList = CollectionsKt.toMutableList((Collection) CollectionsKt.filterNotNull(resolveImgs));
        } else {
            resolveList = null;
        }
        // When this list is empty, only the group is hidden. The resource path and the button stay
        // as they were.
        if (resolveList == null || resolveList.isEmpty()) {
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group3 = binding.groupCourseResolve;
            Intrinsics.checkNotNullExpressionValue(group3, "binding.groupCourseResolve");
            group3.setVisibility(8);
        } else {
            // Only the first resolve image becomes the download path. For example, ["x", "y"]
            // stores "x".
            coursePointsFragment.setResourcePath((String) CollectionsKt.first(resolveList));
            // The button is enabled only once a path exists, so a download always has something to
            // fetch.
            coursePointsFragment.enableDownloadButton();
            FragmentCoursePointsBinding binding = coursePointsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group4 = binding.groupCourseResolve;
            Intrinsics.checkNotNullExpressionValue(group4, "binding.groupCourseResolve");
            group4.setVisibility(0);
        }
    }
}
