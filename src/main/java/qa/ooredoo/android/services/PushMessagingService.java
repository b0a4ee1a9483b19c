package qa.ooredoo.android.services;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.events.FireBaseEvent;
import qa.ooredoo.android.events.PersonalisedDeepLinkEvent;

/**
 * Receives the push messages that arrive while the app is open and hands them to the signed-in home as
 * sticky events: a message whose data carries a "deeplink" opens that screen (PersonalisedDeepLinkEvent);
 * any other is shown as a dialog with its title, body and action (FireBaseEvent).
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String deeplink = data.get("deeplink");
        if (deeplink != null && !deeplink.isEmpty()) {
            EventBus.getDefault().postSticky(new PersonalisedDeepLinkEvent(deeplink));
            return;
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");
        String clickAction = notification != null && notification.getClickAction() != null
                ? notification.getClickAction() : data.get("click_action");
        EventBus.getDefault().postSticky(new FireBaseEvent(title, body, data.get("actionText"), clickAction));
    }
}
