/*
 * Shows the confirmation screen after a Home+ or FTTR plan order. It reads the order reference,
 * chosen plan, current plan, service number and brand from the arguments that newInstance writes,
 * and shows the reference number. It embeds a RatingFragment whose feedback type depends on the
 * host activity and the brand, and adds a home button that restarts BaseScreenActivity as the root
 * of a new task. When a selected plan is present, it logs one Firebase purchase event whose item
 * fields and extra keys differ between the FTTR, new-plan and change-plan cases.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentHomePlusSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

class HomePlusSuccessFragment : Fragment() {

    /**
     * Plan just ordered. It is null when the argument is missing, and then no purchase event is
     * logged.
     */
    private var selectPlan: OoredooOneBasePlanModel? = null
    /**
     * Plan the customer already has. It stays null for a new order, which selects the new_plan
     * category and leaves out the existing_plan fields.
     */
    private var subscribePlan: OoredooOneBasePlanModel? = null
    private lateinit var brandName: String
    lateinit var binding: FragmentHomePlusSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomePlusSuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reads run in order inside one catch-all block. Casting a missing Serializable to the
        // non-null plan type throws, so a null subscribePlan argument leaves that field null. A
        // null selectPlan also skips the subscribePlan read.
        try {
            brandName = arguments?.getString("brandName")!!
            selectPlan = arguments?.getSerializable("selectPlan") as OoredooOneBasePlanModel
            subscribePlan =
                arguments?.getSerializable("subscribePlan") as OoredooOneBasePlanModel
        } catch (e: Exception) {

        }
        //set rating view
        val fragment = RatingFragment()
        val bundle = Bundle()
        // Any order made from BuyHomePlusActivity is rated as a new Home+ plan, whatever the
        // brand. From other hosts, FTTR gets its own type and everything else counts as a Home+
        // plan change.
        when (activity) {
            is BuyHomePlusActivity -> {
                bundle.putString("type", "Home+_new_plan_android")

            }
            else -> {
                if(brandName=="FTTR"){
                    bundle.putString("type", "FTTR_android")
                }else{
                    bundle.putString("type", "Home+_change_plan_android")
                }

            }
        }
        bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
        bundle.putString("Payment_Type", "")
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the rating fragment attach even after the host state has
        // been saved, but that transaction is then not restored.
        childFragmentManager.beginTransaction()
            .replace(R.id.ratingContainer, fragment).commitAllowingStateLoss()
        binding.tvOrderNumber.text = arguments?.getString("refNumber")
        binding.ivHome.setOnClickListener {
            val intent = Intent(requireContext(), BaseScreenActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so
            // pressing Back on the home screen does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent)
        }
        selectPlan?.let {

            // The FTTR event carries an index of 0 and no item_category2 or existing plan fields,
            // whether or not a current plan was passed.
            if(brandName=="FTTR"){
                val params = Bundle()
                params.putString("item_id", selectPlan?.crmTariffID);
                params.putString("item_name", selectPlan?.name);
                params.putInt("index", 0);
                params.putString("currency", "QAR");
                params.putString("item_brand", "FTTR");
                params.putString("item_category", "postpaid-plans");

                // price must be non-null here. The !! throws otherwise, and this is outside the
                // earlier catch block.
                params.putDouble("price", selectPlan?.price!!.toDouble());

                val params2 = Bundle()
                // The single item is nested as a one-element array of Bundle under "items".
                params2.putParcelableArray("items", arrayOf(params));
                params2.putString("transaction_id", arguments?.getString("refNumber"));
                params2.putString("currency", "QAR");
                params2.putDouble("value", selectPlan?.price!!.toDouble());
                val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                analytics.logEvent("purchase", params2)
            }else{
                val params = Bundle()
                params.putString("item_id", selectPlan?.crmTariffID);
                params.putString("item_name", selectPlan?.name);
                params.putString("currency", "QAR");
                params.putString("item_brand", "Home+");
                params.putString("item_category", "postpaid-plans");
                // With a current plan passed in, item_category2 becomes change_plan and the three
                // existing_plan keys are added below. With none, it is new_plan.
                subscribePlan?.let {
                    params.putString("item_category2","change_plan");
                }?: kotlin.run {
                    params.putString("item_category2","new_plan");
                }

                params.putDouble("price", selectPlan?.price!!.toDouble());

                val params2 = Bundle()
                params2.putParcelableArray("items", arrayOf(params));
                params2.putString("transaction_id", arguments?.getString("refNumber"));
                params2.putString("currency", "QAR");
                params2.putDouble("value", selectPlan?.price!!.toDouble());

                subscribePlan?.let {
                    params2.putString("existing_plan_name",subscribePlan?.crmProductName)
                    params2.putString("existing_plan_id",subscribePlan?.crmTariffID)
                    params2.putDouble("existing_plan_price",subscribePlan?.price?.toDouble()!!)

                }
                val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                analytics.logEvent("purchase", params2)

            }

        }
    }

    companion object {
        /**
         * Builds the fragment with the argument keys that onViewCreated reads. Both plans may be
         * null and are stored as Serializable.
         */
        @JvmStatic
        fun newInstance(refNumber: String,
                        selectPlan: OoredooOneBasePlanModel?,
                        serviceNumber: String,
                        subscribePlan: OoredooOneBasePlanModel?,
                        brandName: String
        ) : HomePlusSuccessFragment {
            val fragment = HomePlusSuccessFragment()
            val bundle = Bundle()
            bundle.putString("refNumber", refNumber)
            bundle.putSerializable("selectPlan", selectPlan)
            bundle.putString("serviceNumber", serviceNumber)
            bundle.putSerializable("subscribePlan", subscribePlan)
            bundle.putString("brandName", brandName)
            fragment.arguments = bundle
            return fragment
        }
    }

}
