package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions;

/** What a row of the subscription actions sheet does. */
public enum SubscriptionActionsTypes {
    changeAddon,
    ChangePlan,
    Unsubscribe,
    Resubscribe,
    NetflixPromo,
    Dismiss
}
