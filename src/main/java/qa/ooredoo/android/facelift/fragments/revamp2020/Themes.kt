package qa.ooredoo.android.facelift.fragments.revamp2020

/**
 * The dashboards' look by time of day: the morning (light) or the night (dark) greeting, colours
 * and backgrounds.
 */
enum class Themes {
    MORNING,
    NIGHT
}
