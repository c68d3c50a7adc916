/*
 * Computes MD5 and SHA-1 digests of strings and files, each rendered by bytesToHex as lowercase
 * hex with two characters per byte. Each method reports digest failure in its own way: false, an
 * empty string or null.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 比较text的MD5摘要与md5参数是否相等
     */
    public static boolean isMd5Equal(String text, String md5) {
        boolean result;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, whereas sha1 encodes as UTF-8.
            // The comparison ignores case, so uppercase md5 strings also match.
            byte[] plain = text.getBytes();
            messageDigest.update(plain);
            result = bytesToHex(messageDigest.digest()).equalsIgnoreCase(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static String fileMd5(File file) {
        String md5 = "";
        try {
            // A null or missing file, or any read error, leaves the result as the empty string.
            if (file != null && file.exists()) {
                MessageDigest md = MessageDigest.getInstance("MD5");

                // The file is read in 1024-byte chunks, so it is never held in memory whole. The
                // finally block closes the stream even when a read throws.
                FileInputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        md.update(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
                md5 = bytesToHex(md.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    public static String stringMd5(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String md5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(value.getBytes());
            md5 = bytesToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    private static String bytesToHex(byte[] bytes) {
        String hexStr = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF prevents sign extension: byte -1 gives "ff" instead of "ffffffff".
            // Byte 0x0a gives "a", which is then padded to "0a".
            String tmpStr = Integer.toHexString(bytes[i] & 0xFF);
            if (tmpStr.length() == 1) {
                hexStr = hexStr + "0" + tmpStr;
            } else {
                hexStr = hexStr + tmpStr;
            }
        }
        return hexStr;
    }

    /**
     * 计算SHA-1摘要
     */
    public static String sha1(String decript) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("SHA-1");
            digest.update(decript.getBytes("UTF-8"));
            byte messageDigest[] = digest.digest();
            return bytesToHex(messageDigest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
