package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import qa.ooredoo.android.databinding.EshopPaymentWebViewFragmentBinding

/**
 * Opens the card payment page of an e-shop order (extra URL) in a web view. The other extras
 * (ORDER_REF, PAYMENT_TYPE, TOTAL, TRANSACTION_ID, SELECTED_STORE) describe the order being paid.
 */
class EshopPaymentGatwayWebViewActivity : AppCompatActivity() {

    private lateinit var binding: EshopPaymentWebViewFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EshopPaymentWebViewFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.eShopWebView.settings.javaScriptEnabled = true
        binding.eShopWebView.webViewClient = WebViewClient()
        intent.getStringExtra("URL")?.let { binding.eShopWebView.loadUrl(it) }
    }
}
