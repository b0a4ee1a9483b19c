/*
 * Shows the current service's top-up packs, typed as Tariff, in a three-column grid and opens
 * ConfirmationHalaGoTopUpPacksFragmentOld for a tapped pack. The balance text comes from the
 * newInstance arguments and the service number from DataHolder. The presenter reloads on every
 * onResume and hands the result to onHalaGoPacksLoaded, which replaces the adapter's list. Taps
 * come back from the adapter with the tariff alone.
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
import qa.ooredoo.android.adapters.HalaGoTopupPacksAdapterOld;
import qa.ooredoo.android.mvp.fetcher.HalaGoTopupPacksInteractorOld;
import qa.ooredoo.android.mvp.presenter.HalaGoTopUpPacksPresenterOld;
import qa.ooredoo.android.mvp.view.HalaGoTopUpPacksContractOld;
import qa.ooredoo.android.ui.fragments.topupold.ConfirmationHalaGoTopUpPacksFragmentOld;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class HalaGoServiceNumberTopupPacksFragmentOld extends OoredooBaseFragment implements HalaGoTopUpPacksContractOld.View, HalaGoTopupPacksAdapterOld.HalaGoPackClickItemListener{
    private static final String TAG = "HalaGoTopupPacksFragmen";
    /**
     * Bundle key written by newInstance and read in onViewCreated, so the fragment must be created
     * through newInstance for the balance label to be filled.
     */
    private static String EXTRA_HALA_GO_BALANCE = "extraHalaGoBalance";
    private HalaGoTopUpPacksPresenterOld halaGoTopUpPacksPresenter;
    private HalaGoTopupPacksAdapterOld halaGoTopupPacksAdapter;

    public static HalaGoServiceNumberTopupPacksFragmentOld newInstance (String balance) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HALA_GO_BALANCE,balance);
        HalaGoServiceNumberTopupPacksFragmentOld fragment = new HalaGoServiceNumberTopupPacksFragmentOld();
        fragment.setArguments(args);
        return fragment;
    }
    
    private TextView tvCreditAmount;

    private TextView tvServiceNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        halaGoTopUpPacksPresenter = new HalaGoTopUpPacksPresenterOld(this, HalaGoTopupPacksInteractorOld.newInstance());
        // The adapter is built once, empty, in onCreate, so it outlives view recreation and holds
        // the last list until a new load arrives.
        halaGoTopupPacksAdapter = new HalaGoTopupPacksAdapterOld(new ArrayList<>(), this);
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
        // Three packs per row, with vertical scrolling switched off on the grid's layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;//for disable scrolling in recycler view
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(halaGoTopupPacksAdapter);

        tvCreditAmount = view.findViewById(R.id.tvCreditAmount);
        // Shows the balance string exactly as the caller passed it; no formatting is applied here.
        tvCreditAmount.setText(getArguments().getString(EXTRA_HALA_GO_BALANCE));

        tvServiceNumber = view.findViewById(R.id.tvServiceNumber);
        tvServiceNumber.setText(DataHolder.getInstance().getCurrentService().getServiceNumber());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume refreshes the packs whenever the screen comes back to the
        // foreground, including after Back from the confirmation screen.
        halaGoTopUpPacksPresenter.loadTopUpHalaGoPacks(requireActivity());
    }

    @Override
    public void onHalaGoPacksLoaded(Tariff[] tariffs) {
        Log.d(TAG, "onHalaGoPacksLoaded: "+tariffs.length);
        // Arrays.asList wraps the array as a fixed-size list without copying, and the adapter
        // receives that list.
        halaGoTopupPacksAdapter.replaceData(Arrays.asList(tariffs));
    }

    @Override
    public void onHalaGoPackClick(Tariff tariff) {
        Log.d(TAG, "onHalaGoPackClick: ");
        // No check is made on the tariff before this call. The confirmation screen receives only
        // the tariff and the current service number from DataHolder.
        ConfirmationHalaGoTopUpPacksFragmentOld confirmationHalaGoTopUpPacksFragment = ConfirmationHalaGoTopUpPacksFragmentOld.newInstance(tariff, DataHolder.getInstance().getCurrentService().getServiceNumber());
        // add plus addToBackStack keeps this grid beneath the confirmation screen, so Back returns
        // to it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.content, confirmationHalaGoTopUpPacksFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onHalaGoDataPacksLoaded(Tariff[] tariffs) {

    }
}
