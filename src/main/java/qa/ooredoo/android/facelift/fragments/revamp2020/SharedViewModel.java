package qa.ooredoo.android.facelift.fragments.revamp2020;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared through the activity between a detail screen and the dialogs it opens: a dialog says
 * "close" (the screen under it should close too) or "success" (the action went through, reload),
 * and a number chooser hands back the number picked.
 */
public class SharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> close = new MutableLiveData<>();
    private final MutableLiveData<Boolean> success = new MutableLiveData<>();
    private final MutableLiveData<String> selectedNumber = new MutableLiveData<>();

    public void sendClose(boolean isClose) {
        close.setValue(isClose);
    }

    public LiveData<Boolean> isClose() {
        return close;
    }

    public void sendSuccess(boolean isSuccess) {
        success.setValue(isSuccess);
    }

    public LiveData<Boolean> isSuccess() {
        return success;
    }

    public void sendSelectedNumber(String number) {
        selectedNumber.setValue(number);
    }

    public LiveData<String> getSelectedNumber() {
        return selectedNumber;
    }
}
