/*
 * Formats a count of seconds as zero-padded H:MM:SS or M:SS text. The mask follows Kotlin's
 * default-argument convention, where bit 2 forces the hours form. qualityLabels holds the same
 * three labels that LiveRoomUtil attaches to 1080P, 720P and 540P.
 */
package app.file;

import app.text.util.StringHelper;

public final class TimeUtil {
    public static final TimeUtil INSTANCE = new TimeUtil();
    public static final String[] qualityLabels = new String[]{"高清", "标清", "流畅"};

    public static String formatDuration(TimeUtil timeUtil, int totalSeconds, boolean showHours, int mask) {
        String result;
        // Hours are shown by default; single digits are padded with a leading zero
        if ((mask & 2) != 0 ? true : showHours) {
            // For example, 3725 seconds gives 1 hour and a rest of 125, which is 2 minutes and 5
            // seconds, formatted as 01:02:05.
            int hours = totalSeconds / 3600;
            int rest = totalSeconds % 3600;
            int minutes = rest / 60;
            int seconds = rest % 60;
            // Only values 0 to 9 get a leading zero; larger hour counts print in full, and
            // negative parts keep their sign without padding.
            result = new StringBuilder().append(hours < 0 || 9 < hours ? String.valueOf(hours) : StringHelper.concat('0', hours)).append(':')
                    .append(minutes < 0 || 9 < minutes ? String.valueOf(minutes) : StringHelper.concat('0', minutes)).append(':')
                    .append(seconds < 0 || 9 < seconds ? String.valueOf(seconds) : StringHelper.concat('0', seconds)).toString();
        } else {
            // Without hours, minutes are not capped at 59, so 3725 seconds gives 62:05.
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            result = new StringBuilder().append(minutes < 0 || 9 < minutes ? String.valueOf(minutes) : StringHelper.concat('0', minutes)).append(':')
                    .append(seconds < 0 || 9 < seconds ? String.valueOf(seconds) : StringHelper.concat('0', seconds)).toString();
        }
        return result;
    }
}
