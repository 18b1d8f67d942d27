/*
 * Binder client interface for a remote audio engine service. Callers wrap the service's IBinder in
 * Stub.Proxy and call isEnabled or setParameter. Each call packs the interface token and arguments
 * into a Parcel, makes a synchronous transact call with a fixed code, and unpacks the reply. The
 * token and argument order must match what the remote side reads.
 */
package audioengine.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHwAudioEngine extends IInterface {
    abstract class Stub extends Binder implements IHwAudioEngine {
        public static final int BASE_CODE = 0;

        public Stub() {
        }

        public static class Proxy implements IHwAudioEngine {
            /**
             * The remote service's binder, which carries every call.
             */
            public IBinder remote;

            public Proxy(IBinder b) {
                this.remote = b;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isEnabled(int effectId) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    parcel.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioEngine");
                    parcel.writeInt(effectId);
                    // Transaction code 2; flags 0 makes the call block until the reply arrives.
                    this.remote.transact(2, parcel, reply, 0);
                    // Rethrows any exception the remote side wrote, before the result is read.
                    reply.readException();
                    // Any nonzero int in the reply counts as enabled.
                    if (reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setParameter(String key, String value) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioEngine");
                    parcel.writeString(key);
                    parcel.writeString(value);
                    // Transaction code 3; the reply carries no value, only a possible exception.
                    this.remote.transact(3, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    boolean isEnabled(int effectId) throws RemoteException;

    void setParameter(String key, String value) throws RemoteException;
}
