package qa.ooredoo.android.exceptions;

/**
 * The app's handler of uncaught exceptions; the screen it relaunches after a crash carries
 * EXTRA_IS_FROM_CRASH, which makes the first screen tell the user about the crash.
 */
public class DefaultExceptionHandler {

    public static final String EXTRA_IS_FROM_CRASH = "extra_is_from_crash";
}
