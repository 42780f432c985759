/*
 * Rounds half-up on the float's printed decimal form, so 2.345f gives "2.35" rather than a result
 * skewed by its binary value.
 */
package app.util;

import java.math.BigDecimal;

/**
 * 数字显示
 */
public class NumberFormatUtils {

    /** 最多两位小数，去掉末尾的 0，如 12.50 → "12.5"，3.0 → "3" */
    public static String format(float number) {
        return new BigDecimal(Float.toString(number)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
