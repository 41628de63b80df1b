package com.tallalix.freemelite.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallalix.freemelite.common.R;

/**
 * One row of an info list: its label (android:text) and the description set from code.
 */
public class InfoItemLayout extends LinearLayout {
    private final TextView mDescription;

    public InfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_info_item, this, true);
        mDescription = findViewById(R.id.info_item_description);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.info_item_label)).setText(a.getText(0));
        a.recycle();
    }

    public void setDescription(CharSequence description) {
        mDescription.setText(description);
    }
}
