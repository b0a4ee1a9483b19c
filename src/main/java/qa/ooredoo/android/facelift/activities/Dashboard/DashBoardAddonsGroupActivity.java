/*
 * Replaces the inherited tariff list with a list of tariff groups and opens the tariff screen for
 * the group the user taps. On a tap, the product's available tariffs are narrowed to those whose
 * group id matches the tapped group. The narrowed array is stored back on the product. The product
 * is then sent with the service number, service type and flag to DashboardAddOnsTariffActivity,
 * using a shared-element transition.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;

import qa.ooredoo.android.facelift.adapters.AddonsGroupAdapter;
import qa.ooredoo.android.facelift.adapters.viewholders.AddonsGroupViewHolder;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffGroup;

public class DashBoardAddonsGroupActivity extends DashboardAddOnsTariffActivity {
    @Override
    public void setAdapter() {
        // With null groups no adapter is attached here.
        if (possibleGroups != null) {
            // Captured once, when the adapter is built, so each tap filters this same array even
            // after the product's array has been replaced.
            final Tariff[] availableTariffs = product.getAvailableTariffs();
            AddonsGroupAdapter addonsGroupAdapter = new AddonsGroupAdapter(productResources.getColorResourceId(), possibleGroups, this) {
                @Override
                public AddonsGroupViewHolder createViewHolder(View view, Context context, TariffGroup[] items) {
                    return new AddonsGroupViewHolder(view, items) {
                        @Override
                        public void onClickItem(TariffGroup[] items, int position) {
                            ArrayList<Tariff> tariffs = new ArrayList<>();

                            // A tap does nothing when the product has no available tariffs.
                            if (availableTariffs != null && availableTariffs.length > 0) {
                                for (Tariff tariff : availableTariffs) {
                                    // Example: tariffs in groups 3, 5 and 3 with group 3 tapped
                                    // give a two-item list.
                                    if (items[position].getId() == tariff.getTariffGroup().getId()) {
                                        tariffs.add(tariff);
                                    }
                                }

                                // toArray fills the presized array, so the product ends up with
                                // exactly the matching tariffs, possibly none.
                                Tariff[] arTariffs = new Tariff[tariffs.size()];
                                product.setAvailableTariffs(tariffs.toArray(arTariffs));

                                Bundle bundle = new Bundle();
                                bundle.putString("serviceNumber", selectedNumber);
                                bundle.putString("serviceType", serviceType);
                                bundle.putBoolean("isHala", isHala);
                                bundle.putSerializable("product", product);

                                Intent intent = new Intent(DashBoardAddonsGroupActivity.this, DashboardAddOnsTariffActivity.class);
                                intent.putExtras(bundle);

                                // The tapped row's view is paired with the transition name
                                // "breakdownIcon"; the target screen must use the same name for
                                // the animation to link the two views.
                                Pair<View, String> imageViewPair = new Pair<View, String>(view, "breakdownIcon");
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(DashBoardAddonsGroupActivity.this, imageViewPair);
                                startActivity(intent, optionsCompat.toBundle());
                            }
                        }
                    };
                }
            };

            rvAddOnsTariff.setAdapter(addonsGroupAdapter);
        }
    }

}
