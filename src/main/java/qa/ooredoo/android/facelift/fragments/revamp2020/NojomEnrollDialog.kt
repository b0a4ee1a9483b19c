package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentNojoomEnrollmentBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity

/**
 * The sheet the home screen's Nojoom enroll button opens: enroll goes on to the Nojoom enrollment
 * screen, close leaves the home screen as it was.
 */
class NojomEnrollDialog : OoredooBottomSheetDialogFragment() {

    private var binding: FragmentNojoomEnrollmentBinding? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_nojoom_enrollment
    }

    override fun hideProgressDelay() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNojoomEnrollmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.enrollNojoomBtn?.setOnClickListener {
            startActivity(Intent(activity, NojoomEnrollActivity::class.java))
            dismiss()
        }
        binding?.ivClose?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
