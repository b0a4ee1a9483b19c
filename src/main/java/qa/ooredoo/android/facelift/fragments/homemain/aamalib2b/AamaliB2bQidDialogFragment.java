package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Asks a business user to link their QID: "link" and "skip" are handed to the Callback, which
 * dismisses the dialog and opens the linking screen when asked.
 */
public class AamaliB2bQidDialogFragment extends DialogFragment {

    public interface Callback {
        void onLinkQid();

        void skip();
    }

    OoredooButton bLinkQid;
    OoredooRegularFontTextView tvSkip;

    private Callback callback;
    private Unbinder unbinder;

    public static AamaliB2bQidDialogFragment newInstance() {
        return new AamaliB2bQidDialogFragment();
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amali_link_qid, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bLinkQid.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLinkQid();
            }
        });
        tvSkip.setOnClickListener(v -> {
            if (callback != null) {
                callback.skip();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
