// Stand-in for Firebase core (com.google.firebase:firebase-common, not served): holds the
// application context the other Firebase stand-ins read their data with.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Always creates the app here; Firebase reads its options from the app's resources and returns
     * null when they are missing.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Like the real one this needs no call: the library's init provider is replaced by a lookup of the running application. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) instance = new FirebaseApp(app);
            } catch (ReflectiveOperationException ignored) {
            }
            if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
