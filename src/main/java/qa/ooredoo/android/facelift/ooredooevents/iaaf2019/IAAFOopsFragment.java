/*
 * Shows a failure message and a close button. A fixed localized line comes from the
 * "vc.iaaf.oops.msg" key, and a second line shows the message passed to newInstance through the
 * fragment arguments. Views are bound with ButterKnife in onCreateView and filled in
 * onViewCreated. Tapping the close icon finishes the host activity.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class IAAFOopsFragment extends IAAFBaseFragment {
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_congrats)
    AppCompatImageView ivCongrats;
    @BindView(R.id.iaaf_oops_tv_description_1)
    OoredooBoldFontTextView tvDescription1;
    @BindView(R.id.iaaf_oops_tv_description_2)
    OoredooBoldFontTextView tvDescription2;

    /**
     * Same literal as the intent extra read by IAAFOopsActivity; newInstance and onCreate must
     * agree on it.
     */
    private static final String EXTRA_FAILURE_MSG = "extraFailureMsg";
    private String failureMsg;

    /**
     * Set in onCreateView; this fragment never calls unbind on it.
     */
    Unbinder unbinder;

    public static IAAFOopsFragment newInstance(String failureMsg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_FAILURE_MSG, failureMsg);

        IAAFOopsFragment fragment = new IAAFOopsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded, so a fragment created without arguments keeps failureMsg null, and the second
        // line then shows as empty text.
        if (getArguments() != null) {
            failureMsg = getArguments().getString(EXTRA_FAILURE_MSG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(),container,false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty default leaves the first line blank when the localization key is missing.
        tvDescription1.setText(Localization.getString("vc.iaaf.oops.msg",""));
        tvDescription2.setText(failureMsg);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                finishActivity(getActivity());
            }
        });
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_oops_fragment;
    }
}
