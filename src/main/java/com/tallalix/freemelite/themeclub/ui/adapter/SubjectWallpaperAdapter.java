/*
 * Displays wallpapers in a RecyclerView. A WallpaperBean of type 1 becomes an ad cell holding the
 * bean's ad view, and other beans become image cells with an optional scroll marker. The bean type
 * flows from getItemViewType to onCreateViewHolder, which inflates and sizes the matching layout
 * for a three-column grid, and on to the view holder, which binds only the matching binding.
 * onClick uses the bean tag set during binding and filters the list down to type 0 wallpapers. It
 * then opens the wallpaper detail at the tapped item's index within that filtered list.
 */
package com.tallalix.freemelite.themeclub.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.model.WallpaperBean;
import com.tallalix.freemelite.themeclub.ui.GlideTransformUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import preference.PreferenceUtil;

import util.ScreenUtil;
import util.ActivityStateUtil;
import util.ThemeItemBinder;

import databinding.WallpaperAdItemBinding;
import databinding.WallpaperItemBinding;

import navigation.Navigator;
import app.logging.Logger;

public class SubjectWallpaperAdapter extends RecyclerView.Adapter<SubjectWallpaperAdapter.SubjectWallpaperViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * Created lazily from the first parent's context and reused for every later inflation.
     */
    public LayoutInflater mLayoutInflater;
    /**
     * Backing list indexed by adapter position, with ad beans mixed among the wallpapers.
     */
    public List<WallpaperBean> wallpapers = new ArrayList<>();

    public SubjectWallpaperAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only type 0 counts as a normal wallpaper; onClick uses this test to build the list it hands
     * to the detail screen.
     */
    public static boolean isNormalItem(WallpaperBean item) {
        return item.getType() == 0;
    }

    /**
     * Exactly one binding is non-null, chosen by viewType. Binding code picks which one to use
     * from the bean type, which is the same value getItemViewType returned.
     */
    public class SubjectWallpaperViewHolder extends RecyclerView.ViewHolder {
        public WallpaperAdItemBinding adBinding;
        public WallpaperItemBinding binding;

        public SubjectWallpaperViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // View type 1 is an ad item; everything else is a regular wallpaper item
            if (viewType == 1) {
                adBinding = DataBindingUtil.bind(itemView);
            } else {
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    /**
     * Inserts at insertIndex and notifies only that slot. insertIndex must lie between 0 and the
     * current size, or List.add throws.
     */
    public void addItem(int insertIndex, WallpaperBean wallpaperBean) {
        Logger.log("addItemAds", ">>>>>>>  position=" + insertIndex);
        Logger.log("addItemAds", ">>>>>>>mItems.size()  =" + wallpapers.size());
        this.wallpapers.add(insertIndex, wallpaperBean);
        notifyItemInserted(insertIndex);
    }

    /**
     * Appends to the end and rebinds every visible row through notifyDataSetChanged.
     */
    public void addItems(List<WallpaperBean> wallpapers) {
        this.wallpapers.addAll(wallpapers);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectWallpaperViewHolder holder, int position) {
        // Leaves the holder untouched once ActivityStateUtil reports the context's activity
        // destroyed.
        if (ActivityStateUtil.isDestroyed(context)) {
            return;
        }

        if (wallpapers != null) {
            WallpaperBean bean = wallpapers.get(position);
            if (bean.getType() == 1) {
                View adView = (View) bean.getAdView();
                // No move is made when the ad view is already inside this holder's container,
                // which avoids removing and re-adding it on every rebind.
                if (adView != null && adView.getParent() != holder.adBinding.adContainer) {
                    // Detach the ad view from its previous container before reusing it
                    ViewParent vp = adView.getParent();
                    // addView throws IllegalStateException for a view that still has a parent, so
                    // it is first detached from any earlier container.
                    if (vp != null) {
                        ViewGroup parent = (ViewGroup) vp;
                        parent.removeView(adView);
                    }
                    // Drops whatever ad this recycled container held for a previous bean.
                    holder.adBinding.adContainer.removeAllViews();
                    holder.adBinding.adContainer.addView((View) bean.getAdView());
                }
            } else {
                // Unlike theme cells there is no override here, so Glide sizes the image from the
                // target view.
                Glide.with(context).
                        load(bean.getSmallImage()
                                .getDownloadUrl())
                        .placeholder(R.mipmap.theme_club_recommend_theme_default)
                        .transform(new CenterCrop(), new GlideTransformUtil(context))
                        .into(holder.binding.wallpaperImage);
                // Set both ways so a recycled cell does not keep the marker from a previous bean.
                if (bean.isScrollFlag()) {
                    holder.binding.scrollFlagView.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.scrollFlagView.setVisibility(View.GONE);
                }
                // Only wallpaper cells are tagged here.
                holder.itemView.setTag(bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        return wallpapers == null ? 0 : wallpapers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type doubles as the view type; an empty list yields 0.
        return wallpapers.size() > 0 ? wallpapers.get(position).getType() : 0;
    }

    @NonNull
    @Override
    public SubjectWallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }

        View itemView;
        if (viewType == 1) {
            itemView = mLayoutInflater.inflate(R.layout.themeclub_subject_wallpaper_item_ad, parent, false);
            // Ad cells also get the listener, and onClick returns early for them.
            itemView.setOnClickListener(this);
            FrameLayout mAdLayout = itemView.findViewById(R.id.subject_wallpaper_ad);
            ViewGroup.LayoutParams adLayoutParams = mAdLayout.getLayoutParams();

            // Ad cell spans one of three columns and keeps a 1080x1920 portrait ratio
            int spanCount = 3;
            int paddingOffset = (context.getResources().getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top) * 2) + (context.getResources().getDimensionPixelSize(R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom) * 2);
            // Example: on a 1080px screen with a 36px offset, w = 1044 / 3 = 348 and h = 348 *
            // 1920 / 1080 = 618 after integer division. Multiplying before dividing keeps more
            // precision.
            int w = (ScreenUtil.getScreenWidth(context) - paddingOffset) / spanCount;
            int h = w * 1920 / 1080;
            adLayoutParams.width = w;
            adLayoutParams.height = h;
        } else {
            itemView = mLayoutInflater.inflate(R.layout.themeclub_subject_wallpaper_item, parent, false);
            itemView.setOnClickListener(this);
            ImageView mImage = itemView.findViewById(R.id.iv_subject_wallpaper_bg);
            int paddingOffset = (context.getResources().getDimensionPixelSize(R.dimen.theme_club_theme_subject_padding_top) * 2) + (context.getResources().getDimensionPixelSize(R.dimen.theme_club_mine_single_download_wallpaper_padding_bottom) * 2);
            // Regular cells are sized by ThemeItemBinder with the same padding offset and three
            // columns.
            ThemeItemBinder.resizeWallpaperItem(context, mImage, paddingOffset, 3);
        }
        return new SubjectWallpaperViewHolder(itemView, viewType);
    }

    public void removeItem(WallpaperBean wallpaperBean) {
        // The bean must be present. indexOf uses equals and returns -1 when it is missing, and
        // remove(-1) throws.
        int index = wallpapers.indexOf(wallpaperBean);
        wallpapers.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public void onClick(View view) {
        WallpaperBean bean = (WallpaperBean) view.getTag();
        // Ad items carry no tag
        if (bean == null) {
            return;
        }
        List<WallpaperBean> tempList = new ArrayList<>();
        tempList.addAll(wallpapers);
        // Only regular wallpapers are passed on, so the index skips ad items
        List<WallpaperBean> finalArrayList = tempList.stream()
                .filter(SubjectWallpaperAdapter::isNormalItem)
                .collect(Collectors.toList());
        // For [wallpaper A, ad, wallpaper B], tapping B gives index 1 in [A, B] rather than
        // adapter position 2. indexOf matches by equals.
        int index = finalArrayList.indexOf(bean);
        Logger.print("SubjectWallpaper", "onClick: index = " + index);

        String subjectNameZh = bean.getSubjectNameZh();
        // Records the tap together with the bean's subject name under this key.
        PreferenceUtil.recordWallpaperClick(context, "wallpaper_subject_item_click_key", subjectNameZh);
        // The detail screen gets the filtered list and the index into it, so both refer to the
        // same type 0 wallpapers.
        Navigator.openWallpaperDetail(context, index, finalArrayList, 0);
    }
}
