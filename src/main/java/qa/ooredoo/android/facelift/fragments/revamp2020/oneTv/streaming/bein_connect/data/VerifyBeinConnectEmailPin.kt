package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data

/** The PIN the customer received at the beIN CONNECT e-mail address, to verify that address. */
data class VerifyBeinConnectEmailPin(
    val email: String,
    val pin: String
)
