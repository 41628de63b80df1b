/*
 * Lists stored downloads and keeps the list in step with download events. On view creation it
 * registers with DownloadListenerHub, builds an empty adapter and shows the empty-state layout. It
 * then loads all records from DownloadDao through ThreadUtils.postAsync and switches to the list
 * only if some exist. Hub callbacks insert, update or remove rows and toggle between the empty
 * layout and the list. The fragment unregisters when its view is destroyed.
 */
package com.tallalix.necessarysplash;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.necessary.download.DownloadDao;
import app.necessary.download.DownloadItemListener;
import app.necessary.download.DownloadListenerHub;
import app.core.ThreadUtils;

import com.tallalix.newssource.R;
import com.tallalix.newssource.databinding.ActivityDownLoadManagerBinding;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

public class DownloadManagerFragment extends Fragment implements DownloadItemListener {
    public DownloadAdapter adapter;
    public ActivityDownLoadManagerBinding binding;

    /**
     * The adapter and view changes go through ThreadUtils.runOnMainThread, because RecyclerView
     * and view updates must happen on the UI thread.
     */
    @Override
    public void onItemInserted(DownloadItemBean itemBean) {
        if (adapter != null) {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    adapter.addItem(itemBean);
                    binding.defaultLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * queueUpdate is called directly: it is synchronized and applies the change from a task it
     * posts to the main handler.
     */
    @Override
    public void onItemUpdated(DownloadItemBean itemBean) {
        if (adapter != null) {
            adapter.queueUpdate(itemBean);
        }
    }

    /**
     * The fragment switches back to the empty layout only after the last row is removed.
     */
    @Override
    public void onItemDeleted(DownloadItemBean itemBean) {
        Logger.debug("DownloadManager", "onDelete: downloadModel = " + itemBean.getTitle());
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.removeItem(itemBean);

                    if (adapter.isEmpty()) {
                        binding.defaultLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the returned root is not yet attached.
        binding = ActivityDownLoadManagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops hub callbacks from touching a binding whose views have been
        // destroyed.
        DownloadListenerHub.getInstance().removeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.menu_download);
        Context context = getContext();
        // Registered before the adapter exists; a callback that arrives in that gap finds adapter
        // null and is skipped.
        DownloadListenerHub.getInstance().addListener(this);
        adapter = new DownloadAdapter(context, new ArrayList<DownloadItemBean>());
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.defaultLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        ThreadUtils.postAsync(new Runnable() {
            @Override
            public void run() {
                List<DownloadItemBean> list = DownloadDao.getInstance(context).queryAll();
                Logger.debug("DownloadManager", "onCreate: mDownloadModels = " + list);

                // A null or empty result leaves the empty layout showing.
                if (list != null && !list.isEmpty()) {
                    ThreadUtils.runOnMainThread(() -> showDownloadList(list));
                }
            }

            private void showDownloadList(List<DownloadItemBean> list) {
                binding.defaultLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // Lets RecyclerView keep up to one cached off-screen view per loaded row.
                binding.recyclerView.setItemViewCacheSize(list.size());
                adapter.setItems(list);
            }
        });
    }
}
