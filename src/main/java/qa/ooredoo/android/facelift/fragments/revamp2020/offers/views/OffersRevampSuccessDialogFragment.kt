/*
 * Shows a full-width, transparent-backed dialog with a title and a description read from its
 * arguments. When the dialog is dismissed or cancelled while shown over OffersRevampActivity, it
 * asks that activity's view model to fetch offers again, and the result reaches the activity's
 * observer. The request uses the type and service number from the arguments, plus a flag taken
 * from the matching service of whichever user Utils returns. The view binding is created in
 * onCreateView and released in onDestroy.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentSimpleDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber

class OffersRevampSuccessDialogFragment : DialogFragment() {
    private var binding: FragmentSimpleDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Clears the window's default background so only the inflated layout's own drawing is
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = FragmentSimpleDialogBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    override fun onStart() {

        super.onStart()
        // The size is applied in onStart, once the dialog's window exists, so the dialog spans the
        // screen width and its height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupView(view: View) {
        // The title is shown only when it is non-blank, and otherwise keeps the visibility set in
        // the layout.
        if (!arguments?.getString(KEY_TITLE).isNullOrBlank()) {
            binding?.title?.text = arguments?.getString(KEY_TITLE)
            binding?.title?.visibility = View.VISIBLE
        }
        // The description is always assigned, so a missing subtitle sets the text to null and the
        // view shows nothing.
        binding?.desc?.text = arguments?.getString(KEY_SUBTITLE) ?: null
    }

    /**
     * The reload arguments are the type and service number, each "" when missing, and the matched
     * service's isShahry2 as "true" or "false". The flag is "" when no service matches, for
     * example when no account holds the given service number.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity is OffersRevampActivity) {
            var mViewModel = (activity as OffersRevampActivity).viewModel
            mViewModel.getOffers(
                arguments?.getString(KEY_TYPE) ?: "",
                arguments?.getString(KEY_SERVICE_NUMBER) ?: "",
                if (Utils.getUser() != null) getCurrentService(
                    arguments?.getString(
                        KEY_SERVICE_NUMBER
                    ) ?: "", Utils.getUser()
                )?.isShahry2()?.toString() ?: "" else getCurrentService(
                    arguments?.getString(KEY_SERVICE_NUMBER) ?: "", Utils.getUserByMSISDN()
                )?.isShahry2()?.toString() ?: ""
            )
        }

        super.onDismiss(dialog)
    }

    /**
     * Makes the same reload request as onDismiss, so backing out of the dialog also refreshes the
     * offers.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (activity is OffersRevampActivity) {
            var mViewModel = (activity as OffersRevampActivity).viewModel
            mViewModel.getOffers(
                arguments?.getString(KEY_TYPE) ?: "",
                arguments?.getString(KEY_SERVICE_NUMBER) ?: "",
                if (Utils.getUser() != null) getCurrentService(
                    arguments?.getString(
                        KEY_SERVICE_NUMBER
                    ) ?: "", Utils.getUser()
                )?.isShahry2()?.toString() ?: "" else getCurrentService(
                    arguments?.getString(KEY_SERVICE_NUMBER) ?: "", Utils.getUserByMSISDN()
                )?.isShahry2()?.toString() ?: ""
            )
        }

        super.onCancel(dialog)
    }

    /**
     * Walks every account's services in order and returns the first service whose number matches.
     * Any user object that is neither a Subscriber nor an AuthenticatedSubscriber, null included,
     * gives null.
     */
    private fun getCurrentService(serviceNumber: String, userAccount: Any?): Service? {
        if (userAccount is Subscriber) {
            return userAccount.accounts.asSequence()
                .flatMap { it.services.asSequence() }
                .firstOrNull { it.serviceNumber == serviceNumber }
        } else if (userAccount is AuthenticatedSubscriber) {
            return userAccount.accounts.asSequence()
                .flatMap { it.services.asSequence() }
                .firstOrNull { it.serviceNumber == serviceNumber }
        }
        return null
    }

    override fun onDestroy() {

        super.onDestroy()
        // Drops the binding so the dialog's views are not held once the fragment is destroyed.
        binding = null
    }

    companion object {
        const val TAG = "OffersRevampSuccessDialogFragment"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_SERVICE_NUMBER = "KEY_SERVICE_NUMBER"
        /**
         * Packs the four values under the private keys that setupView and the reload request read
         * back.
         */
        fun newInstance(
            title: String,
            subTitle: String,
            type: String,
            serviceNumber: String
        ): SuccessDialogFragment {

            return SuccessDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_SUBTITLE to subTitle,
                    KEY_TYPE to type,
                    KEY_SERVICE_NUMBER to serviceNumber,
                )
            }
        }

        /**
         * Same as the four-value overload, plus "offerName" and "offerCategory" stored under those
         * literal key names.
         */
        fun newInstance(
            title: String,
            subTitle: String,
            type: String,
            serviceNumber: String,
            offerName: String,
            offerCategory: String,
        ): SuccessDialogFragment {

            return SuccessDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_SUBTITLE to subTitle,
                    KEY_TYPE to type,
                    KEY_SERVICE_NUMBER to serviceNumber,
                    "offerName" to offerName,
                    "offerCategory" to offerCategory,
                )
            }
        }
    }
}
