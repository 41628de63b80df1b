/*
 * A full-screen dialog, built entirely in code, that lists permission names with their
 * descriptions: a close icon on top and a RecyclerView below it. The constructor turns the map
 * into numbered strings in permissionItems, and the inner adapter shows one string per row.
 * Tapping the close icon only dismisses the dialog.
 */
package com.fenvezo.polyunion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionsDialog extends Dialog {
    private Context context;
    private Map<String, String> permissions;
    private List<String> permissionItems = new ArrayList<>();
    /**
     * A running counter used only to number the lines, starting at 1.
     */
    private int itemCount;
    public PermissionsDialog(@NonNull Context context, Map<String, String> permissions) {
        super(context);
        this.context = context;
        this.permissions = permissions;
        initViews();
    }

    /**
     * permissions must be non-null, because its keys are iterated first. Lines follow the map's
     * key order: a first entry "camera" with "take photos" becomes "1.camera: take photos".
     */
    private void initViews(){
        for(String permission: permissions.keySet()) {
            itemCount += 1;
            permissionItems.add(itemCount + "." + permission + ": " + permissions.get(permission));
        }
        // The no-title feature must be requested before setContentView below; Android throws if a
        // window feature is requested after content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setBackgroundColor(Color.WHITE);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        ImageView close = new ImageView(context);
        // The close icon is 60 by 60 with top and left margins of 25, all raw pixels rather than
        // dp.
        LinearLayout.LayoutParams closeLayoutParams = new LinearLayout.LayoutParams(60, 60);
        closeLayoutParams.topMargin = 25;
        closeLayoutParams.leftMargin = 25;
        close.setLayoutParams(closeLayoutParams);
        close.setImageDrawable(context.getResources().getDrawable(R.drawable.fenvezo_union_ic_fenvezo_lp_title_close));
        containerLayout.addView(close);

        RecyclerView listView = new RecyclerView(context);

        containerLayout.addView(listView);
        setContentView(containerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The window background is made transparent and sized to match its parent, so the white
        // container fills the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        PermissionsAdapter adapter = new PermissionsAdapter();
        listView.setAdapter(adapter);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsDialog.this.dismiss();
            }
        });
    }

    /**
     * Reads permissionItems from the enclosing dialog, and only initViews adds to that list, so
     * the rows are settled once the constructor returns. Each row binds one string to the item
     * layout's title.
     */
    public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.PermissionViewHolder> {
        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PermissionViewHolder(LayoutInflater.from(context).inflate(R.layout.permissions_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            holder.titleView.setText(permissionItems.get(position));
        }

        @Override
        public int getItemCount() {
            return permissionItems.size();
        }

        public class PermissionViewHolder extends RecyclerView.ViewHolder{
            public TextView titleView;
            public PermissionViewHolder(View view) {
                super(view);
                // The row layout must contain a view with id feed_item_title; otherwise titleView
                // is null and binding fails.
                titleView = view.findViewById(R.id.feed_item_title);
            }
        }
    }
}
