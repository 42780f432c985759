/*
 * List checks where null counts as empty. isValidIndex accepts only 0 up to size minus 1, so every
 * index is invalid for a null or empty list.
 */
package app.util

object ListUtils {
    fun isNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    fun isNotEmpty(list: List<*>?): Boolean {
        return !isNullOrEmpty(list)
    }

    @JvmStatic
    fun isValidIndex(list: List<*>?, index: Int): Boolean {
        // The !! is reached only after isNotEmpty has ruled out null.
        return isNotEmpty(list) && index >= 0 && index < list!!.size
    }

    @JvmStatic
    fun isInvalidIndex(list: List<*>?, index: Int): Boolean {
        return !isValidIndex(list, index)
    }
}
