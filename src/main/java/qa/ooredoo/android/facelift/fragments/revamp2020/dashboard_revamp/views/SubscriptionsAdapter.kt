/*
 * Binds the tariffs of one Product into dashboard subscription rows that show a title, icon,
 * status or expiry line, price and a subscribed or manage label. Rows are recycled, so every bind
 * sets each view's state in both branches. The holder keeps the layout's original subscribed-label
 * styling so that a row changed for a LINK tariff can be restored. Clicks pass the tariff, the
 * row's tag and the shared product to the listener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardSubscriptionItemBinding
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff

class SubscriptionsAdapter(
    private val listSubscription: List<Tariff>,
    private val listener: ProductClickItemListener,
    private val product: Product
) : RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionsHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionsHolder {
    val binding = DashboardSubscriptionItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    return SubscriptionsHolder(binding)
  }

  override fun onBindViewHolder(holder: SubscriptionsHolder, position: Int) {
    holder.binding.tvTitle.text = listSubscription[position].name
    Glide.with(holder.itemView).load(listSubscription[position].imageURL).into(holder.binding.imgIcon)
    // The description uses the first non-empty value among pack status text, balance expiry date
    // and current tariff expiry date. Expiry dates get the localized expires-in prefix, and if all
    // three are empty the line is hidden.
    if (TextUtils.isEmpty(listSubscription[position].packStatusText).not()) {
      val packStatus: String = listSubscription[position].packStatusText
      holder.binding.tvDesc.text = packStatus
      holder.binding.tvDesc.visibility = View.VISIBLE
    }else if(TextUtils.isEmpty(listSubscription[position].balanceExpiryDate) .not()){
      holder.binding.tvDesc.visibility = View.VISIBLE
      var packExpiry = listSubscription[position].balanceExpiryDate
      val expiresTitle = Localization.getString(Constants.DASHBORD_REVAMP_EXPIRES_IN, "")
      holder.binding.tvDesc.text = "$expiresTitle $packExpiry"
    }else if(TextUtils.isEmpty(listSubscription[position].currentTariffExpiryDate) .not()){
      holder.binding.tvDesc.visibility = View.VISIBLE
      var packExpiry = listSubscription[position].currentTariffExpiryDate
      val expiresTitle = Localization.getString(Constants.DASHBORD_REVAMP_EXPIRES_IN, "")
      holder.binding.tvDesc.text = "$expiresTitle $packExpiry"
    }
    else {
      holder.binding.tvDesc.visibility = View.GONE
    }

    // Shows the free label when the whole product is a free benefit or this tariff's price is
    // exactly the string "0". Otherwise the qr string follows the number in Arabic and precedes it
    // in other languages, so price "50" gives "50 qr" or "qr 50".
    holder.binding.tvPrice.text = if (product.isFreeBenefit) {
      Localization.getString(Constants.DASHBORD_REVAMP_FREE, "")
    } else if (listSubscription[position].price == "0") Localization.getString(Constants.DASHBORD_REVAMP_FREE, "") else {
        if (Localization.isArabic()) {
          "${listSubscription[position].price} ${holder.itemView.resources.getString(R.string.qr)}"
        } else {
          "${holder.itemView.resources.getString(R.string.qr)} ${listSubscription[position].price}"
        }
    }

    holder.itemView.setOnClickListener {
      // The row's tag is passed on only when it is a View; any other tag, or no tag, arrives as
      // null.
      listener.onProductClick(listSubscription[position], holder.itemView.tag as? View, product)
    }

    val availableActions: Array<String> = listSubscription[position].availableActions
    // A LINK action marks the row as needing action, with red text and no compound drawables.
    if (availableActions.contains("LINK")) {
      holder.binding.tvSubscribed.text = Localization.getString("appleMusic.subscribedOffer.cta.actionNeeded", "")
      holder.binding.tvSubscribed.setTextColor(holder.binding.root.context.resources.getColor(R.color.red_pager))
      holder.binding.tvSubscribed.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
      holder.binding.tvSubscribed.text = holder.defaultSubscribedText
      holder.binding.tvSubscribed.setTextColor(holder.defaultSubscribedColors)
      val d = holder.defaultSubscribedDrawables
      val r = holder.defaultSubscribedRelativeDrawables
      // Restores the cached defaults. It prefers the relative set when the layout gave a start or
      // end drawable, so those keep their direction-aware placement; otherwise it uses the
      // absolute set.
      if (r[0] != null || r[2] != null) {
        holder.binding.tvSubscribed.setCompoundDrawablesRelativeWithIntrinsicBounds(r[0], r[1], r[2], r[3])
      } else {
        holder.binding.tvSubscribed.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
      }
    }

    val availableActionsForManage: Array<String> = listSubscription[position].availableActions
    // MANAGE shows the manage text and hides both the price and the subscribed label, overriding
    // the visibility set earlier in this bind.
    if (availableActionsForManage.contains("MANAGE")) {
      holder.binding.tvManage.visibility = View.VISIBLE
      holder.binding.tvManage.text = Localization.getString("apple.watch.manage", "")
      holder.binding.tvPrice.visibility = View.GONE
      holder.binding.tvSubscribed.visibility = View.GONE
    } else {
      holder.binding.tvManage.visibility = View.GONE
      holder.binding.tvPrice.visibility = View.VISIBLE
      holder.binding.tvSubscribed.visibility = View.VISIBLE
    }
  }

  override fun getItemCount(): Int {
    return listSubscription.size
  }

  interface ProductClickItemListener {
    fun onProductClick(tariff: Tariff?, holderView: View?, product: Product)
    fun onUpgradeProductClick(tariff: AdvancedTariff?, holderView: View?)
    fun onUpgradeTariffClick(updatedProduct: AdvancedTariff?, holderView: View?)
  }

  class SubscriptionsHolder(val binding: DashboardSubscriptionItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
    /**
     * These are captured once, when the holder is built from the freshly inflated layout and
     * before any bind alters the view, so they hold the layout's own text, colors and drawables.
     */
    val defaultSubscribedText: CharSequence = binding.tvSubscribed.text
    val defaultSubscribedColors = binding.tvSubscribed.textColors
    val defaultSubscribedDrawables = binding.tvSubscribed.compoundDrawables
    val defaultSubscribedRelativeDrawables = binding.tvSubscribed.compoundDrawablesRelative
  }
}
