/*
 * Reflective entry point that NovelModuleManager finds by name for the novelchannel module. Each
 * callback forwards to a newly created NovelChannelModule, so no state carries over between calls.
 */
package com.bytedance.novel.compile_module;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.novel.base.NovelModule2;
import com.bytedance.novel.base.NovelModuleHost;
import com.bytedance.novel.channel.NovelChannelModule;

public class novelchannelImpl extends NovelModule2{

    @Override
    public void onNovelModuleCreate(NovelModuleHost host) {
        new NovelChannelModule().onNovelModuleCreate(host);
    }

    @Override
    public void onNovelModuleOpen(Context context, Uri uri, Bundle bundle) {
        // NovelChannelModule does not override onNovelModuleOpen, so this reaches the empty base
        // method.
        new NovelChannelModule().onNovelModuleOpen(context,uri,bundle);
    }

    @Override
    public void onSDKInit(){
        new NovelChannelModule().onSDKInit();
    }
}
