package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import qa.ooredoo.android.databinding.FragmentOfferSuccessDialogBinding

/**
 * Tells the user an offer was activated, with the server's alert message; tapping it closes it.
 */
class OffersSuccesDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_ALERT_MESSAGE = "extraAlertMessage"

        fun newInstance(alertMessage: String?): OffersSuccesDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_ALERT_MESSAGE, alertMessage)
            val fragment = OffersSuccesDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = FragmentOfferSuccessDialogBinding.inflate(inflater, container, false)
        binding.tvSuccessMsg.text = arguments?.getString(EXTRA_ALERT_MESSAGE)
        binding.root.setOnClickListener { dismiss() }
        return binding.root
    }
}
