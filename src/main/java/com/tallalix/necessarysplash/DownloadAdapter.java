/*
 * Shows download rows in a RecyclerView and turns taps on a row's state label or delete icon into
 * DownloadController and DownloadDao calls. Progress updates arrive through queueUpdate and are
 * gathered by id in a map under the adapter's lock. One task posted to
 * ThreadUtils.getMainHandler() 500 ms later swaps in the matching rows and redraws them with a
 * payload. The payload path only calls bindProgress, while a full bind also reloads the icon and
 * resets the click listeners. What a state-label tap does depends on the text bindProgress last
 * put on that label.
 */
package com.tallalix.necessarysplash;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import download.DownloadController;
import app.necessary.download.DownloadDao;
import app.necessary.download.SizeFormatter;
import app.core.ThreadUtils;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.tallalix.freemelite.common.util.ToastUtil2;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
    public Context context;
    public List<DownloadItemBean> items = new ArrayList<>();
    /**
     * True when no flush task is waiting. queueUpdate clears it when it posts, and
     * drainPendingUpdates sets it again, so at most one task waits at a time.
     */
    public volatile boolean updateScheduled = true;
    /**
     * Holds the latest queued bean per id; a later update for the same id replaces the earlier one
     * before the flush runs.
     */
    public HashMap<String, DownloadItemBean> pendingUpdates = new HashMap<>();

    public DownloadAdapter(Context context, List<DownloadItemBean> items) {
        this.context = context;
        this.items.addAll(items);
    }

    /**
     * New rows go to position 0, so the newest insertion shows first, and the whole list is
     * redrawn.
     */
    public void addItem(DownloadItemBean item) {
        items.add(0, item);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.size() <= 0;
    }

    /**
     * Returns the current map's values and installs a fresh map. Updates queued after this call go
     * into the new map and reach the next flush, so they never change the collection being
     * iterated.
     */
    public final synchronized Collection<DownloadItemBean> drainPendingUpdates() {
        updateScheduled = true;
        Collection<DownloadItemBean> downloadModels = pendingUpdates.values();
        pendingUpdates = new HashMap<>();
        return downloadModels;
    }

    public synchronized void queueUpdate(DownloadItemBean update) {
        this.pendingUpdates.put(update.getId(), update);
        if (updateScheduled) {
            updateScheduled = false;
            // Example: updates for ids a, a and b within 500 ms post one task. It applies the
            // second a and the b, which gives two notifyItemChanged calls.
            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    for (DownloadItemBean update : drainPendingUpdates()) {
                        // An update with a null or empty id can never match a row and is dropped.
                        if (!TextUtils.isEmpty(update.getId())) {
                            for (DownloadItemBean item : items) {
                                if (update.getId().equals(item.getId())) {
                                    // indexOf compares by equals, which DownloadItemBean does not
                                    // override, so it finds this very instance. ArrayList.set is
                                    // not a structural change, so the enclosing for-each keeps
                                    // iterating without a ConcurrentModificationException.
                                    int index = items.indexOf(item);
                                    if (index != -1) {
                                        items.set(index, update);
                                        notifyItemChanged(index, "updateProgress");
                                    }
                                }
                            }
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        DownloadItemBean bean = items.get(position);
        Glide.with(context).load(bean.getIcons()).placeholder(R.drawable.ic_app_default).into(holder.icon);
        holder.nameText.setText(bean.getTitle());
        bindProgress(holder, bean);
        holder.stateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the continue and stop labels act; a tap while the label shows waiting or
                // install does nothing.
                if (holder.stateText.getText().equals(context.getResources().getString(R.string.necessary_splash_continue_text))) {
                    if (NetworkUtil.isNetworkConnected(context)) {
                        // On mobile data a NecessaryDialog asks first: confirm passes true to
                        // startDownload and cancel passes false. On other connections it passes
                        // true with no dialog.
                        if (NetworkUtil.isMobileNetwork(context)) {
                            new NecessaryDialog(context, new NecessaryDialog.Listener() {
                                @Override
                                public void onConfirmClicked() {
                                    List<DownloadItemBean> list = new ArrayList<>();
                                    list.add(bean);
                                    DownloadController.getInstance(context).startDownload(context, list, true);
                                }

                                @Override
                                public void onCancelClicked() {
                                    List<DownloadItemBean> list = new ArrayList<>();
                                    list.add(bean);
                                    DownloadController.getInstance(context).startDownload(context, list, false);
                                }
                            }).show();
                        } else {
                            List<DownloadItemBean> list = new ArrayList<>();
                            list.add(bean);
                            DownloadController.getInstance(context).startDownload(context, list, true);
                        }
                    } else {
                        ToastUtil2.showToastIfNew(context, context.getString(R.string.necessary_splash_no_network_toast), Toast.LENGTH_SHORT);
                    }


                } else if (holder.stateText.getText().equals(context.getResources().getString(R.string.necessary_splash_stop_text))) {
                    // 暂停下载
                    DownloadController.getInstance(context).stopDownload(context, bean, true);
                }
            }
        });

        // Stops the download, then deletes its record. items is not changed here; only removeItem
        // and setItems drop rows.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadController.getInstance(context).stopDownload(context, bean, true);
                DownloadDao.getInstance(context).delete(bean);
            }
        });

    }

    /**
     * An empty payload list means a full bind. Any payload, such as the updateProgress one sent by
     * the flush task, only refreshes the progress, size and state text, and skips the icon load
     * and listener setup.
     */
    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindProgress(holder, items.get(position));
        }
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.download_apk_info_item, parent, false);
        return new DownloadViewHolder(view);
    }

    /**
     * Uses the same identity match as the flush task, so a bean that only shares the id is not
     * found and nothing changes.
     */
    public void removeItem(DownloadItemBean item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<DownloadItemBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public TextView sizeText;
        public TextView stopText;
        public NumberProgressBar progressBar;
        public TextView stateText;
        public ImageView deleteButton;

        public DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.download_file_icon_iv);
            nameText = itemView.findViewById(R.id.download_apk_name_tv);
            sizeText = itemView.findViewById(R.id.download_size_tv);
            stopText = itemView.findViewById(R.id.download_stop_tv);
            progressBar = itemView.findViewById(R.id.download_progressbar);
            stateText = itemView.findViewById(R.id.download_state_tv);
            deleteButton = itemView.findViewById(R.id.download_delete_image);
        }
    }

    public final void bindProgress(DownloadViewHolder holder, DownloadItemBean bean) {
        holder.progressBar.setProgress(bean.getProgress());
        // downSize and fileSize must hold numeric text; Float.parseFloat throws on null or
        // non-numeric strings and aborts the bind.
        float width = Float.parseFloat(bean.getDownSize());
        float height = Float.parseFloat(bean.getFileSize());
        holder.sizeText.setText(SizeFormatter.formatSize(width) + "/" + SizeFormatter.formatSize(height));

        byte state = bean.getStatus();
        // Reset first because holders are reused; only status 8 makes the stop text visible again.
        holder.stopText.setVisibility(View.GONE);
        // Status 1 shows the waiting string, 4 stop, 8 continue and 9 install. Any other value
        // leaves stateText with whatever an earlier bind set.
        switch (state) {
            case 1:
                holder.stateText.setText(context.getResources().getString(R.string.necessary_splash_waiting_text));
                break;
            case 4:
                holder.stateText.setText(context.getResources().getString(R.string.necessary_splash_stop_text));
                break;
            case 8:
                holder.stopText.setVisibility(View.VISIBLE);
                holder.stateText.setText(context.getResources().getString(R.string.necessary_splash_continue_text));
                break;
            case 9:
                holder.stateText.setText(context.getResources().getString(R.string.necessary_splash_activity_install));
                break;
        }
    }
}
