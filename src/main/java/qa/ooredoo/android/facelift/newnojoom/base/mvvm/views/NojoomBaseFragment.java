/*
 * Abstract fragment base with helpers for its subclasses: it maps a badge code to a title string
 * resource, maps a partner category name to a color int, and filters the services from
 * getAllServiceNumbers down to their phone numbers. getNumbers and isInServiceIds override
 * RootFragment hooks, and both depend on getServiceIds, so editing that array changes which
 * numbers are returned. handleCloudError ties a view model's error stream to hiding the progress
 * indicator.
 */
package qa.ooredoo.android.facelift.newnojoom.base.mvvm.views;

import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.newnojoom.base.data.Status;
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel;
import qa.ooredoo.selfcare.sdk.model.Service;

public abstract class NojoomBaseFragment extends RootFragment {

    /**
     * Checks the tiers in the order gold, silver, isNokhba, red and returns the first match. Any
     * other code, including null, also falls back to R.string.red.
     */
    protected int getNojoomBadgeTitle(String badge) {
        if (isGold(badge)) return R.string.gold;
        if (isSilver(badge)) return R.string.silver;
        if (isNokhba(badge)) return R.string.al_nokhba;
        if (isRed(badge)) return R.string.red;
        return R.string.red;
    }

    /**
     * Each tier check calls equals on the literal, so a null code gives false instead of throwing.
     * Matching is exact and case-sensitive.
     */
    protected boolean isNokhba(String badgeCode) {
        return "ALG".equals(badgeCode) || "ALN".equals(badgeCode) || "ALH".equals(badgeCode) || "ALK".equals(badgeCode);
    }

    protected boolean isGold(String badgeCode) {
        return "SHH".equals(badgeCode) || "HGH".equals(badgeCode) || "SHT".equals(badgeCode) || "HON".equals(badgeCode);
    }

    protected boolean isSilver(String badgeCode) {
        return "MID".equals(badgeCode) || "SMT".equals(badgeCode);
    }

    protected boolean isRed(String badgeCode) {
        return "BAS".equals(badgeCode) || "SBT".equals(badgeCode);
    }

    /**
     * Compares the category, ignoring case, with localized names read from string resources, so it
     * must equal the current locale's text. For example, a resource value Travel matches TRAVEL.
     * Needs an attached fragment and a non-null category. Several categories share one color, and
     * the first matching branch wins.
     */
    protected int getPartnerColor(String category) {
        if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_confectionary))) {
            return Color.parseColor("#F6656B");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_charity))) {
            return Color.parseColor("#FAAD28");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_travel))) {
            return Color.parseColor("#5ACFE2");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_electronics))) {
            return Color.parseColor("#20C8B2");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_finance))) {
            return Color.parseColor("#09C8FD");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_gourmet_food))) {
            return Color.parseColor("#F6656B");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_floral))) {
            return Color.parseColor("#FBAD28");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_insurance))) {
            return Color.parseColor("#5ACFE2");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_grocery))) {
            return Color.parseColor("#20C8B2");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_hotel))) {
            return Color.parseColor("#09C8FD");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_health))) {
            return Color.parseColor("#F68E92");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_optics))) {
            return Color.parseColor("#F6656B");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_restaurants))) {
            return Color.parseColor("#FBAD28");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_jewellery))) {
            return Color.parseColor("#5ACFE2");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_perfumes))) {
            return Color.parseColor("#20C8B2");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_automotive))) {
            return Color.parseColor("#09C7FC");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_retail_outlets))) {
            return Color.parseColor("#AB9EEE");
        } else if (category.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_entertainment))) {
            return Color.parseColor("#AB9EEE");
        }

        // No category matched, so 0 is returned, which as a color int is fully transparent.
        return 0;
    }


    /**
     * A new array is built on each call. String.valueOf turns the CRM id constants into strings so
     * they can be compared with Service ids.
     */
    protected String[] getServiceIds() {
        return new String[]{String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.CRMIDs.shahrySubscription),
                String.valueOf(Constants.CRMIDs.mobileBroadband)
        };

    }


    /**
     * Keeps services whose id is listed, plus prepaid ones with a null or empty id, in source
     * order and without de-duplication. Example: services with a listed id, with an empty id and
     * prepaid, and with an unlisted id yield only the first two numbers.
     */
    @Override
    protected List<String> getNumbers() {
        List<String> serviceNumbers = new ArrayList<>();
        List<Service> services = getAllServiceNumbers();
        Log.d("", "getNumbers: " + services.size());
        for (Service s : services) {

            Log.d("", "getNumbers: " + s.getServiceId());
            // The id check runs first, so a prepaid service with a listed id is added only once.
            if (isInServiceIds(s.getServiceId()))
                serviceNumbers.add(s.getServiceNumber());

            else if ((s.getServiceId() == null || s.getServiceId().isEmpty()) && s.getPrepaid())
                serviceNumbers.add(s.getServiceNumber());
        }
        return serviceNumbers;
    }


    /**
     * Linear scan. Because equals is called on the listed id, a null id returns false.
     */
    @Override
    protected boolean isInServiceIds(String id) {
        for (String s : getServiceIds()) {
            if (s.equals(id))
                return true;
        }
        return false;
    }


    /**
     * Observes with this fragment as the lifecycle owner, and each emitted error hides progress
     * unless its status is AUTH_EXCEPTION. Every call adds another observer.
     */
    protected void handleCloudError(BaseViewModel mViewModel) {
        mViewModel.getMCloudException().observe(this, val -> {
            if (val.getStatus() != Status.AUTH_EXCEPTION)
                hideProgress();
        });
    }


}
