/*
 * Declares a Binder-style remote interface (it extends IInterface) for device and package control:
 * stopping packages, toggling mobile data, enabling components, listing running processes, and
 * setting color inversion and location mode. Every call may throw RemoteException.
 */
package com.android.server;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ISecurityServiceAppManager extends IInterface {

    void forceStopPackage(String pkgName, int day) throws RemoteException;

    void onlyForceStopPackage(String pkgName, int day) throws RemoteException;

    void setMobileData(boolean isOpen) throws RemoteException;

    void setApplicationEnabledSetting(String componentName, int disableEnable, int flag) throws RemoteException;

    void setComponentEnabledSetting(String packageName, String componentName, int disableEnable, int flag) throws RemoteException;

    List<String> getRunningAppProcessInfos() throws RemoteException;

    void setColorInversion(int flag) throws RemoteException;

    void setLocationMode(int flag) throws RemoteException;
}
