package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.fragment.app.Fragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RechargeOfferPaymentType : Fragment() {

}
