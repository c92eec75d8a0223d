// Stand-in for the Google Mobile Ads AdSize (minified p5.g_2; the SDK is not served):
// a = width, b = height in dp. i = BANNER, j = LARGE_BANNER.
package p5;

public class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 j = new g_2(320, 100);

    public final int a;
    public final int b;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
