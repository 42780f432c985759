package app.analytics;

import android.content.Context;

import app.util.LogUtils;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * APK 文件 ZIP 注释读取工具类
 */
public class ZipCommentUtils {

    /**
     * 获取当前应用的 APK 路径
     *
     * @param context 上下文
     * @return APK 文件路径，context 为 null 时返回 null
     */
    public static String getApkPath(Context context) {
        if (context != null) {
            return context.getPackageCodePath();
        }
        return null;
    }

    /**
     * 读取 APK 文件中的 ZIP 注释字段
     *
     * @param filePath APK 文件路径
     * @return ZIP 注释内容，读取失败返回空字符串
     */
    public static String getZipComment(String filePath) {
        // Stays the empty string when a ZipException is caught, so a failed read returns "" rather
        // than null.
        String comment = "";

        try {
            ZipFile zipFile = new ZipFile(filePath);
            comment = zipFile.getComment();
            LogUtils.log("", "getZipComment: " + comment);
        } catch (ZipException e) {
            e.printStackTrace();
        }

        return comment;
    }

    /**
     * 设置 APK 文件的 ZIP 注释字段
     *
     * @param filePath APK 文件路径
     * @param comment  要写入的注释内容
     */
    public static void setZipComment(String filePath, String comment) {
        try {
            ZipFile zipFile = new ZipFile(filePath);
            // Writes the comment into the file at filePath itself. A failure is only printed, and
            // the caller is not told.
            zipFile.setComment(comment);
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
