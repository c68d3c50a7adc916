/*
 * Gson-mapped, serializable entry for one day of the withdraw schedule, holding the payout amount,
 * an opaque value sent back when claiming, and a status code.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {

    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("coin")
    public double coin;
    @SerializedName("additional")
    public String additional;
    /**
     * The withdraw dialog treats the value 3 as "today needs a video before claiming"; any other
     * value leaves the confirm button inactive.
     */
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    /**
     * Formats coin without trailing zeros or scientific notation: 0.50 gives "0.5", 1.0 gives "1",
     * 10.0 gives "10".
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
}
