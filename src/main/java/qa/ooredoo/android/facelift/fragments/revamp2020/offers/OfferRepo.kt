/*
 * Holds, in process memory, the offer being handled and the latest PaymentInitiation game and
 * promo responses, so separate callers can share them. Each value stays until it is overwritten,
 * cleared or the process ends, and every getter may return null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers

import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse

object OfferRepo {
    private var currentGameInfo: PaymentInitiationGameInfoResponse?= null
    private var currentPromoInfo: PaymentInitiationPromoResponse?= null
    private var offer: OfferRevampItem?= null

    fun setOffer(offer: OfferRevampItem?){
        this.offer= offer
    }

    fun getOffer(): OfferRevampItem? {
        return offer
    }

    fun saveGameInfo(gameInfo: PaymentInitiationGameInfoResponse?){
        currentGameInfo= gameInfo
    }

    fun getGameInfo(): PaymentInitiationGameInfoResponse? {
        return currentGameInfo
    }

    fun clearGameInfo(){
        currentGameInfo= null
    }

    fun savePromoInfo(promoInfo: PaymentInitiationPromoResponse?){
        currentPromoInfo= promoInfo
    }

    fun getPromoInfo(): PaymentInitiationPromoResponse? {
        fun clearGameInfo(){
            currentGameInfo= null
        }

        fun clearPromoInfo(){
            currentPromoInfo= null
        }

        fun clearOffer(){
            offer= null
        }

        return currentPromoInfo
    }


    /**
     * Resets all three values at once, while clearGameInfo resets only the game response.
     */
    fun clearAll(){
        currentGameInfo= null
        currentPromoInfo= null
        offer= null
    }
}
