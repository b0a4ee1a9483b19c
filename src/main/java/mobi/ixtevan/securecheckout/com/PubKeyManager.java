/*
 * Validates a server's certificate chain in two stages. First, every trust manager from the
 * platform's default store must accept the chain. Then the leaf certificate's public key,
 * Base64-encoded, must equal the key string given to the constructor. Any failure surfaces as
 * CertificateException, except a null or empty chain, which raises IllegalArgumentException.
 */
package mobi.ixtevan.securecheckout.com;

import android.util.Base64;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import mobi.ixtevan.securecheckout.Application;

public final class PubKeyManager implements X509TrustManager {

    /**
     * The expected public key in Base64 text form, compared after the same character pattern is
     * stripped from it and from the leaf key.
     */
    private String publicKey;

    public PubKeyManager(String publicKey) {

        super();

        this.publicKey = publicKey;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] aXCert, String s) throws CertificateException {

        // not implemented
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {


        if (chain == null) {

            throw new IllegalArgumentException(Application.decryptString(""));
        }
        if (chain.length <= 0) {

            throw new IllegalArgumentException(Application.decryptString(""));
        }

        try {

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(Application.decryptString(""));

            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            tmf.init((KeyStore) null);


            // Each manager must accept the chain. An exception from any of them, including a
            // failed cast, is rethrown below as a CertificateException carrying only its message.
            for (TrustManager trustManager : tmf.getTrustManagers()) {

                ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
            }
        }
        catch (Exception ex) {

            throw new CertificateException(ex.getMessage());
        }

        // the pinned key is compared with the Base64 form of the leaf certificate's public key
        String pk = Base64.encodeToString(chain[0].getPublicKey().getEncoded(), Base64.DEFAULT).replaceAll(Application.decryptString(""), "");
        // The same pattern is removed from the pinned key, so characters it strips from the
        // encoded leaf key are also ignored on this side of the comparison.
        if (!publicKey.replaceAll(Application.decryptString(""), "").equals(pk)) {

            throw new CertificateException(Application.decryptString(""));
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {

        return new X509Certificate[0];
    }

}
