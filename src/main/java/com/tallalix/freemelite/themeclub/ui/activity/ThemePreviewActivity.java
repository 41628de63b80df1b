/*
 * Shows a swipeable, full-screen preview of theme images and closes when an image is tapped.
 * onCreate creates the view model and registers it as a lifecycle observer. From onStart the
 * activity observes the theme list; each new list replaces pages, reads the start index from the
 * position data and rebuilds the pager. The inner adapter loads each entry through Glide, either
 * directly or, when a package value is set, from a bitmap the view model builds.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.viewmodel.ThemePreviewViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import databinding.ActivityThemePreviewBinding;

public class ThemePreviewActivity extends BaseAppCompatActivity {
    public ActivityThemePreviewBinding binding;
    public ThemePreviewViewModel viewModel;
    /**
     * Latest theme list; the adapter reads it for both the page count and each page's source, so
     * it is set before a new adapter is attached.
     */
    public ArrayList<String> pages;
    public int currentPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme_preview);
        viewModel = new ViewModelProvider(this).get(ThemePreviewViewModel.class);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.themeListData.observe(this, this::updatePages);
    }

    private void updatePages(ArrayList<String> pages) {
        this.pages = pages;
        // The position is read only once a list arrives, so the rebuilt pager opens on the
        // selected preview.
        this.currentPosition = viewModel.positionData.getValue();
        setupPager();
    }

    public final void setupPager() {
        PreviewPagerAdapter adapter = new PreviewPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // The off-screen limit equals the entry count, which keeps every page built once it is
        // created, so images are not reloaded while swiping.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setCurrentItem(currentPosition);
    }

    public class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View pageView = getLayoutInflater().inflate(R.layout.themeclub_preview_page_item, container, false);
            ImageView whiteBg = pageView.findViewById(R.id.theme_preview_image);
            // Tapping the image finishes the whole activity.
            whiteBg.setOnClickListener(this::closeActivity);

            if (TextUtils.isEmpty(viewModel.packageData.getValue())) {
                Glide.with(ThemePreviewActivity.this)
                        .load(pages.get(position))
                        .placeholder(R.mipmap.theme_club_recommend_theme_default)
                        .into(whiteBg);
            } else {
                // With a theme package set, the preview bitmap comes from the view model
                try {
                    Bitmap es = viewModel.loadThemeBitmap(pages.get(position));
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as full-quality JPEG in memory so Glide can load it
                    // as bytes, with the same placeholder as the direct path. If an IOException is
                    // thrown, the page is still added, without a loaded image.
                    es.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    byte[] bytes = bos.toByteArray();
                    Glide.with(ThemePreviewActivity.this)
                            .load(bytes)
                            .placeholder(R.mipmap.theme_club_recommend_theme_default)
                            .into(whiteBg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The page has to be attached here; destroyItem removes the same view when the pager
            // drops it.
            container.addView(pageView, 0);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private void closeActivity(View w) {
            finish();
        }
    }
}
