/*
 * Room maps each download_task row, one per game, to this entity, and reads and writes it through
 * DownloadDao. All fields are public, and the getters and setters only copy them. Each task
 * carries its byte counts, status code and createTime, while score lives only in memory. The DAO's
 * insert replaces any row with the same gameId, so a new record for a game overwrites the old one.
 */
package com.dalsalor.common.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 下载任务：一个游戏一行（gameId 为主键），状态码见 DownloadStatusUpdater
 * 0 未下载, 1 下载中, 2 已下载, 3 已安装, 5 失败, 6 等待网络, 7 暂停, 8 直接玩, 9 预约, 13 准备下载, 14 网络中断, 15 安装包错误
 */
@Entity(tableName = "download_task")
public class DownloadEntity {

    @PrimaryKey
    public int gameId;
    public int platformId;
    public String key;
    public String url;
    public String path;
    public String md5;
    public String packageName;
    public String gameName;
    public String icon;
    /**
     * Holds one of the codes listed above; nothing here checks the value.
     */
    public int status;
    /** 已下载字节数 */
    public long offset;
    /** 文件总字节数 */
    public long total;
    /** 两次进度回调之间新下载的字节数 */
    public int progress;
    /**
     * getAllDownloadTask sorts by this value, largest first.
     */
    public long createTime;
    /** 1 下载的游戏, 3 直接玩 */
    public int isGame;
    public int subpackTimes;

    /** 游戏评分，只随列表数据而来，不存库 */
    @Ignore
    public String score;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only changes this object; the stored row changes through DownloadDao.update.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getSubpackTimes() {
        return subpackTimes;
    }

    public void setSubpackTimes(int subpackTimes) {
        this.subpackTimes = subpackTimes;
    }

    /**
     * There is no setter, so score is assigned through the public field. Room skips the field, so
     * it is null on entities loaded from the database.
     */
    public String getScore() {
        return score;
    }
}
