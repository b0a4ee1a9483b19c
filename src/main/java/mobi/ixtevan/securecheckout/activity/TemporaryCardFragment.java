/*
 * A card-entry fragment whose lifecycle callbacks each delegate to LibApplication helpers with
 * integer arguments. onCreateView passes the inflater, i_4(4056), the container and false to ii,
 * and hands the root to ii_32. The object read through ii_14(this, 82) is the one onActivityResult
 * feeds with extras. The scan-card listener starts a flow that ends here: code 1515 returns
 * through onActivityResult, and permission code 123 returns through onRequestPermissionsResult.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.fragment.BaseFragment;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;
import mobi.ixtevan.securecheckout.widget.RegisteredUserWidget;

public class TemporaryCardFragment extends BaseFragment {
	public static final String EXTRA_SCREENSHOT_PATH = Application.decryptString("");
	/**
	 * ScanCardClickListener passes this same number to ii_33; onActivityResult reads extras only
	 * for this code together with RESULT_OK.
	 */
	public static final int REQUEST_CODE = 1515;

	private MasterpassTextView enterCardInformationText;
	public AddCardWidget addCardWidget;
	FragmentActivity activity;
	private RegisteredUserWidget registeredUserWidget;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The result is cast to View on return, so ii must yield a View here or a
		// ClassCastException is thrown.
		Object rootView = LibApplication.ii(inflater, LibApplication.i_4(4056), container, false, 4475);
		LibApplication.ii_32(this, rootView, 3492);
		return (View) rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		LibApplication.ii_36(this, view, savedInstanceState, 1907);
	}

	@Override
	public void onAttach(Context context) {
		LibApplication.ii_32(this, context, 4338);
		LibApplication.ii_32(this, LibApplication.ii_14(this, 3488), 5118);
	}

	@Override
	public void onResume() {
		LibApplication.ii_25(this, 1555);

		// The 5129 refresh needs ii_48 with 803 to be true and the ii_14(this, 653) value to be
		// non-null; if either fails, onResume does only the ii_25 call.
		if (LibApplication.ii_48(LibApplication.ii_14(this, 70), 803)) {
			if (LibApplication.ii_14(this, 653) != null) {
				LibApplication.ii_32(LibApplication.ii_14(this, 653), LibApplication.ii_14(this, 70), 5129);
			}
		}
	}

	private void setLayout(View view) {
		// Each of the three views is looked up through ii_15 with an id from i_4, then passed to
		// ii_32 with its own number.
		LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(6187), 22), 3359);
		LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(4888), 22), 2602);
		LibApplication.ii_32(LibApplication.ii_14(this, 653), LibApplication.ii_14(this, 70), 5676);
		LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(1283), 22), 5176);
		LibApplication.ii_25(this, 3027);
		LibApplication.ii_25(this, 6009);
	}

	private void setUpAddCardWidget() {
		// The flag is true only when ii_48 with 803 on the 70 value is false, i_12(47) is
		// non-null, and ii_48 with 5040 on it is true.
		LibApplication.ii_42(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 70), !LibApplication.ii_48(LibApplication.ii_14(this, 70), 803) && LibApplication.i_12(47) != null && LibApplication.ii_48(LibApplication.i_12(47), 5040), 2710);
		LibApplication.ii_32(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 3020), 4304);
		LibApplication.ii_32(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 3115), 3598);
		LibApplication.ii_32(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 4621), 4654);

		// When the i_12(47) string match holds, the 6099 call is made with true.
		if (
				(LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) ||
				(LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24))
		) {
			LibApplication.ii_42(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 70), true, 6099);
		}

		String contactLessString;

		// The text for ii_38 is chosen in two levels: the i_12(47) match first, then either
		// whether ii_14 with 78 is non-null or whether ii_48 with 803 holds. Each of the four
		// cases gets its own decrypted string.
		if (
				(LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) ||
				(LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24))
		) {
			if (LibApplication.ii_14(LibApplication.ii_14(this, 70), 78) != null) {
				contactLessString = Application.decryptString("");
			} else {
				contactLessString = Application.decryptString("");
			}
		} else {
			if (LibApplication.ii_48(LibApplication.ii_14(this, 70), 803)) {
				contactLessString = Application.decryptString("");
			} else {
				contactLessString = Application.decryptString("");
			}
		}

		LibApplication.ii_38(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 70), contactLessString, null, LibApplication.ii_14(this, 6028), 1091);
		// The extra 2635 call runs only when ii_51 matches the two ii_15 results built from
		// i_4(5363) and i_4(1291).
		if (LibApplication.ii_51(LibApplication.ii_15(this, LibApplication.i_4(5363), 5307), LibApplication.ii_15(LibApplication.ii_14(this, 4622), LibApplication.i_4(1291), 135), 24)) {
			LibApplication.ii_32(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 70), 2635);
		}
	}

	private void updateForDifferentFlavors() {
		LibApplication.ii_32(LibApplication.ii_14(this, 82), LibApplication.ii_14(this, 70), 2930);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only code 123 is handled. An empty grantResults array, which Android delivers when a
		// request is interrupted, or a denial leaves everything unchanged.
		if (requestCode == 123) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				LibApplication.ii_25(LibApplication.ii_14(this, 70), 3434);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The ii_30 call runs for every result, before the request code is checked.
		LibApplication.ii_30(this, requestCode, resultCode, data, 3928);
		if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			Object firstExtra = LibApplication.ii_18(data, Application.decryptString(""), 141);
			Object secondExtra = LibApplication.ii_18(data, Application.decryptString(""), 141);
			Object thirdExtra = LibApplication.ii_18(data, Application.decryptString(""), 141);
			// The first extra goes through ii with a decrypted string and "" before it is passed
			// to the widget with 3038.
			Object strippedExtra = LibApplication.ii(firstExtra, Application.decryptString(""), "", 5074);
			LibApplication.ii_32(LibApplication.ii_14(this, 82), strippedExtra, 3038);
			// The second and third extras are applied together, and only when each is non-null and
			// ii_48 with 220 is false for each; if either check fails, neither is passed.
			if (secondExtra != null && !LibApplication.ii_48(secondExtra, 220) && thirdExtra != null && !LibApplication.ii_48(thirdExtra, 220)) {
				LibApplication.ii_36(LibApplication.ii_14(this, 82), secondExtra, thirdExtra, 6165);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// A back press does nothing when the ii_14(this, 70) value is null; otherwise it is
		// handled by ii_25 with 2483.
		if (LibApplication.ii_14(this, 70) != null) {
			LibApplication.ii_25(LibApplication.ii_14(this, 70), 2483);
		}
	}
}
