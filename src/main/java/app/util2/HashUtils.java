package app.util2;

import android.content.Context;

import app.device.SignatureUtils;

/**
 * 签名校验：比对应用签名的 MD5 摘要与配置中的证书指纹。
 */
public class HashUtils {

    /**
     * 签名摘要与期望指纹不一致（含取不到签名、未配置指纹）时结束进程。
     *
     * @param context  上下文
     * @param expected 期望的证书 MD5 指纹，可带冒号，如 "D5:44:..."
     */
    public static void verifySignature(Context context, String expected) {
        String actual = SignatureUtils.getSignatureHash(context, "MD5");
        String wanted = expected == null ? null : expected.replace(":", "");
        if (actual == null || !actual.equalsIgnoreCase(wanted)) {
            SignatureChecker.killApp(context);
        }
    }
}
