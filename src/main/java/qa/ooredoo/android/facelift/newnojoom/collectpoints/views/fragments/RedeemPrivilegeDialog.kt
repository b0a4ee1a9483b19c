/*
 * Asks the user for a privilege or membership ID and passes it back to the fragment that opened
 * the dialog. The title and hint depend on the isQatarAirWay argument. The dialog cannot be
 * dismissed by Back or an outside tap, so it closes only through Cancel or a Redeem with non-empty
 * text. Redeem picks the target fragment's type from the request code, and the caller must set a
 * target of that type.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.DialogRedeemPrivilegeBinding
import qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments.OfferDetailsFragment

class RedeemPrivilegeDialog : DialogFragment() {

    private var binding: DialogRedeemPrivilegeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        isCancelable=false
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; the dialog fills the width and
        // wraps its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DialogRedeemPrivilegeBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the result is null, which gives the privilege layout; with arguments
        // that lack the key, getBoolean returns false, which gives the membership layout.
        if (arguments?.getBoolean("isQatarAirWay") == false) {
            binding?.tvTitle?.text = getString(R.string.ffc_membership_id)
            binding?.etPrivilegeID?.setHint(R.string.membership_id)
        } else {
            binding?.etPrivilegeID?.setHint(R.string.privilege_id)
        }

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvRedeem?.setOnClickListener {
            // The text is not trimmed, so input made only of spaces passes this check.
            if (binding?.etPrivilegeID?.text.toString().isEmpty()){
                Toast.makeText(requireContext(), resources.getString(R.string.enter_privilege_id), Toast.LENGTH_LONG).show()
            } else {
                // Request code 111 means the dialog was opened from RedeemWithOoredooFragment
                if (targetRequestCode == 111){
                    val redeemWithOoredooFragment = targetFragment as RedeemWithOoredooFragment
                    redeemWithOoredooFragment.redeemWithPrivilege(binding?.etPrivilegeID?.text.toString())
                } else {
                    // Any request code other than 111 is treated as OfferDetailsFragment; a target
                    // of another type makes this cast throw.
                    val offerDetailsFragment = targetFragment as OfferDetailsFragment
                    offerDetailsFragment.redeemWithPrivilege(binding?.etPrivilegeID?.text.toString())
                }
                dismiss()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


}
