/*
 * Wraps the inflated web view load-error layout, a LinearLayout root with one retry button, and
 * keeps a typed reference to that button. The inflate overloads inflate without attaching, add the
 * root to the parent on request, and pass it to bind. bind finds the button by id or throws naming
 * the missing id.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class WebviewLoadErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button loadRetry;

    private WebviewLoadErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button loadRetry) {
        this.rootView = rootView;
        this.loadRetry = loadRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewLoadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewLoadErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root itself and not the parent;
        // attaching happens on the next lines.
        View root = inflater.inflate(R.layout.webview_load_error_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewLoadErrorLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required child; a missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.load_retry;
            Button loadRetry = ViewBindings.findChildViewById(rootView, id);
            if (loadRetry == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; another root type throws
            // ClassCastException.
            return new WebviewLoadErrorLayoutBinding((LinearLayout) rootView, loadRetry);
        }
        // Only the retry button is looked up, so this is always the name of R.id.load_retry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
