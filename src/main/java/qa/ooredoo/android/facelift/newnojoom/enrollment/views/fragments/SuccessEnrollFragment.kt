package qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import qa.ooredoo.android.databinding.FragmentSuccessEnrollBinding

/**
 * Shown once enrolment succeeds. With an "email" argument the member is asked to verify that
 * address; closing the screen finishes the enrolment activity with RESULT_OK.
 */
class SuccessEnrollFragment : Fragment() {

    private var binding: FragmentSuccessEnrollBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSuccessEnrollBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.layoutVerifyEmail?.root?.visibility =
            if (arguments?.getString("email").isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.successImgClose?.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
