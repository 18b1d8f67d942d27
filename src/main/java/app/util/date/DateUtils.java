/*
 * Date helpers built on SimpleDateFormat and Calendar in the device's default time zone.
 * formatRelative compares a timestamp with today and tomorrow through isSameDay and falls back to
 * formatDate for any other day.
 */
package app.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日期工具类
 */
public final class DateUtils {
    public static final String formatDate(String pattern, long timeStamp) {
        Intrinsics.checkNotNullParameter(pattern, "");

        // A new formatter is made per call, since SimpleDateFormat instances must not be shared
        // across threads; Locale.CHINA fixes localized names such as months.
        String date = new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(
                timeStamp));

        Intrinsics.checkNotNullExpressionValue(date, "");

        return date;
    }

    public static final String formatDefault(long timeStamp) {
        return formatDate("", timeStamp);
    }

    public static final String formatRelative(long timeStamp, boolean timeDescend) {
        if (isSameDay(System.currentTimeMillis(), timeStamp)) {//当天
            return timeDescend ? "" : "";
        }

        // Adding one day to now and comparing calendar days detects tomorrow, e.g. now at 23:00
        // plus 24 hours lands on the next date.
        if (isSameDay(System.currentTimeMillis() + DateUtils.ONE_DAY_MILLS,
                timeStamp)) {//第二天
            return "";
        }

        return formatDate("", timeStamp);
    }

    public static final boolean isSameDay(long timeStamp1, long timeStamp2) {
        Calendar calendar1 = Calendar.getInstance();

        calendar1.setTimeInMillis(timeStamp1);

        Calendar calendar2 = Calendar.getInstance();

        calendar2.setTimeInMillis(timeStamp2);

        Intrinsics.checkNotNullExpressionValue(calendar1, "");

        Intrinsics.checkNotNullExpressionValue(calendar2, "");

        return isSameCalendarDay(calendar1, calendar2);
    }

    public static final boolean isSameCalendarDay(Calendar calendar1, Calendar calendar2) {
        // Year, month and day of month must all match; the same day and month in different years
        // gives false.
        return (
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                        && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                        && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
        );
    }

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    public static final long ONE_DAY_MILLS = TimeUnit.DAYS.toMillis(1);
}
