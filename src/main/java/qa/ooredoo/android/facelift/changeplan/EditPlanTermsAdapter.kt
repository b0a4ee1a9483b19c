/*
 * Shows each Benefit's title and terms text. When an underlined text is given, its first
 * occurrence in the terms becomes a tappable span that opens the hyperlink with an ACTION_VIEW
 * intent. The span is attached during binding and handled by the private OpenEditPlanTermsLink.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.ItemEditPlanTermsBinding

class EditPlanTermsAdapter(
    private val list: List<Benefit>
) : RecyclerView.Adapter<EditPlanTermsAdapter.EditPlanTermsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlanTermsHolder {
        val binding = ItemEditPlanTermsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EditPlanTermsHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: EditPlanTermsHolder, position: Int) {
        holder.binding.tvTermsTitle.text = list[position].title
        holder.binding.tvTermsDesc.text = list[position].tnc
        if (!list[position].underlinedText.isNullOrBlank()) {
            val underlinedText = list[position].underlinedText ?: ""
            // indexOf finds only the first match; terms "See terms here" with underlined "here"
            // give start 10 and end 14, and no match gives -1.
            val startIndex = holder.binding.tvTermsDesc.text.toString().indexOf(underlinedText)
            val endIndex = startIndex + underlinedText.length
            val spanText =
                SpannableString(holder.binding.tvTermsDesc.text.toString())
            // The link text may be missing from the description
            if (startIndex >= 0) {
                // A null hyperlink becomes an empty string here, which the span's blank check
                // later ignores.
                spanText.setSpan(
                    OpenEditPlanTermsLink(
                        holder.itemView.context,
                        list[position].hyperlink ?: ""
                    ),
                    startIndex, endIndex, 0
                )
            }
            // The spannable text and LinkMovementMethod are set even when there is no match; the
            // movement method is what routes taps to the span.
            holder.binding.tvTermsDesc.text = spanText
            holder.binding.tvTermsDesc.movementMethod = LinkMovementMethod()
        }
    }

    class EditPlanTermsHolder(val binding: ItemEditPlanTermsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the context of the row that created it and uses it to start the activity for the link.
     */
    private class OpenEditPlanTermsLink(
        private val context: Context,
        private val link: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A blank link has no app to open it, so the tap does nothing.
            if (link.isBlank()) return
            val uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }
}
