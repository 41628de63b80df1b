package com.tallalix.freemelite.ad.droi.settings;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the items scroll past a middle row, with offset empty rows above and below so
 * the first and last item can reach the middle. The item in the middle row is the selection; it
 * is reported when set and whenever a scroll comes to rest.
 */
public class WheelView extends ScrollView {
    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        fitHeight();
        refreshItemColors();
    }

    private void fitHeight() {
        int height = itemHeight * (offset * 2 + 1);
        if (getLayoutParams() != null) {
            getLayoutParams().height = height;
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        tv.setText(item);
        return tv;
    }

    public void setSeletion(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
        refreshItemColors();
        notifySelected();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
        notifySelected();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int index = Math.round((float) t / itemHeight);
        if (index != selectedIndex && index >= 0 && index < items.size()) {
            selectedIndex = index;
            refreshItemColors();
            notifySelected();
        }
    }

    private void refreshItemColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
        }
    }

    private void notifySelected() {
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
