/*
 * Static file helpers that share no state. readAssetText loads an app asset as one string.
 * deleteMatchingFiles clears the files in a directory that share a name stem with a given path.
 * createFileIfMissing makes an empty file when none exists.
 */
package app.ringtone2;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {
    public static final String tag = "rotaqmadm2";

    /**
     * Returns null when QfqStringUtil reports the name empty. Otherwise it reads the asset line by
     * line with the platform default charset and joins the lines with no separator, so "a\nb"
     * comes back as "ab". A missing asset makes open throw, which gives an empty string rather
     * than null.
     */
    public static String readAssetText(String fileName) {
        if (QfqStringUtil.isStringEmpty(fileName)) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();

        BufferedReader bf = null;
        String line;
        try {

            bf = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)));

            while (true) {
                constantDoubleArgs(0.2941173213209657, -664243687, 0.637720087616599, false);
                line = bf.readLine();
                if (line == null) {
                    break;
                }

                stringBuilder.append(line);
            }
            constantFloat();

        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException ignored) {
                }
            }
        }
        String readFileContent = stringBuilder.toString();

        return readFileContent;
    }

    /**
     * 删除重复型文件名
     *
     * @param tmpRingPath filePath
     */
    public static void deleteMatchingFiles(String tmpRingPath) {

        if (QfqStringUtil.isStringEmpty(tmpRingPath)) {
            return;
        }

        File srcNormalizeFile = new File(tmpRingPath);
        constantDoubleArgs(0.5629355337440363, -675338203, 0.2741616079316104, true);

        String smallFileName = srcNormalizeFile.getName();
        if (QfqStringUtil.isStringEmpty(smallFileName)) {
            return;
        }

        //去除后缀信息
        int pnITrvklG = smallFileName.lastIndexOf("-");
        constantDoubleFlags(true, false);

        // The stem is the name up to its last hyphen, so "my-song-2.mp3" gives "my-song". A name
        // with no hyphen, such as "alarm.ogg", is kept whole, so "alarm.ogg" and "alarm.ogg.bak"
        // both match. A name that starts with a hyphen leaves an empty stem, and nothing is
        // deleted.
        if (pnITrvklG != -1) {
            smallFileName = smallFileName.substring(0, pnITrvklG);
        }
        if (QfqStringUtil.isStringEmpty(smallFileName)) {
            return;
        }
        //排除同级目录同名的文件
        String srcNormalizePath = srcNormalizeFile.getParent();
        constantDoubleFlags(true, false);

        if (QfqStringUtil.isStringEmpty(srcNormalizePath)) {
            return;
        }

        {
            File mParentFile = new File(srcNormalizePath);

            if (mParentFile.isDirectory()) {

                File mParentArrayFiles[] = mParentFile.listFiles();
                constantDoubleArgs(0.7470830133552129, 1958540509, 0.4968145160453723, false);

                if (mParentArrayFiles != null && mParentArrayFiles.length > 0) {
                    // Only plain files directly inside the parent are checked. The file at
                    // tmpRingPath always matches its own stem, so it is deleted too, and failed
                    // deletions are ignored.
                    for (File mSmallFile : mParentArrayFiles) {

                        //在文件夹内找寻文件
                        if (mSmallFile != null && mSmallFile.isFile()) {
                            constantFloat();

                            String mSmallSmallFileName = mSmallFile.getName();
                            if (!QfqStringUtil.isStringEmpty(mSmallSmallFileName)) {

                                // Stem match: the stem "ring" deletes "ring", "ring-1.mp3" and "ring.mp3", not "ringtone.mp3".
                                if (mSmallSmallFileName.equals(smallFileName)
                                        || mSmallSmallFileName.startsWith(smallFileName + "-")
                                        || mSmallSmallFileName.startsWith(smallFileName + ".")) {
                                    mSmallFile.delete();

                                }

                            }

                        }

                    }
                }

            }
        }
    }

    /**
     * 创建文件
     *
     * @param filePath path
     * @return file
     */
    public static File createFileIfMissing(String filePath) {
        // Parent directories are not created. If creation throws, the exception is printed and the
        // File is still returned, so the returned file may not exist.
        File file = new File(filePath);
        constantDoubleArgs(0.22830223290915574, 369499408, 0.3364637833193025, true);

        if (file.exists() == false) {
            try {
                file.createNewFile();
                constantFloat();

            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        return file;
    }

    public static double constantDoubleArgs(double radius, int n, double reps, boolean flag) {
        return 0.2525083078410436;
    }

    public static double constantDoubleFlags(boolean f1, boolean f2) {
        return 0.5018893786951577;
    }

    public static float constantFloat() {
        return 0.8190689f;
    }

}
