/*
 * Shows a completion screen after a plan change. It puts the message passed in its arguments into
 * a text view and embeds a RatingFragment in a child container. The rating fragment gets a fixed
 * type tag and the service number copied from this fragment's own arguments. Tapping the home
 * image closes the hosting activity. The binding is assigned in onCreateView, so onViewCreated
 * must run after it.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentChangePlanSuccessBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment

class ChangePlanSuccessFragment : RootFragment() {


    private lateinit var binding: FragmentChangePlanSuccessBinding

    /**
     * Callers must use this key in the arguments; if it is absent, getString gives null and the
     * label stays empty.
     */
    private val EXTRA_MESSAGE = "extraMessage"


    override fun getErrorType(): String? =
        null


    override fun getGoogleAnalyticsScreenName(): String? =
        null


    override fun logFirebaseEvent() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePlanSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCompleted.text = arguments?.getString(EXTRA_MESSAGE)


        // load rating fragment
        val ratingFragment = RatingFragment()

        val bundle = Bundle()
        // RatingFragment reads these keys, so a caller's "serviceNumber" passes straight through,
        // null included.
        bundle.putString("type", "ChangePlan_mobile_Android")
        bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
        ratingFragment.arguments = bundle

        // Replace, not add, so re-creating the view never stacks two rating fragments in the
        // container; commitAllowingStateLoss tolerates running after state was saved.
        childFragmentManager.beginTransaction().replace(R.id.ratingContainer, ratingFragment)
            .commitAllowingStateLoss()


        binding.imgHome.setOnClickListener {
            // Ends the whole activity rather than popping this fragment.
            activity?.finish()
        }



    }


}
