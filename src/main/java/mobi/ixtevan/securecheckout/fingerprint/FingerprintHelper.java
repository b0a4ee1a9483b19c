package mobi.ixtevan.securecheckout.fingerprint;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import mobi.ixtevan.securecheckout.Application;

/**
 * It's the helper class for Fingerprints
 */
public class FingerprintHelper {

    private static FingerprintHelper instance;
    private String keyName;
    private int REQUEST_CODE_ASK_PERMISSIONS = 122;
    private boolean userAuthenticationRequired = false;
    private FingerprintHandler handler;

    /**
     * Private constructor
     * @param keyName your application's key name
     * @param userAuthenticationRequired whether to turn on the user authentication every time or not
     */
    private FingerprintHelper(String keyName, boolean userAuthenticationRequired) {
        this.keyName = keyName;
        this.userAuthenticationRequired = userAuthenticationRequired;
    }

    /**
     * Makes the instance of fingerprint helper object
     * @param keyName your application's key name
     * @param userAuthenticationRequired whether to turn on the user authentication every time or not
     */
    public static void initializeHelper(String keyName, boolean userAuthenticationRequired) {
        instance = new FingerprintHelper(keyName, userAuthenticationRequired);
    }

    /**
     * To get the instance of Fingerprint helper
     * @return the helper created by initializeHelper
     */
    public static FingerprintHelper getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new FingerprintHelperException(Application.decryptString(""));
    }

    /**
     * To check app has the support for Fingerprint or no
     * @param activity the activity from which it is called
     * @param createKey whether it needs to be generated or not
     * @param listener to get the response from fingerprint helper
     */
    public void checkFingerprint(Activity activity, boolean createKey, FingerprintListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) activity
                    .getSystemService(Application.decryptString(""));
            if (ActivityCompat.checkSelfPermission(activity, Application.decryptString("")) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Application.decryptString("")},
                        REQUEST_CODE_ASK_PERMISSIONS);
                if (listener != null)
                    listener.onFingerprintPermissionNotGranted();
                return;
            }
            if (fingerprintManager.isHardwareDetected()) {
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    try {
                        KeyStore keyStore = KeyStore.getInstance(Application.decryptString(""));
                        if (createKey) {
                            generateKey(keyStore, keyName);
                        } else {
                            keyStore.load(null);
                            if (!keyStore.containsAlias(keyName))
                                generateKey(keyStore, keyName);
                        }
                        Cipher cipher = Cipher.getInstance(Application.decryptString(""));
                        keyStore.load(null);
                        SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
                        cipher.init(Cipher.ENCRYPT_MODE, key);
                        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                        handler = new FingerprintHandler(activity, listener);
                        handler.startAuth(fingerprintManager, cryptoObject);
                    } catch (Exception e) {
                        System.out.println(Application.decryptString("") + e.getMessage());
                        if (listener != null)
                            listener.onAuthenticationFailed(e, e.getLocalizedMessage());
                    }
                } else {
                    if (listener != null)
                        listener.onFingerprintNotEnrolled();
                }
            } else {
                if (listener != null)
                    listener.onFingerprintNotSupported();
            }
        }
    }

    /**
     * Generates the key under the given name in the given key store
     */
    private void generateKey(KeyStore keyStore, String keyName) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, IOException, CertificateException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(Application.decryptString(""), Application.decryptString(""));
        keyStore.load(null);
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT |
                KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(Application.decryptString(""))
                .setUserAuthenticationRequired(userAuthenticationRequired)
                .setEncryptionPaddings(Application.decryptString(""))
                .build());
        keyGenerator.generateKey();
    }

    /**
     * To stop the further listening of the fingerprint
     */
    public void cancelFingerprint() {
        if (handler != null)
            handler.cancelFingerprint();
    }

    static class FingerprintHelperException extends RuntimeException {
        String message;

        public FingerprintHelperException() {
            super();
        }

        public FingerprintHelperException(String detailMessage) {
            super(detailMessage);
            this.message = detailMessage;
        }
    }
}
