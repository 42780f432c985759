/*
 * Keeps up to capacity player views, each tied to a list position and to a key that getCacheKey
 * derives from that position. keyCache maps positions in sorted order to keys, and videoViewCache
 * maps keys to players. put keeps both maps in step: it drops a player whose position now yields a
 * different key, then evicts one end of the sorted positions when the cache is full. Evicted
 * players are released and detached from their parent.
 */
package app.util

import android.view.ViewGroup
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView
import java.util.LinkedHashMap
import java.util.TreeMap
import kotlin.math.abs

class VideoViewCache(
    private val capacity: Int,
    private val getCacheKey: (Int) -> String
) {
    /**
     * Sorted by position so both ends can be read in findNearest.
     */
    private val keyCache = TreeMap<Int, String>()
    private val videoViewCache = LinkedHashMap<String, DkPlayerView>()

    fun put(index: Int, videoView: DkPlayerView) {
        removeStale(index = index)
        // When full, one end of the cached positions is evicted before the new player is stored.
        if (videoViewCache.size == capacity) {
            evictNearest(index = index)
        }
        val cacheKey = getCacheKey(index)
        keyCache[index] = cacheKey
        videoViewCache[cacheKey] = videoView
    }

    // 返回 keyCache 两端中离 index 较远的一项
    fun findNearest(index: Int): Pair<Int, String> {
        // Requires a non-empty keyCache; firstKey and lastKey throw otherwise.
        val upwardDistance = index - keyCache.firstKey()
        val downwardDistance = index - keyCache.lastKey()
        val entry =
            if (abs(upwardDistance) > abs(downwardDistance)) {
                keyCache.firstEntry()
            } else {
                keyCache.lastEntry()
            }
        if (entry == null) {
            val firstCache = videoViewCache.entries.first()
            return 0 to firstCache.key
        }
        return entry.key to entry.value
    }

    fun get(index: Int): DkPlayerView? {
        // Looks up by the key derived now, so a player stored under an older key for this position
        // is not returned.
        val cacheKey = getCacheKey(index)
        return videoViewCache[cacheKey]
    }

    fun release(player: DkPlayerView?) {
        player?.apply {
            release()
            (parent as? ViewGroup)?.removeView(player)
        }
    }

    /**
     * 当 VideoView对应的CacheKey发生变化时，要及时释放
     */
    fun removeStale(index: Int) {
        val cacheKey = getCacheKey(index)
        val currentKey = keyCache[index]
        // Only a position already cached under a different key is cleared; keyCache[index] is left
        // for put to overwrite.
        if (currentKey != null && cacheKey != currentKey) {
            val value = videoViewCache.remove(currentKey)
            release(value)
        }
    }

    fun evictNearest(index: Int) {
        val (nearestIndex, nearestCacheKey) = findNearest(index)
        keyCache.remove(nearestIndex)
        val value = videoViewCache.remove(nearestCacheKey)
        release(value)
    }
}
