/*
 * On a click, opens the photo viewer on a list that holds only the one image URL given at
 * construction.
 */
package app.homework.ui;

import android.content.Context;
import android.view.View;

import com.renberia.gysh.ui.main.PhotoViewActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoOpenClickListener implements View.OnClickListener {

  public final MyWorkFragment fragment;

  public final String imageUrl;

  public PhotoOpenClickListener(MyWorkFragment fragment, String imageUrl) {
    this.fragment = fragment;
    this.imageUrl = imageUrl;
  }


  @Override
  public final void onClick(View it) {
    // The list has a single element, so index 0 is the only valid start position.
    List<String> imgList = CollectionsKt.listOf(imageUrl);

    PhotoViewActivity.Launcher companion = PhotoViewActivity.Launcher;
    // requireContext throws IllegalStateException when the fragment is not attached at the time of
    // the click.
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // mask 4 leaves the start position at its default
    companion.start(context, imgList, 0);
  }
}
