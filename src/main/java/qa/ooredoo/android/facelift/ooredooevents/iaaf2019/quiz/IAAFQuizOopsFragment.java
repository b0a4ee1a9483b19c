/*
 * Shows the quiz failure screen. The message passed to newInstance goes into the third description
 * text, the image comes from a localized URL, and the close button finishes the host activity.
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

public class IAAFQuizOopsFragment extends IAAFBaseFragment {
    /**
     * Same key that IAAFQuizOopsActivity reads from its intent. The message is kept under one name
     * all the way through.
     */
    private static final String EXTRA_MESSAGE = "extraMsg";

    public AppCompatImageView ivCongrats;
    public AppCompatImageView ivClose;
    public OoredooBoldFontTextView tvDescription1;
    public OoredooRegularFontTextView tvDescription2;
    public OoredooBoldFontTextView tvDescription3;
    /**
     * Remains null when the fragment has no arguments, and setText then receives null.
     */
    private String extraMsg;

    public static IAAFQuizOopsFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, msg);
        IAAFQuizOopsFragment fragment = new IAAFQuizOopsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            extraMsg = getArguments().getString(EXTRA_MESSAGE);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_quiz_oops_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getResourceLayout(), container, false);
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading errors are caught and only printed, so a bad image setting cannot stop the rest
        // of the setup.
        try {
            // The image URL is read from localized strings under "quiz.failure.image", with an
            // empty string as the default.
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(Localization.getString("quiz.failure.image", "")).into(ivCongrats);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Only the third description receives text here. The other two keep whatever the layout
        // defines.
        tvDescription3.setText(extraMsg);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(getActivity());
            }
        });
    }

    /**
     * Links each view field to its layout id. This must happen in onCreateView before
     * onViewCreated uses the views.
     */
    private void bindView(View rootView) {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvDescription1 = rootView.findViewById(R.id.tvDescription1);
        tvDescription2 = rootView.findViewById(R.id.tvDescription2);
        tvDescription3 = rootView.findViewById(R.id.tvDescription3);
        ivCongrats = rootView.findViewById(R.id.iv_congrats);
    }
}
