package co.mobiwise.library.radio;

/**
 * Gives access to the running radio player service; null while no radio is playing.
 */
public class RadioManager {

    private static RadioPlayerService service;

    public static RadioPlayerService getService() {
        return service;
    }

    static void setService(RadioPlayerService radioPlayerService) {
        service = radioPlayerService;
    }
}
