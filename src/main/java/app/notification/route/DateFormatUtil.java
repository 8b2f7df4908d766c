package app.notification.route;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date and countdown text: dates by pattern, payment countdowns (seconds left) as HH:mm:ss or mm:ss,
 * weekday names and day counts between two dates.
 */
public class DateFormatUtil {

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Seconds left as mm:ss, or HH:mm:ss from one hour up.
     */
    public static String format(long seconds) {
        if (seconds < 0) seconds = 0;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static String formatTime(long seconds) {
        return format(seconds);
    }

    public static String formatCountdown(long seconds) {
        return format(seconds);
    }

    /**
     * Whole calendar days from begin to end (millis).
     */
    public static int daysBetween(long begin, long end) {
        return (int) TimeUnit.MILLISECONDS.toDays(startOfDay(end) - startOfDay(begin));
    }

    public static String getWeekday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "共N晚" for the nights between two dates, at least min.
     */
    public static String getDateRangeText(Date begin, Date end, int min) {
        int days = begin == null || end == null ? min : Math.max(min, daysBetween(begin.getTime(), end.getTime()));
        return "共" + days + "晚";
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
