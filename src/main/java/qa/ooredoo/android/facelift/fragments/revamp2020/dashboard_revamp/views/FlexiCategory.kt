package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

/**
 * The flexi card category selected for a number; category is sent as the parking request's type.
 */
data class FlexiCategory(val category: String?)
