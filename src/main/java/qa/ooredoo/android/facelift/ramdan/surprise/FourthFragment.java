/*
 * Shows a three-column grid of three placeholder offers that is refilled when setRamadanOffers
 * receives data, and opens the offer dialog for a tapped offer. When its view is created, it tells
 * the host RamadanSurpriseActivity to display the fourth week. The fragment therefore needs a host
 * that is both a RamadanInterface, checked by the cast in onAttach, and a RamadanSurpriseActivity.
 * offersList belongs to the fragment instance, so loaded offers survive view recreation.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ramdan.ItemOffsetDecoration;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;

public class FourthFragment extends Fragment implements OffersInterface, RamadanOfferDialogFragment.onSendButtonClicked {
    private Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter and kept across view recreation.
     */
    private List<OffersData> offersList = new ArrayList<>();
    private SurpriseAdapter surpriseAdapter;
    private RamadanInterface listener;
    private OffersData mOffersData;

    /**
     * The arguments are ignored and the bundle stays empty.
     */
    public static FourthFragment newInstance(int page, String title) {
        FourthFragment fragment = new FourthFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting fails with ClassCastException if the host lacks RamadanInterface.
        listener = (RamadanInterface) context;

    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the same layout as the first-week grid, which supplies the recyclerView id
        // bound next.
        View rootView = inflater.inflate(R.layout.fragment_first, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        /**
         * Create placeholder items to have a better view before fetch data from server.
         */
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);
        // Tops the list up to three: a new fragment adds 3 blank entries, and a recreated view
        // adds none.
        for (int i = offersList.size(); i < 3; i++) {
            OffersData offer = new OffersData();
            offersList.add(offer);
        }
        surpriseAdapter = new SurpriseAdapter(offersList, getContext());
        surpriseAdapter.setOfferListener(this);
        recyclerView.setAdapter(surpriseAdapter);
        // The cast throws ClassCastException under any other host activity, and getActivity is
        // non-null here because the fragment is attached.
        RamadanSurpriseActivity activity = (RamadanSurpriseActivity) getActivity();
        activity.displayFourthWeek();
        return rootView;
    }

    /**
     * offers may hold at most three entries, or set throws IndexOutOfBoundsException. Slots that
     * are not overwritten stay placeholders, and the view must exist because recyclerView is used.
     */
    public void setRamadanOffers(List<OffersData> offers){
        for (int i = 0; i < offers.size(); i++){
            offersList.set(i, offers.get(i));
        }
        surpriseAdapter = new SurpriseAdapter(offersList, getContext());
        surpriseAdapter.setOfferListener(this);
        recyclerView.setAdapter(surpriseAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onOfferClicked(OffersData offersData) {
        // Keeps the last tapped offer for this fragment.
        mOffersData = offersData;
        RamadanOfferDialogFragment ramadanOfferDialogFragment = RamadanOfferDialogFragment.newInstance(offersData);
        ramadanOfferDialogFragment.setInterface(this);
        // Ignored if an offer dialog is already showing, because that guard is static.
        ramadanOfferDialogFragment.show(getFragmentManager());
    }

    @Override
    public void onSendButtonClicked(String number) {
        // Sends the "Click Send Gift" analytics event.
        Utils.sendGoogleAnalytics(ApplicationContextInjector.getApplicationContext(),"", "", "Click Send Gift", "");
        String clickedNumber = Utils.getPreference(getContext(), "ClickedNumber");
    }
}
