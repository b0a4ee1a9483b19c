/*
 * ArrayAdapter over a String array that shows one country per row. Each row's name comes from one
 * of two i_69 arrays, picked by a comparison against a decrypted string. The secondary text is
 * filled only when a country object is found for that position. Failures of type IOException are
 * caught and passed to ii_25 instead of being thrown.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.io.IOException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

/**
 * CountriesListAdapter is the adapter class for the list of countries
 */
public class CountriesListAdapter extends ArrayAdapter<String> {

    private Context context;
    private String[] values;

    public CountriesListAdapter(Context context, String[] values) {
        // The layout resource i_4(6211) given to the super constructor is the same one getView
        // inflates for each row.
        super(context, LibApplication.i_4(6211), values);
        LibApplication.ii_32(this, context, 1196);
        LibApplication.ii_32(this, values, 5125);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not read.
        Object rowView = LibApplication.ii(LibApplication.ii_18(LibApplication.ii_14(this, 456),
                Application.decryptString(""),
                4149), LibApplication.i_4(6211), parent, false, 4475);
        Object textView = LibApplication.ii_15(rowView, LibApplication.i_4(3179), 22);
        Object codeTextView = LibApplication.ii_15(rowView, LibApplication.i_4(5369), 22);
        LibApplication.ii_27(codeTextView, 2, 4938);
        Object[] staticValues = (Object[]) LibApplication.i_69(441);
        Object[] staticValues2 = (Object[]) LibApplication.i_69(1083);

        // The ii_51 comparison picks i_69(2814) or i_69(734), and position indexes the chosen
        // array. If position is outside that array's range, the call throws
        // ArrayIndexOutOfBoundsException.
        LibApplication.ii_32(textView,
                ((Object[]) (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 456), 4517),
                Application.decryptString(""), 837) ? LibApplication.i_69(2814) : LibApplication.i_69(734)))[position], 2555);

        try {
            // keeps the IOException catch below legal
            if (false) {
                throw (IOException) null;
            }
            // Always reads from i_69(734), whichever array supplied the name. A null result leaves
            // codeTextView as it was inflated.
            Object country = LibApplication.ii_14(((Object[]) LibApplication.i_69(734))[position], 3343);
            if (null != country) {
                LibApplication.ii_32(codeTextView,
                        LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this,
                        456), 2860),
                        LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                        Application.decryptString(""), 5), LibApplication.ii_14(country, 137), 5),
                        Application.decryptString(""), 5), 46), 4465), 6305), null, 2640), 6263);
            }
        } catch (IOException e) {
            // Builds a value by chaining ii_18 from i_12(45), including the exception's 379 value,
            // and passes it to ii_25 with code 292. The row is still returned.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decryptString(""),
                    5), LibApplication.ii_14(e, 379), 5), 46), 292);
        }

        return (View) rowView;
    }

}
