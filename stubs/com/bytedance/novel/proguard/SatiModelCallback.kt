// Stand-in for the novel SDK's in-text ad answer callback (com.bytedance.novel.proguard.SatiModelCallback): no member is called yet.
package com.bytedance.novel.proguard

interface SatiModelCallback
