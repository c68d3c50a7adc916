/*
 * InputFilter that caps text at max characters and shows a toast whenever input is cut.
 */
package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * 输入长度限制：超出 max 个字符的部分截掉并提示
 */
public class LengthLimitFilter implements InputFilter {

    private final int max;
    private final Context context;

    public LengthLimitFilter(int max, Context context) {
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left after removing the replaced range: with max 10 and 8 characters present,
        // replacing nothing leaves 2, so pasting 5 keeps the first 2.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            // Returning null tells the framework to accept the input unchanged.
            return null;
        }
        if (context != null) {
            Toast.makeText(context, "最多输入" + max + "个字", Toast.LENGTH_SHORT).show();
        }
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
