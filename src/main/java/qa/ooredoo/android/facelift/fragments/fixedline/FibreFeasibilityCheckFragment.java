/*
 * Collects an electricity number, asks the feasibility presenter whether fibre can be offered for
 * it, and acts on the answer delivered to onFibreFeasible. A feasible answer shows a confirmation
 * dialog, and its Continue button stores the number and the returned action details in DataHolder,
 * then adds the fibre plans screen. An answer that is not feasible shows the message in an error
 * dialog. The click handler keeps the trimmed number in a field so the later dialog callback can
 * reuse it.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.FibreFeasibilityPresenter;
import qa.ooredoo.android.mvp.view.fixedline.FiberFeasibilityContract;

public class FibreFeasibilityCheckFragment extends RootFragment implements FiberFeasibilityContract.View {


    public EditText etElectricityNumber;
    public Button btnCheckFeasibility;

    /**
     * Trimmed value from the last check request; it is read again when the user confirms a
     * feasible result.
     */
    private String electricityNumber;
    private FibreFeasibilityPresenter presenter;
    /**
     * Holds the error dialog so that its own dismiss listener can reach it; the feasible path uses
     * a local dialog instead.
     */
    private MyDialog myDialog;

    /**
     * No arguments are needed; the empty bundle only gives the fragment an arguments object.
     */
    public  static FibreFeasibilityCheckFragment newInstance() {
        Bundle args = new Bundle();

        FibreFeasibilityCheckFragment fragment = new FibreFeasibilityCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FibreFeasibilityPresenter(this,FiberInteractor.newInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(getContext().getResources().getString(R.string.start_new_request));
    }

    @Override
    protected String getErrorType() {
        return "Fixed Services Fiber Feasibility Failed";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixed_line_check_feasibility, container, false);
        bindView(view);
        return view;
    }
    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineFeasibilityCheck.getValue()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etElectricityNumber = view.findViewById(R.id.etElectricityNumber);
        btnCheckFeasibility = view.findViewById(R.id.btnCheckFeasibility);
        btnCheckFeasibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Trimming makes input of only spaces count as empty: for example, "  " becomes ""
               // and shows the fill-all-fields error instead of sending a request.
               electricityNumber = etElectricityNumber.getText().toString().trim();
               if(!electricityNumber.isEmpty()) {
                   // Stored before the request, so DataHolder already holds the number while the
                   // check runs.
                   DataHolder.getInstance().setElectricityNo(electricityNumber);
                   presenter.checkFeasibility(electricityNumber,requireContext());
               }else {
                   Utils.showErrorDialog(getContext(), getContext().getResources().getString(R.string.fillAllFields));
               }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - start new request";
    }

    @Override
    public void onFibreFeasible(String actionDetails,boolean isFeasible, String msg, boolean hasActionDetails) {
       // Only isFeasible chooses between the confirmation dialog and the error dialog; msg is
       // shown in both.
       if(isFeasible){
           // This local shadows the field, and the listeners below capture this local, which is
           // effectively final.
           MyDialog myDialog = new MyDialog(getContext());
           myDialog.setTitle("")
                   .setMessage(msg)
                   .setCancelText(getContext().getResources().getString(R.string.cancel))
                   .setActionText(getContext().getResources().getString(R.string.bContinue))
                   .setActionListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           myDialog.dismiss();
                           // Stores the number again together with the action details returned by
                           // the check, so the plans screen finds both in DataHolder.
                           DataHolder.getInstance().setElectricityNo(electricityNumber);
                           DataHolder.getInstance().setActionDetails(actionDetails);
                           // Moves to the plans screen under the fibre home service title, added
                           // over this form.
                           switchFragment(new FibreHomePlansFragment(),R.string.fibre_home_service,"Fibre Home Service");
                       }
                   }).setCancelListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   myDialog.dismiss();
               }
           });
           myDialog.show();
       }else {
           // The listener reads the field when it is clicked, which can only happen after
           // showErrorDialog has returned and the field has been assigned.
           myDialog = Utils.showErrorDialog(getContext(), msg, new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   myDialog.dismiss();
               }
           });
       }
    }

        /**
         * Adds the target on top of this screen in its parent container and records a back stack
         * entry, so Back returns to the feasibility form with its input kept.
         */
        private void switchFragment(Fragment fragment, int titleRes, String title){
        setHeaderTitle(getString(titleRes));
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(), fragment, "going to data recharge screen")
                .addToBackStack("going to recharge screen")
                .commitAllowingStateLoss();
    }
    /**
     * Binds the views during onCreateView; onViewCreated repeats these lookups before it wires up
     * the click handler.
     */
    private void bindView(View view) {
        etElectricityNumber = view.findViewById(R.id.etElectricityNumber);
        btnCheckFeasibility = view.findViewById(R.id.btnCheckFeasibility);
    }
}
