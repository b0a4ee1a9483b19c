package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import qa.ooredoo.android.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * The box-of-joy terms page (the url given to newInstance) in a bottom sheet; close dismisses it.
 */
public class TermsAndConditionsBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.termsWebView)
    WebView termsWebView;
    private static final String EXTRA_URL = "extraUrl";

    public static TermsAndConditionsBottomSheetFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        TermsAndConditionsBottomSheetFragment fragment = new TermsAndConditionsBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifter_terms_and_conditons_fragment, container, false);
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(v -> onViewClicked());
        if (getArguments() != null) termsWebView.loadUrl(getArguments().getString(EXTRA_URL));
        return view;
    }

    void onViewClicked() {
        dismiss();
    }
}
