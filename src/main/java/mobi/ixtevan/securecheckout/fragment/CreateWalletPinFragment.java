/*
 * Fragment for entering a new wallet PIN, created through getInstance, which puts the mobile
 * number into the fragment's argument bundle. onCreateView builds the view, configures the digit
 * input with several values, reads a string from an object when one is present, and then runs one
 * more setup call. setLayout picks one of three text layouts by comparing a value against two
 * decrypted strings, and goToVerifyWalletPinFragment passes on the PIN and then commits a fragment
 * transaction. Both listener classes in this package keep a reference to an instance of this
 * fragment.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassDigitsEditText;

public class CreateWalletPinFragment extends Fragment {

    public static final String EXTRA_PIN = Application.decryptString("");
    private String mobileNumber;
    private MasterpassDigitsEditText masterpassDigitsEditText;

    public CreateWalletPinFragment() {
      // The same code 6238 runs here with an empty string and again in onCreateView with a value
      // read from an object, so the later call follows this one.
      LibApplication.invokeVoidWithObject(this, "", 6238);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the country list dialog, this passes the container, with false as the last
        // argument.
        Object view = LibApplication.invokeWithThreeArgs(inflater, LibApplication.getResourceId(4136), container, false, 4475);
        LibApplication.invokeVoidWithObject(this, LibApplication.invokeWithInt(view, LibApplication.getResourceId(3082), 22), 1116);

        LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 242), LibApplication.invokeForObject(this, 14), 6132);
        // The object for code 242 receives the integer 6 after one object value and before two
        // more object values.
        LibApplication.invokeVoidWithInt(LibApplication.invokeForObject(this, 242), 6, 3237);

       LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 242), LibApplication.invokeForObject(this, 4627), 3404);
       LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 242), LibApplication.invokeForObject(this, 1994), 5401);

        // When the code-678 result is null, the second 6238 call is skipped entirely.
        if(LibApplication.invokeForObject(this, 678) != null) {
            LibApplication.invokeVoidWithObject(this,
                    LibApplication.invokeWithObject(LibApplication.invokeForObject(this, 678), Application.decryptString(""), 2101), 6238);
        }

        LibApplication.invokeVoid(this, 2171);

        return (View) view;
    }

    private void setLayout() {
        // The second condition only runs when invokeStatic(47) is non-null; resource 2736 is used
        // only when both hold, otherwise 3015.
        LibApplication.invokeVoidWithInt(LibApplication.invokeForObject(this, 14),
                LibApplication.getResourceId(LibApplication.invokeStatic(47) != null
                && LibApplication.invokeForBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeForObject(LibApplication.invokeStatic(47), 2475), 24) ? 2736 : 3015), 5489);

        // Instruction text assembled from several parts
        Object instructionText = LibApplication.invokeForObject(
                LibApplication.invokeWithObject(
                        LibApplication.invokeWithObject(
                                LibApplication.invokeWithObject(
                                        LibApplication.invokeWithObject(
                                                LibApplication.invokeWithObject(LibApplication.invokeStatic(45),
                                                        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 201), LibApplication.getResourceId(4357), 135), 5),
                                                Application.decryptString(""), 5),
                                        LibApplication.invokeForObject(this, 5760), 5),
                                Application.decryptString(""), 5),
                        LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 201), LibApplication.getResourceId(4128), 135), 5),
                46);

        // Both tests use code 24 on the same code-1023 value, so the first match wins and the else
        // branch handles any value matching neither string.
        if (LibApplication.invokeForBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 1023), 24)) {
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 14),
                    LibApplication.invokeWithInt(this, LibApplication.getResourceId(4723), 406), 390);
            // The integer 0 is applied to the code-94 child before its text is set on the next
            // line.
            LibApplication.invokeVoidWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 94), 0, 939);
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 94),
                    LibApplication.invokeForObject(instructionText, 387), 134);
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 484),
                    LibApplication.invokeForObject(LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 201), LibApplication.getResourceId(586),
                    135), 387), 134);
        } else if (LibApplication.invokeForBooleanWithObject(Application.decryptString(""),
                LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 1023), 24)) {
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 14),
                    LibApplication.invokeWithInt(this, LibApplication.getResourceId(2883), 406), 390);
            LibApplication.invokeVoidWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 94), 0, 939);
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 94),
                    LibApplication.invokeWithInt(this, LibApplication.getResourceId(6168), 406), 134);
            LibApplication.invokeWithFourInts(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 94), 0, 0, 0, 0, 4210);
            LibApplication.invokeWithTwoObjects(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 94),
                    LibApplication.invokeForObject(this, 14), Application.decryptString(""), 181);
        } else {
            // The fallback writes the assembled instruction text to a nested child rather than to
            // the code-94 child used by the other branches.
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 4835), 2473),
                    LibApplication.invokeForObject(instructionText, 387), 134);
            LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 14),
                    LibApplication.invokeWithInt(LibApplication.invokeForObject(this, 201), LibApplication.getResourceId(586), 135), 325);
        }

    }

    /**
     * The PIN goes through code 3727 and is handed on before the transaction is built, so that
     * step happens even if the transaction steps that follow fail.
     */
    private void goToVerifyWalletPinFragment(String pin) {
        LibApplication.invokeVoidWithObject(LibApplication.invokeForObject(this, 14), LibApplication.invokeForObject(pin, 3727), 6112);
        Object transaction = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6250), 6166);

        LibApplication.invokeWithIntAndObject(transaction, LibApplication.getResourceId(3617), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 814), 3162);
        LibApplication.invokeWithObject(transaction,
                LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 14), 814),
                2583), 2534), 2559);
        // The integer result of the final call is ignored.
        LibApplication.invokeForInt(transaction, 4250);

    }

    public static CreateWalletPinFragment getInstance(String mobileNumber) {
        // The cast at the end assumes this helper creates a CreateWalletPinFragment.
        Object fragment = LibApplication.invokeStatic(4138);
        Object bundle = LibApplication.invokeStatic(3630);
        // The mobile number is stored unchanged under a decrypted key, so a null number is stored
        // as null.
        LibApplication.invokeWithTwoObjects(bundle, Application.decryptString(""), mobileNumber, 2554);
        LibApplication.invokeVoidWithObject(fragment, bundle, 3422);
        return (CreateWalletPinFragment) fragment;
    }

    @Override
    public void onResume() {
        LibApplication.invokeVoid(this, 3631);
        // The boolean result of this call on the code-242 object is ignored.
        LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 242), 5045);
    }

}
