/*
 * A bottom sheet that lists quick-access shortcuts, a terms-and-conditions link and an app version
 * label. The shortcuts come from a NeedfulThingsResponse stored in the fragment arguments.
 * newInstance stores the response, onCreate reads it back into quickAccessList, and onViewCreated
 * then builds the adapter from that list, so this order is required. A tapped shortcut goes from
 * the adapter to an anonymous ClickActionEvent and then to the optional CallBack registered
 * through setCallBack.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.MyLongTextDialog
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse
import qa.ooredoo.selfcare.sdk.model.response.QuickAccess

class QuickAccessBottomSheetFragment : OoredooBottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_NEEDFULTHINGS = "extraNeedFulThings"
        /**
         * The response is put into the arguments Bundle, so the framework restores it when the
         * fragment is recreated.
         */
        fun newInstance(needfulThingsResponse: NeedfulThingsResponse): QuickAccessBottomSheetFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_NEEDFULTHINGS, needfulThingsResponse)
            val fragment = QuickAccessBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var needfulThingsResponse: NeedfulThingsResponse
    lateinit var quickAccessList: List<QuickAccess>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, both lateinit fields stay unset and onViewCreated throws when it
        // reads quickAccessList, so the fragment must be created through newInstance.
        val bundle = arguments?.getSerializable(EXTRA_NEEDFULTHINGS)
        bundle?.let {
            needfulThingsResponse = bundle as NeedfulThingsResponse
            // toList makes a separate list, so later changes to the response's collection do not
            // reach the adapter.
            quickAccessList = needfulThingsResponse.quickAccesses.toList()
        }

    }

    /**
     * This is a plain field and is not saved in the arguments, so after the fragment is recreated
     * it stays null until setCallBack is called again.
     */
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvAppVersion).text =
            "App Version 3.68.1"

        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTermsAndConditions)
            .setOnClickListener {
                // The button label joins the two parts with " | ", which gives "New Pre Login
                // (Logged Out) | Terms and Conditions".
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                        String.format(
                            "%s | %s",
                            "New Pre Login (Logged Out)",
                            "Terms and Conditions"
                        )
                    )
                )
                val myLongTextDialog = MyLongTextDialog(activity)
                myLongTextDialog.setTitle(getString(R.string.tvTermsConditionsAlone))
                    .setMessage(getString(R.string.terms))
                    .setCancelText(getString(R.string.close_label)).show()
            }

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvQuickAccess).text =
            Localization.getString("quick.access", "")

        val rvQuickAccess = requireView().findViewById<RecyclerView>(R.id.rvQuickAccess)
        rvQuickAccess.adapter =
            QuickAccessAdapter(quickAccessList, object : QuickAccessAdapter.ClickActionEvent {
                override fun onClickActionListener(quickAccess: QuickAccess) {
                    // When no callback is registered, a tap on a shortcut does nothing. The sheet
                    // also stays open after a pick.
                    callBack?.let {
                        it.onCallBack(quickAccess)
                    }
                }

            })

        // Tapping llQuickAccess closes the sheet.
        requireView().findViewById<LinearLayout>(R.id.llQuickAccess).setOnClickListener {
            dismiss()
        }

    }

    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    override fun getLayoutRes(): Int {
        return R.layout.quick_access_bottom_sheet
    }

    /**
     * The host implements this to receive the shortcut the user chose.
     */
    interface CallBack {
        fun onCallBack(quickAccess: QuickAccess)
    }
}
