/*
 * Shows app entries for one source type as horizontally swiped pages in a full-width, centered
 * dialog. Its arguments supply the starting item and the source type. The entries come from the
 * activity-scoped RecommendViewModel; they are filtered here, a closing LastItem page is appended,
 * and the list is handed to YybDetailAdapter2, which calls back through setCurrentItem. While its
 * view exists, the fragment listens to DownloadSubject and lends the view model a close hook. Both
 * are released in onDestroyView.
 */
package com.tallalix.thridprovider.downloadapk._new.yyb;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.common.util.ScreenUtils;
import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.DownloadCallback;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.yyb.bean.LastItem;
import com.tallalix.thridprovider.util.RecommendLog;

import java.util.ArrayList;
import java.util.List;

import app.notify.DownloadTag;

public class RecommendDialogFragment extends DialogFragment implements YybDetailAdapter2.ViewPagerSelectCallback, DownloadCallback {
    public static final String FRAGMENT_TAG = "RecommendFragment";
    /**
     * Static, so every instance shares it; it is true from attach to detach. close and the data
     * observer use it so they act only while a dialog is attached.
     */
    public static boolean isShow = false;
    private RecommendViewModel mViewModel;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private YybDetailAdapter2 mAdapter;
    private ItemBean mCurrentBean;
    private ViewPager2 viewPager2;
    private int mSourceType;

    /**
     * Stores the listener that onDismiss forwards to. The no-argument constructor below is the one
     * the system uses when it recreates a fragment, and that path leaves the listener null.
     */
    public RecommendDialogFragment(DialogInterface.OnDismissListener dismissListener) {
        this.mOnDismissListener = dismissListener;
    }

    public RecommendDialogFragment() {
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // Converts the screen width from dp to pixels, so the dialog spans the full width with a
        // transparent background.
        windowParams.width = ScreenUtils.dpToPx(requireContext(), getResources().getConfiguration().screenWidthDp);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(windowParams);
    }

    public void close() {
        if (isShow) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isShow = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recommend_fragment, container, false);
        viewPager2 = view.findViewById(R.id.vp);
        // Child 0 of a ViewPager2 is its internal RecyclerView. 50px side padding with clipping
        // turned off lets neighbouring pages show at the edges.
        View childView = viewPager2.getChildAt(0);
        if (childView instanceof RecyclerView) {
            childView.setPadding(50, 0, 50, 0);
            ((RecyclerView) childView).setClipToPadding(false);
        }
        // Registered here and unregistered in onDestroyView, so download events reach this
        // fragment only while its view exists.
        DownloadSubject.getInstance().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the hook stops the activity-scoped view model, which outlives this fragment,
        // from calling dismiss on it after its view is gone.
        mViewModel.mCloseFragment = null;
        DownloadSubject.getInstance().unRegister(this);
        mAdapter.destroy();
        viewPager2.setAdapter(null);
        viewPager2 = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isShow = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        try {
            // When the submodule_recommend_app flag is true, the host activity closes together
            // with the dialog. Any exception here, such as having no activity, is swallowed, so
            // the listener and super still run.
            if (getActivity().getResources().getBoolean(R.bool.submodule_recommend_app)) {
                getActivity().finish();
            }
        } catch (Exception ignore) {
        }

        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPackageDownloaded(String nextPackageName, Context context, String installPath, long taskId) {

    }

    @Override
    public void onDownloadChanged(ItemBean item, int downloadStatus) {
        // Only entries with a non-zero source type that reached state 7 are considered. Removal is
        // posted to the pager so it runs on the main thread, and it is skipped if the fragment is
        // no longer resumed by then. Entries of source type 1 or 7 stay, and so does every entry
        // while this dialog shows source type 1.
        if (item.getSourceType() != 0 && item.getDownloadState() == 7) {
            viewPager2.post(new Runnable() {
                @Override
                public void run() {
                    if (!isResumed()) {
                        return;
                    }
                    if (item.getSourceType() != 1 && item.getSourceType() != 7 && mSourceType != 1) {
                        mAdapter.removeItem(item);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog recreated from saved state is dismissed, but the setup below still runs.
        if (savedInstanceState != null) {
            dismiss();
        }
        initParams();
        View rootView = view.getRootView();
        if (rootView != null) {
            rootView.setPadding(0, rootView.getPaddingTop(), 0, rootView.getPaddingBottom());
        }
        mAdapter = new YybDetailAdapter2(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        viewPager2.setAdapter(mAdapter);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(10, 0, 10, 0);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCurrentBean = (ItemBean) bundle.getSerializable("current_item");
            mSourceType = bundle.getInt("sourceType");
        }
        // 创建一个临时的 ViewModelProvider, 来获取当前Activity范围的 ViewModel（所有Fragment通用）
        mViewModel = new ViewModelProvider(requireActivity()).get(RecommendViewModel.class);
        mViewModel.mCloseFragment = new RecommendViewModel.CloseFragment() {
            @Override
            public void close() {
                dismiss();
            }
        };
        mViewModel.getData(mSourceType).observe(getViewLifecycleOwner(), new Observer<List<ItemBean>>() {
            @Override
            public void onChanged(List<ItemBean> itemBeans) {
                RecommendLog.logInfo("RecommendDialogFragment", "onViewCreated: isAdded=" + isAdded() + ", mCurrentBean=" + mCurrentBean);
                // Ignores updates that arrive while the fragment is not added, not shown or
                // detached.
                if (!isAdded() || !isShow || isDetached()) {
                    return;
                }
                List<ItemBean> mItemBeanList = new ArrayList<>();
                for (ItemBean item : itemBeans) {
                    // For source types 5, 4 and 6, a non-empty clickFolderYybPkg acts as a
                    // whitelist of package names. Surviving entries of source type 1 or 7 are kept
                    // as they are; all others are kept only when isReportDownClick is false.
                    if ((mSourceType == 5 || mSourceType == 4 || mSourceType == 6)
                            && !mViewModel.clickFolderYybPkg.isEmpty()
                            && !mViewModel.clickFolderYybPkg.contains(item.getPackageName())) {
                        continue;
                    }
                    if (item.getSourceType() == 1 || item.getSourceType() == 7) {
                        RecommendLog.logInfo("RecommendDialogFragment", "not filter for FOLDER_BELOW_DISCOVERY");
                        mItemBeanList.add(item);
                        continue;
                    }
                    RecommendLog.logInfo("RecommendDialogFragment", " downloadState =" + DownloadTag.getStatusText(item.getDownloadState()) + ", isReportDownClick=" + item.isReportDownClick() + ", item=" + item);
                    // 过滤不需要展示的数据
                    if (!item.isReportDownClick()) {
                        mItemBeanList.add(item);
                    }
                }
                boolean hasLastView = false;
                // This check scans the unfiltered list and skips entries whose download state is
                // above zero. A new LastItem is appended unless an existing one is found there.
                // Example: with sourceType 12, if entries A and B are ordinary and only B has
                // isReportDownClick set, the pages become A and then LastItem.
                for (ItemBean item : itemBeans) {
                    if (item.getDownloadState() > 0) continue;
                    if (item instanceof LastItem) {
                        hasLastView = true;
                        break;
                    }
                }
                Log.e("devuser", ">>>>>>>>>>hasLastView = " + hasLastView);
                if (!hasLastView)
                    mItemBeanList.add(new LastItem());
                mAdapter.submitList(mItemBeanList, mCurrentBean, mSourceType, RecommendDialogFragment.this);
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tracks the bean on the page now shown, and closes the dialog if the adapter list
                // is empty.
                List<ItemBean> list = mAdapter.getData();
                if (list != null && list.size() > 0) {
                    mCurrentBean = mAdapter.getData().get(position);
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void setCurrentItem(int index) {
        RecommendLog.logDebug("RecommendDialogFragment", "setCurrentItem: mSourceType =" + mSourceType + ", mCurrentBean=" + mCurrentBean);
        // Called by the adapter. It jumps to the page without animation, and does nothing when
        // that page is already shown.
        if (viewPager2.getCurrentItem() == index) {
            return;
        }
        viewPager2.setCurrentItem(index, false);
    }
}
