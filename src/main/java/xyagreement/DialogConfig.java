package xyagreement;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.tallalix.commonxy.view.XyMainView;

/**
 * What XyMainView shows: welcome, title and detail lines (text1 to text3), the content text with
 * its links, and the listeners for the buttons and the stored choice.
 */
public class DialogConfig {
    private Drawable icon;
    private String text1;
    private String text2;
    private String text3;
    private SpannableStringBuilder spanText;
    private boolean checkVisible;
    private XyMainView.ActionListener viewListener;
    private AgreementStore.AgreementListener agreementListener;

    public Drawable getIcon() {
        return icon;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public SpannableStringBuilder getSpanText() {
        return spanText;
    }

    public boolean isCheckVisible() {
        return checkVisible;
    }

    public XyMainView.ActionListener getViewListener() {
        return viewListener;
    }

    public AgreementStore.AgreementListener getAgreementListener() {
        return agreementListener;
    }

    public static class Builder {
        private final DialogConfig config = new DialogConfig();

        public Builder setWelcome(String welcome) {
            config.text1 = welcome;
            return this;
        }

        public Builder setTitle(String title) {
            config.text2 = title;
            return this;
        }

        public Builder setDetail(String detail) {
            config.text3 = detail;
            return this;
        }

        public Builder setContent(SpannableStringBuilder content) {
            config.spanText = content;
            return this;
        }

        public Builder setListener(XyMainView.ActionListener listener) {
            config.viewListener = listener;
            return this;
        }

        public Builder setAgreementListener(AgreementStore.AgreementListener listener) {
            config.agreementListener = listener;
            return this;
        }

        public DialogConfig build() {
            return config;
        }
    }
}
