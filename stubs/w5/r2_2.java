// Stand-in for the Google Mobile Ads initialization-complete callback (minified w5.r2_2; the SDK
// is not served).
package w5;

public final class r2_2 {
    private final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        manager.complete();
    }
}
