/*
 * Binds the audio_item_new layout to one object with a final, non-null field for the LinearLayout
 * root and for each of 26 child views found by id, plus itemRoot, which is the root itself. The
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks the children up one at a time in a fixed order and calls the
 * constructor only once all 26 are found, so a binding it returns never holds a missing view. If
 * an id is absent, bind stops at the first gap and throws NullPointerException naming that id.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.tallalix.ringtone.view.VoisePlayingIcon;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances cannot change after construction: every field is final and set once from the
 * constructor, and getRoot returns the same root each time.
 */
public final class AudioItemNewBinding implements ViewBinding {
  /**
   * The top view of the layout; bind fills it from the root passed in, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout audioCoverBg;

  @NonNull
  public final FrameLayout audioImgContainer;

  @NonNull
  public final TextView audioItemAword;

  @NonNull
  public final TextView audioItemCount;

  @NonNull
  public final TextView audioItemDes;

  @NonNull
  public final LinearLayout audioItemDesLayout;

  @NonNull
  public final ShapeableImageView audioItemImg;

  @NonNull
  public final ImageView audioItemListeneImg;

  /**
   * Not looked up by id: bind sets it from the same root object as rootView, so both fields refer
   * to one view, and a change made through either one shows in both.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView audioItemTitle;

  @NonNull
  public final VoisePlayingIcon audioPlayIcon;

  @NonNull
  public final ImageView audioPlayImg;

  @NonNull
  public final TextView audioSeeAd;

  @NonNull
  public final TextView audioSeeAdOnly;

  @NonNull
  public final TextView audioSetColorring;

  @NonNull
  public final TextView audioSetRingtone;

  @NonNull
  public final Space centerView;

  @NonNull
  public final ImageView closeVipContent;

  @NonNull
  public final RelativeLayout llSettingTool;

  @NonNull
  public final LinearLayout llSettingToolReal;

  @NonNull
  public final RelativeLayout llSettingVipContent;

  @NonNull
  public final TextView tvSetAlarm;

  @NonNull
  public final TextView tvSetNotify;

  @NonNull
  public final TextView tvSetRingtone;

  @NonNull
  public final TextView tvSetSms;

  @NonNull
  public final TextView vipFreeDown;

  @NonNull
  public final ImageView vipTag;

  public AudioItemNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout audioCoverBg,
      @NonNull FrameLayout audioImgContainer, @NonNull TextView audioItemAword,
      @NonNull TextView audioItemCount, @NonNull TextView audioItemDes,
      @NonNull LinearLayout audioItemDesLayout, @NonNull ShapeableImageView audioItemImg,
      @NonNull ImageView audioItemListeneImg, @NonNull LinearLayout itemRoot,
      @NonNull TextView audioItemTitle, @NonNull VoisePlayingIcon audioPlayIcon,
      @NonNull ImageView audioPlayImg, @NonNull TextView audioSeeAd,
      @NonNull TextView audioSeeAdOnly, @NonNull TextView audioSetColorring,
      @NonNull TextView audioSetRingtone, @NonNull Space centerView,
      @NonNull ImageView closeVipContent, @NonNull RelativeLayout llSettingTool,
      @NonNull LinearLayout llSettingToolReal, @NonNull RelativeLayout llSettingVipContent,
      @NonNull TextView tvSetAlarm, @NonNull TextView tvSetNotify, @NonNull TextView tvSetRingtone,
      @NonNull TextView tvSetSms, @NonNull TextView vipFreeDown, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.audioCoverBg = audioCoverBg;
    this.audioImgContainer = audioImgContainer;
    this.audioItemAword = audioItemAword;
    this.audioItemCount = audioItemCount;
    this.audioItemDes = audioItemDes;
    this.audioItemDesLayout = audioItemDesLayout;
    this.audioItemImg = audioItemImg;
    this.audioItemListeneImg = audioItemListeneImg;
    this.itemRoot = itemRoot;
    this.audioItemTitle = audioItemTitle;
    this.audioPlayIcon = audioPlayIcon;
    this.audioPlayImg = audioPlayImg;
    this.audioSeeAd = audioSeeAd;
    this.audioSeeAdOnly = audioSeeAdOnly;
    this.audioSetColorring = audioSetColorring;
    this.audioSetRingtone = audioSetRingtone;
    this.centerView = centerView;
    this.closeVipContent = closeVipContent;
    this.llSettingTool = llSettingTool;
    this.llSettingToolReal = llSettingToolReal;
    this.llSettingVipContent = llSettingVipContent;
    this.tvSetAlarm = tvSetAlarm;
    this.tvSetNotify = tvSetNotify;
    this.tvSetRingtone = tvSetRingtone;
    this.tvSetSms = tvSetSms;
    this.vipFreeDown = vipFreeDown;
    this.vipTag = vipTag;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to generate layout params from, so the root's
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static AudioItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent true must also pass a non-null parent, since the root is
   * then added with parent.addView.
   */
  @NonNull
  public static AudioItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed to false, the inflater returns the layout's own root, not the
    // parent, and bind needs that root as its starting point. parent is still passed so the root
    // receives layout params generated from it.
    View root = inflater.inflate(R.layout.audio_item_new, parent, false);
    // Adding the root here, after inflation, attaches it with the layout params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all 26 ids, whether it came from
   * inflate or from elsewhere; the root must not be null.
   */
  @NonNull
  public static AudioItemNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // The labelled block is the only path to the constructor: a null from any lookup breaks out to
    // the throw after it and skips every later lookup.
    missingId: {
      id = R.id.audio_cover_bg;
      FrameLayout audioCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (audioCoverBg == null) {
        break missingId;
      }

      id = R.id.audio_img_container;
      FrameLayout audioImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioImgContainer == null) {
        break missingId;
      }

      id = R.id.audio_item_aword;
      TextView audioItemAword = ViewBindings.findChildViewById(rootView, id);
      if (audioItemAword == null) {
        break missingId;
      }

      id = R.id.audio_item_count;
      TextView audioItemCount = ViewBindings.findChildViewById(rootView, id);
      if (audioItemCount == null) {
        break missingId;
      }

      id = R.id.audio_item_des;
      TextView audioItemDes = ViewBindings.findChildViewById(rootView, id);
      if (audioItemDes == null) {
        break missingId;
      }

      id = R.id.audio_item_des_layout;
      LinearLayout audioItemDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioItemDesLayout == null) {
        break missingId;
      }

      id = R.id.audio_item_img;
      ShapeableImageView audioItemImg = ViewBindings.findChildViewById(rootView, id);
      if (audioItemImg == null) {
        break missingId;
      }

      id = R.id.audio_item_listene_img;
      ImageView audioItemListeneImg = ViewBindings.findChildViewById(rootView, id);
      if (audioItemListeneImg == null) {
        break missingId;
      }

      // The root itself is reused for itemRoot without an id lookup, so this step cannot miss and
      // leaves id unchanged. The cast throws ClassCastException if the root is not a LinearLayout,
      // before any later lookup runs.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.audio_item_title;
      TextView audioItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioItemTitle == null) {
        break missingId;
      }

      id = R.id.audio_play_icon;
      VoisePlayingIcon audioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIcon == null) {
        break missingId;
      }

      id = R.id.audio_play_img;
      ImageView audioPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayImg == null) {
        break missingId;
      }

      id = R.id.audio_see_ad;
      TextView audioSeeAd = ViewBindings.findChildViewById(rootView, id);
      if (audioSeeAd == null) {
        break missingId;
      }

      id = R.id.audio_see_ad_only;
      TextView audioSeeAdOnly = ViewBindings.findChildViewById(rootView, id);
      if (audioSeeAdOnly == null) {
        break missingId;
      }

      id = R.id.audio_set_colorring;
      TextView audioSetColorring = ViewBindings.findChildViewById(rootView, id);
      if (audioSetColorring == null) {
        break missingId;
      }

      id = R.id.audio_set_ringtone;
      TextView audioSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (audioSetRingtone == null) {
        break missingId;
      }

      id = R.id.center_view;
      Space centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.close_vip_content;
      ImageView closeVipContent = ViewBindings.findChildViewById(rootView, id);
      if (closeVipContent == null) {
        break missingId;
      }

      id = R.id.ll_setting_tool;
      RelativeLayout llSettingTool = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTool == null) {
        break missingId;
      }

      id = R.id.ll_setting_tool_real;
      LinearLayout llSettingToolReal = ViewBindings.findChildViewById(rootView, id);
      if (llSettingToolReal == null) {
        break missingId;
      }

      id = R.id.ll_setting_vip_content;
      RelativeLayout llSettingVipContent = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVipContent == null) {
        break missingId;
      }

      id = R.id.tv_set_alarm;
      TextView tvSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlarm == null) {
        break missingId;
      }

      id = R.id.tv_set_notify;
      TextView tvSetNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNotify == null) {
        break missingId;
      }

      id = R.id.tv_set_ringtone;
      TextView tvSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRingtone == null) {
        break missingId;
      }

      id = R.id.tv_set_sms;
      TextView tvSetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSms == null) {
        break missingId;
      }

      id = R.id.vip_free_down;
      TextView vipFreeDown = ViewBindings.findChildViewById(rootView, id);
      if (vipFreeDown == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The root is cast again here for rootView,
      // so rootView and itemRoot end up as one object.
      return new AudioItemNewBinding((LinearLayout) rootView, audioCoverBg, audioImgContainer,
          audioItemAword, audioItemCount, audioItemDes, audioItemDesLayout, audioItemImg,
          audioItemListeneImg, itemRoot, audioItemTitle, audioPlayIcon, audioPlayImg, audioSeeAd,
          audioSeeAdOnly, audioSetColorring, audioSetRingtone, centerView, closeVipContent,
          llSettingTool, llSettingToolReal, llSettingVipContent, tvSetAlarm, tvSetNotify,
          tvSetRingtone, tvSetSms, vipFreeDown, vipTag);
    }
    // Example: if the tree has audio_cover_bg through audio_item_des but no audio_item_des_layout,
    // the sixth lookup returns null while id holds R.id.audio_item_des_layout. getResourceName
    // then turns that id into the package:id/audio_item_des_layout form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so it never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
