package qa.ooredoo.android.facelift.fragments.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.FavoriteNumbersAdapter;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.mvp.fetcher.FriendsAndFamilyNumbersInteractor;
import qa.ooredoo.android.mvp.presenter.FriendsAndFamilyNumbersPresenter;
import qa.ooredoo.android.mvp.view.FriendsAndFamilyNumbersContract;
import qa.ooredoo.selfcare.sdk.model.FaFNumber;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;

/**
 * The free (friends and family) numbers of a service: lists them and lets the user add, change or
 * remove one, up to the number's limit; a number can also be picked from the contacts. Each
 * change goes to the server and the list is loaded again after it.
 */
public class FreeNumbersFragment extends FIrebaseEventsFragment implements FriendsAndFamilyNumbersContract.View,
        FavoriteNumbersAdapter.FavoriteNumberClickItemListener {

    private static final String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    private static final String EXTRA_NUMBER_LIMIT = "extraNumberLimit";
    private static final int CONTACTS_REQUEST_CODE = 4501;

    /** A row waiting for a number picked from the contacts. */
    public interface SelectMobileNumberListener {
        void onMobileNumberSelect(String mobileNumber);
    }

    private String serviceNumber;
    private FavoriteNumbersAdapter adapter;
    private FriendsAndFamilyNumbersPresenter presenter;
    private int contactsPosition = -1;

    public static FreeNumbersFragment newInstance(String serviceNumber, int numberLimit) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        args.putInt(EXTRA_NUMBER_LIMIT, numberLimit);
        FreeNumbersFragment fragment = new FreeNumbersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceNumber = requireArguments().getString(EXTRA_SERVICE_NUMBER);
        adapter = new FavoriteNumbersAdapter(new ArrayList<>(), this, requireArguments().getInt(EXTRA_NUMBER_LIMIT));
        presenter = new FriendsAndFamilyNumbersPresenter(this, FriendsAndFamilyNumbersInteractor.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_numbers, container, false);
        RecyclerView list = view.findViewById(R.id.listFreeNumbers);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        presenter.loadFreeNumbers(serviceNumber, getActivity());
        return view;
    }

    @Override
    public void onFreeNumbersLoaded(FaFNumber[] freeNumbers) {
        List<String> numbers = new ArrayList<>();
        for (FaFNumber number : freeNumbers) {
            numbers.add(number.getNumber());
        }
        adapter.replaceData(numbers);
    }

    private void onChangeDone(boolean result, String message) {
        if (getActivity() == null) return;
        if (result) Utils.showSuccessDialog(getActivity(), message);
        else Utils.showErrorDialog(getActivity(), message);
        presenter.loadFreeNumbers(serviceNumber, getActivity());
    }

    @Override
    public void onAddFreeNumber(boolean result, String message) {
        onChangeDone(result, message);
    }

    @Override
    public void onDeleteFreeNumber(boolean result, String message) {
        onChangeDone(result, message);
    }

    @Override
    public void onModifyFreeNumber(boolean result, String message) {
        onChangeDone(result, message);
    }

    @Override
    public void onAmaliFreeNumbersLoaded(String[] freeNumbers) {
    }

    @Override
    public void displayFreeNumbersTile(FafResponse fafResponse) {
    }

    @Override
    public void displayAmaliFreeNumbersTile(ManageFavoriteNumbersResponse manageFavoriteNumbersResponse) {
    }

    @Override
    public void onCancelFreeNumber() {
        adapter.changeAddItemTypeToEditVisaVersaItemType();
    }

    @Override
    public void onChangeFreeNumberClick(String freeNumber) {
        adapter.changeItemTypeToEditItemType(adapter.getItems().indexOf(freeNumber));
    }

    @Override
    public void onRemoveFreeNumberClick(String freeNumber) {
        presenter.deleteFreeNumber(serviceNumber, freeNumber, getActivity());
    }

    @Override
    public void onAddFreeNumber(String mobileNumber) {
        presenter.addFreeNumber(serviceNumber, mobileNumber, getActivity());
    }

    @Override
    public void onAddFreeNumberClick(int position) {
        adapter.changeAddItemTypeToEditVisaVersaItemType();
    }

    @Override
    public void onModifyFreeNumber(String oldNumber, String newNumber) {
        presenter.modifyFreeNumber(serviceNumber, oldNumber, newNumber, getActivity());
    }

    @Override
    public void onSelectNumberFromContactsCLick(int position) {
        contactsPosition = position;
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), CONTACTS_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CONTACTS_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        try (Cursor cursor = requireActivity().getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                adapter.setMobileNumber(contactsPosition, cursor.getString(0));
                adapter.notifyItemChanged(contactsPosition);
            }
        }
    }
}
