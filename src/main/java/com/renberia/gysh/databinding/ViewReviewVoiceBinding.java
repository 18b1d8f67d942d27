/*
 * Binds an existing voice playback view tree: an image, a SeekBar, two text views and a divider,
 * found at voice_icon, seekBar, start_time, end_time and view2 in that order. Extra fields give
 * second names to the same views: icon is also reachable as playButton and ivVoicePlay, startTime
 * as tvVoiceNum, seekBar as sbVoiceProgress and endTime as tvVoiceDuration.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renberia.gysh.R;

/** A view binding. */
public final class ViewReviewVoiceBinding implements ViewBinding {
  public final View rootView;

  public final View divider;

  public final ImageView icon;

  public final TextView startTime;

  public final SeekBar seekBar;

  public final TextView endTime;
  /** The names the screens use for these views. */
  public final ImageView playButton;
  public final ImageView ivVoicePlay;
  public final TextView tvVoiceNum;
  public final SeekBar sbVoiceProgress;
  public final TextView tvVoiceDuration;

  /**
   * The arguments are ordered as bind finds them, not as the fields are declared, and icon feeds
   * three fields.
   */
  public ViewReviewVoiceBinding(View rootView, ImageView icon, SeekBar seekBar, TextView startTime,
      TextView endTime, View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekBar = seekBar;
    this.startTime = startTime;
    this.endTime = endTime;
    this.divider = divider;
    this.playButton = icon;
    this.ivVoicePlay = icon;
    this.tvVoiceNum = startTime;
    this.sbVoiceProgress = seekBar;
    this.tvVoiceDuration = endTime;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewReviewVoiceBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.voice_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.view2;
      // Typed as plain View, so whatever view carries view2 satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ViewReviewVoiceBinding(rootView, icon, seekBar, startTime, endTime, divider);
    }
    // The message carries the resource name of the id being searched at the break; for example, a
    // missing end_time is reported by name after icon, seekBar and start_time were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
