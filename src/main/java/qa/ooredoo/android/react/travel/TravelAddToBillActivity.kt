/*
 * Reuses the dashboard activity but rebuilds its navigation graph so that it opens straight at the
 * add-ons details destination. The launch intent's extras become the start destination's
 * arguments. A back press finishes the activity after the base handling.
 */
package qa.ooredoo.android.react.travel

import androidx.navigation.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity

class TravelAddToBillActivity : DashboardRevampActivity() {

    override fun initDashboard() {

        navController = findNavController(R.id.frame_dashboard)

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.dashboard_navigation)

        // Set the start destination
        graph.setStartDestination(R.id.dashboard_add_ons_details)

        // Passing intent.extras here hands them to the start destination as its arguments.
        navController.setGraph(graph, intent.extras)
    }

    override fun onSupportNavigateUp(): Boolean {
        initOnSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    private fun initOnSupportNavigateUp() {
        findNavController(R.id.frame_dashboard)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
