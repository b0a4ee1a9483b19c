/*
 * Shows a success dialog with a title and message, and logs analytics when its view is created.
 * When the user closes it, it signals the activity-scoped shared view model or dismisses a parent
 * offers bottom sheet, then dismisses itself. Arguments from one of two factory methods feed both
 * the displayed text and the event parameters. The binding lives from onCreateView until
 * onDestroy.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentSimpleDialogBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersDetailsBottomSheet
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.entertainment.EntertainmentDetailFragment

class SuccessDialogFragment : DialogFragment() {

    /**
     * Set in onViewCreated after the click listener is attached; the listener reads it only at
     * click time, when it is already initialised.
     */
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Nullable so it can be released in onDestroy; every use goes through safe calls, so any later
     * access does nothing.
     */
    private var binding: FragmentSimpleDialogBinding? = null

    companion object {
        const val TAG = "SuccessDialogFragment"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"
        private const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        private const val KEY_ACTION = "KEY_ACTION"
        /**
         * Leaves product name, category and action absent, so the analytics calls fall back to
         * empty strings, and the screen name becomes "unsubscribed_successfully" because a null
         * action never equals "subscribe".
         */
        fun newInstance(title: String, subTitle: String) =
            SuccessDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_SUBTITLE to subTitle
                )
            }

        /**
         * Supplies the values that fill the analytics bundles; action decides subscribed versus
         * unsubscribed wording.
         */
        fun newInstance(
            title: String,
            subTitle: String,
            productName: String,
            category: String,
            action: String
        ) =
            SuccessDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_SUBTITLE to subTitle,
                    KEY_PRODUCT_NAME to productName,
                    KEY_CATEGORY to category,
                    KEY_ACTION to action
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = FragmentSimpleDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupClickListeners(view)
        sharedViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner)
            .get(SharedViewModel::class.java)

        // Neither factory puts "offerName" in the bundle, so this branch runs only when the
        // arguments were built elsewhere with that key. It logs an offer-claim screen view that
        // also carries "offerCategory".
        if (arguments != null && arguments!!.containsKey("offerName")) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(
                        "offer_claim_successful", "offers", "offers"
                    ).apply {
                        putString("sub_journey", "rewards")
                        putString("offer_name", arguments?.getString("offerName"))
                        putString("category", arguments?.getString("offerCategory"))
                    })
        } else {
            // Without an offer name, logs the subscribe or unsubscribe screen view instead.
            triggerScreenViewOoredooOneServicesSuccessEvent(
                arguments?.getString(KEY_PRODUCT_NAME) ?: "",
                arguments?.getString(KEY_CATEGORY) ?: ""
            )
        }

        // Runs in both branches, so a call-to-action event is logged every time the view is
        // created.
        fireCtaOoredooOneServeicesEvent(
            arguments?.getString(KEY_PRODUCT_NAME) ?: "",
            arguments?.getString(KEY_CATEGORY) ?: ""
        )
    }

    override fun onStart() {
        super.onStart()

        // Sized in onStart, when the dialog window exists: full width, height wrapping the
        // content.
        dialog?.let { dialog ->
            dialog.window?.also { window ->
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    private fun setupView(view: View) {
        // The title is made visible only when it is non-blank; otherwise the layout's own
        // visibility for it is left unchanged. The subtitle is always assigned.
        if (arguments?.getString(KEY_TITLE)?.isNotBlank() == true) {
            binding?.title?.text = arguments?.getString(KEY_TITLE)
            binding?.title?.visibility = View.VISIBLE
        }
        binding?.desc?.text = arguments?.getString(KEY_SUBTITLE)
    }

    private fun setupClickListeners(view: View?) {
        binding?.close?.setOnClickListener {
                // Reads a flag held statically on EntertainmentDetailFragment rather than in this
                // dialog's arguments.
                val isSubmitBillFragment =
                    EntertainmentDetailFragment.isSucess
                // When the flag is true, only a close signal is sent. Otherwise, a parent
                // OffersDetailsBottomSheet is dismissed directly; any other parent gets both close
                // and success signals.
                if (isSubmitBillFragment) {
                    sharedViewModel.sendClose(true)
                } else {
                    if (parentFragment is OffersDetailsBottomSheet) {
                        (parentFragment as OffersDetailsBottomSheet).dismiss()
                    } else {
                        sharedViewModel.sendClose(true)
                        sharedViewModel.sendSuccess(true)
                    }
                }
            // Runs after every branch, so the dialog always closes itself.
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Any action other than exactly "subscribe", including a missing one, yields
     * "unsubscribed_successfully"; the category goes under "screen_class".
     */
    private fun triggerScreenViewOoredooOneServicesSuccessEvent(productName: String, category: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Bundle().apply {
                putString(
                    "screen_name",
                    if (arguments?.getString(KEY_ACTION) == "subscribe")
                        "subscribed_successfully"
                    else
                        "unsubscribed_successfully"
                )
                putString("screen_class", category)
                putString("productName", productName)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
            }
        )
    }

    /**
     * Uses the same subscribe mapping under "clicked_productName" and passes the raw action as
     * "sub_journey", which is null when no action was given.
     */
    private fun fireCtaOoredooOneServeicesEvent(productName: String, category: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString(
                    "clicked_productName",
                    if (arguments?.getString(KEY_ACTION) == "subscribe") "subscribed_successfully"
                    else "unsubscribed_successfully"
                )
                putString("category", category)
                putString("productName", productName)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
                putString("sub_journey", arguments?.getString(KEY_ACTION))
            }
        )
    }
}
