package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.ui;

/**
 * Reward listener of a rewarded ad: the SDK's reward reaches onRewardEarned.
 */
public interface RewardCallback extends OnUserEarnedRewardListener {
    void onRewardEarned(ui reward);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onRewardEarned(rewardItem instanceof ui ? (ui) rewardItem : new ui(rewardItem.getType(), rewardItem.getAmount()));
    }
}
