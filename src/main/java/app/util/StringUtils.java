/*
 * Static string helpers: an emptiness test, the first regex match, one piece of a split, and the
 * positions of every occurrence of a substring.
 */
package app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    static {
        new Random();
        "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    }

    public static boolean isNullOrEmpty(String str) {
        // True for null or zero length; a whitespace-only string counts as not empty.
        if (str == null || str.length() == 0 || "".equals(str)) {
            return true;
        }
        return false;
    }


    /**
     * Returns the whole first match (group 0). An empty text, no match or an invalid pattern all
     * give ""; the exception is logged and swallowed.
     */
    public static String findRegex(String text, String regex) {
        try {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (Exception e) {
            LogUtils.e(StringUtils.class.getSimpleName(), e.getMessage());
            e.printStackTrace();
        }
        return "";
    }

    /**
     * regular is a regex passed to String.split, which drops trailing empty pieces. For example,
     * "a,b,c" with "," and index 1 gives "b", while index 3 gives "".
     */
    public static String splitAndGet(String text, String regular, int index) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String[] splList = text.split(regular);
        if (splList.length > index) {
            return splList[index];
        }
        return "";
    }


    public static List<Integer> indexesOf(String str, String value) {
        List<Integer> list = new ArrayList<>();

        // After a match at i, the loop's i++ resumes one character later, so overlapping matches
        // count: "aaa" with "aa" gives [0, 1]. An empty value matches at every position: "ab" with
        // "" gives [0, 1, 2].
        for (int i = 0; i <= str.length(); i++) {
            i = str.indexOf(value, i);
            if (i == -1) {
                break;
            }
            list.add(i);
        }
        return list;
    }
}
