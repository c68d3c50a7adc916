/*
 * SDK initializer that starts AdManager early when the stored privacy flag is set, and otherwise
 * on SDK init success. It then hands AdManager the SDK's network loader and, when the app is open,
 * its ad loader.
 */
package qlib.core.system;

import android.content.Context;

import ads.AdManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class QfqSystemInitializer extends QfqBaseInitializer<Void> {
    /**
     * Set by create when it has already called init, so onQfqSdkInitSuccess skips a second init.
     */
    private boolean privacyAccepted;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo bdSdkInfo) {
        if (!privacyAccepted) {
            AdManager.getInstance().init(mContext);
        }
        if (bdSdkInfo.isAppOpen()) {
            AdManager.getInstance().setAdLoader(bdSdkInfo.getQfqAdLoader());
        }
        AdManager.getInstance().setNetworkLoader(bdSdkInfo.getQfqNetworkLoader());
    }

    @Override
    public Void create(Context context) {
        if (QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY")) {
            privacyAccepted = true;
            AdManager.getInstance().init(context);
        }
        return super.create(context);
    }
}
