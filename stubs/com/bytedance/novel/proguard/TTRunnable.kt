// Stand-in for the novel SDK's task base (com.bytedance.novel.proguard.TTRunnable): a Runnable posted to TaskExecutor.
package com.bytedance.novel.proguard

abstract class TTRunnable : Runnable
