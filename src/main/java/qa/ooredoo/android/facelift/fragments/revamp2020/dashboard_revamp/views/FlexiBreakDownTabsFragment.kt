/*
 * Shows a two-tab breakdown of flexi points, a recharge tab and an add-on tab, each a
 * FlexiBreakDownTabItemFragment fed only through its arguments. onViewCreated reads the balance
 * from the fragment arguments and falls back to the field on the hosting DashboardRevampActivity.
 * It then builds the pager, labels the tabs and fills the header. Tab selections are logged as
 * Firebase events carrying the remaining points. parkUpdated sets a flag that decides how the back
 * button leaves the screen.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.CommonPagerAdapter
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

class FlexiBreakDownTabsFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so every view access goes through safe calls.
     */
    private var binding: FragmentFlexiBreakdownTabsBinding? = null
    /**
     * Becomes true only through parkUpdated and is read only by handleBackClick.
     */
    private var isParkUpdated = false
    var halaUsage: HalaSmartBalanceResponse? = null

    override fun getErrorType(): String? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlexiBreakdownTabsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun logFirebaseEvent() {
    }

    var service: Service? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvPhoneNumber?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_TITLE, "")
        // The cast assumes the host is DashboardRevampActivity and throws ClassCastException under
        // any other activity.
        service = (activity as DashboardRevampActivity).service

        // The safe cast gives null when the argument is missing or of another type, which triggers
        // the fallback to the activity's copy below.
        this.halaUsage = arguments?.getSerializable(Constants.HALA_FLEXI) as? HalaSmartBalanceResponse

        if(this.halaUsage==null){
            this.halaUsage = (activity as DashboardRevampActivity).halaUsage
        }

        var  allowanceUsage = arguments?.getSerializable("allowance") as? AllowanceCardResponse
        if(allowanceUsage == null){
            allowanceUsage = (activity as DashboardRevampActivity).allowanceCard
        }

        val fragments = ArrayList<Fragment>()

        val breakDownCardFragment = FlexiBreakDownTabItemFragment()
        val breakDownCardFragmentBundle = Bundle()
        // The first tab receives the card usage list and the whole balance; if halaUsage is still
        // null, both stored values are null.
        breakDownCardFragmentBundle.putSerializable("cardUsageList",halaUsage?.flexCardUsageList)
        breakDownCardFragmentBundle.putSerializable(Constants.HALA_FLEXI,halaUsage)
        breakDownCardFragment.arguments =  breakDownCardFragmentBundle
        fragments.add(breakDownCardFragment)


        val breakDownPackFragment = FlexiBreakDownTabItemFragment()
        val breakDownPackFragmentBundle = Bundle()
        // The second tab gets the pack usage list under its own key, plus the same balance object.
        breakDownPackFragmentBundle.putSerializable("packUsageList",halaUsage?.flexPackUsageList)
        breakDownPackFragmentBundle.putSerializable(Constants.HALA_FLEXI,halaUsage)
        breakDownPackFragment.arguments =  breakDownPackFragmentBundle
        fragments.add(breakDownPackFragment)



        val pagerAdapter = CommonPagerAdapter(childFragmentManager, fragments)
        binding?.viewpager?.adapter = pagerAdapter
        // The limit equals the page count (2), so neither page is destroyed and rebuilt while
        // switching tabs.
        binding?.viewpager?.offscreenPageLimit = fragments.size
        // setupWithViewPager creates the tabs from the adapter, so getTabAt(0) and getTabAt(1)
        // only return tabs after this call, and the labels must be set after it.
        binding?.breakdownTabs?.setupWithViewPager(binding?.viewpager)

        (binding?.breakdownTabs?.getTabAt(0))?.text = Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_TAB_RECHARGE, "")
        (binding?.breakdownTabs?.getTabAt(1))?.text = Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_TAB_ADDON, "")


        // The header joins the remaining points and the localized points word, e.g. "120" becomes
        // "120 " followed by that word.
        if(halaUsage!=null){
            binding?.tvBreakdownTitle?.text = "${halaUsage!!.flexTotalRemainingPoints} ${Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS, "")}"
        }
        try {
            binding?.tvBreakDownDesc?.text = Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_TAB_AVAILABLE, "")
        }catch (e:Exception){
            e.printStackTrace()
        }

        binding?.imgBack?.setOnClickListener { view -> handleBackClick(this, view) }

        // Adding a listener does not fire onTabSelected for the tab already selected, so after
        // registering it the block logs the current tab once by hand.
        view.post {
            binding?.breakdownTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    triggerScreenViewEvent("${tab.text}")
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // On first display the selected position is normally 0, so the recharge tab's label is
            // logged.
            binding?.breakdownTabs?.getTabAt(binding?.breakdownTabs?.selectedTabPosition!!)?.let {
                triggerScreenViewEvent("${it.text}")
            }
        }

    }

    // Finishes the activity once a pack was updated, otherwise navigates back.
    private fun handleBackClick(fragment: FlexiBreakDownTabsFragment, view: View) {
        if (fragment.isParkUpdated) {
            fragment.activity?.finish()
        } else {
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * After this is called, the back button finishes the activity instead of calling
     * onBackPressed.
     */
    fun parkUpdated() {
        isParkUpdated = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference releases the inflated view hierarchy held by the binding.
        binding = null
    }

    /**
     * Logs cta_app with category set to the tab label and action "tab_clicked". The label is the
     * remaining points, or null when halaUsage is null.
     */
    internal fun triggerScreenViewEvent(tabName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Utils.getFirebaseEmptyParams().apply {
            putString("category", tabName)
            putString("action", "tab_clicked")
            putString("label", halaUsage?.flexTotalRemainingPoints)
        })
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
