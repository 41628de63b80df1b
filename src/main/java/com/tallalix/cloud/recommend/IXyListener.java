/*
 * Binder callback with a single notification. The stub registers under its descriptor, and
 * onTransact routes transaction code 1, which carries only the interface token, to onUpdate in the
 * implementing subclass.
 */
package com.tallalix.cloud.recommend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IXyListener extends IInterface {
   void onUpdate() throws RemoteException;

   abstract class XyListenerStub extends Binder implements IXyListener {
      public XyListenerStub() {
         attachInterface(this, "com.tallalix.cloud.recommend.IXyListener");
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != 1) {
            // 1598968902 is the interface-descriptor query transaction
            if (code != 1598968902) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("com.tallalix.cloud.recommend.IXyListener");
               return true;
            }
         } else {
            data.enforceInterface("com.tallalix.cloud.recommend.IXyListener");
            // No arguments are read and no reply is written, so the call is a bare signal.
            onUpdate();
            return true;
         }
      }

      public IBinder asBinder() {
         return this;
      }
   }
}
