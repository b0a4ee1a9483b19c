/*
 * Shows the fibre plans as a list and opens the chosen plan. onCreate builds the presenter with a
 * fiber interactor. onViewCreated sets up the RecyclerView and then asks the presenter for product
 * details. The presenter calls back onAvailableProducts, which fills the list. A tap on a plan
 * places FibrePlanSelectedFragment over this screen. The header title is set in onResume and
 * switched to the new-request title when the view is destroyed.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.fixedlineadapters.FibreHomePlansAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.GetProductDetailsPresenter;
import qa.ooredoo.android.mvp.view.fixedline.GetProductDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FSProductsRules;

public class FibreHomePlansFragment extends RootFragment implements GetProductDetailsContract.View {


    private View view;
    /**
     * bindView fills this field and onViewCreated fills recyclerView, both from the same view id.
     * Only recyclerView gets the layout manager and the adapter.
     */
    public RecyclerView listFibrePacks;
    private RecyclerView recyclerView;
    protected FibreHomePlansAdapter adapter;
    private GetProductDetailsPresenter presenter;

    public static FibreHomePlansFragment newInstance() {
        Bundle args = new Bundle();

        FibreHomePlansFragment fragment = new FibreHomePlansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        String title = getContext().getResources().getString(R.string.fibre_home_plans);
        setHeaderTitle(title);
    }


    @Override
    protected String getErrorType() {
        return "Fixed Services Fiber Plans Failed";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built in onCreate so that it already exists when onViewCreated makes
        // the request.
        presenter = new GetProductDetailsPresenter(this, FiberInteractor.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fibre_home_plans, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.listFibrePacks);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The request is sent only after the layout manager is attached, so the adapter set in the
        // callback lands on a list that is ready. The first argument is the literal "Fibre
        // Broadband" and the second is empty.
        presenter.getProductDetails("Fibre Broadband", "", requireContext());
    }

    @Override
    public void onDestroyView() {
        // The header is switched before super runs, so the screen underneath shows its own title
        // once this one is gone.
        String title = getContext().getResources().getString(R.string.start_new_request);
        setHeaderTitle(title);
        super.onDestroyView();

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre home plan";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineFiberPlans.getValue()));
    }

    @Override
    public void onAvailableProducts(FSProductsRules[] fsProductsRules, boolean status) {

        // Each callback builds a new adapter from the returned array and replaces whatever adapter
        // the list had before.
        adapter = new FibreHomePlansAdapter(getActivity(), fsProductsRules, new FibreHomePlansAdapter.OnTarrifClickListner() {
            @Override
            public void onTarifClick(FSProductsRules fsProductsRules) {
                // The selected-plan screen is added, not swapped in, to the container that holds
                // this fragment's view, found through the parent's id. This screen stays
                // underneath and comes back on Back. commitAllowingStateLoss lets the commit go
                // through even after state was saved.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(((ViewGroup) (getView().getParent())).getId(), FibrePlanSelectedFragment.newInstance(fsProductsRules), "going to data recharge screen")
                        .addToBackStack("going to recharge screen").commitAllowingStateLoss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Looks up views in the freshly inflated layout. It is called from onCreateView before the
     * view is returned.
     */
    private void bindView(View view) {
        listFibrePacks = view.findViewById(R.id.listFibrePacks);
    }
}
