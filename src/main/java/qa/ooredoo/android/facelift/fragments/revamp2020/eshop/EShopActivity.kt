/*
 * Hosts the e-shop screens in one container and picks the first one from launch extras: product
 * details when a product id arrives, the cart when a cart flag is set, and otherwise the shop
 * home. Header bars for the main, search, cart, personal details and payment method screens sit
 * above the container. Click handlers swap a fragment and then set the matching header, so each
 * swap must be paired with its header change. The cart badge is driven by the view model's cart
 * request, and the update methods refetch the cart and re-attach their observer each time. Back
 * navigation goes through onBackPressed, which leaves to an app start screen for deep-link
 * launches and otherwise lets the fragment back stack unwind.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.ActivityEshopBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.react.MainActivity

class EShopActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can drop the view tree; every later access uses safe calls, so a
     * handler that runs after destroy does nothing instead of throwing.
     */
    private var binding: ActivityEshopBinding? = null
    private lateinit var eShopViewModel: EshopViewModel

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances and readable without a reference
         * to the activity; onCreate overwrites it on every launch.
         */
        var successServiceNum = ""
    }

    var isRegistered: Boolean = false
    var isShoopWithOoreddo: Boolean = false
    var isDeepLink: Boolean = false
    /**
     * Created once per activity and reused on every tap, so opening the same screen twice hands
     * the same instance to the fragment manager.
     */
    private var eshopFragment = EShopFragment()
    private var eshopSearchFragment = EshopSearchFragment()
    private var activeOrdersListFragment = EshopActiveOrdersListFragment()
    private var getCartFragment = EshopGetCartFragment()
    /**
     * The last count shown on the cart badge; the update methods below write it from the cart
     * response.
     */
    var itemCount = 0
    var serviceNum = ""
    var isProductDetails = false
    var productId = ""
    var isCartScreen = false
    var fromDeepLink = false

    override fun getGoogleAnalyticsScreenName(): String? {
        return "eShop"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEshopBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)

        isRegistered = intent.getBooleanExtra("REGISTERED", false)
        isShoopWithOoreddo = intent.getBooleanExtra("SHOP_WITH_OOREDOO", false)
        isDeepLink = intent.getBooleanExtra("DEEP_LINK", false)
        // String templates turn a missing extra into the text "null", so serviceNum and productId
        // are never null, and the check below tests for "null" as well as for empty.
        serviceNum = "${intent.getStringExtra("SERVICE_NUM")}"
        successServiceNum = "${intent.getStringExtra("SERVICE_NUM")}"
        productId = "${intent.getStringExtra("productId")}"
        isCartScreen = intent.getBooleanExtra("IS_CART_SCREEN",false).toString().toBoolean()
        fromDeepLink = intent.getBooleanExtra("IS_DEEPLINK",false).toString().toBoolean()
        showMainHeader()
        hidePaymentMethodHeader()
        hidePersonalDetailsHeader()
        hideSearchHeader()
        hideCartHeader()
        // A product id takes priority over the cart flag. isProductDetails is set even when the
        // activity is recreated, because onBackPressed needs it for the deep-link exit.
        if (productId.isNotEmpty() && productId != "" && productId != "null") {
            isProductDetails = true
            val bundle = Bundle()
            bundle.putString("ID", productId)
            val fragment = EshopProductDetailsFragment()
            fragment.arguments = bundle
            // On recreation the fragment manager restores the container itself, so committing
            // again would stack a second fragment.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.eshopMainContainer, fragment)
                    .commit()
            }
        } else if (savedInstanceState == null) {
            if (isCartScreen) {
                // Uses replace without addToBackStack, unlike setCurrentFragment, so the cart
                // becomes the root entry.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.eshopMainContainer, getCartFragment).commit()
            } else {
                // The home fragment goes on the back stack, but onBackPressed handles
                // EShopFragment before super is reached, so that entry is never popped; back from
                // home finishes the activity or leaves to a start screen.
                setCurrentFragment(eshopFragment)
            }
        }

        // Fetches the cart count for the badge; onResume repeats this, so the badge refreshes
        // after returning from other screens.
        updateItemCount()

        binding?.imgTrackOrder?.setOnClickListener {
            // Signed-in users see their order list; with no user a bottom sheet is shown instead
            // and the fragment does not change.
            if (Utils.getUser() != null) {
                setCurrentFragment(activeOrdersListFragment)
                binding?.mainHeader?.visibility = View.GONE
            } else {
                val bottomSheet = EshopGuestUserTrackOrderBottomSheet()
                bottomSheet.show(supportFragmentManager, "BottomSheet")
            }
        }

        binding?.imgSearch?.setOnClickListener {
            setCurrentFragment(eshopSearchFragment)
            binding?.mainHeader?.visibility = View.GONE
            binding?.searchHeader?.visibility = View.VISIBLE
        }

        binding?.notificationCard?.setOnClickListener {
            // Stores the details screen's checkbox state before the cart opens, so the saved flag
            // matches what was on screen.
            SecurePreferences(this).edit().putBoolean("TERMS_AND_CONDITION", EshopProductDetailsFragment.isChecked).commit()
            setCurrentFragment(getCartFragment)
            showCartHeader()
            hideMainHeader()
            hideSearchHeader()
            hidePaymentMethodHeader()
            hidePersonalDetailsHeader()
        }

        binding?.imgAddToCart?.setOnClickListener {
            setCurrentFragment(getCartFragment)
            showCartHeader()
            hideMainHeader()
            hideSearchHeader()
            hidePaymentMethodHeader()
            hidePersonalDetailsHeader()
        }

        binding?.eshopBackImg?.setOnClickListener {
            // Resets the shared checkbox flag and stores false, so leaving through this button
            // clears the saved terms state.
            EshopProductDetailsFragment.isChecked = false
            SecurePreferences(this).edit().putBoolean("TERMS_AND_CONDITION", EshopProductDetailsFragment.isChecked).commit()
            onBackPressed()
        }

        binding?.BackSearchImg?.setOnClickListener {
            onBackPressed()

            // Reads the container after the back action has run, so the headers follow the screen
            // now shown: a filter screen gets no header, and any other gets the main one.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.eshopMainContainer)
            if(currentFragment is EshopFilterFragment){
                hideMainHeader()
                hideSearchHeader()
                hideCartHeader()
                hidePaymentMethodHeader()
                hidePersonalDetailsHeader()
            } else{
                showMainHeader()
                hideSearchHeader()
                hideCartHeader()
                hidePaymentMethodHeader()
                hidePersonalDetailsHeader()
            }
        }

        // Each back button pops first and then sets the headers for the previous step in the cart,
        // personal details and payment sequence.
        binding?.cartBackImg?.setOnClickListener {

            onBackPressed()
            showMainHeader()
            hideCartHeader()
            hidePersonalDetailsHeader()
            hidePaymentMethodHeader()
        }

        binding?.personalDetailsBackImg?.setOnClickListener {
            // Called first so that a progress indicator left from this step does not stay over the
            // cart.
            hideProgress()
            onBackPressed()
            showCartHeader()
            hidePersonalDetailsHeader()
            hideMainHeader()
            hideSearchHeader()
        }

        binding?.paymentMethodBackImg?.setOnClickListener {
            onBackPressed()
            showPersonalDetailsHeader()
            hideCartHeader()
            hideSearchHeader()
            hideMainHeader()
        }



    }


    /**
     * Each call adds a back-stack entry, so back returns to the previous fragment. The returned
     * transaction is already committed and must not be committed again.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        var transaction: FragmentTransaction =  supportFragmentManager.beginTransaction()
            transaction.replace(R.id.eshopMainContainer, fragment)
                .addToBackStack(null)
        transaction.commit()
        return transaction
    }

    override fun onResume() {
        super.onResume()
        updateItemCount()

    }

    /**
     * Removes the old observers before observing again, because this runs on each resume and would
     * otherwise add one more observer per visit. A null or zero count resets itemCount and hides
     * the badge.
     */
    fun updateItemCount() {
        eShopViewModel.getCart()
        eShopViewModel.getCartResponse.removeObservers(this)
        eShopViewModel.getCartResponse.observe(this, { getCartResponse ->
            if (getCartResponse.count != null && getCartResponse.count!!.toInt() != 0) {
                itemCount = getCartResponse.count!!
                binding?.notificationCard?.visibility = View.VISIBLE
                binding?.numOfItemsInCart?.text = itemCount.toString()
            } else {
                itemCount = 0
                // INVISIBLE keeps the badge's space in the layout, while the headers use GONE and
                // collapse.
                binding?.notificationCard?.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Shows one more than the fetched count: a response count of 2 displays 3. A null count hides
     * the badge only when itemCount is already 0; otherwise the badge keeps its last value.
     */
    fun updateItemCountWhenAdd() {
        eShopViewModel.getCart()
        eShopViewModel.getCartResponse.removeObservers(this)
        eShopViewModel.getCartResponse.observe(this, { getCartResponse ->
            if (getCartResponse.count != null) {
                itemCount = getCartResponse.count!!
                itemCount++
                binding?.notificationCard?.visibility = View.VISIBLE
                binding?.numOfItemsInCart?.text = itemCount.toString()
            } else {
                if (itemCount == 0) {
                    itemCount = 0
                    binding?.notificationCard?.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Shows one less than the fetched count: 3 displays 2, and 1 displays 0 with the badge still
     * visible. A null or zero count hides the badge only if itemCount is already 0.
     */
    fun updateItemCountWhenRemove() {
        eShopViewModel.getCart()
        eShopViewModel.getCartResponse.removeObservers(this)
        eShopViewModel.getCartResponse.observe(this, { getCartResponse ->
            if (getCartResponse.count != null && getCartResponse.count!!.toInt() != 0) {
                itemCount = getCartResponse.count!!
                itemCount--
                binding?.notificationCard?.visibility = View.VISIBLE
                binding?.numOfItemsInCart?.text = itemCount.toString()
            } else {
                if (itemCount == 0) {
                    binding?.notificationCard?.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Sets the badge from a count the caller already has, without a request; zero or a negative
     * count hides it. itemCount is left unchanged.
     */
    fun updatedCartCount(count: Int){
        if(count > 0) {
            binding?.notificationCard?.visibility = View.VISIBLE
            binding?.numOfItemsInCart?.text = count.toString()
        }
        else
            binding?.notificationCard?.visibility = View.INVISIBLE
    }

    // Screens opened from a deep link go back to the app's start screen instead of the previous one
    override fun onBackPressed() {
        // The branches are tried in order, so EShopFragment is handled before the deep-link cart
        // and details cases, and any other screen falls through to the normal back stack.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.eshopMainContainer)
        when {
            currentFragment is EShopFragment -> {
                if( fromDeepLink) {
                        // With no user from either lookup the app goes to MainActivity, otherwise
                        // to BaseScreenActivity. CLEAR_TOP with NEW_TASK removes activities above
                        // an existing instance, and finish closes this one.
                        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
                            val intent = Intent(this, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(this, BaseScreenActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                    }
                } else {
                    finish()
                }
            }

            // Requires both the launch flag and the cart being shown, so a cart reached in a
            // launch without the flag goes through the back stack.
            fromDeepLink && ( isCartScreen && currentFragment is EshopGetCartFragment ) -> { if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this,BaseScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } }

            // The same two targets as above, for a product details screen when the launch carried
            // a product id.
            fromDeepLink && (isProductDetails && currentFragment is EshopProductDetailsFragment) -> { if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this,BaseScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } }
            else -> super.onBackPressed()
        }
    }

    /**
     * Each show or hide helper touches only one header, so callers must hide the others
     * themselves.
     */
    fun hideSearchHeader(){
        binding?.searchHeader?.visibility = View.GONE
    }

    fun showSearchHeader(){
        binding?.searchHeader?.visibility = View.VISIBLE
    }

    fun showMainHeader(){
        binding?.mainHeader?.visibility = View.VISIBLE
    }

    fun hideMainHeader(){
        binding?.mainHeader?.visibility = View.GONE
    }

    fun showCartHeader(){
        binding?.cartHeader?.visibility = View.VISIBLE
    }

    fun hideCartHeader(){
        binding?.cartHeader?.visibility = View.GONE
    }

    fun showPersonalDetailsHeader(){
        binding?.personalDetailsHeader?.visibility = View.VISIBLE
    }

    fun hidePersonalDetailsHeader(){
        binding?.personalDetailsHeader?.visibility = View.GONE
    }


    fun showPaymentMethodHeader(){
        binding?.paymentMethodHeader?.visibility = View.VISIBLE
    }

    fun hidePaymentMethodHeader(){
        binding?.paymentMethodHeader?.visibility = View.GONE
    }

    /**
     * Dropping the binding releases the views; the safe calls elsewhere become no-ops afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
