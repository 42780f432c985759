/*
 * Null-tolerant emptiness checks. A null or zero-length text or list counts as empty, and
 * isListNotEmpty is the exact negation of isListEmpty.
 */
package app.util

class EmptyChecks {
    companion object {
        fun isNullOrEmpty(charSequence: CharSequence?): Boolean {
            return charSequence == null || charSequence.length == 0
        }

        fun isListEmpty(list: List<*>?): Boolean {
            return list == null || list.isEmpty()
        }
        fun isListNotEmpty(list: List<*>?): Boolean {
            return !isListEmpty(list)
        }
    }
}
