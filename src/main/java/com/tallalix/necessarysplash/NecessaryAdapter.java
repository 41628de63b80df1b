/*
 * Shows selectable app entries with icon, name and size, and reports each selection change to
 * NecessarySplashViewModel.countSelected with the full list. Tapping the icon card, name or size
 * opens NecessarySplashDetailActivity for that entry. Selection lives on each ItemBean, so every
 * bind rebuilds its checkbox from isSelect.
 */
package com.tallalix.necessarysplash;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.necessary.download.SizeFormatter;

import com.bumptech.glide.Glide;
import com.tallalix.newssource.databinding.ActivityNecessarySplashItemBinding;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;

import java.util.List;

import app.logging.Logger;

public class NecessaryAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public LayoutInflater inflater;

    /**
     * Keeps the caller's list reference without copying, so items the caller adds or removes
     * appear after a notify call.
     */
    public List<ItemBean> items;

    public NecessarySplashViewModel mViewModel;

    public NecessaryAdapter(Context context, List<ItemBean> itemBeanList, NecessarySplashViewModel viewModel) {
        this.mContext = context;
        this.mViewModel = viewModel;
        inflater = LayoutInflater.from(context);
        this.items = itemBeanList;
        Logger.debug("NecessarySplash", "onCreateViewHolder mData + " + items.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(ActivityNecessarySplashItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityNecessarySplashItemBinding binding = ((BindingViewHolder) holder).binding;

        // An exception while binding, such as parseFloat on a null or non-numeric file size, is
        // logged and ends the bind early; the lines after the throw do not run for that row.
        try {
            ItemBean itemBean = items.get(position);

            // The listener is set before setChecked. On a reused holder, setChecked then fires
            // this bean's listener, which only writes back isSelect and recounts. In the reverse
            // order, it would write this bean's state into the previously bound bean.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(itemBean, buttonView, isChecked));
            binding.checkBox.setChecked(itemBean.isSelect());
            Glide.with(binding.imageView).load(itemBean.getIcons()).into(binding.imageView);
            binding.nameText.setText(itemBean.getTitle());
            binding.sizeText.setText(SizeFormatter.formatSize(Float.parseFloat(itemBean.getFileSize())));

            binding.cardView.setOnClickListener(v -> onIconClicked(itemBean, v));
            binding.nameText.setOnClickListener(v -> onTitleClicked(itemBean, v));
            binding.sizeText.setOnClickListener(v -> onSizeClicked(itemBean, v));
        } catch (Exception e) {
            Logger.error("TAG", "onBindViewHolder Exception " + e);
        }
    }

    /**
     * Each toggle recounts over the whole list rather than adjusting a running total.
     */
    private void onItemChecked(ItemBean itemBean, CompoundButton view, boolean isChecked) {
        itemBean.setSelect(isChecked);
        mViewModel.countSelected(items);
    }

    private void onIconClicked(ItemBean itemBean, View v) {
        // 跳转详情
        openDetail(itemBean);
    }

    private void onTitleClicked(ItemBean itemBean, View v) {
        // 跳转详情
        openDetail(itemBean);
    }

    private void onSizeClicked(ItemBean itemBean, View v) {
        // 跳转详情
        openDetail(itemBean);
    }

    /**
     * Updates every bean, redraws all rows and counts once. The setChecked calls in the rebinds
     * may trigger further countSelected calls, one per row.
     */
    public void selectAll(boolean isChecked) {
        for (ItemBean itemBean : items) {
            itemBean.setSelect(isChecked);
        }
        this.notifyDataSetChanged();
        mViewModel.countSelected(items);
    }

    /**
     * the details of the application
     */
    public final void openDetail(ItemBean itemBean) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work when mContext is not an Activity. The detail
        // screen receives the bean under recommend_app, with is_show_install_button set to false.
        Intent intent = new Intent(mContext, NecessarySplashDetailActivity.class);
        intent.putExtra("recommend_app", itemBean);
        intent.putExtra("is_show_install_button", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public ActivityNecessarySplashItemBinding binding;

        public BindingViewHolder(ActivityNecessarySplashItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
