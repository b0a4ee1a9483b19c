/*
 * Shows a full-screen dialog with one banner image and a close button, built from a banner
 * response handed in through the fragment arguments. newInstance stores the response in the
 * argument bundle and onCreate reads it back. onCreateView inflates the layout and binds both
 * image views, then onViewCreated loads the image with Glide and wires the close button. A tap on
 * close notifies the listener given to setCallbackListener, then dismisses the dialog, and onStart
 * stretches the dialog window to fill the screen.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;

public class PersonalizedBannerDialogFragment extends DialogFragment {

    /**
     * Argument key shared by newInstance and onCreate; both must use the same string or onCreate
     * reads null.
     */
    private static final String EXTRA_PERSONALIZED_BANNER = "extraPersonalizedBanner";
    private PersonalizedBannerResponse bannerResponse;
    private DialogCloseListener callback;

    /**
     * Android recreates fragments through this no-argument constructor, so all state must travel
     * in the arguments bundle rather than constructor parameters.
     */
    public PersonalizedBannerDialogFragment(){}

    /**
     * The response goes into the arguments bundle so it survives fragment recreation and is
     * restored in onCreate.
     */
    public static PersonalizedBannerDialogFragment newInstance(PersonalizedBannerResponse bannerObject){
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PERSONALIZED_BANNER,bannerObject);
        PersonalizedBannerDialogFragment personalizedBannerDialogFragment = new PersonalizedBannerDialogFragment();
        personalizedBannerDialogFragment.setArguments(bundle);
        return personalizedBannerDialogFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onViewCreated, so bannerResponse is set before the
        // image load reads it.
        bannerResponse = (PersonalizedBannerResponse)getArguments().getSerializable(EXTRA_PERSONALIZED_BANNER);
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide is bound to the application context, so the request follows the application's
        // lifecycle rather than this fragment's; the value of getHeroProductTemplateId is what
        // Glide loads.
        Glide.
                with(ApplicationContextInjector.getApplicationContext())
                .load(bannerResponse.getHeroProductTemplateId())
                .into(ivPersonalizedBanner);
        // The listener is notified before dismissing, so setCallbackListener must have been called
        // before the user can tap close.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onViewClose();
                dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.personalized_banner_dialog_fragment, container, false);

        // Binding here fills ivPersonalizedBanner and ivClose before onViewCreated uses them.
        bindView(view);

        return view;
    }

    public interface DialogCloseListener{
        void onViewClose();
    }

    public void setCallbackListener(DialogCloseListener closeListener){
        this.callback = closeListener;
    }

    /**
     * Assigned only in bindView, so both stay null until onCreateView has run.
     */
    public AppCompatImageView ivPersonalizedBanner,ivClose;

    private void bindView(View view) {

        ivPersonalizedBanner = (AppCompatImageView) view.findViewById(R.id.ivPersonalizedBanner);
        ivClose = (AppCompatImageView) view.findViewById(R.id.ivClose);


    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; the window exists by
        // onStart, so the size is applied here, with MATCH_PARENT in both directions filling the
        // screen.
        if (dialog != null){
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


}
