// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served): a banner
// whose load answers on the main looper with a plain placeholder ("Ad" label) of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Needs no ad unit ID or network, unlike the SDK, which throws if size or ID is unset; here a
     * label fills the slot and loaded and impression fire together.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.parseColor("#5D4037"));
            label.setBackgroundColor(Color.parseColor("#FFF3CD"));
            label.setGravity(Gravity.CENTER);
            int height = Math.round(adSize.getHeight() * density);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }
}
