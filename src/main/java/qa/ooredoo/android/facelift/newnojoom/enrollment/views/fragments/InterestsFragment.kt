/*
 * Loads the user's interest options, lets the user pick some, and sends the full list back with a
 * selected flag for each entry. onViewCreated wires the data manager into a view model and
 * observes two LiveData streams: one for loading and one for updating. It also sets up a
 * horizontal staggered grid and fills the profile score and campaign text from cached member info.
 * The adapter reports every toggle to getSelectedItemsCount, which keeps selectedInterests in step
 * and switches the Done button between saving and skipping. A successful save either pops back to
 * the profile screen or swaps in the home fragment, depending on the "previous" argument.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentInterestsBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.EnrollmentCloud
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.EnrollmentDataManager
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.LmsInterests
import qa.ooredoo.android.facelift.newnojoom.enrollment.viewmodels.InterestsViewModel
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments.NojoomHomeFragment
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.response.LmsCampaignInfo


class InterestsFragment : NojoomBaseFragment(),InterestsAdapter.InterestsListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the safe calls below do nothing once
     * the view is gone.
     */
    private var binding: FragmentInterestsBinding? = null
    private var previousScreen:String?=null
    /**
     * Cleared and refilled on each load response; it is also the source of the update payload, so
     * the payload follows the server's order.
     */
    private val interests: MutableList<LmsInterests> = ArrayList()
    /**
     * Assigned in onViewCreated before getInterests; the Done handler reads it later, so it must
     * not be touched earlier.
     */
    private lateinit var serviceNumber: String
    private lateinit var viewModel : InterestsViewModel
    /**
     * Holds interest names, not ids; the payload matches on name, so interests sharing a name are
     * marked together.
     */
    private val selectedInterests: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInterestsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return FirbaseScreenNameIDs.newNojoomInterestScreenName.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.newNojoomInterestScreenName.value
            )
        )
        previousScreen = arguments?.getString("previous")

        val repository = EnrollmentCloud()
        val enrollmentDataManager = EnrollmentDataManager(repository = repository)
        viewModel = InterestsViewModel(enrollmentDataManager)
        // Every load response first hides the progress shown just before getInterests.
        viewModel.interestsLiveData.observe(viewLifecycleOwner) { response ->
            hideProgress()
            if (response.operationCode == "1004") {
                // Expired session: ask the React side once to refresh the session key
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        val reactContext =
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        ReactToNative.triggerRefreshSessionKey(reactContext)
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }

            } else if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                this.interests.clear()
                for(interests in response.getInterestList())
                    interests.let {
                        this.interests.add(it)
                    }
                // More than ten items is treated as two pages: 12 items give "1/ 2", while exactly
                // 10 give "1/ 1".
                if(this.interests.size > 10){
                    binding?.tvPaging?.text="1/ 2"
                }else{
                    binding?.tvPaging?.text="1/ 1"
                }

                // A fresh adapter is built per response, with this fragment as its selection
                // listener.
                binding?.rvInterests?.adapter =
                    InterestsAdapter(requireContext(), this.interests, this)
            }
        }

        showProgress()
        // Uses the signed-in user's primary number when present, otherwise the first service of
        // the first account from the MSISDN lookup.
        serviceNumber =
            if (Utils.getUser() != null) {
                Utils.getUser().primaryNumber
            } else {
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }
        viewModel.getInterests(serviceNumber, requireActivity())


        val headingFont: String = if (Localization.isArabic()) Constants.HEAVY_AR else Constants.HEAVY
        binding?.btnDone?.typeface = FontCache.getFont(context, headingFont)
        // The profile score arrives as text; Integer.parseInt below throws NumberFormatException
        // if it is not a whole number.
        val lmsMemberProfileInfo = Utils.getNojoomInfoResponse().getLmsMemberProfileInfo();
        binding?.tvUpdate?.text =
            lmsMemberProfileInfo.getProfileScore() + "% " + getString(R.string.interests_profile_updated);

        lmsMemberProfileInfo.getProfileScore().let {
            binding?.pbUpdate?.progress = Integer.parseInt(it)
        }
        val lmsCampaignInfos = lmsMemberProfileInfo.getCampaignInfo();
        // Only the first campaign whose type contains "PROFILE" (any case) counts. If none
        // matches, or it is available but has no description, the text view keeps its layout
        // visibility.
        if (lmsCampaignInfos != null && lmsCampaignInfos.size != 0) {
            val lmsCampaignInfo : LmsCampaignInfo? = lmsCampaignInfos.firstOrNull(
                        { item -> item.getCampaignType().contains("PROFILE", true) })

            if (lmsCampaignInfo != null) {
                if(lmsCampaignInfo.getIsAvailable()) {
                    if(lmsCampaignInfo.getCampaignDescription() != null)
                    {
                        binding?.tvUpdateCampaign?.visibility=View.VISIBLE
                        binding?.tvUpdateCampaign?.text=lmsCampaignInfo.getCampaignDescription()
                    }
                }
                else{
                    binding?.tvUpdateCampaign?.visibility=View.GONE
                }
            }


        }else{
            binding?.tvUpdateCampaign?.visibility=View.GONE
        }
        // Four rows laid out along a horizontally scrolling axis.
        val staggeredGridLayoutManager =StaggeredGridLayoutManager( 4, RecyclerView.HORIZONTAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.
        GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS

        binding?.rvInterests?.layoutManager = staggeredGridLayoutManager

        binding?.rvInterests?.setItemAnimator(DefaultItemAnimator());
        binding?.rvInterests?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollHorizontally(1) is true while content remains to the right, so the
                // label reads "1/2" until the end is reached and then "2/2". It fires only on
                // scroll state changes, so dragging also replaces a "1/ 1" label.
                if (recyclerView.canScrollHorizontally(1)) {
                    binding?.tvPaging?.setText("1/2")
                } else {
                    binding?.tvPaging?.setText("2/2")
                }
            }
        })
        // A 1004 on update only hides progress; there is no session refresh here, unlike the load
        // path.
        viewModel.updateInterestsLiveData.observe(viewLifecycleOwner) { response ->
            hideProgress()
            if (response.operationCode == "1004") {

            } else if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                // Kotlin's equals on a nullable String returns false for null, so a missing
                // argument leads to the home screen.
                if(previousScreen.equals("profile")) {
                    requireActivity().supportFragmentManager.popBackStack()
                }else {
                    openNojoomHomeScreen()
                }
            }
        }
        handleCloudError(viewModel)

        // Until the adapter reports a selection, Done skips to home without saving;
        // showHideDoneBtn later replaces this listener.
        binding?.btnDone?.setOnClickListener {
            openNojoomHomeScreen()
        }

        binding?.interestImgClose?.setOnClickListener {
            if(previousScreen.equals("profile")) {
                requireActivity().supportFragmentManager.popBackStack()
            }else {
                openNojoomHomeScreen()
            }
        }
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    /**
     * The count comes from the adapter, not from selectedInterests.size; only the list of names is
     * kept here.
     */
    override fun getSelectedItemsCount(selectedItemCount: Int, item: String, selected: Boolean) {
        if(selected){
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(
                    FirbaseScreenNameIDs.newNojoomInterestOptions.value +item
                )
            )
            selectedInterests.add(item)
        }else {
            selectedInterests.remove(item)
        }
        showHideDoneBtn(selectedItemCount)
    }

    /**
     * Reassigns the click listener on every toggle, so the last call decides whether Done saves or
     * skips.
     */
    private fun showHideDoneBtn(selectedItemCount: Int) {
        // Four is the threshold: with three picks the button is stroked and skips, and the fourth
        // pick turns it solid and makes it save.
        if(selectedItemCount>=4) {
            binding?.btnDone?.setBackgroundResource(R.drawable.solid_btn_bg)
            binding?.btnDone?.setTextColor(Color.WHITE)
            binding?.btnDone?.text = getString(R.string.interest_done)

            binding?.btnDone?.setOnClickListener {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(
                        FirbaseScreenNameIDs.newNojoomInterestsDone.value
                    )
                )
                // With ids 7 and 9 where only 7 is picked, the result is "7;A;true,9;B;false,"
                // including the trailing comma.
                var interestsString = ""
                showProgress()
                // Each entry: "id;name;selected,"
                for (interests in interests) {
                     interestsString =
                        "$interestsString${interests.id};${interests.name};${
                            if (selectedInterests.contains(interests.name)) {
                                "true,"
                            } else {
                                "false,"
                            }
                        }"

                }
                // The result arrives through updateInterestsLiveData, which hides the progress and
                // navigates.
                viewModel.updateMemberInterests(serviceNumber, interestsString, requireActivity())
            }
        }else {
            binding?.btnDone?.setBackgroundResource(R.drawable.stroked_btn_bg)
            binding?.btnDone?.setTextColor(Color.WHITE)
            binding?.btnDone?.text = resources.getString(R.string.i_apos_ll_do_this_later)
            binding?.btnDone?.setOnClickListener {
                openNojoomHomeScreen()
            }
        }
    }

    /**
     * Replaces the container via this fragment's fragmentManager without adding to the back stack,
     * so Back does not return here.
     */
    private fun openNojoomHomeScreen() {
        val fragmentByTag = NojoomHomeFragment()
        fragmentManager?.beginTransaction()?.replace(
            R.id.homeMainContainer,
            fragmentByTag
        )?.commit()
    }

    /**
     * Drops the binding so the views can be collected while the fragment instance survives.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding=null
    }
}
