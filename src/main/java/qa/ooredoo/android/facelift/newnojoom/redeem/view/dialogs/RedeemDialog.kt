/*
 * Shows a message dialog. The caller sets content, title and hidcontect before show(), because
 * onCreate reads them only once.
 */
package qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import qa.ooredoo.android.databinding.DialogRedeemBinding

class RedeemDialog(context: Context) : Dialog(context)
{
    private lateinit var binding: DialogRedeemBinding
    var content: String? = null
    var title: String? = null

    var hidcontect: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title and the message visibility are applied only when content is non-null. With
        // null content, the layout's default texts stay.
        content?.let {
            binding.tvMessage.text =it
            binding.tvVoucherAdded.text = title

            if(hidcontect)
                // INVISIBLE hides the message but keeps its space in the layout.
                binding.tvMessage.visibility = View.INVISIBLE
            else
                binding.tvMessage.visibility = View.VISIBLE
        }
    }
}
