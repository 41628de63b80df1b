/*
 * Single-method callback through which a finished TipBean is handed to a listener.
 */
package com.tallalix.freemelite.ad.droi.callback;

import com.tallalix.freemelite.ad.droi.ad.TipBean;

public interface WeatherTipCallback {
    void updateTip(TipBean tipBean);
}
