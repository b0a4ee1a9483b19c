/*
 * Two no-argument callbacks, one before key generation and one after it.
 */
package mobi.ixtevan.securecheckout.listener;

public interface GenerateKeyPairListener {
    void OnPreExecute();
    void OnKeyGenerated();
}
