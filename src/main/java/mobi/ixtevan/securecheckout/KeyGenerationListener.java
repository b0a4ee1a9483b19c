/*
 * When key pair generation finishes, passes the listener's two stored values into one dispatch
 * call. The pre-execute hook does nothing, so only OnKeyGenerated moves the flow forward.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;

final class KeyGenerationListener implements GenerateKeyPairListener {
    final Activity activity;
    final GetCardsListener getCardsListener;

    KeyGenerationListener(Activity activity, GetCardsListener getCardsListener) {
        this.activity = activity;
        this.getCardsListener = getCardsListener;
    }

    @Override
    public void OnPreExecute() {
        //not needed
    }

    @Override
    public void OnKeyGenerated() {
        LibApplication.ii_32(LibApplication.ii_14(this, 2479), LibApplication.ii_14(this, 3532), 5149);
    }
}
