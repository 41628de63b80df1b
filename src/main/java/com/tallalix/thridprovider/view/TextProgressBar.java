/*
 * A ProgressBar that draws a line of text centred over the bar. The text and colour come from the
 * android:text and android:textColor attributes, and the size from a styleable, and the paint is
 * built from them once in the constructor. setProgress replaces the text with the progress value
 * plus a percent sign before the bar updates, and setMsg sets any text. onDraw paints whatever
 * text is current on top of the bar. Text and colour survive configuration changes through
 * SavedState.
 */
package com.tallalix.thridprovider.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.tallalix.newssource.R;

public class TextProgressBar extends ProgressBar {

    public int textColor = Color.BLACK;
    public float textSize;
    public Paint paint;
    public String text;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices into this result follow the array order: 0 is textColor and 1 is text.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor,
                android.R.attr.text});
        textColor = mTypedArray.getColor(0, Color.BLACK);
        // Null when the attribute is missing, in which case onDraw draws no text.
        text = (String) mTypedArray.getText(1);
        mTypedArray.recycle();

        TypedArray mTypedArrayMax = context.obtainStyledAttributes(attrs, R.styleable.TextProgressbar);

        // Falls back to 35 pixels when no size is given.
        textSize = mTypedArrayMax.getDimension(R.styleable.TextAppearance_android_textSize, 35);
        mTypedArrayMax.recycle();

        initPaint();
    }

    private void setText(int progress) {
        // Out-of-range values keep the previous text; progress -1 leaves the old string shown.
        if (progress > getMax() || progress < 0) {
            return;
        }

        // The raw progress value is used, not a share of max: with max 200, progress 50 shows
        // "50%".
        text = progress + "%";
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // With centre alignment, x is the horizontal middle of the text rather than its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // ascent is negative and descent positive, so this shifts the baseline to centre the
        // glyphs vertically; ascent -28 and descent 8 put the baseline 10 px below the midline.
        float y = getHeight() / 2 - (fm.descent + fm.ascent) / 2;
        float x = (float) (getWidth() * 1.0 / 2);
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the SavedState produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setMsg(ss.text);
        this.textColor = ss.textColor;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.textColor = this.textColor;
        ss.text = this.text;
        return ss;
    }

    /**
     * save and restore TextProgressBar status
     */
    public static class SavedState extends BaseSavedState {
        public int textColor;
        public String text;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Read order must match writeToParcel: the int first, then the string.
            this.textColor = in.readInt();
            this.text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.textColor);
            out.writeString(text);
        }
    }

    public void setMsg(String msg) {
        this.text = msg;
        // Re-applies textColor to the paint, so a changed colour takes effect here; invalidate
        // schedules onDraw.
        paint.setColor(this.textColor);
        invalidate();
    }

    @Override
    public void setProgress(int progress) {
        // The text is updated first so that any redraw started by super already sees the new
        // string.
        setText(progress);
        super.setProgress(progress);
    }
}
