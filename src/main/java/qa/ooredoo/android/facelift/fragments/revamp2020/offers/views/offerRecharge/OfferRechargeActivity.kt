/*
 * Hosts the offer recharge screens in a navigation graph inside frame_offer_recharge and reads the
 * chosen number and offer from the launching intent. Up navigation and activity results are both
 * routed through that nav host, so the nested fragments handle them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

class OfferRechargeActivity : AppCompatActivity() {
    private lateinit var navController: NavController
    private lateinit var myNumber: MyNumber
    private lateinit var offer: OfferRevampItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_recharge)
        navController = this.findNavController(R.id.frame_offer_recharge)
        // Both extras must be present. A missing one makes the cast fail, and onCreate throws.
        myNumber = intent.getSerializableExtra("myNumber") as MyNumber
        offer = intent.getSerializableExtra("offer") as OfferRevampItem
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false at the graph's start destination, and only then does the
        // default up handling run.
        return findNavController(R.id.frame_offer_recharge).navigateUp() || super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.primaryNavigationFragment
        // Each result goes to every fragment in the primary navigation fragment's child manager.
        // If there is no primary navigation fragment, nothing is forwarded.
        fragment?.childFragmentManager?.fragments?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    fun initOnSupportNavigateUp() {
        navController = this.findNavController(R.id.frame_offer_recharge)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
