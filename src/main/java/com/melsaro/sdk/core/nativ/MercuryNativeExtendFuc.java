package com.melsaro.sdk.core.nativ;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;

/**
 * 原生广告对外功能接口类
 */
@Keep
public interface MercuryNativeExtendFuc {
    //背景颜色
    void setBackgroundColorRes(@ColorRes int colorId);

    //素材圆角
    void setMaterialConorRadius(int px);
}
