package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentOsnEmailAddressBinding
import qa.ooredoo.android.facelift.fragments.RootFragment

/**
 * Asks for the e-mail address of the OSN account, typed twice. Next returns it to the screen that
 * started the host activity, under "osnEmail"; that screen then subscribes with it.
 */
class OsnEmailStreamingFragment : RootFragment() {

    private var binding: FragmentOsnEmailAddressBinding? = null

    companion object {
        fun newInstance(): OsnEmailStreamingFragment = OsnEmailStreamingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOsnEmailAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvDescription?.text = Localization.getString("email.address.required", "")
        binding?.tvSubDescription?.text = Localization.getString("email.address.desc", "")
        binding?.tvBack?.setOnClickListener { activity?.finish() }
        binding?.ivNext?.setOnClickListener {
            val email = binding?.edtEmailAddress?.text.toString()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showFailureMessage(Localization.getString("email.address.required", ""))
            } else if (email != binding?.edtReEnterEmailAddress?.text.toString()) {
                showFailureMessage(Localization.getString("email.address.not.match", ""))
            } else {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("osnEmail", email))
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String = "OSN | Enter Email"

    override fun logFirebaseEvent() {}
}
