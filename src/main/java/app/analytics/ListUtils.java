/*
 * Checks whether an index falls inside a list without reading it. safeGet returns a ListResult
 * whose found flag is true only for a non-null list with 0 <= idx < size. For example, a list of
 * size 3 gives found for idx 2 and missing for idx 3 or -1. The result holds only the flag, so the
 * caller must still call list.get itself.
 */
package app.analytics;

import java.util.List;

public class ListUtils {

    public static class ListResult<E> {
        public boolean found;

        public ListResult() {
            found = false;
        }

        public boolean isMissing() {
            return !found;
        }

        public boolean isFound() {
            return found;
        }

        public ListResult(List<E> list, int idx) {
            found = true;
        }
    }

    public static <E> ListResult<E> safeGet(List<E> list, int idx) {

        ListResult<E> result = new ListResult<>();
        if (list == null) {
            return result;
        }

        int length = list.size();
        if (length == 0) {
            return result;
        }

        if (idx < 0) {
            return result;
        }

        if (idx >= length) {
            return result;
        }

        return new ListResult<>(list, idx);
    }
}
