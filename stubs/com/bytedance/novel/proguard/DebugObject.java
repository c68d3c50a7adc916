// Stand-in for the novel SDK's debug entry (com.bytedance.novel.proguard.DebugObject).
package com.bytedance.novel.proguard;

public class DebugObject {
}
