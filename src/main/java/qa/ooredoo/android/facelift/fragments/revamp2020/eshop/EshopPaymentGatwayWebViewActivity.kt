package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopFailedContainerBinding
import qa.ooredoo.android.databinding.EshopFailedPaymentLayoutBinding
import qa.ooredoo.android.databinding.EshopPaymentWebViewFragmentBinding
import qa.ooredoo.android.databinding.EshopSuccessContainerBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.OoredooStores

/**
 * Opens the card payment page of an e-shop order (extra URL) in a web view. The other extras
 * (ORDER_REF, PAYMENT_TYPE, TOTAL, TRANSACTION_ID, SELECTED_STORE) describe the order being paid.
 * The gateway sends the user back to the operator's host with the result in the query, as it does
 * for the other card payments: a paid order shows the confirmation screen, any other result the
 * failed-payment screen.
 */
class EshopPaymentGatwayWebViewActivity : AppCompatActivity() {

    private lateinit var binding: EshopPaymentWebViewFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EshopPaymentWebViewFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.eShopWebView.settings.javaScriptEnabled = true
        binding.eShopWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.startsWith("http://m.operator.example")) return false
                val result = Uri.parse(url)
                if (result.getQueryParameter("vpc_TxnResponseCode") == "0" && result.getQueryParameter("beCode") == "000") {
                    showPaid()
                } else {
                    showFailed()
                }
                return true
            }
        }
        intent.getStringExtra("URL")?.let { binding.eShopWebView.loadUrl(it) }
    }

    private fun showPaid() {
        setContentView(EshopSuccessContainerBinding.inflate(layoutInflater).root)
        val bundle = Bundle()
        bundle.putParcelable("SELECTED_STORE", intent.getParcelableExtra<OoredooStores>("SELECTED_STORE"))
        bundle.putString("PAYMENT", intent.getStringExtra("PAYMENT_TYPE"))
        bundle.putString("TRANSACTION_ID", intent.getStringExtra("TRANSACTION_ID"))
        val fragment = EshopSuccessPaymentActivity()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.successContainer, fragment).commit()
    }

    private fun showFailed() {
        val container = EshopFailedContainerBinding.inflate(layoutInflater)
        setContentView(container.root)
        val failed = EshopFailedPaymentLayoutBinding.inflate(layoutInflater, container.failedContainer, true)
        // Try again goes back to the payment methods of the same order.
        failed.failedTryAgainButton.setOnClickListener { finish() }
        failed.homeImg.setOnClickListener {
            val intent = Intent(this, EShopActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
