// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which the registry does not serve. Only the
// members the project calls. This host has no device-id service: InitSdk answers "device not
// supported" and the supplier reports no id.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
