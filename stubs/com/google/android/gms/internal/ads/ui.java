// Stand-in for the Google Mobile Ads reward item (SDK class ui; the SDK is not served).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class ui implements RewardItem {
    private final String type;
    private final int amount;

    public ui(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getType() {
        return type;
    }
}
