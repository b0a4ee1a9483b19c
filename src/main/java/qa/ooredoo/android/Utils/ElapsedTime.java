package qa.ooredoo.android.Utils;

import android.text.format.DateUtils;

/**
 * Says how long ago a moment was, e.g. "5 minutes ago", for the notification inbox.
 */
public class ElapsedTime {

    /** Takes the moment in epoch milliseconds; the text is the platform's, in the device language. */
    public static String getFromDurationMillis(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
