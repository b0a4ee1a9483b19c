package qa.ooredoo.android.facelift.newnojoom.enrollment.views.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import qa.ooredoo.android.databinding.DialogSuccessBinding

/** The tick shown when a promo code is accepted during enrolment; a tap anywhere closes it. */
class SuccessDialog(context: Context) : Dialog(context) {

    private val binding = DialogSuccessBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.setOnClickListener { dismiss() }
    }
}
