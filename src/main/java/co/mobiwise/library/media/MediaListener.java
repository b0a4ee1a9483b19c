package co.mobiwise.library.media;

/**
 * Handles Player GUI's changes over time.
 */
public interface MediaListener {


    /**
     * Handles GUI's changes on player start
     * @param songDuration   --> current song duration
     * @param songPosition   --> Current position
     */
    void onMediaStarted(int songDuration, int songPosition);

    /**
     * Handles GUI's changes on stop
     */
    void onMediaStopped();

    /**
     * Handles GUI's changes while media is loading
     */
    void onMediaLoading();

}
