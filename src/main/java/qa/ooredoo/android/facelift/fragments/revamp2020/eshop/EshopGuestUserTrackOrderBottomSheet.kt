package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopTrackOrderByNumberBottomFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * Lets a guest track an order by its number: a known order opens its tracking, an empty or unknown
 * number shows the error on the number's field.
 */
class EshopGuestUserTrackOrderBottomSheet : BottomSheetDialogFragment() {

    private var binding: EshopTrackOrderByNumberBottomFragmentBinding? = null
    private lateinit var eShopViewModel: EshopViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopTrackOrderByNumberBottomFragmentBinding.inflate(inflater, container, false)
        binding?.trackOrderCloseImg?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)
        binding?.trackNowButton?.setOnClickListener {
            val orderNumber = binding?.orderNumberET?.text.toString().trim()
            if (orderNumber.isEmpty()) {
                binding?.guestUserOrderNumLayout?.error = getString(R.string.please_enter)
            } else {
                binding?.guestUserOrderNumLayout?.error = null
                eShopViewModel.getOrderTracking(EshopOrderTrackingRequest(orderNumber))
            }
        }
        eShopViewModel.getOrderTrackingResponse.observe(viewLifecycleOwner) {
            if (it !is Resource.Success) return@observe
            eShopViewModel.destroyGuestUserOrderTracking()
            if (it.data.result && it.data.orderDetails != null) {
                val bundle = Bundle()
                bundle.putString("GUEST_USER_ORDER_REF", binding?.orderNumberET?.text.toString().trim())
                val fragment = EshopOrderTrackingFragment()
                fragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.eshopMainContainer, fragment)
                    .addToBackStack(null)
                    .commit()
                dismiss()
            } else {
                binding?.guestUserOrderNumLayout?.error = it.data.alertMessage
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
