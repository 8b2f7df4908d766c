/*
 * Static helpers for BigDecimal sums and differences, price-times-quantity products, truncating
 * doubles to whole numbers and formatting display counts. Results meant for display use
 * toPlainString, so they never come out in exponent notation.
 */
package app.notification.route;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Utility for arbitrary-precision decimal arithmetic and formatting.
 */
public class DecimalMath {

    public static String addToPlainString(BigDecimal a, BigDecimal b) {
        return a.add(b).toPlainString();
    }

    public static BigDecimal addParsed(BigDecimal a, String b) {
        return a.add(new BigDecimal(b));
    }

    public static BigDecimal subtractDecimal(BigDecimal a, BigDecimal b) {
        return a.subtract(b);
    }

    public static String subtractToPlainString(BigDecimal a, BigDecimal b) {
        return a.subtract(b).toPlainString();
    }

    /**
     * intValue drops any fraction toward zero, so 2.9 gives 2 and -2.9 gives -2; a null argument
     * fails when it is unboxed.
     */
    public static Integer toInteger(Double value) {
        return BigDecimal.valueOf(value).intValue();
    }

    public static Long toLong(Double value) {
        return BigDecimal.valueOf(value).longValue();
    }

    public static String stripToPlainString(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * compareTo ignores scale, so 0.00 counts as zero here where equals would say it does not.
     */
    public static boolean isZero(BigDecimal value) {
        return value.compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * A null or empty price yields null, and a non-numeric price throws NumberFormatException. The
     * scale follows the price, so "1.50" times 3 gives 4.50.
     */
    public static BigDecimal multiplyByInt(String price, int quantity) {
        if (TextUtils.isEmpty(price)) {
            return null;
        }
        return new BigDecimal(price).multiply(new BigDecimal(quantity));
    }

    public static BigDecimal multiplyByLong(String price, long quantity) {
        if (TextUtils.isEmpty(price)) {
            return null;
        }
        return new BigDecimal(price).multiply(new BigDecimal(quantity));
    }

    /**
     * This empty check must stay, because multiplyByInt returns null for the same input and
     * calling toPlainString on that result would throw.
     */
    public static String multiplyByIntToPlainString(String price, int quantity) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        return multiplyByInt(price, quantity).toPlainString();
    }

    public static String multiplyByLongToPlainString(String price, long quantity) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        return multiplyByLong(price, quantity).toPlainString();
    }

    /**
     * Formats a count for display.
     * Counts below 10000 are returned as-is; larger values are expressed in units of wan (10,000)
     * with at most one decimal place.
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // For example, 15678 becomes 1.5678 and is shown as "1.6", while 20000 becomes 2.0 and is
        // shown as "2" because the fraction digit is optional.
        DecimalFormat formatter = new DecimalFormat("###.#");
        return formatter.format(count / 10000.0);
    }
}
