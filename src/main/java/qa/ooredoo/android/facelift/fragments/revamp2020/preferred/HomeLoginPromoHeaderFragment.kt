/*
 * Shows a paged header of home promotions. onViewCreated sets up the pager's padding and margin,
 * gets a PromotionsViewModel scoped to this fragment, observes its user stream, and then calls
 * setUserId with "ALL" to start loading. On success, the promotions in the HOME category fill a
 * pager adapter and the dot indicator is bound to the same pager. Errors leave the header
 * unchanged. onDestroy cancels the view model's jobs.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.booking.rtlviewpager.RtlViewPager
import me.relex.circleindicator.CircleIndicator
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments.PromoPagerAdapter as HomePromoPagerAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.mvvm.viewmodel.PromotionsViewModel

class HomeLoginPromoHeaderFragment : LoginBaseFragment() {
    private lateinit var promotionsViewModel: PromotionsViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_fragment_login_promo_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(requireView().findViewById<RtlViewPager>(R.id.viewpager)) {
            // With clipping off, neighbouring pages can draw into the pager's padding.
            clipToPadding = false
        }

        with(requireView().findViewById<RtlViewPager>(R.id.viewpager)) {
            // A negative margin pulls adjacent pages inward so their edges overlap the current
            // page.
            pageMargin = -70
        }
        promotionsViewModel = ViewModelProvider(this).get(PromotionsViewModel::class.java)
        observePromotions()
        promotionsViewModel.setUserId("ALL")
    }


    private fun observePromotions() {
        promotionsViewModel.user.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    it.data?.promotions?.let { promotions ->
                        requireView().findViewById<RtlViewPager>(R.id.viewpager).run {
                            // Kotlin's equals on a null categoryId returns false, so those items
                            // are dropped, and the match is case-sensitive.
                            adapter = HomePromoPagerAdapter(requireActivity(), promotions.filter { it.categoryId.equals("HOME") })
                        }
                        with(requireView().findViewById<CircleIndicator>(R.id.sliding_dots)) {
                            // The adapter is set before this call, so the indicator can read the
                            // page count from the pager.
                            setViewPager(requireView().findViewById(R.id.viewpager))
                        }

                    }
                }

                is Resource.Error -> {
                }
            }
        })
    }
    override fun onDestroy() {
        // Cancels the view model's jobs before the base class finishes teardown.
        promotionsViewModel.cancelJobs()
        super.onDestroy()
    }
}
