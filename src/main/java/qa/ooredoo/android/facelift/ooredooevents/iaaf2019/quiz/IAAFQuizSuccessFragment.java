/*
 * Shows the congratulations screen after a quiz. The message comes from the fragment arguments and
 * is shown in tvDescription3. The picture is loaded from the URL stored under a localization key.
 * The close icon finishes the hosting activity.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFBaseFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class IAAFQuizSuccessFragment extends IAAFBaseFragment {
    /**
     * The same key string the activity reads from its intent, used here inside the fragment's own
     * arguments.
     */
    private static final String EXTRA_MESSAGE = "extraMsg";

    /**
     * The message is kept in the arguments so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static IAAFQuizSuccessFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, msg);
        IAAFQuizSuccessFragment fragment = new IAAFQuizSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AppCompatImageView ivClose;
    public OoredooBoldFontTextView tvDescription1;
    public OoredooRegularFontTextView tvDescription2;
    public OoredooBoldFontTextView tvDescription3;
    public AppCompatImageView ivCongrats;

    private String extraMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments extraMsg stays null, and setText(null) leaves the message view empty.
        if (getArguments() != null) {
            extraMsg = getArguments().getString(EXTRA_MESSAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception thrown while starting the image load is only printed. The message and the
        // close button are still set up.
        try {
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(Localization.getString("quiz.success.image", "")).into(ivCongrats);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The server's alert message is the only text this fragment sets at run time.
        tvDescription3.setText(extraMsg);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(getActivity());
            }
        });
    }

    private void bindView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        tvDescription1 = view.findViewById(R.id.tvDescription1);
        tvDescription2 = view.findViewById(R.id.tvDescription2);
        tvDescription3 = view.findViewById(R.id.tvDescription3);
        ivCongrats = view.findViewById(R.id.iv_congrats);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_quiz_success_fragment;
    }
}
