// Stand-in for the novel SDK's channel ad manager (com.bytedance.novel.proguard.ChannelAdManager): the channel ads are the Vf-SDK ones of OppoAdManager.
package com.bytedance.novel.proguard

typealias ChannelAdManager = OppoAdManager
