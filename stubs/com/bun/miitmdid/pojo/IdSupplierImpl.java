// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which the registry does not serve. Only the
// members the project calls. This host has no device-id service: InitSdk answers "device not
// supported" and the supplier reports no id.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean isLimited() {
        return false;
    }

    @Override
    public String getOAID() {
        return "";
    }
}
