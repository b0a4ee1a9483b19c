package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions;

import java.io.Serializable;

/** One row of the subscription actions sheet: the text shown and the action it stands for. */
public class SubscriptionAction implements Serializable {
    private final String title;
    private final SubscriptionActionsTypes type;

    public SubscriptionAction(String title, SubscriptionActionsTypes type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public SubscriptionActionsTypes getType() {
        return type;
    }
}
