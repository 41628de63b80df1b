package com.tallalix.necessarysplash;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import com.tallalix.newssource.R;

/**
 * Implementation of navigation bar at the bottom of SUW that provides back/next buttons
 * that can listen to clicks and change the current step
 */
public class SetupWizardNavBar extends Fragment implements ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

    /**
     * Applied again before every draw, so these flags return after the system clears them.
     */
    public int systemUiFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    public int pendingFlags = 0;
    public NavBarListener navListener;
    public ViewGroup rootView;
    public Button nextButton;
    public Button backButton;

    /**
     * Disabled buttons stay visible at 23% opacity.
     */
    public static class NavButton extends AppCompatButton {
        public NavButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            setAlpha(enabled ? 1f : 0.23f);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement NavBarListener; otherwise this cast throws.
        navListener = (NavBarListener) activity;
        navListener.onAttached(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through the themed context styles the buttons with the resolved nav bar theme.
        Context context = new ContextThemeWrapper(getActivity(), resolveNavBarTheme());
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.setup_wizard_navbar_layout, container, false);
        nextButton = rootView.findViewById(R.id.setup_wizard_navbar_next);
        backButton = rootView.findViewById(R.id.setup_wizard_navbar_back);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after both buttons are found, so listeners can change them.
        navListener.onViewReady(this);
        rootView.setSystemUiVisibility(systemUiFlags);
        rootView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        rootView.setSystemUiVisibility(systemUiFlags);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            navListener.onBack();
        } else if (v == nextButton) {
            navListener.onNext();
        }
    }

    /**
     * An explicit setup_wizard_navbar_theme wins. Otherwise the HSV brightness of the foreground
     * and background decides: a white foreground (V=1) on black (V=0) counts as light and picks
     * the dark theme.
     */
    public final int resolveNavBarTheme() {
        final TypedArray attrs = getActivity().obtainStyledAttributes(new int[]{
                R.attr.setup_wizard_navbar_theme,
                android.R.attr.colorForeground,
                android.R.attr.colorBackground
        });
        int theme = attrs.getResourceId(0, 0);
        if (theme == 0) {
            // In case developer does not specify a theme for the navigation bar, we find out
            // if it's dark or light and then use a built-in theme that matches. Foreground color
            // is used for back/next text colors, and the background color is used for the rest.
            float[] fgColor = new float[3];
            float[] bgColor = new float[3];
            Color.colorToHSV(attrs.getColor(1, 0), fgColor);
            Color.colorToHSV(attrs.getColor(2, 0), bgColor);
            boolean isFgLight = fgColor[2] > bgColor[2];
            theme = isFgLight ? R.style.setup_wizard_navbar_theme_dark
                    : R.style.setup_wizard_navbar_theme_light;
        }
        // All values have been read, so the TypedArray can be recycled here.
        attrs.recycle();
        return theme;
    }

    /**
     * Interface that broadcast events in the navigation bar to consumers.
     * The parameter passed to each method is the NavBar instance that is broadcasting the events,
     * which can be used for further customizations (e.g. hiding the back button).
     */
    public interface NavBarListener {
        /**
         * Fired when this NavBar is added onto the Activity.  Can be used for additional
         * customizations to the navigation bar.
         */
        void onAttached(SetupWizardNavBar navigationBar);

        /**
         * Fired when this NavBar is ready for customization.
         */
        void onViewReady(SetupWizardNavBar navigationBar);

        /**
         * Fired when user clicks the back button.
         */
        void onBack();

        /**
         * Fired when user clicks the next button.
         */
        void onNext();
    }
}
