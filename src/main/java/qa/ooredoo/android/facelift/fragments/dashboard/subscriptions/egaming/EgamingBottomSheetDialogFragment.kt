package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.EgamingBottomDialogBinding

/**
 * Asks before an e-gaming offer goes on. Continue hands over to the caller's callback (each caller
 * overrides the one method it needs); close or cancel calls onDismiss and closes the sheet.
 */
class EgamingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EgamingBottomDialogBinding.inflate(inflater, container, false)
        binding.btnContinue.setOnClickListener {
            callBack?.onSuccess()
            callBack?.buyNowOnClicked()
            callBack?.onProceed()
        }
        val close = View.OnClickListener {
            callBack?.onDismiss()
            dismiss()
        }
        binding.ivClose.setOnClickListener(close)
        binding.tvCancel.setOnClickListener(close)
        return binding.root
    }

    interface CallBack {
        fun onSuccess() {}
        fun buyNowOnClicked() {}
        fun onProceed() {}
        fun onDismiss() {}
    }

    companion object {
        fun newInstance() = EgamingBottomSheetDialogFragment()
    }
}
