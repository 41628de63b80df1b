/*
 * Binds the shared dialog layout, a RelativeLayout root holding title and content texts, a divider
 * view, cancel and ok texts and a button row LinearLayout, to typed fields. Callers either inflate
 * it, which passes the root to bind, or bind an existing tree. bind checks the six required
 * children by id in turn and throws NullPointerException for the first one that is absent.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class CommonDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    /**
     * Typed as plain View, so a view of any type with this id satisfies the binding.
     */
    @NonNull
    public final View contentLine;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView title;

    public CommonDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnLayout, @NonNull TextView cancel, @NonNull TextView content,
            @NonNull View contentLine, @NonNull TextView ok, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.cancel = cancel;
        this.content = content;
        this.contentLine = contentLine;
        this.ok = ok;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false defers
        // attaching; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup under way so the failure path names the right resource.
        int id;
        missingId: {
            id = R.id.btn_layout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            // Example: if btn_layout is found but cancel is not, the break leaves id at
            // R.id.cancel and the message reports that name; the views after it are never looked
            // up.
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_line;
            View contentLine = ViewBindings.findChildViewById(rootView, id);
            if (contentLine == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last requirement; a root of another type throws
            // ClassCastException after all children were found.
            return new CommonDialogLayoutBinding((RelativeLayout) rootView, btnLayout, cancel,
                    content, contentLine, ok, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
