/*
 * Builds a tabbed offers screen from an AvailableOffersResponse passed in the fragment arguments.
 * It first copies each personal and promo group's category name onto that group's offers, then
 * opens every offer whose ID equals the "offerID" argument. Next it adds up to three pages to a
 * view pager, in a fixed order: a combined promo-and-personal tab, a general tab and a reward tab.
 * Tab titles are set by index afterwards, so each title's position depends on which earlier pages
 * were added. The tab bar is hidden when there is only one page, and a tab analytics event is
 * logged for the first selected tab and for each later selection.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentOffersHomeBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.CommonPagerAdapter
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

class OffersHomeFragment : RootFragment() {
    /**
     * Returns null, and logFirebaseEvent below does nothing; tab events are logged by
     * triggerScreenViewEvent instead.
     */
    override fun getErrorType(): String? = null

    override fun logFirebaseEvent() {
        
    }

    override fun getGoogleAnalyticsScreenName(): String? = null

    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through safe calls, so any
     * access after clearing does nothing.
     */
    private var binding: FragmentOffersHomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOffersHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments, and the cast throws if
        // "offers" is missing or has another type; the string arguments below may be null.
        val response = requireArguments().getSerializable("offers") as AvailableOffersResponse
        val offerId = requireArguments().getString("offerID")
        val active = requireArguments().getString("active")
        val totalBenefit = requireArguments().getString("totalBenefit")
        val message = requireArguments().getString("message")
        val from = requireArguments().getString("from")

        val deepLinkList = java.util.ArrayList<OffersRevampData>()

        if (response.promoOffersDataList != null)
            deepLinkList.addAll(response.promoOffersDataList.asList())

        if (response.personalOffersDataList != null)
            deepLinkList.addAll(response.personalOffersDataList.asList())

        // Personal groups need non-empty offers and promo groups only non-null offers, but an
        // empty list loops zero times, so both end up tagging every offer they hold.
        if (response.personalOffersDataList != null) {
            for (data in response.personalOffersDataList)
                if (data.offers != null && data.offers.isNotEmpty()) {
                    for (item in data.offers)
                        item.categoryName = data.categoryName
                }
        }
        if (response.promoOffersDataList != null) {
            for (data in response.promoOffersDataList)
                if (data.offers != null) {
                    for (item in data.offers)
                        item.categoryName = data.categoryName
                }
        }

        // Open the requested offer directly if it is found in any of the lists
        if (response.personalOffersDataList != null) {
            // Personal groups are searched first, then promo, then general, and every matching
            // group triggers a call. With Kotlin equality, a null offerId matches only offers
            // whose offerID is also null.
            for (data in response.personalOffersDataList)
                if (data.offers != null && data.offers.isNotEmpty()) {
                    val item=data.offers.firstOrNull { it.offerID == offerId }
                    if(item != null){
                        // The cast requires the hosting activity to be an OffersRevampActivity and
                        // throws otherwise.
                        displayOfferRevamp2022FromHome(
                            item,
                            (requireActivity() as OffersRevampActivity).myNumber,
                            "",
                            "",
                            Bundle()
                        )
                    }
                }
        }

        if (response.promoOffersDataList != null) {
            for (data in response.promoOffersDataList)
                if (data.offers != null) {
                    val item=data.offers.firstOrNull { it.offerID == offerId }
                    if(item != null){
                        displayOfferRevamp2022FromHome(
                            item,
                            (requireActivity() as OffersRevampActivity).myNumber,
                            "",
                            "",
                            Bundle()
                        )
                    }
                }
        }

        if (response.generalOffersDataList != null) {
            for (data in response.generalOffersDataList)
                if (data.offers != null && data.offers.isNotEmpty()) {
                    for (item in data.offers)
                        if (item.offerID == offerId) {
                            displayOfferRevamp2022FromHome(
                                item,
                                (requireActivity() as OffersRevampActivity).myNumber,
                                "",
                                "",
                                Bundle()
                            )
                            // This break leaves only the loop over the current group's offers, so
                            // later general groups are still searched.
                            break
                        }
                }
        }

        // Pages are added in the order promo/personal, general, reward, and the index-based title
        // code below relies on that order.
        val fragmentList = java.util.ArrayList<Fragment>()

        // Promo and personal offers share the first tab
        if ((response.personalOffersDataList != null &&
                    (response.personalOffersDataList.isNotEmpty()) &&
                    !checkOffersIsEmpty(response.personalOffersDataList)) || (response.promoOffersDataList != null &&
                    (response.promoOffersDataList.isNotEmpty()) &&
                    !checkOffersIsEmpty(response.promoOffersDataList))) {
            val secondFragment = PersonalOffersFragment()
            val bundle = Bundle()
            // Promo groups come before personal groups in the list passed to the combined tab.
            val personalOffers = java.util.ArrayList<OffersRevampData>()
            if (response.promoOffersDataList != null)
                personalOffers.addAll(response.promoOffersDataList)
            if (response.personalOffersDataList != null)
                personalOffers.addAll(response.personalOffersDataList)
            bundle.putSerializable("offers", personalOffers)
            bundle.putString("active", active)
            bundle.putString("totalBenefit", totalBenefit)
            bundle.putString("message", message)
            // A null "from" is passed on as an empty string, while the other strings are passed on
            // as they are, including null.
            bundle.putString("from", from ?: "")
            secondFragment.arguments = bundle
            fragmentList.add(secondFragment)
        }

        if (response.generalOffersDataList != null &&
            response.generalOffersDataList.isNotEmpty() &&
            !checkOffersIsEmpty(response.generalOffersDataList)
        ) {
            val otherFragment = GeneralOffersFragment()
            val bundle = Bundle()
            bundle.putSerializable("offers", response.generalOffersDataList)
            otherFragment.arguments = bundle
            fragmentList.add(otherFragment)
        }

        if (response.rewardOffersDataList != null &&
            response.rewardOffersDataList.isNotEmpty() &&
            !checkOffersIsEmpty(response.rewardOffersDataList)
        ) {
            val ottFragment = OttOffersFragment()
            val bundle = Bundle()
            bundle.putSerializable("offers", response.rewardOffersDataList)
            // The reward tab also receives the two reward texts taken from the response.
            bundle.putString("ottText", response.ottRewardText)
            bundle.putString("bonusText", response.telcoRewardText)
            ottFragment.arguments = bundle
            fragmentList.add(ottFragment)
        }
        val adapter = CommonPagerAdapter(childFragmentManager, fragmentList)
        binding?.viewpager?.adapter = adapter
        // Setting the limit to the page count keeps every tab's fragment alive once it is created.
        // For example, three pages give a limit of 3.
        binding?.viewpager?.offscreenPageLimit = fragmentList.size
        binding?.loginTabs?.setupWithViewPager(binding?.viewpager)

        // Tab 0 is the combined tab whenever personal offers exist, because that page is always
        // added first.
        if (response.personalOffersDataList != null &&
            (response.personalOffersDataList.isNotEmpty()) &&
            !checkOffersIsEmpty(response.personalOffersDataList)
        ) {
            binding?.loginTabs?.getTabAt(0)?.text = Localization.getString("personal.offers.tab", "")
        }

        if (response.generalOffersDataList != null &&
            response.generalOffersDataList.isNotEmpty() &&
            !checkOffersIsEmpty(response.generalOffersDataList)
        ) {
            // Example: with no promo or personal offers, fragmentList is [General, Ott], so the
            // general title goes on tab 0.
            if (fragmentList.firstOrNull() is PersonalOffersFragment) {

                binding?.loginTabs?.getTabAt(1)?.text = Localization.getString("other.offers.tab", "")
            }
            else {
                binding?.loginTabs?.getTabAt(0)?.text = Localization.getString("other.offers.tab", "")
            }
        }

        if (response.rewardOffersDataList != null &&
            response.rewardOffersDataList.isNotEmpty() &&
            !checkOffersIsEmpty(response.rewardOffersDataList)
        ) {
            // The reward page is always added last, so its index is size minus one: three pages
            // give tab 2, and a single page gives tab 0.
            if (fragmentList.size> 2) {
                binding?.loginTabs?.getTabAt(2)?.text = Localization.getString("reward.offers.tab", "")
            } else if (fragmentList.size > 1) {
                binding?.loginTabs?.getTabAt(1)?.text = Localization.getString("reward.offers.tab", "")
            } else {
                binding?.loginTabs?.getTabAt(0)?.text = Localization.getString("reward.offers.tab", "")
            }
        }

        if (fragmentList.size > 1) {
            binding?.loginTabs?.visibility = View.VISIBLE
            // The reward tab is always the last one
            if (arguments?.containsKey("isReward") == true &&
                response.rewardOffersDataList != null &&
                response.rewardOffersDataList.isNotEmpty() &&
                !checkOffersIsEmpty(response.rewardOffersDataList)
            ) {
                // Only the presence of the "isReward" key is checked, not its value; false
                // switches off the page-change animation.
                binding?.viewpager?.setCurrentItem(fragmentList.size - 1, false)
            }
        } else {
            binding?.loginTabs?.visibility = View.GONE
        }

        // The back arrow hands control to the activity's own back handling.
        binding?.imgBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Runs on the main thread after onViewCreated returns. Adding a listener does not fire
        // onTabSelected for the tab that is already selected, so that tab is logged once
        // explicitly below.
        view.post {
            binding?.loginTabs?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    triggerScreenViewEvent(tab.text.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            binding?.loginTabs?.let {
                // getTabAt returns null for an index out of range, including -1 when no tab is
                // selected; in that case no event is logged.
                it.getTabAt(binding?.loginTabs?.selectedTabPosition!!)?.let {
                    triggerScreenViewEvent(it.text.toString())
                }
            }
        }
    }

    /**
     * Returns true when no group has a non-null, non-empty offers list. For example, [offers = [],
     * offers = null] gives true, and an empty array also gives true.
     */
    private fun checkOffersIsEmpty(offers: Array<OffersRevampData>): Boolean {
        val promoItems = java.util.ArrayList<OffersRevampData>()
        for (promoData in offers) {
            if (promoData.offers != null && promoData.offers!!.isNotEmpty()) {
                promoItems.add(promoData)
            }
        }
        return promoItems.isEmpty()
    }

    /**
     * Logs the offers event with the tab title as the category, so the same event ID is shared by
     * all tabs and only offer_category tells them apart.
     */
    fun triggerScreenViewEvent(offersTab: String) {
        val firebaseEventLogger = FirebaseEventLogger.getInstance()
        val firebaseEventID = FirebaseEventID.offers
        val eventParams = Utils.getFirebaseEmptyParams()
        eventParams.putString("offer_category", offersTab)
        eventParams.putString("clicked_item", "tab_clicked")
        eventParams.putString("journey_name", "offers")
        firebaseEventLogger.logFirebaseEvent(firebaseEventID, eventParams)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding when the fragment is destroyed; the safe calls above then skip any
        // late view access.
        this.binding = null
    }
}
