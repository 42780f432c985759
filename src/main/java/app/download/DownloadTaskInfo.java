/*
 * Holds one download's URL, save path, progress, total and title, plus a retry level from 1 to
 * maxLevel that selects a delay. The file name is the lowercase hex MD5 of the URL with ".apk"
 * added, so equal URLs always map to the same file name.
 */
package app.download;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 下载任务信息类
 */

public class DownloadTaskInfo {
    public String savePath;
    public int total;
    public String url;
    public String title;
    public int progress;
    public int level = 1;
    public int maxLevel = 5;
    public boolean paused = false;

    public DownloadTaskInfo(String url, String savePath, int progress, int total, String title) {
        this.url = url;
        this.savePath = savePath;
        this.progress = progress;
        this.total = total;
        this.title = title;
    }

    /**
     * Returns null when MD5 or UTF-8 is unavailable. getFileName would then build "null.apk"
     * through string concatenation.
     */
    public static String md5(String key) {
        String cacheKey;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(key.getBytes("UTF-8"));
            cacheKey = bytesToHexString(mDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return cacheKey;
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking makes the byte unsigned, 0 to 255. Values below 0x10 get a leading zero, so
            // 0x0A becomes "0a" and an MD5 digest always yields 32 characters.
            int value = b & 0xFF;
            if (value < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }

    /**
     * Levels 2 to 5 give 5, 10, 20 and 40, doubling from level 3 on. Level 1 and any other value
     * give 0.
     */
    public long getRetryDelay() {
        if (level == 2) {
            return 5;
        }
        if (level == 3) {
            return 10;
        }
        if (level == 4) {
            return 20;
        }
        if (level == 5) {
            return 40;
        }
        return 0;
    }

    public String getFileName() {
        return md5(url) + ".apk";
    }

    public int getLevel() {
        return level;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Refuses while paused or at maxLevel. Starting from level 1, four calls reach 5 and the fifth
     * returns false.
     */
    public boolean tryUpgradeLevel() {
        if (paused) {
            return false;
        }
        if (level < maxLevel) {
            level++;
            return true;
        }
        return false;
    }

    public void setFailReason(String reason) {
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
