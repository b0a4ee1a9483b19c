package qa.ooredoo.android.facelift.netflixpromo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.NetflixNumberItemBinding
import qa.ooredoo.android.databinding.NetflixNumbersListActivityBinding
import qa.ooredoo.android.databinding.NetflixNumbersListFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoMsisdn
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse

/**
 * Lists the user's numbers the Netflix promotion is offered to. Picking an eligible number opens
 * the Netflix add-on terms for it; once that succeeds this list closes with RESULT_OK.
 */
class NetflixPromoNumbersListActivity : BaseActivity() {

    companion object {
        private const val EXTRA_NETFLIX_RESPONSE = "extraNetflixResponse"
        private const val ADDON_REQUEST_CODE = 7787

        fun newIntent(context: Context?, netflixResponse: NetflixPromoResponse?): Intent {
            val intent = Intent(context, NetflixPromoNumbersListActivity::class.java)
            intent.putExtra(EXTRA_NETFLIX_RESPONSE, netflixResponse)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NetflixNumbersListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val netflixResponse = intent.getSerializableExtra(EXTRA_NETFLIX_RESPONSE) as NetflixPromoResponse
        val list = NetflixNumbersListFragmentBinding.inflate(layoutInflater, binding.contentNetflixNumbersList, true)
        list.ivClose.setOnClickListener { finish() }
        list.rvNumbers.layoutManager = LinearLayoutManager(this)
        list.rvNumbers.adapter = NumbersAdapter(netflixResponse.promoMsisdns?.toList() ?: emptyList())
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Netflix Promo Numbers"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADDON_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private inner class NumbersAdapter(private val numbers: List<NetflixPromoMsisdn>) :
        RecyclerView.Adapter<NumbersAdapter.ViewHolder>() {

        inner class ViewHolder(val item: NetflixNumberItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(NetflixNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = numbers.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val number = numbers[position]
            holder.item.tvMobileNumber.text = number.msisdn
            holder.item.root.isEnabled = number.eligible
            holder.item.root.setOnClickListener {
                startActivityForResult(NetflixAddonActivity.newIntent(this@NetflixPromoNumbersListActivity, number), ADDON_REQUEST_CODE)
            }
        }
    }
}
