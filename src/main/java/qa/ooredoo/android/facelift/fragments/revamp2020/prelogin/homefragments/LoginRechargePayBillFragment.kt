/*
 * Lets a guest choose between recharging a mobile number and paying a bill, then hands the entered
 * value to LoadRechargePayBillActivity. Two tab TextViews toggle a local isRecharge flag, clear
 * both inputs, swap which input layout is visible and swap the selected and unselected
 * backgrounds. The proceed button reads the input that matches the current mode and rejects empty
 * text with a failure message. Otherwise it posts the value as a sticky
 * RechargePayBillPreLoginEvent and starts the activity with the mode in the "isRechargeOrBill"
 * extra. The layout comes from getResourceLayout, which onCreateView inflates.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.greenrobot.eventbus.EventBus

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment

class LoginRechargePayBillFragment : LoginBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getResourceLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setPadding()
        // All three listeners capture this flag, so each tab click changes what the proceed button
        // validates and sends; it starts true, so recharge is the mode until Pay Bill is tapped.
        var isRecharge = true
        requireView().findViewById<TextView>(R.id.tvRecharge).setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Recharge"))
            isRecharge = true
            // Both fields are cleared so that a value typed in one mode is never carried over into
            // the other.
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).text?.clear()
            requireView().findViewById<TextInputEditText>(R.id.edtBill).text?.clear()
            requireView().findViewById<TextInputLayout>(R.id.inputNumber).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.inputAccount).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvRecharge).background = resources.getDrawable(R.drawable.selected_rounded_corner, null)
            requireView().findViewById<TextView>(R.id.tvPayBill).background = resources.getDrawable(R.drawable.unselected_rounded_corner, null)
            // Padding is applied again after the background swap, since setting a new background
            // drawable can reset a view's padding.
            setPadding()

        }

        requireView().findViewById<TextView>(R.id.tvPayBill).setOnClickListener {
            isRecharge = false
            requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).text?.clear()
            requireView().findViewById<TextInputEditText>(R.id.edtBill).text?.clear()
            requireView().findViewById<TextInputLayout>(R.id.inputNumber).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.inputAccount).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPayBill).background = resources.getDrawable(R.drawable.selected_rounded_corner, null)
            requireView().findViewById<TextView>(R.id.tvRecharge).background = resources.getDrawable(R.drawable.unselected_rounded_corner, null)

            setPadding()

         }

        requireView().findViewById<AppCompatImageView>(R.id.ivProceed).setOnClickListener {
            // The check works on the text as a string, so an empty field fails but a field holding
            // only spaces passes.
            if(isRecharge){
                if ("${requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).text}".isNotEmpty()) {
                    // postSticky keeps the event stored, so the activity started next can still
                    // receive it if it registers after this post.
                    EventBus.getDefault().postSticky(RechargePayBillPreLoginEvent("${requireView().findViewById<TextInputEditText>(R.id.edtMobileNumber).text}"))
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Recharge"))
                    val intent = Intent(activity, LoadRechargePayBillActivity::class.java)
                    // The extra is true on this path; the pay-bill path below sends false.
                    intent.putExtra("isRechargeOrBill", isRecharge)
                    startActivity(intent)
                } else {
                    showFailureMessage(getString(R.string.validatePhoneNumber))
                }
            } else {
                // Bill mode follows the same flow but reads edtBill and shows the qid_input
                // message when the field is empty.
                if ("${requireView().findViewById<TextInputEditText>(R.id.edtBill).text}".isNotEmpty()) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (Logged Out) | Pay Bill "))
                    EventBus.getDefault().postSticky(RechargePayBillPreLoginEvent("${requireView().findViewById<TextInputEditText>(R.id.edtBill).text}"))
                    val intent = Intent(activity, LoadRechargePayBillActivity::class.java)
                    intent.putExtra("isRechargeOrBill", isRecharge)
                    startActivity(intent)
                } else {
                    showFailureMessage(getString(R.string.qid_input))
                }
            }

        }
    }

    /**
     * The values are raw pixels, not dp, and both tabs get the same 15 horizontal and 10 vertical
     * padding.
     */
    fun setPadding() {
        requireView().findViewById<TextView>(R.id.tvPayBill).setPadding(15,10, 15, 10)
        requireView().findViewById<TextView>(R.id.tvRecharge).setPadding(15,10,15, 10)
    }

    /**
     * Supplies the layout that onCreateView inflates.
     */
    override fun getResourceLayout(): Int = R.layout.fragment_login_recharge_pay_bills


}
