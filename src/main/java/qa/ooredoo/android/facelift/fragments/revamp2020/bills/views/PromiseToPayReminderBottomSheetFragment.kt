package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.PromiseToPayReminderBottomBinding

/**
 * Reminds the user of an active promise to pay on the home screen: the account, the promise's
 * title, description and date, and a Pay bill button that opens the bills screens for that account.
 */
class PromiseToPayReminderBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: PromiseToPayReminderBottomBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PromiseToPayReminderBottomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.accountNumberTV?.text = arguments?.getString("homeAccountNumber")
        binding?.promiseToPayTV?.text = arguments?.getString("Title")
        binding?.descriptionTV?.text = arguments?.getString("DES")
        binding?.remainingHoursTV?.text = arguments?.getString("Date")

        binding?.reminderCloseImg?.setOnClickListener { dismiss() }

        binding?.btnPayBill?.setOnClickListener {
            dismiss()
            val intent = Intent(requireContext(), Bills2021Activity::class.java)
            intent.putExtra("homeAccountNumber", arguments?.getString("homeAccountNumber"))
            intent.putExtra("ServiceNum", arguments?.getString("serviceId"))
            intent.putExtra("IS_SUSPENDED", arguments?.getBoolean("IS_SUSPENDED", false) ?: false)
            intent.putExtra("Title", arguments?.getString("Title"))
            intent.putExtra("Date", arguments?.getString("Date"))
            intent.putExtra("Icon", arguments?.getString("ICON"))
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
