/*
 * Hosts the success screen: it reads five string extras from the launching intent and puts a new
 * ShahidiSuccessStramingFragment, built from them, into its content container.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class ShahidiSuccessstramingActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shahidi_success)

        // An extra that is absent comes back as null and is passed to the fragment as null.
        var url = intent.getStringExtra("url")
        var title = intent.getStringExtra("title")
        var message = intent.getStringExtra("message")
        var serviceType = intent.getStringExtra("serviceType")
        var serviceNumber = intent.getStringExtra("serviceNumber")

        // This replace runs on every onCreate, so after recreation a fresh fragment built from the
        // intent takes the place of the restored one.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.content_shahidi_success,ShahidiSuccessStramingFragment.newInstance(
                        url,
                        message,
                        title,
                        serviceType,
                        serviceNumber
                )
                , "VerifyEmailPinFragment"
                ).commit()
    }
}
