/*
 * Shows a full-width dialog built from ActivityNecessaryDialogBinding and reports which of its two
 * text buttons was tapped to the Listener given to the constructor. onCreate inflates the layout,
 * removes the window background, dims what lies behind by 0.3 and wires three click targets, and
 * each of them cancels the dialog. downloadOnWifi first calls onConfirmClicked and install first
 * calls onCancelClicked. updateSystemUi runs when the window attaches and again on every focus
 * change, so the immersive flags are set once more each time focus returns.
 */
package com.tallalix.necessarysplash;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.tallalix.newssource.databinding.ActivityNecessaryDialogBinding;

public class NecessaryDialog extends Dialog {

    /**
     * Null until onCreate runs, which Dialog does on first show() or create(), so none of its
     * views can be reached before then.
     */
    public ActivityNecessaryDialogBinding binding;
    /**
     * Public and may be null; each button handler checks it before calling, so a dialog built with
     * a null listener still closes on tap.
     */
    public Listener listener;

    public NecessaryDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Used for the background view: a tap there cancels the dialog without telling the listener
     * anything.
     */
    private void dismissOnClick(View view) {
        cancel();
    }

    public final void updateSystemUi() {
        int uiMode = getContext().getResources().getConfiguration().uiMode;
        // Only the UI_MODE_NIGHT_YES bit is tested, so a uiMode of UI_MODE_NIGHT_YES plus
        // UI_MODE_TYPE_NORMAL counts as dark, while UI_MODE_NIGHT_NO plus UI_MODE_TYPE_NORMAL
        // counts as light and adds the light-status-bar flag.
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
        binding = ActivityNecessaryDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setBackgroundDrawable(null);
        window.setDimAmount(0.3f);
        // Width fills the screen while height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.bgView.setOnClickListener(this::dismissOnClick);
        binding.downloadOnWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClicked();
                }
                NecessaryDialog.this.cancel();
            }
        });
        binding.install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClicked();
                }
                NecessaryDialog.this.cancel();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateSystemUi();
    }

    public interface Listener {
        void onConfirmClicked();
        void onCancelClicked();
    }

}
