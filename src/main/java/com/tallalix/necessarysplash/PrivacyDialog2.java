/*
 * Shows a full-width dialog whose text is a message string followed directly by a second string
 * made clickable and coloured, with ok and cancel buttons reported to a Listener. onCreate builds
 * that text from three string resources and sets LinkMovementMethod on the TextView, which is what
 * lets taps on the span reach it. Both buttons call the matching Listener method when one was
 * given and then cancel the dialog. The immersive system-bar flags are applied on attach and on
 * every focus change, in the same way as NecessaryDialog.
 */
package com.tallalix.necessarysplash;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.tallalix.newssource.R;
import com.tallalix.newssource.databinding.NecessaryActivityDialogViewBinding;

public class PrivacyDialog2 extends Dialog {

    public Listener listener;
    /**
     * Null until onCreate runs, so code that reaches binding.content or the buttons must wait
     * until the dialog has been shown or created.
     */
    public NecessaryActivityDialogViewBinding binding;

    public PrivacyDialog2(@NonNull Context context,
                          Listener listener) {
        super(context);
        this.listener = listener;
    }

    public final void updateSystemUi() {
        int uiMode = getContext().getResources().getConfiguration().uiMode;
        // Only the night-yes bit matters: a night-yes mode leaves the status bar icons light, and
        // any other mode adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons turn dark.
        boolean isDarkMode = (uiMode & Configuration.UI_MODE_NIGHT_YES) != 0;
        // Navigation bar stays hidden; status bar icons are dark only in light mode
        int systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (!isDarkMode) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSystemUi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NecessaryActivityDialogViewBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // With no background drawable the layout's own background is all that shows, and a dim
        // amount of 0.3 darkens the screen behind while keeping it visible.
        window.setBackgroundDrawable(null);
        window.setDimAmount(0.3f);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        SpannableString spannableString =
                new SpannableString(getContext().getString(R.string.necessary_splash_dialog_message));

        SpannableString showMessage =
                new SpannableString(getContext().getString(R.string.necessary_splash_dialog_message_proto));
        final String url = getContext().getString(R.string.necessary_splash_dialog_message_proto_url);
        // Both spans run from index 0 to the full length of the second string, so every character
        // of it is tappable and coloured; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing when
        // text is inserted at either edge.
        showMessage.setSpan(links.LinkSpans.create(getContext(), url), 0, showMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showMessage.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0256FF")), 0, showMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // No separator is added, so the link text starts right after the last character of the
        // message; the builder keeps showMessage's spans, so the link still works after the
        // append.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(showMessage);

        binding.content.setText(spannableStringBuilder);
        // Without this movement method the TextView would still draw the span but would not pass
        // clicks on to it.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());

        binding.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ok();
                }
                PrivacyDialog2.this.cancel();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Listener.cancel belongs to the interface and only notifies; the
                    // Dialog.cancel on the next line is the call that closes the window.
                    listener.cancel();
                }
                PrivacyDialog2.this.cancel();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateSystemUi();
    }

    public interface Listener {
        void ok();
        void cancel();
    }

}
