/*
 * Flags loaded from an asset rule file; true hides the matching feed ad.
 */
package rule;

/**
 * 7天提现广告规则（asset day_withdraw_alipay_ad_rule.json），true 为不展示对应信息流。
 */
public class WithdrawRule {
    public boolean ignoreDaWithdrawAlipayFeed;
    public boolean ignoreDayWithdrawNewFeed;
    public boolean ignoreDayWithdrawSuccessFeed;
}
