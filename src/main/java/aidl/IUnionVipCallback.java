package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the VIP service answers the client (AIDL form, one-way calls).
 * Meal-expiry and login records travel encrypted, as the service's provider stores them.
 */
public interface IUnionVipCallback extends IInterface {

    void notifyMealExpire(String vipPkg, String mealExpire) throws RemoteException;

    void notifyLoginInfo(String vipPkg, String loginInfo) throws RemoteException;

    void notifyReceiveVip(long result) throws RemoteException;

    void notifyGivingTryOutInfo(String vipPkg, boolean result) throws RemoteException;

    void notifyLocalHuaweiOpenId(String openId) throws RemoteException;

    abstract class Stub extends Binder implements IUnionVipCallback {
        private static final String DESCRIPTOR = "aidl.IUnionVipCallback";
        static final int TRANSACTION_notifyMealExpire = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_notifyLoginInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_notifyReceiveVip = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_notifyGivingTryOutInfo = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_notifyLocalHuaweiOpenId = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUnionVipCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUnionVipCallback) {
                return (IUnionVipCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_notifyMealExpire:
                    data.enforceInterface(DESCRIPTOR);
                    notifyMealExpire(data.readString(), data.readString());
                    return true;
                case TRANSACTION_notifyLoginInfo:
                    data.enforceInterface(DESCRIPTOR);
                    notifyLoginInfo(data.readString(), data.readString());
                    return true;
                case TRANSACTION_notifyReceiveVip:
                    data.enforceInterface(DESCRIPTOR);
                    notifyReceiveVip(data.readLong());
                    return true;
                case TRANSACTION_notifyGivingTryOutInfo:
                    data.enforceInterface(DESCRIPTOR);
                    notifyGivingTryOutInfo(data.readString(), data.readInt() != 0);
                    return true;
                case TRANSACTION_notifyLocalHuaweiOpenId:
                    data.enforceInterface(DESCRIPTOR);
                    notifyLocalHuaweiOpenId(data.readString());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IUnionVipCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel args(String value) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(value);
                return data;
            }

            private void send(int code, Parcel data) throws RemoteException {
                try {
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void notifyMealExpire(String vipPkg, String mealExpire) throws RemoteException {
                Parcel data = args(vipPkg);
                data.writeString(mealExpire);
                send(TRANSACTION_notifyMealExpire, data);
            }

            @Override
            public void notifyLoginInfo(String vipPkg, String loginInfo) throws RemoteException {
                Parcel data = args(vipPkg);
                data.writeString(loginInfo);
                send(TRANSACTION_notifyLoginInfo, data);
            }

            @Override
            public void notifyReceiveVip(long result) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(result);
                send(TRANSACTION_notifyReceiveVip, data);
            }

            @Override
            public void notifyGivingTryOutInfo(String vipPkg, boolean result) throws RemoteException {
                Parcel data = args(vipPkg);
                data.writeInt(result ? 1 : 0);
                send(TRANSACTION_notifyGivingTryOutInfo, data);
            }

            @Override
            public void notifyLocalHuaweiOpenId(String openId) throws RemoteException {
                send(TRANSACTION_notifyLocalHuaweiOpenId, args(openId));
            }
        }
    }
}
