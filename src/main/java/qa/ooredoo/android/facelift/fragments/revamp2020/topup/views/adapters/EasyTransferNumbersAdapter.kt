/*
 * Lists the service numbers held in one TopUpPaymentTypes as transfer sources and runs a two-step
 * choice per row. A first tap asks the listener for that number's info. When numberInfo is present
 * for the row at numberSelected, that row shows its account number, credit and balance, and a
 * second tap can confirm it. Confirming writes a subtitle and description into the shared
 * TopUpPaymentTypes and hands it to onPayWithHalaOrShahryClicked. This adapter reads numberInfo
 * and numberSelected but never sets them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants.CRMIDs
import qa.ooredoo.android.databinding.AdapterEasyTransferNumbersBinding
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.Service

class EasyTransferNumbersAdapter(
    private val topUpPaymentTypes: TopUpPaymentTypes,
    private val listener: RechargePaymentAdapter.OnPaymentClickListener
) : RecyclerView.Adapter<EasyTransferNumbersAdapter.EasyTransferNumberHolder>() {

    /**
     * Position whose info was last requested; -1 means none. It is compared during bind to choose
     * between the selected and confirm labels.
     */
    var selectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyTransferNumberHolder {
        val binding =
            AdapterEasyTransferNumbersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EasyTransferNumberHolder(binding)
    }

    override fun getItemCount(): Int = topUpPaymentTypes.numbers.size

    override fun onBindViewHolder(holder: EasyTransferNumberHolder, position: Int) {
        holder.binding.tvNumber.text = topUpPaymentTypes.numbers[position].serviceNumber
        holder.binding.tvType.text = topUpPaymentTypes.numbers[position].serviceName
        holder.binding.imgType.setImageResource(getImgType(topUpPaymentTypes.numbers[position]))

        // Only the row at numberSelected shows info, and only when numberInfo exists. Here
        // numberInfo must hold is_hala as a Boolean, because the label code casts it directly.
        // Every other row shows the selected label, so its tap requests info.
        if (topUpPaymentTypes.numberInfo != null && topUpPaymentTypes.numberSelected == position) {
            holder.binding.infoContainer.visibility = View.VISIBLE
            // A null or blank account number hides both the value and its label; the value is
            // shown in its toString form.
            if (topUpPaymentTypes.numberInfo["account_number"] != null && !topUpPaymentTypes.numberInfo["account_number"].toString()
                    .isBlank()
            ) {
                holder.binding.tvAccountNmberValue.text =
                    topUpPaymentTypes.numberInfo["account_number"].toString()
            } else {
                holder.binding.tvAccountNmberValue.visibility = View.GONE
                holder.binding.tvAccountNumberLabel.visibility = View.GONE
            }
            //check hala or shahry to generate label according to that
            holder.binding.tvAvailableCreditLabel.text =
                (if (topUpPaymentTypes.numberInfo["is_hala"] as Boolean) holder.itemView.context.getString(
                    R.string.available_credit
                ) else holder.itemView.context.getString(R.string.tvCreditLimit)) + " - "

            // The balance is appended as-is after the currency string, with no formatting.
            holder.binding.tvAvailableCreditValue.text =
                holder.itemView.context.getString(R.string.qr_nospace) + " " + topUpPaymentTypes.numberInfo["balance"]

            // The info row shows selected when selectedIndex matches it and confirm otherwise; the
            // click handler below branches on this label text.
            if (selectedIndex == position) {
                holder.binding.tvAction.text = holder.itemView.context.getString(R.string.selected)
            } else {
                holder.binding.tvAction.text = holder.itemView.context.getString(R.string.confirm)
            }
        } else {
            holder.binding.infoContainer.visibility = View.GONE
            holder.binding.tvAction.text = holder.itemView.context.getString(R.string.selected)
        }

        holder.binding.tvAction.setOnClickListener{
            // The action depends on the visible label. Selected requests info and stores this row
            // as selectedIndex; any other label confirms, but only on the row at numberSelected.
            // position is the bind-time value captured by the lambda.
            if(holder.binding.tvAction.text == holder.itemView.context.getString(R.string.selected)){
                selectedIndex = position
                listener.getNumberInfo(holder.binding.tvNumber.text.toString(),topUpPaymentTypes,selectedIndex)
            }else if(position == topUpPaymentTypes.numberSelected){
                // Changes the shared TopUpPaymentTypes, so the listener receives the chosen number
                // in description and a transfer-from subtitle.
                topUpPaymentTypes.subTitle = holder.itemView.context.resources.getString(R.string.transfer_from)+ " - "
                topUpPaymentTypes.description = holder.binding.tvNumber.text.toString()
                listener.onPayWithHalaOrShahryClicked(topUpPaymentTypes)
            }
        }
    }

    /**
     * Maps serviceId to an icon by comparing it with CRMIDs values as strings; a null service or
     * an unmatched id falls back to ic_data_sim, and both home broadband ids share one icon.
     */
    private fun getImgType(service : Service?):Int{
        if (service?.serviceId == CRMIDs.ooredooTV.toString()) {
            return R.drawable.ic_ooredoo_one_tv
        } else if (service?.serviceId == CRMIDs.mobileBroadband.toString()) {
            return R.drawable.ic_data_sim
        } else if (service?.serviceId == CRMIDs.fibreVoice.toString()) {
            return R.drawable.ic_phone_white
        } else if (service?.serviceId == CRMIDs.homeBroadbandMozaic.toString()) {
            return R.drawable.ic_home_internet
        } else if (service?.serviceId == CRMIDs.homeBroadband.toString()) {
            return R.drawable.ic_home_internet
        } else if (service?.serviceId == CRMIDs.hala.toString()) {
            return R.drawable.ic_data_sim
        } else if (service?.serviceId == CRMIDs.shahrySubscription.toString()) {
            return R.drawable.ic_postpaid_home
        }else if (service?.serviceId == CRMIDs.shahrySubscription.toString()) {
            return R.drawable.ic_postpaid_home
        } else {
            return R.drawable.ic_data_sim
        }
    }

    class EasyTransferNumberHolder(val binding: AdapterEasyTransferNumbersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
