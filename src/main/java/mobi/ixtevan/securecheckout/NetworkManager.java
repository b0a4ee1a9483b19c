// Fetches the checkout-button settings from the SDK's server. Where and how it asks is in the SDK's hidden part,
// which this source does not carry, so it refuses.
package mobi.ixtevan.securecheckout;

import android.content.Context;

import mobi.ixtevan.securecheckout.com.NetworkListener;

public class NetworkManager {

    public static void getButtonSettings(Context context, NetworkListener listener) {
        throw LibApplication.absent();
    }
}
