/*
 * Initializer hook that, once the base SDK info is ready, hands the context, the main-process flag
 * and that info to QfqSdkManager.
 */
package app.init;

import app.sdk.QfqSdkManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 内容 SDK（短剧、新闻、直播、视频流、小说）初始化类：SDK 信息就绪后交给 QfqSdkManager
 */
public class ContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqSdkManager.getInstance().init(mContext, QfqSystemUtil.isMainProcess(mContext), sdkInfo);
    }
}
