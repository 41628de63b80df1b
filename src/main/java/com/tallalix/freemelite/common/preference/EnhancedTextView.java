/*
 * TextView that reads a compound drawable padding and a maximum width and height for its right
 * drawable from the EnhancedTextView styleable attributes when it is constructed. Callers then set
 * the right drawable by resource id through setRightDrawable, which scales it down to those
 * limits, or clear it with a non-positive id.
 */
package com.tallalix.freemelite.common.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tallalix.freemelite.common.R;

public class EnhancedTextView extends TextView {
    /**
     * Pixel limits read in the constructor; each is 0 when its attribute is absent from the
     * layout.
     */
    public int rightDrawableHeight;
    public int rightDrawableWidth;

    public EnhancedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhancedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EnhancedTextView);
        int drawablePadding = typedArray.getDimensionPixelSize(R.styleable.EnhancedTextView_drawablePadding, 0);
        this.rightDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.EnhancedTextView_drawableRightHeight, 0);
        this.rightDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.EnhancedTextView_drawableRightWidth, 0);
        this.setCompoundDrawablePadding(drawablePadding);
    }

    public void setRightDrawable(int resId) {
        if (resId > 0) {
            Drawable d = this.getResources().getDrawable(resId);
            // Each side takes the smaller of the drawable's own size and its limit, so a 48x48
            // icon with limits 24 wide and 32 high gets bounds of 24 by 32; a limit of 0 gives
            // zero-size bounds.
            int w = Math.min(d.getIntrinsicWidth(), this.rightDrawableWidth);
            int h = Math.min(d.getIntrinsicHeight(), this.rightDrawableHeight);
            d.setBounds(0, 0, w, h);
            this.setCompoundDrawables(null, null, d, null);
        } else {
            this.setCompoundDrawables(null, null, null, null);
        }

    }
}
