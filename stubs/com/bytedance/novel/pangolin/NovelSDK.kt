// Stand-in for the novel SDK's host facade (com.bytedance.novel.pangolin.NovelSDK): attach with a PangolinDocker, open the channel page.
package com.bytedance.novel.pangolin

import android.content.Context
import com.bytedance.novel.NovelSdk
import com.bytedance.novel.channel.openNovelPage
import com.bytedance.novel.docker.Docker

object NovelSDK : NovelSdk() {

    override fun attach(docker: Docker, context: Context): Boolean {
        val success = super.attach(docker, context)
        (docker as? PangolinDocker)?.config?.initListener?.onInitComplete(success)
        return success
    }

    /** 打开小说频道页 */
    fun openNovelPage(context: Context) {
        (this as NovelSdk).openNovelPage(context)
    }
}
