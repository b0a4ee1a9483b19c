package co.mobiwise.library.media;

/**
 * Gives access to the running media player service; null while no media is playing.
 */
public class MediaManager {

    private static MediaPlayerService service;

    public static MediaPlayerService getService() {
        return service;
    }

    static void setService(MediaPlayerService mediaPlayerService) {
        service = mediaPlayerService;
    }
}
