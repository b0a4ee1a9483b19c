/*
 * Shows an array of LmsRedeemSubscriber entries as rows with a name, number, service type, photo
 * and status label, and passes a tapped row's entry to a listener. onCreateViewHolder inflates one
 * row binding per holder. onBindViewHolder fills that binding for a position and sets the click
 * handler. The click handler reads the status text that binding wrote, so the label's text is what
 * makes a row clickable.
 */
package qa.ooredoo.android.facelift.newprofile.views.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.ItemUserRedeemAccessRequestBinding
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemSubscriber
import qa.ooredoo.android.injectors.RepositoriesInjector

class UsersRedeemAccessAdapter(
    private val accounts: Array<LmsRedeemSubscriber>,
    val listener: RedeemAccessChangeListener
) : RecyclerView.Adapter<UsersRedeemAccessAdapter.UsersRedeemAccessViewHolder>() {
    /**
     * Holds only the inflated row binding, which onBindViewHolder writes into.
     */
    class UsersRedeemAccessViewHolder(val binding: ItemUserRedeemAccessRequestBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Called with the tapped row's entry, for every row whose status label is not the primary-user
     * text.
     */
    interface RedeemAccessChangeListener {
        fun onChangeRedeemAccess(account: LmsRedeemSubscriber)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersRedeemAccessViewHolder {
        val binding: ItemUserRedeemAccessRequestBinding = ItemUserRedeemAccessRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsersRedeemAccessViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: UsersRedeemAccessViewHolder, position: Int) {
        Log.d("TEST", "set data for accounts")
        // Joins first and last name with one space.
        holder.binding.tvUserName.text = accounts[position].getFirstName() + " " + accounts[position].getLastName()
        holder.binding.tvUserPhone.text = accounts[position].getMsisdn()
        // When telco earning is allowed, the earning_points text is added after " - ", giving
        // "<service type> - <earning_points text>".
        if (accounts[position].getTelcoEarningAllowed()) {
            holder.binding.tvUserSystem.text =
                accounts[position].getServiceType() + " - " + holder.itemView.context.resources.getString(R.string.earning_points)
        } else {
            holder.binding.tvUserSystem.text = accounts[position].getServiceType()
        }
        // Every branch below sets an image, so a recycled row never keeps the previous row's
        // photo. A contact photo is looked up by number only while contacts integration is
        // enabled, and the default icon is used when none is found.
        if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled()) {
            val bitmap = Utils.retrieveContactPhoto(
                holder.itemView.context,
                accounts[position].getMsisdn()
            )
            if (bitmap != null) {
                holder.binding.imageUserProfile.setImageBitmap(bitmap)
            } else {
                holder.binding.imageUserProfile.setImageResource(R.drawable.ic_profile)
            }
        } else {
            holder.binding.imageUserProfile.setImageResource(R.drawable.ic_profile)
        }
        // Lowercasing with Locale.ROOT makes the "fixed" match ignore case. Fixed lines never show
        // a status, even when primary.
        if (accounts[position].getOriginalServiceType().lowercase(Locale.ROOT) == "fixed") {
            holder.binding.tvUserStatus.visibility = View.GONE
            // The text is cleared as well as hidden because the click handler compares this text,
            // not the visibility.
            holder.binding.tvUserStatus.text = ""
        } else {
            // Precedence is primary, then redemption allowed, then redemption requested; otherwise
            // the label is hidden and empty.
            if (accounts[position].getIsPrimary()) {
                holder.binding.tvUserStatus.visibility = View.VISIBLE
                holder.binding.tvUserStatus.text =
                    holder.itemView.context.resources.getString(R.string.primary_user)
            } else {
                if (accounts[position].getIsRedemptionAllowed()) {
                    holder.binding.tvUserStatus.visibility = View.VISIBLE
                    holder.binding.tvUserStatus.text =
                        holder.itemView.context.getString(R.string.nojoom_services_redeem_access)
                } else if (accounts[position].getIsRedemptionRequested()) {
                    holder.binding.tvUserStatus.visibility = View.VISIBLE
                    holder.binding.tvUserStatus.text =
                        holder.itemView.context.getString(R.string.nojoom_services_redeem_access_requested)
                } else {
                    holder.binding.tvUserStatus.visibility = View.GONE
                    holder.binding.tvUserStatus.text = ""
                }
            }
        }
        // Only a label equal to the primary_user string blocks the callback. A fixed primary line
        // has an empty label, so its tap is still passed on.
        holder.itemView.setOnClickListener {
            if (holder.binding.tvUserStatus.text.toString() != holder.itemView.context.resources.getString(
                    R.string.primary_user
                )
            ) {
                listener.onChangeRedeemAccess(accounts[position])
            }
        }
    }
}
