package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.databinding.EshopOrderTrackingFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopOrderItemsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopOrderStatusAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * The steps an order has gone through and its items, for the reference in ORDER_REF (a signed-in
 * user's order) or GUEST_USER_ORDER_REF (a guest's).
 */
class EshopOrderTrackingFragment : Fragment() {

    private var binding: EshopOrderTrackingFragmentBinding? = null
    private lateinit var eShopViewModel: EshopViewModel
    private val statusAdapter = EshopOrderStatusAdapter()
    private val itemsAdapter = EshopOrderItemsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopOrderTrackingFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderRef = arguments?.getString("ORDER_REF") ?: arguments?.getString("GUEST_USER_ORDER_REF") ?: ""
        binding?.orderReferenceValue?.text = orderRef
        binding?.orderStatusRV?.layoutManager = LinearLayoutManager(requireContext())
        binding?.orderStatusRV?.adapter = statusAdapter
        binding?.orderItemsRV?.layoutManager = LinearLayoutManager(requireContext())
        binding?.orderItemsRV?.adapter = itemsAdapter
        binding?.trackOrderBackArrow?.setOnClickListener { requireActivity().onBackPressed() }

        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)
        eShopViewModel.getOrderTrackingResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Success && it.data.result && it.data.orderDetails != null) {
                binding?.orderNumberValue?.text = it.data.orderDetails?.orderId?.toString()
                statusAdapter.setData(it.data.status)
                itemsAdapter.setData(it.data.orderDetails!!.products)
            }
        }
        eShopViewModel.getOrderTracking(EshopOrderTrackingRequest(orderRef))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
