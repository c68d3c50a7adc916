// Stand-in for the novel SDK's entry (com.bytedance.novel.NovelSdk): attaches the host docker, starts the modules, opens novel:// pages.
package com.bytedance.novel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.bytedance.novel.docker.Docker
import com.bytedance.novel.proguard.NovelUriHandler

open class NovelSdk {

    /** 装上宿主 docker 并初始化各模块；返回是否成功 */
    open fun attach(docker: Docker, context: Context): Boolean {
        return try {
            Docker.attachDocker(docker, context.applicationContext ?: context)
            NovelModuleManager.callSdkInit()
            true
        } catch (e: Throwable) {
            android.util.Log.e("NovelSdk", "attach failed", e)
            false
        }
    }

    fun openUri(context: Context, uri: Uri, bundle: Bundle?, extra: Any?): Boolean {
        return NovelUriHandler().navigationTo(context, uri, bundle, extra)
    }

    fun isDebug(): Boolean = Docker.getInstance()?.appInfo?.isDebug ?: false
}
