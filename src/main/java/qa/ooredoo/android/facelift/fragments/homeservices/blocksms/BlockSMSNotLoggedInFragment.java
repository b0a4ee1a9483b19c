/*
 * Shows the Block SMS screen to a signed-out user, with buttons to log in or register. Login
 * starts BaseScreenActivity in a new task with CLEAR_TOP set. When a LoginEvent is delivered on
 * the main thread, the fragment pops the back stack. It then opens BlockSMSFragment if
 * Utils.checkIfContainServices is true, and otherwise shows a dialog with the
 * originatorDoesntExist message.
 */
package qa.ooredoo.android.facelift.fragments.homeservices.blocksms;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.LoginEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;

public class BlockSMSNotLoggedInFragment extends RootFragment {

    private static final String TAG = "BlockSMSNotLoggedInFrag";

    public OoredooButton loginBtn;
    public OoredooButton registerBtn;
    public CardView llContainer;
    private String blockSMSMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.facelift_fragment_block_sms_not_loggedin, container, false);
        bindView(rootView);

        return rootView;
    }

    private void goToBlockSMSLoggedIn() {

        if(Utils.checkIfContainServices()){
            // Both branches pop the back stack first, so the top entry is gone before the
            // logged-in screen or the dialog appears.
            getFragmentManager().popBackStack();
            final BlockSMSFragment fragmentFirstHalf = new BlockSMSFragment();
            // blockSMSMsg is passed on to the logged-in fragment under Constants.BLOCK_SMS_MSG.
            Bundle args = new Bundle();
            args.putString(Constants.BLOCK_SMS_MSG, blockSMSMsg);
            fragmentFirstHalf.setArguments(args);
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, for example when the login event arrives while it is in the background.
            getFragmentManager().beginTransaction()
                    .add(R.id.content, fragmentFirstHalf)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            getFragmentManager().popBackStack();
            final MyDialog dialog = new MyDialog(getActivity());
            dialog.init(
                    "",
                    getActivity().getResources().getString(R.string.originatorDoesntExist),
                    getResources().getString(R.string.close_label),
                    null,
                    getActivity().getResources().getColor(R.color.grey_text_middle),
                    getActivity().getResources().getColor(R.color.grey_text_middle),
                    getActivity().getResources().getColor(R.color.colorPrimary),
                    -1,
                    getActivity().getResources().getColor(R.color.white),
                    -1,
                    getActivity().getResources().getColor(R.color.white),
                    3
            );
            dialog.show();

            // The yes button only closes the dialog; nothing else follows from it.
            dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return  "Block SMS LoggedOut";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The main thread mode is needed because the handler changes fragments and shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent e) {
        Log.d(TAG, "onEvent: LoginEvent");
       goToBlockSMSLoggedIn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void onRegisterBtnClicked() {
    }

    void onLoginBtnClicked() {
        Intent intent = new Intent(getActivity(), BaseScreenActivity.class);
        intent.putExtra("extraFromTutorial", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The intent carries extraFromTutorial set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Puts the header title back to the services label as the fragment leaves its activity.
        setHeaderTitle(R.string.services);
    }

    private void bindView(View rootView) {
        loginBtn = rootView.findViewById(R.id.loginBtn);
        registerBtn = rootView.findViewById(R.id.registerBtn);
        llContainer = rootView.findViewById(R.id.llContainer);

        // Each button forwards to its handler; the register handler has an empty body.
        loginBtn.setOnClickListener(view -> {
            onLoginBtnClicked();
        });

        registerBtn.setOnClickListener(view -> {
            onRegisterBtnClicked();
        });
    }
}
