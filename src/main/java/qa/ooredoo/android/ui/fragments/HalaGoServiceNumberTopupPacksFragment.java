/*
 * Lists the top-up packs for the current service in a three-column grid and, when one is tapped,
 * opens a confirmation screen for it. The balance text arrives through the newInstance arguments,
 * while the service number is read from DataHolder. The presenter reloads the packs on every
 * onResume and delivers them to onHalaGoPacksLoaded, which swaps the adapter's data. The adapter
 * reports taps back through onHalaGoPackClick, carrying the tariff and its service.
 */
package qa.ooredoo.android.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.HalaGoTopupPacksAdapter;
import qa.ooredoo.android.mvp.fetcher.HalaGoTopupPacksInteractor;
import qa.ooredoo.android.mvp.presenter.HalaGoTopUpPacksPresenter;
import qa.ooredoo.android.mvp.view.HalaGoTopUpPacksContract;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;

public class HalaGoServiceNumberTopupPacksFragment extends OoredooBaseFragment implements HalaGoTopUpPacksContract.View, HalaGoTopupPacksAdapter.HalaGoPackClickItemListener{
    private static final String TAG = "HalaGoTopupPacksFragmen";
    /**
     * Bundle key written by newInstance and read in onViewCreated, so the fragment must be built
     * through newInstance for getArguments() to hold the balance.
     */
    private static String EXTRA_HALA_GO_BALANCE = "extraHalaGoBalance";
    private HalaGoTopUpPacksPresenter halaGoTopUpPacksPresenter;
    private HalaGoTopupPacksAdapter halaGoTopupPacksAdapter;

    public static HalaGoServiceNumberTopupPacksFragment newInstance (String balance) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HALA_GO_BALANCE,balance);
        HalaGoServiceNumberTopupPacksFragment fragment = new HalaGoServiceNumberTopupPacksFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    private TextView tvCreditAmount;

    private TextView tvServiceNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        halaGoTopUpPacksPresenter = new HalaGoTopUpPacksPresenter(this, HalaGoTopupPacksInteractor.newInstance());
        // The adapter starts empty and is created once per fragment instance, so it survives view
        // recreation and keeps the last loaded list until the next load replaces it.
        halaGoTopupPacksAdapter = new HalaGoTopupPacksAdapter(new ArrayList<>(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hala_go_top_up_packs, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listPacks);
        // Three packs per row, with vertical scrolling disabled on the layout manager itself.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;//for disable scrolling in recycler view
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(halaGoTopupPacksAdapter);

        tvCreditAmount = view.findViewById(R.id.tvCreditAmount);
        tvCreditAmount.setText(getArguments().getString(EXTRA_HALA_GO_BALANCE));

        tvServiceNumber = view.findViewById(R.id.tvServiceNumber);
        tvServiceNumber.setText(DataHolder.getInstance().getCurrentService().getServiceNumber());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the packs every time the screen returns
        // to the foreground, for example after Back from the confirmation screen.
        halaGoTopUpPacksPresenter.loadTopUpHalaGoPacks(requireActivity());
    }

    @Override
    public void onHalaGoPacksLoaded(TopUpTariff[] tariffs) {
        Log.d(TAG, "onHalaGoPacksLoaded: "+tariffs.length);
        // Arrays.asList wraps the tariff array as a fixed-size list without copying it; that list
        // is what the adapter receives.
        halaGoTopupPacksAdapter.replaceData(Arrays.asList(tariffs));
    }

    @Override
    public void onHalaGoPackClick(TopUpTariff tariff, TopUpService service) {
        Log.d(TAG, "onHalaGoPackClick: ");

        // When the adapter passes no service, an error dialog with R.string.validMobileNo is shown
        // and no confirmation screen opens.
        if(service == null) {
            Utils.showErrorDialog(getActivity(), getString(R.string.validMobileNo));
            return;
        }

        // The confirmation screen gets the tariff, its service and the current service number. It
        // is added over this fragment with a back-stack entry, so Back returns to the grid.
        ConfirmationHalaGoTopUpPacksFragment confirmationHalaGoTopUpPacksFragment = ConfirmationHalaGoTopUpPacksFragment.newInstance(tariff, service, DataHolder.getInstance().getCurrentService().getServiceNumber());
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.content, confirmationHalaGoTopUpPacksFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onHalaGoDataPacksLoaded(TopUpTariff[] tariffs) {

    }
}
