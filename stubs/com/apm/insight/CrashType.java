// Stand-in for the APMInsight crash SDK (com.apm.insight), not served by any registry: the crash kinds.
package com.apm.insight;

public enum CrashType {
    DART
}
