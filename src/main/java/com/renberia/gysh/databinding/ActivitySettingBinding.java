/*
 * Binds the settings layout, which holds a column of tappable items, a switch, several text views
 * and a toolbar. bind looks up seventeen children in a fixed nested order and throws at the first
 * one missing. inflate feeds it a tree inflated without a parent. The constructor stores fourteen
 * children plus the root, then stores each of those fourteen children again under the names the
 * screen code uses, so every exposed view can be reached through two fields.
 */
package com.renberia.gysh.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renberia.gysh.MainToolbar;

/**
 * The root here is ViewBinding LinearLayout, unlike the other bindings; the icon image, the constraint item
 * and the toolbar are required but not stored.
 */
public final class ActivitySettingBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout accountItem;
   public final LinearLayout aboutItem;
   public final LinearLayout cacheItem;
   public final LinearLayout feedbackItem;
   public final ConstraintLayout logoutItem;
   public final LinearLayout notificationItem;
   public final SwitchCompat notificationSwitch;
   public final LinearLayout privacyItem;
   public final AppCompatTextView titleText;
   public final LinearLayout updateItem;
   public final AppCompatTextView valueText;
   public final LinearLayout versionItem;
   public final AppCompatTextView descriptionText;
   public final AppCompatTextView footerText;
   /** The names SettingActivity and its listeners use for these views. */
   public final LinearLayout llAboutUs, llClearCache, llVersion, llPrivacyProtocol, llServiceProtocol, llPermissionList, llQualitySetting, llBusinessLicense;
   public final SwitchCompat switchFloatWindow;
   public final AppCompatTextView tvQualitySetting, tvCacheSize, tvVersion, tvPhoneNum;
   /**
    * tvLogout holds the same ConstraintLayout as logoutItem, so only ConstraintLayout and View
    * methods can be called on it.
    */
   public final ConstraintLayout tvLogout;

   /**
    * The pairing the screen code depends on is: accountItem with llServiceProtocol,
    * notificationItem with llPermissionList, updateItem with llQualitySetting, feedbackItem with
    * llBusinessLicense, titleText with tvPhoneNum, valueText with tvCacheSize, descriptionText
    * with tvQualitySetting, footerText with tvVersion, and notificationSwitch with
    * switchFloatWindow. Reordering these assignments quietly points those names at other views.
    */
   public ActivitySettingBinding(LinearLayout rootView, AppCompatImageView iconImage, LinearLayout accountItem, LinearLayout notificationItem, LinearLayout privacyItem, ConstraintLayout constraintItem, LinearLayout cacheItem, LinearLayout aboutItem, LinearLayout feedbackItem, ConstraintLayout logoutItem, LinearLayout versionItem, LinearLayout updateItem, SwitchCompat notificationSwitch, MainToolbar toolbar, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView descriptionText, AppCompatTextView footerText) {
      this.rootView = rootView;
      this.accountItem = accountItem;
      this.notificationItem = notificationItem;
      this.privacyItem = privacyItem;
      this.cacheItem = cacheItem;
      this.aboutItem = aboutItem;
      this.feedbackItem = feedbackItem;
      this.logoutItem = logoutItem;
      this.versionItem = versionItem;
      this.updateItem = updateItem;
      this.notificationSwitch = notificationSwitch;
      this.titleText = titleText;
      this.valueText = valueText;
      this.descriptionText = descriptionText;
      this.footerText = footerText;
      this.llAboutUs = aboutItem;
      this.llClearCache = cacheItem;
      this.llVersion = versionItem;
      this.llPrivacyProtocol = privacyItem;
      this.llServiceProtocol = accountItem;
      this.llPermissionList = notificationItem;
      this.llQualitySetting = updateItem;
      this.llBusinessLicense = feedbackItem;
      this.switchFloatWindow = notificationSwitch;
      this.tvQualitySetting = descriptionText;
      this.tvCacheSize = valueText;
      this.tvVersion = footerText;
      this.tvPhoneNum = titleText;
      this.tvLogout = logoutItem;
   }

   /**
    * The checks run from the icon image to the footer text. If everything up to the switch is
    * found but the toolbar is absent, id holds the toolbar's id when the nesting unwinds, and the
    * thrown message names it. The icon, the constraint item and the toolbar must exist for bind to
    * succeed.
    */
   public static ActivitySettingBinding bind(View view) {
      // id of the view currently looked up, reported when it is missing
      int id = 2131231111;
      AppCompatImageView iconImage = view.findViewById(2131231111);
      if (iconImage != null) {
         id = 2131231185;
         LinearLayout accountItem = view.findViewById(2131231185);
         if (accountItem != null) {
            id = 2131231187;
            LinearLayout notificationItem = view.findViewById(2131231187);
            if (notificationItem != null) {
               id = 2131231188;
               LinearLayout privacyItem = view.findViewById(2131231188);
               if (privacyItem != null) {
                  id = 2131231191;
                  // This item and the logout item are typed ConstraintLayout while their
                  // neighbours are LinearLayout. Changing either one's class in the layout makes
                  // this typed assignment throw ClassCastException.
                  ConstraintLayout constraintItem = view.findViewById(2131231191);
                  if (constraintItem != null) {
                     id = 2131231198;
                     LinearLayout cacheItem = view.findViewById(2131231198);
                     if (cacheItem != null) {
                        id = 2131231200;
                        LinearLayout aboutItem = view.findViewById(2131231200);
                        if (aboutItem != null) {
                           id = 2131231201;
                           LinearLayout feedbackItem = view.findViewById(2131231201);
                           if (feedbackItem != null) {
                              id = 2131231203;
                              ConstraintLayout logoutItem = view.findViewById(2131231203);
                              if (logoutItem != null) {
                                 id = 2131231204;
                                 LinearLayout versionItem = view.findViewById(2131231204);
                                 if (versionItem != null) {
                                    id = 2131231212;
                                    LinearLayout updateItem = view.findViewById(2131231212);
                                    if (updateItem != null) {
                                       id = 2131231430;
                                       // This switch is also exposed as switchFloatWindow, so its
                                       // checked state can be read or changed through either
                                       // field.
                                       SwitchCompat notificationSwitch = view.findViewById(2131231430);
                                       if (notificationSwitch != null) {
                                          id = 2131231471;
                                          MainToolbar toolbar = view.findViewById(2131231471);
                                          if (toolbar != null) {
                                             id = 2131231498;
                                             AppCompatTextView titleText = view.findViewById(2131231498);
                                             if (titleText != null) {
                                                id = 2131231585;
                                                AppCompatTextView valueText = view.findViewById(2131231585);
                                                if (valueText != null) {
                                                   id = 2131231595;
                                                   AppCompatTextView descriptionText = view.findViewById(2131231595);
                                                   if (descriptionText != null) {
                                                      id = 2131231642;
                                                      AppCompatTextView footerText = view.findViewById(2131231642);
                                                      if (footerText != null) {
                                                         // The root is cast to LinearLayout without ViewBinding check;
                                                         // any other root type throws ClassCastException.
                                                         return new ActivitySettingBinding((LinearLayout)view, iconImage, accountItem, notificationItem, privacyItem, constraintItem, cacheItem, aboutItem, feedbackItem, logoutItem, versionItem, updateItem, notificationSwitch, toolbar, titleText, valueText, descriptionText, footerText);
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

      // getResourceName gives the full resource name of whichever id failed, and that name is
      // added to the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivitySettingBinding inflate(LayoutInflater inflater) {
      // The parent is null and attachToRoot is false, so the caller must attach getRoot(), and the
      // XML root's layout_ attributes are not applied.
      return bind(inflater.inflate(2131427385, null, false));
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
