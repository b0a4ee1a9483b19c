/*
 * Shows nine offer cards in a three-column grid, then asks the host activity to display the third
 * week. onCreateView binds the views, pads the field offersList to nine empty OffersData, and
 * gives that same list to a SurpriseAdapter. setRamadanOffers writes real offers over those slots
 * and installs a new adapter with this fragment as its offer listener. onOfferClicked opens a
 * RamadanOfferDialogFragment wired back to this fragment, and its onSendButtonClicked logs an
 * analytics event.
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

public class ThirdFragment extends Fragment implements OffersInterface, RamadanOfferDialogFragment.onSendButtonClicked {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SurpriseAdapter surpriseAdapter;
    private Unbinder unbinder;
    private List<OffersData> offersList = new ArrayList<>();
    private RamadanInterface listener;
    private OffersData mOffersData;

    public static ThirdFragment newInstance(int tweet, String videoPlayback) {
        ThirdFragment f = new ThirdFragment();

        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with ClassCastException unless the host activity implements
        // RamadanInterface.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_first, container, false);
        // recyclerView is null until this bind, so it has to precede the grid setup below.
        unbinder = ButterKnife.bind(this, v);
        // Three columns, so nine entries fill a three-by-three grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);

        // Nine empty placeholders until the real offers arrive
        for (int i = offersList.size(); i < 9; i++) {
            OffersData offersData = new OffersData();
            // offersList is a field, so a recreated view only tops it up to nine entries.
            offersList.add(offersData);
        }

        // Shares offersList by reference, so the placeholders added above are what the adapter
        // shows.
        surpriseAdapter = new SurpriseAdapter(offersList, getContext());

        // After the adapter is in place, the host is cast to RamadanSurpriseActivity to display
        // the third week, so this fragment may only be hosted by that activity.
        recyclerView.setAdapter(surpriseAdapter);

        ((RamadanSurpriseActivity) getActivity()).displayThirdWeek();
        return v;
    }

    /**
     * Requires onCreateView to have run, since recyclerView and the nine list slots must exist. An
     * input of more than nine offers makes set throw IndexOutOfBoundsException. For example, two
     * offers fill slots 0 and 1 and leave seven placeholders.
     */
    public void setRamadanOffers(List<OffersData> data) {

        for (int i = 0; i < data.size(); i++) {
            offersList.set(i, data.get(i));
        }

        // Installing a new adapter rebinds every cell from offersList instead of notifying the old
        // adapter of the changes.
        surpriseAdapter = new SurpriseAdapter(offersList, getContext());

        surpriseAdapter.setOfferListener(ThirdFragment.this);
        recyclerView.setAdapter(surpriseAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references; they are rebound only when onCreateView runs again.
        unbinder.unbind();
    }

    @Override
    public void onOfferClicked(OffersData data) {
        mOffersData = data;

        RamadanOfferDialogFragment dialog = RamadanOfferDialogFragment.newInstance(data);
        // The dialog calls back into this fragment's onSendButtonClicked when its send button is
        // pressed.
        dialog.setInterface(ThirdFragment.this);
        dialog.show(getFragmentManager());

    }

    @Override
    public void onSendButtonClicked(String phoneNumber) {

        String analyticEvent = "Click Send Gift";

        // Sends the event name with empty strings for the remaining text arguments.
        Utils.sendGoogleAnalytics(ApplicationContextInjector.getApplicationContext(), "", "", analyticEvent, "");

        Utils.getPreference(getContext(), "ClickedNumber");
    }
}
