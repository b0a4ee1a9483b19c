/*
 * A card-entry view for a checkout flow that collects a card number, expiry, CVV and, under some
 * settings, an email, shows a card logo and a supported-cards popup, and hands pay, add,
 * add-temporary or edit requests to the activity. Every field read and write, and nearly every
 * call, goes through LibApplication's indexed dispatch, so an integer index stands for one member
 * across the class: 54 is the field getPanField returns, 74 the field getCvv reads, 124 the layout
 * setExpiry writes and 388 the button setPayOrAddText writes. Each constructor seeds default state
 * and then passes the context to one last step. inflate looks up child objects from this view
 * before it runs the per-field setup steps that read them back. The static access methods let
 * other classes in the package reach that state, and pay, addCard, addTemporaryAccount and
 * editCardInfo wrap the caller's PayOrAddListener in a callback object before calling the
 * activity.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.CardPinVerificationActivity;

import org.json.JSONObject;

/**
 * Add Card widget with pan and expiry fields.
 * <p/>
 * Fields and members are reached through LibApplication's indexed dispatch.
 */
public class AddCardWidget extends CoordinatorLayout {
    private static final int CVV_MAX_LENGTH = 4;
    private static final int VISA_CVV_MAX_LENGTH = 3;
    private static final int MASTERCARD_CVV_MAX_LENGTH = 3;
    private static final char dash = '-';
    private static final char slash = '/';
    /**
     * Each type string is decoded from a constant once, when the class is initialized, so all five
     * are fixed for the life of the process and can be compared with the type passed to
     * setPayOrAddButtonListenerType.
     */
    public static final String TYPE_ADD = Application.decryptString("");
    public static final String TYPE_EDIT = Application.decryptString("");
    public static final String TYPE_PAY = Application.decryptString("");
    public static final String TYPE_PAY_TEMPORARY = Application.decryptString("");
    public static final String TYPE_ADD_TEMPORARY = Application.decryptString("");
    private MasterpassEditText cvvText;
    private MasterpassEditText emailEditText;

    int PAN_DIVIDER_POSITION;
    int PAN_TOTAL_SYMBOLS;
    int PAN_TOTAL_DIGITS;
    int PAN_DIVIDER_MODULO;
    char PAN_DIVIDER;

    private MasterpassEditText panText;
    private SCTextInputLayout expiryTextLayout;
    private RelativeLayout cvvTextLayout;
    private MasterpassButton payOrAddButton;
    private MasterpassImageView cardLogo;
    private LinearLayout payLayout;
    private LinearLayout checkboxLayout;
    private ImageView checkboxView;
    private LinearLayout cardLayout;
    private LinearLayout cardNotSupportedLayout;
    private LinearLayout saveLayout;

    private boolean isAddingCardFlow;

    private boolean showCheckbox;

    public LinearLayout scanCardLayout;

    private LinearLayout halalahProtectedLayout;

    private boolean isCheckboxSelected;

    private ImageView saveCheckbox;

    private int textStart;

    private int[] previousPanLength;

    private int previousPanSelection;

    private boolean shouldReformatPanText;

    private int lastCursorSelection;

    private boolean lockPanText;

    private ConstraintLayout mainLayout;

    private boolean cardLogoDetected;
    private LinearLayout gradientLayout;

    private ImageView cardInfoImageView;
    private PopupWindow supportedCardsPopUp;
    private MasterpassTextView loginTextView;
    private MasterpassTextView provideEmailTextVew;
    private int popUpDrawableWidth;
    private MasterpassTextView halalahChargesTextView;
    private MasterpassTextView halalahProtectedTextView;
    private MasterpassTextView termsAndConditionsText;
    private AppCompatImageView cvvinfoImage;
    private int detectedBinRangeLength;
    private RegisteredUserWidget registeredWidget;
    private boolean emailMandatory;
    private LinearLayout emailLayout;


    /**
     * Listener for payment and adding the card
     */
    public interface PayOrAddListener {
        void onPayOrAdd(boolean status, JSONObject errorInfo, String cvv, String type, boolean saveCard);
    }

    /**
     * Static accessors from here down are each one dispatch call, and the index, not the method
     * name, picks the member that is read, written or run. Index 1723 is the same object
     * shouldSaveCard asks for its checked state, so this accessor and shouldSaveCard see the same
     * view.
     */
    static ImageView access$000(AddCardWidget widget) {
        return (ImageView) LibApplication.invokeObject(widget, 1723);
    }

    static LinearLayout access$100(AddCardWidget widget) {
        return (LinearLayout) LibApplication.invokeObject(widget, 133);
    }

    /**
     * Index 124 is the expiry layout that setExpiry writes its month-slash-year text into and that
     * setUpExpiryText configures.
     */
    static SCTextInputLayout access$1000(AddCardWidget widget) {
        return (SCTextInputLayout) LibApplication.invokeObject(widget, 124);
    }

    /**
     * Returns the single-slot array the constructors pass in through 5406 as new int[1];
     * reformatPanText writes the length of the formatted number into slot 0, so callers should
     * read only index 0.
     */
    static int[] access$1100(AddCardWidget widget) {
        return (int[]) LibApplication.invokeArray(widget, 2741);
    }

    static void access$1200(AddCardWidget widget, boolean value) {
        LibApplication.invokeWithFlag(widget, value, 5005);
    }

    /**
     * Index 74 is the field getCvv reads its text from, and setUpCvvText skips all setup when the
     * 604 check on it is nonzero.
     */
    static MasterpassEditText access$1300(AddCardWidget widget) {
        return (MasterpassEditText) LibApplication.invokeObject(widget, 74);
    }

    static LinearLayout access$1400(AddCardWidget widget) {
        return (LinearLayout) LibApplication.invokeObject(widget, 472);
    }

    /**
     * Index 194 is the field setUpEmailField fills with the stored email and setEmailMandatory
     * relabels.
     */
    static MasterpassEditText access$1500(AddCardWidget widget) {
        return (MasterpassEditText) LibApplication.invokeObject(widget, 194);
    }

    static ImageView access$1600(AddCardWidget widget) {
        return (ImageView) LibApplication.invokeObject(widget, 2204);
    }

    /**
     * Reads through 4877, while the matching writer access$1702 and the constructors write through
     * 1865; the two indexes must stay paired for a write to be seen by a later read.
     */
    static boolean access$1700(AddCardWidget widget) {
        return LibApplication.invokeBoolean(widget, 4877);
    }

    /**
     * Returns the value it just wrote, so a caller can assign and test the flag in one expression.
     */
    static boolean access$1702(AddCardWidget widget, boolean value) {
        LibApplication.invokeWithFlag(widget, value, 1865);
        return value;
    }

    static boolean access$1800(AddCardWidget widget) {
        return LibApplication.invokeBoolean(widget, 5970);
    }

    /**
     * Reads the same 5445 flag that setUpCheckbox branches on to choose its layout.
     */
    static boolean access$1900(AddCardWidget widget) {
        return LibApplication.invokeBoolean(widget, 5445);
    }

    /**
     * Index 2729 is the object updateTheme passes a fixed int to under the theme check.
     */
    static RegisteredUserWidget access$200(AddCardWidget widget) {
        return (RegisteredUserWidget) LibApplication.invokeObject(widget, 2729);
    }

    /**
     * Same read as isEmailMandatory, which setEmailMandatory sets through 2980.
     */
    static boolean access$2000(AddCardWidget widget) {
        return LibApplication.invokeBoolean(widget, 4906);
    }

    /**
     * Takes the same arguments, in the same order, as pay; the argument order must stay matched
     * because the dispatch call passes them on by position.
     */
    static void access$2100(AddCardWidget widget, Activity activity, String cvv, String strCardType,
            PayOrAddListener listener, String strCardId, String email, String phoneNumber, String transactionId) {
        LibApplication.invokeWithEightArgs(widget, activity, cvv, strCardType, listener, strCardId, email,
                phoneNumber, transactionId, 4535);
    }

    /**
     * Same parameter list as addCard, including the order of cvv, listener and card id.
     */
    static void access$2200(AddCardWidget widget, Activity activity, String cvvNumber, PayOrAddListener listener,
            String strCardId) {
        LibApplication.invokeWithFourArgs(widget, activity, cvvNumber, listener, strCardId, 5038);
    }

    /**
     * Same parameter list as addTemporaryAccount; only the index differs from access$2200, so
     * swapping 5038 and 4663 would swap the two flows.
     */
    static void access$2300(AddCardWidget widget, Activity activity, String cvvNumber, PayOrAddListener listener,
            String strCardId) {
        LibApplication.invokeWithFourArgs(widget, activity, cvvNumber, listener, strCardId, 4663);
    }

    /**
     * Same parameter list as editCardInfo, with cardholder name before the card id given to the
     * listener callback.
     */
    static void access$2400(AddCardWidget widget, Activity activity, String cardHolderName, String cardMasterpassId,
            PayOrAddListener listener, String strCardId) {
        LibApplication.invokeWithFiveArgs(widget, activity, cardHolderName, cardMasterpassId, listener, strCardId,
                3540);
    }

    /**
     * Index 388 is the pay-or-add button that setPayOrAddText, setUpPayOrAddButton and both
     * not-supported helpers act on.
     */
    static MasterpassButton access$300(AddCardWidget widget) {
        return (MasterpassButton) LibApplication.invokeObject(widget, 388);
    }

    /**
     * Index 193 is the icon that setIsAdd, resetCardLogo and updateCardLogo switch between the
     * values 0 and 8 through 907, and that setUpCardTypesInfo gives a click handler.
     */
    static ImageView access$400(AddCardWidget widget) {
        return (ImageView) LibApplication.invokeObject(widget, 193);
    }

    /**
     * Takes the same argument types as displayPopupWindow, a context and an anchor view.
     */
    static void access$500(AddCardWidget widget, Context context, View view) {
        LibApplication.invokeWithTwoArgs(widget, context, view, 1369);
    }

    /**
     * Reader at 2944 paired with writer access$602 at 4144; the writer returns the stored value
     * like the other -02 accessors.
     */
    static int access$600(AddCardWidget widget) {
        return LibApplication.invokeInt(widget, 2944);
    }

    static int access$602(AddCardWidget widget, int value) {
        LibApplication.invokeWithInt(widget, value, 4144);
        return value;
    }

    /**
     * Index 54 is the card number field, the object getPanField returns and setCardNumber writes
     * to.
     */
    static MasterpassEditText access$700(AddCardWidget widget) {
        return (MasterpassEditText) LibApplication.invokeObject(widget, 54);
    }

    /**
     * Reader at 4970, with its writer access$802 at 1793.
     */
    static boolean access$800(AddCardWidget widget) {
        return LibApplication.invokeBoolean(widget, 4970);
    }

    static boolean access$802(AddCardWidget widget, boolean value) {
        LibApplication.invokeWithFlag(widget, value, 1793);
        return value;
    }

    /**
     * Reader at 4901, with its writer access$902 at 2569.
     */
    static int access$900(AddCardWidget widget) {
        return LibApplication.invokeInt(widget, 4901);
    }

    static int access$902(AddCardWidget widget, int value) {
        LibApplication.invokeWithInt(widget, value, 2569);
        return value;
    }

    /**
     * Default Constructor
     */
    public AddCardWidget(Context context) {
        // All three constructors run the same eleven dispatch calls after super, in the same
        // order, so a change to one default has to be made in all three.
        super(context);
        // The flag at 1865 starts false; access$1702 writes the same index later.
        LibApplication.invokeWithFlag(this, false, 1865);
        LibApplication.invokeWithFlag(this, false, 4184);
        LibApplication.invokeWithFlag(this, false, 1777);
        // Gives the widget the one-slot int array that access$1100 returns and reformatPanText
        // fills.
        LibApplication.invokeWithArg(this, new int[1], 5406);
        // Starts the 1928 flag as true; reformatPanText sets it false before writing formatted
        // text.
        LibApplication.invokeWithFlag(this, true, 1928);
        // 24 is also the length passed to both PAN filters in setUpPanText.
        LibApplication.invokeWithInt(this, 24, 4991);
        LibApplication.invokeWithInt(this, 21, 5357);
        LibApplication.invokeWithInt(this, 5, 1507);
        LibApplication.invokeWithInt(this, 4, 2621);
        // The divider char matches the '-' that reformatPanText inserts and that updateCardLogo
        // and isPanValid strip out.
        LibApplication.invokeWithChar(this, '-', 2688);
        // The context call comes last so the defaults above are already set when it runs.
        LibApplication.invokeWithArg(this, context, 3642);
    }

    /**
     * Default Constructor
     */
    public AddCardWidget(Context context, AttributeSet attrs) {
        // Mirrors the one-argument constructor exactly, after passing attrs to the parent.
        super(context, attrs);
        LibApplication.invokeWithFlag(this, false, 1865);
        LibApplication.invokeWithFlag(this, false, 4184);
        LibApplication.invokeWithFlag(this, false, 1777);
        LibApplication.invokeWithArg(this, new int[1], 5406);
        LibApplication.invokeWithFlag(this, true, 1928);
        LibApplication.invokeWithInt(this, 24, 4991);
        LibApplication.invokeWithInt(this, 21, 5357);
        LibApplication.invokeWithInt(this, 5, 1507);
        LibApplication.invokeWithInt(this, 4, 2621);
        LibApplication.invokeWithChar(this, '-', 2688);
        LibApplication.invokeWithArg(this, context, 3642);
    }

    /**
     * Default Constructor
     */
    public AddCardWidget(Context context, AttributeSet attrs, int defStyle) {
        // Mirrors the other constructors, after passing attrs and defStyle to the parent.
        super(context, attrs, defStyle);
        LibApplication.invokeWithFlag(this, false, 1865);
        LibApplication.invokeWithFlag(this, false, 4184);
        LibApplication.invokeWithFlag(this, false, 1777);
        LibApplication.invokeWithArg(this, new int[1], 5406);
        LibApplication.invokeWithFlag(this, true, 1928);
        LibApplication.invokeWithInt(this, 24, 4991);
        LibApplication.invokeWithInt(this, 21, 5357);
        LibApplication.invokeWithInt(this, 5, 1507);
        LibApplication.invokeWithInt(this, 4, 2621);
        LibApplication.invokeWithChar(this, '-', 2688);
        LibApplication.invokeWithArg(this, context, 3642);
    }


    /**
     * Builds the widget in a fixed order: inflate the layout into this view, look up every child,
     * then run the per-field setup steps that read those children, then set the button state and
     * run two final steps.
     */
    private void inflate(Context context) {
        // Inflates the layout resource with this view as the parent (index 729);
        // setUpCardTypesInfo makes the same call with null, so its popup content is not attached
        // here.
        LibApplication.invokeObjectWithTwoArgs(LibApplication.invokeObject(context, 5510),
                LibApplication.resolveInt(4213), this, 729);
        // Each lookup resolves a resource id, fetches the child from this view through 8 and
        // stores it under its own index; later steps read these stored objects, so they must run
        // first.
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(3842), 8), 2626);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(3455), 8), 1887);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(1784), 8), 4388);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(3983), 8), 5977);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(4847), 8), 2970);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(5896), 8), 4934);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(5824), 8), 4730);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(2451), 8), 4563);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(5001), 8), 3165);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(3288), 8), 4523);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(2306), 8), 1971);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(2001), 8), 2530);
        // Sets a flag on the expiry layout as soon as it has been looked up.
        LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 124), true, 818);
        // These lookups search inside the objects at 472 and 891 rather than this view, so they
        // depend on those two being stored by the lookups above.
        LibApplication.invokeWithArg(this,
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 472), LibApplication.resolveInt(838), 919),
                3521);
        LibApplication.invokeWithArg(this,
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 891), LibApplication.resolveInt(838), 911),
                2035);
        LibApplication.invokeWithArg(this,
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 891), LibApplication.resolveInt(2817), 911),
                6036);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(1724), 8), 6071);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(3097), 8), 4312);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(5858), 8), 3633);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(2571), 8), 5008);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(3402), 8), 4837);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(5319), 8), 1181);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(2556), 8), 6170);
        LibApplication.invokeWithArg(this, LibApplication.invokeObjectWithInt(this, LibApplication.resolveInt(4888), 8), 2256);

        // Per-field setup begins here; each step takes the context and reads the children stored
        // above.
        LibApplication.invokeWithArg(this, context, 5837);

        LibApplication.invokeVoid(this, 3223);

        LibApplication.invokeWithArg(this, context, 4814);

        // The only setup step given an extra int, 4, which matches the maxDigits parameter of
        // setUpCvvText.
        LibApplication.invokeWithArgAndInt(this, context, 4, 5532);

        // Same 5536 step that showCheckbox reruns after changing the checkbox flag.
        LibApplication.invokeWithArg(this, context, 5536);

        LibApplication.invokeWithArg(this, context, 2833);

        LibApplication.invokeWithArg(this, context, 4164);

        // With the 3691 flag set the context is handed to 2617; otherwise the icon at 193 gets 8,
        // the same value resetCardLogo gives it when 3691 is false.
        if (LibApplication.invokeBoolean(this, 3691)) {
            LibApplication.invokeWithArg(this, context, 2617);
        } else {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 193), 8, 907);
        }

        // Enables the button through 5586 once all fields are set up.
        LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 388), true, 5586);

        LibApplication.invokeWithArg(this, context, 2152);

        // Last step, run with no arguments after every field is ready.
        LibApplication.invokeVoid(this, 1913);
    }

    /**
     * Installs on the save-card layout an object built from the context, through the same 871
     * index setScanCardButtonListener uses for its click listener.
     */
    private void setUpSaveCardField(Context context) {
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 3553),
                LibApplication.invokeObjectWithArg(this, context, 2300), 871);
    }

    /**
     * Runs only when the activity's 803 check is false; otherwise the login text at 192 just gets
     * 8 through 939.
     */
    public void setUpLoginButton(Activity activity) {
        if (!LibApplication.invokeBoolean(activity, 803)) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 192), 0, 939);
            // Builds the text from three pieces: the 3194 string, a decoded constant and the 255
            // string, appended in that order.
            Object builder = LibApplication.invokeObject(
                    LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(588), 60), 5366);
            LibApplication.invokeObjectWithArg(builder,
                    LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(3194), 60), 5);
            LibApplication.invokeObjectWithArg(builder, Application.decryptString(""), 5);
            LibApplication.invokeObjectWithArg(builder,
                    LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(255), 60), 5);
            LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(588), 60);
            Object stringToUnderline = LibApplication.invokeObject(builder, 3375);
            // Each span covers from builder length minus the length of the 255 string up to
            // builder length, which is exactly the last piece appended; with a 40-char builder and
            // an 8-char last piece the range is 32 to 40.
            LibApplication.invokeWithArgAndThreeInts(stringToUnderline, LibApplication.invokeObjectWithArg(this, activity, 1829),
                    LibApplication.invokeInt(builder, 122)
                    - LibApplication.invokeInt(LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(255), 60), 295),
                    LibApplication.invokeInt(builder, 122), 33, 435);
            // Second span over the same range, built statically from the int 1.
            LibApplication.invokeWithArgAndThreeInts(stringToUnderline, LibApplication.invokeStaticWithInt(1, 3357),
                    LibApplication.invokeInt(builder, 122)
                    - LibApplication.invokeInt(LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(255), 60), 295),
                    LibApplication.invokeInt(builder, 122), 33, 435);
            // Third span over the same range, built from an int looked up through 1055 and 1046.
            LibApplication.invokeWithArgAndThreeInts(stringToUnderline,
                    LibApplication.invokeStaticWithInt(LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 1055),
                    LibApplication.resolveInt(4939), 1046), 6190),
                    LibApplication.invokeInt(builder, 122)
                    - LibApplication.invokeInt(LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(255), 60), 295),
                    LibApplication.invokeInt(builder, 122), 33, 435);
            // Puts the spanned text on the login view and then sets a further object on it through
            // 6000.
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 192), stringToUnderline, 134);
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 192), LibApplication.resolveObject(3307), 6000);
        } else {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 192), 8, 939);
        }
    }

    /**
     * Applies only when the shared object at 47 exists and the decoded constant matches its 2475
     * value; it then hides 1661, passes a fixed int to 2729 and hands 2577 to 821.
     */
    private void updateTheme() {
        if (LibApplication.resolveObject(47) != null
                && LibApplication.invokeBooleanWithArg(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.resolveObject(47), 2475), 24)) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 1661), 8, 697);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 2729), -16777216, 1870);
            LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(this, 821), LibApplication.invokeObject(this, 2577), 2415);
        }
    }

    /**
     * Under the 3433 context check, passes 3.5F to one object under the expiry layout and 1.6F to
     * one under 891, both through 811.
     */
    private void updateDesignForDifferentLanguages(Context context) {
        if (LibApplication.invokeBoolean(context, 3433)) {
            LibApplication.invokeWithFloat(LibApplication.invokeObject(LibApplication.invokeObject(this, 124), 3933), 3.5F, 811);
            LibApplication.invokeWithFloat(LibApplication.invokeObject(LibApplication.invokeObject(this, 891), 5766), 1.6F, 811);
        }
    }

    /**
     * Hands the context and a decoded constant to the object at 2013 through 181.
     */
    private void updateFonts(Context context) {
        LibApplication.invokeWithTwoArgs(LibApplication.invokeObject(this, 2013), context,
                Application.decryptString(""), 181);
    }

    /**
     * Fills the supported-cards popup. Without the 3691 flag it returns at once and leaves the
     * icon at 193 as it is.
     */
    public void setUpCardTypesInfo(Context context) {
        if (!LibApplication.invokeBoolean(this, 3691)) {
            return;
        }
        Object cardTypes = LibApplication.invokeObject(context, 2788);
        // A null list and a list whose 1082 count is zero both take the fallback at the end, which
        // clears the icon's click handler.
        if (cardTypes != null && LibApplication.invokeInt(cardTypes, 1082) != 0) {
            LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 193), false, 860);
            // Inflated with a null parent; the result becomes the popup's content below.
            Object supportedCardsView = LibApplication.invokeObjectWithTwoArgs(LibApplication.invokeObject(context, 3824),
                    LibApplication.resolveInt(2815), null, 729);
            Object cardsLayout = LibApplication.invokeObjectWithInt(supportedCardsView, LibApplication.resolveInt(5132), 22);
            // Creates the popup from the 821 object with two sizes converted from 115 and 90
            // through the context, and stores it; index 58 reads it back.
            LibApplication.invokeWithArg(this,
                    LibApplication.invokeObjectWithTwoInts(LibApplication.invokeObject(this, 821),
                    LibApplication.invokeIntWithFloat(context, 115.0F, 279),
                    LibApplication.invokeIntWithFloat(context, 90.0F, 279), 2284), 2580);
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 58), supportedCardsView, 3233);
            LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 58), true, 1558);
            LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 58), true, 3396);
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 58), LibApplication.resolveObject(5217), 3461);
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 58), LibApplication.invokeObject(this, 4358), 5137);
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 193),
                    LibApplication.invokeObjectWithArg(this, context, 4484), 998);
            Object iterator = LibApplication.invokeObject(cardTypes, 846);
            // Counts only the card types that pass the 6057 check, so size can be below the list's
            // count.
            int size = 0;
            while (LibApplication.invokeBoolean(iterator, 560)) {
                Object cardType = LibApplication.invokeObject(iterator, 831);
                // The 6057 test is the same one updateCardLogo uses on a detected card to choose
                // between its two outcomes.
                if (LibApplication.invokeBoolean(cardType, 6057)) {
                    Object imageView = LibApplication.invokeObject(context, 4086);
                    // Every icon gets the same square size, read once per card type from the 1043
                    // resource.
                    int iconSize = LibApplication.invokeIntWithInt(LibApplication.invokeObject(context, 478),
                            LibApplication.resolveInt(1043), 506);
                    Object params = LibApplication.invokeStaticWithTwoInts(iconSize, iconSize, 3394);
                    LibApplication.invokeWithArg(imageView, params, 4345);
                    LibApplication.invokeWithArg(imageView, LibApplication.invokeObject(cardType, 6089), 3004);
                    LibApplication.invokeWithTwoArgs(cardsLayout, imageView, params, 1933);
                    size++;
                }
            }
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 58),
                    LibApplication.invokeIntWithFloat(context, 90.0F, 279), 4060);
            // The second popup size is a floor of 170 for up to four icons and 40 per icon above
            // that; 4 icons give 170, 5 give 200, 6 give 240.
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 58),
                    LibApplication.invokeIntWithFloat(context, size > 4 ? size * 40 : 170.0F, 279), 1201);
            LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 58), false, 5256);
            // Stores an int read through the 4426 resource on the widget through 1197 after the
            // popup is built.
            LibApplication.invokeWithInt(this,
                    LibApplication.invokeInt(LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 272),
                    LibApplication.resolveInt(4426), 565), 4152), 1197);
            return;
        }
        // Fallback for no card types: sets the icon's 860 flag to true and clears its click
        // handler by passing null to 998.
        LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 193), true, 860);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 193), null, 998);
    }

    /**
     * Shows the popup at 58 below the anchor. Both branches use the anchor's on-screen position
     * plus its 706 value for y and differ only in the x formula.
     */
    private void displayPopupWindow(Context context, View anchorView) {
        // Filled in place by the anchor through 4323; slot 0 is x and slot 1 is y.
        int[] location = new int[2];
        LibApplication.invokeWithArg(anchorView, location, 4323);
        Object drawable = LibApplication.resolveObject(2455);
        LibApplication.invokeWithArg(LibApplication.invokeObject(LibApplication.invokeObject(context, 958), 1068), drawable, 3321);
        // The 3433 context check is the same one updateDesignForDifferentLanguages uses.
        if (LibApplication.invokeBoolean(context, 3433)) {
            // Centers on the anchor using this view's 789 value: with x 300, 789 value 200 and
            // anchor 788 value 40, x is 300 minus 100 plus 20, so 220.
            LibApplication.invokeWithArgAndThreeInts(LibApplication.invokeObject(this, 58),
                    LibApplication.invokeObject(LibApplication.invokeObject(context, 731), 1036), 0,
                    location[0] - LibApplication.invokeInt(this, 789) / 2 + LibApplication.invokeInt(anchorView, 788) / 2,
                    location[1] + LibApplication.invokeInt(anchorView, 706), 490);
        } else {
            Object popup = LibApplication.invokeObject(this, 58);
            Object parentView = LibApplication.invokeObject(LibApplication.invokeObject(context, 731), 1036);
            // Starts from the anchor x less the popup's 2135 value, then adds half of this view's
            // 789 value and half the anchor's 788 value; with 300, 250, 200 and 40 that is 300
            // minus 250 plus 100 plus 20, so 170.
            int x = location[0] - LibApplication.invokeInt(LibApplication.invokeObject(this, 58), 2135)
                    + LibApplication.invokeInt(this, 789) / 2;
            LibApplication.invokeWithArgAndThreeInts(popup, parentView, 0, LibApplication.invokeInt(anchorView, 788) / 2 + x,
                    location[1] + LibApplication.invokeInt(anchorView, 706), 490);
        }
    }

    /**
     * Configures the card number field: input settings, two filters, and three listener-like
     * objects that come from this widget through 3344, 4236 and 2041.
     */
    private void setUpPanText() {
        Object lengthFilter = LibApplication.invokeObjectWithInt(this, 24, 4997);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 54), LibApplication.resolveInt(2023), 4883);
        // Android applies InputFilters in array order, so the length-based filter from 3541 (here
        // 24) sees the output of the 4997 filter; setUpExpiryText and setUpCvvText build the same
        // 3541 filter with 5 and maxDigits.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 54),
                new InputFilter[]{(InputFilter) lengthFilter, (InputFilter) LibApplication.invokeStaticWithInt(24, 3541)}, 2441);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 54), 2, 72);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 54), LibApplication.invokeObject(this, 3344), 2357);
        LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 54), false, 1547);
        LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 54), false, 3087);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 54), LibApplication.invokeObject(this, 4236), 754);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 54), 5, 5529);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 54), LibApplication.invokeObject(this, 2041), 3044);
    }

    /**
     * Decides the card logo from the digits entered so far. The branches run three void steps,
     * 206, 468 and 4687, in different combinations, so changing one of them changes several
     * outcomes.
     */
    private void updateCardLogo(boolean checkCardExistElseHideAll) {
        Object enteredCardNumber;
        // If the field has no text object, the literal empty string is used so the checks below
        // still get a non-null receiver.
        if (LibApplication.invokeObject(LibApplication.invokeObject(this, 54), 98) != null) {
            enteredCardNumber = LibApplication.invokeObject(
                    LibApplication.invokeObject(LibApplication.invokeObject(this, 54), 98), 101);
        } else {
            enteredCardNumber = "";
        }

        // When the 261 check on the text is true, only 206 runs and nothing else is checked.
        if (LibApplication.invokeBoolean(enteredCardNumber, 261)) {
            LibApplication.invokeVoid(this, 206);
            return;
        }
        // Removes every '-' divider before the lookup, so 1234-5678 is looked up as 12345678.
        if (LibApplication.invokeBooleanWithArg(enteredCardNumber, LibApplication.invokeStaticWithChar('-', 806), 357)) {
            enteredCardNumber = LibApplication.invokeObjectWithTwoArgs(enteredCardNumber,
                    LibApplication.invokeStaticWithChar('-', 806), "", 5074);
        }
        // This branch runs only when the caller asks for it, the object at 725 exists and the text
        // fails the 922 check against it; it always returns, running 206 and, when the 614 check
        // passes, 468 as well.
        if (checkCardExistElseHideAll && LibApplication.resolveObject(725) != null
                && !LibApplication.invokeBooleanWithArg(enteredCardNumber, LibApplication.resolveObject(725), 922)) {
            if (LibApplication.invokeBooleanWithArg(this, enteredCardNumber, 614)) {
                LibApplication.invokeVoid(this, 206);
                LibApplication.invokeVoid(this, 468);
            } else {
                LibApplication.invokeVoid(this, 206);
            }
            return;
        }

        // When the 3068 flag is set, no lookup happens and the logo stays as it was.
        if (!LibApplication.invokeBoolean(this, 3068)) {
            // Looks the digits up through 1055; a hit puts the card's image on the logo view,
            // gives the logo 0 and the icon 8, and sets the 5078 flag that resetCardLogo clears.
            Object cardInfo = LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 1055), enteredCardNumber, 3780);
            if (cardInfo != null) {
                LibApplication.invokeWithArg(LibApplication.invokeObject(this, 1029),
                        LibApplication.invokeObject(LibApplication.invokeObject(cardInfo, 699), 6089), 3004);
                LibApplication.invokeWithInt(LibApplication.invokeObject(this, 1029), 0, 4375);
                LibApplication.invokeWithInt(LibApplication.invokeObject(this, 193), 8, 907);
                LibApplication.invokeWithFlag(this, true, 5078);
                // A card that fails the 6057 check runs 468, and one that passes runs 4687; a miss
                // runs 206 and 468 only when the 614 check on the digits passes.
                if (!LibApplication.invokeBoolean(LibApplication.invokeObject(cardInfo, 699), 6057)) {
                    LibApplication.invokeVoid(this, 468);
                } else {
                    LibApplication.invokeVoid(this, 4687);
                }
            } else if (LibApplication.invokeBooleanWithArg(this, enteredCardNumber, 614)) {
                LibApplication.invokeVoid(this, 206);
                LibApplication.invokeVoid(this, 468);
            }
        }
    }

    /**
     * Returns false as soon as the digits fall inside one stored range and true when no range
     * matches.
     */
    private boolean isPanOutRanged(String pan) {
        Object iterator = LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(
                LibApplication.invokeObject(this, 1055), 3149), 4153), 927);
        while (LibApplication.invokeBoolean(iterator, 560)) {
            Object cardRange = LibApplication.invokeObject(iterator, 831);
            Object minPan = LibApplication.invokeStaticWithInt(
                    LibApplication.invokeInt(LibApplication.invokeObject(cardRange, 892), 3173), 807);
            Object maxPan = LibApplication.invokeStaticWithInt(
                    LibApplication.invokeInt(LibApplication.invokeObject(cardRange, 892), 4650), 807);
            // A range is skipped when the entered text is longer than its minimum, so only ranges
            // at least as long as the input are compared.
            if (LibApplication.invokeInt(pan, 295) > LibApplication.invokeInt(minPan, 295)) {
                continue;
            }
            // Both bounds are cut to the input's length before they are turned into ints: with
            // input 4111 and a range from 400000 to 499999 the bounds become 4000 and 4999, and
            // 4111 lies between them.
            int minBin = LibApplication.invokeInt(
                    LibApplication.invokeObjectWithTwoInts(minPan, 0, LibApplication.invokeInt(pan, 295), 281), 479);
            int maxBin = LibApplication.invokeInt(
                    LibApplication.invokeObjectWithTwoInts(maxPan, 0, LibApplication.invokeInt(pan, 295), 281), 479);
            int panValue = LibApplication.invokeInt(pan, 479);
            if (panValue >= minBin && panValue <= maxBin) {
                return false;
            }
        }
        // With an empty range list, or when every range is skipped, the loop never returns and the
        // result is true.
        return true;
    }

    /**
     * Undoes a detected card: clears the 5078 flag, sets an empty image and 8 on the logo view,
     * and gives the icon 0 only when the 3691 flag is set; 4687 runs last.
     */
    private void resetCardLogo() {
        LibApplication.invokeVoid(null, 6195);
        LibApplication.invokeWithFlag(this, false, 5078);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 1029), "", 3004);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 1029), 8, 4375);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 193), !LibApplication.invokeBoolean(this, 3691) ? 8 : 0, 907);
        LibApplication.invokeVoid(this, 4687);
    }

    /**
     * Only acts when the 3691 flag is set; it gives 2389 the value 0 and switches the button's
     * 4685 flag off.
     */
    private void showNotSupportedAndDisableButton() {
        if (LibApplication.invokeBoolean(this, 3691)) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 2389), 0, 697);
            LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 388), false, 4685);
            // The extra button call runs only when the int at 940 is 16 or more, and uses the 3421
            // resource.
            if (LibApplication.resolveInt(940) >= 16) {
                LibApplication.invokeWithArg(LibApplication.invokeObject(this, 388),
                        LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(3421), 565), 1302);
            }
        }
    }

    /**
     * Needs the shared object at 47; then it is true when the 5092 flag is off, or when the
     * decoded constant matches the object's 228 value.
     */
    private boolean shouldShowInfoIcon() {
        return LibApplication.resolveObject(47) != null && (!LibApplication.invokeBoolean(this, 5092)
                || LibApplication.invokeBooleanWithArg(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.resolveObject(47), 228), 24));
    }

    /**
     * Unlike showNotSupportedAndDisableButton this is not gated on 3691; it gives 2389 the value 8
     * and switches the button's 4685 flag back on.
     */
    private void hideNotSupportedAndEnableButton() {
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 2389), 8, 697);
        LibApplication.invokeWithFlag(LibApplication.invokeObject(this, 388), true, 4685);
        if (LibApplication.resolveInt(940) >= 16) {
            // Chooses the 3710 resource when 5092 is set, the same one setUpPayOrAddButton uses,
            // and 1792 otherwise.
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 388),
                    LibApplication.invokeBoolean(this, 5092)
                    ? LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(3710), 565)
                    : LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(1792), 565), 1302);
        }
    }

    /**
     * Rebuilds the card number text from digits only and writes it back to the field.
     */
    private void reformatPanText(String panText) {
        // Strips everything matching a decoded pattern, so the loop below counts from the bare
        // digits.
        Object digits = LibApplication.invokeObjectWithTwoArgs(panText, Application.decryptString(""), "", 5074);
        Object text = LibApplication.invokeObject(digits, 5366);
        int nextGroup;
        // insert a divider after every group of four digits
        for (int group = 0; group < LibApplication.invokeInt(digits, 295) / 4; group = nextGroup) {
            // The loop runs once for each full group of four digits, so 16 digits give 4 passes
            // and 15 give 3.
            nextGroup = group + 1;
            // Each earlier insertion moves the next slot on by one, so the passes compute 4, 9, 14
            // and 19 for groups 0 to 3.
            int index = nextGroup * 4 + group;
            // Slot 19 is skipped, so 16 digits come out as four groups with three dividers and 19
            // symbols and no trailing dash.
            if (index != 19) {
                LibApplication.invokeObjectWithIntAndChar(text, index, '-', 4175);
            }
        }
        // The 1928 flag is cleared before the formatted text is written, so anything reading it
        // while the write happens sees false.
        LibApplication.invokeWithFlag(this, false, 1928);
        Object formatted = LibApplication.invokeObject(text, 46);
        ((int[]) LibApplication.invokeArray(this, 2741))[0] = LibApplication.invokeInt(formatted, 295);
        // Writes through 996, the same index setCardNumber uses; slot 0 of the shared array
        // already holds the new length by then.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 54), formatted, 996);
    }

    /**
     * Configures the expiry layout: a label from the 3976 resource, two filters, input settings
     * and a second object built from the context.
     */
    private void setUpExpiryText(Context context) {
        Object expiryFilter = LibApplication.invokeObject(this, 3399);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 124),
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 1055), LibApplication.resolveInt(3976), 640), 4680);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 124),
                new InputFilter[]{(InputFilter) expiryFilter, (InputFilter) LibApplication.invokeStaticWithInt(5, 3541)}, 6035);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 124), 2, 566);
        // A one-slot array is passed into the 6252 factory along with the context, so the object
        // it builds and this method share that slot.
        int[] colorHolder = new int[1];
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 124),
                LibApplication.invokeObjectWithTwoArgs(this, colorHolder, context, 6252), 1051);
        // Gives 6 only when both the CVV 604 check and the 472 381 check are nonzero and 5
        // otherwise; setIsAdd and shouldShowEmailField work out the same value.
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 124),
                LibApplication.invokeInt(LibApplication.invokeObject(this, 74), 604) != 0
                && LibApplication.invokeInt(LibApplication.invokeObject(this, 472), 381) != 0 ? 6 : 5, 647);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 124),
                LibApplication.invokeObjectWithArg(this, context, 1881), 5135);
    }

    /**
     * Configures the CVV field, with maxDigits as the cap of its length filter; inflate passes 4.
     */
    private void setUpCvvText(Context context, int maxDigits) {
        // A nonzero 604 check on the field skips all setup, so a later call cannot configure it
        // twice.
        if (LibApplication.invokeInt(LibApplication.invokeObject(this, 74), 604) != 0) {
            return;
        }
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 74), LibApplication.resolveInt(2456), 4883);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 74),
                new InputFilter[]{(InputFilter) LibApplication.invokeStaticWithInt(maxDigits, 3541)}, 2441);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 74), 2, 72);
        LibApplication.invokeObject(LibApplication.invokeObject(this, 891), 5766);
        // Gives 5 when the 472 381 check is zero and 6 otherwise, matching shouldShowEmailField.
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 74),
                LibApplication.invokeInt(LibApplication.invokeObject(this, 472), 381) == 0 ? 5 : 6, 5529);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 74), LibApplication.invokeObject(this, 2504), 5939);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 74),
                LibApplication.invokeObjectWithArg(this, context, 2467), 754);
    }

    /**
     * The email field is set up only when the object at 47 exists, its 228 value matches neither
     * decoded constant, and the 803 check through 1055 is false; in every other case 472 and 2013
     * get 8.
     */
    private void setUpEmailField(Context context) {
        if (LibApplication.resolveObject(47) != null
                && !LibApplication.invokeBooleanWithArg(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.resolveObject(47), 228), 24)
                && !LibApplication.invokeBooleanWithArg(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.resolveObject(47), 228), 24)
                && !LibApplication.invokeBoolean(LibApplication.invokeObject(this, 1055), 803)) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 194), LibApplication.resolveInt(1608), 4883);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 194), 33, 72);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 194), 6, 5529);
            Object storedEmail = LibApplication.invokeObject(context, 4206);
            // A stored email is copied in only when it fails the 261 check, the same check
            // updateCardLogo applies to the card number.
            if (!LibApplication.invokeBoolean(storedEmail, 261)) {
                LibApplication.invokeWithArg(LibApplication.invokeObject(this, 194), storedEmail, 996);
            }
            return;
        }
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 472), 8, 697);
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 2013), 8, 939);
    }


    /**
     * The 5445 flag picks both the 0 or 8 passed to 747 and the pair of dimensions set on 133.
     */
    private void setUpCheckbox(Context context) {
        if (LibApplication.invokeBoolean(this, 5445)) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 747), 0, 697);
            // The first and third values are read from 133 and passed back unchanged, so only the
            // second and fourth change: 6049 and 2119 here, 2543 and 2696 in the other branch.
            LibApplication.invokeWithFourInts(LibApplication.invokeObject(this, 133),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 133), 1080),
                    LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(6049), 801),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 133), 951),
                    LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(2119), 506), 497);
        } else {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 747), 8, 697);
            LibApplication.invokeWithFourInts(LibApplication.invokeObject(this, 133),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 133), 1080),
                    LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(2543), 801),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 133), 951),
                    LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(2696), 506), 497);
        }
        // Whichever branch ran, the view at 2204 gets a handler built from the context.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 2204),
                LibApplication.invokeObjectWithArg(this, context, 4271), 998);
    }

    /**
     * With the 5092 flag set, the button gets the 3710 resource, the text at 6039 and an int from
     * 1300.
     */
    private void setUpPayOrAddButton(Context context) {
        if (LibApplication.invokeBoolean(this, 5092)) {
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 388),
                    LibApplication.invokeObjectWithInt(context, LibApplication.resolveInt(3710), 4539), 1302);
            LibApplication.invokeWithArg(LibApplication.invokeObject(this, 388),
                    LibApplication.invokeObjectWithInt(context, LibApplication.resolveInt(6039), 640), 6257);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 388),
                    LibApplication.invokeIntWithInt(context, LibApplication.resolveInt(1300), 1046), 3669);
        }

        // When the two resolved strings match through 24, the context goes on to 2635.
        if (LibApplication.invokeBooleanWithArg(
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(5363), 135),
                LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(1291), 135), 24)) {
            LibApplication.invokeWithArg(this, context, 2635);
        }
    }

    /**
     * Strips '-' from the field's text and returns the 3355 check on what is left.
     */
    private boolean isPanValid() {
        return LibApplication.invokeBoolean(LibApplication.invokeObjectWithTwoArgs(
                LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 54), 98), 101),
                LibApplication.invokeStaticWithChar('-', 806), "", 655), 3355);
    }

    /**
     * Sends a payment through one of three routes: PIN verification, a route taken when the CVV
     * matches a decoded constant, or the default route with no CVV.
     */
    private void pay(Activity activity, String cvv, String strCardType, PayOrAddListener listener, String strCardId, String email, String phoneNumber, String transactionId) {
        // Takes the part of the card id from length minus 4, so an id of 16 characters gives its
        // last four.
        Object last4Digits = LibApplication.invokeObjectWithInt(strCardId, LibApplication.invokeInt(strCardId, 295) - 4, 337);
        // The callback wraps the listener and the last four digits; it is built before the lookup,
        // even though the lookup can end the method.
        Object mPayOrAddItem = LibApplication.invokeObjectWithTwoArgs(this, listener, last4Digits, 3720);

        // If the card id is not found through 1055, a message built from the 3658 resource with 0
        // is shown through 686 and nothing else happens.
        if (LibApplication.invokeObjectWithArg(LibApplication.invokeObject(this, 1055), strCardId, 3780) == null) {
            LibApplication.invokeVoid(LibApplication.invokeObjectWithArgAndInt(activity,
                    LibApplication.invokeObjectWithInt(activity, LibApplication.resolveInt(3658), 60), 0, 1000), 686);
            return;
        }
        // PIN verification applies only when the shared object at 47 exists and its 2686 check
        // passes.
        if (LibApplication.resolveObject(47) != null && LibApplication.invokeBoolean(LibApplication.resolveObject(47), 2686)) {
            Object intent = LibApplication.invokeObjectWithArg(activity, CardPinVerificationActivity.class, 140);
            // A failure while adding these three extras is passed to 5832 and the method goes on,
            // so the activity can still start with some of them missing.
            try {
                LibApplication.invokeObjectWithTwoArgs(intent, Application.decryptString(""),
                        LibApplication.invokeObjectWithTwoArgs(LibApplication.invokeObject(this, 1055), strCardId,
                        Application.decryptString(""), 343), 333);
                LibApplication.invokeObjectWithTwoArgs(intent, Application.decryptString(""),
                        LibApplication.invokeObjectWithTwoArgs(activity, email, Application.decryptString(""), 343), 333);
                LibApplication.invokeObjectWithTwoArgs(intent, Application.decryptString(""),
                        LibApplication.invokeObjectWithTwoArgs(activity, phoneNumber, Application.decryptString(""), 343), 333);
            } catch (Exception e) {
                LibApplication.invokeVoid(e, 5832);
            }
            // The remaining extras carry a flag that is always true, the CVV, the 619 flag, the
            // last four digits and the transaction id.
            LibApplication.invokeObjectWithArgAndFlag(intent, Application.decryptString(""), true, 235);
            LibApplication.invokeObjectWithTwoArgs(intent, Application.decryptString(""), cvv, 111);
            LibApplication.invokeObjectWithArgAndFlag(intent, Application.decryptString(""),
                    LibApplication.invokeBoolean(this, 619), 235);
            LibApplication.invokeObjectWithTwoArgs(intent, Application.decryptString(""), last4Digits, 111);
            LibApplication.invokeObjectWithTwoArgs(intent, Application.decryptString(""), transactionId, 111);
            LibApplication.invokeWithArg(activity, intent, 6281);
        } else if (LibApplication.invokeBooleanWithArg(cvv, Application.decryptString(""), 24)) {
            LibApplication.invokeWithArgFlagAndTwoArgs(activity, strCardType, LibApplication.invokeBoolean(this, 619),
                    transactionId, mPayOrAddItem, 2213);
        } else {
            // Default route: card type, transaction id and callback only, without the CVV.
            LibApplication.invokeWithThreeArgs(activity, strCardType, transactionId, mPayOrAddItem, 4441);
        }
    }

    /**
     * Hands the CVV and a callback that wraps the listener and card id to the activity through
     * 4501.
     */
    private void addCard(Activity activity, String cvvNumber, PayOrAddListener listener, String strCardId) {
        LibApplication.invokeWithTwoArgs(activity, cvvNumber,
                LibApplication.invokeObjectWithTwoArgs(this, listener, strCardId, 1341), 4501);
    }

    /**
     * Like addCard, but passes true as an extra flag and builds its callback through 5815.
     */
    private void addTemporaryAccount(Activity activity, String cvvNumber, PayOrAddListener listener, String strCardId) {
        LibApplication.invokeWithArgFlagAndArg(activity, cvvNumber, true,
                LibApplication.invokeObjectWithTwoArgs(this, listener, strCardId, 5815), 1999);
    }

    /**
     * The listener is passed both directly and inside the callback, which also holds the activity.
     */
    private void editCardInfo(Activity activity, String cardHolderName, String cardMasterpassId, PayOrAddListener listener, String strCardId) {
        LibApplication.invokeWithFourArgs(activity, cardHolderName, cardMasterpassId, listener,
                LibApplication.invokeObjectWithThreeArgs(this, listener, strCardId, activity, 3285), 1399);
    }

    /**
     * Reads the 931 state of the 1723 view, the same object access$000 returns.
     */
    private boolean shouldSaveCard() {
        return LibApplication.invokeBoolean(LibApplication.invokeObject(this, 1723), 931);
    }

    // ========================Exposed publics===============================

    public void setTermsAndConditionsListener(View.OnClickListener onClickListener) {
        // Installs the listener on the terms view through 430.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 5726), onClickListener, 430);
    }

    public void setScanCardButtonListener(View.OnClickListener onClickListener) {
        // Same 871 index that setUpSaveCardField uses on the save-card layout.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 3665), onClickListener, 871);
    }

    public void setCvvinfoImageClickListener(View.OnClickListener onClickListener) {
        // Installs the listener on the CVV info image through 1899.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 1642), onClickListener, 1899);
    }

    public void setPayOrAddButtonListenerType(Activity activity, String type, String cvv, PayOrAddListener listener) {
        // The button's handler captures activity, type, listener and cvv in that order; calling
        // this again replaces the handler with one built from the new values.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 388),
                LibApplication.invokeObjectWithFourArgs(this, activity, type, listener, cvv, 1869), 4907);
    }

    public void setCardNumber(String cardNumber) {
        // Writes through 996, the same index reformatPanText uses.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 54), cardNumber, 996);
    }

    public void setExpiry(String month, String year) {
        // Joins month, '/', and year on the object from 45 and writes the result; nothing but the
        // slash is added, so the caller controls any padding.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 124),
                LibApplication.invokeObject(LibApplication.invokeObjectWithArg(LibApplication.invokeObjectWithChar(
                LibApplication.invokeObjectWithArg(LibApplication.resolveObject(45), month, 5), '/', 827), year, 5), 46), 889);
    }

    public void showCheckbox(Context context, boolean show) {
        // Stores the flag and reruns the 5536 step inflate runs, so the checkbox picks up the new
        // flag at once.
        LibApplication.invokeWithFlag(this, show, 4184);
        LibApplication.invokeWithArg(this, context, 5536);
    }

    public void showSaveCard(Context context, boolean show) {
        // Sends 0 when shown and 8 when hidden.
        LibApplication.invokeWithInt(LibApplication.invokeObject(this, 3553), show ? 0 : 8, 697);
    }

    public void setIsAdd(Context context, boolean isAdd) {
        // Stores the add-mode flag at 1777, which the constructors start as false.
        LibApplication.invokeWithFlag(this, isAdd, 1777);
        Object infoIcon = LibApplication.invokeObject(this, 193);
        boolean hasCardTypes = LibApplication.invokeBoolean(this, 3691);
        int visible = 0;
        // The icon gets 0 when the 3691 flag is set and 8 when it is not, whatever isAdd is.
        LibApplication.invokeWithInt(infoIcon, hasCardTypes ? 0 : 8, 907);
        if (isAdd) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 472), 8, 697);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 2013), 8, 939);
            // The CVV field gets 8 unless the object at 47 exists and its 4691 check passes, in
            // which case it gets 0.
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 74),
                    LibApplication.resolveObject(47) == null
                    || !LibApplication.invokeBoolean(LibApplication.resolveObject(47), 4691) ? 8 : visible,
                    1403);
            // Same 6-or-5 choice as setUpExpiryText, worked out again after the CVV change above.
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 124),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 74), 604) != 0
                    && LibApplication.invokeInt(LibApplication.invokeObject(this, 472), 381) != 0 ? 6 : 5, 647);
            // Keeps the 5685 and 2304 values of 133 and uses the 1004 dimension for the other two.
            LibApplication.invokeWithFourInts(LibApplication.invokeObject(this, 133),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 133), 5685),
                    LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(1004), 801),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 133), 2304),
                    LibApplication.invokeIntWithInt(LibApplication.invokeObject(this, 272), LibApplication.resolveInt(1004), 801), 497);
        }

        // Runs in both modes, after any add-mode changes.
        LibApplication.invokeWithArg(this, context, 4411);
    }

    public void setPayOrAddText(String text) {
        // Same 6257 index setUpPayOrAddButton uses for its text.
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 388), text, 6257);
    }

    public String getCvv() {
        // Reads the CVV field's text; the cast expects the dispatch to return a String.
        return (String) LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this, 74), 98), 101);
    }

    public void shouldShowEmailField(boolean shouldShowEmailField) {
        // Same two checks on the 228 value as setUpEmailField, but without the 1055 check; when
        // they fail, nothing changes.
        if (LibApplication.resolveObject(47) != null
                && !LibApplication.invokeBooleanWithArg(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.resolveObject(47), 228), 24)
                && !LibApplication.invokeBooleanWithArg(Application.decryptString(""),
                LibApplication.invokeObject(LibApplication.resolveObject(47), 228), 24)) {
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 472), shouldShowEmailField ? 0 : 8, 697);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 2013), !shouldShowEmailField ? 8 : 0, 939);
            // 5 if either check is zero, else 6, which is the same value setUpExpiryText gets with
            // its both-nonzero test.
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 124),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 74), 604) == 0
                    || LibApplication.invokeInt(LibApplication.invokeObject(this, 472), 381) == 0 ? 5 : 6, 647);
            LibApplication.invokeWithInt(LibApplication.invokeObject(this, 74),
                    LibApplication.invokeInt(LibApplication.invokeObject(this, 472), 381) == 0 ? 5 : 6, 5529);
        }
    }

    public void setEmailMandatory(boolean emailMandatory) {
        // Stores the flag first, then gives the email field the 3302 resource when mandatory and
        // 1608, the one setUpEmailField uses, when not.
        LibApplication.invokeWithFlag(this, emailMandatory, 2980);
        LibApplication.invokeWithArg(LibApplication.invokeObject(this, 194),
                emailMandatory
                ? LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 1055), LibApplication.resolveInt(3302), 640)
                : LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 1055), LibApplication.resolveInt(1608), 640), 953);
    }

    public boolean isEmailMandatory() {
        // Reads 4906, which access$2000 also reads, not the 2980 index setEmailMandatory writes.
        return LibApplication.invokeBoolean(this, 4906);
    }

    public EditText getPanField() {
        // Returns the same field that setCardNumber and reformatPanText write to.
        return (EditText) LibApplication.invokeObject(this, 54);
    }

    public void repositionPayButtonToBottom(Context context) {
        // The 821 object is passed to 3610 before the five-int rule is set and to 5157 after it,
        // so the rule is applied between the two calls.
        Object params = LibApplication.resolveObject(2955);
        LibApplication.invokeWithArg(params, LibApplication.invokeObject(this, 821), 3610);
        LibApplication.invokeWithFiveInts(params, LibApplication.resolveInt(2161), 4, LibApplication.resolveInt(5858), 4, 32, 1764);
        LibApplication.invokeWithArg(params, LibApplication.invokeObject(this, 821), 5157);
    }

    public void hideCardsInfoTypePopup() {
    }


}
