// Holds the wallet checkout the checkout button continues with (null until one is set).
package mobi.ixtevan.securecheckout;

public class MainActivity {

    public static WalletCheckoutInternal walletCheckoutInternal;
}
