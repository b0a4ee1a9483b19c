/*
 * Offers static currency-code helpers that hand every check and lookup to LibApplication, pairing
 * the given code with the value from fieldAt(1477); the two getters share one guard and one
 * lookup.
 */
package mobi.ixtevan.securecheckout.util;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.LibApplication;

public class CurrencyUtil {

    /**
     * Runs once when the class is loaded, before any static method here can run.
     */
    static

    {
        LibApplication.invokeOn(LibApplication.fieldAt(2058), 3960);
    }

    static HashMap<String, Currency> currencyHashMap;

    public static boolean validate(String pCurrencyCode) {

        // The result is whatever checkWith returns.
        if (( LibApplication.checkWith(LibApplication.fieldAt(1477), pCurrencyCode, 2081))) {
            return true;
        }

        return false;
    }

    public static Currency getCurrencyFromCode(String pCurrencyCode) {
        // When checkValue rejects the code, this returns null without doing the lookup.
        if (LibApplication.checkValue(pCurrencyCode, 4154)) {
            return ((Currency) LibApplication.lookup(LibApplication.fieldAt(1477), pCurrencyCode, 519));
        }

        return null;
    }

    public static String getCurrencyNumericCode(String pCurrencyCode) {
        if (LibApplication.checkValue(pCurrencyCode, 4154)) {
            // Uses the same guard and lookup as getCurrencyFromCode, then queries that result, so
            // both getters return null for the same codes.
            return ((String) LibApplication.query(LibApplication.lookup(LibApplication.fieldAt(1477), pCurrencyCode, 519), 4597));
        }

        return null;
    }

}
