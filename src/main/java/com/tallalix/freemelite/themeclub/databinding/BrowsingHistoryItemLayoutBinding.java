/*
 * Binds the browsing-history item layout, a LinearLayout root holding a RecyclerView, to typed
 * fields so callers avoid repeated view lookups. Callers either call inflate, which creates the
 * view tree and passes it to bind, or call bind on a tree they already have. bind looks up the
 * required child by id and throws NullPointerException naming the resource if it is absent, so a
 * binding it returns always has every field set.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class BrowsingHistoryItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout object as rootView, because bind passes the cast root for
     * both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView historyThemeRecy;

    public BrowsingHistoryItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView historyThemeRecy, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.historyThemeRecy = historyThemeRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowsingHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowsingHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false defers
        // attaching; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.browsing_history_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowsingHistoryItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.history_theme_recy;
            RecyclerView historyThemeRecy = ViewBindings.findChildViewById(rootView, id);
            if (historyThemeRecy == null) {
                break missingId;
            }

            LinearLayout container = (LinearLayout) rootView;

            return new BrowsingHistoryItemLayoutBinding(container, historyThemeRecy, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
