package sdk.lib.core.model;

import setting.CheckInSetting;

/**
 * 首页读取的签到配置，与 {@link CheckInSetting} 是同一份服务端应答。
 */
public class CheckinSetting extends CheckInSetting {
}
