/*
 * Shared singleton that stamps a record with the crash type name and an is_dart flag, which is 1
 * only for DART, and returns the same record.
 */
package manager;

import com.apm.insight.CrashType;

import record.CrashRecord;

/**
 * 崩溃管理器：给记录补上崩溃类型等公共字段
 */
public class CrashManager {
    private static final CrashManager INSTANCE = new CrashManager();

    public static CrashManager getInstance() {
        return INSTANCE;
    }

    public CrashRecord submit(CrashType type, CrashRecord record) {
        record.put("crash_type", type.name());
        record.put("is_dart", type == CrashType.DART ? 1 : 0);
        return record;
    }
}
