/*
 * Shows one partner reward and lets the user redeem it with points. onViewCreated reads the
 * partner, reward and type from the arguments, fills the views, and links three view model
 * LiveData streams to progress, error and dialog handling. The reward's inputParamType picks the
 * redeem path: Phone loads the user's numbers into a spinner, Privilege and FFC open a
 * RedeemPrivilegeDialog, and any other type redeems at once. Every redeem goes through
 * redeemLmsReward and differs only in the phone and id passed, and a successful redeem shows a
 * RedeemDialog that pops the back stack when dismissed.
 */
package qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentOfferDetailsBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.CollectPointsViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.RedeemPrivilegeDialog
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class OfferDetailsFragment : NojoomBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the safe-call uses in later callbacks
     * do nothing once the view is gone.
     */
    private var binding: FragmentOfferDetailsBinding? = null
    private lateinit var viewModel: CollectPointsViewModel
    private lateinit var reward: LmsFeaturedReward

    private lateinit var partner: LmsPartner
    lateinit var serviceNumber: String
    lateinit var offerType: String
    /**
     * Holds the number redeemed for, or an empty string for paths with no number, so the success
     * message can pick between it and serviceNumber.
     */
    private lateinit var phone: String


    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfferDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built directly rather than through a provider, so a new view model and new observers
        // come with each new view.
        viewModel = CollectPointsViewModel(NojoomRewardDataManager(NojoomRewardCloud()))
        // The !! and casts throw if "TYPE", "partner" or "reward" is missing, and "catalog" and
        // "subCategory" are read the same way later at redeem time.
        offerType = requireArguments().getString("TYPE")!!
        partner = requireArguments().getSerializable("partner") as LmsPartner
        reward = requireArguments().getSerializable("reward") as LmsFeaturedReward
        binding?.tvTitle?.text = partner.partnerName
        Glide.with(requireContext()).load(partner.imageURL).into(binding!!.ivPartner)
        binding?.tvDetailTitle?.text = reward.rewardName
        binding?.tvContent?.text = reward.longDescription
        // Uses the logged-in user's primary number, else the first service of the first account
        // found by MSISDN. It is shown only when phone is empty.
        serviceNumber = if (Utils.getUser() != null)
            Utils.getUser().primaryNumber
        else
            Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

        // Each response adds its subscribers' msisdn values to numbers, and the spinner is rebuilt
        // over that list, so position i in the spinner maps to numbers[i].
        viewModel.nojoomServices.observe(viewLifecycleOwner) { response ->
            hideProgress()
            if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                for (subscriber in response.subscriberList) {
                    numbers.add(subscriber.msisdn)
                }
                binding?.SpinnerNumbers?.adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    numbers
                )
            }
        }
        // This check is case-sensitive while Privilege and FFC match in any case, and Phone wins
        // if a type holds more than one of them.
        if (reward.inputParamType.contains("Phone")) {
            showProgress()
            viewModel.getNojoomServices(requireActivity())
            binding?.tvConfirmYourNumber?.visibility = View.VISIBLE
            binding?.SpinnerNumbers?.visibility = View.VISIBLE
        } else if (reward.inputParamType.contains("Privilege", true) || reward.inputParamType.contains("FFC", true)) {
            binding?.tvConfirmYourNumber?.visibility = View.GONE
            binding?.SpinnerNumbers?.visibility = View.GONE
        }else {
            binding?.tvConfirmYourNumber?.visibility = View.GONE
            binding?.SpinnerNumbers?.visibility = View.GONE
        }

        viewModel.redeemResult.observe(viewLifecycleOwner) { response ->
            hideProgress()
            if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                val dialog = RedeemDialog(requireContext())
                // Color 0 is fully transparent, so only the dialog's own layout shows.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                // For a Phone reward the chosen number appears, and otherwise phone is "" and the
                // message falls back to serviceNumber, e.g. "<reward> ... 5551234 ... 500 ...".
                val content = if (phone.isEmpty())
                    "${reward.rewardName} ${getString(R.string.redeem_success1)} ${serviceNumber} ${
                        getString(R.string.redeem_success2)
                    } ${reward.pointsToRedeem} ${getString(R.string.redeem_success3)}"
                else
                    "${reward.rewardName} ${getString(R.string.redeem_success1)} ${phone} ${getString(R.string.redeem_success2)} ${reward.pointsToRedeem} ${
                        getString(R.string.redeem_success3)
                    }"
                dialog.content = (content)
                dialog.setTitle(getString(R.string.success))
                // Dismissing the success dialog leaves this screen.
                dialog.setOnDismissListener {
                    requireActivity().supportFragmentManager.popBackStack()
                }
                dialog.show()
            }
        }

        // A successful voucher creation shows a RedeemDialog with no content set, whose dismissal
        // goes back through the activity.
        viewModel.createVoucherLiveData.observe(viewLifecycleOwner) { response ->
            hideProgress()
            if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                showRedeemDialog()
            }
        }
        binding?.btnAddToVouchers?.setOnClickListener {
            // Remember the number used, so the success message can show it
            phone = if (reward.inputParamType.contains("Phone", false)) {
                // Until the services response has filled numbers, a tap does nothing, which also
                // keeps the index below in range.
                if (numbers.isEmpty()) return@setOnClickListener
                // Falls back to position 0 if the binding is gone. The same index is read twice,
                // once to redeem and once to store in phone.
                redeemReward(numbers[binding?.SpinnerNumbers?.selectedItemPosition ?: 0])
                numbers[binding?.SpinnerNumbers?.selectedItemPosition ?: 0]
            }else if (reward.inputParamType.contains("Privilege", true)) {
                val bundle = Bundle()
                // The flag is true for Privilege and false for FFC, and it is the only difference
                // between the two branches.
                bundle.putBoolean("isQatarAirWay", true)
                val bottomSheet = RedeemPrivilegeDialog()
                bottomSheet.arguments = bundle
                // This fragment is set as the dialog's target, under request code 110.
                bottomSheet.setTargetFragment(this, 110)
                bottomSheet.show(requireFragmentManager().beginTransaction(), "privilegeDialog")
                ""
            }else if (reward.inputParamType.contains("FFC", true)) {
                val bundle = Bundle()
                bundle.putBoolean("isQatarAirWay", false)
                val bottomSheet = RedeemPrivilegeDialog()
                bottomSheet.arguments = bundle
                bottomSheet.setTargetFragment(this, 110)
                bottomSheet.show(requireFragmentManager().beginTransaction(), "privilegeDialog")
                ""
            } else {
                redeemReward("")
                ""
            }
        }

        binding?.ivBack?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun showRedeemDialog() {
        val dialog = RedeemDialog(requireContext())
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.setOnDismissListener {
            activity?.onBackPressed()
        }
        dialog.show()
    }

    private fun showQatarInsuranceRedeem() {
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, RedeemQatarAirwaysFragment())
            .commit()
    }

    /**
     * Unlike redeemReward, it sends an empty phone and puts the given id in the id slot, with all
     * other values the same.
     */
    fun redeemWithPrivilege(id: String) {
        Log.d("TEST", "redeemWithPrivilege")
        showProgress()
        viewModel.redeemLmsReward(
            "",
            reward.pointsToRedeem,
            "PARTNER",
            requireArguments().getString("catalog")!!,
            partner.partnerCategory,
            requireArguments().getString("subCategory")!!,
            reward.rewardId,
            id,
            requireActivity()
        )
    }

    /**
     * Used by the Phone path with the chosen number and by the default path with "". The result
     * comes back through redeemResult.
     */
    private fun redeemReward(phone: String) {
        showProgress()
        // The phone parameter is sent first, and the id slot is sent empty.
        viewModel.redeemLmsReward(
            phone,
            reward.pointsToRedeem,
            "PARTNER",
            requireArguments().getString("catalog")!!,
            partner.partnerCategory,
            requireArguments().getString("subCategory")!!,
            reward.rewardId,
            "",
            requireActivity()
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view, does not keep
        // them.
        binding = null
    }
}
