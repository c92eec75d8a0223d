// Stand-in for the Google Mobile Ads settings manager behind MobileAds.initialize (the SDK is not
// served). lock guards the flags and queued listeners; clientLock guards the client;
// createClient makes the client, initialize(context) initializes.
package w5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.pw;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public final Object clientLock = new Object();
    public Client client;

    private final InitializationStatus status = new InitializationStatus();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void createClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    public InitializationStatus getInitializationStatus() {
        // Returns one fixed status even before initialization, whereas the SDK throws
        // IllegalStateException when MobileAds.initialize was not called first.
        return status;
    }

    public void initialize(Context context) {
        client.initialize();
    }

    /** Called by the client once it is ready: hands the status to every queued listener. */
    void complete() {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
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
