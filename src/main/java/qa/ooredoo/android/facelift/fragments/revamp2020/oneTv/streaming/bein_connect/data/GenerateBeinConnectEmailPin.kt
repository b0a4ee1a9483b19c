package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data

/** Asks for a verification PIN to be sent to the beIN CONNECT account's e-mail address. */
data class GenerateBeinConnectEmailPin(
    val email: String
)
