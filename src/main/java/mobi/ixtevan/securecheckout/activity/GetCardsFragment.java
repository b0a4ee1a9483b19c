/*
 * An Android fragment that builds its screen in onCreateView, refreshes it in onResume, and
 * handles back presses, two activity request codes and one permission request code. Choosing a
 * card follows one pattern: setCurrentCard and setLayout store the chosen object on the fragment
 * under 842 and push a 423 value to object 34 before the 582 refresh, while selectCard pushes the
 * same kind of value and also ends in 582. Paying either starts CardPinVerificationActivity or
 * hands pin and the object read as 198 to object 34. Objects read under 34, 120, 160, 188 and 200
 * are shared by most methods, and null checks on several of them decide which branches run.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.ChangeCardAdapter;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.fingerprint.FingerprintHelper;
import mobi.ixtevan.securecheckout.fingerprint.FingerprintListener;
import mobi.ixtevan.securecheckout.fragment.BaseFragment;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.widget.FingerPrintConfirmationView;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.PaymentDetailsPicker;
import mobi.ixtevan.securecheckout.widget.RegisteredUserWidget;
import mobi.ixtevan.securecheckout.widget.ValidateDialog;

// Member access and calls are routed through LibApplication by numeric id.
public class GetCardsFragment extends BaseFragment
{
    private RegisteredUserWidget registeredUserWidget;
    private ConstraintLayout mainLayout;
    private LinearLayout cardLayout;
    private ImageView cardLogoImageView;
    private LinearLayout cardNotSupportedLayout;
    private MasterpassTextView cardNumberTextView;
    private RelativeLayout pickerMainLayout;
    private LinearLayout gradientLayout;
    private MasterpassTextView selectCardTextView;
    private RelativeLayout currentCardDetailsLayout;
    private FingerPrintConfirmationView fingerPrintConfirmationView;
    private MasterpassTextView validateTextView;
    private MasterpassButton doneButton;
    private RelativeLayout payFasterLayout;
    private MasterpassTextView payFasterTextView;

    private BitmapDrawable blurBitmap;
    private ArrayList<mobi.ixtevan.securecheckout.menutemplate.com.Field> registrationFields;
    private FingerprintListener fingerprintListener;

    private FingerprintHelper helper;
    /**
     * Request code checked in onActivityResult. A -1 result for it sends false under 1699, the
     * same call setUpFingerPrintConfirmationView makes when the configuration's 875 check is
     * false.
     */
    public final static int CODE_AUTHENTICATION_VERIFICATION = 241;
    public ChangeCardAdapter changeCardAdapter;
    private PaymentDetailsPicker picker;
    /**
     * Request code whose -1 result reads an object out of the returned Intent, stores it under 842
     * and reruns refresh steps that onResume also performs.
     */
    public static final int REQUEST_CODE_ADD_CARD = 778;
    public static final String EXTRA_FROM_MERCHANT_APP = Application.decryptString("");

    public ValidateDialog validateDialog;
    private SdkCard currentCard;

    /**
     * Android fragments need a public no-argument constructor so the framework can recreate them,
     * for example after a configuration change.
     */
    public GetCardsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated result is handed to this fragment under 5947 before it is returned. The
        // cast throws ClassCastException if the call yields anything other than a View.
        Object v = LibApplication.ii(inflater, LibApplication.i_4(1448), container, false, 4475);
        LibApplication.ii_32(this, v, 5947);
        return (View) v;
    }

    public void setCurrentCard()
    {
        // Does nothing when the collection is null or its 1082 number is not positive. Otherwise
        // an element whose 423 value equals object 34's 4974 value wins. If none matches, the
        // element fetched with argument 0 is used instead.
        Object currentCards = LibApplication.ii_14(LibApplication.ii_14(this, 34), 638);
        if (currentCards != null && LibApplication.ii_5(currentCards, 1082) > 0)
        {
            Object iterator = LibApplication.ii_14(currentCards, 846);
            while (LibApplication.ii_48(iterator, 560))
            {
                Object s = LibApplication.ii_14(iterator, 831);
                if (LibApplication.ii_51(LibApplication.ii_14(s, 423),
                    LibApplication.ii_14(LibApplication.ii_14(this, 34), 4974), 24))
                {
                    // A match already equals object 34's value, so only the fragment's copy under
                    // 842 and the 582 refresh are updated. The early return skips the fallback
                    // below.
                    LibApplication.ii_32(this, s, 842);
                    LibApplication.ii_25(this, 582);
                    return;
                }
            }
            // Fallback when no element matched. After storing under 842, the 423 value of the
            // object read as 198 is pushed to object 34 under 5884, so both sides agree before the
            // refresh.
            LibApplication.ii_32(this, LibApplication.ii_15(currentCards, 0, 17), 842);
            LibApplication.ii_32(LibApplication.ii_14(this, 34),
                LibApplication.ii_14(LibApplication.ii_14(this, 198), 423), 5884);
            LibApplication.ii_25(this, 582);
        }
    }

    private void updateTheme()
    {
        // Applies only when the configuration from i_12(47) exists and its 2475 value passes
        // comparison 24. In every other case the objects keep their current settings. The constant
        // -16777216 is sent to three different objects.
        if (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 2475), 24))
        {
            LibApplication.ii_27(LibApplication.ii_14(this, 4734), 4, 697);
            LibApplication.ii_27(LibApplication.ii_14(this, 1018), -16777216, 1870);
            LibApplication.ii_27(LibApplication.ii_14(this, 2454), -16777216, 106);
            LibApplication.ii_27(LibApplication.ii_14(this, 5244), -16777216, 106);
            LibApplication.ii_51(LibApplication.ii_14(this, 777), LibApplication.ii_14(this, 3592), 2415);
        }
    }

    @Override
    public void onResume()
    {
        // Runs on every return to the foreground. The steps that read objects 362, 1018, 200 and
        // 828 are each skipped when those objects are null.
        LibApplication.ii_25(this, 1555);
        LibApplication.ii_25(this, 6205);
        LibApplication.ii_32(this, LibApplication.ii_14(this, 198), 1490);
        LibApplication.ii_25(this, 5708);
        if (LibApplication.ii_14(this, 362) != null)
            LibApplication.ii_25(LibApplication.ii_14(this, 362), 2343);
        // Runs only when check 803 on object 34 holds. setLayout runs its own setup block in the
        // opposite case.
        if (LibApplication.ii_48(LibApplication.ii_14(this, 34), 803) && LibApplication.ii_14(this, 1018) != null)
            LibApplication.ii_32(LibApplication.ii_14(this, 1018), LibApplication.ii_14(this, 34), 5129);
        // Repeats the 4994 call that setRegistrationFields makes, so object 200 receives the value
        // read as 828 again after resuming.
        if (LibApplication.ii_14(this, 828) != null && LibApplication.ii_14(this, 200) != null)
            LibApplication.ii_36(LibApplication.ii_14(this, 200), LibApplication.ii_14(this, 34),
                LibApplication.ii_14(this, 828), 4994);
    }

    private void setLayout(View view)
    {
        // The first branch mirrors setCurrentCard's fallback. It takes a value from object 34's
        // 491 data, stores it under 842, and pushes it to object 34 under both 2036 and 5884
        // before the 582 refresh. The else branch runs 6205, which onResume also calls.
        LibApplication.ii_32(this, view, 4874);
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 34), 491), Application.decryptString(""), 339))
        {
            LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 34), 491), Application.decryptString(""), 131),
                842);
            LibApplication.ii_32(LibApplication.ii_14(this, 34), LibApplication.ii_14(this, 198), 2036);
            LibApplication.ii_32(LibApplication.ii_14(this, 34),
                LibApplication.ii_14(LibApplication.ii_14(this, 198), 423), 5884);
            LibApplication.ii_25(this, 582);
        }
        else
            LibApplication.ii_25(this, 6205);
        LibApplication.ii_25(this, 2025);
        LibApplication.ii_25(this, 2618);
        LibApplication.ii_32(LibApplication.ii_14(this, 1018), LibApplication.ii_14(this, 34), 5676);
        // Picks 3403 or 3269 using the same configuration comparison as updateTheme, here on field
        // 228. A null configuration takes the 3269 path.
        if (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24))
            LibApplication.ii_25(this, 3403);
        else
            LibApplication.ii_25(this, 3269);
        // Runs only when check 803 on object 34 is false, the reverse of the guard in onResume.
        if (! LibApplication.ii_48(LibApplication.ii_14(this, 34), 803))
        {
            LibApplication.ii_27(LibApplication.ii_14(this, 5548), 0, 73);
            LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 34), 3775), 4241);
            if (LibApplication.ii_14(this, 34) != null)
                LibApplication.ii_36(LibApplication.ii_14(this, 200), LibApplication.ii_14(this, 34),
                    LibApplication.ii_14(LibApplication.ii_14(this, 34), 426), 4849);
            LibApplication.ii_32(LibApplication.ii_14(this, 200), LibApplication.ii_14(this, 5944), 4947);
            LibApplication.ii_32(LibApplication.ii_14(this, 2454), LibApplication.ii_14(this, 1627), 430);
        }
        LibApplication.ii_25(this, 3069);
        LibApplication.ii_25(this, 5507);
        LibApplication.ii_25(this, 4900);
    }

    private void setUpDoneButton()
    {
        // Object 188 receives, in order, a value fetched through object 34 by resource 3710, a
        // value fetched by resource 5359, an integer fetched by resource 1300, and the object read
        // as 4521.
        LibApplication.ii_32(LibApplication.ii_14(this, 188),
            LibApplication.ii_15(LibApplication.ii_14(this, 34), LibApplication.i_4(3710), 4539), 1302);
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii_15(this, LibApplication.i_4(5359), 411), 6257);
        LibApplication.ii_27(LibApplication.ii_14(this, 188),
            LibApplication.ii_6(LibApplication.ii_14(this, 34), LibApplication.i_4(1300), 1046), 3669);
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii_14(this, 4521), 4017);

        // Compares a value fetched from this fragment by resource 5363 with one fetched through
        // object 677 by resource 1291. When comparison 24 matches, 2521 runs. setUpPayButton
        // repeats this exact test.
        if (LibApplication.ii_51(LibApplication.ii_15(this, LibApplication.i_4(5363), 411),
            LibApplication.ii_15(LibApplication.ii_14(this, 677), LibApplication.i_4(1291), 135), 24))
            LibApplication.ii_25(this, 2521);
    }

    private void tokenizeCard()
    {
        // Gives object 34 the 423 value of the object read as 198 together with the object read as
        // 5255. selectCard and setCurrentCard push the same kind of 423 value to object 34 under
        // 5884.
        LibApplication.ii_36(LibApplication.ii_14(this, 34), LibApplication.ii_14(LibApplication.ii_14(this, 198), 423),
            LibApplication.ii_14(this, 5255), 3273);
    }

    private void setUpPayButton()
    {
        // Unlike setUpDoneButton, this attaches the object read as 2731 under 4907. After the
        // shared 5363/1291 comparison, it finishes by passing true to object 188 under 5586.
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii_14(this, 2731), 4907);
        if (LibApplication.ii_51(LibApplication.ii_15(this, LibApplication.i_4(5363), 411),
            LibApplication.ii_15(LibApplication.ii_14(this, 677), LibApplication.i_4(1291), 135), 24))
            LibApplication.ii_25(this, 2521);
        LibApplication.ii_44(LibApplication.ii_14(this, 188), true, 5586);
    }

    public void repositionPayButtonToBottom()
    {
        // The parameters object is given object 777 under 3610 and then adjusted with keys 2161
        // and 5858. It is handed back to 777 under 5157 afterwards. Key 5858 is also one of the
        // lookups in setUpViews.
        Object params2 = LibApplication.i_12(2955);
        LibApplication.ii_32(params2, LibApplication.ii_14(this, 777), 3610);
        LibApplication.ii(params2, LibApplication.i_4(2161), 4, LibApplication.i_4(5858), 4, 0, 1764);
        LibApplication.ii_32(params2, LibApplication.ii_14(this, 777), 5157);
    }

    private void setUpPickerView()
    {
        // Stores an object obtained from object 34 under 2196, then wires object 160 with 5831 and
        // 1106. In between it stores the child of 160 found by key 3842, the same key setUpViews
        // looks up on the root view.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 34), 2196), 4190);
        LibApplication.ii_32(LibApplication.ii_14(this, 160), LibApplication.ii_14(this, 5831), 4971);
        LibApplication.ii_32(this, LibApplication.ii_15(LibApplication.ii_14(this, 160), LibApplication.i_4(3842), 450), 5467);
        LibApplication.ii_32(LibApplication.ii_14(this, 160), LibApplication.ii_14(this, 1106), 5817);
    }

    private void removeCardsPickerDialog()
    {
        // Checks two levels for null: object 160 and its 568 value. When both exist, 160 is passed
        // to its 568 value under 1139, the same removal onBackPressed performs.
        if (LibApplication.ii_14(this, 160) != null)
            if (LibApplication.ii_14(LibApplication.ii_14(this, 160), 568) != null)
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 160), 568),
                    LibApplication.ii_14(this, 160), 1139);
    }

    private void setUpViews(View view)
    {
        // Makes thirteen lookups on the same root view, all with call 22. Each result is stored on
        // the fragment under its own id.
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(5994), 22), 5056);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3383), 22), 1809);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(4888), 22), 2039);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3190), 22), 1512);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(5172), 22), 2303);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(2571), 22), 1115);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(5976), 22), 5469);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3309), 22), 6043);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(4282), 22), 5227);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(5319), 22), 2437);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(5858), 22), 3137);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3842), 22), 4073);
        LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3144), 22), 5139);
    }

    private void openValidateDialog()
    {
        // First passes object 200 to its 493 value under 1139 when that value exists, the same
        // pattern removeCardsPickerDialog uses. Then, if object 34 exists, it gives 34 object 200
        // and the value reached through 840 and then 5766.
        if (LibApplication.ii_14(LibApplication.ii_14(this, 200), 493) != null)
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 200), 493),
                LibApplication.ii_14(this, 200), 1139);
        if (LibApplication.ii_14(this, 34) != null)
            LibApplication.ii_36(LibApplication.ii_14(this, 34), LibApplication.ii_14(this, 200),
                LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 34), 840), 5766), 3086);
    }

    private void setUpFingerPrintConfirmationView()
    {
        // Has three outcomes. Without a configuration, nothing happens. If the configuration's 875
        // check is false, the method ends by sending false under 1699, as the 241 activity result
        // does. Otherwise check 4133 on object 34 chooses between full setup of object 120 and the
        // single 3832 call.
        if (LibApplication.i_12(47) == null)
            return;
        LibApplication.ii_25(Application.decryptString(""), 43);
        if (! LibApplication.ii_48(LibApplication.i_12(47), 875))
        {
            LibApplication.ii_25(Application.decryptString(""), 43);
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decryptString(""), 5), LibApplication.ii_48(LibApplication.i_12(47), 875), 825), 46), 43);
            LibApplication.ii_25(Application.decryptString(""), 43);
            LibApplication.ii_44(this, false, 1699);
        }
        else
        {
            // Object 120 receives true under 1586 and runs 4504 before object 34 is given the
            // object read as 4225.
            if (LibApplication.ii_48(LibApplication.ii_14(this, 34), 4133))
            {
                LibApplication.ii_25(Application.decryptString(""), 43);
                LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 34), 3501), 5032);
                LibApplication.ii_44(LibApplication.ii_14(this, 120), true, 1586);
                LibApplication.ii_25(LibApplication.ii_14(this, 120), 4504);
                LibApplication.ii_32(LibApplication.ii_14(this, 34), LibApplication.ii_14(this, 4225), 4848);
            }
            else
            {
                LibApplication.ii_25(Application.decryptString(""), 43);
                LibApplication.ii_25(this, 3832);
            }
        }
    }

    private void updateCurrentCardDesign()
    {
        // Nothing changes while the object read as 198 is null. Otherwise object 576 receives the
        // integer 3 and a string formatted from resource 1505, whose one argument is the 340 value
        // of 198.
        if (LibApplication.ii_14(this, 198) != null)
        {
            LibApplication.ii_27(LibApplication.ii_14(this, 576), 3, 5662);
            LibApplication.ii_32(LibApplication.ii_14(this, 576),
                LibApplication.ii(this, LibApplication.i_4(1505),
                    new Object[]{LibApplication.ii_14(LibApplication.ii_14(this, 198), 340)}, 1841), 134);
            LibApplication.ii_27(LibApplication.ii_14(this, 3992),
                LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 198), 3354), 3875), 687);
            Object cardDetails = LibApplication.ii_18(LibApplication.ii_14(this, 34),
                LibApplication.ii_14(LibApplication.ii_14(this, 198), 239), 3780);

            // cardDetails can be null. A null value and a false 6057 check both fall to the else
            // branch, which sends 0 instead of 8 to object 824 and calls 3346 instead of 3648.
            if (cardDetails != null && LibApplication.ii_48(LibApplication.ii_14(cardDetails, 699), 6057))
            {
                LibApplication.ii_27(LibApplication.ii_14(this, 824), 8, 697);
                LibApplication.ii_25(this, 3648);
            }
            else
            {
                LibApplication.ii_27(LibApplication.ii_14(this, 824), 0, 697);
                LibApplication.ii_25(this, 3346);
            }
        }
    }

    private void enablePayButton()
    {
        // Returns early without a configuration, leaving object 188 as it was; disablePayButton
        // has no such guard. The label resource is 3710 when the configuration's 228 comparison
        // matches and 1792 otherwise.
        if (LibApplication.i_12(47) == null)
            return;
        LibApplication.ii_44(LibApplication.ii_14(this, 188), true, 4685);
        LibApplication.ii_32(LibApplication.ii_14(this, 188), LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24) ?
            LibApplication.ii_15(LibApplication.ii_14(this, 677), LibApplication.i_4(3710), 565) :
            LibApplication.ii_15(LibApplication.ii_14(this, 677), LibApplication.i_4(1792), 565), 1302);
    }

    private void disablePayButton()
    {
        // Mirrors enablePayButton. It sends false under the same 4685 id and uses resource 3421 as
        // the label under the same 1302 id.
        LibApplication.ii_44(LibApplication.ii_14(this, 188), false, 4685);
        LibApplication.ii_32(LibApplication.ii_14(this, 188),
            LibApplication.ii_15(LibApplication.ii_14(this, 677), LibApplication.i_4(3421), 565), 1302);
    }

    private void setUpCardPicker()
    {
        // Stores an object obtained from object 34 under 2795, links objects 160 and 362, and
        // attaches the objects read as 5965 and 3451. The extra 2021 call on 160 runs only under
        // the same configuration 228 match that enablePayButton tests.
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 34), 2795), 5272);
        LibApplication.ii_32(LibApplication.ii_14(this, 160), LibApplication.ii_14(this, 362), 3470);
        LibApplication.ii_32(LibApplication.ii_14(this, 1114), LibApplication.ii_14(this, 5965), 5477);
        LibApplication.ii_32(LibApplication.ii_14(this, 362), LibApplication.ii_14(this, 3451), 1462);
        if (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24))
            LibApplication.ii_32(LibApplication.ii_14(this, 160),
                LibApplication.ii_15(this, LibApplication.i_4(1151), 411), 2021);
    }

    private void handleDeleteCard(SdkCard sdkCard)
    {
        // Gets an object from object 34 under 1689 and configures it with three resource texts.
        // Resource 4989 is used alone, 2490 is paired with a value built from the card under 6189,
        // and 2128 is paired with the object read as 4460. Only after that does 2656 run on its
        // 1660 value.
        Object cancelPaymentDialogFragment = LibApplication.ii_14(LibApplication.ii_14(this, 34), 1689);
        LibApplication.ii_18(cancelPaymentDialogFragment, LibApplication.ii_15(this, LibApplication.i_4(4989), 411), 5929);
        LibApplication.ii(cancelPaymentDialogFragment, LibApplication.ii_15(this, LibApplication.i_4(2490), 411),
            LibApplication.ii_18(this, sdkCard, 6189), 3310);
        LibApplication.ii(cancelPaymentDialogFragment, LibApplication.ii_15(this, LibApplication.i_4(2128), 411),
            LibApplication.ii_14(this, 4460), 4455);
        LibApplication.ii_25(LibApplication.ii_14(cancelPaymentDialogFragment, 1660), 2656);
    }

    private void checkIfCardIsPaired(String merchantId)
    {
        // Passes merchantId twice: directly to object 34, and inside a value this fragment builds
        // under 1165. merchantId is forwarded without a check, so a null passes through as is.
        // deleteCard has the same shape with ids 5895 and 1471.
        LibApplication.ii_36(LibApplication.ii_14(this, 34), merchantId, LibApplication.ii_18(this, merchantId, 1165), 2200);
    }

    private void setUpBlurredBackgrounds()
    {
        // Skipped when object 34 is null. Otherwise the object reached through 840 and then 1175
        // receives the object read as 5390; openValidateDialog also starts from 34's 840 value.
        if (LibApplication.ii_14(this, 34) != null)
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 34), 840), 1175),
                LibApplication.ii_14(this, 5390), 3954);
    }

    private void updateFonts()
    {
        // Object 576, which updateCurrentCardDesign also writes to, receives object 34 and a value
        // fetched by resource 4265.
        LibApplication.ii_36(LibApplication.ii_14(this, 576), LibApplication.ii_14(this, 34),
            LibApplication.ii_15(this, LibApplication.i_4(4265), 411), 181);
    }

    private void deleteCard(String merchantId)
    {
        LibApplication.ii_36(LibApplication.ii_14(this, 34), merchantId, LibApplication.ii_18(this, merchantId, 5895), 1471);
    }

    private void checkFingerprint()
    {
        // Does nothing unless the integer from i_4(940) is at least 23.
        // proceedWhenNotRegisteredAndDoesntHaveFingerprint tests the same integer against 21.
        if (LibApplication.i_4(940) >= 23)
        {
            LibApplication.ii_32(this, LibApplication.ii_14(this, 1133), 4268);
            LibApplication.ii_44(Application.decryptString(""), true, 2734);
            LibApplication.ii_32(this, LibApplication.i_12(4760), 1679);
            // The final 2073 call passes false along with objects 34 and 6031, after the 1133 and
            // i_12(4760) values have been stored.
            LibApplication.ii(LibApplication.ii_14(this, 3991), LibApplication.ii_14(this, 34), false,
                LibApplication.ii_14(this, 6031), 2073);
        }
    }

    private void proceedWhenRegisteredAndHasFingerPrint()
    {
        // Sets object 120's 4470 value from resource 5495 and its 2392 value from 3342, runs 2087
        // on it, then runs 3524 on the fragment. proceedWhenNotRegisteredAndHasFingerprint follows
        // the same order with resource 1797 and an extra 3465 step.
        LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_15(this, LibApplication.i_4(5495), 411), 4470);
        LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_14(this, 3342), 2392);
        LibApplication.ii_25(LibApplication.ii_14(this, 120), 2087);
        LibApplication.ii_25(this, 3524);
    }

    private void proceedWhenRegisteredButDoesntHaveFingerprint()
    {
        LibApplication.ii_32(this, LibApplication.ii_14(this, 198), 3952);
    }

    private void proceedWhenNotRegisteredAndDoesntHaveFingerprint()
    {
        // Runs only when i_4(940) is at least 21, and then passes this fragment itself to object
        // 34 under 3070.
        if (LibApplication.i_4(940) >= 21)
            LibApplication.ii_32(LibApplication.ii_14(this, 34), this, 3070);
    }

    private void proceedWhenNotRegisteredAndHasFingerprint()
    {
        // Acts only while object 120 exists and its 6279 check is false.
        // proceedWhenFingerPrintWrong needs that check to be true, so for any one state at most
        // one of the two makes changes.
        if (LibApplication.ii_14(this, 120) != null && !LibApplication.ii_48(LibApplication.ii_14(this, 120), 6279))
        {
            LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_15(this, LibApplication.i_4(1797), 411), 4470);
            LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_14(this, 5388), 2392);
            LibApplication.ii_25(LibApplication.ii_14(this, 120), 3465);
            LibApplication.ii_25(LibApplication.ii_14(this, 120), 2087);
            LibApplication.ii_25(this, 3524);
        }
    }

    private void proceedWhenFingerPrintWrong()
    {
        // Nothing happens if object 120 is missing, its 6279 check is false, or check 5791 on
        // object 34 is true. In the remaining case 120 receives four values, reusing resource 1797
        // under 1937.
        if (LibApplication.ii_14(this, 120) != null && LibApplication.ii_48(LibApplication.ii_14(this, 120), 6279))
        {
            if (! LibApplication.ii_48(LibApplication.ii_14(this, 34), 5791))
            {
                LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_15(this, LibApplication.i_4(6223), 411), 4470);
                LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_14(this, 5625), 2392);
                LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_15(this, LibApplication.i_4(1797), 411), 1937);
                LibApplication.ii_32(LibApplication.ii_14(this, 120), LibApplication.ii_14(this, 3276), 3868);
            }
        }
    }

    private void enterWalletPinActivity(SdkCard sdkCard)
    {
        // When object 120 exists and its 6279 check is true, 2207 runs on it first, as in
        // onBackPressed and the 241 result. Then EnterWalletPinActivity is started with the card
        // attached under a constant key.
        if (LibApplication.ii_14(this, 120) != null && LibApplication.ii_48(LibApplication.ii_14(this, 120), 6279))
            LibApplication.ii_25(LibApplication.ii_14(this, 120), 2207);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 34), EnterWalletPinActivity.class, 140);
        LibApplication.ii(intent, Application.decryptString(""), sdkCard, 333);
        LibApplication.ii_32(this, intent, 3134);
    }

    private void proceedWhenDoesntHaveFingerprint()
    {
        // Check 5791 on object 34 selects 2912 when true and 5339 when false.
        if (LibApplication.ii_48(LibApplication.ii_14(this, 34), 5791))
            LibApplication.ii_25(this, 2912);
        else
            LibApplication.ii_25(this, 5339);
    }

    private void pay(boolean doesUserWantToUseFingerprint)
    {
        Object intent;
        Object pin = null;

        try
        {
            // pin stays null unless the caller asked for fingerprint use. If reading it fails, the
            // failure is reported and pin is set back to null, so the pay flow still continues
            // without a pin.
            if (doesUserWantToUseFingerprint)
                pin = LibApplication.ii_14(LibApplication.ii_14(this, 34), 1756);
        }
        catch (Exception e)
        {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decryptString(""), 5), LibApplication.ii_14(e, 912), 5), 46), 292);
            pin = null;
        }

        // Either configuration check, 1304 or 2686, leads to CardPinVerificationActivity. Only
        // when both are false does object 34 receive pin and the object read as 198 directly under
        // 5405.
        if ((LibApplication.i_12(47) != null && LibApplication.ii_48(LibApplication.i_12(47), 1304))
                || (LibApplication.ii_48(LibApplication.i_12(47), 2686)))
        {
            intent = LibApplication.ii_18(LibApplication.ii_14(this, 34), CardPinVerificationActivity.class, 140);
            // Building the value from pin can throw. The exception is caught, so the two later
            // extras are still added and the activity still starts, just without this entry.
            try
            {
                LibApplication.ii(intent, Application.decryptString(""),
                    LibApplication.ii(LibApplication.ii_14(this, 34), pin, Application.decryptString(""), 343),
                    333);
            }
            catch (Exception e)
            {
                LibApplication.ii_25(e, 5832);
            }
            LibApplication.ii(intent, Application.decryptString(""), true, 235);
            LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(this, 198), 333);
            LibApplication.ii_32(this, intent, 3134);
        }
        else
            LibApplication.ii_36(LibApplication.ii_14(this, 34), pin, LibApplication.ii_14(this, 198), 5405);
    }

    @Override
    public void onBackPressed() {
        boolean flag = true;
        // Checks the open layers in order. Object 160 is removed, as in removeCardsPickerDialog,
        // when its 3963 check holds and its 568 value exists. Object 200 gets 2078 on its 3819
        // value when its 5601 check holds. Either case clears flag.
        if (LibApplication.ii_14(this, 160) != null && LibApplication.ii_48(LibApplication.ii_14(this, 160), 3963)
                && LibApplication.ii_14(LibApplication.ii_14(this, 160), 568) != null)
        {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 160), 568),
                LibApplication.ii_14(this, 160), 1139);
            flag = false;
        }
        if (LibApplication.ii_14(this, 200) != null && LibApplication.ii_48(LibApplication.ii_14(this, 200), 5601))
        {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 200), 3819), 2078);
            flag = false;
        }
        // Leave the screen only if nothing else consumed the back press
        boolean closeActivity = false;
        // An active object 120 (6279 true) gets 2207 and keeps the screen open even when flag is
        // still true. Example: with nothing open and 120 inactive, flag and closeActivity are
        // true, so object 34 gets 2483. With only the picker open, flag is false and nothing
        // closes.
        if (LibApplication.ii_14(this, 120) != null && LibApplication.ii_48(LibApplication.ii_14(this, 120), 6279))
            LibApplication.ii_25(LibApplication.ii_14(this, 120), 2207);
        else
            closeActivity = flag;

        if (LibApplication.ii_14(this, 34) != null)
            if (closeActivity)
                LibApplication.ii_25(LibApplication.ii_14(this, 34), 2483);
    }

    @Override
    public void onActivityResult(final int request, final int resultCode, final Intent data)
    {
        // Forwards all three arguments first, then handles only the two request codes defined
        // above. -1 is Activity.RESULT_OK, so every other result code for them is ignored.
        LibApplication.ii_30(this, request, resultCode, data, 3928);
        if (request == CODE_AUTHENTICATION_VERIFICATION)
        {
            if (resultCode == -1)
            {
                if (LibApplication.ii_14(this, 120) != null && LibApplication.ii_48(LibApplication.ii_14(this, 120), 6279))
                    LibApplication.ii_25(LibApplication.ii_14(this, 120), 2207);
                LibApplication.ii_44(this, false, 1699);
            }
        }
        else if (request == REQUEST_CODE_ADD_CARD)
        {
            if (resultCode == -1)
            {
                // Stores the object read from data under 842 and pushes it to object 34 under
                // 2036, as setLayout does. Object 362 then gets 4620 and 2343, and the onResume
                // steps 5708 and 1490 run again.
                LibApplication.ii_32(this, LibApplication.ii_18(data, Application.decryptString(""), 131), 842);
                LibApplication.ii_32(LibApplication.ii_14(this, 34), LibApplication.ii_14(this, 198), 2036);
                LibApplication.ii_25(LibApplication.ii_14(this, 362), 4620);
                LibApplication.ii_25(LibApplication.ii_14(this, 362), 2343);
                LibApplication.ii_25(this, 5708);
                LibApplication.ii_32(this, LibApplication.ii_14(this, 198), 1490);
            }
        }
    }

    private void selectCard(SdkCard sdkCard)
    {
        // A null card is ignored. For any non-null card, its 423 value goes to object 34 under
        // 5884, and the 582 refresh runs whatever the configuration branch decides.
        if (sdkCard != null)
        {
            LibApplication.ii_32(LibApplication.ii_14(this, 34), LibApplication.ii_14(sdkCard, 423), 5884);
            if (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24))
            {
                Object configuration = LibApplication.i_12(47);
                Object url = null;
                // url stays null when the configuration has no 211 value; otherwise it is looked
                // up by the card's 239 value. Only when check 261 on url is false is url stored on
                // the configuration and 5558 run on object 34.
                if (LibApplication.ii_14(configuration, 211) != null)
                    url = LibApplication.ii_18(LibApplication.ii_14(configuration, 211), LibApplication.ii_14(sdkCard, 239), 2792);
                if (! LibApplication.ii_48(url, 261))
                {
                    LibApplication.ii_32(configuration, url, 5526);
                    if (LibApplication.ii_14(this, 34) != null)
                        LibApplication.ii_25(LibApplication.ii_14(this, 34), 5558);
                }
            }
            LibApplication.ii_25(this, 582);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only request code 124 is handled, and only while object 200 exists and its 5601 check
        // holds, the same condition onBackPressed uses for 200.
        if (requestCode == 124)
        {
            if (LibApplication.ii_14(this, 200) != null && LibApplication.ii_48(LibApplication.ii_14(this, 200), 5601))
                LibApplication.ii_32(LibApplication.ii_14(this, 200), LibApplication.ii_14(this, 34), 4514);
        }
    }

    @Override
    public void onDestroy()
    {
        // Runs 1534 on the fragment, then 2328 on object 362's 501 value, with a null check at
        // each of the two levels.
        LibApplication.ii_25(this, 1534);
        if (LibApplication.ii_14(this, 362) != null)
            if (LibApplication.ii_14(LibApplication.ii_14(this, 362), 501) != null)
                LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 362), 501), 2328);
    }

    public void setRegistrationFields(ArrayList<mobi.ixtevan.securecheckout.menutemplate.com.Field> registrationFields)
    {
        // Stores the list under 3228 and, if object 200 exists, forwards it with object 34 under
        // 4994 right away. onResume repeats that 4994 call with the value read as 828.
        LibApplication.ii_32(this, registrationFields, 3228);
        if (LibApplication.ii_14(this, 200) != null)
            LibApplication.ii_36(LibApplication.ii_14(this, 200), LibApplication.ii_14(this, 34), registrationFields, 4994);
    }
}
