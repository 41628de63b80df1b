/*
 * Shows theme items in a RecyclerView. A ThemesBean of type 1 is drawn as an ad cell, and any
 * other bean as a theme cell with a thumbnail, a title and an optional badge. getItemViewType
 * passes the bean's type to onCreateViewHolder, which inflates and sizes the matching layout. The
 * view holder binds only the binding that fits that type. onBindViewHolder fills that binding and
 * moves a bean's ad view into the ad container. Tapping a theme cell reads the bean stored in the
 * view tag, records the click and opens the theme detail screen.
 */
package com.tallalix.freemelite.themeclub.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.ThemesBean;
import com.tallalix.freemelite.themeclub.ui.GlideTransformUtil;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceUtil;

import util.ActivityStateUtil;
import util.ThemeItemBinder;

import databinding.ThemeAdItemBinding;
import databinding.ThemeItemBinding;

import navigation.Navigator;
import app.logging.Logger;

public class SubjectThemeAdapter extends RecyclerView.Adapter<SubjectThemeAdapter.SubjectThemeViewHolder> implements View.OnClickListener {
    /**
     * Backing list indexed by adapter position; each bean's type decides its view type.
     */
    public List<ThemesBean> themesBeans = new ArrayList<>();
    /**
     * Used for Glide requests, dimension lookups, the destroyed check and navigation.
     */
    public Context context;

    public SubjectThemeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only one of the two bindings is set per holder, so callers must know the view type before
     * touching adBinding or binding.
     */
    public class SubjectThemeViewHolder extends RecyclerView.ViewHolder {
        public ThemeAdItemBinding adBinding;
        public ThemeItemBinding binding;

        public SubjectThemeViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // View type 1 is an ad item; everything else is a regular theme item
            if (viewType == 1) {
                adBinding = DataBindingUtil.bind(itemView);
            } else {
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * Inserts at insertIndex and notifies only that position, so later items shift down by one.
     * insertIndex must be between 0 and the current size, or List.add throws.
     */
    public void addItem(int insertIndex, ThemesBean themesBean) {
        Logger.log("addItemAds", ">>>>>>>  position=" + insertIndex);
        Logger.log("addItemAds", ">>>>>>>mItems.size()  =" + themesBeans.size());
        this.themesBeans.add(insertIndex, themesBean);
        notifyItemInserted(insertIndex);
    }

    /**
     * Appends to the end, and notifyDataSetChanged rebinds every visible row even though only new
     * rows were added.
     */
    public void addItems(List<ThemesBean> themesBeans) {
        this.themesBeans.addAll(themesBeans);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectThemeViewHolder holder, int position) {
        // Leaves the holder as it was when ActivityStateUtil reports the context's activity
        // destroyed, so no Glide load starts on it.
        if (ActivityStateUtil.isDestroyed(context)) {
            return;
        }
        if (themesBeans != null && themesBeans.size() > 0) {
            ThemesBean bean = themesBeans.get(position);
            if (bean.getType() == 1) {
                View adView = (View) bean.getAdView();
                // Skips the move when the ad view already sits in this holder's container, so
                // rebinding the same cell does not remove and re-add it.
                if (adView != null && adView.getParent() != holder.adBinding.adContainer) {
                    // Detach the ad view from its previous container before reusing it
                    ViewParent vp = adView.getParent();
                    // A View can have only one parent, and addView throws IllegalStateException if
                    // it still has one, so it is first taken out of wherever it was, such as
                    // another recycled cell.
                    if (vp != null) {
                        ViewGroup parent = (ViewGroup) vp;
                        parent.removeView(adView);
                    }
                    // Clears any ad left from an earlier bean bound to this recycled holder.
                    holder.adBinding.adContainer.removeAllViews();
                    holder.adBinding.adContainer.addView(adView);
                }
                holder.adBinding.titleText.setText(bean.getName());
            } else {
                // The decode size comes from the image view's layout params, so the bitmap is
                // sized to the cell rather than to the source image.
                int imageWidth = holder.binding.themeImage.getLayoutParams().width;
                int imageHeight = holder.binding.themeImage.getLayoutParams().height;
                Glide.with(context).
                        load(bean.getThumb()
                                .getDownloadUrl())
                        .placeholder(R.mipmap.theme_club_recommend_theme_default)
                        .transform(new CenterCrop(), new GlideTransformUtil(context))
                        .override(imageWidth, imageHeight)
                        .into(holder.binding.themeImage);
                holder.binding.titleText.setText(bean.getName());
                // onClick reads this tag back to know which theme was tapped.
                holder.itemView.setTag(bean);
                // A showAd value of 2 shows the badge. Any other value hides it, which also resets
                // a recycled cell.
                if (bean.getShowAd() == 2) {
                    holder.binding.adBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.adBadge.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public SubjectThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Ad cells get no click listener, so onClick only sees theme cells, which carry a bean
        // tag.
        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.themeclub_subject_theme_item_ad, parent, false);
            FrameLayout mAdLayout = itemView.findViewById(R.id.subject_theme_ad);
            TextView mText = itemView.findViewById(R.id.tv_subject_theme_title);
            // Padding offset is twice the subject top padding plus twice the bottom padding. With
            // 10px and 8px this is 20 + 16 = 36px, and it is passed along with a column count of
            // 3.
            int paddingOffset = (context.getResources().getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top) * 2) + (context.getResources().getDimensionPixelSize(R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom) * 2);
            ThemeItemBinder.resizeAdItem(context, mAdLayout, mText, paddingOffset, 3);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.themeclub_subject_theme_item, parent, false);
            itemView.setOnClickListener(this);
            ImageView mImage = itemView.findViewById(R.id.iv_subject_theme_bg);
            TextView mText = itemView.findViewById(R.id.tv_subject_theme_title);
            FrameLayout mLayout = itemView.findViewById(R.id.iv_subject_theme_bg_layout);
            int paddingOffset = (context.getResources().getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top) * 2) + (context.getResources().getDimensionPixelSize(R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom) * 2);
            ThemeItemBinder.resizeThemeItem(context, mLayout, mImage, mText, paddingOffset, 3);
        }
        return new SubjectThemeViewHolder(itemView, viewType);
    }

    /**
     * The bean must be in the list. indexOf matches by equals and returns -1 otherwise, and
     * remove(-1) throws.
     */
    public void removeItem(ThemesBean themesBean) {
        int index = themesBeans.indexOf(themesBean);
        themesBeans.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return themesBeans == null ? 0 : themesBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's type as the view type, so 1 selects the ad layout; an empty list
        // gives 0.
        return themesBeans.size() > 0 ? themesBeans.get(position).getType() : 0;
    }

    @Override
    public void onClick(View view) {
        // The tapped bean goes to the detail screen as a Serializable under the key ThemesBean.
        Bundle bundle = new Bundle();
        ThemesBean themesBean = (ThemesBean) view.getTag();
        bundle.putSerializable("ThemesBean", themesBean);

        String subjectNameZh = themesBean.getSubjectNameZh();
        PreferenceUtil.recordThemeClick(context, "theme_subject_item_click_key", subjectNameZh);
        Navigator.openThemeDetail(context, bundle);
    }
}
