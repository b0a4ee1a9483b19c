package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data

class VerifyBeinConnectEmailPin
