/*
 * Shows the claim-success screen: a localized heading, the message passed in, and a close icon.
 * The message goes from newInstance's arguments into successMsg in onCreate. It then reaches
 * tvDescription2 in onViewCreated, after ButterKnife has bound the views in onCreateView.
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

public class IAAFClaimRewardSuccessFragment extends IAAFBaseFragment {

    /**
     * This key belongs to the fragment's argument bundle and is separate from the activity's
     * intent extra of the same text.
     */
    private static final String EXTRA_SUCCESS_MSG = "extraSuccessMsg";
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_congrats)
    AppCompatImageView ivCongrats;
    @BindView(R.id.tvDescription1)
    OoredooBoldFontTextView tvDescription1;
    @BindView(R.id.tvDescription2)
    OoredooBoldFontTextView tvDescription2;
    Unbinder unbinder;
    private String successMsg;

    public static IAAFClaimRewardSuccessFragment newInstance(String successMessage) {

        Bundle args = new Bundle();
        args.putString(EXTRA_SUCCESS_MSG, successMessage);
        IAAFClaimRewardSuccessFragment fragment = new IAAFClaimRewardSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check means a fragment made without newInstance just leaves successMsg null
        // instead of failing here.
        if (getArguments() != null) {
            successMsg = getArguments().getString(EXTRA_SUCCESS_MSG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getResourceLayout(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heading comes from a Localization key with "" as the default, so a missing key
        // leaves it blank.
        tvDescription1.setText(Localization.getString("vc.iaaf.success.msg", ""));
        tvDescription2.setText(successMsg);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                finishActivity(getActivity());
            }
        });
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_claim_reward_success_fragment;
    }
}
