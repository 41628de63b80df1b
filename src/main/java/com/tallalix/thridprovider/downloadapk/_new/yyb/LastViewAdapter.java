/*
 * Shows app entries in a RecyclerView, one last_view_item_layout row per ItemBean. updateData
 * replaces the whole backing list. notifySingleItemChanged swaps in one entry matched by apk id
 * and refreshes only that row with a payload. Each bound row opens a detail screen when tapped,
 * and it passes install-button taps to the callback given at construction.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.ClickInstallBtnCallBack;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.SmallDownloadTextView;
import com.tallalix.thridprovider.util.RecommendLog;

import java.util.ArrayList;
import java.util.List;

import app.notify.DownloadTag;

public class LastViewAdapter extends RecyclerView.Adapter<LastViewAdapter.LastViewHolder> {

    private Context mContext;
    /**
     * The adapter owns this list, and updateData copies entries into it rather than keeping the
     * caller's list. Later changes to the caller's list therefore do not reach the rows until
     * updateData is called again.
     */
    private List<ItemBean> mItemBeanList = new ArrayList<>();
    private ClickInstallBtnCallBack mClickInstallBtnCallBack;

    public LastViewAdapter(Context context, ClickInstallBtnCallBack clickInstallBtnCallBack) {
        mContext = context;
        mClickInstallBtnCallBack = clickInstallBtnCallBack;
    }

    @Override
    public int getItemCount() {
        return mItemBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LastViewHolder holder, int position) {
        if (mItemBeanList != null && mItemBeanList.size() > 0) {
            ItemBean itemBean = mItemBeanList.get(position);
            String appTitle = itemBean.getTitle();
            // A null or empty title falls back to "App" and an empty intro to an empty string.
            // Because text is always set, a recycled row never keeps the previous entry's text.
            holder.appTitle.setText((TextUtils.isEmpty(appTitle) ? "App" : appTitle));
            String appUpdate = YYbUtils.getDownLoadTimesStr(itemBean);
            holder.appUpdate.setText(appUpdate);
            String appSize = Formatter.formatFileSize(mContext, itemBean.getDesktopFileSize());
            holder.appSize.setText(appSize);
            String appIntro = itemBean.getIntro();
            holder.appDes.setText(TextUtils.isEmpty(appIntro) ? "" : appIntro);
            String imgUrl = itemBean.getIcons();
            // Glide is only called for a non-empty URL. An exception thrown while starting the
            // load is logged, and binding goes on.
            if (!TextUtils.isEmpty(imgUrl)) {
                try {
                    Glide.with(mContext)
                            .load(imgUrl)
                            .into(holder.appIcon);
                } catch (Exception e) {
                    RecommendLog.logDebug("TAG", "bindDataOnView err: " + e);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The detail activity is resolved by class name at run time. If it is
                        // absent, the ClassNotFoundException is printed and the tap does nothing.
                        // NEW_TASK is set because the adapter's context need not be an Activity,
                        // and Android requires that flag when starting an activity from a
                        // non-Activity context.
                        Intent intent = new Intent(mContext, Class.forName("com.tallalix.thridprovider.downloadapk.DialogDetailActivity"));
                        intent.putExtra("recommend_app", itemBean);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The tag is set again on every bind, so a recycled button always carries this entry's
            // package name and download state.
            holder.appInstallAction.setTag(new DownloadTag(itemBean.getPackageName(), itemBean.getDownloadState()));
            holder.appInstallAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickInstallBtnCallBack != null) {
                        mClickInstallBtnCallBack.clickInstallButton(itemBean);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public LastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = LayoutInflater.from(mContext).inflate(R.layout.last_view_item_layout, parent, false);
        return new LastViewHolder(content);
    }

    /**
     * Looks up the row's six child views once per holder, so each bind only sets values.
     */
    public class LastViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appTitle;
        public TextView appUpdate;
        public TextView appSize;
        public TextView appDes;
        public SmallDownloadTextView appInstallAction;

        public LastViewHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.app_icon);
            appTitle = itemView.findViewById(R.id.app_title);
            appUpdate = itemView.findViewById(R.id.app_update);
            appSize = itemView.findViewById(R.id.app_size);
            appDes = itemView.findViewById(R.id.app_des);
            appInstallAction = itemView.findViewById(R.id.app_install_action);
        }
    }

    /**
     * Scans every row and keeps the position of the last one whose apk id equals the given bean's.
     * A null or empty apk id, or no match, leaves the list and display unchanged. On a match the
     * entry is replaced, and only that position is notified, with the payload passed through to
     * RecyclerView.
     */
    public void notifySingleItemChanged(ItemBean itemBean, Object payload) {
        int pos = -1;
        if (!TextUtils.isEmpty(itemBean.getApkId())) {
            for (ItemBean item : mItemBeanList) {
                if (itemBean.getApkId().equals(item.getApkId())) {
                    pos = mItemBeanList.indexOf(item);
                }
            }
        }
        if (pos != -1) {
            mItemBeanList.set(pos, itemBean);
            notifyItemChanged(pos, payload);
        }
    }

    /**
     * Replaces all entries and redraws every row. datas must not be null, since addAll is called
     * on it.
     */
    public void updateData(List<ItemBean> datas) {
        mItemBeanList.clear();
        mItemBeanList.addAll(datas);
        notifyDataSetChanged();
    }
}
