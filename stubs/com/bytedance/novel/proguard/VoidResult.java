// Stand-in for the novel SDK's empty result (com.bytedance.novel.proguard.VoidResult).
package com.bytedance.novel.proguard;

public class VoidResult {
}
