package ad.listener;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.util.FenvezoError;

import event.AdEventInfo;
import entity.AdObject;

/**
 * 广告回调
 */
public interface NativeAdListener2 {
    /**
     * 广告出错
     */
    void onAdError(FenvezoError adError);

    /**
     * 广告曝光
     */
    void onAdShow(@NonNull AdObject adObject, @NonNull AdEventInfo eventInfo);

    /**
     * 点击广告
     */
    void onAdClick(@NonNull AdObject adObject, @NonNull AdEventInfo eventInfo);

    /**
     * 关闭广告
     */
    void onAdClose(@NonNull AdObject adObject, @NonNull AdEventInfo eventInfo);

    /**
     * 跳过广告
     */
    void onAdSkip(@NonNull AdObject adObject, @NonNull AdEventInfo eventInfo);

    /**
     * 广告播放完毕
     */
    void onAdComplete(@NonNull AdObject adObject, @NonNull AdEventInfo eventInfo);
}
