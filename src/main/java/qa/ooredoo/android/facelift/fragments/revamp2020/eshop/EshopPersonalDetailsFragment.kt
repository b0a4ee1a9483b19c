package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopPersonalDetailsFragmentBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopRecommendedStoresAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.OoredooStores
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopCreateOrderViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel

/**
 * The buyer's details for the cart being checked out: name, contact number, email, ID, and either a
 * home delivery address or a store to pick the order up from. Continue creates the order and opens
 * the payment methods with its ORDER_ID and ORDER_REF.
 */
class EshopPersonalDetailsFragment : RootFragment(), EshopRecommendedStoresAdapter.OnItemClickListener {

    private var binding: EshopPersonalDetailsFragmentBinding? = null
    private lateinit var eShopViewModel: EshopViewModel
    private lateinit var createOrderViewModel: EshopCreateOrderViewModel
    private val storesAdapter = EshopRecommendedStoresAdapter()
    private var stores: List<OoredooStores> = ArrayList()
    private var selectedStore: OoredooStores? = null
    private var homeDelivery = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopPersonalDetailsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getErrorType(): String = ""

    override fun getGoogleAnalyticsScreenName(): String = ""

    override fun logFirebaseEvent() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EShopActivity).showPersonalDetailsHeader()
        (activity as EShopActivity).hideMainHeader()
        (activity as EShopActivity).hideSearchHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()

        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)
        createOrderViewModel = ViewModelProvider(this).get(EshopCreateOrderViewModel::class.java)

        binding?.recommendedStoresRV?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recommendedStoresRV?.adapter = storesAdapter
        storesAdapter.setOnItemClickListener(this)
        selectHomeDelivery()

        binding?.homeDeliveryLayout?.setOnClickListener { selectHomeDelivery() }
        binding?.storeLayout?.setOnClickListener { selectStorePickup() }
        binding?.orderSummaryExpandArrow?.setOnClickListener {
            EshopOrderSummaryBottomFragment().show(childFragmentManager, "BottomSheet")
        }
        binding?.orderSummaryContinueButton?.setOnClickListener { createOrder() }

        eShopViewModel.storeLocationsResponse.observe(viewLifecycleOwner) { response ->
            stores = response?.ooredooStores ?: ArrayList()
            storesAdapter.setData(stores, stores.map { 0f })
        }
        createOrderViewModel.createOrderResponse2.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                hideProgress()
                createOrderViewModel.destroyOrder()
                val email = binding?.emailET?.text.toString().trim()
                SecurePreferences(requireContext()).edit()
                    .putString("ORDER_REF", it.data.orderRef)
                    .putString("USER_EMAIL", email)
                    .commit()
                val bundle = Bundle()
                bundle.putString("ORDER_ID", it.data.orderId)
                bundle.putString("ORDER_REF", it.data.orderRef)
                bundle.putParcelable("SELECTED_STORE", selectedStore)
                val fragment = EshopPaymentMethodFragment()
                fragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.eshopMainContainer, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
        createOrderViewModel.createOrderErrorResponse2.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                hideProgress()
                createOrderViewModel.destroyOutOfStockMessage()
                val message = it.data.alertMessage
                Utils.showErrorDialog(requireContext(), if (message.isNullOrEmpty()) getString(R.string.serviceError) else message)
            } else if (it is Resource.Error) {
                hideProgress()
                createOrderViewModel.destroyOutOfStockMessage()
                Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
            }
        }
    }

    private fun selectHomeDelivery() {
        homeDelivery = true
        selectedStore = null
        binding?.selectedDeliveryImg?.visibility = View.VISIBLE
        binding?.selectedDeliveryStoreImg?.visibility = View.INVISIBLE
        binding?.homeDeliveryHiddenLayout?.visibility = View.VISIBLE
        binding?.storeDeliveryHiddenLayout?.visibility = View.GONE
    }

    private fun selectStorePickup() {
        homeDelivery = false
        binding?.selectedDeliveryImg?.visibility = View.INVISIBLE
        binding?.selectedDeliveryStoreImg?.visibility = View.VISIBLE
        binding?.homeDeliveryHiddenLayout?.visibility = View.GONE
        binding?.storeDeliveryHiddenLayout?.visibility = View.VISIBLE
        if (stores.isEmpty()) eShopViewModel.getStoresLocations()
    }

    override fun onItemRecommendedStoreClick(position: Int) {
        selectedStore = stores[position]
        binding?.locationTxt?.text = selectedStore?.name
    }

    /**
     * Each empty or malformed field shows its error on its own input; the order is created only
     * when none does.
     */
    private fun createOrder() {
        val b = binding ?: return
        val fullName = b.fullNameET.text.toString().trim()
        val mobile = b.contactNumberET.text.toString().trim()
        val email = b.emailET.text.toString().trim()
        var valid = true
        b.fullNameLayout.error = if (fullName.isEmpty()) getString(R.string.please_enter).also { valid = false } else null
        b.contactNumberLayout.error = if (mobile.length != 8) getString(R.string.enter_valid_number).also { valid = false } else null
        b.emailLayout.error = if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) getString(R.string.please_enter_email).also { valid = false } else null
        if (homeDelivery) {
            b.zoneNumberLayout.error = if (b.zoneNumberET.text.isNullOrBlank()) getString(R.string.please_enter).also { valid = false } else null
            b.streetNumberLayout.error = if (b.streetNumberET.text.isNullOrBlank()) getString(R.string.please_enter).also { valid = false } else null
            b.villageNumberLayout.error = if (b.villageNumberET.text.isNullOrBlank()) getString(R.string.please_enter).also { valid = false } else null
        } else if (selectedStore == null) {
            b.locationTxt.error = getString(R.string.please_enter)
            valid = false
        }
        if (!valid) return
        showProgress()
        createOrderViewModel.createOrder2(
            CreateOrderRequest(
                "QID", b.userNumberET.text.toString().trim(), fullName, mobile, email,
                if (homeDelivery) "delivery" else "pickup", "",
                b.zoneNumberET.text.toString().trim(), b.streetNumberET.text.toString().trim(),
                b.villageNumberET.text.toString().trim(), b.additionalDirectionET.text.toString().trim(),
                selectedStore?.name ?: ""
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
