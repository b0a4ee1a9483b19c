/*
 * Gives dashboard fragments shared helpers to find the shown service and its account in the
 * logged-in user's data, to format data amounts as text with a smaller unit suffix, and to read
 * bonus usage lists. Lookups start from the user returned by Utils.getUser(), or from
 * Utils.getUserByMSISDN() when the first is absent, and compare trimmed stored service numbers
 * with getServiceNumber(). For Subscriber users, a service must also match getServiceId(). A
 * one-shot path driven by the static openSub flag instead matches on the card id held by
 * OoredooOneDashBoardFragment.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.text.Spannable;
import android.text.SpannableString;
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
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

/**
 * Subclasses supply the service number and id that every lookup here compares against.
 */
public abstract class ServiceDashboardBaseFragmentSecond extends RootFragment {


    /**
     * Compared with each Service's id in the Subscriber lookups, and with the card id when openSub
     * is set.
     */
    public abstract String getServiceId();


    /**
     * Compared, after trimming only the stored side, against each service's number.
     */
    public abstract String getServiceNumber();

    /**
     * Picks the overload from the runtime type of the user object, so callers can pass getUser()
     * directly; any other type, including null, yields null.
     */
    protected Service getCurrentService(String serviceNumber, Object user) {
        if (user instanceof Subscriber) {
            return getCurrentService(serviceNumber, (Subscriber) user);
        } else if (user instanceof AuthenticatedSubscriber) {
            return getCurrentService(serviceNumber, (AuthenticatedSubscriber) user);
        } else {
            return null;
        }
    }

    /**
     * Works like the Subscriber form of getCurrentService and also clears openSub on a card-id
     * match, but it neither stamps the card id onto the service nor calls the companion's
     * setServiceId().
     */
    protected Service getSubCurrentService(String serviceNumber, Subscriber subscriber) {
        // A non-empty card id switches matching from the service's own id to a comparison between
        // the card id and getServiceId().
        String CardID=OoredooOneDashBoardFragment.Companion.getServiceId();
        for (Account account : subscriber.getAccounts()) {
            if (account != null && account.getServices() != null)
                for (Service service : account.getServices()) {
                    if (service != null) {
                    if (ServiceDashboardContainerFragment.openSub) {
                        if (!CardID.isEmpty()) {
                            if (service.getServiceNumber().trim().equals(serviceNumber)&&CardID.equals(getServiceId())) {
                                ServiceDashboardContainerFragment.openSub=false;
                                return service;}
                            }else {
                                if (service.getServiceNumber().trim().equals(serviceNumber)&&service.getServiceId()!=null&&service.getServiceId().equals(getServiceId())) {
                                    return service;}
                        }
                    }else {
                        if (service.getServiceNumber().trim().equals(serviceNumber)&&service.getServiceId()!=null&&service.getServiceId().equals(getServiceId())) {
                            return service;}
                        }
                    }
                }
        }
        return null;
    }

    /**
     * Returns the first service across all accounts whose trimmed number equals serviceNumber and
     * whose id fits the active rule; null accounts, null service lists and null services are
     * skipped, and null is returned when nothing matches.
     */
    protected Service getCurrentService(String serviceNumber, Subscriber subscriber) {
        String CardID=OoredooOneDashBoardFragment.Companion.getServiceId();
        for (Account account : subscriber.getAccounts()) {
            if (account != null && account.getServices() != null)
                for (Service service : account.getServices()) {
                    if (service != null) {
                    if (ServiceDashboardContainerFragment.openSub) {
                        // With an empty card id, even while openSub is set, matching falls back to
                        // the service's own id.
                        if (!CardID.isEmpty()) {
                            if (service.getServiceNumber().trim().equals(serviceNumber)&&CardID.equals(getServiceId())) {
                                // Clearing the flag first makes this card-id path run for one
                                // successful lookup only; later calls use the plain id rule.
                                ServiceDashboardContainerFragment.openSub=false;
                                // Writing the card id onto the returned service lets later
                                // plain-id lookups, such as isMBB, see it under that id.
                                service.setServiceId(CardID);
                                OoredooOneDashBoardFragment.Companion.setServiceId();
                                return service;
                        }
                    }
                        else {
                            if (service.getServiceNumber().trim().equals(serviceNumber)&&service.getServiceId()!=null&&service.getServiceId().equals(getServiceId())) {
                            return service;
                        }
                    }
                    }else {
                        if (service.getServiceNumber().trim().equals(serviceNumber)&& service.getServiceId() != null && service.getServiceId().equals(getServiceId())) {
                            return service;
                        }
                        }
                    }
                }
        }
        return null;
    }

    /**
     * Authenticated users are matched on service number alone, with no service id check and no
     * openSub handling.
     */
    protected Service getCurrentService(String serviceNumber, AuthenticatedSubscriber subscriber) {
        for (AuthenticatedSubscriberAccount account : subscriber.getAccounts()) {
            if (account != null && account.getServices() != null)
                for (Service service : account.getServices()) {
                    if (service != null) {
                        if (service.getServiceNumber().trim().equals(serviceNumber)) {
                            return service;
                        }
                    }
                }
        }
        return null;
    }

    /**
     * Returns the account that holds the first service with a matching number, or null for a null
     * subscriber or no match.
     */
    protected Account getCurrentAccount(String serviceNumber, Subscriber subscriber) {
        if (subscriber == null) return null;
        for (Account account : subscriber.getAccounts()) {
            if (account != null && account.getServices() != null)
                for (Service service : account.getServices()) {
                    if (service != null) {
                        if (service.getServiceNumber().trim().equals(serviceNumber)) {
                            return account;
                        }
                    }
                }
        }
        return null;
    }

    /**
     * Same search as the Subscriber overload, over AuthenticatedSubscriberAccount entries.
     */
    protected AuthenticatedSubscriberAccount getCurrentAccount(String serviceNumber, AuthenticatedSubscriber subscriber) {
        if (subscriber == null) return null;
        for (AuthenticatedSubscriberAccount account : subscriber.getAccounts()) {
            if (account != null && account.getServices() != null)
                for (Service service : account.getServices()) {
                    if (service != null) {
                        if (service.getServiceNumber().trim().equals(serviceNumber)) {
                            return account;
                        }
                    }
                }
        }
        return null;
    }

    /**
     * Gives an empty Service only when neither user source is set; with a user present but no
     * matching service, the overload's null comes back unchanged.
     */
    protected Service getMyService() {
        if (Utils.getUser() != null) {
            return getCurrentService(getServiceNumber(), Utils.getUser());
        } else if (Utils.getUserByMSISDN() != null) {
            return getCurrentService(getServiceNumber(), Utils.getUserByMSISDN());
        }
        return new Service();
    }

    /**
     * The same precedence as getMyService, so both always read from the same user source.
     */
    protected Object getUser() {
        if (Utils.getUser() != null) {
            return Utils.getUser();
        } else if (Utils.getUserByMSISDN() != null) {
            return Utils.getUserByMSISDN();
        }
        return null;
    }

    /**
     * Text that fails to parse is returned unchanged as a span with no sizing.
     */
    public SpannableString humanReadableByteCountSpan(String text) {
        try {
            return humanReadableByteCountSpan(Double.parseDouble(text), true);
        } catch (Exception e) {
            e.printStackTrace();
            return new SpannableString(text);
        }
    }

    public SpannableString humanReadableByteCountSpan(Double bytes) {
        return humanReadableByteCountSpan(bytes, true);
    }

    /**
     * The input is treated as already scaled, so the first prefix is M. Example: 1500 gives exp 1
     * and "1.50", the trailing zero is dropped to "1.5", and the result is "1.5MB" with the span
     * starting at "M".
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit keep Double's own text. For example, 500 becomes "500.0MB", and
        // only the unit suffix is shrunk.
        if (bytes < unit) {
            Localization.isArabic();
            String finalText = Localization.isArabic() ? bytes + " " + "ميغا" : bytes + " " + "MB";
            finalText = finalText.replace(" ", "");
            SpannableString abbreviation = new SpannableString(finalText);

            try {
                abbreviation.setSpan(new RelativeSizeSpan(0.9f), finalText.length() - (Localization.isArabic() ? "ميغا" : "MB").length(), finalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }


            return abbreviation;
        }

        // Integer part of the base-unit logarithm picks the scale: 1000 to 999999 give 1 and 1e6
        // upward gives 2 when si is true.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre;
        if (Localization.isArabic()) {
            try {
                // exp beyond the three Arabic entries lands in the catch and falls back to the
                // first entry.
                pre = units[exp - 1];
            } catch (Exception e) {
                pre = units[0];
            }
        } else {
            // English prefixes cover exp 1 to 5.
            pre = "" + ("MGTPE").charAt(exp - 1);
        }

        // Dividing by unit^exp leaves a mantissa of at least 1, so the ".00" pattern always prints
        // an integer part before the point.
        Double finalNumber = Double.parseDouble(String.valueOf(bytes / Math.pow(unit, exp)));
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator('.');
        // Two fixed decimals, truncated rather than rounded, so 1.999 prints "1.99".
        DecimalFormat df2 = new DecimalFormat(".00", decimalFormatSymbols);
        df2.setRoundingMode(RoundingMode.DOWN);

        String finalText = df2.format(finalNumber);
        // A whole mantissa such as "2.00" loses its point and both zeros to become "2".
        if (finalText.contains(".") && finalText.endsWith("00")) {
            finalText = finalText.substring(0, finalText.length() - 3);
        } else if (finalText.contains(".") && finalText.endsWith("00")) {
            finalText = finalText.substring(0, finalText.length() - 1);
        }

        if (finalText.endsWith(".")) {
            finalText = finalText.replace(".", "");

        }

        // English adds "B" after the prefix; Arabic uses the prefix word alone.
        finalText = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", finalText, pre);
        finalText = finalText.replace(".00", "");
        finalText = finalText.replace(",00", "");
        try {
            // The number part before the space decides the trim: "1.50" ends in "0" and is cut to
            // "1.5", keeping the unit after it.
            String spaceSeperator = finalText.split(" ")[0];
            if (finalText.contains(".") && spaceSeperator.endsWith("0")) {
                finalText = finalText.substring(0, spaceSeperator.length() - 1) + " " + finalText.split(" ")[1];
            } else if (finalText.contains(".") && spaceSeperator.endsWith("00")) {
                finalText = finalText.substring(0, spaceSeperator.length() - 3) + " " + finalText.split(" ")[1];
            }

        } catch (Exception e) {
            e.printStackTrace();
            // If the trim step throws, the untrimmed two-decimal value is used with only ".00" and
            // ",00" removed.
            finalText = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", df2.format(finalNumber), pre);
            finalText = finalText.replace(".00", "");
            finalText = finalText.replace(",00", "");
        }
        // Spaces are removed before the span is placed, so indexOf(pre) points into the final
        // text.
        finalText = finalText.replace(" ", "");
        SpannableString abbreviation = new SpannableString(finalText);
        // The suffix is drawn at 90% of the number's size; in English the prefix is the first
        // letter in the text, so the span starts at the unit.
        abbreviation.setSpan(new RelativeSizeSpan(0.9f), finalText.indexOf(pre), finalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return abbreviation;
    }

    /**
     * Arabic scale words indexed by exp - 1 in humanReadableByteCountSpan.
     */
    public String[] units = new String[]{"ميغا", "غيغا", "تيرا"};

    /**
     * True only when the trimmed value parses to at least 1, so "0.5" gives false; null or
     * unparseable input is caught and also gives false.
     */
    protected boolean bonusIsNotZero(String total) {
        try {
            if (Double.parseDouble(total.trim()) >= 1) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Segment comparison ignores case; a null array means no bonus.
     */
    protected boolean hasBonus(ShahryBonusUsage[] bonusUsages, String shahryType) {
        if (bonusUsages == null) return false;
        for (ShahryBonusUsage bonusUsage : bonusUsages ) {
            if (bonusUsage.getBonusSegement().equalsIgnoreCase(shahryType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check over MyHala offers, matching their offer segment.
     */
    protected boolean hasBonus(MyHalaOffersUsage[] myHalaOfferUsage, String myhalaType) {
        if (myHalaOfferUsage == null) return false;
        for (MyHalaOffersUsage myHalaOfferUsage1 : myHalaOfferUsage ) {
            if (myHalaOfferUsage1.getMyHalaOfferSegment().equalsIgnoreCase(myhalaType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the current service through getUser() and compares its id, ignoring case, with the
     * mobile broadband CRM id's string form.
     */
    protected boolean isMBB() {
        return getCurrentService(getServiceNumber(), getUser()).getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString());
    }


    /**
     * Builds one card per usage whose segment matches, ignoring case; a null array gives an empty
     * list.
     */
    protected ArrayList<CardItem> getShahryBonus(String shahryBonus, ShahryBonusUsage[] shahryServiceUsages) {
        ArrayList<CardItem> cardItems = new ArrayList<>();
        if (shahryServiceUsages == null) return cardItems;
        for (ShahryBonusUsage bonusUsage : shahryServiceUsages) {
            if (bonusUsage.getBonusSegement().equalsIgnoreCase(shahryBonus)) {
                CardItem cardItem = new CardItem();
                cardItem.setTitle(bonusUsage.getBonusName());
                cardItem.setValue(bonusUsage.getTotalRemaining() + " " + bonusUsage.getTotalUnit());
                // A remaining value of "-1" marks the card as unlimited.
                cardItem.setUnlimited(bonusUsage.getTotalRemaining().equalsIgnoreCase("-1"));
                cardItem.setColor(getColor(R.color.bonus_color));

                // Subtitle order: renewal date for renewals; otherwise the total expiry when no
                // closest expiry exists; otherwise the closest amount, unit and expiry; if none
                // apply, no subtitle is set.
                if (bonusUsage.getIsRenewal()) {
                    cardItem.setSubTitle(bonusUsage.getRenewalDate());
                } else if (bonusUsage.getClosestRemainingExpiry().isEmpty() && !bonusUsage.getTotalRemainingExpiry().isEmpty()) {
                    cardItem.setSubTitle(bonusUsage.getTotalRemainingExpiry());
                } else if (!bonusUsage.getClosestRemainingExpiry().isEmpty()) {
                    cardItem.setSubTitle(bonusUsage.getClosestRemaining() + bonusUsage.getClosestUnit() + " " + bonusUsage.getClosestRemainingExpiry());
                }
                cardItems.add(cardItem);
            }
        }
        return cardItems;
    }

    /**
     * Sums the remaining amounts, parsed as integers, of usages whose segment matches, ignoring
     * case.
     */
    protected Integer getShahryBonusTotal(String shahryBonus, ShahryBonusUsage[] shahryServiceUsages) {
        int total = 0;
        for (ShahryBonusUsage bonusUsage : shahryServiceUsages) {
            if (bonusUsage.getBonusSegement().equalsIgnoreCase(shahryBonus)) {
                total += Integer.parseInt(bonusUsage.getTotalRemaining());
            }
        }
        return total;
    }

    /*Get Myeidia Individual type numbers*/
    protected List<String> getMyEidiaNumbers(String currentNumber) {
        // Leaves out the current number, ignoring case, and adds services whose id is in
        // getServiceIds(), or prepaid services with no id.
        List<String> myeidiaNumbers = new ArrayList<>();
        for (Service serviceNumber : getAllServiceNumbers()) {
            if (!serviceNumber.getServiceNumber().equalsIgnoreCase(currentNumber)) {
                if (isInServiceIds(serviceNumber.getServiceId())) {
                    myeidiaNumbers.add(serviceNumber.getServiceNumber());
                } else //noinspection ConstantConditions
                    if ((serviceNumber.getServiceId() == null || serviceNumber.getServiceId().isEmpty()) && serviceNumber.getPrepaid())
                        myeidiaNumbers.add(serviceNumber.getServiceNumber());

            }
        }
        return myeidiaNumbers;
    }

    /**
     * Any exception while gathering services yields an empty list instead of reaching the caller.
     */
    @Override
    protected List<Service> getAllServiceNumbers() {
        try {
            if (Utils.getUser() != null) {
                return getServicesOfNormalLoggedInUser();
            } else if (Utils.getUserByMSISDN() != null) {
                return getServicesOfMSISDNUser();
            } else {
                return Collections.emptyList();
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Five CRM ids as strings, rebuilt on each call.
     */
    private String[] getServiceIds() {
        return new String[]{String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID), String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID), String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID), String.valueOf(Constants.CRMIDs.shahrySubscription), String.valueOf(Constants.CRMIDs.mobileBroadband)};
    }

    /**
     * Uses exact string equality, so a null id never matches.
     */
    @Override
    protected boolean isInServiceIds(String serviceId) {
        for (String service_id : getServiceIds()) {
            if (service_id.equals(serviceId)) {
                return true;
            }
        }
        return false;
    }
}
