/*
 * Lets a user turn a money amount into Nojoom points for one partner and then create a voucher.
 * The partner comes either from the "partner" argument or from a spinner filled with partners that
 * allow voucher creation. Picking a partner loads its first voucher reward, which supplies the
 * allowed range and the reward ID. The add button converts the typed amount into points, and the
 * redeem button creates the voucher. The selected partner, its ID and name, and the loaded reward
 * are fields shared by the view model observers, the click handlers and the spinner callback.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import kotlin.math.roundToInt
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentVoucherAddBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class VoucherAddFragment: NojoomBaseFragment(), AdapterView.OnItemSelectedListener {

    private var binding: FragmentVoucherAddBinding? = null
    private lateinit var viewModel: VoucherListViewModel
    /**
     * Set only once a partner is known, either from the argument in onViewCreated or from a
     * spinner pick in onItemSelected; the redeem handler reads these fields rather than
     * selectedPartner.
     */
    private lateinit var partnerID: String
    private lateinit var partnerName: String
    private var partnerType: String? = null
    private lateinit var serviceNumber: String
    private var selectedPartner: LmsPartner? = null
    private var reward: LmsFeaturedReward? = null
    /**
     * Used only to build the range text shown in tvConvertRange.
     */
    private lateinit var minPoints: String
    private lateinit var maxPoint: String
    /**
     * Parallel lists: index i of partnersNames is the spinner label for partners[i], so
     * onItemSelected can map a spinner position straight back to its partner.
     */
    lateinit var partners: ArrayList<LmsPartner>
    lateinit var partnersNames: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherAddBinding.inflate(inflater, container, false)
        return binding?.root!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is built directly rather than through a provider, so each new view gets a
        // fresh instance and fresh LiveData.
        viewModel = VoucherListViewModel(VouchersDataManager(VouchersCloud()))
        handleCloudError(viewModel)

        binding?.ivBack?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // A passed partner fixes the partner and hides the spinner; without one the screen loads
        // the partner list and lets the user choose.
        val partnerEntity = arguments?.getSerializable("partner") as? LmsPartner

        // Prefers the logged-in user's primary number; otherwise uses the first service of the
        // first account of the user found by MSISDN.
        if (Utils.getUser() != null)
            serviceNumber = Utils.getUser().primaryNumber
        else
            serviceNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

        if (partnerEntity == null) {

            showProgress()
            binding?.SpinnerPartners?.visibility = View.VISIBLE
            // The progress shown here is hidden by the lmsPartnerList observer when the list
            // arrives.
            viewModel.getLmsPartners("REDEEM", "ALL", requireActivity())
        } else {
            selectedPartner = partnerEntity
            partnerID = partnerEntity.partnerId
            partnerName = partnerEntity.partnerName
            partnerType = partnerEntity.partnerType


            binding?.SpinnerPartners?.visibility = View.GONE
            binding?.imgPartnerLogo?.visibility = View.VISIBLE
            binding?.tvPartnerName?.visibility = View.VISIBLE
            Glide.with(requireContext()).load(partnerEntity.imageURL).into(binding?.imgPartnerLogo!!)
            binding?.tvPartnerName?.text = partnerEntity.partnerName

            showProgress()
            // Fixed-partner mode loads rewards at once, since no spinner selection will ever
            // trigger it; the partner's group, category and ID must be non-null.
            viewModel.getLmsRewardList(
                serviceNumber = serviceNumber,
                rewardGroup = selectedPartner!!.partnerGroup!!,
                rewardCatalog = "REDEEM",
                rewardCategory = selectedPartner!!.partnerCategory!!,
                partnerID = selectedPartner!!.partnerId!!,
                rewardType = "VOUCHER",
                context = requireActivity()
            )

        }
        val availablePoint = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.availablePoints
        binding?.tvAvailablePoints?.text =
            getString(R.string.voucher_available_points) + " " + availablePoint

        viewModel.nojoumRewardList.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
                return@observe
            }
            // Only the first reward of the first subcategory is used, for both the range text and
            // the reward ID sent with conversions.
            if (!(it.rewardSubCategoryList.isNullOrEmpty()) && !(it!!.rewardSubCategoryList[0].rewardList.isNullOrEmpty())) {
                reward = it.rewardSubCategoryList[0]!!.rewardList!![0]
                minPoints = it.rewardSubCategoryList[0]!!.rewardList!![0]!!.minimumAmount
                var df = DecimalFormat("#.##")
                // Values above 1000 keep up to two decimals and values at or below 1000 are
                // rounded to a whole number, e.g. "1500.456" becomes "1500.46" while "750.6"
                // becomes "751"; exactly 1000 takes the rounding branch.
                maxPoint = if (it.rewardSubCategoryList[0]!!.rewardList!![0]!!.maximumAmount!!.toDouble().toInt() > 1000) {
                    df.format(it.rewardSubCategoryList[0]!!.rewardList!![0]!!.maximumAmount!!.toDouble())
                } else {
                    it.rewardSubCategoryList[0]!!.rewardList!![0]!!.maximumAmount!!.toDouble().roundToInt().toString()
                }
                binding?.tvConvertRange?.text =
                    "${getString(R.string.add_voucher_msg1)} $minPoints ${getString(R.string.add_voucher_msg2)} $maxPoint ${getString(R.string.add_voucher_msg3)}"

            } else {
                // With no reward the range text is cleared, and reward keeps whatever value it had
                // before.
                binding?.tvConvertRange?.text = ""
            }
        }

        viewModel.lmsPartnerList.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
                return@observe
            }

            // Both lists are rebuilt on every emission so they stay aligned with the adapter
            // created below.
            partners = ArrayList()
            partnersNames = ArrayList()

            val partnerList = it.partnerList
            for (partner in partnerList) {
                if (partner.isCreateVoucherAllowed) {
                    partners.add(partner)
                    partnersNames.add(partner.partnerName)
                }
            }

            val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, partnersNames
            )
            // The closed spinner uses the platform layout, while the open dropdown uses the app's
            // own layout.
            spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding?.SpinnerPartners?.adapter = spinnerAdapter

            // With no eligible partners the screen cannot proceed, so a dialog is shown that
            // leaves the screen when dismissed.
            if (partners.isEmpty()) {
                handleNoPartnersAllowedCase()
            }
        }

        // Once an adapter is set, the spinner selects its first item by itself and calls
        // onItemSelected, so the first partner's rewards load without any user action.
        binding?.SpinnerPartners?.onItemSelectedListener = this

        binding?.customEditTextLayout?.tvVoucherAmount?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit clears the converted points, so the redeem check forces a new conversion
            // for the current amount.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.tvPointsToRedeem?.text = ""
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewModel.convertMoneyToPoints.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
                return@observe
            }
            binding?.tvPointsToRedeem?.text = it.points
        }

        // Conversion needs both an amount and a partner; if no reward has been loaded yet, an
        // empty reward ID is sent.
        binding?.customEditTextLayout?.btnAddValue?.setOnClickListener {
            if (binding?.customEditTextLayout?.tvVoucherAmount?.text.toString().isNotEmpty()) {
                if (selectedPartner != null) {

                    showProgress()
                    viewModel.convertMoneyToPoints(
                        partnerID = selectedPartner!!.partnerId!!,
                        partnerName = selectedPartner!!.partnerName!!,
                        amount = binding?.customEditTextLayout?.tvVoucherAmount?.text.toString(),
                        rewardID = if (reward != null) reward!!.rewardId else "",
                        context = requireActivity()
                    )
                } else {
                    handleNoPartnersAllowedCase()
                }
            } else {
                showFailureMessage(getString(R.string.nojoom_add_voucher_enter_amount))
            }
        }

        // Redeem needs an amount and converted points, and both failures show the same message.
        binding?.btnRedeem?.setOnClickListener {
            if (binding?.customEditTextLayout?.tvVoucherAmount?.text.toString().isEmpty()) {
                showFailureMessage(getString(R.string.nojoom_add_voucher_enter_amount))
            } else if (binding?.tvPointsToRedeem?.text.toString().isEmpty()) {
                showFailureMessage(getString(R.string.nojoom_add_voucher_enter_amount))
            } else {
                viewModel.createVoucher(
                    partnerID = partnerID,
                    partnerName = partnerName,
                    voucherAmount = binding?.customEditTextLayout?.tvVoucherAmount?.text.toString(),
                    points = binding?.tvPointsToRedeem?.text.toString(),
                    context = requireActivity()
                )
            }
        }
            // A hasAlert response with a null message is dropped silently; a successful one shows
            // a dialog whose dismissal leaves the screen.
            viewModel.createVoucherResponse.observe(viewLifecycleOwner) { response ->
                if (response.hasAlert) {
                    if (response.alertMessage != null) {
                        showFailureMessage(response.alertMessage)
                    }
                    return@observe
                }
                val dialog = RedeemDialog(requireContext())
                // The transparent window background lets the dialog layout's own shape show
                // instead of the default frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setOnDismissListener {
                    // Respond to the dialog closing
                    activity?.onBackPressed()
                }
                dialog.show()

            }
    }

    /**
     * Releasing the binding stops the fragment from holding views after they are destroyed; every
     * use goes through safe calls, so late callbacks do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getErrorType(): String? = null


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Clears the amount, points, range and reward first so values from the previous partner cannot
     * leak into a conversion for the new one, then loads the new partner's rewards.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        binding?.customEditTextLayout?.tvVoucherAmount?.setText("")
        binding?.tvPointsToRedeem?.setText("")
        binding?.tvConvertRange?.setText("")
        reward = null

        val partnerEntity = partners[position]

        selectedPartner = partnerEntity
        partnerID = partnerEntity.partnerId
        partnerName = partnerEntity.partnerName
        partnerType = partnerEntity.partnerType

        showProgress()
        viewModel.getLmsRewardList(
            serviceNumber = serviceNumber,
            rewardGroup = partnerEntity.partnerGroup!!,
            rewardCatalog = "REDEEM",
            rewardCategory = partnerEntity.partnerCategory!!,
            partnerID = partnerEntity.partnerId!!,
            rewardType = "VOUCHER",
            context = requireActivity()
        )
    }

    /**
     * Used both when no partner allows vouchers and when a conversion is tried with no partner
     * selected; either way, dismissing the error dialog goes back.
     */
    private fun handleNoPartnersAllowedCase() {

        val dialog = Utils.showErrorDialog(
            requireContext(),
            getString(R.string.dynamic_voucher_nojoom_coming_soon)
        )

        dialog.setOnDismissListener {
            requireActivity().onBackPressed()
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun logFirebaseEvent() {

    }
}
