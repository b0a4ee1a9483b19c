/*
 * Shows the guest promotions carousel at the top of the pre-login screen. The fragment gets a
 * PromotionsViewModel in onCreate. Once its view exists, it sets the page-indicator direction,
 * checks connectivity, subscribes to the view model's user LiveData and then requests promotions
 * with the user id "ALL". On a successful result, only promotions in the HOME_GUEST category go to
 * PromoPagerAdapter, and the dots indicator is bound to the pager. Pending view-model work is
 * cancelled when the fragment is destroyed.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.booking.rtlviewpager.RtlViewPager
import com.rd.PageIndicatorView
import com.rd.draw.data.RtlMode

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.mvvm.viewmodel.PromotionsViewModel

class LoginPromoHeaderFragment : LoginBaseFragment() {

    private lateinit var promotionsViewModel: PromotionsViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_login_promo_header, container, false)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promotionsViewModel = ViewModelProvider(this@LoginPromoHeaderFragment).get(PromotionsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arabic runs right to left, so the dots indicator is flipped to follow the RtlViewPager's
        // page order.
        if (Localization.isArabic()) {
            requireView().findViewById<PageIndicatorView>(R.id.sliding_dots_).rtlMode = RtlMode.On
        } else {
            requireView().findViewById<PageIndicatorView>(R.id.sliding_dots_).rtlMode = RtlMode.Off
        }
        // With no connection an error dialog is shown and nothing is observed or requested, so the
        // carousel stays empty for this view.
        if (!Utils.isConnectingToInternet()) {
            Utils.showErrorDialog(context, resources.getString(R.string.internetMessage))
            return
        }
        observePromotions()
        promotionsViewModel.setUserId("ALL")
        promotionsViewModel = ViewModelProvider(this@LoginPromoHeaderFragment).get(PromotionsViewModel::class.java)

    }

    private fun observePromotions() {
        promotionsViewModel.user.observe(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is Resource.Success -> {
                        // A success whose data or promotions list is null leaves the pager as it
                        // was.
                        if(response.data?.promotions!=null) {
                            // The adapter is replaced on every success and built from the filtered
                            // list, so if no promotion has category HOME_GUEST the pager gets zero
                            // pages.
                            val viewPager =
                                requireView().findViewById<RtlViewPager>(R.id.viewpager)
                            viewPager.adapter = PromoPagerAdapter(
                                requireActivity(), response.data!!.promotions!!
                                    .filter { it.categoryId.equals("HOME_GUEST") }.toList()
                            )
                            // The indicator is bound to the same pager that now holds the new
                            // adapter.
                            requireView().findViewById<PageIndicatorView>(R.id.sliding_dots_)
                                .setViewPager(requireView().findViewById(R.id.viewpager))
                        }
                      }
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {

                    }
                    else -> {}
                }
            }
        )

    }

    override fun onDestroy() {
        // cancelJobs runs before super.onDestroy, so the view model's work for this fragment is
        // stopped as the fragment goes away.
        promotionsViewModel.cancelJobs()
        super.onDestroy()
    }



}
