/*
 * Builds one ad view from an SDK NativeAdsResponse and hands it to the app's ad framework as an
 * AdResponse. The constructor inflates the layout named by an AdViewBinder and fills in each
 * element the binder gives an id for. getAdContentView then returns that same view on every call.
 * WrapperNativeAd creates this object when an ad has loaded.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.bumptech.glide.Glide;

import ads.AdResponse;
import ads.AdViewBinder;

public class WrapperNAdResponse extends AdResponse {
    private int mTallalixAdId;
    private View mAdView;

    public WrapperNAdResponse(Context context, NativeAdsResponse response, AdViewBinder viewBinder, int tallalixAdId) {
        // The view is built at construction, so image loads start here rather than when the view
        // is first shown.
        mAdView = createAdView(context, response, viewBinder);
        mTallalixAdId = tallalixAdId;
    }

    private View createAdView(Context context, NativeAdsResponse response, AdViewBinder viewBinder) {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams
        // until a container adds the view.
        View rootView = LayoutInflater.from(context).inflate(viewBinder.layoutId, null);

        // Only an id greater than 0 counts as present, so a binder can leave out any element. A
        // positive id must exist in the layout, because the found view is used without a null
        // check.
        if (viewBinder.titleId > 0) {
            TextView textView = rootView.findViewById(viewBinder.titleId);

            // For the AdSource constant checked here, the app name goes into the title slot; every
            // other source shows its title.
            if (response.getAdSource() == AdSource.KUAISHOU) {
                textView.setText(response.getAppName());
            } else {
                textView.setText(response.getTitle());
            }
        }

        if (viewBinder.descId > 0) {
            TextView descView = rootView.findViewById(viewBinder.descId);
            descView.setText(response.getDesc());
        }

        if (viewBinder.logoId > 0) {
            ImageView iconImageView = rootView.findViewById(viewBinder.logoId);

            // A null or empty URL sets the view to GONE so it takes no space. Otherwise Glide
            // loads the image asynchronously into it.
            if (TextUtils.isEmpty(response.getLogoUrl())) {
                iconImageView.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(response.getLogoUrl()).into(iconImageView);
            }
        }

        if (viewBinder.imageId > 0) {
            ImageView imageView = rootView.findViewById(viewBinder.imageId);

            if (TextUtils.isEmpty(response.getImageUrl())) {
                imageView.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(response.getImageUrl()).into(imageView);
            }
        }

        if (viewBinder.ctaId > 0) {
            TextView actionView = rootView.findViewById(viewBinder.ctaId);
            // The call-to-action text always comes from a fixed string resource, whatever the
            // response holds.
            actionView.setText(context.getString(R.string.droi_ad_call_action));
        }

        if (viewBinder.ratingId > 0) {
            RatingBar ratingBar = rootView.findViewById(viewBinder.ratingId);
            // The rating is a fixed 4.5 for every ad; the response supplies no rating here.
            ratingBar.setRating(4.5f);
        }

        return rootView;
    }

    @Override
    public View getAdContentView() {
        return mAdView;
    }
}
