package qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.cardemulation.HostApduService
import android.os.Bundle

/**
 * Card emulation of the loyalty card: the card screens start it with the member's QR payload in
 * "ndefMessage", and a reader that talks to the phone gets that payload as a plain-text NDEF
 * message followed by the success status word.
 */
class MyHostApduService : HostApduService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("ndefMessage")?.let { message = it }
        return START_NOT_STICKY
    }

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray {
        val ndef = NdefMessage(NdefRecord.createMime("text/plain", message.toByteArray())).toByteArray()
        return ndef + SUCCESS
    }

    override fun onDeactivated(reason: Int) {
    }

    companion object {
        private val SUCCESS = byteArrayOf(0x90.toByte(), 0x00)

        /** The payload handed in by the last card screen that started the service. */
        var message: String = ""
    }
}
