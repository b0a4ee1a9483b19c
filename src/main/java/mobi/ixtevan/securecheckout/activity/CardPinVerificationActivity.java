/*
 * Runs one checkout screen on top of BaseActivity, with every field read, field write and call
 * routed through numbered LibApplication helpers. onCreate fills the activity's state from launch
 * data, or from an object read with selector 161 when that is non-null. It then runs two
 * conditional setup blocks and sets two texts chosen by two boolean flags. checkFields, the four
 * missing and not-valid predicates, and the two show methods read that state afterwards.
 * sendPayRequest and continueToNextPage compute the same value from four reads before dispatching
 * it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.widget.MasterpassButton;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class CardPinVerificationActivity extends BaseActivity {

	/**
	 * Each key comes from a call to Application.gDj when the class initializes, not from a
	 * literal.
	 */
	public static final String EXTRA_BEFORE_PAY_REQUEST = Application.gDj("");
	public static final String EXTRA_LAST_FOUR_DIGITS = Application.gDj("");
	public static final String EXTRA_TYPE = Application.gDj("");
	public static final String EXTRA_CARD_ID = Application.gDj("");
	public static final String EXTRA_SHOULD_SAVE_CARD = Application.gDj("");
	public static final String EXTRA_REQUIRE_3D_SECURE_AFTER = Application.gDj("");
	public static final String EXTRA_EMAIL = Application.gDj("");
	public static final String EXTRA_TRANSACTION_REQUIRE_CVV = Application.gDj("");
	public static final String EXTRA_WALLET_PIN = Application.gDj("");
	public static final String EXTRA_PAN = Application.gDj("");
	public static final String EXTRA_EXPIRY = Application.gDj("");
	public static final String EXTRA_TRANSACTION_REQUIRE_CARD_PIN = Application.gDj("");
	public static final String EXTRA_CVV = Application.gDj("");

	private RelativeLayout mainLayout;
	private ImageView infoImageView;
	private MasterpassTextView topTextTextView;
	private MasterpassEditText cardPinEditText;
	private MasterpassEditText cvvEditText;
	private String walletPin;
	private String pan;
	private String expiry;
	private SdkCard card;
	private String email;
	private boolean transactionRequireCVV;
	private boolean requireCvv;
	private TransactionData transactionData;
	private boolean shouldSaveCard;
	private boolean require3DSecureAfter;
	private boolean beforePayRequest;
	private boolean requireCardPin;
	private boolean transactionRequireCardPin;
	private String lastFourDigits;
	private String type;
	private String cardId;
	private String cvv;
	private MasterpassButton nextButton;
	private String cardPin;
	private MasterpassHeader header;
	private String blurPath;

	// Accessors used by the inner listener classes.
	static String access$000(CardPinVerificationActivity activity) {
		return (String) LibApplication.ii_14(activity, 1757);
	}

	static boolean access$100(CardPinVerificationActivity activity) {
		return LibApplication.ii_48(activity, 5346);
	}

	static void access$200(CardPinVerificationActivity activity) {
		LibApplication.ii_25(activity, 2539);
	}

	static void access$300(CardPinVerificationActivity activity) {
		LibApplication.ii_25(activity, 3689);
	}

	static String access$400(CardPinVerificationActivity activity) {
		return (String) LibApplication.ii_14(activity, 4047);
	}

	static String access$402(CardPinVerificationActivity activity, String value) {
		LibApplication.ii_32(activity, value, 3676);
		return value;
	}

	static String access$500(CardPinVerificationActivity activity) {
		return (String) LibApplication.ii_14(activity, 367);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LibApplication.ii_32(this, savedInstanceState, 2966);
		LibApplication.ii_27(this, LibApplication.i_4(1728), 4491);
		LibApplication.ii_32(this,
				LibApplication.ii_18(LibApplication.ii_14(this, 16),
				Application.gDj(""),
				131), 4894);
		// Both branches end in an ii_32 call with selector 990. The first takes its value from the
		// object read with 161; the second uses a keyed lookup that runs only when ii_51 reports
		// the key. When neither holds, that call is skipped.
		if (LibApplication.ii_14(this, 161) != null) {
			LibApplication.ii_44(this, LibApplication.ii_48(LibApplication.ii_14(this, 161), 5027), 1500);
			LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 161), 4564), 990);
			LibApplication.ii_44(this, LibApplication.ii_48(LibApplication.ii_14(this, 161), 4203), 1958);
			LibApplication.ii_44(this, LibApplication.ii_48(LibApplication.ii_14(this, 161), 4559), 2666);
		} else if (LibApplication.ii_51(LibApplication.ii_14(this, 16), Application.gDj(""),
				339)) {
			LibApplication.ii_32(this,
					LibApplication.ii_18(LibApplication.ii_14(this, 16), Application.gDj(""),
					131), 990);
		}
		// This is independent of the branch above and runs whenever ii_51 reports its key, even
		// when the object read with 161 was present.
		if (LibApplication.ii_51(LibApplication.ii_14(this, 16), Application.gDj(""), 339)) {
			LibApplication.ii_32(this,
					LibApplication.ii_18(LibApplication.ii_14(this, 16),
					Application.gDj(""), 141), 5212);
		}
		Object storedExtra = LibApplication.ii_18(LibApplication.ii_14(this, 16), Application.gDj(""), 131);
		Object secondStoredExtra = LibApplication.ii_18(LibApplication.ii_14(this, 16),
				Application.gDj(""), 131);
		Object cvvExtra = LibApplication.ii_18(LibApplication.ii_14(this, 16), Application.gDj(""), 131);
		Object optionalExtra = LibApplication.ii_18(LibApplication.ii_14(this, 16),
				Application.gDj(""), 131);
		LibApplication.ii_32(this, LibApplication.ii_18(this, storedExtra, 195), 1322);
		LibApplication.ii_32(this, LibApplication.ii_18(this, secondStoredExtra, 195), 1973);
		LibApplication.ii_32(this, LibApplication.ii_18(this, cvvExtra, 195), 4480);
		LibApplication.ii_44(this,
				LibApplication.ii_56(LibApplication.ii_14(this, 16),
				Application.gDj(""),
				false, 704), 4679);
		LibApplication.ii_44(this,
				LibApplication.ii_56(LibApplication.ii_14(this, 16),
				Application.gDj(""),
				true, 704), 3397);
		LibApplication.ii_32(this,
				LibApplication.ii_18(LibApplication.ii_14(this, 16), Application.gDj(""), 141),
				3789);
		// When the object read with 286 is non-null, this value and the next come from it;
		// otherwise both come from keyed ii_18 lookups with selector 141.
		LibApplication.ii_32(this,
				LibApplication.ii_14(this, 286) != null ? LibApplication.ii_14(LibApplication.ii_14(this, 286), 340)
				: LibApplication.ii_18(LibApplication.ii_14(this, 16),
				Application.gDj(""),
				141), 1317);
		LibApplication.ii_32(this,
				LibApplication.ii_14(this, 286) != null ? LibApplication.ii_14(LibApplication.ii_14(this, 286), 423)
				: LibApplication.ii_18(LibApplication.ii_14(this, 16),
				Application.gDj(""), 141), 2658);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 79), 1995);
		if (LibApplication.ii_51(LibApplication.ii_14(this, 16),
				Application.gDj(""), 339)) {
			LibApplication.ii_32(this, LibApplication.ii_18(this, optionalExtra, 195), 3897);
		}
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3462), 79), 2844);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5316), 79), 1339);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1384), 79), 5672);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1460), 79), 5006);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 79), 3275);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3002), 79), 3522);
		LibApplication.ii_32(LibApplication.ii_14(this, 3988), LibApplication.ii_14(this, 4878), 4907);
		// All three conditions must hold: i_12(47) is non-null, at least one of two checks is
		// true, and the 261 check on the value read with 2563 is true. The null test comes first,
		// so the later reads on i_12(47) never run on null.
		if (LibApplication.i_12(47) != null
				&& (LibApplication.ii_48(LibApplication.i_12(47), 1304) || LibApplication.ii_48(this, 4240))
				&& LibApplication.ii_48(LibApplication.ii_14(this, 2563), 261)) {
			LibApplication.ii_25(this, 4541);
			LibApplication.ii_44(this, true, 2703);
		}
		// Since && binds tighter than ||, the check with selector 1452 alone triggers this block,
		// even when i_12(47) is null.
		if (LibApplication.i_12(47) != null && LibApplication.ii_48(LibApplication.i_12(47), 2686)
				|| LibApplication.ii_48(this, 1452)) {
			LibApplication.ii_25(this, 3708);
			LibApplication.ii_44(this, true, 3923);
		}
		// For example, with both flags 454 and 417 set, the first text is chosen; with only 454
		// set, the second; with only 417 set or neither, the third.
		Object labelText = LibApplication.ii_48(this, 454) && LibApplication.ii_48(this, 417)
				? LibApplication.ii_15(this, LibApplication.i_4(5199), 112)
				: LibApplication.ii_48(this, 454) ? LibApplication.ii_15(this, LibApplication.i_4(2178), 112)
				: LibApplication.ii_15(this, LibApplication.i_4(3248), 112);
		LibApplication.ii_32(LibApplication.ii_14(this, 989), labelText, 1028);
		// The order here is both flags, then 417 alone, then the rest. Each branch builds its text
		// with three chained ii_18 calls starting from i_12(45): a different resource comes first,
		// a constant second, and the value read with 367 last.
		LibApplication.ii_32(LibApplication.ii_14(this, 3030),
				LibApplication.ii_48(this, 417) && LibApplication.ii_48(this, 454)
				? LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				LibApplication.ii_15(this, LibApplication.i_4(6295), 112), 5), Application.gDj(""), 5),
				LibApplication.ii_14(this, 367), 5), 46)
				: LibApplication.ii_48(this, 417)
				? LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				LibApplication.ii_15(this, LibApplication.i_4(5327), 112), 5), Application.gDj(""), 5),
				LibApplication.ii_14(this, 367), 5), 46)
				: LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				LibApplication.ii_15(this, LibApplication.i_4(1284), 112), 5), Application.gDj(""), 5),
				LibApplication.ii_14(this, 367), 5), 46), 134);
		LibApplication.ii_32(LibApplication.ii_14(this, 989), LibApplication.ii_14(this, 4301), 2262);
		LibApplication.ii_32(LibApplication.ii_14(this, 5318), LibApplication.ii_14(this, 3435), 998);
		LibApplication.ii_25(this, 5550);
	}

	private void updateTheme() {
		// The first call always runs; the three below need i_12(47) non-null and a constant match
		// on its value under 2475, with the null test guarding that read.
		LibApplication.ii_25(LibApplication.ii_14(this, 989), 4432);

		if (LibApplication.i_12(47) != null
				&& LibApplication.ii_51(Application.gDj(""),
				LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)) {
			LibApplication.ii_32(LibApplication.ii_14(this, 881), null, 2929);
			LibApplication.ii_27(LibApplication.ii_14(this, 881),
					LibApplication.ii_6(this, LibApplication.i_4(1185), 1046), 1394);
			LibApplication.ii_27(LibApplication.ii_14(this, 3030), -16777216, 106);
		}
	}

	private String checkFields() {
		// When ii_5 on the object read with 896 gives 0, the value comes from that object through
		// two nested reads. For any other integer, the value read with 2563 is passed instead.
		LibApplication.ii_32(this,
				LibApplication.ii_5(LibApplication.ii_14(this, 896), 604) == 0
				? LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 896), 98), 101)
				: LibApplication.ii_14(this, 2563), 4480);
		LibApplication.ii_32(this,
				LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 6127), 98), 101), 5961);
		// The first pair takes priority: if either of its checks is true, the 2522 string is
		// returned without testing the second pair. For example, first pair false and false with
		// second pair true and false gives the 5521 string; all four false gives an empty string.
		if (!LibApplication.ii_48(this, 5608) && !LibApplication.ii_48(this, 1464)) {
			if (!LibApplication.ii_48(this, 3467) && !LibApplication.ii_48(this, 3990)) {
				return "";
			}
			return (String) LibApplication.ii_15(this, LibApplication.i_4(5521), 112);
		}
		return (String) LibApplication.ii_15(this, LibApplication.i_4(2522), 112);
	}

	@Override
	protected void onResume() {
		LibApplication.ii_25(this, 6074);
		LibApplication.ii(LibApplication.i_12(2142), LibApplication.ii_14(this, 1866), 200L, 2051);
	}

	/**
	 * Returns true only when flag 417 is set and the 261 check on the value read with 6144 is
	 * true. With the flag clear, && short-circuits and the value is never read.
	 */
	private boolean isCardPinMissing() {
		return LibApplication.ii_48(this, 417) && LibApplication.ii_48(LibApplication.ii_14(this, 6144), 261);
	}

	/**
	 * For example, with the flag set, an integer of 3 from ii_5 gives true and 4 or more gives
	 * false; with the flag clear, the result is false regardless.
	 */
	private boolean isCardPinNotValid() {
		return LibApplication.ii_48(this, 417) && LibApplication.ii_5(LibApplication.ii_14(this, 6144), 295) < 4;
	}

	private boolean isCvvMissing() {
		return LibApplication.ii_48(this, 454) && LibApplication.ii_48(LibApplication.ii_14(this, 2563), 261);
	}

	/**
	 * Same shape as isCardPinNotValid but keyed on flag 454 with a bound of 3: an integer of 2
	 * gives true, 3 gives false.
	 */
	private boolean isCvvNotValid() {
		return LibApplication.ii_48(this, 454) && LibApplication.ii_5(LibApplication.ii_14(this, 2563), 295) < 3;
	}

	private void sendPayRequest() {
		Object requestData = LibApplication.ii(this, LibApplication.ii_14(this, 542), LibApplication.ii_14(this, 3252),
				LibApplication.ii_14(this, 2563), LibApplication.ii_14(this, 6144), 1623);

		// The checks run in order, so a non-null value read with 286 takes the ii_38 path even
		// when the value read with 603 is also set.
		if (LibApplication.ii_14(this, 286) != null) {
			LibApplication.ii_38(this, LibApplication.ii_14(this, 5340), LibApplication.ii_14(this, 286), requestData,
					LibApplication.ii_14(this, 414), 5937);
		} else if (LibApplication.ii_14(this, 603) != null) {
			LibApplication.ii_37(this, LibApplication.ii_14(this, 603), LibApplication.ii_14(this, 367), requestData, 5857);
		} else {
			Object callback = LibApplication.ii_14(this, 1780);

			// Both tests must pass for the ii_43 path: the 261 check on the value read with 593
			// must be false, and ii_51 must report a constant match. Otherwise ii_37 is called
			// with the same requestData and callback.
			if (!LibApplication.ii_48(LibApplication.ii_14(this, 593), 261)
					&& LibApplication.ii_51(LibApplication.ii_14(this, 593),
					Application.gDj(""),
					24)) {
				LibApplication.ii_43(this, requestData, LibApplication.ii_48(this, 5795), LibApplication.ii_14(this, 414), callback,
						2213);
			} else {
				LibApplication.ii_37(this, requestData, LibApplication.ii_14(this, 414), callback, 4441);
			}
		}
	}

	private void showEnterCvv() {
		Object cardScheme = Application.gDj("");

		// The value read with 542 is used when its 261 check is false. Only otherwise is the
		// object read with 286 consulted, and if that is null the starting constant stays.
		if (!LibApplication.ii_48(LibApplication.ii_14(this, 542), 261)) {
			cardScheme = LibApplication.ii_18(this, LibApplication.ii_14(this, 542), 679);
		} else if (LibApplication.ii_14(this, 286) != null) {
			cardScheme = LibApplication.ii_18(this, LibApplication.ii_14(LibApplication.ii_14(this, 286), 239), 679);
		}

		// A match against the constant passes 4 and anything else passes 3; either way, the next
		// call on the same object passes 0.
		LibApplication.ii_27(LibApplication.ii_14(this, 896),
				LibApplication.ii_51(Application.gDj(""), cardScheme, 24) ? 4 : 3, 1527);
		LibApplication.ii_27(LibApplication.ii_14(this, 896), 0, 1403);
	}

	private void showEnterCardPin() {
		LibApplication.ii_27(LibApplication.ii_14(this, 6127), 0, 1403);
	}

	private void continueToNextPage() {
		// When the flag is false, the same call as access$200 runs. Otherwise requestData is
		// recomputed from the same four reads and passed with true and the value read with 161.
		if (!LibApplication.ii_48(this, 5828)) {
			LibApplication.ii_25(this, 2539);
		} else {
			Object requestData = LibApplication.ii(this, LibApplication.ii_14(this, 542), LibApplication.ii_14(this, 3252),
					LibApplication.ii_14(this, 2563), LibApplication.ii_14(this, 6144), 1623);
			LibApplication.ii(this, LibApplication.ii_14(this, 161), true, requestData, 5509);
		}
	}
}
