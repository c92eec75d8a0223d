// Stand-in for Lottie internals the library does not expose (com.airbnb.lottie.LottieTask's private state): only the members the app's folded code calls (it has no caller in the app).
package lottie;

import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;

/** LottieTask: d = result, a = success listeners, c = notify failure. */
public class LottieTask {
    public LottieResult d;
    public LinkedHashSet a = new LinkedHashSet();

    /**
     * Empty here, while Lottie's task hands the error to its failure listeners.
     */
    public void c(Throwable t) {
    }
}
