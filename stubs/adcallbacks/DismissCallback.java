// Stand-in for a Google Mobile Ads internal dismiss callback (named adcallbacks.DismissCallback in
// the folded l11.java; the SDK is not served).
package adcallbacks;

public interface DismissCallback {
    void onDismissed();
}
