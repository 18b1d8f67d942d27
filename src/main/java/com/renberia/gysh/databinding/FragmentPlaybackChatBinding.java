/*
 * Binds the two required views of fragment_playback_chat, an ImageView and a RecyclerView, under a
 * ConstraintLayout root. inflate builds the layout, and bind finds both views by id or throws,
 * naming the first one missing.
 */
package com.renberia.gysh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renberia.gysh.R;

public final class FragmentPlaybackChatBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView coverImage;

  public final RecyclerView chatList;

  public FragmentPlaybackChatBinding(ConstraintLayout rootView, ImageView coverImage,
      RecyclerView chatList) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.chatList = chatList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach, so the root's layout_ attributes apply only once the
   * caller adds it to a container.
   */
  public static FragmentPlaybackChatBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_playback_chat, null, false));
  }

  public static FragmentPlaybackChatBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. If only the RecyclerView is missing, the message names
      // 2131231350 rather than the image's id.
      id = 2131230880;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage != null) {
        id = 2131231350;
        RecyclerView chatList = rootView.findViewById(id);
        if (chatList != null) {
          // The root is cast only after both lookups succeed; another root class throws
          // ClassCastException.
          return new FragmentPlaybackChatBinding((ConstraintLayout) rootView, coverImage, chatList);
        }
      }
      break missingId;
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
