/*
 * Builds the settings screen and handles taps on its rows. onCreateView inflates the layout, and
 * setReferences binds the rows and makes this fragment their only click listener. The stored
 * language, the signed-in user and the installed package version then decide what the rows show.
 * onClick dispatches on the tapped row's id to a dialog, the language chooser, the profile screen
 * or the store listing. changeLanguage toggles between "en" and "ar" and restarts the process so
 * every screen reloads in the new language, while onConfigurationChanged rebuilds the fragment
 * tagged "going to setting screen".
 */
package qa.ooredoo.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Locale;

import qa.ooredoo.android.Customs.LanguageDialog;
import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;

/**
 * One OnClickListener serves every row, so a new row needs both a setOnClickListener call in
 * setReferences and a matching case in onClick.
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Each of these six rows gets this fragment as its listener in setReferences; profileLL is
	 * hidden together with the separator when no user is stored.
	 */
	private OoredooLinearLayout languageLL = null, profileLL = null, aboutLL = null, rateLL = null, privacyLL = null, termsLL = null;
	/**
	 * languageValueTV shows the current language name; aboutValueTV gets the version name appended
	 * after whatever text the layout already holds.
	 */
	private OoredooTextView languageValueTV = null, aboutValueTV = null;
	View viewSeperator;
	private Locale locale = null;
	/**
	 * Row hidden in setReferences; switchUAT is looked up there but gets no listener in this
	 * class.
	 */
	private OoredooLinearLayout uatLogin;
	SwitchCompat switchUAT;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_setting, container, false);

		// Must run before anything below, since every view field stays null until setReferences
		// assigns it.
		setReferences(view);
		// Visibility is decided once per view creation, so a user who signs in later sees the row
		// only after the view is built again.
		if (Utils.getUser() == null) {
			profileLL.setVisibility(View.GONE);
			viewSeperator.setVisibility(View.GONE);
		}
		// Only the exact code "ar" selects the Arabic label; any other stored value, "en"
		// included, shows "English".
		if (Localization.getInstance(getActivity()).getLanguage().equals("ar")) {
			languageValueTV.setText("العربية");
		} else {
			languageValueTV.setText("English");
		}
		
		// The literal stays as the displayed version only if the package lookup throws
		// NameNotFoundException; flags 0 asks for basic package info only.
		String versionName = "3.68.1";
		try {
			versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// append keeps the layout's own text in front of the version, unlike setText, which would
		// replace it.
		aboutValueTV.append(versionName);
		// Logs a screen-view analytics event every time the view is created, including on detach
		// and attach in onConfigurationChanged.
		Utils.sendGoogleAnalytics(getActivity(), "Settings Main Screen", "", "", "");
		return view;
	}

	/**
	 * Looks up every view by id and registers the click listeners; the ids must exist in
	 * fragment_setting or the setOnClickListener calls below hit null.
	 */
	private void setReferences(View view) {
		languageLL = view.findViewById(R.id.languageLL);
		profileLL = view.findViewById(R.id.profileLL);
		aboutLL = view.findViewById(R.id.aboutLL);
		rateLL = view.findViewById(R.id.rateLL);
		privacyLL = view.findViewById(R.id.privacyLL);
		termsLL = view.findViewById(R.id.termsLL);
		uatLogin = view.findViewById(R.id.uatLogin);
		languageValueTV = view.findViewById(R.id.languageValueTV);
		aboutValueTV = view.findViewById(R.id.aboutValueTV);
		switchUAT = view.findViewById(R.id.switchUAT);
		viewSeperator = view.findViewById(R.id.viewSeperator);

		languageLL.setOnClickListener(this);
		profileLL.setOnClickListener(this);
		aboutLL.setOnClickListener(this);
		rateLL.setOnClickListener(this);
		privacyLL.setOnClickListener(this);
		termsLL.setOnClickListener(this);

		try {
			// Hides the test-login row every time, whatever the build.
			uatLogin.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
			Utils.showLoginByServiceNumberWithoutVerify = false;
			if (switchUAT != null) {
				uatLogin.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Ids with no case here fall through and do nothing.
		switch (view.getId()) {
		case R.id.aboutLL: {
			// The change log is English text, so in Arabic the About row ignores the tap.
			if (Localization.isArabic()){
				return;
			}
			// The dialog gets only a close button; the second button label is null.
			final MyDialog dialog=new MyDialog(getActivity());
			dialog.init("Change Log","Version 2.16.1:\n" +
					"• We are always enhancing our app to make your experience better.\n" +
					"\n" +
					"Version 2.16:\n" +
					"• Introduced Flexi Cards Topup\n" +
					"\n" +
					"Version 2.15.2:\n" +
					"• Block SMS enhancements.\n" +
					"• Added support for new product.\n" +
					"\n" +
					"Version 2.15.1:\n" +
					"• Minor Bug Fixes.\n" +
					"\n" +
					"Version 2.15:\n" +
					"• The Hala QR 2 Unlimited 64 Kbps Key.\n" +
					"• The ability to pay for your terminated account.\n" +
					"\n" +
					"Version 2.14:\n" +
					"• Purchase Passport Cards using credit cards\n" +
					"\n" +
					"Version 2.13:\n" +
					"• Improvements on Block SMS feature and bug fixes\n" +
					"\n" +
					"Version 2.12:\n" +
					"• We are always enhancing our app to make your experience better.\n" +
					"\n" +
					"Version 2.11.1:\n" +
					"• Bug fixes\n" +
					"\n" +
					"Version 2.11:\n" +
					"• Introduced Widgets\n" +
					"• Adding support for hala smart packs\n" +
					"\n" +
					"Version 2.10.1:\n" +
					"• Minor bug fixes\n" +
					"\n" +
					"Version 2.10:\n" +
					"• We are always enhancing our app to make your experience better.\n" +
					"\n" +
					"Version 2.9.2:\n" +
					"• Now Hala customers can check their bonus balances.\n" +
					"• Minor Bug Fixes.\n" +
					"\n" +
					"Version 2.9.1:\n" +
					"• We are extending our Special Numbers resevation time from 24 hours to 48 hours.•" +
					" Minor Bug Fixes\n" +
					"\n" +
					"Version 2.9:\n" +
					"• Added deals section\n" +
					"• Revamp all breakdowns screen\n" +
					"\n" +
					"Version 2.8.2:\n" +
					"• Added landlines to Shahry Ooredoo rewards.\n" +
					"• Fixed a bug that caused some devices to crash when Passport data reaches zero.\n" +
					"\n" +
					"Version 2.8.1:\n" +
					"• Minor Bug Fixes\n" +
					"\n" +
					"Version 2.8:\n" +
					"• Improvements on hala section and animations\n" +
					"• Various bug fixes\n" +
					"\n" +
					"Version 2.7.1:\n" +
					"• Various bug fixes\n" +
					"\n" +
					"Version 2.7:\n" +
					"• Introducing new Data Recharge add-ons\n" +
					"• Minor Bug Fixes \n" +
					"\n" +
					"Version 2.6:\n" +
					"• Introducing Ooredoo TV Movies on Demand Nojoom Vouchers. \n" +
					"• Minor User Interface Fixes\n" +
					"\n" +
					"Version 2.5:\n" +
					"• Shahry Mobile internet pack balance\n" +
					"• View Data Card balance\n" +
					"• Push notifications\n" +
					"\n" +
					"Version 2.4:\n" +
					"• Use your Mobile number to login to our App and access information related to your number. \n" +
					"• Access our help section under settings for various ways to get support.\n" +
					"\n" +
					"Version 2.3:\n" +
					"• Mobile broadband balance -  check your mobile broadband balance through the app.\n" +
					"\n" +
					"Version 2.2:\n" +
					"• Select/Change your preferred number.\n" +
					"• Passport Companion - improved Ooredoo Passport experience. the App will display the following for your preferred number:\n" +
					"• While in Qatar you will be able to view your balance from the main screen\n" +
					"• While traveling you will be able to view supported Ooredoo Passport operators, as well as direct access to your Passport balance\n" +
					"• Travel tile - an easy way to view standard roaming rates for all countries, and find out which operators support Ooredoo Passport\n" +
					"\n" +
					"Version 2.1.1:\n" +
					"• Minor bug fixes\n" +
					"\n" +
					"Version 2.1:\n" +
					"• Check your Passport Subscription Usage and Balance.  \n" +
					"• Smashed some bugs and worked on some improvements.\n" +
					"\n" +
					"Version 2.0:\n" +
					"• Brand new design and enhancements such as the ability to pay for all your accounts at one go. \n",getResources().getString(R.string.close_label),null,getActivity().getResources().getColor(R.color.grey_text_middle),getActivity().getResources().getColor(R.color.grey_text),getActivity().getResources().getColor(R.color.colorPrimary),-1
					,getActivity().getResources().getColor(R.color.white),-1,getActivity().getResources().getColor(R.color.white), R.drawable.info,true,true);
			dialog.show();
			// The yes button only closes the dialog; nothing else reacts to the change log.
			dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			break;
		}
		case R.id.languageLL:
			changeLanguageDialog();
			break;
		// Title and body come from string resources, so unlike the change log they follow the
		// current language.
		case R.id.privacyLL: {
			final MyDialog dialog=new MyDialog(getActivity());
			dialog.init(getActivity().getResources().getString(R.string.privacy_label),getActivity().getResources().getString(R.string.privacy),
					getResources().getString(R.string.close_label),null,getActivity().getResources().getColor(R.color.grey_text_middle),getActivity().getResources().getColor(R.color.grey_text_middle),getActivity().getResources().getColor(R.color.colorPrimary),-1,getActivity().getResources().getColor(R.color.white),-1,getActivity().getResources().getColor(R.color.white),3);
			dialog.show();
			dialog.getYesButton().setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			break;
		}
		case R.id.profileLL:
			// The user is checked again at tap time rather than trusting the visibility chosen in
			// onCreateView.
			if (Utils.getUser() == null) {
				final MyDialog dialog = new MyDialog(getActivity());
				dialog.init(getActivity().getString(R.string.please_login), "", getResources().getString(R.string.close_label), null, getResources().getColor(R.color.grey_text_middle), getResources().getColor(R.color.grey_text_middle), getResources().getColor(R.color.colorPrimary), -1, getResources()
						.getColor(R.color.white), -1, getResources().getColor(R.color.white), 2);
				dialog.show();
				dialog.getYesButton().setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
			} else {
				ProfileFragment profileFragment = new ProfileFragment();
				// add rather than replace leaves the settings view under the profile screen, and
				// the back-stack entry lets Back remove ProfileFragment and return here.
				getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, profileFragment, "going to profile setting screen").addToBackStack("going to profile setting screen").commit();
			}
			break;
		case R.id.rateLL:
			// rateApp opens the store listing for this package.
			rateApp();
			break;
		case R.id.termsLL: {
			final MyDialog dialog=new MyDialog(getActivity());
			// Same dialog pattern as privacy, but with the OK label instead of close.
			dialog.init(getActivity().getResources().getString(R.string.tvTermsConditionsAlone),getActivity().getResources().getString(R.string.terms),
					getResources().getString(R.string.ok_label),null,getActivity().getResources().getColor(R.color.grey_text_middle),getActivity().getResources().getColor(R.color.grey_text_middle),getActivity().getResources().getColor(R.color.colorPrimary),-1,getActivity().getResources().getColor(R.color.white),-1,getActivity().getResources().getColor(R.color.white),3);
			dialog.show();
			dialog.getYesButton().setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			break;
		}
		}
	}

	private void changeLanguageDialog() {
		// LanguageDialog handles the choice itself; this fragment reads no result from it.
		LanguageDialog changeLanguageDialog = new LanguageDialog(getActivity());
		changeLanguageDialog.show();
	}

	// rate app
	private void rateApp() {
		// The analytics event is sent before the intent, so it is logged even when no store app
		// opens.
		Utils.sendGoogleAnalytics(getActivity(), "Settings", "Rate Our App Clicked", "", "");

		// The market scheme is resolved by an installed store app; the package name makes the link
		// point at this app's own listing.
		Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY drops the store screen from history once the user leaves it, and NEW_DOCUMENT
		// with MULTIPLE_TASK opens it in a separate task instead of on top of this app.
		myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			// With no handler for the market scheme, the same listing is opened as a web page
			// through any browser.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
		}
	}

	/**
	 * Broadcasts four action strings in order to whatever receivers registered for them. The first
	 * goes through Application.application, the rest through the host activity, which must be
	 * attached because getActivity() returns null otherwise.
	 */
	void changeEveryting(){
		//SDF line
		Intent in = new Intent("Init SDF API");
		Application.application.sendBroadcast(in);

		//ETR line
		Intent etr = new Intent("callETR");

		getActivity().sendBroadcast(etr);

		//nojoom
		Intent nojoom = new Intent("callNojoom");

		getActivity().sendBroadcast(nojoom);

		Intent promotions = new Intent("callPromotion");

		getActivity().sendBroadcast(promotions);
	}

	// change language
	private void changeLanguage() {
		// Works as a toggle: a stored "en" offers Arabic, and any other value offers English.
		if (Localization.getInstance(getActivity()).getLanguage().equals("en")) {
			final MyDialog dialog = new MyDialog(getActivity());
				// Confirmation dialog in Arabic with two buttons; the second one only dismisses.
				dialog.init("تم تغيير اللغة إلى العربية ، يرجى الإنتظار لتفعيل الإعدادت الجديدة","", "موافق", "إغلاق", getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity()
						.getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.colorPrimary), getActivity()
						.getResources().getColor(R.color.white), 0);
			dialog.show();
			dialog.getYesButton().setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Localization.getInstance(getActivity());
					if (Localization.getInstance(getActivity()) != null) {
						// The new language is stored before updateUIWithLanguage runs, so the
						// update reads "ar".
						Localization.getInstance(getActivity()).setLanguage("ar");
					}
					Localization.updateUIWithLanguage();
					int mPendingIntentId = 0;
					// Relaunches with a copy of the activity's current intent; request code 0 and
					// FLAG_ONE_SHOT make the PendingIntent usable for a single launch.
					PendingIntent mPendingIntent = PendingIntent.getActivity(getActivity(), mPendingIntentId, new Intent(getActivity().getIntent()), PendingIntent.FLAG_ONE_SHOT);
					AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
					// RTC uses wall-clock time and does not wake the device; a tap at 10,000 ms
					// schedules the relaunch at 13,000 ms.
					mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 3000, mPendingIntent);
					// The alarm must be set before this call, because exit ends the process. The
					// relaunch then starts a fresh process that reads the new language from the
					// start.
					System.exit(2);
					dialog.dismiss();
				}
			});
			dialog.getNoButton().setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			// The second button is restyled after show, on the already created dialog.
			dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);
			} else {
			// Mirror of the Arabic branch: stores "en", schedules the same 3000 ms relaunch and
			// exits.
			final MyDialog dialog = new MyDialog(getActivity());
			dialog.init("Language has been set to English. Please wait while the app to apply the new settings.", "", "OK", "Close", getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity()
					.getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.colorPrimary), getActivity()
					.getResources().getColor(R.color.white), 0);
			dialog.show();
			dialog.getYesButton().setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Localization.getInstance(getActivity());
					if (Localization.getInstance(getActivity()) != null) {
						Localization.getInstance(getActivity()).setLanguage("en");
					}
					Localization.updateUIWithLanguage();
					int mPendingIntentId = 0;
					PendingIntent mPendingIntent = PendingIntent.getActivity(getActivity(), mPendingIntentId, new Intent(getActivity().getIntent()), PendingIntent.FLAG_ONE_SHOT);
					AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
					mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 3000, mPendingIntent);
					System.exit(2);
					dialog.dismiss();
				}
			});
			dialog.getNoButton().setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Pushes the new configuration into the activity's resources first, so the strings loaded
		// while rebuilding use it.
		getActivity().getResources().updateConfiguration(newConfig, getActivity().getResources().getDisplayMetrics());
		Fragment frg = null;
		// The tag must match the one used when the settings fragment was added, or no fragment is
		// found to rebuild.
		frg = getFragmentManager().findFragmentByTag("going to setting screen");
		final FragmentTransaction ft = getFragmentManager().beginTransaction();
		// Detaching and then attaching in one transaction destroys and recreates only this
		// fragment's view, so onCreateView runs again with the updated resources.
		ft.detach(frg);
		ft.attach(frg);
		ft.commit();
		// The base class is notified after the rebuild has been committed.
		super.onConfigurationChanged(newConfig);
	}

}
