/*
 * Checks that an existing view tree holds a Lottie animation, a Space and two text views at
 * tab_animation, title_space, tab_title_text and tab_subtitle_text, and throws naming the first id
 * missing. The resulting binding exposes the root as a plain View.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;

/** A view binding. */
public final class ViewMainTabItemBinding implements ViewBinding {
  public final View rootView;

  public ViewMainTabItemBinding(View rootView, LottieAnimationView animation, Space titleSpace,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewMainTabItemBinding bind(View rootView) {
    // The search order decides which id the message names: a tree lacking both title_space and
    // tab_subtitle_text reports title_space.
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.tab_animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.title_space;
      // A Space is looked up by id like any other view, and it must be present for bind to
      // succeed.
      Space titleSpace = rootView.findViewById(id);
      if (titleSpace == null) {
        break missingId;
      }

      id = R.id.tab_title_text;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_subtitle_text;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ViewMainTabItemBinding(rootView, animation, titleSpace, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
