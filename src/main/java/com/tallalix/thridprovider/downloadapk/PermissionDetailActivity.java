/*
 * Shows a list of permission titles and explanations for the permissions named in the
 * "permission_extra" intent extra. That extra is a comma-separated string, and single quotes are
 * removed from it. Each name is looked up in the app_permissions resource array, and its index
 * selects the entries in the parallel title and explanation arrays. The resulting pairs fill a
 * RecyclerView through the inner adapter and view holder.
 */
package com.tallalix.thridprovider.downloadapk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.newssource.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.notify.PairHolder;

public class PermissionDetailActivity extends AppCompatActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_detail);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // The extra must be present. buildPermissionInfos calls replace on it, so a null value
        // throws.
        String permission = intent.getStringExtra("permission_extra");

        List<PairHolder> permissionInfos = buildPermissionInfos(permission);
        PermissionAdapter2 permissionAdapter2 = new PermissionAdapter2(permissionInfos);
        recyclerView.setAdapter(permissionAdapter2);
    }

    /**
     * For example, "'A','B'" becomes "A,B" and is split into "A" and "B". Names are not trimmed,
     * so in "A, B" the token " B" matches nothing and is skipped. Unknown names produce no row,
     * and a repeated name produces a repeated row.
     */
    public final List<PairHolder> buildPermissionInfos(String permission) {
        permission = permission.replace("'", "");

        List<String> permissions = Arrays.asList(getResources().getStringArray(R.array.app_permissions));
        String[] titles = getResources().getStringArray(R.array.app_permissions_title);
        String[] explains = getResources().getStringArray(R.array.app_permissions_explain);

        String[] split = permission.split(",");
        List<PairHolder> permissionInfos = new ArrayList<>();
        for (String s : split) {
            if (permissions.contains(s)) {
                PairHolder pair = new PairHolder();
                // The title and explanation arrays must be at least as long as app_permissions and
                // in the same order, or this index picks the wrong text or goes out of bounds.
                int index = permissions.indexOf(s);
                String title = titles[index];
                String explain = explains[index];
                pair.setFirst(title);
                pair.setSecond(explain);

                permissionInfos.add(pair);
            }
        }

        return permissionInfos;
    }

    /**
     * Takes a View so it fits the click-handler signature, and just closes the activity.
     */
    public void finish(View view) {
        finish();
    }

    public class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
        }
    }

    public class PermissionAdapter2 extends RecyclerView.Adapter<PermissionViewHolder> {
        public List<PairHolder> items = new ArrayList<>();

        public PermissionAdapter2(List<PairHolder> items1) {
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list do not affect what is shown.
            items.addAll(items1);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            PairHolder pairHolder = items.get(position);
            holder.titleView.setText(pairHolder.getFirst());
            holder.contentView.setText(pairHolder.getSecond());
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View itemView = LayoutInflater.from(context).inflate(R.layout.permission_detail_item,
                    parent, false);
            return new PermissionViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
