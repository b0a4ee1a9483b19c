/*
 * Keeps recharge-card state in plain mutable properties with no LiveData, so callers read and
 * write it directly and get no change notifications. Every field starts empty rather than null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.ViewModel
import java.util.ArrayList
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse

class TopUpViewModel : ViewModel() {

    var data: RechargeCardsResponse = RechargeCardsResponse()
    var cards : Array<RechargeCard> = emptyArray()
    var selectedCard : RechargeCard = RechargeCard()
    var selectedCardList : ArrayList<RechargeCard>  = arrayListOf()
}
