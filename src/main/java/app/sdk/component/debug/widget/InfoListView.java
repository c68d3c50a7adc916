/*
 * Debug list that turns a JSON array or object, or any object serialised to JSON, into one
 * key/value row per entry. setData and setJsonText clear all rows before adding new ones. addItem
 * builds each row with the current text size and passes taps on the value to whichever listener is
 * set when the tap happens.
 */
package app.sdk.component.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.app.ui.jsonviewer.view.JsonKeyValueView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 调试页的信息列表：把 JSON 的每个键值显示为一行 JsonKeyValueView。
 */
public class InfoListView extends LinearLayout {
    /**
     * Read when each row is created, so setTextSize affects only rows added by later setData or
     * setJsonText calls.
     */
    private float textSize = 12;
    private OnValueClickListener valueClickListener;

    public interface OnValueClickListener {
        void onValueClick(JsonKeyValueView view);
    }

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    // 任意对象先转成 JSON 再显示
    public void setData(Object data) {
        setJsonText(data instanceof String ? (String) data : QfqStringUtil.toJson(data));
    }

    public void setJsonText(String json) {
        removeAllViews();
        if (json == null) {
            return;
        }
        try {
            String text = json.trim();
            // Arrays use the index as the key, so ["a","b"] gives the rows 0:a and 1:b; any other
            // text is parsed as an object.
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    addItem(String.valueOf(i), array.opt(i));
                }
            } else {
                JSONObject object = new JSONObject(text);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // opt returns nested objects and arrays as they are, so String.valueOf shows
                    // them in the value column as their JSON text.
                    addItem(key, object.opt(key));
                }
            }
        } catch (Exception e) {
            // Text that parses as neither an array nor an object is shown as one row with an empty
            // key and the original, untrimmed text.
            addItem("", json);
        }
    }

    private void addItem(String key, Object value) {
        JsonKeyValueView item = new JsonKeyValueView(getContext());
        item.setTextSize(textSize);
        item.setLeftText(key);
        item.setRightText(String.valueOf(value));
        // The listener field is read on each tap, not captured when the row is built, so it may be
        // set after the rows exist.
        item.setRightTextClickListener(v -> {
            if (valueClickListener != null) {
                valueClickListener.onValueClick(item);
            }
        });
        addView(item);
    }
}
