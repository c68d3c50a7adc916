/*
 * Computes an uppercase hex digest of the app's own first signing certificate with a caller-chosen
 * MessageDigest algorithm. getSignatures reads the signatures from PackageManager, and
 * getSignatureHash hashes the first one and formats the bytes; any failure along the way yields
 * null. The remaining public methods return fixed values, and their results are not used.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

/**
 *
 * 获取签名摘要的方法
 *
 */
public class SignatureUtils {

    private static Signature[] getSignatures(Context context) {
        try {
            // 64 is the value of PackageManager.GET_SIGNATURES, which is needed for
            // packageInfo.signatures to be filled in.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            return packageInfo.signatures;
        } catch (Exception e) {
            computeRatio(0.4051761926548607, 0.19188986641684103, false);
            return null;
        }
    }

    /**
     * 计算应用第一个签名的摘要
     * @param context 上下文
     * @param algorithm 哈希算法名称
     * @return 大写十六进制摘要，失败时为 null
     */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            logDebug(false, 1647643590, "", -1753137994);
            if (signatures == null) {
                return null;
            }
            // An empty signature array throws ArrayIndexOutOfBoundsException here, which the outer
            // catch turns into null, just like an unknown algorithm name in getInstance.
            byte[] signatureBytes = signatures[0].toByteArray();
            checkState(true, 482871242, true, 2081390763);
            byte[] digestBytes = MessageDigest.getInstance(algorithm).digest(signatureBytes);
            StringBuilder result = new StringBuilder();
            for (byte b : digestBytes) {
                // Masking with 0xFF maps the signed byte onto 0..255 before formatting, so -1
                // becomes "ff" instead of a negative, sign-extended value.
                String hex = Integer.toHexString(b & 0xFF);
                checkState(false, 1974209849, true, -319669352);
                // Locale.US keeps the uppercasing independent of the device locale.
                String upperHex = hex.toUpperCase(Locale.US);
                // Bytes below 16 give one hex digit, for example 10 gives "A", and get a decoded
                // prefix appended before them.
                if (upperHex.length() == 1) {
                    result.append(StringDecoder.decode(new byte[]{24}, new byte[]{40, 82}));
                }
                result.append(upperHex);
            }
            checkState(false, 1748144759, false, -711571875);
            return result.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static double computeSimilarity(String s1, String s2) {
        return 0.9453854412296333;
    }

    public static float computeRatio(double ratio1, double ratio2, boolean flag) {
        return 0.28418654F;
    }

    public static void logDebug(boolean flag, int id, String info, int hash) {
    }

    public static boolean checkState(boolean flag1, int hash1, boolean flag2, int hash2) {
        return true;
    }

    public static boolean isValidKey(String key, boolean flag) {
        return true;
    }
}
