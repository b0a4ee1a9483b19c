/*
 * Creates key pairs from a generator object that is given the value 2048 before it produces a
 * pair, and stores or restores keys through a context. generateNewKeyPair returns the pair.
 * savePrivateKeyAndGetPublicKey stores both halves on the activity before returning one of them.
 * setPrivateKey and setPublicKey encode a key's bytes and store the result. getPrivateKey reads a
 * stored value, turns it into bytes and builds a PrivateKey from them with a factory call.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.Context;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class KeyUtil {

	public static KeyPair generateNewKeyPair() {
		try {
			Object kpg = LibApplication.ii_14(Application.decryptString(""), 3026);
			// 2048 must be passed before the pair is produced on the next line.
			LibApplication.ii_27(kpg, 2048, 2086);
			return (KeyPair) LibApplication.ii_14(kpg, 6204);
		} catch (Exception e) {
			LibApplication.ii_25(LibApplication.ii_14(
					LibApplication.ii_18(
							LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5),
							LibApplication.ii_14(e, 912), 5), 46), 292);
			// Any failure returns null after the catch call, so callers must check for null.
			return null;
		}
	}

	public static PublicKey savePrivateKeyAndGetPublicKey(Activity activity) {
		try {
			Object kpg = LibApplication.ii_14(Application.decryptString(""), 3026);
			LibApplication.ii_27(kpg, 2048, 2086);

			Object keyPair = LibApplication.ii_14(kpg, 6204);
			// Both halves are stored before returning; a failure while storing returns null even
			// though a pair was generated.
			LibApplication.ii_32(activity, LibApplication.ii_14(keyPair, 5458), 2032);
			LibApplication.ii_32(activity, LibApplication.ii_14(keyPair, 868), 1806);
			// The value returned is the same one stored under code 1806.
			Object publicKey = LibApplication.ii_14(keyPair, 868);
			return (PublicKey) publicKey;
		} catch (Exception e) {
			LibApplication.ii_25(LibApplication.ii_14(
					LibApplication.ii_18(
							LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5),
							LibApplication.ii_14(e, 912), 5), 46), 292);
			return null;
		}
	}

	public static void setPrivateKey(Context context, PrivateKey privateKey) throws Exception {
		// Exceptions are not caught here, unlike the generating methods, so they reach the caller.
		LibApplication.ii_32(context, LibApplication.ii_15((byte[]) LibApplication.ii_58(privateKey, 1931), 0, 248), 1506);
	}

	public static void setPublicKey(Context context, PublicKey publicKey) throws Exception {
		LibApplication.ii_32(context, LibApplication.ii_15((byte[]) LibApplication.ii_58(publicKey, 5257), 0, 248), 4549);
	}

	public static PrivateKey getPrivateKey(Context context) throws Exception {
		// The stored value is turned into bytes before the factory call builds the key from them.
		byte[] privateKeyByte = (byte[]) LibApplication.ii_59(LibApplication.ii_14(context, 1893), 0, 2493);
		Object keyFactory = LibApplication.ii_18(LibApplication.ii_14(Application.decryptString(""), 3062),
				LibApplication.ii_14(privateKeyByte, 5718), 3885);
		return (PrivateKey) keyFactory;
	}

}
