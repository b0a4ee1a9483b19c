// The SDK's page for claiming a wallet login. What it shows and does is in the SDK's hidden part, which this source does
// not carry, so it refuses.
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

public class ClaimLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new UnsupportedOperationException("the SDK's hidden part is absent");
    }
}
