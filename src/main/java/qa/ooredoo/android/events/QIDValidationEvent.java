package qa.ooredoo.android.events;

/**
 * Posted (sticky) once the QID of the number has been checked; says whether the number is prepaid.
 */
public class QIDValidationEvent {

    private boolean prepaid;

    public QIDValidationEvent(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public boolean isPrepaid() {
        return prepaid;
    }
}
