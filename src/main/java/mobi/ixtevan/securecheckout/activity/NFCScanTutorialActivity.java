// The SDK's tutorial page for scanning a card over NFC. What it shows and does is in the SDK's hidden part, which this source does
// not carry, so it refuses.
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

public class NFCScanTutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new UnsupportedOperationException("the SDK's hidden part is absent");
    }
}
