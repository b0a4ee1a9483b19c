/*
 * Bottom sheet that confirms a postpaid plan change by asking for a QID and passing it to the
 * inherited presenter for validation. The factory packs the target tariff, the service number and
 * the current plan's id, price and name into arguments, and onCreate reads them back into fields.
 * onViewCreated fills in the plan name, the price, up to four benefits and a count of the rest,
 * then logs a view_item event. Confirming calls validateQID, and a successful validation logs
 * add_to_cart before the base class takes over.
 */
package qa.ooredoo.android.facelift.changeplan

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetDialog

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.ChangePlanQidVerifyFragmentBinding
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff

open class ChangePlanQidValidationBottomSheet : QIDVerificationBottomSheetFragment() {

    /**
     * Tariff the user is switching to. onCreate reads it back from the arguments, and it feeds the
     * summary and both analytics events.
     */
    private var matrixxProduct: Tariff? = null
    /**
     * Assigned in onCreateView, so anything that reads it, such as onViewCreated or
     * onConfirmClick, must run after the view exists.
     */
    private lateinit var binding: ChangePlanQidVerifyFragmentBinding
    private var additionalBenefitsAdapter: AdditionalBenefitsThumbAdapter? = null
    private var serviceNumber: String? = null

    override fun onResume() {
        // Reports this screen to analytics each time the sheet resumes, before the base class's
        // onResume runs.
        Utils.sendFirebaseAnalytics(
            activity,
            "New change plan | Confirm change plan"
        )
        super.onResume()
    }

    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Name, price and id of the user's current plan. They fill the existing_plan_* fields of both
     * analytics events.
     */
    private var name: String? = null
    private var price: Double? = null
    private var id: Int? = null
    companion object {
        private const val EXTRA_MATRIXX_PRODUCT = "extraMatrixProduct"
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        /**
         * The tariff goes in through putSerializable, and the current plan's values use literal
         * keys that onCreate must read back with the same spelling.
         */
        fun newInstance(serviceNumber: String?, matrixxProduct: Tariff?, id : Int , price : Double, name : String) =
            ChangePlanQidValidationBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_MATRIXX_PRODUCT, matrixxProduct)
                    putString(EXTRA_SERVICE_NUMBER, serviceNumber)
                    putInt("Id", id)
                    putString("name", name)
                    putDouble("price", price)
                }
            }
    }

    override fun getLayoutRes(): Int {
        return R.layout.change_plan_qid_verify_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getSerializable(EXTRA_MATRIXX_PRODUCT)?.let {
            matrixxProduct = it as Tariff
        }
        arguments?.getString(EXTRA_SERVICE_NUMBER)?.let {
            serviceNumber = it
        }
        // getDouble and getInt return 0 for a missing key, not null, so these branches run
        // whenever arguments exist. Price and id stay null only when there are no arguments at
        // all.
        arguments?.getDouble("price")?.let {
            price = it
        }
        arguments?.getInt("Id")?.let {
            id = it
        }
        arguments?.getString("name")?.let {
            name = it
        }

        // The benefit thumbnails get an empty click handler, so tapping one does nothing.
        additionalBenefitsAdapter =
            AdditionalBenefitsThumbAdapter(activity) {
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Full height is applied from the show listener, so it runs each time this dialog is
            // shown.
            setOnShowListener {
                setupFullHeight(it as BottomSheetDialog)
            }
        }
    }

    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChangePlanQidVerifyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
        binding.apply {
            tvTitle.text = Localization.getString(Constants.VALIDATE_QID_CONFIRM, "")

            tvPlanName.text = matrixxProduct?.name
            tvPlanPrice.text = getString(R.string.price_value, matrixxProduct?.price)
            btnConfirm.setOnClickListener {
                onConfirmClick()
            }
            rvAdditionalBenefits.adapter = additionalBenefitsAdapter

            // Shows at most the first four benefits. With six benefits, four are shown.
            matrixxProduct?.ottBenefits?.toList()?.take(4)?.let {
                additionalBenefitsAdapter?.setItems(it)
            }

            // The remaining count is size minus four. Six benefits give 2 and a "more" label;
            // three give -1 and hide the label. With no tariff or no benefits, the label keeps its
            // layout state.
            matrixxProduct?.ottBenefits?.size?.minus(4)?.let {
                if (it <= 0)
                    tvThreeMore.visibility = View.GONE
                else
                    tvThreeMore.text = getString(R.string.benefits_more, it)
            }

            tvPIN.apply {
                text = matrixxProduct?.preConfirmationText
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
        // For view_item, the new tariff goes into a nested items bundle and the current plan's
        // values sit at the top level. The crmTariffId, id and price reads need the tariff and
        // those arguments to be present.
        FirebaseEventLogger.getInstance().logFirebaseEvent("view_item", Bundle().apply {
            putParcelable(
                "items", Bundle().apply {
                    putInt(
                        "item_id",
                        matrixxProduct?.crmTariffId!!
                    )
                    putString("item_name", matrixxProduct!!.name)
                    putString("currency", "QAR")
                    putInt("index", 1)
                    putString("item_brand", "sim")
                    putString("item_category", "postpaid-plans")
                    putString("item_category2", "change_plan")
                    putInt("quantity", 1)
                    putDouble("price", matrixxProduct!!.price.toDouble())

                }
            )
            putString("existing_plan_name" , name)
            putInt("existing_plan_id" , id!!)
            putDouble("existing_plan_price" , price!!)
        })
    }

    /**
     * Open, so subclasses can replace the confirm action. It builds a postpaid Service for the
     * stored number and passes it, with the typed QID, to the inherited presenter; the outcome
     * comes back through callbacks such as onValidateSuccess.
     */
    open fun onConfirmClick() {
        val service = Service()
        service.serviceNumber = serviceNumber
        service.setPrepaid(false)
        presenter.validateQID(service, binding.etQID.text.toString(), requireActivity())

    }

    /**
     * Logs add_to_cart with the same payload as view_item, then delegates to the base class, so
     * the event is recorded before the base class's post-validation steps.
     */
    override fun onValidateSuccess() {
        FirebaseEventLogger.getInstance().logFirebaseEvent("add_to_cart", Bundle().apply {
            putParcelable(
                "items", Bundle().apply {
                    putInt(
                        "item_id",
                        matrixxProduct?.crmTariffId!!
                    )
                    putString("item_name", matrixxProduct!!.name)
                    putString("currency", "QAR")
                    putInt("index", 1)
                    putString("item_brand", "sim")
                    putString("item_category", "postpaid-plans")
                    putString("item_category2", "change_plan")
                    putInt("quantity", 1)
                    putDouble("price", matrixxProduct!!.price.toDouble())

                }
            )
            putString("existing_plan_name" , name)
            putInt("existing_plan_id" , id!!)
            putDouble("existing_plan_price" , price!!)
        })
        super.onValidateSuccess()
    }
}
