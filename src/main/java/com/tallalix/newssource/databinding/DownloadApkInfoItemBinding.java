/*
 * Holds typed references to the root LinearLayout of download_apk_info_item and eight child views
 * found under it. inflate builds the tree and passes the root to bind, which looks up card_view
 * through download_stop_tv in a fixed order and only then calls the constructor. The first id that
 * is not found stops the lookups and is named in a NullPointerException. The fields are final, so
 * each binding stays tied to one view tree.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.tallalix.newssource.R;

public final class DownloadApkInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView downloadApkNameTv;

  @NonNull
  public final ImageView downloadDeleteImage;

  @NonNull
  public final ImageView downloadFileIconIv;

  /**
   * The view under download_progressbar must be a NumberProgressBar from the daimajia library; any
   * other class makes bind fail with ClassCastException at this assignment.
   */
  @NonNull
  public final NumberProgressBar downloadProgressbar;

  @NonNull
  public final TextView downloadSizeTv;

  @NonNull
  public final TextView downloadStateTv;

  @NonNull
  public final TextView downloadStopTv;

  /**
   * Assigns the fields without checking them; bind calls this only with views it actually found.
   */
  public DownloadApkInfoItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView downloadApkNameTv, @NonNull ImageView downloadDeleteImage,
      @NonNull ImageView downloadFileIconIv, @NonNull NumberProgressBar downloadProgressbar,
      @NonNull TextView downloadSizeTv, @NonNull TextView downloadStateTv,
      @NonNull TextView downloadStopTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.downloadApkNameTv = downloadApkNameTv;
    this.downloadDeleteImage = downloadDeleteImage;
    this.downloadFileIconIv = downloadFileIconIv;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadSizeTv = downloadSizeTv;
    this.downloadStateTv = downloadStateTv;
    this.downloadStopTv = downloadStopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadApkInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is inflated against parent for
   * its LayoutParams and then added in a separate step, because inflate is told not to attach.
   */
  @NonNull
  public static DownloadApkInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_apk_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants contain all eight ids listed below.
   */
  @NonNull
  public static DownloadApkInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the return and falls through to the error lines, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.download_apk_name_tv;
      TextView downloadApkNameTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadApkNameTv == null) {
        break missingId;
      }

      id = R.id.download_delete_image;
      ImageView downloadDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadDeleteImage == null) {
        break missingId;
      }

      id = R.id.download_file_icon_iv;
      ImageView downloadFileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileIconIv == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      NumberProgressBar downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.download_size_tv;
      TextView downloadSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadSizeTv == null) {
        break missingId;
      }

      id = R.id.download_state_tv;
      TextView downloadStateTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadStateTv == null) {
        break missingId;
      }

      id = R.id.download_stop_tv;
      TextView downloadStopTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadStopTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DownloadApkInfoItemBinding((LinearLayout) rootView, cardView, downloadApkNameTv,
          downloadDeleteImage, downloadFileIconIv, downloadProgressbar, downloadSizeTv,
          downloadStateTv, downloadStopTv);
    }
    // Reports only the first missing id in lookup order. For example, if download_size_tv is
    // missing, it is the one named, even though download_state_tv and download_stop_tv were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
