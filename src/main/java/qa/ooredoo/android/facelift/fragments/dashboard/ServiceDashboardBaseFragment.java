/*
 * Shared base for service dashboard fragments. It finds the service and account for the current
 * service number in whichever user is logged in, turns megabyte amounts into short labels with a
 * smaller unit suffix, and builds bonus cards and totals from usage arrays. Lookups go through
 * getUser, which prefers the normally logged-in user over the MSISDN user. The Subscriber lookups
 * also match the subclass's getServiceId. When the container's openSub flag is set and the One TV
 * dashboard holds a non-empty linked id, the first match clears openSub, so only one lookup takes
 * that path.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

public abstract class ServiceDashboardBaseFragment extends Base2021Fragment {
    public String[] units = {"ميغا","غيغا", "تيرا"};

    /**
     * Picks the overload by the user's runtime type. Any other type, and null, fails both
     * instanceof tests and gives null.
     */
    protected Service getCurrentService(String serviceNumber, Object user) {
        if (user instanceof Subscriber) {
            return getCurrentService(serviceNumber, (Subscriber) user);
        } else if (user instanceof AuthenticatedSubscriber) {
            return getCurrentService(serviceNumber, (AuthenticatedSubscriber) user);
        }
        return null;
    }

    /**
     * Returns the first non-null service, in account order, whose trimmed number equals
     * serviceNumber and whose id equals getServiceId(). This differs from
     * getCurrentService(String, Subscriber) only in the openSub branch: a match clears openSub but
     * leaves the service's id and the dashboard's linked id untouched.
     */
    protected Service getSubCurrentService(String serviceNumber, Subscriber subscriber) {
        // isEmpty is called on this whenever openSub is set, so it must be non-null then.
        String linkedServiceNumber = OoredooOneDashBoardFragment.Companion.getServiceId();

        for (Account account : subscriber.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }
            for (Service service : account.getServices()) {
                if (service == null) {
                    continue;
                }
                if(ServiceDashboardContainerFragment.openSub){
                    if(!linkedServiceNumber.isEmpty()) {
                        // In this branch the service's own id is not compared. The linked id must
                        // equal the subclass's id, and the service number must match.
                        if (service.getServiceNumber().trim().equals(serviceNumber) && linkedServiceNumber.equals(getServiceId())) {
                            ServiceDashboardContainerFragment.openSub = false;
                            return service;

                        }
                    }else{
                        // With no linked id pending, the match is the same as the normal path. The
                        // null check keeps services without an id from ever matching.
                        if (service.getServiceNumber().trim().equals(serviceNumber)&& service.getServiceId()!=null && service.getServiceId().equals(getServiceId())) {
                            return service;
                        }
                    }
                }else{

                    if (service.getServiceNumber().trim().equals(serviceNumber)&& service.getServiceId()!=null && service.getServiceId().equals(getServiceId())) {
                        return service;
                    }
                }
            }
        }

        return null;
    }
    /**
     * Main lookup for a Subscriber. Outside the openSub case, a service matches only when both its
     * trimmed number and its id fit, so two services that share a number are told apart by id.
     */
    protected Service getCurrentService(String serviceNumber, Subscriber subscriber) {
        String linkedServiceNumber = OoredooOneDashBoardFragment.Companion.getServiceId();
        for (Account account : subscriber.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }
            for (Service service : account.getServices()) {
                if (service == null) {
                    continue;
                }
                if(ServiceDashboardContainerFragment.openSub){
                    if(!linkedServiceNumber.isEmpty()){
                        if (service.getServiceNumber().trim().equals(serviceNumber) && linkedServiceNumber.equals(getServiceId())) {
                            // openSub is cleared before returning, so the next lookup takes the
                            // normal id-matching path.
                            ServiceDashboardContainerFragment.openSub = false;
                            // The matched service takes the linked id, so later comparisons of its
                            // id against getServiceId() see the linked value.
                            service.setServiceId(linkedServiceNumber);
                            OoredooOneDashBoardFragment.Companion.setServiceId();
                            return service;

                        }

                    }else{
                        if (service.getServiceNumber().trim().equals(serviceNumber)&& service.getServiceId()!=null && service.getServiceId().equals(getServiceId())) {
                            return service;
                        }
                    }
                }else {
                    if (service.getServiceNumber().trim().equals(serviceNumber)&& service.getServiceId()!=null && service.getServiceId().equals(getServiceId())) {
                        return service;
                    }
                }
            }
        }

        return null;
    }
    /**
     * Authenticated accounts are matched by trimmed number only, with the id ignored. If several
     * services share a number, the first in account order wins.
     */
    protected Service getCurrentService(String serviceNumber, AuthenticatedSubscriber subscriber) {

        for (AuthenticatedSubscriberAccount account : subscriber.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }
            for (Service service : account.getServices()) {
                if (service == null) {
                    continue;
                }
                if (service.getServiceNumber().trim().equals(serviceNumber)) {
                    return service;
                }
            }
        }

        return null;
    }
    /**
     * Returns the account that holds the first service whose trimmed number matches. A null
     * subscriber, or no match, gives null.
     */
    protected Account getCurrentAccount(String serviceNumber, Subscriber subscriber) {

        if(subscriber == null)
            return null;

        for (Account account : subscriber.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }
            for (Service service : account.getServices()) {
                if (service == null) {
                    continue;
                }
                if (service.getServiceNumber().trim().equals(serviceNumber)) {
                    return account;
                }
            }
        }

        return null;
    }
    /**
     * Same number-only search as the Subscriber overload, over authenticated accounts.
     */
    protected AuthenticatedSubscriberAccount getCurrentAccount(String serviceNumber, AuthenticatedSubscriber subscriber) {

        if(subscriber == null)
            return null;

        for (AuthenticatedSubscriberAccount account : subscriber.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }
            for (Service service : account.getServices()) {
                if (service == null) {
                    continue;
                }
                if (service.getServiceNumber().trim().equals(serviceNumber)) {
                    return account;
                }
            }
        }

        return null;
    }

    /**
     * With neither user present this returns a new empty Service. With a user present but no
     * matching service, it returns null.
     */
    protected Service getMyService() {
        if (Utils.getUser() != null)
            return getCurrentService(getServiceNumber(), Utils.getUser());
        else if (Utils.getUserByMSISDN() != null)
            return getCurrentService(getServiceNumber(), Utils.getUserByMSISDN());
        else
            return new Service();
    }

    /**
     * Same preference order as getMyService. The Object result feeds the type dispatch in
     * getCurrentService(String, Object).
     */
    protected Object getUser() {
        if (Utils.getUser() != null)
            return Utils.getUser();
        else if (Utils.getUserByMSISDN() != null)
            return Utils.getUserByMSISDN();
        else
            return null;
    }

    public abstract String getServiceId();

    public abstract String getServiceNumber();

    // Parses an MB amount and formats it as a short label; falls back to the raw text
    public SpannableString humanReadableByteCountSpan(String mb) {

        try {
            double bytes = Double.parseDouble(mb);
            return humanReadableByteCountSpan(bytes, true);
        } catch (Exception e) {
            e.printStackTrace();
            // Text that does not parse, such as "abc", is returned as it is, without a size span.
            return new SpannableString(mb);
        }
    }

    /**
     * mb must be non-null, because it is unboxed for the call.
     */
    public SpannableString humanReadableByteCountSpan(Double mb) {
        return humanReadableByteCountSpan(mb, true);
    }

    // MB amount to a short label with a slightly smaller unit suffix, e.g. 900.12 -> 900.12MB, 1500 -> 1.5GB
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si) {
        // si picks 1000 or 1024 as the divisor. Both one-argument overloads pass true.
        int unit = si ? 1000 : 1024;

        // Amounts below one unit keep the raw double text. For example, 900.12 gives "900.12MB"
        // and 5 gives "5.0MB", because the double prints with ".0".
        if (bytes < unit) {
            Localization.isArabic();
            String output = (Localization.isArabic() ? bytes + " ميغا" : bytes + " MB").replace(" ", "");
            SpannableString spannableString = new SpannableString(output);

            try {
                // The span covers only the unit suffix, so the digits keep full size. The
                // catch covers setSpan failures.
                spannableString.setSpan(new RelativeSizeSpan(0.9f), output.length() - (Localization.isArabic() ? "ميغا" : "MB").length(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size

            } catch (Exception e) {
                e.printStackTrace();
            }

            return spannableString;
        }

        // Whole-number logarithm in base unit. For example, 1500 gives log1000(1500) ≈ 1.06, so
        // exp is 1, and 2,500,000 gives exp 2.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = "";
        if (Localization.isArabic()) {
            try {
                // For exp 1 this takes the label at index 0. An exponent past the array's three
                // labels throws, and the catch falls back to the first label.
                pre =  units[exp - 1];
            } catch (Exception e) {
                pre =  units[0];
            }
        } else {
            // exp 1 takes the first letter, M, and exp 2 takes G. The letter is later followed by
            // "B".
            pre = "" + "MGTPE".charAt(exp - 1);
        }

        // Scales the amount into the chosen unit, e.g. 1500 / 1000^1 = 1.5.
        Double d = Double.parseDouble(String.valueOf(bytes / Math.pow(unit, exp)));

        // US symbols keep a '.' decimal point whatever the device locale. The ".00" pattern always
        // prints two decimals, and RoundingMode.DOWN truncates, so 1.999 becomes "1.99" and 1.5
        // becomes "1.50".
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('.');
        DecimalFormat roundedData = new DecimalFormat(".00", otherSymbols);
        roundedData.setRoundingMode(RoundingMode.DOWN);

        String result = roundedData.format(d);

        // Whole values lose their decimals, e.g. "1.00" becomes "1".
        if (result.contains(".") && result.endsWith("00")) {
            result =   result.substring(0, result.length() - 3);
        }
        else if (result.contains(".") && result.endsWith("00")) {
            result =   result.substring(0, result.length() - 1);
        }

        if(result.endsWith(".")){
            result  =  result.replace(".", "");
        }

         //removing trailing zero
            result = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", result, pre).replace(".00", "").replace(",00","");

        // Drops one trailing zero from the number part. For example, "1.50 MB" has first part
        // "1.50", so it becomes "1.5" + " " + "MB". In Arabic the second token is the label.
        try {
            String firstPart = result.split(" ")[0];
            if (result.contains(".") && firstPart.endsWith("0")) {
                result = result.substring(0, firstPart.length() - 1) + " " + result.split(" ")[1];
            } else if(result.contains(".") && firstPart.endsWith("00")) {
                result = result.substring(0, firstPart.length() - 3) + " " + result.split(" ")[1];
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", roundedData.format(d), pre).replace(".00", "").replace(",00","");
        }

        // The spaces are removed before the span is placed, so "1.5 MB" becomes "1.5MB".
        result = result.replace(" ", "");
        SpannableString spannableString = new SpannableString(result);
        // The span runs from the first occurrence of the prefix to the end, so the unit suffix is
        // drawn at 0.9 size and the digits stay full size.
        spannableString.setSpan(new RelativeSizeSpan(0.9f), result.indexOf(pre), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set size

        return spannableString;
    }

    /**
     * Counts as a bonus only from 1 upward, so "0.5" is false and " 2 " is true. Null or
     * non-numeric text is caught and gives false.
     */
    protected boolean bonusIsNotZero(String value) {
        try {
            return Double.parseDouble(value.trim()) >= 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True if any usage's segment equals the given one, ignoring case. A null array gives false.
     */
    protected boolean hasBonus(ShahryBonusUsage[] shahryBonusUsages, String segment) {
        if (shahryBonusUsages == null)
            return false;

        for (ShahryBonusUsage shahryBonusUsage : shahryBonusUsages) {
            if (shahryBonusUsage.getBonusSegement().equalsIgnoreCase(segment)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same test as the ShahryBonusUsage overload, using the offer segment instead.
     */
    protected boolean hasBonus(MyHalaOffersUsage[] myHalaOffersUsages, String segment) {
        if (myHalaOffersUsages == null)
            return false;

        for (MyHalaOffersUsage shahryBonusUsage : myHalaOffersUsages) {
            if (shahryBonusUsage.getMyHalaOfferSegment().equalsIgnoreCase(segment)) {
                return true;
            }
        }

        return false;
    }

    protected boolean isMBB() {
        // Relies on getCurrentService finding a service for the current number and user, then
        // compares its id, ignoring case, with the mobile broadband id.
        String serviceId = getCurrentService(getServiceNumber(), getUser()).getServiceId();
        return serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString());
    }

    /**
     * Builds one card per usage whose segment matches, in array order. A null array gives an empty
     * list.
     */
    protected ArrayList<CardItem> getShahryBonus(String segment, ShahryBonusUsage[] shahryBonusUsages) {

        ArrayList<CardItem> items = new ArrayList<>();

        if (shahryBonusUsages == null)
            return items;

        for (ShahryBonusUsage shahryBonusUsage : shahryBonusUsages) {

            if (shahryBonusUsage.getBonusSegement().equalsIgnoreCase(segment)) {
                CardItem item = new CardItem();
                item.setTitle(shahryBonusUsage.getBonusName());
                item.setValue(shahryBonusUsage.getTotalRemaining() + " " + shahryBonusUsage.getTotalUnit());
                // A remaining value of "-1" marks the card as unlimited.
                item.setUnlimited(shahryBonusUsage.getTotalRemaining().equalsIgnoreCase("-1"));

                item.setColor(getColor(R.color.bonus_color));
                // Subtitle precedence: a renewing bonus shows its renewal date. Otherwise the
                // total expiry is shown when the closest expiry is empty, or else the closest
                // remaining amount, unit and expiry. With both expiries empty and no renewal, no
                // subtitle is set.
                if (shahryBonusUsage.getIsRenewal()) {
                    item.setSubTitle(shahryBonusUsage.getRenewalDate());
                } else if (shahryBonusUsage.getClosestRemainingExpiry().isEmpty() && !shahryBonusUsage.getTotalRemainingExpiry().isEmpty()) {
                    item.setSubTitle(shahryBonusUsage.getTotalRemainingExpiry());
                } else if (!shahryBonusUsage.getClosestRemainingExpiry().isEmpty()) {
                    item.setSubTitle(shahryBonusUsage.getClosestRemaining() + shahryBonusUsage.getClosestUnit() + " " + shahryBonusUsage.getClosestRemainingExpiry());
                }
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Sums getTotalRemaining as integers over the matching segment. Unlike getShahryBonus, the
     * array must be non-null, and each remaining value must parse as an int.
     */
    protected Integer getShahryBonusTotal(String segment, ShahryBonusUsage[] shahryBonusUsages) {
        int total = 0;
        for (ShahryBonusUsage shahryBonusUsage : shahryBonusUsages) {
                if(shahryBonusUsage.getBonusSegement().equalsIgnoreCase(segment)) {
                    total += Integer.parseInt(shahryBonusUsage.getTotalRemaining());
                }
        }

        return total;
    }

    /**
     * Collects the user's other numbers, compared ignoring case. A number is kept if its id is in
     * getServiceIds. Numbers with any other non-empty id are skipped, and numbers with no id are
     * kept only if prepaid.
     */
    protected List<String> getMyEidiaNumbers(String serviceNumber) {
        List<String> eidaNumbers = new ArrayList<>();
        List<Service> myNumbers = getAllServiceNumbers();

        for( Service service :myNumbers){
            if(!service.getServiceNumber().equalsIgnoreCase(serviceNumber)) {
                if (isInServiceIds(service.getServiceId()))
                    eidaNumbers.add(service.getServiceNumber());
                else if (service.getServiceId() != null && !service.getServiceId().isEmpty()) {
                    continue;
                } else if (service.getPrepaid()) {
                    eidaNumbers.add(service.getServiceNumber());
                }
            }
        }
        return eidaNumbers;
    }

    /**
     * Normal users come first, then MSISDN users. Any exception, or no user at all, gives an empty
     * immutable list.
     */
    @Override
    protected List<Service> getAllServiceNumbers(){
        try{
            if (Utils.getUser() != null) {
                return getServicesOfNormalLoggedInUser();
            } else if (Utils.getUserByMSISDN() != null) {
                return getServicesOfMSISDNUser();
            }
        }catch(Exception e){
            // fall back to an empty list
        }
        return Collections.emptyList();
    }

    @Override
    protected boolean isInServiceIds(String serviceId) {
        String[] servicesIds = getServiceIds();
        for (String s : servicesIds) {
            if (s.equals(serviceId)) return true;
        }
        return false;
    }

    /**
     * Builds the five eligible ids afresh on each call. String.valueOf turns the numeric constants
     * and the CRMIDs values alike into comparable text.
     */
    private String[] getServiceIds() {
        return new String[]{String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID), String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID), String.valueOf(Constants.CRMIDs.shahrySubscription), String.valueOf(Constants.CRMIDs.mobileBroadband)};
    }

}
