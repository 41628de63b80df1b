package com.tallalix.freemelite.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallalix.freemelite.common.R;

/**
 * Title bar of the common settings screens: a back button, the title (android:text) and a divider
 * line under them, hidden until setDividerVisible(true).
 */
public class Titlebar extends LinearLayout {
    private final View mBack;
    private final View mDivider;

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_titlebar, this, true);
        mBack = findViewById(R.id.titlebar_back);
        mDivider = findViewById(R.id.titlebar_divider);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.titlebar_title)).setText(a.getText(0));
        a.recycle();
    }

    public void setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }
}
