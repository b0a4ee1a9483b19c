/*
 * Shows valet pass cards in a RecyclerView with two layouts, chosen for each card by whether its
 * benefitType contains "vip" in any letter case. getItemViewType picks the type, and
 * onCreateViewHolder inflates the matching layout and wraps it in VIPAdapter or StandardAdapter.
 * onBindViewHolder casts the holder back by calling getItemViewType again for the same position,
 * so the two must always agree. Each holder fills in the title, subtitle, used/available count,
 * validity and localized labels, and wires its info and use buttons to the constructor callbacks.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.AdapterValetPassCardStandardBinding
import qa.ooredoo.android.databinding.AdapterValetPassCardVipBinding
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitCard

class ValetPassCardsAdapter(
    private val list: List<OfferBenefitCard>,
    private val onInfoClicked: (OfferBenefitCard) -> Unit,
    private val onUseClicked: (OfferBenefitCard) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * TYPE_VIP is 0 and TYPE_STANDARD is 1; these are the only values getItemViewType returns and
     * onCreateViewHolder matches.
     */
    private var TYPE_VIP: Int = 0
    private val TYPE_STANDARD = 1

    /**
     * These hold the most recently inflated binding of each layout; the holders bind their own
     * itemView and do not read these fields.
     */
    private var standardBinding: AdapterValetPassCardStandardBinding? = null
    private var vipBinding: AdapterValetPassCardVipBinding? = null

    /**
     * Any viewType other than the two constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIP -> {
                vipBinding = AdapterValetPassCardVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VIPAdapter(vipBinding!!.root)
            }
            TYPE_STANDARD -> {
                standardBinding = AdapterValetPassCardStandardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StandardAdapter(standardBinding!!.root)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because RecyclerView created this holder from the same getItemViewType
        // result for this position.
        if (getItemViewType(position) == TYPE_VIP) {
            (holder as VIPAdapter).bind(item)
        } else {
            (holder as StandardAdapter).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        // A benefitType of "Premium VIP" or "vip_pass" gives TYPE_VIP, while "standard" gives
        // TYPE_STANDARD.
        return if (item.benefitType.contains("vip", ignoreCase = true)) {
            TYPE_VIP
        } else {
            TYPE_STANDARD
        }
    }

    inner class StandardAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding the passed itemView gives typed access to the standard layout's views for this
         * holder only.
         */
        private val standardBinding: AdapterValetPassCardStandardBinding? = AdapterValetPassCardStandardBinding.bind(itemView)
        fun bind(card: OfferBenefitCard) {
            standardBinding?.tvPassTitle?.text = card.title
            standardBinding?.tvPassSubtitle?.text = card.subTitle
            // The counter reads used over available; for example, usedCount 2 and availableCount 5
            // show "2/5".
            standardBinding?.tvUsed?.text = card.usedCount
                .toString()  + "/" + card.availableCount.toString()
            standardBinding?.tvValid?.text = card.validity
            // Button and label texts come from Localization by constant key, so they are set again
            // on every bind.
            standardBinding?.btnUseStandard?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_USE_CARD, "")
            standardBinding?.tvUsedTitle?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_USED, "")
            standardBinding?.tvValidTitle?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_VALID, "")
            standardBinding?.btnUseStandard?.setOnClickListener {
                onUseClicked(card)
            }
            standardBinding?.ivInfo?.setOnClickListener {
                onInfoClicked(card)
            }

            // A fully used pass can no longer be used
            if (card.usedCount == card.availableCount) {
                // Both branches set isEnabled and alpha, so a recycled holder never keeps the
                // state of a previous card. For example, 3/3 disables the button and dims it to
                // half, while 2/3 enables it at full opacity.
                standardBinding?.btnUseStandard?.isEnabled = false
                standardBinding?.btnUseStandard?.alpha = 0.5f
            } else {
                standardBinding?.btnUseStandard?.isEnabled = true
                standardBinding?.btnUseStandard?.alpha = 1.0f
            }
        }
    }

    inner class VIPAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Mirrors StandardAdapter against the VIP layout, whose use button is btnUseVIP.
         */
        private val vipBinding: AdapterValetPassCardVipBinding? = AdapterValetPassCardVipBinding.bind(itemView)
        fun bind(card: OfferBenefitCard) {
            vipBinding?.tvPassTitle?.text = card.title
            vipBinding?.tvPassSubtitle?.text = card.subTitle
            vipBinding?.tvUsed?.text = card.usedCount
                .toString()  + "/" + card.availableCount.toString()
            vipBinding?.tvValid?.text = card.validity
            vipBinding?.tvUsedTitle?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_USED, "")
            vipBinding?.tvValidTitle?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_VALID, "")
            vipBinding?.btnUseVIP?.text = Localization.getString(Constants.NOJOOM_OFFERS_VALET_USE_CARD, "")
            vipBinding?.ivInfo?.setOnClickListener {
                onInfoClicked(card)
            }
            vipBinding?.btnUseVIP?.setOnClickListener {
                onUseClicked(card)
            }

            // A fully used pass can no longer be used
            if (card.usedCount == card.availableCount) {
                // As in the standard card, both branches reset the button so that recycling cannot
                // carry the disabled look over to another card.
                vipBinding?.btnUseVIP?.isEnabled = false
                vipBinding?.btnUseVIP?.alpha = 0.5f
            } else {
                vipBinding?.btnUseVIP?.isEnabled = true
                vipBinding?.btnUseVIP?.alpha = 1.0f
            }
        }
    }
}
