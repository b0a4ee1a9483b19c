package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import qa.ooredoo.android.databinding.ActivityBuyPlanBinding

/**
 * Entry of the Ooredoo One purchase journey. The selections made on its screens are kept in the
 * companion so every step of the journey reads the same values.
 */
class BuyPlan : AppCompatActivity() {

    companion object {
        var serviceNumber: String = ""
        var idData: String = ""
        var idForDevice: String = ""
    }

    private lateinit var binding: ActivityBuyPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serviceNumber = intent.getStringExtra("serviceNumber") ?: ""
        idData = intent.getStringExtra("id") ?: ""
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
