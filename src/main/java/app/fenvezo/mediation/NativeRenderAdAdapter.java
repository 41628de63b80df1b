/*
 * Bridges an INativeRenderAd into the mediation layer as a MediationCustomNativeAd. The
 * constructor copies the ad's text, icon, images, interaction type and compliance-derived app info
 * into the base class, then registers this object for the ad's download and interaction events.
 * Most of those events are relayed to mediation callbacks through TaskRunner.postTask, and
 * compliance info is read again at delivery time. registerView puts a NativeRendAdContainer
 * between the host FrameLayout and its content, marking moved content with tagKey so that a repeat
 * registration can reuse the wrapper and discard everything else.
 */
package app.fenvezo.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.nativead.api.IComplianceInfo;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.nativead.listener.NativeRenderInteractionListener;
import com.fenvezo.ads.union.util.l;
import com.fenvezo.ads.union.widget.NativeRendAdContainer;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

public class NativeRenderAdAdapter extends MediationCustomNativeAd implements FenvezoUnionDownloadListener, NativeRenderInteractionListener {
    private INativeRenderAd renderAd;
    /**
     * Tag set on views that are moved into the wrapper. It is matched by string equality, so any
     * other tag, null included, marks a view for removal on re-registration.
     */
    private String tagKey = "fenvezo_union_view_tag";

    public NativeRenderAdAdapter(INativeRenderAd adEntity) {
        this.renderAd = adEntity;
        // adEntity must be non-null, and every field below is read from it once, here, at
        // construction.
        setTitle(adEntity.getTitle());
        setDescription(this.renderAd.getDescription());
        setIconUrl(this.renderAd.getLogoUrl());
        setInteractionType(resolveInteractionType(this.renderAd));
        IComplianceInfo complianceInfo = this.renderAd.getComplianceInfo();
        // setSource is called only when compliance info exists.
        if (complianceInfo != null) {
            setSource(complianceInfo.getAppName());
        }
        // With null compliance info, buildAppInfo hits a NullPointerException, catches it and
        // returns null, so null app info is passed on.
        setNativeAdAppInfo(buildAppInfo(complianceInfo));
        int materialType = this.renderAd.getMaterialType();
        // Material types 1 and 2 both set a single image URL, with image modes 2 and 3
        // respectively. Type 3 sets the group image list with mode 4, and any other type sets no
        // image.
        if (materialType != 1) {
            if (materialType == 2) {
                setImageUrl(this.renderAd.getImageUrl());
                setAdImageMode(3);
            } else if (materialType == 3) {
                setImageList(this.renderAd.getGroupImageUrls());
                setAdImageMode(4);
            }
        } else {
            setImageUrl(this.renderAd.getImageUrl());
            setAdImageMode(2);
        }
        this.renderAd.setDownloadListener(this);
        this.renderAd.setNativeAdEventListener(this);
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public boolean hasDislike() {
        // Unlike the express adapter, this adapter offers no dislike.
        return false;
    }

    @Override
    public void onIdle() {
        // Relayed directly on the calling thread, while the other download events are posted.
        callOnIdle();
    }

    @Override
    public void onDownloadPaused(final int progress) {
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                IComplianceInfo complianceInfo = NativeRenderAdAdapter.this.renderAd.getComplianceInfo();
                // The first argument is fixed at 100 and the SDK progress goes in the second, so a
                // progress of 40 arrives as 40 against 100. The file name is empty, and the app
                // name falls back to empty when there is no compliance info.
                NativeRenderAdAdapter.this.callOnDownloadPaused(100L, progress, "", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onDownloadFailed(final int progress) {
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                IComplianceInfo complianceInfo = NativeRenderAdAdapter.this.renderAd.getComplianceInfo();
                // Uses the same argument layout as the paused event and differs only in the
                // mediation callback.
                NativeRenderAdAdapter.this.callOnDownloadFailed(100L, progress, "", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onWaiting(final int progress) {
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Both waiting and progress updates map to callOnDownloadActive with the same
                // arguments.
                NativeRenderAdAdapter.this.callOnDownloadActive(100L, progress);
            }
        });
    }

    @Override
    public void onDownloadFinished() {
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                IComplianceInfo complianceInfo = NativeRenderAdAdapter.this.renderAd.getComplianceInfo();
                NativeRenderAdAdapter.this.callOnDownloadFinished(100L, "", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onProgressUpdate(final int progress) {
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                NativeRenderAdAdapter.this.callOnDownloadActive(100L, progress);
            }
        });
    }

    @Override
    public void onInstalled() {
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                IComplianceInfo complianceInfo = NativeRenderAdAdapter.this.renderAd.getComplianceInfo();
                NativeRenderAdAdapter.this.callOnInstalled("", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onAdShow() {
        l.b("adn.native render ad: onAdShow");
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                NativeRenderAdAdapter.this.callAdShow();
            }
        });
    }

    @Override
    public void onAdClose(String res) {
        // A close is only logged and nothing is relayed to mediation, unlike the express adapter's
        // dislike reporting.
        l.b("adn.native render ad: onAdClose");
    }

    @Override
    public void onAdClick() {
        l.b("adn.native render ad: onAdClick");
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                NativeRenderAdAdapter.this.callAdClick();
            }
        });
    }

    @Override
    public void registerView(final Activity activity, final ViewGroup adContainer, final List<View> clickViews, final List<View> creativeViews, final List<View> extraViews, MediationViewBinder childBinder) {
        // All view work runs through TaskRunner.runTask, and nothing happens when the ad is null
        // or the container is not a FrameLayout.
        threading.TaskRunner.runTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (NativeRenderAdAdapter.this.renderAd != null && (adContainer instanceof FrameLayout)) {
                    NativeRendAdContainer rendAdContainer = null;
                    FrameLayout frameLayout = (FrameLayout) adContainer;
                    int index = 0;
                    // A NativeRendAdContainer as the first child means an earlier registration
                    // already wrapped this container, so it is reused instead of being nested
                    // again.
                    if (frameLayout.getChildAt(0) instanceof NativeRendAdContainer) {
                        rendAdContainer = (NativeRendAdContainer) frameLayout.getChildAt(0);
                        // Drop every child that was not moved in by an earlier registration
                        while (index < rendAdContainer.getChildCount()) {
                            View child = rendAdContainer.getChildAt(index);
                            if (child != null) {
                                Object tag = child.getTag();
                                if (!(tag instanceof String) || !((String) tag).equals(NativeRenderAdAdapter.this.tagKey)) {
                                    rendAdContainer.removeView(child);
                                    // removeView shifts later children down by one, so the index
                                    // steps back to recheck the same slot. For tagged A, untagged
                                    // B and tagged C, B is removed at index 1 and C is then
                                    // checked at index 1.
                                    index--;
                                }
                            }
                            index++;
                        }
                    } else {
                        // On first registration every current child of the FrameLayout moves into
                        // a new wrapper, which then becomes the FrameLayout's only child.
                        NativeRendAdContainer newContainer = new NativeRendAdContainer(activity);
                        while (frameLayout.getChildCount() > 0) {
                            View movedChild = frameLayout.getChildAt(0);
                            // This tag is what lets the reuse branch keep the child on a later
                            // call.
                            movedChild.setTag(NativeRenderAdAdapter.this.tagKey);
                            int childIndex = frameLayout.indexOfChild(movedChild);
                            // removeViewInLayout detaches the child without requesting a layout
                            // pass. Each pass lowers the child count, so the loop ends once the
                            // FrameLayout is empty.
                            frameLayout.removeViewInLayout(movedChild);
                            newContainer.addView(movedChild, childIndex, movedChild.getLayoutParams());
                        }
                        frameLayout.removeAllViews();
                        // The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the
                        // wrapper fills the FrameLayout.
                        frameLayout.addView(newContainer, -1, -1);
                        rendAdContainer = newContainer;
                    }
                    if (creativeViews != null && extraViews != null) {
                        // Appends extraViews to the caller's creativeViews list, so that list must
                        // be mutable.
                        creativeViews.addAll(extraViews);
                    }
                    // The SDK receives the whole wrapper rather than the individual view lists.
                    NativeRenderAdAdapter.this.renderAd.registerViewForInteraction(activity, rendAdContainer);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the ad's destroy is queued, guarded against a null ad.
        threading.TaskRunner.postTask(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (NativeRenderAdAdapter.this.renderAd != null) {
                    NativeRenderAdAdapter.this.renderAd.destroy();
                }
            }
        });
    }

    private int resolveInteractionType(INativeRenderAd adEntity) {
        // SDK interaction type 2 maps to 4, and every other value maps to 3.
        return adEntity.getInteractionType() != 2 ? 3 : 4;
    }

    private MediationNativeAdAppInfo buildAppInfo(IComplianceInfo complianceInfo) {
        try {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(complianceInfo.getAppName());
            appInfo.setAuthorName(complianceInfo.getDeveloper());
            appInfo.setVersionName(complianceInfo.getVersionName());
            appInfo.setPackageSizeBytes(complianceInfo.getApkSize());
            // A non-empty permissions URL takes priority, and the permissions map is used only
            // when the URL is null or empty.
            if (!TextUtils.isEmpty(complianceInfo.getPermissionUrl())) {
                appInfo.setPermissionsUrl(complianceInfo.getPermissionUrl());
            } else {
                appInfo.setPermissionsMap(complianceInfo.getPermissionsMap());
            }
            appInfo.setPrivacyAgreement(complianceInfo.getPrivacyUrl());
            return appInfo;
        } catch (Throwable throwable) {
            return null;
        }
    }
}
