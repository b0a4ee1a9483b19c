/*
 * Routes broadcast actions from stop commands and notification buttons to the running radio or
 * media service. Each action is checked against its service's running state, only the first
 * matching branch acts, and an action whose service is not running is ignored.
 */
package co.mobiwise.library.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.mobiwise.library.media.MediaManager;
import co.mobiwise.library.radio.RadioManager;

public class PlayerControllerBroadcast extends BroadcastReceiver {

    /**
     * Android creates a receiver declared in the manifest through this public no-argument
     * constructor.
     */
    public PlayerControllerBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null service means that player is not running, so these flags guard every getService()
        // dereference below.
        boolean isTurnedOnRadio = RadioManager.getService() != null ? true : false;
        boolean isTurnedOnMedia = MediaManager.getService() != null ? true : false;

        String notificationAction = intent.getAction();

        if(notificationAction.equals("co.mobiwise.library.ACTION_STOP_RADIOPLAYER") && isTurnedOnRadio){

            if(RadioManager.getService().isPlaying())
                RadioManager.getService().stop();
        }
        else if(notificationAction.equals("co.mobiwise.library.ACTION_STOP_MEDIAPLAYER") && isTurnedOnMedia){

            if(MediaManager.getService().isPlaying())
                MediaManager.getService().stop();
        }
        else if(notificationAction.equals("co.mobiwise.library.notification.radio.INTENT_PLAYPAUSE") && isTurnedOnRadio){
            // The radio toggle stops playback and later resumes it, while the media toggle at the
            // next branch pauses instead.
            if (RadioManager.getService().isPlaying()) {
                RadioManager.getService().stop();
            } else {
                RadioManager.getService().resume();
            }
        }
        else if(notificationAction.equals("co.mobiwise.library.notification.radio.INTENT_CANCEL") && isTurnedOnRadio){
            // Cancel hands the shutdown to the service's notification-specific stop.
            RadioManager.getService().stopFromNotification();
        }
        else if(notificationAction.equals("co.mobiwise.library.notification.media.INTENT_PLAYPAUSE") && isTurnedOnMedia){
            if (MediaManager.getService().isPlaying())
                MediaManager.getService().pause();
            else
                MediaManager.getService().resume();
        }
        else if(notificationAction.equals("co.mobiwise.library.notification.media.INTENT_CANCEL") && isTurnedOnMedia){
            MediaManager.getService().stopFromNotification();
        }
    }
}
