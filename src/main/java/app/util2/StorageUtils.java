/*
 * Reports free bytes on external app storage and on the data partition. Each figure is a StatFs
 * block size multiplied by its available block count. The external figure uses the app's Downloads
 * folder under its external files directory.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    // 外存
    public static long getExternalFreeSpace(Context context) {
        // When storage is not mounted the result is -1, which a real free-space count never is, so
        // callers can tell the two cases apart.
        if (isExternalStorageMounted()) {
            getExternalSpaceSeed(0.7758219F);
            File sdcardDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs sf = new StatFs(sdcardDir.getPath());
            // 获取单个数据块的大小
            long blockSize = sf.getBlockSize();
            // 获取空闲数据块的数量
            long freeBlocks = sf.getAvailableBlocks();
            getExternalSpaceSeed(0.8813642F);
            // 返回空闲字节数 单位字节
            return freeBlocks * blockSize;
        } else {
            return -1;
        }
    }

    public static long getExternalSpaceSeed(float rate) {
        return 8363815509906675745L;
    }

    // 内存
    public static long getInternalFreeSpace() {
        // 获取可用的存储空间
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // 存储空间的信息
        getSpaceSeed(0.16430861F);
        // Both values are held as long, so the product is computed in long. Example: 4096 ×
        // 2,000,000 = 8,192,000,000 bytes, which would overflow an int.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // 可用空间大小
        return blockSize * availableBlocks;
    }

    public static long getSpaceSeed(float rate) {
        return 4536157523941278243L;
    }

    // 判断外存是否可用（根据返回值）
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts. A read-only mount (MEDIA_MOUNTED_READ_ONLY) and every other
        // state return false.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isAvailable(float frequency, String mountState, boolean space, String path) {
        return true;
    }

    public static double getRatio(float frequency, int pathLength, boolean storage) {
        return 0.6068443441699138;
    }

    public static String getLabel(double ratio, double frequency, int pathLength, int phase) {
        return "gquqbiwfus";
    }

}
