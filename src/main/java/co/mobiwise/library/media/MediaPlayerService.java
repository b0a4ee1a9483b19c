package co.mobiwise.library.media;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays a media file. While it runs, MediaManager.getService() returns it, so the notification
 * buttons can pause, resume, stop or cancel it.
 */
public class MediaPlayerService extends Service {

    private final MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public void onCreate() {
        super.onCreate();
        MediaManager.setService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void resume() {
        mediaPlayer.start();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    /** Cancel from the notification: stops playing and ends the service. */
    public void stopFromNotification() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        MediaManager.setService(null);
        super.onDestroy();
    }
}
