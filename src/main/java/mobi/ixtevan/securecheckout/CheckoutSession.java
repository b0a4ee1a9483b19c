// Starts a checkout session when the checkout button is pressed. What a session holds is in the SDK's hidden part,
// which this source does not carry, so it refuses.
package mobi.ixtevan.securecheckout;

public class CheckoutSession {

    public static void start() {
        throw LibApplication.absent();
    }
}
