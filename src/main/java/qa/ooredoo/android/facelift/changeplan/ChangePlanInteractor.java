package qa.ooredoo.android.facelift.changeplan;

public class ChangePlanInteractor {

    public ChangePlanInteractor() {
    }

    public static ChangePlanInteractor newInstance() {
        return new ChangePlanInteractor();
    }
}
