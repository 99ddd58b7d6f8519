package unnamed;

/** Effect: Show the loaded rewarded ad. */
public final class ShowRewardedAd implements MainEffect {
    public static final ShowRewardedAd INSTANCE = new ShowRewardedAd();

    private ShowRewardedAd() {
    }
}
