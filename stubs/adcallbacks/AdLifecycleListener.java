// Stand-in for a Google Mobile Ads internal ad-overlay lifecycle listener (named
// adcallbacks.AdLifecycleListener in the folded oo0.java; the SDK is not served).
package adcallbacks;

public interface AdLifecycleListener {
    void I3();

    void M3(int reason);

    void N1();

    void U3();

    void W1();

    void l4();
}
