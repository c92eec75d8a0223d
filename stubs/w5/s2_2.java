// Stand-in for the Google Mobile Ads settings manager behind MobileAds.initialize (minified
// w5.s2_2; the SDK is not served). a = lock, b = queued listeners, c = initializing,
// d = initialized, e = client lock, f = client; a(ctx) makes the client, e(ctx) initializes.
package w5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.pw;

import java.util.ArrayList;

public final class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Client f;

    private final InitializationStatus status = new InitializationStatus();

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new Client();
        }
    }

    public InitializationStatus b() {
        return status;
    }

    public void e(Context context) {
        f.initialize();
    }

    /** Called by the client once it is ready: hands the status to every queued listener. */
    void complete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }

    public static final class Client {
        private r2_2 listener;

        public void c4(r2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void v1(pw adapterCreator) throws RemoteException {
        }

        void initialize() {
            if (listener != null) {
                StandIn.post(listener::a);
            }
        }
    }
}
