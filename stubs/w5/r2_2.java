// Stand-in for the Google Mobile Ads initialization-complete callback (w5.r2_2; the SDK
// is not served).
package w5;

public final class r2_2 {
    private final MobileAdsSettingManager manager;

    public r2_2(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void a() {
        manager.complete();
    }
}
