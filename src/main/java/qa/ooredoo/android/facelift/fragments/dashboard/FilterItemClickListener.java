/*
 * Handles clicks on a category chip in the filter panel by toggling its selected state and keeping
 * DealsFragment's selectedCategories list and selected-chip row in step. It uses the fragment's
 * package-visible fields and helpers directly, and recolours the label it was given at
 * construction.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.OfferCategoryResponse;

class FilterItemClickListener implements View.OnClickListener {

    private final DealsFragment dealsFragment;
    private final OoredooRegularFontTextView tvFilterItem;

    FilterItemClickListener(DealsFragment dealsFragment, OoredooRegularFontTextView tvFilterItem) {
        this.dealsFragment = dealsFragment;
        this.tvFilterItem = tvFilterItem;
    }

    @Override
    public void onClick(View v) {
        // The state is flipped first, so the branch below sees the new state: one click selects,
        // the next click deselects.
        v.setSelected(!v.isSelected());

        if (v.isSelected()) {
            if (dealsFragment.selectedCategories == null) dealsFragment.selectedCategories = new ArrayList<>();
            // The clear-all chip is added only when the first category is chosen, which keeps it
            // at index 0 as removeFromSelected's i + 1 offset expects.
            if (dealsFragment.selectedCategories.size() == 0) {
                dealsFragment.flSelectedFilterItems.addView(dealsFragment.getSelectedView(null), dealsFragment.getParams());
            }
            dealsFragment.selectedCategories.add(v);
            dealsFragment.flSelectedFilterItems.addView(dealsFragment.getSelectedView((OfferCategoryResponse) v.getTag()), dealsFragment.getParams());
            tvFilterItem.setTextColor(Color.WHITE);
            Utils.changeBackgroundColor(
                    v,
                    dealsFragment.getColor(R.color.colorPrimary),
                    dealsFragment.getColor(R.color.colorPrimary),
                    Utils.convertDiptoPix(dealsFragment.getActivity(), 1));
        } else {
            // reload is false, so deselecting inside the open panel does not filter again; Apply
            // does that.
            dealsFragment.removeFromSelected((OfferCategoryResponse) v.getTag(), false);
            tvFilterItem.setTextColor(ContextCompat.getColor(dealsFragment.getActivity(), R.color.grey));
            Utils.changeBackgroundColor(
                    v,
                    Color.parseColor("#F7F8FA"),
                    Color.parseColor("#D4DCE1"),
                    Utils.convertDiptoPix(dealsFragment.getActivity(), 1));
        }
    }
}
