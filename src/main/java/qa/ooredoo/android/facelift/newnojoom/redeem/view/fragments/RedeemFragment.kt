/*
 * Redeems a partner reward for the user's service number and reports the outcome. It reads the
 * reward, partner, catalog, subCategory and miles text from its arguments, and shows the miles
 * text as the title. Pressing send shows progress and calls
 * CollectPointsViewModel.redeemLmsReward. The result comes back through redeemResult, which hides
 * progress and shows either the alert message or a success RedeemDialog. serviceNumber must be
 * assigned in onViewCreated before the observer or the click handler reads it.
 */
package qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentRedeemBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardServiceImpl
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.CollectPointsViewModel
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class RedeemFragment : NojoomBaseFragment(){

    private var binding: FragmentRedeemBinding? = null
    private lateinit var viewModel: CollectPointsViewModel
    lateinit var serviceNumber:String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemBinding.inflate(inflater, container, false)
        return binding?.root
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is built directly rather than through a provider, so each new view gets a
        // fresh instance.
        viewModel = CollectPointsViewModel(NojoomRewardDataManager(NojoomRewardCloud() as NojoomRewardServiceImpl))

        // These are non-null casts, so a missing "partner" or "reward" argument throws here.
        val partner = arguments?.getSerializable("partner") as LmsPartner
        val reward = arguments?.getSerializable("reward") as LmsFeaturedReward
        val miles = arguments?.getString("miles")
        binding?.tvTitle?.text = miles


        // With no user, the number comes from the first service of the first account returned by
        // getUserByMSISDN. Otherwise it is the user's primaryNumber.
        if(Utils.getUser()==null)
        {
            serviceNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
        }
        else serviceNumber = Utils.getUser().primaryNumber

        // The observer is bound to viewLifecycleOwner, so it stops delivering results once the
        // view is destroyed.
        viewModel.redeemResult.observe(viewLifecycleOwner){
        hideProgress()
        if(it.hasAlert)
        {
            showFailureMessage(it.alertMessage)
        }
        else
        {
            val dialog = RedeemDialog(requireContext())
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The message is joined with single spaces, e.g. "<rewardName> <success1>
            // <serviceNumber> <success2> <pointsToRedeem> <success3>".
            dialog.content = reward.rewardName + " " + getString(R.string.redeem_success1) + " " + this.serviceNumber + " " +
                    getString(R.string.redeem_success2) + " " + reward.pointsToRedeem + " " + getString(R.string.redeem_success3)
            dialog.title = getString(R.string.success)
            // Closing the success dialog in any way triggers the activity's back navigation.
            dialog.setOnDismissListener {
                activity?.onBackPressed()
            }
            dialog.show()
        }


    }



        binding?.btnSend?.setOnClickListener {
            showProgress()
            // The redemption type is fixed to "PARTNER". The "catalog" and "subCategory" arguments
            // are asserted non-null, and the privilege ID is sent as whatever text was typed,
            // possibly empty.
            viewModel.redeemLmsReward(
                serviceNumber,
                reward.pointsToRedeem,
                "PARTNER",
                requireArguments().getString("catalog")!!,
                partner.partnerCategory,
                requireArguments().getString("subCategory")!!,
                reward.rewardId,
                binding?.etPrivilegeID?.text.toString(),
                requireActivity())

        }


    }

    override fun logFirebaseEvent() {
        
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops the binding reference; the earlier code reaches it only through safe calls.
        binding =null
    }

}
