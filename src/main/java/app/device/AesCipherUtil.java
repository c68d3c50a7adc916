/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns it as Base64 without line
 * breaks. The 16-byte key is the MD5 of the UTF-8 bytes of the configured app key. Null input
 * returns null.
 */
package app.device;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;
import com.client.app.login.LoginManager;

import java.nio.charset.StandardCharsets;

/**
 * 页面参数 AES 加密（JsBridge/WebAdBridge.formatParams）：密钥取 SDK 配置的 appKey 的 MD5（16 字节），
 * AES/ECB/PKCS5Padding，结果 Base64。
 */
public class AesCipherUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        String appKey = LoginManager.getInstance().getConfig() == null ? null : LoginManager.getInstance().getConfig().getKey();
        byte[] key = EncryptUtils.encryptMD5(String.valueOf(appKey).getBytes(StandardCharsets.UTF_8));
        byte[] out = EncryptUtils.encryptAES(data.getBytes(StandardCharsets.UTF_8), key, TRANSFORMATION, null);
        // A null result from encryptAES gives null instead of Base64 text.
        return out == null ? null : Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
