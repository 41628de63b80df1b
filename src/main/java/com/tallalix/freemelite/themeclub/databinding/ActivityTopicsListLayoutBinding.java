/*
 * Binds the topics list layout to typed fields: a LinearLayout root with a LinearLayout data
 * container, a RecyclerView and an included toolbar. inflate builds the tree and passes it to
 * bind, which resolves the three children in order and throws on the first missing one, wrapping
 * the toolbar view in its own ToolbarActivityLayoutBinding.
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

public final class ActivityTopicsListLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nested binding for the included toolbar, so its views are reached through this field rather
     * than from the root.
     */
    @NonNull
    public final ToolbarActivityLayoutBinding toolbarLayout;

    public ActivityTopicsListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dataLayout, @NonNull RecyclerView recyclerView,
            @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_topics_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicsListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If data_layout is missing, the block is left at once with id still set to it, so the
            // exception names data_layout and neither recycler_view nor toolbar_layout is
            // searched.
            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar view is wrapped only after all three lookups succeed, so a missing
            // toolbar_layout id is reported by this method's own message.
            ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

            return new ActivityTopicsListLayoutBinding((LinearLayout) rootView, dataLayout,
                    recyclerView, binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
