/*
 * Maps the views of the ad_droi_info_item layout onto typed fields so callers can reach them
 * without their own findViewById calls. inflate builds the tree from that layout, attaches it to
 * the parent only on request, and hands the root to bind. bind can also wrap a tree inflated
 * elsewhere. It looks up four children by id in a fixed order and throws at the first one missing,
 * so a binding that gets built never holds a null view.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.view.InfoItemLayout;

public final class AdDroiInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InfoItemLayout pid;

    @NonNull
    public final View settingsDefaultLauncherGap;

    @NonNull
    public final TextView title;

    @NonNull
    public final InfoItemLayout type;
    private AdDroiInfoItemBinding(@NonNull LinearLayout rootView, @NonNull InfoItemLayout pid,
            @NonNull View settingsDefaultLauncherGap, @NonNull TextView title,
            @NonNull InfoItemLayout type) {
        this.rootView = rootView;
        this.pid = pid;
        this.settingsDefaultLauncherGap = settingsDefaultLauncherGap;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDroiInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDroiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root, but a non-null parent still
        // supplies the root's layout params. Attachment happens on the next line, and only when
        // the caller asks for it.
        View root = inflater.inflate(R.layout.ad_droi_info_item, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDroiInfoItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id and is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.pid;
            InfoItemLayout pid = ViewBindings.findChildViewById(rootView, id);
            if (pid == null) {
                break missingId;
            }

            id = R.id.settings_default_launcher_gap;
            View settingsDefaultLauncherGap = ViewBindings.findChildViewById(rootView, id);
            if (settingsDefaultLauncherGap == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            InfoItemLayout type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new AdDroiInfoItemBinding((LinearLayout) rootView, pid,
                    settingsDefaultLauncherGap, title, type);
        }
        // Reached only through a break, with id naming the first failed lookup. For example, if
        // pid and the gap view are found but title is not, the message carries the resource name
        // of R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
