package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentAllPartnersBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.AllPartnersAdapter
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.FilterFragment

/**
 * Every partner of the "partners" argument, searchable by name. The filter screen hands back the
 * chosen categories ("SELECT_CATEGORIES") and the two sort flags ("ALPHA_CHECKED",
 * "FEATURED_CHECKED"); a tap on a partner opens its offers for the "catalog" argument.
 */
class AllPartnersFragment : NojoomBaseFragment(), AllPartnersAdapter.AllPartnersInterface {

    private var binding: FragmentAllPartnersBinding? = null
    private var adapter: AllPartnersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllPartnersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val all = partners()
        val selected = arguments?.getStringArrayList("SELECT_CATEGORIES") ?: ArrayList()
        var shown = ArrayList(all.filter { selected.isEmpty() || selected.contains(it.partnerCategory) })
        if (arguments?.getBoolean("ALPHA_CHECKED") == true) shown = ArrayList(shown.sortedBy { it.partnerName.lowercase() })
        if (arguments?.getBoolean("FEATURED_CHECKED") == true) shown = ArrayList(shown.sortedByDescending { it.featuredPartner })

        adapter = AllPartnersAdapter(shown, this)
        binding?.rvAllPartners?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvAllPartners?.adapter = adapter

        binding?.ivBack?.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding?.ivSearch?.setOnClickListener { binding?.searchView?.visibility = View.VISIBLE }
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                adapter?.filter?.filter(query ?: "")
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText ?: "")
                return false
            }
        })
        binding?.ivFilter?.setOnClickListener { openFilter(all) }
    }

    private fun partners(): List<LmsPartner> {
        val list = arguments?.getSerializable("partners") as? Array<*> ?: return emptyList()
        return list.filterIsInstance<LmsPartner>()
    }

    private fun openFilter(all: List<LmsPartner>) {
        val categories = ArrayList(all.mapNotNull { it.partnerCategory }.distinct())
        val filterFragment = FilterFragment()
        val bundle = Bundle()
        bundle.putSerializable("CATEGORIES", categories)
        bundle.putStringArrayList("SELECT_CATEGORIES", arguments?.getStringArrayList("SELECT_CATEGORIES"))
        bundle.putBoolean("ALPHA_CHECKED", arguments?.getBoolean("ALPHA_CHECKED") ?: false)
        bundle.putBoolean("FEATURED_CHECKED", arguments?.getBoolean("FEATURED_CHECKED") ?: false)
        bundle.putSerializable("partners", arguments?.getSerializable("partners"))
        bundle.putString("catalog", arguments?.getString("catalog"))
        filterFragment.arguments = bundle
        // The filter screen opens the partners list again with the new choices, so this one goes.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, filterFragment).addToBackStack(null).commit()
    }

    override fun openOffers(partner: LmsPartner) {
        val partnerOffersFragment = PartnerOffersFragment()
        val bundle = Bundle()
        bundle.putString("catalog", arguments?.getString("catalog"))
        bundle.putSerializable("partner", partner)
        partnerOffersFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, partnerOffersFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
