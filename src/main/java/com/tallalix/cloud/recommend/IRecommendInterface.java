/*
 * Client side of a Binder service that manages recommendations for packages. asInterface turns a
 * raw binder into either the local implementation or a RecommendInterfaceProxy. Each proxy method
 * packs its arguments into a parcel and sends it as a one-way transaction under a fixed code. When
 * transact returns false, the method repeats the call on the static fallback returned by
 * getDefault, if one is set. Callbacks are passed as binders so the service can call
 * IRecommendCallback back later.
 */
package com.tallalix.cloud.recommend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRecommendInterface extends IInterface {
   void dismissRecommend(String packageName) throws RemoteException;

   void registerCallback(IRecommendCallback callback) throws RemoteException;

   void removeItem(String packageName) throws RemoteException;

   void removeRecommend(String packageName) throws RemoteException;

   void reportClick(String packageName) throws RemoteException;

   void requestRecommend(int s, int rows, String name, IRecommendCallback callback) throws RemoteException;

   void setDisplayMode(int mode) throws RemoteException;

   void setItemEnabled(String packageName, int type, boolean isEnabled) throws RemoteException;

   void showRecommend(String packageName, int type) throws RemoteException;

   void stopDownload(String packageName) throws RemoteException;

   void updateScore(String name, int id) throws RemoteException;

   abstract class RecommendInterfaceStub extends Binder implements IRecommendInterface {
      /**
       * Returns the shared static RecommendInterfaceProxy.instance, which is null until something
       * assigns it. Proxy methods check for null before using it.
       */
      public static IRecommendInterface getDefault() {
         return IRecommendInterface.RecommendInterfaceStub.RecommendInterfaceProxy.instance;
      }

      /**
       * A null binder yields null. A binder in this process that was registered under the
       * descriptor is returned as-is, so calls run directly without parceling. Any other binder,
       * including a remote one, is wrapped in a new proxy.
       */
      public static IRecommendInterface asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iInterface = binder.queryLocalInterface("com.tallalix.cloud.recommend.IRecommendInterface");
            return (IRecommendInterface)(iInterface != null && iInterface instanceof IRecommendInterface ? (IRecommendInterface)iInterface : new RecommendInterfaceProxy(binder));
         }
      }

      /**
       * Each method writes the interface token first, then its arguments in a fixed order. Codes
       * and order must match what the service reads for that code. Codes in use: 1 showRecommend, 2 stopDownload,
       * 3 setDisplayMode, 4 updateScore, 5 removeItem, 6 reportClick, 8 setItemEnabled, 10
       * registerCallback, 11 requestRecommend, 16 removeRecommend, 17 dismissRecommend. A new
       * method needs an unused code.
       */
      public static class RecommendInterfaceProxy implements IRecommendInterface {
         /**
          * Fallback target shared by all proxies; each transacting proxy method forwards its call
          * here when transact returns false.
          */
         public static IRecommendInterface instance;
         /**
          * The binder that all transactions go to. asBinder hands it back, so passing this proxy
          * through Binder passes the original service binder.
          */
         public IBinder remote;

         public RecommendInterfaceProxy(IBinder remote) {
            this.remote = remote;
         }

         public void dismissRecommend(String packageName) throws RemoteException {
            // Obtained from the Parcel pool and returned by recycle in finally, even when transact
            // throws RemoteException.
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeString(packageName);
               // Flag 1 is FLAG_ONEWAY, so the call returns without waiting, no reply parcel is
               // passed and nothing comes back. Only when transact returns false is the same call
               // repeated on the fallback, if one is set.
               if (!remote.transact(17, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().dismissRecommend(packageName);
               }
            } finally {
               parcel.recycle();
            }
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public void registerCallback(IRecommendCallback callback) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               // A null callback is sent as a null binder. Otherwise its binder object is written
               // so the service can call back into this process.
               IBinder thisObject = null;
               if (callback != null) {
                  thisObject = callback.asBinder();
               }

               parcel.writeStrongBinder(thisObject);
               // Same one-way send and fallback as dismissRecommend, under code 10. The fallback
               // receives the original callback object, not its binder.
               if (!remote.transact(10, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().registerCallback(callback);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void stopDownload(String packageName) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeString(packageName);
               if (!remote.transact(2, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().stopDownload(packageName);
               }
            } finally {
               parcel.recycle();
            }
         }

         /**
          * Same sequence as dismissRecommend under code 5: token, package name, one-way send,
          * fallback if transact returns false.
          */
         public void removeItem(String packageName) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeString(packageName);
               if (!remote.transact(5, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().removeItem(packageName);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void removeRecommend(String packageName) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeString(packageName);
               if (!remote.transact(16, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().removeRecommend(packageName);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void reportClick(String packageName) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeString(packageName);
               // Code 6 carries only the package name, so the service learns which package was
               // clicked and nothing more from this call.
               if (!remote.transact(6, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().reportClick(packageName);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void requestRecommend(int s, int rows, String name, IRecommendCallback callback) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               // The service must read these in this order: int s, int rows, string name, then the
               // callback binder, which is null when callback is null.
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeInt(s);
               parcel.writeInt(rows);
               parcel.writeString(name);
               IBinder thisObject = null;
               if (callback != null) {
                  thisObject = callback.asBinder();
               }

               parcel.writeStrongBinder(thisObject);
               // Because the send is one-way, this method returns before the service has acted on
               // the request.
               if (!remote.transact(11, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().requestRecommend(s, rows, name, callback);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void setDisplayMode(int mode) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               // The mode is passed through unchecked; no range is enforced on this side.
               parcel.writeInt(mode);
               if (!remote.transact(3, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().setDisplayMode(mode);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void setItemEnabled(String packageName, int type, boolean isEnabled) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               parcel.writeString(packageName);
               parcel.writeInt(type);
               // The boolean travels as an int, 1 for true and 0 for false, so the service must
               // read an int at this position.
               parcel.writeInt(isEnabled ? 1 : 0);
               if (!remote.transact(8, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().setItemEnabled(packageName, type, isEnabled);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void showRecommend(String packageName, int type) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               // Package name goes before type; swapping these writes would misalign what the
               // service reads for code 1.
               parcel.writeString(packageName);
               parcel.writeInt(type);
               if (!remote.transact(1, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().showRecommend(packageName, type);
               }
            } finally {
               parcel.recycle();
            }
         }

         public void updateScore(String name, int id) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            IBinder remote = this.remote;

            try {
               parcel.writeInterfaceToken("com.tallalix.cloud.recommend.IRecommendInterface");
               // Written as string then int, matching the parameter order of updateScore.
               parcel.writeString(name);
               parcel.writeInt(id);
               if (!remote.transact(4, parcel, null, 1) && IRecommendInterface.RecommendInterfaceStub.getDefault() != null) {
                  IRecommendInterface.RecommendInterfaceStub.getDefault().updateScore(name, id);
               }
            } finally {
               parcel.recycle();
            }
         }
      }
   }
}
