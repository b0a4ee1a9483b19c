/*
 * Promo landing screen. It reads the promo response from the launching intent, shows its banner
 * with rounded corners, and puts the call-to-action text on the button. The button opens the
 * numbers list for a result, and an OK result closes this screen too, so the user lands back where
 * the promo began. newIntent builds the only intent whose extra onCreate expects.
 */
package qa.ooredoo.android.facelift.netflixpromo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import qa.ooredoo.android.databinding.NetflixPromoActivityBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse

class NetflixPromoActivity : BaseActivity() {
    companion object {
        private const val EXTRA_NETFLIX_RESPONSE = "extraNetflixResponse"

        fun newIntent(context: Context?, netflixPromoResponse: NetflixPromoResponse) =
            Intent(context, NetflixPromoActivity::class.java).apply {
                // onCreate reads this extra back and casts it to NetflixPromoResponse.
                putExtra(EXTRA_NETFLIX_RESPONSE, netflixPromoResponse)
            }
    }

    private var binding: NetflixPromoActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NetflixPromoActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val netflixResponse =
            intent.getSerializableExtra(EXTRA_NETFLIX_RESPONSE) as NetflixPromoResponse


        // Loads through the application context, with RoundedCorners giving a 20-pixel corner
        // radius.
        Glide.with(ApplicationContextInjector.getApplicationContext())
            .load(netflixResponse.bannerUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(binding?.promoBgImg!!)
        binding?.btnGetPromo?.text = netflixResponse.ctaText
        binding?.btnGetPromo?.setOnClickListener {
            // Request code 7786 must match the check in onActivityResult.
            startActivityForResult(NetflixPromoNumbersListActivity.newIntent(this,netflixResponse),7786)
        }

        binding?.ivClose?.setOnClickListener {
            finish()
        }



    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Netflix Home Promo"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK closes the screen; a cancelled result leaves the
        // promo visible.
        if (requestCode == 7786 && resultCode == RESULT_OK)
        {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
