/*
 * Binds the profile-editing layout, with its nickname field, avatar images, gender radio group,
 * sync group and buttons. bind requires seventeen children by id in a fixed nested order and
 * throws with the name of the first one missing, and inflate hands it a tree inflated without a
 * parent. The constructor maps its parameters onto differently named public fields, so the
 * assignments in the constructor, not the parameter names, tell which view each field holds.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.MainToolbar;

/**
 * Stores fourteen views; the space and three text views are required by bind but not kept.
 */
public final class ActivityUserModifyBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final AppCompatImageView avatarImage;
   public final AppCompatImageView ivClearNick;
   public final AppCompatButton btnSyncWechatInfo;
   public final AppCompatRadioButton radioBtnWoman;
   public final AppCompatTextView tvUploadTip;
   public final RadioGroup genderGroup;
   public final Group groupSyncWechatInfo;
   public final AppCompatRadioButton radioBtnMan;
   public final AppCompatEditText edtInputNick;
   public final AppCompatTextView tvEdtNickLength;
   public final RoundedImageView roundedAvatar;
   public final AppCompatButton btnNext;
   public final MainToolbar toolbar;

   /**
    * The mapping is: saveButton to btnNext, cancelButton to btnSyncWechatInfo, nameInput to
    * edtInputNick, group to groupSyncWechatInfo, iconImage to ivClearNick, maleRadio to
    * radioBtnMan, femaleRadio to radioBtnWoman, labelText to tvEdtNickLength, and hintText to
    * tvUploadTip. The avatar, the rounded avatar, the radio group and the toolbar keep their own
    * names.
    */
   public ActivityUserModifyBinding(ConstraintLayout rootView, AppCompatButton saveButton, AppCompatButton cancelButton, AppCompatEditText nameInput, Group group, AppCompatImageView iconImage, AppCompatImageView avatarImage, RoundedImageView roundedAvatar, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, RadioGroup genderGroup, Space space, MainToolbar toolbar, AppCompatTextView labelText, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView hintText) {
      this.rootView = rootView;
      this.btnNext = saveButton;
      this.btnSyncWechatInfo = cancelButton;
      this.edtInputNick = nameInput;
      this.groupSyncWechatInfo = group;
      this.ivClearNick = iconImage;
      this.avatarImage = avatarImage;
      this.roundedAvatar = roundedAvatar;
      this.radioBtnMan = maleRadio;
      this.radioBtnWoman = femaleRadio;
      this.genderGroup = genderGroup;
      this.toolbar = toolbar;
      this.tvEdtNickLength = labelText;
      this.tvUploadTip = hintText;
   }

   /**
    * The lookups follow the constructor's argument order. If the first nine views, up to the
    * second radio button, are found and the radio group is missing, id has just been set to the
    * group's id, so the message names the radio group.
    */
   public static ActivityUserModifyBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131230867;
      AppCompatButton saveButton = view.findViewById(2131230867);
      if (saveButton != null) {
         id = 2131230883;
         AppCompatButton cancelButton = view.findViewById(2131230883);
         if (cancelButton != null) {
            id = 2131230966;
            AppCompatEditText nameInput = view.findViewById(2131230966);
            if (nameInput != null) {
               id = 2131231022;
               // A ConstraintLayout Group applies its visibility to every view it references, so
               // setting it through groupSyncWechatInfo shows or hides several views at once.
               Group group = view.findViewById(2131231022);
               if (group != null) {
                  id = 2131231069;
                  AppCompatImageView iconImage = view.findViewById(2131231069);
                  if (iconImage != null) {
                     id = 2131231085;
                     AppCompatImageView avatarImage = view.findViewById(2131231085);
                     if (avatarImage != null) {
                        id = 2131231135;
                        // The view at this id must be a RoundedImageView, or this typed assignment
                        // throws ClassCastException.
                        RoundedImageView roundedAvatar = view.findViewById(2131231135);
                        if (roundedAvatar != null) {
                           id = 2131231315;
                           AppCompatRadioButton maleRadio = view.findViewById(2131231315);
                           if (maleRadio != null) {
                              id = 2131231319;
                              AppCompatRadioButton femaleRadio = view.findViewById(2131231319);
                              if (femaleRadio != null) {
                                 id = 2131231321;
                                 RadioGroup genderGroup = view.findViewById(2131231321);
                                 if (genderGroup != null) {
                                    id = 2131231391;
                                    Space space = view.findViewById(2131231391);
                                    if (space != null) {
                                       id = 2131231471;
                                       MainToolbar toolbar = view.findViewById(2131231471);
                                       if (toolbar != null) {
                                          id = 2131231542;
                                          AppCompatTextView labelText = view.findViewById(2131231542);
                                          if (labelText != null) {
                                             id = 2131231548;
                                             AppCompatTextView firstText = view.findViewById(2131231548);
                                             if (firstText != null) {
                                                id = 2131231578;
                                                AppCompatTextView secondText = view.findViewById(2131231578);
                                                if (secondText != null) {
                                                   id = 2131231618;
                                                   AppCompatTextView thirdText = view.findViewById(2131231618);
                                                   if (thirdText != null) {
                                                      id = 2131231637;
                                                      AppCompatTextView hintText = view.findViewById(2131231637);
                                                      if (hintText != null) {
                                                         // The root is cast to ConstraintLayout only once all
                                                         // seventeen children are found, including the space
                                                         // and the three texts the binding does not keep.
                                                         return new ActivityUserModifyBinding((ConstraintLayout)view, saveButton, cancelButton, nameInput, group, iconImage, avatarImage, roundedAvatar, maleRadio, femaleRadio, genderGroup, space, toolbar, labelText, firstText, secondText, thirdText, hintText);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached from whichever level of the nesting failed, and id still holds that
      // level's id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivityUserModifyBinding inflate(LayoutInflater inflater) {
      // The parent is null and attachToRoot is false, so the returned root is detached until the
      // caller attaches it.
      return bind(inflater.inflate(2131427386, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
