/*
 * Shows offers in a three-column grid that starts with nine empty placeholder entries and is
 * refilled when setRamadanOffers receives data. The adapter reports taps to onOfferClicked, which
 * opens the offer dialog with this fragment as its send callback. offersList belongs to the
 * fragment instance rather than its view, so it keeps its contents when the view is recreated. The
 * host activity must implement RamadanInterface, because onAttach casts the context to it.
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

public class FirstFragment extends Fragment implements OffersInterface, RamadanOfferDialogFragment.onSendButtonClicked {
    private Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backs the adapter directly and survives onDestroyView, so placeholders and loaded offers
     * carry over to the next view.
     */
    private List<OffersData> offersList = new ArrayList<>();
    private SurpriseAdapter surpriseAdapter;
    private RamadanInterface listener;
    private OffersData mOffersData;

    /**
     * page and title are accepted but not stored, and the argument bundle stays empty.
     */
    public static FirstFragment newInstance(int page, String title) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement RamadanInterface.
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
        View rootView = inflater.inflate(R.layout.fragment_first, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Three columns, so the nine placeholders fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

                        /**
                 * Create placeholder items to have a better view before fetch data from server.
                 */
                ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset);
                recyclerView.addItemDecoration(itemDecoration);
        // Counts from the current size, so only the missing slots are added: a fresh fragment gets
        // 9 blank OffersData and a recreated view with 9 already present gets 0.
        for (int i = offersList.size(); i < 9; i++) {
            OffersData offer = new OffersData();
            offersList.add(offer);
        }
        surpriseAdapter = new SurpriseAdapter(offersList, getContext());
        surpriseAdapter.setOfferListener(this);
        recyclerView.setAdapter(surpriseAdapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views before the fragment's view is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onOfferClicked(OffersData offersData) {
        mOffersData = offersData;
        RamadanOfferDialogFragment ramadanOfferDialogFragment = RamadanOfferDialogFragment.newInstance(offersData);
        ramadanOfferDialogFragment.setInterface(this);
        // This overload belongs to the dialog and returns without showing while another offer
        // dialog is already open.
        ramadanOfferDialogFragment.show(getFragmentManager());
    }

    /**
     * Overwrites placeholder slots in order, so offers beyond the list's size (9) make set throw
     * IndexOutOfBoundsException, and a shorter list leaves the remaining placeholders in place.
     * recyclerView must already be bound, so call this only after onCreateView. A new adapter is
     * built instead of notifying the old one.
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
    public void onSendButtonClicked(String number) {

        // Records a "Click Send Gift" analytics event against the application context.
        Utils.sendGoogleAnalytics(ApplicationContextInjector.getApplicationContext(),"", "", "Click Send Gift", "");
        String clickedNumber = Utils.getPreference(getContext(), "ClickedNumber");
    }
}
