/*
 * Reads text assets into strings and copies one asset file, or the direct children of an asset
 * folder, into a directory on disk. Both paths stream through the shared copy helper, which uses
 * an 8 KB buffer. On failure they print the stack trace instead of throwing: readAsset returns
 * null and the copy methods return quietly.
 */
package app.util3;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * assets 读取与拷贝。
 */
public class AssetReader {

    /**
     * 读取 assets 中的文本文件，失败时返回 null。
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            // The bytes are decoded as UTF-8 only after the whole asset is read, so a multibyte
            // character split across two buffer reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将 assets 中的目录（或单个文件）拷贝到 targetDir，已存在的同名文件不再拷贝。
     */
    public static void prepareAsset(Context context, String assetName, String targetDir) {
        File dir = new File(targetDir);
        // If the target folder is missing and cannot be created, nothing is copied.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try {
            String[] children = context.getAssets().list(assetName);
            // An empty listing is treated as a single file, which is copied under its last path
            // segment: "cfg/a.json" becomes targetDir/a.json.
            if (children == null || children.length == 0) {
                copyAsset(context, assetName, new File(dir, new File(assetName).getName()));
                return;
            }
            // Only the direct children are visited; nested folders are not walked into.
            for (String child : children) {
                copyAsset(context, assetName + "/" + child, new File(dir, child));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyAsset(Context context, String assetPath, File target) {
        // An existing file is kept as it is, even if its content differs from the asset.
        if (target.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file, so the next call copies it again instead of skipping
            // it.
            target.delete();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
