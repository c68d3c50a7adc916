package app.reward.client.entity;

/**
 * Coin balance together with multiplier info and the state after multiplying.
 */
public class CoinAccount {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

    public static void recordTransaction(long bizStamp, double ratio, boolean sync) {
    }

}
