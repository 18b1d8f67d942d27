/*
 * Binder client interface for a remote karaoke audio feature, built the same way as the engine
 * interface. Stub.Proxy wraps the service's IBinder, and each method writes the interface token
 * and arguments, calls transact synchronously with its own code, checks the reply for a remote
 * exception, then reads any result. queryFeature and queryLevel return an int from the reply;
 * setTrack returns nothing.
 */
package audioengine.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHwAudioKaraoke extends IInterface {
    abstract class Stub extends Binder implements IHwAudioKaraoke {
        public static final int BASE_CODE = 0;

        public Stub() {
        }

        public static class Proxy implements IHwAudioKaraoke {
            /**
             * Binder of the remote feature service, used for all calls.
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
            public int queryFeature(boolean v) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                    // The flag is sent as an int, 1 for true and 0 for false.
                    parcel.writeInt(v ? 1 : 0);
                    // Transaction code 2; the int result follows the exception header in the
                    // reply.
                    this.remote.transact(2, parcel, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setTrack(String file) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                    parcel.writeString(file);
                    // Transaction code 5, carrying only the file string.
                    this.remote.transact(5, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public int queryLevel(String key, int level) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.multimedia.audioengine.IHwAudioKaraokeFeature");
                    // The key is written before the level, and the remote side must read them in
                    // that order.
                    parcel.writeString(key);
                    parcel.writeInt(level);
                    // Transaction code 4; the reply's int is returned to the caller.
                    this.remote.transact(4, parcel, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }

    int queryFeature(boolean v) throws RemoteException;

    int queryLevel(String key, int level) throws RemoteException;

    void setTrack(String file) throws RemoteException;
}
