/*
 * Builds the NDEF message that Android Beam pushes from text the listener supplies, and tells the
 * listener when the push completes.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.NfcEvent

class NfCManager(
    val listener: NFCManagerListener
) : NfcAdapter.CreateNdefMessageCallback ,
    NfcAdapter.OnNdefPushCompleteCallback{
    interface NFCManagerListener {
        fun singalResult()
        fun getMessageToSent(): String
    }

    override fun createNdefMessage(event: NfcEvent?): NdefMessage {
        val messageToSent = listener.getMessageToSent()
        // Kotlin's toByteArray encodes the text as UTF-8, which becomes the payload of a single
        // text/plain MIME record.
        val textRecord = NdefRecord.createMime(
            "text/plain", messageToSent.toByteArray()
        )

        return NdefMessage(textRecord)
    }

    override fun onNdefPushComplete(event: NfcEvent?) {
        listener.singalResult()
    }


}
