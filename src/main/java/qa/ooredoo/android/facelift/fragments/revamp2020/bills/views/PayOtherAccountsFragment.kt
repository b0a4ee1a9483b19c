package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentPayOtherAccountsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByQIDRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pay other accounts: the number handed to the bills screen (empty when none) and the owner's ID; Next looks the
 * postpaid accounts up and shows their bill on PayMultipleOtherAccountsFragment.
 */
class PayOtherAccountsFragment : RootFragment() {
    private var binding: FragmentPayOtherAccountsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPayOtherAccountsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.editNumber?.editText?.setText(arguments?.getString("number"))
        binding?.btnNext?.setOnClickListener {
            val id = "${binding?.editAccountID?.editText?.text}".trim()
            val number = "${binding?.editNumber?.editText?.text}".trim()
            if (id.isEmpty() || number.isEmpty()) {
                showFailureMessage(getString(R.string.qid_input))
                return@setOnClickListener
            }
            Utils.showLoadingDialog(activity)
            AsyncReop.postpaidAccountsByQID(PostpaidAccountsByQIDRequest(id, number)).enqueue(object : Callback<SubscriberQueryResponse> {
                override fun onResponse(call: Call<SubscriberQueryResponse>, response: Response<SubscriberQueryResponse>) {
                    Utils.dismissLoadingDialog()
                    val answer = response.body()
                    if (answer?.result == true && answer.subscriber != null) {
                        val bundle = Bundle()
                        bundle.putSerializable(Constants.SUBSCRIBER, answer.subscriber)
                        bundle.putString("qid", id)
                        bundle.putString("serviceNumber", number)
                        findNavController().navigate(R.id.action_pay_others_to_payMultipleOtherAccounts, bundle)
                    } else {
                        showFailureMessage(answer?.alertMessage ?: "")
                    }
                }

                override fun onFailure(call: Call<SubscriberQueryResponse>, t: Throwable) {
                    Utils.dismissLoadingDialog()
                    showFailureMessage("")
                }
            })
        }
        binding?.imgBack?.setOnClickListener {
            if (!findNavController().popBackStack()) requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }
}
