/*
 * Reads five string extras from the launching intent and hands them to a new success fragment,
 * which fills the content_shahidi_success container under the tag "OsnSuccessFragment".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class OsnSuccessStreamingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shahidi_success)

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        val serviceType = intent.getStringExtra("serviceType")
        val preCondition = intent.getStringExtra("preCondition")
        // newInstance takes message before title, unlike the order the extras are read in; an
        // absent extra arrives as null.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_shahidi_success, OsnSuccessStreamingFragment.newInstance(url, message, title, serviceType, preCondition),
                        "OsnSuccessFragment").commit()
    }

    override fun getGoogleAnalyticsScreenName() = null
}
