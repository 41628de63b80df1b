package ad.listener;

import jsbridge.JsResult2;
import material.AdMaterial;

/**
 * JsBridge回调
 */
public interface JsBridgeListener {

    /**
     * 上报事件
     *
     * @param event 事件名
     */
    void onLogEvent(String event);

    /**
     * 广告准备完成
     *
     * @param material 广告物料
     */
    void onAdReady(final AdMaterial material);

    /**
     * 广告加载失败
     *
     * @param message 失败原因
     */
    void onAdFail(String message);

    JsResult2 getCachedResource(final String url);

    /**
     * Start and finish both carry the url, so implementations can pair them by it.
     */
    void onDownloadStart(String url);

    void onDownloadFinish(String url);
}
