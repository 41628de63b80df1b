// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion.listener;

import com.fenvezo.polyunion.DspInfo;

public interface DspInfoBack {
    void onDspInfosBack(DspInfo dspInfo, long costMillis, String dspErrCode);

    void onError(String message, String searchId, int criteriaId, String dspErrCode, long costMillis,
                 int reqType, int groupId, int groupType);
}
