/*
 * Stores, fetches and clears secret strings, and encrypts and decrypts strings under keystore
 * aliases, routing nearly every step through numbered calls on LibApplication, with string
 * arguments produced by Application.gDj. The save and four-argument encrypt methods share dispatch
 * code 2699, and the retrieve and two-argument cached decrypt methods share 4897. The six-argument
 * encryptString chooses its path from LibApplication.i_4(940): from 23 up it encrypts with a key
 * found by alias, from 18 it encrypts with a generated key and then encrypts that key with the
 * alias key, and below 18 it does no encryption. decryptString reverses both paths from the byte
 * arrays held in an EncyptedObject. The private helpers look up or create keystore entries and
 * read or write named string values through a context.
 */
package mobi.ixtevan.securecheckout.util.keystore;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.SecretKey;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class KeystoreEncDecHelper {

	/**
	 * Every constant here is computed once, at class load, by passing a string to Application.gDj;
	 * the methods below call gDj inline rather than reading these fields.
	 */
	private static final String PREF_KEY_INITIAL_VALUE 			   = Application.gDj("");
	private static final String PREF_TEMP_PIN_INITIAL_VALUE 		   = Application.gDj("");

	private static final String PREF_PRIVATE_KEY_ENCRYPTED_STRING 				   = Application.gDj("");


	private static final String MASTERPASS_REQUEST_PRIVATE_KEY = Application.gDj("");
	private static final String PREF_PRIVATE_KEY_INITIAL_VALUE 		   = Application.gDj("");
	private static final String KEY_PRIVATE = Application.gDj("");
	private static final String PREF_AES_KEY = Application.gDj("");
	private static final String PREF_PAYMENT_PASSCODE_ENCRYPTED_STRING = Application.gDj("");
	private static final String PIN_CODE_KEY_NAME = Application.gDj("");
	private static final String PREF_PIN_INITIAL_VALUE = Application.gDj("");
	private static final String KEY_PUBLIC = Application.gDj("");


	private static final String PREF_KEY_ENCRYPTED_STRING 			   = Application.gDj("");

	private static final String PREF_TEMP_PIN_ENCRYPTED_STRING 		   = Application.gDj("");

	private static final String MASTERPASS_REQUEST_PAYMENT_PASSCODE = Application.gDj("");


	private static final String PREF_PAYMENT_PASSCODE_INITIAL_VALUE = Application.gDj("");

	private static final String TEMP_PIN_CODE_KEY_NAME = Application.gDj("");

	private static final String PREF_PIN_ENCRYPTED_STRING = Application.gDj("");

	///////////////////////////////////////////////////////////////////////////////////////////////////////////

	public static void clearData(Context context){
		// Four calls in fixed order, each taking the context and its own dispatch code; nothing is
		// returned and no exception is declared.
		LibApplication.ii_25(context, 4244);
		LibApplication.ii_25(context, 5358);
		LibApplication.ii_25(context, 5768);
		LibApplication.ii_25(context, 1836);
	}

	////////////////// PRIVATE KEY ////////////////////////////////////////////////

	public static void savePrivateKey(Context context, String key) throws Exception {
		// With a null context nothing is stored and no exception is raised. The true flag sits
		// where the four-argument encryptString passes saveOnPreferenceCache, under the same code
		// 2699.
		if(context != null){
            LibApplication.ii(context, key, Application.gDj(""), Application.gDj(""), Application.gDj(""), true, 2699);
        }
	}

	public static String retrievePrivateKey(Context context) throws Exception {
		// A null context yields null without a call; otherwise the dispatch result is cast to
		// String, so a non-String result would throw ClassCastException to the caller.
		if(context != null){
            return (String) LibApplication.ii(context, Application.gDj(""), Application.gDj(""), Application.gDj(""), 4897);
        } else return null;
	}

	public static void deletePrivateKey(Context context) {
		// Unlike save and retrieve, the delete methods pass the context on without a null check.
		// Each makes one call with code 4034 and then one with code 2223.
		LibApplication.ii_25(Application.gDj(""), 4034);
		LibApplication.ii_36(context, Application.gDj(""), Application.gDj(""), 2223);
	}
	////////////////// PRIVATE KEY ////////////////////////////////////////////////

	////////////////// PAYMENT PASSCODE ////////////////////////////////////////////////
	public static void savePaymentPasscode(Context context, String key) throws Exception {
		// Same shape as savePrivateKey: a null context stores nothing; otherwise the value goes
		// through code 2699 with the flag true.
		if(context != null){
            LibApplication.ii(context, key, Application.gDj(""), Application.gDj(""), Application.gDj(""), true, 2699);
        }
	}

	public static String retrievePaymentPasscode(Context context) throws Exception {
		// Null context returns null; otherwise the result of code 4897 is cast to String.
		if(context != null){
            return (String) LibApplication.ii(context, Application.gDj(""), Application.gDj(""), Application.gDj(""), 4897);
        } else return null;
	}

	public static void deletePasscode(Context context) {
		// Same two-call sequence as deletePrivateKey, codes 4034 then 2223, with no null check on
		// context.
		LibApplication.ii_25(Application.gDj(""), 4034);
		LibApplication.ii_36(context, Application.gDj(""), Application.gDj(""), 2223);
	}
	////////////////// PAYMENT PASSCODE ////////////////////////////////////////////////

	////////////////// PIN CODE ////////////////////////////////////////////////
    public static void savePinCode(Context context, String pin) throws Exception {
        // Only a non-null context leads to the code 2699 call with the flag true.
        if(context != null){
            LibApplication.ii(context, pin, Application.gDj(""), Application.gDj(""), Application.gDj(""), true, 2699);
        }
    }

    public static String retrievePinCode(Context context) throws Exception {
        if(context != null){
            // Null context returns null; otherwise the result of code 4897 is returned as a
            // String.
            return (String) LibApplication.ii(context, Application.gDj(""), Application.gDj(""), Application.gDj(""), 4897);
        } else return null;
    }

	public static void deletePin(Context context) {
		// Two calls in order, 4034 then 2223, without checking context.
		LibApplication.ii_25(Application.gDj(""), 4034);
		LibApplication.ii_36(context, Application.gDj(""), Application.gDj(""), 2223);
	}
	////////////////// PIN CODE ////////////////////////////////////////////////

	////////////////// TEMP PIN CODE ////////////////////////////////////////////////
    public static void saveTempPinCode(Context context, String pin) throws Exception {
        if(context != null){
            // A null context makes this a no-op; otherwise code 2699 is called with the flag true.
            LibApplication.ii(context, pin, Application.gDj(""), Application.gDj(""), Application.gDj(""), true, 2699);
        }
    }

    public static String retrieveTempPinCode(Context context) throws Exception {
        if(context != null){
            // Returns null for a null context, else the String produced by code 4897.
            return (String) LibApplication.ii(context, Application.gDj(""), Application.gDj(""), Application.gDj(""), 4897);
        } else return null;
    }

	public static void deleteTempPin(Context context) {
		// Runs the same 4034 then 2223 pair as the other delete methods; the context is not
		// checked.
		LibApplication.ii_25(Application.gDj(""), 4034);
		LibApplication.ii_36(context, Application.gDj(""), Application.gDj(""), 2223);
	}
	////////////////// TEMP PIN CODE ////////////////////////////////////////////////

	public static EncyptedObject encryptString(Context context, String str, String alias) throws Exception {
		// Builds the two name arguments from alias, each with the same code 669 call applied to a
		// one-element array holding alias, and passes false for the cache flag. The result is cast
		// to EncyptedObject.
		return (EncyptedObject) LibApplication.ii(context, str, alias, LibApplication.ii_18(Application.gDj(""), new Object[]{
				alias
		}, 669), LibApplication.ii_18(Application.gDj(""), new Object[]{
				alias
		}, 669), false, 2699);
	}

	public static EncyptedObject encryptString(Context context, String str, String alias, boolean saveOnPreferenceCache) throws Exception {

        // Identical to the three-argument form except that the caller's saveOnPreferenceCache is
        // passed in place of false.
        return (EncyptedObject) LibApplication.ii(context, str, alias, LibApplication.ii_18(Application.gDj(""), new Object[]{
                alias
        }, 669), LibApplication.ii_18(Application.gDj(""), new Object[]{
                alias
        }, 669), saveOnPreferenceCache, 2699);
	}

    public static EncyptedObject encryptString(Context context, String str, String alias, String IV, String encryptedIV) throws Exception {

        // Passes the caller's IV and encryptedIV names straight through with the cache flag false
        // and code 2699.
        return (EncyptedObject) LibApplication.ii(context, str, alias, IV, encryptedIV, false, 2699);
    }

	public static EncyptedObject encryptString(Context context, String str, String alias, String IV, String encryptedIV, boolean saveOnPreferenceCache) throws Exception {
		// The result object is created first and records alias before any branch, so the early
		// returns still carry the alias.
		Object output = LibApplication.i_12(2122);
		Object c;
		LibApplication.ii_32(output, alias, 2071);

		// When this branch finds no key for alias, the object comes back holding only the alias.
		if (LibApplication.i_4(940) >= 23) { // Marshmallow

			Object key = LibApplication.ii_14(alias, 5805);
			if(key != null){
				c = LibApplication.ii_14(Application.gDj(""), 2564);
				LibApplication.ii_31(c, 1, key, 475); // Cipher.ENCRYPT_MODE = 1
				// The bytes named IV are read from c after it is set to mode 1 with the key and
				// before the value is processed.
				byte[] IV_BYTES = (byte[]) LibApplication.ii_58(c, 5068);
				byte[] EN_STR_BYTES = (byte[]) LibApplication.ii_60(c, (byte[]) LibApplication.ii_58(str, 657), 452);
				// Both the IV and the ciphertext are turned into text by the same call, with 0 as
				// its second argument, and the output keeps both the raw bytes and the text forms.
				Object Base64_iv = LibApplication.ii_15(IV_BYTES, 0, 248);

				Object Base64_en_str = LibApplication.ii_15(EN_STR_BYTES, 0, 248);

				LibApplication.ii_32(output, IV_BYTES, 5429);
				LibApplication.ii_32(output, Base64_iv, 4634);
				LibApplication.ii_32(output, EN_STR_BYTES, 518);
				LibApplication.ii_32(output, Base64_en_str, 1096);
				if (saveOnPreferenceCache) {

					// The text forms are written under the caller-supplied names IV and
					// encryptedIV, using the same two codes, 752 and 428, that
					// deleteStringFromPrefs calls with null.
					LibApplication.ii_36(context, Base64_iv, IV, 752);
					LibApplication.ii_36(context, Base64_en_str, encryptedIV, 428);
				}
			}

			return (EncyptedObject) output;

		} else if (LibApplication.i_4(940) >= 18) { // JELLYBEAN_MR2
			// The alias key is fetched here but used only after the value has been encrypted with
			// the generated key.
			Object key = LibApplication.ii(context, Application.gDj(""), alias, 3139);

			Object c2 = LibApplication.ii_14(Application.gDj(""), 5917);

			// 128 is passed to c2 before generator is obtained from it with code 1480.
			LibApplication.ii_27(c2, 128, 4616);

			Object generator = LibApplication.ii_14(c2, 1480);

			// encrypt the value with a newly generated key
			{
				if(generator != null){
					c = LibApplication.ii_18(Application.gDj(""), Application.gDj(""), 852);
					LibApplication.ii_31(c, 1, generator, 475); // Cipher.ENCRYPT_MODE = 1
					byte[] EN_STR_BYTES = (byte[]) LibApplication.ii_60(c, (byte[]) LibApplication.ii_58(str, 657), 452);
					Object Base64_en_str = LibApplication.ii_15(EN_STR_BYTES, 0, 248);

					LibApplication.ii_32(output, Base64_en_str, 1096);
					LibApplication.ii_32(output, EN_STR_BYTES, 518);

					if (saveOnPreferenceCache) {
						// No IV text exists on this path, so null is written under the IV name
						// with code 752, the same call deleteStringFromPrefs uses to clear it.
						LibApplication.ii_36(context, null, IV, 752);
						LibApplication.ii_36(context, Base64_en_str, encryptedIV, 428);
					}

				}
			}

			// wrap the generated key with the keystore key
			if(key != null){
				c = LibApplication.ii_18(Application.gDj(""), Application.gDj(""), 852);
				LibApplication.ii_31(c, 1, key, 475); // Cipher.ENCRYPT_MODE = 1
				// Encrypts the bytes taken from generator by code 1548, so the output holds the
				// generated key only in encrypted form, under codes 4511 and 2047.
				byte[] EN_STR_BYTES = (byte[]) LibApplication.ii_60(c, (byte[]) LibApplication.ii_58(generator, 1548), 452);

				Object Base64_en_str = LibApplication.ii_15(EN_STR_BYTES, 0, 248);
				LibApplication.ii_32(output, EN_STR_BYTES, 4511);
				LibApplication.ii_32(output, Base64_en_str, 2047);
				if (saveOnPreferenceCache) {
					// The encrypted generated key is written under a name built from alias, the
					// same name that the four-argument decryptStringFromCache reads back.
					LibApplication.ii_36(context, Base64_en_str, LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.gDj(""), 5), alias, 5), 46), 428);
				}
			}
			return (EncyptedObject) output;
		} else {
			// Below 18 no encryption happens and the object holds only the alias.
			return (EncyptedObject) output;
		}

	}

	/**
	 * Returns the plaintext; null when the needed byte arrays are missing, and an empty string
	 * when no key is found or any exception is caught, so those last two cases look alike to
	 * callers.
	 */
	public static String decryptString(Context context, EncyptedObject obj) {
        String decryptedStr;
        try{
            byte[] IV_BYTES = (byte[]) LibApplication.ii_58(obj, 4547);
            byte[] EN_STR_BYTES = (byte[]) LibApplication.ii_58(obj, 3401);
            byte[] EN_GEN_BYTES = (byte[]) LibApplication.ii_58(obj, 1371);

            // Unlike encryptString, the else branch has no lower bound, so any value below 23
            // takes the wrapped-key path.
            if (LibApplication.i_4(940) >= 23) {// Marshmallow

                // Resolves the key through the same code 5805 that encryptString uses with alias,
                // applied to the value that code 746 takes from obj.
                Object key = LibApplication.ii_14(LibApplication.ii_14(obj, 746), 5805);
                if(key != null){
                    Object c = LibApplication.ii_14(Application.gDj(""), 2564);
                    if(IV_BYTES != null && EN_STR_BYTES != null){
                        // Mode 2 is set with a parameter built from IV_BYTES by code 3222, so the
                        // bytes stored at encryption must be present.
                        LibApplication.ii(c, 2, key, LibApplication.ii_14(IV_BYTES, 3222), 1563); // Cipher.DECRYPT_MODE = 2
                        decryptedStr = (String) LibApplication.ii_14((byte[]) LibApplication.ii_60(c, EN_STR_BYTES, 452), 5223);
                        return decryptedStr;
                    } else {
                        return null;
                    }
                } else {
                    return "";
                }
            } else {

                // Fetches the alias key with code 3139, as encryptString's 18-to-22 branch does.
                Object key = LibApplication.ii(context, Application.gDj(""), LibApplication.ii_14(obj, 746), 3139);
                if(key != null){
                    Object c  = LibApplication.ii_18(Application.gDj(""), Application.gDj(""), 852);
                    LibApplication.ii_31(c, 2, key, 475); // Cipher.DECRYPT_MODE = 2

                    // unwrap the generated key with the keystore key
                    byte[] GEN_KEY_BYTES = (byte[]) LibApplication.ii_60(c, EN_GEN_BYTES, 452);
                    // Rebuilds a key from the whole unwrapped array, offset 0 through its length,
                    // before decrypting the value with it.
                    key = LibApplication.ii(GEN_KEY_BYTES, 0, GEN_KEY_BYTES.length, Application.gDj(""), 1510);
                    c  = LibApplication.ii_18(Application.gDj(""), Application.gDj(""), 852);
                    LibApplication.ii_31(c, 2, key, 475); // Cipher.DECRYPT_MODE = 2
                    if(EN_STR_BYTES != null){
                        byte[] decryptedBytes = (byte[]) LibApplication.ii_60(c, EN_STR_BYTES, 452);
                        // Bytes become text through code 2529 here, while the 23-up path uses code
                        // 5223.
                        decryptedStr = (String) LibApplication.ii_18(decryptedBytes, Application.gDj(""), 2529);
                        return decryptedStr;
                    } else {
                        return null;
                    }
                } else {
                    return "";
                }
            }
        }catch (Exception e) {
            // The exception goes to code 5832 and execution falls through to the empty-string
            // return.
            LibApplication.ii_25(e, 5832);
        }

		return "";

	}

	public static String decryptStringFromCache(Context context, String alias) {
		// Mirrors the three-argument encryptString: the same two alias-derived names via code 669,
		// but dispatched with code 4897 and no cache flag.
		return (String) LibApplication.ii(context, alias, LibApplication.ii_18(Application.gDj(""), new Object[]{
				alias
		}, 669), LibApplication.ii_18(Application.gDj(""), new Object[]{
				alias
		}, 669), 4897);
	}

    public static String decryptStringFromCache(Context context, String alias, String IV, String encryptedIV) {
		Object encStr;
		try{
			Object Base64_iv;
			// Reads the value stored under the IV name with code 3535, while the other two lookups
			// use 756.
			Base64_iv = LibApplication.ii_18(context, IV, 3535);
			// Combines alias, the value under encryptedIV, the IV value and the value under the
			// alias-derived wrapped-key name through code 4788, then passes that result with the
			// context to code 195.
			encStr = LibApplication.ii_18(context, LibApplication.ii(alias, LibApplication.ii_18(context, encryptedIV, 756), Base64_iv, LibApplication.ii_18(context, LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.gDj(""), 5), alias, 5), 46), 756), 4788), 195);
		}catch (Exception e) {
			// Any failure returns null here, whereas decryptString returns an empty string on
			// exceptions.
			LibApplication.ii_25(e, 5832);
			return null;
		}
		return (String) encStr;

	}



	///////////////////////////////////// KEYSTORE and PREFERENCE ///////////////////////////////////

	private static void deleteStringFromKeystore(String alias) {
		Object keystore;
		try {
			// Obtains a keystore object with code 1307 and passes it null with code 876, the same
			// opening pair used by both key getters.
			keystore = LibApplication.ii_14(Application.gDj(""), 1307);
			LibApplication.ii_32(keystore, null, 876);

			// Code 4322 is applied with alias; any exception from these steps is discarded and the
			// method returns normally.
			LibApplication.ii_32(keystore, alias, 4322);

		} catch (Exception e) {
			// ignored
		}
	}

	private static void deleteStringFromPrefs(Context context, String initValuNameFromPreference, String stringSavenameFromPreference) {
		// Clears both names by writing null with codes 752 and 428, the same pair encryptString
		// uses to store the IV and ciphertext text.
		LibApplication.ii_36(context, null, initValuNameFromPreference, 752);
		LibApplication.ii_36(context, null, stringSavenameFromPreference, 428);
	}


	/**
	 * Returns the keystore SecretKey for alias from 23 up, creating it first if absent; below 23
	 * it returns null without generating anything.
	 */
	private static SecretKey getSecretKey(String alias) throws KeyStoreException, InvalidAlgorithmParameterException,
			NoSuchProviderException, NoSuchAlgorithmException, IOException, CertificateException, UnrecoverableKeyException {
		SecretKey keyStoreKey;
		Object keystore = LibApplication.ii_14(Application.gDj(""), 1307);
		LibApplication.ii_32(keystore, null, 876);

		if (LibApplication.i_4(940) >= 23) { // Marshmallow
			if (!LibApplication.ii_51(keystore, alias, 1812)) {
				// no key under this alias yet: generate one
				Object keyGenerator = LibApplication.ii_18(Application.gDj(""), Application.gDj(""), 1321);
				// The key generator is configured from alias, the number 3 and two one-element
				// string arrays, then told to create a key with code 1480.
				LibApplication.ii_32(keyGenerator,
						LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_15(alias, 3, 2084), new String[]{
								Application.gDj("")
						}, 5690), new String[]{
								Application.gDj("")
						}, 2391), true, 4189), 1656), 3209);
				LibApplication.ii_14(keyGenerator, 1480);
			}

			// The entry is read back after any generation, so a newly created key is returned on
			// the first call.
			keyStoreKey = (SecretKey) LibApplication.ii(keystore, alias, null, 3050);
			return keyStoreKey;

		} else
			return null;
	}

	/**
	 * Works only when the value is from 18 through 22; outside that range it returns null. The
	 * entry is checked, created and read under key, while alias only decides how the result is
	 * extracted.
	 */
	private static Key getOpenSSLRSAPrivateKey(Context context, String alias, String key)
			throws InvalidAlgorithmParameterException, KeyStoreException, CertificateException,
			NoSuchAlgorithmException, IOException, NoSuchProviderException, UnrecoverableEntryException {
		Key keyStoreKey;
		Object keystore = LibApplication.ii_14(Application.gDj(""), 1307);
		LibApplication.ii_32(keystore, null, 876);

		if (LibApplication.i_4(940) >= 18 && LibApplication.i_4(940) < 23) { // JELLYBEAN_MR2

			// Existence is tested on key, not alias, with the same code 1812 as getSecretKey.
			if (!LibApplication.ii_51(keystore, key, 1812)) {
				// no key pair under this alias yet: generate one valid for 30 years
				Object keyGenerator = LibApplication.ii_18(Application.gDj(""), Application.gDj(""), 5926);

				Object start = LibApplication.i_12(893);
				Object end = LibApplication.i_12(893);

				// end starts equal to start and is then moved forward by 30 before both go into
				// the generator configuration.
				LibApplication.ii_28(end, 1, 30, 5757);
				LibApplication.ii_32(keyGenerator,
						LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_18(LibApplication.ii_14(context, 1938), key, 4233),
								LibApplication.ii_14(Application.gDj(""), 4337), 4384), LibApplication.i_12(1140), 3809), LibApplication.ii_14(start, 1008), 4007),
								LibApplication.ii_14(end, 1008), 2324), 1170), 4238);
				LibApplication.ii_14(keyGenerator, 5544);
			}

			// Tests alias against a fixed string with code 24; a match extracts through codes 4923
			// then 2211, otherwise through 1615.
			if(LibApplication.ii_51(alias, Application.gDj(""), 24)) {
				keyStoreKey = (Key) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii(keystore, key, null, 956), 4923), 2211);
			} else {
				keyStoreKey = (Key) LibApplication.ii_14(LibApplication.ii(keystore, key, null, 956), 1615);
			}

			return keyStoreKey;

		} else
			return null;
	}


	private static String getInitialValue(Context context, String initialKeyNameFromPreference) {
		// Returns null when the dispatch yields nothing; null is passed as the third argument, the
		// same call that getEncryptedString makes.
		return (String) LibApplication.ii(context, initialKeyNameFromPreference, null, 4340);
	}

	private static void setInitialValue(Context context, String initialKeyNameFromPreference, String IV) {
		// The value comes before the name in the argument order, and code 2499 is shared with
		// setEncryptedString.
		LibApplication.ii_54(context, IV, initialKeyNameFromPreference, 2499);
	}

	private static String getEncryptedString(Context context, String encryptStringNameFromPreference) {
		// Same call as getInitialValue with code 4340; only the parameter name differs.
		return (String) LibApplication.ii(context, encryptStringNameFromPreference, null, 4340);
	}

	private static void setEncryptedString(Context context, String encryptStringNameFromPreference, String str) {
		// Same write as setInitialValue: value first, then name, code 2499.
		LibApplication.ii_54(context, str, encryptStringNameFromPreference, 2499);
	}

}
