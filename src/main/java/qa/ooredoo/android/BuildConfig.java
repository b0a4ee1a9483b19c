package qa.ooredoo.android;

/**
 * The build's settings, as the Android build generates them for the app package. This build has
 * one variant, a development one (its servers are settings, not the live ones).
 */
public final class BuildConfig {
    public static final String FLAVOR = "development";
}
