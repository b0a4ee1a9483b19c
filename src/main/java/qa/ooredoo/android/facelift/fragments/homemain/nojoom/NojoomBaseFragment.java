/*
 * Shared helpers for the Nojoom fragments. One maps a category code to a badge title string
 * resource, and another maps a partner category title to a display color. getNumbers and
 * isInServiceIds override RootFragment hooks. getNumbers walks the services from
 * getAllServiceNumbers and asks isInServiceIds about each service id. isInServiceIds rebuilds its
 * list from getServiceIds on every call, so a subclass that overrides getServiceIds changes both
 * methods.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.Service;

public abstract class NojoomBaseFragment extends RootFragment {

    /**
     * Checks run gold, silver, nokhba, red in that order; the code sets do not overlap, so the
     * order does not change the result. A null or unlisted code, e.g. "XYZ", gives -1, which
     * callers must handle before using it as a string resource.
     */
    protected int getNojoomBadgeTitle(String category) {
        if (isGold(category)) return R.string.gold;
        if (isSilver(category)) return R.string.silver;
        if (isNokhba(category)) return R.string.al_nokhba;
        if (isRed(category)) return R.string.red;
        return -1;
    }

    /**
     * Calling equals on the constant makes this and the other category predicates return false for
     * a null category instead of throwing.
     */
    protected boolean isNokhba(String category) {
        return "ALG".equals(category) || "ALN".equals(category) ||
                "ALH".equals(category) || "ALK".equals(category);
    }

    protected boolean isGold(String category) {
        return "SHH".equals(category) || "HGH".equals(category) ||
                "SHT".equals(category) || "HON".equals(category);
    }

    protected boolean isSilver(String category) {
        return "MID".equals(category) || "SMT".equals(category);
    }

    protected boolean isRed(String category) {
        return "BAS".equals(category) || "SBT".equals(category);
    }

    /**
     * Compares title, ignoring case, against each localized partner category name from resources
     * in turn and returns the parsed color of the first match; several categories share a color.
     * An unmatched title gives 0, a fully transparent color int. Needs a non-null title and an
     * attached activity, since every branch calls getActivity().getString.
     */
    protected int getPartnerColor(String title) {
        if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_confectionary))) {
            return Color.parseColor("#F6656B");
        } else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_charity))) {
            return Color.parseColor("#FAAD28");
        } else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_travel))) {
            return Color.parseColor("#5ACFE2");
        } else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_electronics))) {
            return Color.parseColor("#20C8B2");
        } else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_finance))) {
            return Color.parseColor("#09C8FD");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_gourmet_food))) {
            return Color.parseColor("#F6656B");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_floral))) {
            return Color.parseColor("#FBAD28");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_insurance))) {
            return Color.parseColor("#5ACFE2");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_grocery))) {
            return Color.parseColor("#20C8B2");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_hotel))) {
            return Color.parseColor("#09C8FD");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_health))) {
            return Color.parseColor("#F68E92");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_optics))) {
            return Color.parseColor("#F6656B");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_restaurants))) {
            return Color.parseColor("#FBAD28");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_jewellery))) {
            return Color.parseColor("#5ACFE2");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_perfumes))) {
            return Color.parseColor("#20C8B2");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_automotive))) {
            return Color.parseColor("#09C7FC");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_retail_outlets))) {
            return Color.parseColor("#AB9EEE");
        }else if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_entertainment))) {
            return Color.parseColor("#AB9EEE");
        }
        return 0;
    }


    /**
     * Builds a new array on each call; the ids are turned into strings so they can be compared
     * directly with Service.getServiceId() values.
     */
    protected String[] getServiceIds() {
        return new String[]{
                String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.CRMIDs.shahrySubscription),
                String.valueOf(Constants.CRMIDs.mobileBroadband)
        };
    }


    @Override
    protected List<String> getNumbers() {
        List<String> allNumbers = new ArrayList<>();
        List<Service> allServicesNumbers = getAllServiceNumbers();
        // Debug logging only; the count and each id are written under an empty tag.
        Log.d("", "getNumbers: "+allServicesNumbers.size());

        for (Service service : allServicesNumbers
        ) {
            Log.d("", "getNumbers: "+service.getServiceId());

            // A number is kept when its service id is one of getServiceIds, or when it has no id
            // (null or empty) and is prepaid; all other services are dropped. The order follows
            // getAllServiceNumbers, and a number that appears in two services is added twice.
            if(isInServiceIds(service.getServiceId())) {
                allNumbers.add(service.getServiceNumber());
            }else if( (service.getServiceId()==null || service.getServiceId().isEmpty()) && service.getPrepaid()){
                allNumbers.add(service.getServiceNumber());
            }


        }
        return allNumbers;
    }

    @Override
    protected boolean isInServiceIds(String serviceIds) {
        String[] serviceIdsArr = getServiceIds();
        for (String id : serviceIdsArr) {
            if (id.equals(serviceIds)) return true;
        }
        return false;
    }
}
