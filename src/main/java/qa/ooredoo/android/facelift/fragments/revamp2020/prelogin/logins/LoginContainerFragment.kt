/*
 * Sets up the pre-login screen with two login tabs. A view pager holds the account login page and
 * the OTP login page, and each page gets the extra-login flag read from the arguments in onCreate.
 * When the touch-ID repository reports enabled, the screen creates an authentication-bound AES key
 * and shows a biometric entry in place of the main layout. Tapping that entry builds a cipher from
 * the key and hands it to a fingerprint dialog, and success opens the main screen. The language
 * icon flips between Arabic and English, clears the stored user and restarts the login home.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.booking.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout

import java.security.KeyStore
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fingerprint.FingerprintLoginPageDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity
import qa.ooredoo.android.injectors.RepositoriesInjector

class LoginContainerFragment : LoginBaseFragment(), View.OnClickListener {

	/**
	 * Request code passed with the READ_CONTACTS permission request in onViewCreated.
	 */
	private val PERMISSIONS_REQUEST_READ_CONTACTS = 9383

	lateinit var adapter: CommonPagerAdapter
	lateinit var loginFragments: ArrayList<Fragment>
	/**
	 * Set from the arguments in onCreate before the view exists, so setupUI passes the stored
	 * value to both child login pages.
	 */
	var isExtraLogin: Boolean = false

	//Fingerprint related
	lateinit var keyStore: KeyStore
	/**
	 * Assigned only inside generateKey on API 23 and above; reading it earlier throws because it
	 * is lateinit.
	 */
	lateinit var keyGenerator: KeyGenerator
	/**
	 * Filled by initCipher and wrapped in a CryptoObject for the fingerprint dialog, so the
	 * dialog's authentication unlocks this cipher.
	 */
	lateinit var cipher: Cipher
	lateinit var sharedPreferences: SecurePreferences


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_login_selection, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Asks for contacts access only while it is not yet granted; the screen is set up whether
		// or not the user allows it.
		if (ContextCompat.checkSelfPermission(
				this.requireContext(),
				Manifest.permission.READ_CONTACTS
			) != PackageManager.PERMISSION_GRANTED
		) {
			requestPermissions(
				arrayOf(Manifest.permission.READ_CONTACTS),
				PERMISSIONS_REQUEST_READ_CONTACTS
			)
		}

		FirebaseEventLogger.getInstance().logFirebaseEvent(
			FirebaseEventID.screenName,
			Utils.getFirebaseScreenParams("New Pre Login | Login Options")
		)
		setupUI()
	}

	/**
	 * Setup UI elements
	 */
	private fun setupUI() {
		requireView().findViewById<OoredooRegularFontTextView>(R.id.tvLoginDescription)
			.text = Localization.getString("login.to.ooredoo", "")
		requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
			activity?.onBackPressed()
		}

		requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvTitle).text =
			getString(R.string.login)

		requireView().findViewById<OoredooRegularFontTextView>(R.id.tvLoginDescription).text =
			Localization.getString("login.to.ooredoo", "")

		requireView().findViewById<AppCompatImageView>(R.id.imgLang).setOnClickListener(this)

		// The icon shows the current language; setImageBg later swaps it to the other one.
		val arabic = Localization.isArabic()
		if (arabic) {
			requireView().findViewById<AppCompatImageView>(R.id.imgLang)
				.background = context?.getDrawable(R.drawable.ic_lang_ar)
		} else {
			requireView().findViewById<AppCompatImageView>(R.id.imgLang)
				.background = context?.getDrawable(R.drawable.ic_lang_en)
		}

		// The tab titles set below follow this order: index 0 is account login and index 1 is the
		// number/OTP login.
		loginFragments = ArrayList()
		loginFragments.add(AccountLoginFragment.newInstance(isExtraLogin))
		loginFragments.add(OtpLoginFragment.newInstance(isExtraLogin))

		adapter = CommonPagerAdapter(childFragmentManager, loginFragments)
		requireView().findViewById<RtlViewPager>(R.id.viewpager).adapter = adapter
		// A limit of 2 covers both pages, so neither child fragment is destroyed when the user
		// switches tabs.
		requireView().findViewById<RtlViewPager>(R.id.viewpager).offscreenPageLimit = 2

		requireView().findViewById<TabLayout>(R.id.login_tabs).setupWithViewPager(
			requireView().findViewById<RtlViewPager>(
				R.id.viewpager
			)
		)
		requireView().findViewById<TabLayout>(R.id.login_tabs).getTabAt(0)?.text =
			getString(R.string.epayment_for_my_account)
		requireView().findViewById<TabLayout>(R.id.login_tabs).getTabAt(1)?.text =
			getString(R.string.my_number_menu)


		// With biometrics enabled, the key is created up front and the biometric entry replaces
		// the main layout.
		if (RepositoriesInjector.inMemoryTouchIdRepository().isEnabled()) {
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					generateKey()
				}
			} catch (e: FingerprintException) {
				e.printStackTrace()
			}

			sharedPreferences = SecurePreferences(activity)
			requireView().findViewById<LinearLayout>(R.id.llBiometric).visibility =
				View.VISIBLE
			requireView().findViewById<LinearLayout>(R.id.llMain).visibility =
				View.GONE

			requireView().findViewById<LinearLayout>(R.id.llBiometric).setOnClickListener {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// If there is no fingerprint or initCipher returns false, the tap does nothing
					// and no dialog is shown.
					if (Utils.hasFingerprint() && initCipher()) {
						val fingerPrintFragment = FingerprintLoginPageDialogFragment()
						fingerPrintFragment.setCryptoObject(FingerprintManager.CryptoObject(cipher))
						fingerPrintFragment.setCancelListenerDialogListener(object :
							FingerprintLoginPageDialogFragment.OnDialogCancelListener {
							override fun onCancelDialog() {}

							override fun onAuthenticated() {
								onFingerPrintSuccess()
							}
						})
						fingerPrintFragment.setStage(FingerprintLoginPageDialogFragment.Stage.FINGERPRINT)
						// Uses the activity's platform fragmentManager rather than the support
						// one.
						fingerPrintFragment.show(requireActivity().fragmentManager, "myFragment")
					}
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.let {
			isExtraLogin = it.getBoolean(EXTRA_NORMAL_LOGIN)
		}
	}

	/**
	 * Any failure inside is caught and dropped, so the caller's FingerprintException handler is
	 * not reached from this body.
	 */
	@Throws(FingerprintException::class)
	private fun generateKey() {
		try {
			keyStore = KeyStore.getInstance("AndroidKeyStore")

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				keyGenerator =
					KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
			}

			// Loading with null opens the Android keystore, which needs no password stream.
			keyStore.load(null)

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// The key is bound to user authentication, so a cipher built from it works only
				// after a fingerprint match. It uses CBC with PKCS7 padding, which must match the
				// transformation in initCipher.
				val builder = KeyGenParameterSpec.Builder(
					KEY_NAME,
					KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
				)
					.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
					.setUserAuthenticationRequired(true)
					.setEncryptionPaddings(
						KeyProperties.ENCRYPTION_PADDING_PKCS7
					)

				keyGenerator.init(builder.build())
			}
			// Creating a key under the same alias again replaces the earlier key in the keystore.
			keyGenerator.generateKey()
		} catch (e: Exception) {
		}
	}


	/**
	 * Returns true only when, on API 23 or later, the cipher is created and set to encrypt with
	 * the stored key. Any keystore error, such as a missing key, returns false. A missing
	 * algorithm or padding is thrown as a RuntimeException instead.
	 */
	internal fun initCipher(): Boolean {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				cipher = Cipher.getInstance(
					KeyProperties.KEY_ALGORITHM_AES + "/"
							+ KeyProperties.BLOCK_MODE_CBC + "/"
							+ KeyProperties.ENCRYPTION_PADDING_PKCS7
				)
			}
		} catch (e: NoSuchAlgorithmException) {
			throw RuntimeException("Failed to get Cipher", e)
		} catch (e: NoSuchPaddingException) {
			throw RuntimeException("Failed to get Cipher", e)
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				keyStore.load(null)

				// Reads the key stored by generateKey under KEY_NAME; the cast fails if the alias
				// is absent, and that failure lands in the false branch.
				val key = keyStore.getKey(
					KEY_NAME,
					null
				) as SecretKey
				cipher.init(Cipher.ENCRYPT_MODE, key)

				return true
			} catch (e: Exception) {
				return false
			}

		}
		// Reached below API 23, where no fingerprint cipher can be built.
		return false
	}


	internal fun onFingerPrintSuccess() {
		val intent = Intent(activity, BaseScreenActivity::class.java)
		intent.putExtra("extraFromFingerPrintLogin", true)
		// Clears the activities above the target and starts it in a new task, so back does not
		// return to the login screens.
		intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
		startActivity(intent)
	}

	companion object {

		/**
		 * Alias shared by generateKey and initCipher; changing it in one place breaks the other.
		 */
		private val KEY_NAME = "ooredooFingerprintKey"

		/**
		 * The flag is stored under EXTRA_NORMAL_LOGIN and read back into isExtraLogin in onCreate.
		 */
		fun newInstance(isNormalLogin: Boolean): LoginContainerFragment =
			LoginContainerFragment().apply {
				arguments = Bundle().apply {
					putBoolean(EXTRA_NORMAL_LOGIN, isNormalLogin)
				}
			}

		val EXTRA_NORMAL_LOGIN = "extraNormalLogin"
	}

	override fun onClick(v: View?) {
		// Throws on a null view; only the language icon has an action here.
		when (v!!.id) {
			R.id.imgLang -> {
				changeLanguage()
			}
			else -> {
			}
		}
	}

	private fun changeLanguage() {
		// Runs before the language changes, so isArabic still gives the old value and the icon
		// switches to the target language.
		setImageBg()
		Utils.setUser(null)
		Utils.setUserByMSISDN(null)
		Localization.getInstance(activity)
		if (Localization.getInstance(activity) != null)
			// getLanguage reads the old language before this assignment. Arabic becomes "en" and
			// anything else becomes "ar", and a toggle event is logged.
			Localization.getInstance(activity).language = getLanguage()
		Localization.updateUIWithLanguage()
		Utils.setAppEnv(true, activity)
		// Restarts the login home so every screen is rebuilt in the new language.
		val intent = Intent(activity, LoginHomeActivity::class.java)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		requireActivity().startActivity(intent)
	}

	private fun setImageBg() {
		val arabic = Localization.isArabic()
		if (arabic) {
			requireView().findViewById<AppCompatImageView>(R.id.imgLang)
				.background = context?.getDrawable(R.drawable.ic_lang_en)
		} else {
			requireView().findViewById<AppCompatImageView>(R.id.imgLang)
				.background = context?.getDrawable(R.drawable.ic_lang_ar)
		}
	}

	private fun getLanguage(): String {
		return if (Localization.isArabic()) {
			FirebaseEventLogger.getInstance().logFirebaseEvent(
				FirebaseEventID.cta_clicks,
				Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Language Toggle - En")
			)
			"en"
		} else {
			FirebaseEventLogger.getInstance().logFirebaseEvent(
				FirebaseEventID.cta_clicks,
				Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Language Toggle - Ar")
			)
			"ar"
		}
	}

	private class FingerprintException(e: Exception) :
		Exception(e)
}
