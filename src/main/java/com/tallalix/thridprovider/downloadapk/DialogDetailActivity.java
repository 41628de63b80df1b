/*
 * Shows the detail page of one recommended app and drives its download button. On creation the
 * ViewModel gets either a full detail object or an item bean from the intent, and the activity
 * observes the ViewModel's detail and toast LiveData. Download progress from the shared
 * DownloadSubject and install events from a PackageSubject go through sendProgressMessage into a
 * main-thread Handler. That handler moves the progress bar and stores a DownloadTag with a numeric
 * state on the bottom button, and later clicks read that tag to decide whether to close, download
 * or call the install action.
 */
package com.tallalix.thridprovider.downloadapk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tallalix.newssource.R;
import com.tallalix.newssource.databinding.DialogActivityBinding;
import com.tallalix.thridprovider.downloadapk._new.DownloadCallback;
import com.tallalix.thridprovider.downloadapk._new.DownloadSubject;
import com.tallalix.thridprovider.downloadapk._new.IDataBean;
import com.tallalix.thridprovider.downloadapk._new.ItemBean;
import com.tallalix.thridprovider.downloadapk._new.PackageCallback;
import com.tallalix.thridprovider.downloadapk._new.PackageSubject;
import com.tallalix.thridprovider.downloadapk._new.RecommendDetailResponse_data_info;
import com.tallalix.thridprovider.util.RecommendLog;
import com.tallalix.thridprovider.util.SizeConverter;
import com.tallalix.thridprovider.util.ToastUtil;
import com.tallalix.thridprovider.view.ExpandableTextView;
import com.tallalix.thridprovider.view.OnlinePicturesAdapter;

import java.util.List;

import app.notify.DownloadTag;
import checkupdate.DeviceUtils;
import track.TrackReporter;

/**
 * Acts as the click listener for the button, the progress bar and the privacy and permission rows,
 * and as the observer for both download and package events.
 */
public class DialogDetailActivity extends AppCompatActivity implements View.OnClickListener,
        PackageCallback, DownloadCallback {
    public final String TAG = "DialogDetailActivity";

    /**
     * Found by id in setupViews, so both are null until it runs; bindDataOnView hides each row
     * when its text is empty.
     */
    public RelativeLayout privacyLayout, permissionLayout;

    public DialogDetailViewModule viewModule;

    public OnlinePicturesAdapter picturesAdapter;
    /**
     * Last non-null detail received through onDataChanged; the handler and the scroll listener
     * read it, and it stays null until the first value arrives.
     */
    public RecommendDetailResponse_data_info data;
    public PackageSubject packageSubject;
    /**
     * Permission text from the last bound detail, passed to PermissionDetailActivity as an extra.
     */
    public String permission;
    /**
     * Pixel height of the app icon, used as the scroll distance after which the toolbar title
     * shows the app name.
     */
    public int iconSize;

    public DialogActivityBinding binding;
    /**
     * Only finish reads this, and onCreate sets it to false, so closing this screen plays no
     * slide-out animation.
     */
    public boolean shouldAnimate = true;

    @Override
    public void finish() {
        super.finish();
        if (shouldAnimate) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    public void startActivity(Class<? extends Activity> target) {
        startActivity(new Intent(this, target));
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every launch from here, including the permission page, slides in from the right.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Its View parameter matches the signature of an android:onClick handler declared in a layout.
     */
    public void finish(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Scoped to this activity, so the same ViewModel and its loaded detail survive
        // configuration changes.
        viewModule = new ViewModelProvider(DialogDetailActivity.this).get(DialogDetailViewModule.class);

        shouldAnimate = false;
        TrackReporter.reportAndAwaken(DialogDetailActivity.this, "DeskSettingEnter");

        iconSize = getResources().getDimensionPixelSize(R.dimen.app_icon_size);

        try {
            // A ready detail object takes priority; the item bean is read only when that extra is
            // absent, and that path starts a network fetch. A failed cast or lookup is logged and
            // the page stays empty.
            RecommendDetailResponse_data_info detailData = (RecommendDetailResponse_data_info)
                    getIntent().getSerializableExtra("recommend_app_detail");

            if (detailData != null) {
                viewModule.initWithDetail(detailData);
            } else {
                ItemBean bean = (ItemBean) getIntent().getSerializableExtra("recommend_app");
                RecommendLog.logInfo(TAG, "onCreate bean=" + bean);
                viewModule.initData(bean);
            }
        } catch (Exception e) {
            RecommendLog.logDebug(TAG, "onCreate err=" + e);
        }
        // Read before setupViews runs and before the observers are added, so the first
        // onDataChanged already knows whether the button may show.
        showInstallButton = getIntent().getBooleanExtra("is_show_install_button", true);

        setupViews();

        // Both subscriptions are removed in onDestroy; the DownloadSubject is a shared instance,
        // while the PackageSubject belongs to this activity.
        DownloadSubject.getInstance().register(this);
        packageSubject = new PackageSubject();
        packageSubject.register(this);

        // LiveData delivers the value posted above once this activity is started, so binding
        // happens after setupViews has prepared the views.
        viewModule.detailData.observe(this, (data) -> onDataChanged(data));
        viewModule.toastData.observe(this, (resId) -> showToast(resId));
    }

    private void onDataChanged(RecommendDetailResponse_data_info data) {
        RecommendLog.logDebug(TAG, "DialogViewModule mData onChanged: " + data);
        if (data == null) return;

        this.data = data;
        // The button shows only when the detail has a download URL and the intent allowed the
        // button.
        binding.bottomBtn.setVisibility(!TextUtils.isEmpty(data.getDownUrl()) && showInstallButton ? View.VISIBLE : View.GONE);
        bindDataOnView(data);

        // An installed package gets state 4 directly. Otherwise the state is replayed from the
        // global bean cache keyed by package name, or from the bean attached to the detail, so a
        // download started elsewhere shows its progress here.
        if (DeviceUtils.isPackageInstalled(this, this.data.getPName())) {
            binding.bottomBtn.setTag(new DownloadTag(this.data.getPName(), 4));
        } else {
            IDataBean dataBean = ConstantConfig.dataBeans.get(data.getPName());
            if (dataBean != null) {
                sendProgressMessage(((ItemBean) dataBean).getDownloadState(), ((ItemBean) dataBean).getProgress(), data.getPName());
            } else if (data.getItemBean() != null) {
                sendProgressMessage(data.getItemBean().getDownloadState(), data.getItemBean().getProgress(), data.getPName());
            }
        }
    }

    private void showToast(Integer resId) {
        ToastUtil.showToastRes(this, resId);
    }

    public final void bindDataOnView(RecommendDetailResponse_data_info data) {
        String iconUrl = data.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                Glide.with(this.getApplicationContext())
                        .load(iconUrl)
                        .placeholder(R.drawable.img_default)
                        .into(binding.appIcon);
            } catch (Exception e) {
                RecommendLog.logDebug(TAG, "bindDataOnView err: " + e);
            }
        } else {
            binding.appIcon.setImageResource(R.drawable.img_default);
        }

        // onDataChanged assigns this.data before calling this method, so the title comes from the
        // same object as the parameter.
        String title = this.data != null ? this.data.getApkName() : "";
        binding.appTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        String downloadTimesDesc = "";
        if (!TextUtils.isEmpty(data.getTotalDownloadTimes())) {
            try {
                long downloadTimes = Long.parseLong(data.getTotalDownloadTimes());
                // Counts above 10000 are shown in units of ten thousand, rounded: 25000 gives 2.5,
                // which rounds to "3 万次", while exactly 10000 stays "10000 次". A count that does
                // not parse leaves the text empty.
                downloadTimesDesc = downloadTimes > 10000 ? Math.round(((float) downloadTimes) / 10000) + " 万次" : downloadTimes + " 次";
            } catch (Exception e) {
                RecommendLog.logDebug("DialogActivity", "bindDataOnView err:" + e);
            }
        }
        binding.appInstallCount.setText(downloadTimesDesc);

        // Each threshold lights one more star, so a rating of 3 brightens the first three; values
        // above 5 light all five and values below 1 change none.
        int star = data.getStars();
        if (star >= 1) {
            binding.appStar1.setImageResource(R.drawable.star_bright);
        }
        if (star >= 2) {
            binding.appStar2.setImageResource(R.drawable.star_bright);
        }
        if (star >= 3) {
            binding.appStar3.setImageResource(R.drawable.star_bright);
        }
        if (star >= 4) {
            binding.appStar4.setImageResource(R.drawable.star_bright);
        }
        if (star >= 5) {
            binding.appStar5.setImageResource(R.drawable.star_bright);
        }

        float apkSize = 0F;
        // The raw size is turned into text first. If it parses to a positive number of bytes,
        // SizeConverter's readable form replaces it; otherwise the raw text is shown as is.
        String size = String.valueOf(data.getFileSize());
        RecommendLog.logInfo(TAG, "bindDataOnView size: " + size);
        if (!TextUtils.isEmpty(size)) {
            try {
                apkSize = Float.parseFloat(size);
            } catch (Exception e) {
                RecommendLog.logDebug(TAG, "bindDataOnView err: " + e.toString());
            }
            if (apkSize > 0F) {
                size = SizeConverter.B.convert(apkSize);
            }
        }
        binding.appSize.setText(size);

        // The button gets the same size text and the package name that the handler later matches
        // against.
        binding.bottomBtn.setFileSize(size);
        binding.bottomBtn.setmPackageName(data.getPName());

        binding.appIntro.setOriginalText(TextUtils.isEmpty(data.getDesc()) ? "" : data.getDesc());
        binding.appDeveloper.setText(data.getCompany());
        binding.appVersion.setText(TextUtils.isEmpty(data.getVerName()) ? "" : data.getVerName());
        binding.appTime.setText(data.getUptime());
        binding.appCatename.setText(TextUtils.isEmpty(data.getCateName()) ? "" : data.getCateName());

        bindScreenshots(data.getScreenshots());

        privacyLayout.setVisibility(TextUtils.isEmpty(data.getPrivacyAgreement()) ? View.GONE : View.VISIBLE);
        permissionLayout.setVisibility(TextUtils.isEmpty(data.getPermission()) ? View.GONE : View.VISIBLE);
        permission = data.getPermission();
    }

    public final void bindScreenshots(List<String> screenshots) {
        // A null or empty list leaves the RecyclerView untouched, so any earlier adapter stays in
        // place.
        if (screenshots != null && screenshots.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DialogDetailActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.appPictures.setLayoutManager(linearLayoutManager);
            picturesAdapter = new OnlinePicturesAdapter(this, screenshots);
            binding.appPictures.setAdapter(picturesAdapter);
            picturesAdapter.notifyDataSetChanged();
        }
    }

    public void openPrivacyAgreement() {
        // An empty action makes the ViewModel use the configured action or its default one.
        viewModule.openPrivacyAgreement("");
    }

    /**
     * Runs on the main looper, so progress posted from download callbacks on any thread is applied
     * to the views on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only what 2 is handled, which is the code sendProgressMessage uses.
            switch (msg.what) {
                case 2:
                    // binding is set to null in onDestroy, so a message that arrives after that is
                    // dropped.
                    if (binding == null) {
                        return;
                    }
                    int progress = msg.arg1;
                    int downloadTag = msg.arg2;
                    String mPackageName = (String) msg.obj;

                    if (data == null) {
                        return;
                    }
                    // Messages for another package are ignored; when the current detail has no
                    // package name, every message is accepted.
                    if (!TextUtils.isEmpty(data.getPName())
                            && !data.getPName().equals(mPackageName)) {
                        return;
                    }
                    // The bar only moves forward, so a lower or negative value, such as the -1
                    // sent after install, leaves it unchanged while the tag still updates.
                    if (binding.progressbarId.getProgress() < progress) {
                        binding.progressbarId.setProgress(progress);
                    }
                    RecommendLog.logInfo("DialogActivity",
                            "DownloadManager mHandler progress=" + progress
                                    + ", downloadTag=" + downloadTag
                                    + ", mData=" + data.getPName());
                    // Progress 100 forces state 2 whatever state was sent; any other value stores
                    // the state that was sent.
                    if (progress == 100) {
                        binding.bottomBtn.setTag(new DownloadTag(data.getPName(), 2));
                    } else if (progress > 0) {
                        binding.bottomBtn.setTag(new DownloadTag(data.getPName(), downloadTag));
                    } else {
                        binding.bottomBtn.setTag(new DownloadTag(data.getPName(), downloadTag));
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Packs progress into arg1, state into arg2 and the package name into obj; callers may be on
     * any thread.
     */
    public final void sendProgressMessage(int state, int progress, String packageName) {
        Message localMessage = handler.obtainMessage(2);
        localMessage.arg1 = progress;
        localMessage.arg2 = state;
        localMessage.obj = packageName;
        handler.sendMessage(localMessage);
    }

    /**
     * Defaults to true; onCreate overwrites it from the is_show_install_button extra.
     */
    public boolean showInstallButton = true;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottom_btn) {
            Object objTag = binding.bottomBtn.getTag();
            if (objTag == null) {
                return;
            }
            // State 4, which is set when the package is installed, closes the page; any other
            // state starts a download through the ViewModel.
            DownloadTag tag = (DownloadTag) objTag;
            if (tag.getTag() == 4) {
                finish();
            } else {  // 下载 or 安装
                viewModule.onDownloadClick();
            }
        } else if (v.getId() == R.id.privacyId) {
            openPrivacyAgreement();
        } else if (v.getId() == R.id.permissionId) {
            Intent intent = new Intent(DialogDetailActivity.this, PermissionDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("permission_extra", permission);
            startActivity(intent);
        } else if (v.getId() == R.id.progressbar_id) {
            // Tapping the progress bar downloads again for states 5 and 6 and goes through
            // onInstallClick for state 1; other states do nothing.
            DownloadTag tag = (DownloadTag) binding.bottomBtn.getTag();
            if (tag.getTag() == 5) {
                viewModule.onDownloadClick();
            } else if (tag.getTag() == 1) {
                viewModule.onInstallClick();
            } else if (tag.getTag() == 6) {
                viewModule.onDownloadClick();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending handler messages are cleared and the handler dropped before binding is set to
        // null, so no queued update reaches released views.
        DownloadSubject.getInstance().unRegister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (packageSubject != null) {
            packageSubject.unRegister(this);
        }
        TrackReporter.reportAndAwaken(DialogDetailActivity.this, "DeskSettingExit");
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The new bean replaces the shown app only when initData finds it differs from the
            // current one.
            ItemBean bean = (ItemBean) intent.getSerializableExtra("recommend_app");
            RecommendLog.logInfo(TAG, "onNewIntent bean=" + bean);
            viewModule.initData(bean);
            // Keeps the bar visible when a download was already under way.
            if (binding.progressbarId.getProgress() > 0) {
                binding.progressbarId.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupViews() {
        binding.appIntro.initWidth(binding.appIntro.getWidth());
        binding.appIntro.setMaxLines(2);
        binding.appIntro.setHasAnimation(false);
        binding.appIntro.setOpenSuffixColor(getResources().getColor(R.color.app_uninstall));
        binding.appIntro.setCloseSuffixColor(getResources().getColor(R.color.app_uninstall));

        int picSpaceH = getResources().getDimensionPixelSize(R.dimen.app_picture_space);
        binding.appPictures.addItemDecoration(new DialogDetailActivity.SpaceItemDecoration(picSpaceH));

        if (!showInstallButton) {
            binding.bottomBtn.setVisibility(View.GONE);
        }
        binding.bottomBtn.setProgressBar(binding.progressbarId);
        binding.bottomBtn.setOnClickListener(this);

        // Shows the app name in the title bar only once the content has scrolled past the icon
        // height.
        binding.appContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > iconSize) {
                    binding.title.setText(data != null ? data.getApkName() : "");
                } else {
                    binding.title.setText("");
                }
            }
        });

        privacyLayout = findViewById(R.id.privacyId);
        privacyLayout.setOnClickListener(this);

        permissionLayout = findViewById(R.id.permissionId);
        permissionLayout.setOnClickListener(this);

        binding.progressbarId.setOnClickListener(this::onClick);
    }

    @Override
    public void onDownloadChanged(ItemBean item, int progress) {
        // The event is matched by the item bean's package name but sent under the detail's package
        // name, which the handler compares against.
        RecommendDetailResponse_data_info dialogData = viewModule.detailData.getValue();
        if (dialogData != null && dialogData.getItemBean() != null
                && TextUtils.equals(dialogData.getItemBean().getPackageName(), item.getPackageName())) {
            sendProgressMessage(item.getDownloadState(), progress, dialogData.getPName());
        }
    }

    @Override
    public void onPackageDownloaded(String downloadpath, Context context, String mDestinationUrl, long downloadId) {

    }

    @Override
    public void onPackageAdded(ItemBean itemBean) {
        // First shows the added bean's own state. If the ViewModel then deleted the downloaded
        // APK, state 4 with progress -1 marks the app installed without moving the bar.
        sendProgressMessage(itemBean.getDownloadState(), itemBean.getProgress(), itemBean.getPackageName());

        boolean deleted = viewModule.onPackageAdded(itemBean);
        if (deleted) {
            sendProgressMessage(4, -1, itemBean.getPackageName());
        }
    }

    @Override
    public void onPackageRemoved(String packageName) {
        RecommendLog.logInfo("DialogActivity", "onPackageRemoved " + packageName);
    }

    /**
     * Adds space pixels to the right of every screenshot, including the last one.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpaceItemDecoration (int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }
}
