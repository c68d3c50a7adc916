/*
 * Gson-mapped, serializable week schedule that the withdraw dialog reads from its intent;
 * currentDay is a 1-based position in list.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {

    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
}
