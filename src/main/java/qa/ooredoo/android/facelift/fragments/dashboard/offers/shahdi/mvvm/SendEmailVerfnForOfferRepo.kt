/*
 * Declares an empty repository class; neither it nor its companion object holds state or
 * behaviour.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm

class SendEmailVerfnForOfferRepo(){
    companion object{
    }
}
