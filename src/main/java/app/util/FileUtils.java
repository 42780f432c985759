/*
 * Static file helpers: storage and cache roots, existence and size checks that answer false or 0
 * for missing input, a free-space test, recursive delete, and a streaming MD5 of a file's bytes.
 * None of them keep state.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件工具
 */
public class FileUtils {

    /** 外部存储根目录，未挂载时用应用私有目录 */
    public static File getStorageDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Mounted external storage wins. DownloadConfig builds its apk directory under
            // whichever root comes back.
            return Environment.getExternalStorageDirectory();
        }
        return context.getFilesDir();
    }

    /** 缓存目录 */
    public static File getCacheFile(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, hence the internal
        // cache fallback.
        return dir != null ? dir : context.getCacheDir();
    }

    public static boolean fileExists(String path) {
        // A null or empty path counts as missing.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static long getFileLength(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    public static long getFileSize(File file) {
        return getFileLength(file);
    }

    /** 目录所在分区是否还有 size 字节可用 */
    public static boolean hasEnoughSpace(String dir, long size) {
        try {
            // StatFs throws IllegalArgumentException for a path it cannot stat.
            // File.getUsableSpace then returns 0 for a path that names no partition, so the check
            // passes only when size is 0.
            return new StatFs(dir).getAvailableBytes() >= size;
        } catch (IllegalArgumentException e) {
            return new File(dir).getUsableSpace() >= size;
        }
    }

    public static boolean deleteFile(String path) {
        return !TextUtils.isEmpty(path) && delete(new File(path));
    }

    /** 删除文件或整个目录 */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return false;
        // listFiles may return null on an I/O error. Then only the directory itself is tried,
        // which fails if it still has children.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            // Children go first because File.delete removes only empty directories. Their results
            // are ignored, so the return value reflects the top entry only.
            for (File child : children) delete(child);
        }
        return file.delete();
    }

    /** 文件内容的 MD5（小写十六进制），读取失败返回 "" */
    public static String md5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is streamed in 8 KB blocks, so a large file never sits in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) digest.update(buffer, 0, len);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
