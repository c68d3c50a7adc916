// Stand-in for the novel SDK's key-value store (com.bytedance.novel.proguard.KVEditorImpl): one SharedPreferences file per name.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.content.SharedPreferences;

public class KVEditorImpl implements KVEditor {
    private final SharedPreferences sp;
    private SharedPreferences.Editor pending;

    public KVEditorImpl(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    @Override
    public String get(String key, String defValue) {
        return getString(key, defValue);
    }

    @Override
    public synchronized void put(String key, String value) {
        if (pending == null) {
            pending = sp.edit();
        }
        pending.putString(key, value);
    }

    @Override
    public synchronized void apply() {
        if (pending != null) {
            pending.apply();
            pending = null;
        }
    }
}
