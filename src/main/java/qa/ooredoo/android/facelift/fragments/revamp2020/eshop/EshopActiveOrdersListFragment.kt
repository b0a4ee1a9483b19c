package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopOrdersListFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopOrdersAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getallorders.Order
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopGetAllOrdersViewModel

/**
 * The signed-in user's e-shop orders; a tap on one opens its tracking. With no orders the
 * no-active-orders layout shows instead of the list.
 */
class EshopActiveOrdersListFragment : Fragment(), EshopOrdersAdapter.onItemClickListener {

    private var binding: EshopOrdersListFragmentBinding? = null
    private lateinit var ordersViewModel: EshopGetAllOrdersViewModel
    private val ordersAdapter = EshopOrdersAdapter()
    private var orders: List<Order> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopOrdersListFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ordersRV?.layoutManager = LinearLayoutManager(requireContext())
        binding?.ordersRV?.adapter = ordersAdapter
        ordersAdapter.setOnItemClickListener(this)
        binding?.trackMyOrderBackArrow?.setOnClickListener { requireActivity().onBackPressed() }

        ordersViewModel = ViewModelProvider(this).get(EshopGetAllOrdersViewModel::class.java)
        ordersViewModel.getAllOrders.observe(viewLifecycleOwner) { response ->
            orders = response?.toList() ?: ArrayList()
            if (orders.isEmpty()) {
                binding?.noActiveOrdersLayout?.visibility = View.VISIBLE
                binding?.ordersRV?.visibility = View.GONE
            } else {
                binding?.noActiveOrdersLayout?.visibility = View.GONE
                binding?.ordersRV?.visibility = View.VISIBLE
                ordersAdapter.setData(orders)
            }
        }
        ordersViewModel.getAllOrders()
    }

    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        bundle.putString("ORDER_REF", orders[position].orderRef)
        val fragment = EshopOrderTrackingFragment()
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.eshopMainContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
