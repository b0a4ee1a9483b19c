/*
 * Enumerates six help item kinds, for example livechat and callUs.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.revamp2020

enum class HelpItems {
    livechat,
    whatsapp,
    twitter,
    visitUs,
    callUs,
    raiseATicket
}
