package qa.ooredoo.android.facelift.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseActivity;

/**
 * Base of the app's bottom sheets: the sheet shows the layout getLayoutRes() names (unless the
 * sheet builds its own view), and progress and error messages go through the hosting activity, so
 * a sheet can serve as the view of an MVP presenter.
 */
public abstract class OoredooBottomSheetDialogFragment extends BottomSheetDialogFragment {

    protected abstract int getLayoutRes();

    public abstract void hideProgressDelay();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    public void showFailureMessage(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Utils.showErrorDialog(getActivity(), TextUtils.isEmpty(message) ? getString(R.string.serviceError) : message);
        }
    }

    public void showFailureMessage(String message, Object object) {
        showFailureMessage(message);
    }
}
