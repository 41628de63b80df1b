/*
 * A load-more footer that inflates its layout into itself and switches between three states:
 * loading, load failed and all loaded. Each show method makes one state visible and sets the other
 * two to INVISIBLE, so they still keep their space. The child views are only looked up in
 * onFinishInflate, so the show methods work only after that callback has run.
 */
package com.tallalix.freemelite.themeclub.refresh4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.freemelite.themeclub.R;

public class FooterView extends FrameLayout {
    public final static String TAG = FooterView.class.getSimpleName();
    public View footerView;
    public RefreshView circleView;
    public LinearLayout loadingContainer;
    public TextView loadFailedView;
    public TextView loadFinishView;

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // With attachToRoot true, the inflated views are added under this FrameLayout and inflate
        // returns this view itself, so footerView refers to the FooterView.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.theme_load_more_footer_view, this, true);
    }

    public void showLoadFailed() {
        loadingContainer.setVisibility(INVISIBLE);
        loadFinishView.setVisibility(INVISIBLE);
        loadFailedView.setVisibility(VISIBLE);
    }

    public void showLoadFinished() {
        loadingContainer.setVisibility(INVISIBLE);
        loadFailedView.setVisibility(INVISIBLE);
        loadFinishView.setVisibility(VISIBLE);
    }

    public void showLoading() {
        loadingContainer.setVisibility(VISIBLE);
        loadFailedView.setVisibility(INVISIBLE);
        loadFinishView.setVisibility(INVISIBLE);
        // Each call starts a new repeating rotation on the circle, which replaces any animation
        // already running on it.
        circleView.startRefreshing();
    }

    public TextView getLoadFailedView() {
        return loadFailedView;
    }

    /**
     * Lookups go through footerView, which is this view, so the layout ids must exist in the
     * inflated footer layout.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        circleView = footerView.findViewById(R.id.load_more_circle_view);
        loadingContainer = footerView.findViewById(R.id.load_more_container);
        loadFailedView = footerView.findViewById(R.id.load_fail_view);
        loadFinishView = footerView.findViewById(R.id.load_finish_view);
    }

}
