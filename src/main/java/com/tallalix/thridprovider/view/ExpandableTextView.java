package com.tallalix.thridprovider.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows its first lines with an "open" suffix; a tap shows all of it with a "close"
 * suffix, and another tap folds it again.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final String OPEN_SUFFIX = " 展开";
    private static final String CLOSE_SUFFIX = " 收起";

    private CharSequence originalText = "";
    private int collapsedLines = Integer.MAX_VALUE;
    private int initWidth;
    private boolean hasAnimation = true;
    private boolean expanded;
    private int openSuffixColor;
    private int closeSuffixColor;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMaxLines() > 0) collapsedLines = getMaxLines();
        openSuffixColor = closeSuffixColor = getCurrentTextColor();
        setOnClickListener(v -> {
            expanded = !expanded;
            render();
        });
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        render();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder(originalText);
        String suffix = expanded ? CLOSE_SUFFIX : OPEN_SUFFIX;
        int width = (initWidth > 0 ? initWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (!expanded && collapsedLines > 0 && collapsedLines < Integer.MAX_VALUE && width > 0) {
            StaticLayout layout = new StaticLayout(originalText, getPaint(), width,
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(),
                    getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > collapsedLines) {
                int lineStart = layout.getLineStart(collapsedLines - 1);
                int end = layout.getLineEnd(collapsedLines - 1);
                float avail = width - getPaint().measureText(suffix);
                while (end > lineStart && (originalText.charAt(end - 1) == '\n'
                        || getPaint().measureText(originalText, lineStart, end) > avail)) {
                    end--;
                }
                text = new SpannableStringBuilder(originalText, 0, end);
            }
        }
        int start = text.length();
        text.append(suffix);
        text.setSpan(new ForegroundColorSpan(expanded ? closeSuffixColor : openSuffixColor),
                start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        setText(text);
    }
}
