/*
 * Finds the range entry that matches a card number. findBinRangeByPan walks an iterator over a
 * collection got from the context and returns the first entry whose range test against a value
 * derived from the PAN succeeds. findBinRangeByMaskedPan derives a digit string from the masked
 * PAN and tries ever longer prefixes of it with a context lookup, returning the first non-null
 * result. getFirstDigitsFromMaskedPan runs a pattern match on the masked PAN and returns a group,
 * or null.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BinRange;
import mobi.ixtevan.securecheckout.com.SupportedCard;

public class BinRangeHelper {

    /**
     * Static, so one value is shared by every caller in the process.
     */
    public static String detectedBinRangeEntry;

    public static Map.Entry<BinRange, SupportedCard> findBinRangeByPan(Context context, String pan) {
        Object binRanges = LibApplication.ii_14(context, 3149);
        // The range collection is fetched before this check, but its entries are not iterated when
        // the pan is rejected.
        if (LibApplication.ii_48(pan, 3450)) {
            return null;
        }
        Object iterator = LibApplication.ii_14(LibApplication.ii_14(binRanges, 4153), 927);
        while (LibApplication.ii_48(iterator, 560)) {
            Object binEntry = LibApplication.ii_14(iterator, 831);

            // A NumberFormatException for one entry does not end the search; the loop goes on to
            // the next entry.
            try {
                if (LibApplication.ii_50(LibApplication.ii_14(binEntry, 892), LibApplication.ii_8(pan, 3238), 1410)) {
                    return (Map.Entry<BinRange, SupportedCard>) binEntry;
                }
            } catch (NumberFormatException e) {
                // not a number: try the next range
            }
        }

        // Also reached when the collection is empty.
        return null;
    }

    public static Map.Entry<BinRange, SupportedCard> findBinRangeByMaskedPan(Context context, String maskedPan) {
        if (LibApplication.ii_48(maskedPan, 261)) {
            return null;
        }
        Object digitsOfMaskedPan = LibApplication.ii_14(maskedPan, 4509);
        if (LibApplication.ii_48(digitsOfMaskedPan, 261)) {
            return null;
        }

        int length = LibApplication.ii_5(digitsOfMaskedPan, 295);
        // With a digit length of 4, the bounds passed are (0,1), (0,2), (0,3) and (0,4), so the
        // shortest prefix that yields an entry wins.
        for (int i = 0; i < length; ++i) {
            Object partialPan = LibApplication.ii_16(digitsOfMaskedPan, 0, i + 1, 281);
            Object entry = LibApplication.ii_18(context, partialPan, 2433);
            if (entry != null) {
                // This call is made only on the matching prefix, just before returning.
                LibApplication.ii_25(partialPan, 6195);
                return (Map.Entry<BinRange, SupportedCard>) entry;
            }
        }

        return null;
    }

    public static String getFirstDigitsFromMaskedPan(String maskedPan) {
        Object matcher = LibApplication.ii_18(LibApplication.ii_14(Application.decryptString(""), 6290), maskedPan, 6029);
        // Null is returned when the match test fails.
        return LibApplication.ii_48(matcher, 4011) ? (String) LibApplication.ii_14(matcher, 1409) : null;
    }

}
