/*
 * Reuses the top-up activity but starts its navigation graph at the topUpSelectType1 destination
 * and hands the launch intent's extras to that destination. All other behaviour comes from
 * TopUpActivity.
 */
package qa.ooredoo.android.react.travel

import androidx.navigation.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity

class TravelPayNowActivity : TopUpActivity() {
    override fun init() {
        navController = findNavController(R.id.frame_topup)

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.topup_navigation)

        // Set the start destination
        graph.setStartDestination(R.id.topUpSelectType1)

        // The intent extras become the arguments of the chosen start destination.
        navController.setGraph(graph, intent.extras)
    }

    override fun initOnSupportNavigateUp() {
        findNavController(R.id.frame_topup)
    }
}
