// Stand-in for the minified start-up init b9.f_2.f(Context) (Firebase app initialization; the
// library is not served): it initializes the Firebase stand-in.
package b9;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class f_2 {
    private f_2() {
    }

    public static void f(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
