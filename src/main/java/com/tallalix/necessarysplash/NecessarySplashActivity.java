/*
 * Shows a grid of recommended apps during setup, lets the user pick some, and saves the picks
 * through NecessaryDataUtils before finishing with RESULT_OK, or finishes with RESULT_CANCELED on
 * back. Candidates come from the static recommendList, which setRecommendList fills or onCreate
 * loads, after a privacy dialog when the resource flag is set. initRecycleView copies the
 * candidates into selectableItems and binds a four-column adapter. The view model's checkedCount,
 * observed in onCreate, drives updateCheckedCount, which keeps the counter, the next label and the
 * select-all checkbox in step. The next button either installs at once or, on mobile data, asks
 * first through NecessaryDialog.
 */
package com.tallalix.necessarysplash;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.necessary.download.NecessaryDataUtils;
import app.logging.Logger;

import com.tallalix.newssource.R;
import com.tallalix.newssource.databinding.ActivityNecessarySplashBinding;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.RecommendAppModel;
import com.tallalix.thridprovider.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class NecessarySplashActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any one activity instance and is shared by every instance;
     * setRecommendList replaces it only with a non-empty list.
     */
    public static List<ItemBean> recommendList = new ArrayList<>();
    /**
     * Per-instance copies of recommendList whose select flags the user edits; installSelected
     * reads them and finishSetup checks whether any exist.
     */
    public List<ItemBean> selectableItems=new ArrayList<>();
    public ActivityNecessarySplashBinding binding;
    public NecessaryAdapter adapter;
    public NecessarySplashViewModel viewModel;
    /**
     * Set in onStart and never by a click, so isClickAllowed blocks clicks only in the first 500
     * ms after the activity becomes visible.
     */
    public long lastClickTime=0L;

    /**
     * The loaded model is not read; the grid is built from the static recommendList instead.
     */
    private void onRecommendLoaded(RecommendAppModel model) {
        initRecycleView();
    }
    public final boolean isClickAllowed(){
        // Math.abs also covers a clock moved backwards: with lastClickTime 10,000 and now 9,800
        // the gap is 200, so the click is still blocked.
        long now = System.currentTimeMillis();
        return Math.abs(now - lastClickTime) > 500;
    }

    /**
     * Because onCreate turns off decor fitting, content would draw under the status bar; padding
     * the root by the status-bar top inset, e.g. 24 px, pushes it below. The insets are returned
     * unconsumed so child views still receive them.
     */
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        binding.getRoot().setPadding(0, statusBarHeight, 0, 0);
        return insets;
    }

    public final void cancelSetup() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public final void finishSetup() {
        // When there were no candidates at all, an empty list is saved with true, so finishing
        // from the privacy-cancel path or after an empty load still records a selection.
        if(selectableItems.isEmpty()){
            NecessaryDataUtils.saveCheckBeanList(this, new ArrayList<>(), true);
        }
        setResult(RESULT_OK);
        finish();
    }

    public final void hideSystemUi() {
        // Masking uiMode with UI_MODE_NIGHT_YES tests the night bit; only in light mode is the
        // light-status-bar flag added, so the status icons are drawn dark.
        boolean isDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_YES) != 0;

        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        if (!isDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public final void initRecycleView() {
        for(ItemBean bin:recommendList){
            selectableItems.add(copyItemBean(bin));
        }
        NecessaryDataUtils.disableShow();

       Logger.log("NecessarySplash","initRecycleView after reportExposureAsync"+selectableItems.size());
        // The adapter and layout manager are set on the UI thread because this method is also
        // reached from the load callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter = new NecessaryAdapter(NecessarySplashActivity.this,selectableItems,viewModel);
                GridLayoutManager layoutManager = new GridLayoutManager(NecessarySplashActivity.this, 4);
               binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(adapter);
            }
        });
    }
    public final void installSelected(boolean wifirequire) {
        // Only beans whose select flag is set are saved; an empty selection saves an empty list
        // with the given flag.
        List<ItemBean> chooseList=new ArrayList<>();
        for ( ItemBean bean: selectableItems) {
            if(bean.isSelect()){
                chooseList.add(bean);
            }
        }
        NecessaryDataUtils.saveCheckBeanList(this,chooseList,wifirequire);
        finishSetup();
    }

    /**
     * Builds a separate ItemBean field by field, so toggling select on the copy leaves the shared
     * recommendList bean unchanged; object-valued fields hold whatever the getters return.
     */
    public ItemBean copyItemBean(ItemBean bean){
        ItemBean copy=new ItemBean();
        copy.setApkId(bean.getApkId());
        copy.setApkMd5(bean.getApkMd5());
        copy.setApp_download(bean.getApp_download());
        copy.setAppId(bean.getAppId());
        copy.setCateid(bean.getCateid());
        copy.setAverageRating(bean.getAverageRating());
        copy.setCategoryId(bean.getCategoryId());
        copy.setCatename(bean.getCatename());
        copy.setChannel(bean.getChannel());
        copy.setClick_monitor_url(bean.getClick_monitor_url());
        copy.setDesktopFileSize(bean.getDesktopFileSize());
        copy.setDisplay(bean.getDisplay());
        copy.setDocid(bean.getDocid());
        copy.setDownloadFile(bean.getDownloadFile());
        copy.setDownloadState(bean.getDownloadState());
        copy.setDownloadUrl(bean.getDownloadUrl());
        copy.setFileSize(bean.getFileSize());
        copy.folderCategoryType = bean.folderCategoryType;
        copy.setHasReportClickDetail(bean.isHasReportClickDetail());
        copy.setIcons(bean.getIcons());
        copy.setImpression_log_url(bean.getImpression_log_url());
        copy.setInterfaceName(bean.getInterfaceName());
        copy.setIntro(bean.getIntro());
        copy.setDefaulet(bean.isDefaulet());
        copy.setInstalled(bean.isInstalled());
        copy.setReportDownClick(bean.isReportDownClick());
        copy.setLastInterfaceName(bean.getLastInterfaceName());
        copy.setPackageName(bean.getPackageName());
        copy.setProgress(bean.getProgress());
        copy.setRecommendId(bean.getRecommendId());
        copy.setSelect(bean.isSelect());
        copy.setSequence(bean.getSequence());
        copy.setSname(bean.getSname());
        copy.setSource(bean.getSource());
        copy.setSourceType(bean.getSourceType());
        copy.setTitle(bean.getTitle());
        copy.setTotalDownloadTimes(bean.getTotalDownloadTimes());
        copy.setTrackData(bean.getTrackData());
        copy.setType(bean.getType());
        copy.setVersionCode(bean.getVersionCode());
        copy.setVersionName(bean.getVersionName());

        return copy;
    }
    /**
     * Skipping saves an empty selection before finishing, the same as declining the privacy
     * dialog.
     */
    private void onSkipClick(View v) {
        NecessaryDataUtils.saveCheckBeanList(this,new ArrayList<>(),true);
        finishSetup();
    }
    private void onToggleAllClick(View v) {
        // setChecked does not fire the checkbox's click listener, so the label click pushes the
        // new state to the adapter itself.
        binding.checkBox.setChecked(!binding.checkBox.isChecked());
        syncSelectAll();
    }
    /**
     * By the time this click listener runs, the checkbox has already toggled, so the method only
     * forwards the new state.
     */
    private void onSelectAllChanged(View v) {
        syncSelectAll();
    }

    public final void syncSelectAll() {
        // adapter is null until initRecycleView's UI-thread task has run, so select-all clicks
        // made before then are dropped.
        if (adapter != null) {
            adapter.selectAll(binding.checkBox.isChecked());
        }
    }
    private void onNextClick(View v) {
        if (!isClickAllowed()) {
            return;
        }
        // Asks first only on a mobile network with at least one candidate and at least one
        // checked; otherwise it installs with true. Example: on Wi-Fi with 3 checked, it installs
        // at once.
        if (NetworkUtil.isMobileNetwork(this)
                && !selectableItems.isEmpty()
                && viewModel.checkedCount.getValue() != 0) {
            new NecessaryDialog(this, new ConfirmListener(this)).show();
        } else {
            installSelected(true);
        }
    }
    /**
     * Confirm passes true and cancel passes false as installSelected's flag; both paths save the
     * checked items and finish.
     */
    public static class ConfirmListener implements NecessaryDialog.Listener {
        private final NecessarySplashActivity activity;
        ConfirmListener(NecessarySplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirmClicked() {
            activity.installSelected(true);
        }

        @Override
        public void onCancelClicked() {
            activity.installSelected(false);
        }
    }

    private void onBackClick(View v) {
        if (!isClickAllowed()) {
            return;
        }
        cancelSetup();
    }

    /**
     * Example: with 5 candidates, a count of 5 checks the select-all box, a count of 2 unchecks
     * it, and 0 leaves the box as is and keeps the plain next label. The isChecked tests avoid
     * redundant setChecked calls.
     */
    private void updateCheckedCount(Integer count) {
        binding.checkTextView.setText(getString(R.string.necessary_splash_activity_check_num, count));

        String nextText = getString(R.string.necessary_splash_activity_setup_next);
        if (count > 0) {
            nextText = getString(R.string.necessary_splash_activity_setup_install_next);
            if(count==selectableItems.size()){
                if(!binding.checkBox.isChecked())
                    binding.checkBox.setChecked(true);
            }else{
                if(binding.checkBox.isChecked())
                    binding.checkBox.setChecked(false);
            }
        }
        binding.setupWizardNavbar.navNext.setText(nextText);

    }

    public static void setRecommendList(List<ItemBean> list){
        // An empty list is ignored, which keeps the earlier candidates; a non-empty list replaces
        // them.
        if(!list.isEmpty()) {
            recommendList.clear();
            recommendList.addAll(list);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the entry animation applies to this activity's opening.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = ActivityNecessarySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(NecessarySplashViewModel.class);

        // Loads candidates only when none are cached; otherwise the grid is built at once.
        if(recommendList.isEmpty()){

            // With the resource flag set, loading waits for the privacy dialog: ok loads, and
            // cancel saves an empty selection and finishes.
            if (getResources().getBoolean(R.bool.submodule_guide_recommend_app)) {
                new PrivacyDialog2(this, new PrivacyDialog2.Listener() {
                    @Override
                    public void ok() {
                        NecessaryDataUtils.loadRecommendData(NecessarySplashActivity.this, model -> onRecommendLoaded(model));
                    }

                    @Override
                    public void cancel() {
                        NecessaryDataUtils.saveCheckBeanList(NecessarySplashActivity.this, new ArrayList<>(), true);
                        finishSetup();
                    }
                }).show();
            } else {
                NecessaryDataUtils.loadRecommendData(NecessarySplashActivity.this, model -> onRecommendLoaded(model));
            }
        }else{
            initRecycleView();
        }

        binding.actionHeadJump.setOnClickListener(this::onSkipClick);
        binding.checkText.setOnClickListener(this::onToggleAllClick);
        binding.checkBox.setOnClickListener(this::onSelectAllChanged);
        binding.setupWizardNavbar.navNext.setOnClickListener(this::onNextClick);
        binding.setupWizardNavbar.navBack.setOnClickListener(this::onBackClick);

        // With this activity as owner, LiveData delivers counts only while the activity is started
        // and drops the observer on destroy.
        viewModel.checkedCount.observe(this,this::updateCheckedCount);

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), this::applyWindowInsets);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume and again on each focus change, e.g. when a dialog opens or
        // closes.
        hideSystemUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start, including a return from another screen.
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
    }
}
