package co.mobiwise.library.radio;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays a radio stream. While it runs, RadioManager.getService() returns it, so the notification
 * buttons can stop, resume or cancel it.
 */
public class RadioPlayerService extends Service {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean playing = false;

    @Override
    public void onCreate() {
        super.onCreate();
        RadioManager.setService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** A stream can't be paused: stopping keeps the source so resume starts it again. */
    public void stop() {
        if (playing) {
            mediaPlayer.stop();
            playing = false;
        }
    }

    public void resume() {
        if (!playing) {
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                playing = true;
            });
        }
    }

    /** Cancel from the notification: stops playing and ends the service. */
    public void stopFromNotification() {
        stop();
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        RadioManager.setService(null);
        super.onDestroy();
    }
}
