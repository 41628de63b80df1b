/*
 * Agreement panel that inflates its layout into itself and keeps its root padded above the
 * navigation bar. bind fills the icon, texts, a clickable span and the checkbox visibility from a
 * DialogConfig, and stores two listeners. The agree button records consent through the
 * AgreementListener, or directly in AgreementStore when there is none, then calls
 * ActionListener.onAgree. The buttons get handlers only when the config supplies an
 * ActionListener.
 */
package com.tallalix.commonxy.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tallalix.commonxy.R;

import xyagreement.AgreementStore;
import xyagreement.DialogConfig;

public class XyMainView extends LinearLayout {
    /**
     * Read at click time rather than at bind time, so replacing it later changes what the agree
     * button does.
     */
    public AgreementStore.AgreementListener preferencesListener;
    public View contentView;

    public XyMainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        contentView = LayoutInflater.from(getContext())
            .inflate(R.layout.xy_main_view, this, true);
        TextView textView=contentView.findViewById(R.id.content);
        // A transparent highlight stops tapped link spans in the content text from showing a
        // colored background.
        textView.setHighlightColor(getContext().getResources()
            .getColor(android.R.color.transparent));
        View view = contentView.getRootView();
        //SystemUiVisibility
        view.setSystemUiVisibility(view.getSystemUiVisibility()
                | SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //setOnApplyWindowInsetsListener
        ViewCompat.setOnApplyWindowInsetsListener(this,
            new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v,
                                                          WindowInsetsCompat insets) {
                // Pads only the bottom of R.id.root by the navigation bar inset and zeroes its
                // other padding; for example, a 48 px bar gives padding (0, 0, 0, 48). The insets
                // are returned unconsumed, so children still receive them.
                int realBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                View rootView = findViewById(R.id.root);
                rootView.setPadding(0, 0, 0, realBottom);
                return insets;
            }
        });
    }

    public static AgreementStore.AgreementListener getPreferencesListener(XyMainView view){
        return view.preferencesListener;
    }

    /**
     * Empty texts and a null icon leave the layout's defaults in place; the checkbox container's
     * visibility is always set from the config.
     */
    public void bind(DialogConfig preferencesConfig) {
        setSpan(preferencesConfig.getSpanText());
        setPreferencesInterface(preferencesConfig.getAgreementListener());
        setViewInterface(preferencesConfig.getViewListener());
        if (preferencesConfig.getIcon()!=null){
            ((ImageView)contentView.findViewById(R.id.icon))
                .setImageDrawable(preferencesConfig.getIcon());
        }
        if (!TextUtils.isEmpty(preferencesConfig.getText1())){
            ((TextView) contentView.findViewById(R.id.text1))
                .setText(preferencesConfig.getText1());
        }
        if (!TextUtils.isEmpty(preferencesConfig.getText2())){
            ((TextView) contentView.findViewById(R.id.text2))
                .setText(preferencesConfig.getText2());
        }
        if (!TextUtils.isEmpty(preferencesConfig.getText3())){
            ((TextView) contentView.findViewById(R.id.text3))
                .setText(preferencesConfig.getText3());
        }

        contentView.findViewById(R.id.bottom_check_container)
                .setVisibility(preferencesConfig.isCheckVisible()?VISIBLE:GONE);
    }

    private void setPreferencesInterface(AgreementStore.AgreementListener listener) {
        this.preferencesListener = listener;
    }

    private void setSpan(SpannableStringBuilder spanText) {
        if (spanText != null) {
            TextView textView=contentView.findViewById(R.id.content);
            textView.setText(spanText);
            // LinkMovementMethod is needed for clickable spans in the text to respond to taps; a
            // null span keeps the layout's text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setViewInterface(final ActionListener listener) {
        // With a null listener neither button gets a click handler, so the agree path below is
        // never wired.
        if (listener!=null) {
            contentView.findViewById(R.id.agree).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a custom listener the agreement is stored directly
                    if (getPreferencesListener(XyMainView.this)==null) {
                        AgreementStore.from(getContext())
                                .setAgreed(true);
                    } else {
                        getPreferencesListener(XyMainView.this).onAgreementChanged(true);
                    }
                    // Runs after the agreement is recorded, so onAgree can rely on the stored or
                    // reported state.
                    listener.onAgree();
                }
            });

            contentView.findViewById(R.id.cancel)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.cancel();
                    }
                });
        }
    }

    /**
     * Because inflation attached the layout to this view, contentView is this view itself.
     */
    public View getBindView(){
        return contentView;
    }

    public interface ActionListener {

        void onAgree();

        void cancel();
    }
}
