/*
 * Produces encrypted strings from claim data with the Nimbus JOSE+JWT types it imports. The
 * five-argument encryptData adds each argument that passes a check to a claims builder, builds the
 * claims, and hands them with the context to one LibApplication call. encrypt adds every map entry
 * as a claim, builds an object from two factory values and the claims, gives it an encrypter from
 * a key source read from the context when one exists, and returns the string read from it.
 * encryptJwt and generatePublicKey are private helpers that follow the same pattern.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jwt.JWTClaimsSet;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class JweEncryptUtil {

	/**
	 * Passes its arguments straight through to a single call, with an added empty-string argument,
	 * and casts the result to String.
	 */
	public static String encryptData(Context context, String type, String cardName, String cardSecurityCode) {
		return (String)LibApplication.ii(context, type, cardName, cardSecurityCode, "", 1623);
	}

	private static String encryptJwt(Context context, JWTClaimsSet claimsSet) throws JOSEException, InvalidKeySpecException,
			NoSuchAlgorithmException {
		Object keySource = LibApplication.ii_14(context, 4786);
		Object jwe = LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(3650), LibApplication.i_12(3603),
				1852), claimsSet, 1771);
		LibApplication.ii_32(jwe, LibApplication.ii_14(keySource, 2283), 3965);
		return (String) LibApplication.ii_14(jwe, 1295);
	}

	private static PublicKey generatePublicKey(Context context) throws NoSuchAlgorithmException, InvalidKeySpecException {
		Object masterpassPublicKey = LibApplication.ii_14(context, 3635);
		// Null is returned when the context supplies no value.
		if (masterpassPublicKey != null) {
			Object publicKeyByte = (byte[]) LibApplication.ii_59(masterpassPublicKey, 0, 2493);
			Object publicKeyString = LibApplication.ii_14(publicKeyByte, 5000);
			Object keyFactory = LibApplication.ii_18(LibApplication.ii_14(Application.decryptString(""), 3062),
					publicKeyString, 4277);
			return (PublicKey) keyFactory;
		}
		return null;
	}

	public static String encryptData(Context context, String jweType, String senderEmail, String senderPhone, String applicationData) {
		try {
			Object claims = LibApplication.i_12(1461);

			// An argument that fails this check adds no claim; the builder result is reassigned
			// each time, so earlier claims are kept.
			if (!LibApplication.ii_48(jweType, 261)) {
				claims = LibApplication.ii(claims, Application.decryptString(""), jweType, 264);
			}
			if (!LibApplication.ii_48(senderEmail, 261)) {
				claims = LibApplication.ii(claims, Application.decryptString(""), senderEmail, 264);
			}
			if (!LibApplication.ii_48(senderPhone, 261)) {
				claims = LibApplication.ii(claims, Application.decryptString(""), senderPhone, 264);
			}
			if (!LibApplication.ii_48(applicationData, 261)) {
				claims = LibApplication.ii(claims, Application.decryptString(""), applicationData, 264);
			}
			return (String)LibApplication.ii_18(context, LibApplication.ii_14(claims, 2517), 2744);
		} catch (Exception e) {
			return null;
		}
	}

	public static String encrypt(Context context, HashMap<String, Object> jweData) {
		try {
			Object claims = LibApplication.i_12(1461);
			Object jweDataIterator = LibApplication.ii_14(LibApplication.ii_14(jweData, 4153), 927);
			while (LibApplication.ii_48(jweDataIterator, 560)) {
				Object jweDataEntry = LibApplication.ii_14(jweDataIterator, 831);
				LibApplication.ii(claims, LibApplication.ii_14(jweDataEntry, 892), LibApplication.ii_14(jweDataEntry, 699), 264);
			}
			Object claimsSet = LibApplication.ii_14(claims, 2517);
			Object keySource = LibApplication.ii_14(context, 4786);
			Object jwe = LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(3650), LibApplication.i_12(3603),
					1852), claimsSet, 1771);
			Object encrypter;
			// When no key source exists, the encrypter is null and the object is never given one
			// before its string is read.
			if (keySource != null) {
				encrypter = LibApplication.ii_14(keySource, 2283);
			} else {
				encrypter = null;
			}
			if (encrypter != null) {
				LibApplication.ii_32(jwe, encrypter, 3965);
			}
			return (String)LibApplication.ii_14(jwe, 1295);
		} catch (Exception e) {
			// Unlike encryptData, this method makes a call with the exception before returning
			// null.
			LibApplication.ii_25(e, 3125);
			return null;
		}
	}

}
