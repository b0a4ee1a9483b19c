/*
 * Shows a dialog with a product's name and description and a list of its tariff groups. Tapping a
 * group closes the dialog and opens DashboardPlansActivity with only the product's tariffs that
 * belong to that group. newInstance puts the groups, product, service number and bill inquiry into
 * the arguments bundle. onCreate reads them back and builds the ShahryPlansAdapter before any view
 * exists, and onCreateView attaches that adapter to the list. openPlansFragment and
 * getFilteredProduct run only from the adapter's item click.
 */
package qa.ooredoo.android.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.adapters.ShahryPlansAdapter;
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansActivity;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

public class QatarnaDialogFragment extends DialogFragment {
    private static final String EXTRA_TARIFF_GROUPS = "extraTariffGroups";
    private static final String EXTRA_PRODUCT = "extraProduct";
    private static final String EXTRA_SERVICE_NUMBER = "extraServiceNumber";
    private static final String EXTRA_BILL_INQUIRY = "extraBillInquiry";

    private ShahryPlansAdapter shahryPlansAdapter;
    private TariffGroup[] tariffGroups;
    private Product product;
    private BillInquiry billInquiry;
    private String serviceNumber;
    private static final String TAG = "QatarnaDialogFragment";

    public static QatarnaDialogFragment newInstance(TariffGroup[] tariffGroups, Product product, String serviceNumber, BillInquiry billInquiry) {
        QatarnaDialogFragment qatarnaDialogFragment = new QatarnaDialogFragment();
        Bundle args = new Bundle();
        // The product and its available tariffs array must be non-null at this point, since this
        // log line reads the array's length.
        Log.d(TAG, "newInstance: " + product.getAvailableTariffs().length);
        args.putSerializable(EXTRA_TARIFF_GROUPS, tariffGroups);
        args.putSerializable(EXTRA_PRODUCT, product);
        args.putString(EXTRA_SERVICE_NUMBER, serviceNumber);
        args.putSerializable(EXTRA_BILL_INQUIRY, billInquiry);
        qatarnaDialogFragment.setArguments(args);
        return qatarnaDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tariffGroups = (TariffGroup[]) getArguments().getSerializable(EXTRA_TARIFF_GROUPS);
        product = (Product) getArguments().getSerializable(EXTRA_PRODUCT);
        billInquiry = (BillInquiry) getArguments().getSerializable(EXTRA_BILL_INQUIRY);
        serviceNumber = getArguments().getString(EXTRA_SERVICE_NUMBER);
        // The adapter is built in onCreate, so each view creation reuses it. A null group array
        // becomes an empty list, and the list then shows no rows.
        shahryPlansAdapter = new ShahryPlansAdapter(getContext(),
                tariffGroups != null ? Arrays.asList(tariffGroups) : new ArrayList<>(),
                new ShahryPlansAdapter.ItemListener() {
                    @Override
                    public void onItemClick(TariffGroup tariffGroup, TariffGroup tariffGroup2) {
                        // The dialog closes first, and then the plans screen is started with the
                        // clicked group's id.
                        dismiss();
                        Log.d(TAG, "onItemClick: " + tariffGroup.getId());
                        openPlansFragment(tariffGroup.getId(), tariffGroup);

                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View rootView = inflater.inflate(R.layout.dialog_qatarna_layout, container, false);
        TextView tvProductName = (TextView) rootView.findViewById(R.id.productName);
        TextView tvProductDescription = (TextView) rootView.findViewById(R.id.productDescription);
        // The product comes from the arguments and is read without a null check.
        tvProductName.setText(product.getProductName());
        tvProductDescription.setText(product.getDescription());

        RecyclerView plansList = (RecyclerView) rootView.findViewById(R.id.plansList);

        // The list's size does not change when its contents change, so RecyclerView can skip
        // re-measuring on updates.
        plansList.setHasFixedSize(true);
        plansList.setLayoutManager(new LinearLayoutManager(getActivity()));
        plansList.setAdapter(shahryPlansAdapter);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * Starts DashboardPlansActivity with both the Hala and MBB flags set to false. The activity
     * receives the whole product, the chosen group and only that group's tariffs, together with
     * the service number and bill inquiry this dialog was created with.
     */
    private void openPlansFragment(int tarrifGroupId, TariffGroup tariffGroup) {
        Intent intent = new Intent(getActivity(), DashboardPlansActivity.class);
        intent.putExtra(Constants.IS_HALA_KEY, false);
        intent.putExtra(Constants.IS_MBB_KEY, false);
        intent.putExtra(Constants.PRODUCT_KEY, product);
        intent.putExtra(Constants.TARIFFS_KEY, getFilteredProduct(tarrifGroupId, product));
        intent.putExtra(Constants.TARIFF_GROUP_KEY, tariffGroup);
        intent.putExtra(Constants.SELECTED_NUMBER_KEY, serviceNumber);
        intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry);
        startActivity(intent);
    }

    /**
     * Keeps the product's tariffs whose group id matches, in their original order. For example,
     * tariffs with group ids 3, 5 and 3 filtered by id 3 give an array of the first and third
     * tariffs, while no match gives an empty array. Each tariff's getTariffGroup() must be
     * non-null.
     */
    private Tariff[] getFilteredProduct(int tariffGroupId, Product product) {
        Log.d(TAG, "getFilteredProduct: "+product.getAvailableTariffs().length);

        List<Tariff> planList = new ArrayList<>();
        for (Tariff plan : product.getAvailableTariffs()) {
            if (plan.getTariffGroup().getId() == tariffGroupId) {
                planList.add(plan);
            }
        }
        // Copies the matches into an array of exactly the match count, so the extra holds no empty
        // slots.
        Tariff filteredPlans[] = new Tariff[planList.size()];
        for (int i = 0; i < filteredPlans.length; i++) {
            filteredPlans[i] = planList.get(i);
        }
        return filteredPlans;
    }
}
