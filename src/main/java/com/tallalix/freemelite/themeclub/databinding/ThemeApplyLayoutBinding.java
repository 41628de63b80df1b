/*
 * Gives typed access to the theme_apply_layout layout: a title text view, a ProgressBar and a text
 * view for progress, under a LinearLayout root. Both inflate overloads route the new root through
 * bind. bind looks up the three ids in order and either returns a holder with all fields set or
 * throws a NullPointerException naming the first missing id. The binding only holds the views; any
 * progress values or text are set by its callers.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ThemeApplyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView applyTitle;

    /**
     * Bound from R.id.try_progress. Its paired text view, tryProgressText, is a separate field,
     * and nothing here keeps the two in step.
     */
    @NonNull
    public final ProgressBar tryProgress;

    @NonNull
    public final TextView tryProgressText;

    public ThemeApplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView applyTitle,
            @NonNull ProgressBar tryProgress, @NonNull TextView tryProgressText) {
        this.rootView = rootView;
        this.applyTitle = applyTitle;
        this.tryProgress = tryProgress;
        this.tryProgressText = tryProgressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeApplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so inflate returns the layout root rather than parent,
        // which keeps the LinearLayout cast in bind valid. parent still supplies layout params,
        // and the addView below attaches on request.
        View root = inflater.inflate(R.layout.theme_apply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeApplyLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Lookups run apply_title, try_progress, try_progress_text. A break leaves id set to the
        // failing one, so only the earliest missing view is named.
        missingId: {
            id = R.id.apply_title;
            TextView applyTitle = ViewBindings.findChildViewById(rootView, id);
            if (applyTitle == null) {
                break missingId;
            }

            id = R.id.try_progress;
            ProgressBar tryProgress = ViewBindings.findChildViewById(rootView, id);
            if (tryProgress == null) {
                break missingId;
            }

            id = R.id.try_progress_text;
            TextView tryProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tryProgressText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; another root type
            // throws a ClassCastException here.
            return new ThemeApplyLayoutBinding((LinearLayout) rootView, applyTitle, tryProgress,
                    tryProgressText);
        }
        // getResourceName gives the readable name, for example one ending in id/try_progress, used
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
