/*
 * Receives calls from a remote process over Binder and hands them to a subclass. The stub
 * registers itself under the interface descriptor, then onTransact unpacks each incoming parcel
 * and dispatches transaction code 1 to onEvent and code 2 to onNotify.
 */
package com.tallalix.cloud.recommend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRecommendCallback extends IInterface {
   void onEvent(int type, String data) throws RemoteException;

   void onNotify(String packageName, int count) throws RemoteException;

   abstract class RecommendCallbackStub extends Binder implements IRecommendCallback {
      public RecommendCallbackStub() {
         // Registering the descriptor lets queryLocalInterface return this object to callers in
         // the same process.
         attachInterface(this, "com.tallalix.cloud.recommend.IRecommendCallback");
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            if (code != 2) {
               // 1598968902 is the interface-descriptor query transaction
               if (code != 1598968902) {
                  return super.onTransact(code, data, reply, flags);
               } else {
                  reply.writeString("com.tallalix.cloud.recommend.IRecommendCallback");
                  return true;
               }
            } else {
               // Fields are read in the order the sender wrote them, string then int, and no reply
               // is written.
               data.enforceInterface("com.tallalix.cloud.recommend.IRecommendCallback");
               onNotify(data.readString(), data.readInt());
               return true;
            }
         } else {
            data.enforceInterface("com.tallalix.cloud.recommend.IRecommendCallback");
            onEvent(data.readInt(), data.readString());
            return true;
         }
      }

      public IBinder asBinder() {
         return this;
      }
   }
}
