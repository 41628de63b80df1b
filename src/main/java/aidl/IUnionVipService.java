package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the VIP service (com.tallalix.secureguard) in the form AIDL generates: the
 * client calls it through Stub.asInterface; answers come back through the IUnionVipCallback that
 * linkToDeath hands over.
 */
public interface IUnionVipService extends IInterface {

    void linkToDeath(String pkg, int clientVersion, IUnionVipCallback callback) throws RemoteException;

    void requestMealExpireInfo(String pkg) throws RemoteException;

    long requestServerTime(String pkg) throws RemoteException;

    void showVipDialog(String callerPkg, String vipPkg, String mealExpireName) throws RemoteException;

    void login(String pkg, String data) throws RemoteException;

    void logout(String pkg, String data) throws RemoteException;

    void requestIsReceiveVip(String vipPkg) throws RemoteException;

    void requestLocalHuaweiOpenId(String pkg) throws RemoteException;

    void requestLoginInfo(String pkg) throws RemoteException;

    abstract class Stub extends Binder implements IUnionVipService {
        private static final String DESCRIPTOR = "aidl.IUnionVipService";
        static final int TRANSACTION_linkToDeath = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_requestMealExpireInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_requestServerTime = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_showVipDialog = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_login = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_logout = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_requestIsReceiveVip = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_requestLocalHuaweiOpenId = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_requestLoginInfo = IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUnionVipService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IUnionVipService) {
                return (IUnionVipService) iin;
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
            if (code < TRANSACTION_linkToDeath || code > TRANSACTION_requestLoginInfo) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            String pkg = data.readString();
            switch (code) {
                case TRANSACTION_linkToDeath:
                    linkToDeath(pkg, data.readInt(), IUnionVipCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_requestMealExpireInfo:
                    requestMealExpireInfo(pkg);
                    break;
                case TRANSACTION_requestServerTime:
                    long time = requestServerTime(pkg);
                    reply.writeNoException();
                    reply.writeLong(time);
                    return true;
                case TRANSACTION_showVipDialog:
                    showVipDialog(pkg, data.readString(), data.readString());
                    break;
                case TRANSACTION_login:
                    login(pkg, data.readString());
                    break;
                case TRANSACTION_logout:
                    logout(pkg, data.readString());
                    break;
                case TRANSACTION_requestIsReceiveVip:
                    requestIsReceiveVip(pkg);
                    break;
                case TRANSACTION_requestLocalHuaweiOpenId:
                    requestLocalHuaweiOpenId(pkg);
                    break;
                default:
                    requestLoginInfo(pkg);
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IUnionVipService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Writes the descriptor and the string arguments, runs the call and returns the reply
             * for the caller to read and recycle.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            private Parcel args(String... values) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                for (String value : values) {
                    data.writeString(value);
                }
                return data;
            }

            @Override
            public void linkToDeath(String pkg, int clientVersion, IUnionVipCallback callback) throws RemoteException {
                Parcel data = args(pkg);
                data.writeInt(clientVersion);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_linkToDeath, data).recycle();
            }

            @Override
            public void requestMealExpireInfo(String pkg) throws RemoteException {
                call(TRANSACTION_requestMealExpireInfo, args(pkg)).recycle();
            }

            @Override
            public long requestServerTime(String pkg) throws RemoteException {
                Parcel reply = call(TRANSACTION_requestServerTime, args(pkg));
                long time = reply.readLong();
                reply.recycle();
                return time;
            }

            @Override
            public void showVipDialog(String callerPkg, String vipPkg, String mealExpireName) throws RemoteException {
                call(TRANSACTION_showVipDialog, args(callerPkg, vipPkg, mealExpireName)).recycle();
            }

            @Override
            public void login(String pkg, String data) throws RemoteException {
                call(TRANSACTION_login, args(pkg, data)).recycle();
            }

            @Override
            public void logout(String pkg, String data) throws RemoteException {
                call(TRANSACTION_logout, args(pkg, data)).recycle();
            }

            @Override
            public void requestIsReceiveVip(String vipPkg) throws RemoteException {
                call(TRANSACTION_requestIsReceiveVip, args(vipPkg)).recycle();
            }

            @Override
            public void requestLocalHuaweiOpenId(String pkg) throws RemoteException {
                call(TRANSACTION_requestLocalHuaweiOpenId, args(pkg)).recycle();
            }

            @Override
            public void requestLoginInfo(String pkg) throws RemoteException {
                call(TRANSACTION_requestLoginInfo, args(pkg)).recycle();
            }
        }
    }
}
