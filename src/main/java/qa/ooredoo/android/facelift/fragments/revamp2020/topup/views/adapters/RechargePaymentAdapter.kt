/*
 * Renders the top-up payment methods as RecyclerView rows and turns row taps into calls on an
 * OnPaymentClickListener. Each TopUpPaymentTypes item carries a numeric type code that is matched
 * against the companion constants. onBindViewHolder resets the shared views, applies a layout for
 * that type, then calls createClickListener to attach the matching tap behaviour.
 * isYourServiceNumber checks whether the selected number belongs to the signed-in subscriber, and
 * the deduct and add-to-bill rows use that result to decide their balance checks. Tapping the
 * Hala-or-Shahry row fills that item's numbers and calls notifyDataSetChanged, so the next bind
 * shows the nested number list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.AdapterRechargePaymentBinding
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * selectedNumber is the number being topped up and is compared with the subscriber's service
 * numbers. listPayment is read by adapter position. listener receives every row callback and is
 * also handed to the nested numbers adapter.
 */
class RechargePaymentAdapter(
    private val selectedNumber: String,
    private val listPayment: List<TopUpPaymentTypes>,
    private val listener: OnPaymentClickListener
) : RecyclerView.Adapter<RechargePaymentAdapter.RechargePaymentHolder>() {

    /**
     * Codes compared with TopUpPaymentTypes.type during both binding and click setup. An item
     * whose code matches no branch keeps the default layout and gets no click listener.
     */
    companion object {
        val TYPE_PAY_LATER_HALA_GO = 1
        val TYPE_CREDIT_CARD = 2
        val TYPE_DEDUCT_HALA_BALANCE = 3
        val TYPE_ADD_TO_BILL = 4
        val TYPE_DEBIT_CARD = 5
        val TYPE_PAY_WITH_HALA_OR_SHAHRY = 6
        val TYPE_HALA_RECHARGE = 7
        val TYPE_GPAY = 9

        val TYPE_OOREDOO_MOBILE_MONEY = 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargePaymentHolder {
        // Every row uses the same layout, so viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself.
        val binding = AdapterRechargePaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RechargePaymentHolder(binding)
    }

    override fun getItemCount() = listPayment.size

    override fun onBindViewHolder(holder: RechargePaymentHolder, position: Int) {

        // position comes from RecyclerView and always lies within getItemCount, which is
        // listPayment.size.
        val itemObj = listPayment[position]
        holder.binding.ivIcon.setImageResource(itemObj.icon)
        holder.binding.tvTitle.setText(itemObj.title)


        // The subtitle and balance sections are set from the item's flags first. The Ooredoo
        // Mobile Money branch below may override them again for that type.
        if (itemObj.isShowSubTitle) {
            holder.binding.llOthers.visibility = View.VISIBLE
            holder.binding.tvSubTitle.setText(itemObj.subTitle)
        } else {
            holder.binding.llOthers.visibility = View.GONE
        }

        if (itemObj.isShowBalance) {
            holder.binding.llBalance.visibility = View.VISIBLE
            holder.binding.tvBalance.setText(itemObj.balanceStr)
            holder.binding.tvDescription.setText(itemObj.description)
        } else {
            holder.binding.llBalance.visibility = View.GONE
        }

        // Holders are recycled, so every view a type-specific branch may show is hidden here
        // first. Without this, a recycled row could keep the number list or the wallet panels of a
        // different payment type.
        holder.binding.rvNumbers.visibility = View.GONE
        holder.binding.llunavailable.visibility = View.GONE
        holder.binding.llOmmInsufficientBalance.visibility = View.GONE
        holder.binding.tvAccountNumber.visibility = View.GONE
        holder.binding.imgGo.visibility = View.VISIBLE
        // Restores the colour captured when the holder was created. The insufficient Ooredoo
        // Mobile Money branch changes this colour, and a recycled row would otherwise keep it.
        holder.binding.tvDescription.setTextColor(holder.descriptionColors)


        // numbers is filled only after the user taps this row, so the nested list appears on the
        // bind that follows that tap's notifyDataSetChanged.
        if (itemObj.type == TYPE_PAY_WITH_HALA_OR_SHAHRY && itemObj.numbers != null && itemObj.numbers.isNotEmpty()) {
            holder.binding.rvNumbers.layoutManager =
                LinearLayoutManager(holder.itemView.context)
            holder.binding.rvNumbers.adapter = EasyTransferNumbersAdapter(itemObj, listener)
            holder.binding.rvNumbers.visibility = View.VISIBLE
        } else if (itemObj.type == TYPE_DEDUCT_HALA_BALANCE) {
            // The low-balance warning appears only when topping up one of the subscriber's own
            // numbers. For example, balance 20 with price 30 shows it, while balance 30 with price
            // 30 hides it.
            if (isYourServiceNumber(selectedNumber)
                && itemObj.balance < itemObj.price
            ) {

                holder.binding.llInsufficientBalance.visibility = View.VISIBLE
                holder.binding.tvInsufficientBalance
                    .setText(holder.itemView.context.getString(R.string.topup_revamp_low_balance))
                holder.binding.tvInsufficientBalance2
                    .setText(holder.itemView.context.getString(R.string.topup_deduct))

            } else {
                holder.binding.llInsufficientBalance.visibility = View.GONE

            }
        } else if (itemObj.type == TYPE_OOREDOO_MOBILE_MONEY) {
            // There are three states. A non-empty downloadLink shows the unavailable panel.
            // Otherwise, an available balance shows the wallet and its balance. Otherwise, the
            // insufficient-balance panel is shown.
            if (itemObj.ooredooMoneyResponse.isBalanceAvalibleForCharge || itemObj.ooredooMoneyResponse.downloadLink.isNotEmpty()) {
                // The downloadLink check comes first, so it wins even when a chargeable balance is
                // also reported. The row loses its arrow and shows only the localized unavailable
                // and download texts.
                if (itemObj.ooredooMoneyResponse.downloadLink.isNotEmpty()) {
                    holder.binding.tvAccountNumber.visibility = View.GONE
                    holder.binding.llOthers.visibility = View.VISIBLE
                    holder.binding.imgGo.visibility = View.GONE
                    holder.binding.llBalance.visibility = View.GONE
                    holder.binding.llInsufficientBalance.visibility = View.GONE
                    holder.binding.llunavailable.visibility = View.VISIBLE
                    holder.binding.tvSubTitle.text =
                        Localization.getString("omm.unavailable", "");
                    holder.binding.tvmsg1.text =
                        Localization.getString("omm.insufficient.msg1", "");
                    holder.binding.tvDownload.text =
                        Localization.getString("omm.download", "")
                    holder.binding.tvmsg2.text =
                        Localization.getString("omm.insufficient.msg2", "");
                } else {
                    // Reuses the balance section to show the wallet id after a dash and the
                    // available amount, replacing whatever the item's own balance fields set
                    // earlier in this method.
                    holder.binding.llOthers.visibility = View.GONE
                    holder.binding.tvAccountNumber.visibility = View.VISIBLE
                    holder.binding.llBalance.visibility = View.VISIBLE
                    holder.binding.tvAccountNumber.text = " - " + itemObj.ooredooMoneyResponse.walletId
                    holder.binding.tvBalance.text =
                        Localization.getString("omm.avaialble.balance", "");
                    // The currency text goes before the amount in non-Arabic locales and after it,
                    // without a space, in Arabic.
                    holder.binding.tvDescription.text = if (!Localization.isArabic()) {
                        "- " + holder.itemView.context.getString(R.string.qr) + itemObj.ooredooMoneyResponse.avaliableBalance
                    } else {
                        "- " + itemObj.ooredooMoneyResponse.avaliableBalance + holder.itemView.context.getString(
                            R.string.qr_nospace
                        )
                    }
                }
            } else {
                // The wallet id stays visible next to an insufficient-balance title and amount,
                // formatted with the same locale rule as the available-balance case.
                holder.binding.llOthers.visibility = View.GONE
                holder.binding.imgGo.visibility = View.GONE
                holder.binding.tvAccountNumber.visibility = View.VISIBLE
                holder.binding.tvAccountNumber.text = " - " + itemObj.ooredooMoneyResponse.walletId
                holder.binding.llOmmInsufficientBalance.visibility = View.VISIBLE
                holder.binding.tvOmmInsufficientBalance
                    .setText(Localization.getString("omm.insufficient.title", "") + "  -  ")
                holder.binding.tvOmmInsufficientBalance2.text = if (!Localization.isArabic()) {
                    holder.itemView.context.getString(R.string.qr) + itemObj.ooredooMoneyResponse.avaliableBalance
                } else {
                    itemObj.ooredooMoneyResponse.avaliableBalance + holder.itemView.context.getString(
                        R.string.qr_nospace
                    )
                }
                // This colour change is undone on the next bind by the reset near the top of this
                // method.
                holder.binding.tvDescription.setTextColor(
                    holder.itemView.context.resources.getColor(
                        R.color.apple_watch_color_active
                    )
                )

                holder.binding.tvOmmInsufficientBalanceMsg.text =  Localization.getString("omm.insufficient.info", "");

            }

        } else {
            holder.binding.rvNumbers.visibility = View.GONE

        }
        // Any exception thrown while attaching the listener is caught and discarded, so binding
        // still completes for the row.
        try {
            createClickListener(holder.binding, itemObj)
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * The parameter named type is the whole payment item. Its type field chooses the branch, and
     * the item itself is passed to the listener.
     */
    fun createClickListener(binding: AdapterRechargePaymentBinding, type: TopUpPaymentTypes) {
        // Clears the listener left by the holder's previous item, so types with no branch below
        // stay unclickable.
        binding.root.setOnClickListener(null)
        if (type.type == TYPE_PAY_LATER_HALA_GO) {
            binding.root.setOnClickListener {
                listener.onPayLaterHalaGoClicked(type)
            }
        } else if (type.type == TYPE_CREDIT_CARD) {
            binding.root.setOnClickListener {
                listener.onCreditCardClicked(type)
            }
        } else if (type.type == TYPE_DEDUCT_HALA_BALANCE) {
            binding.root.setOnClickListener {
                // Both locale branches make the same balance decision. The Arabic branch also
                // catches and discards any exception it throws.
                if(Localization.isArabic()){
                    try{
                        val balance = type.balance
                        if (!isYourServiceNumber(selectedNumber)) {
                            listener.onDeductHalaBalanceClicked(type)
                        } else if (type.description != null && balance > 0.0 && balance >= type.price) {
                            listener.onDeductHalaBalanceClicked(type)
                        } else {
                            listener.onDeductHalaBalanceNotEnough()
                        }
                    }catch (e: Exception){
                        e.message
                    }
                }else{
                    val balance = type.balance
                    if (!isYourServiceNumber(selectedNumber)) {
                        listener.onDeductHalaBalanceClicked(type)
                    } else if (type.description != null && balance > 0.0 && balance >= type.price) {
                        listener.onDeductHalaBalanceClicked(type)
                    } else {
                        listener.onDeductHalaBalanceNotEnough()
                    }
                }
            }
        } else if (type.type == TYPE_ADD_TO_BILL) {
            binding.root.setOnClickListener {

                // For the subscriber's own number, any balance above 0.0 lets the tap proceed. For
                // example, 0.0 shows the message inline instead of calling the listener.
                if (Localization.isArabic()) {
                    if (!isYourServiceNumber(selectedNumber)) {
                        listener.onAddToBillClicked(type)
                    } else if (type.balance > 0.0) {
                        listener.onAddToBillClicked(type)
                    } else {
                        // The message is written straight into this row's views rather than going
                        // through the listener, so only the tapped row shows it.
                        binding.llInsufficientBalance.visibility = View.VISIBLE
                        binding.tvInsufficientBalance.setText(
                            binding.root.context
                                .getString(R.string.recharge_topup_payment_method)
                        )
                        binding.tvInsufficientBalance2
                            .setText(
                                binding.root.context
                                    .getString(R.string.topup_deduct)
                            )
                    }
                } else {
                    if (!isYourServiceNumber(selectedNumber)) {
                        listener.onAddToBillClicked(type)
                    } else if (type.balance > 0.0) {
                        listener.onAddToBillClicked(type)
                    } else {
                        binding.llInsufficientBalance.visibility = View.VISIBLE
                        binding.tvInsufficientBalance.setText(
                            binding.root.context
                                .getString(R.string.recharge_topup_payment_method)
                        )
                        binding.tvInsufficientBalance2
                            .setText(binding.root.context.getString(R.string.topup_deduct))
                    }
                }
            }
        } else if (type.type == TYPE_DEBIT_CARD) {
            binding.root.setOnClickListener {
                listener.onDebitCardClicked(type)
            }
        } else if (type.type == TYPE_GPAY) {
            binding.root.setOnClickListener {
                listener.onGooglePayClick(type)
            }
        } else if (type.type == TYPE_PAY_WITH_HALA_OR_SHAHRY) {
            binding.root.setOnClickListener {
                // The user from Utils.getUser takes precedence. getUserByMSISDN is used only when
                // getUser returns null, and a login prompt is shown when both are null.
                if (Utils.getUser() != null) {
                    val myServices = ArrayList<Service>()
                    for (account in Utils.getUser().accounts) {
                        if (!account.services.isNullOrEmpty()) {
                            val services =
                                account.services?.filter { service -> service.serviceNumber != selectedNumber }

                            services?.let {
                                for (service in services) {

                                    // The HALA5GRECHARGE category, compared without regard to
                                    // case, accepts a service if either its account or the service
                                    // is prepaid. Other categories accept a service with serviceId
                                    // "452" or a prepaid service.
                                    if (type.cardCategory
                                            .equals("HALA5GRECHARGE", true)
                                    ) {
                                        if (account.prepaid || service.prepaid) {
                                            myServices.add(service)
                                        }
                                    } else {
                                        if (service.serviceId != null) {
                                            if (service.serviceId == "452" || service.prepaid) {
                                                myServices.add(service)
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }


                    // An empty result shows the message inline and leaves numbers unchanged. A
                    // non-empty result is stored on the item for the nested list.
                    if (myServices.isEmpty()) {
                        binding.llInsufficientBalance.visibility = View.VISIBLE
                        binding.tvInsufficientBalance
                            .setText(binding.root.context.getString(R.string.send_gift_for_ur_self_message))
                        binding.tvInsufficientBalance2.setText("")
                    } else {
                        type.numbers = myServices
                    }
                } else if (Utils.getUserByMSISDN() != null) {

                    val myServices = ArrayList<Service>()
                    for (account in Utils.getUserByMSISDN().accounts) {
                        // Only each account's first service is considered; accounts with no
                        // services are skipped.
                        if (!account.services.isNullOrEmpty() && account.services[0].serviceNumber != selectedNumber) {
                            if (type.cardCategory
                                    .equals("HALA5GRECHARGE", true)
                            ) {
                                if (account.prepaid || account.services[0].prepaid) {
                                    myServices.add(account.services[0])
                                }
                            } else {
                                // Since && binds tighter than ||, a prepaid first service
                                // qualifies even if its serviceId is null.
                                if (account.services[0].serviceId != null && account.services[0].serviceId == "452" || account.services[0].prepaid) {
                                    myServices.add(account.services[0])
                                }

                            }
                        }
                    }


                    if (myServices.isEmpty()) {
                        binding.llInsufficientBalance.visibility = View.VISIBLE
                        binding.tvInsufficientBalance
                            .setText(binding.root.context.getString(R.string.send_gift_for_ur_self_message))
                        binding.tvInsufficientBalance2.setText("")
                    } else {
                        type.numbers = myServices
                    }

                } else {
                    // With no signed-in user, the second text line becomes a link that asks the
                    // listener to start login.
                    binding.llInsufficientBalance.visibility = View.VISIBLE
                    binding.tvInsufficientBalance.setText(
                        binding.root.context
                            .getString(R.string.login_topup_payment_method)
                    )
                    binding.tvInsufficientBalance2
                        .setText(binding.root.context.getString(R.string.topup_proceed_login))

                    binding.tvInsufficientBalance2.setOnClickListener {
                        listener.proceedToLoginClick()
                    }

                }
                // Runs in all three cases and rebinds every row, which is how a freshly filled
                // numbers list becomes the visible nested RecyclerView.
                notifyDataSetChanged()
            }
        } else if (type.type == TYPE_OOREDOO_MOBILE_MONEY) {
            binding.root.setOnClickListener {

                // Nothing happens unless result is exactly true. If downloadLink is non-empty and
                // a chargeable balance is also reported, both callbacks fire, in this order.
                if (type.ooredooMoneyResponse.result == true) {
                    if (type.ooredooMoneyResponse.downloadLink.isNotEmpty()) {
                        listener.nonOmmUser(type)

                    }
                    if (type.ooredooMoneyResponse.isBalanceAvalibleForCharge) {
                        listener.ommAvailableBalance(type)
                    }


                }
            }
        }
    }

    /**
     * descriptionColors keeps the inflated layout's original colour state list, so binding can
     * restore it after an override.
     */
    class RechargePaymentHolder(val binding: AdapterRechargePaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        val descriptionColors = binding.tvDescription.textColors
    }

    /**
     * Returns true when any service of the signed-in subscriber matches serviceNumer. Null
     * accounts and null services are skipped, and the result is false when no user is available.
     */
    private fun isYourServiceNumber(serviceNumer: String): Boolean {
        if (Utils.getUser() != null) {
            val subscriber = Utils.getUser()
            if (subscriber.accounts == null) return false


            for (account in subscriber.accounts) {
                if (account == null || account.services == null) continue

                for (service in account.services) {
                    // Leading and trailing characters up to a space are trimmed from the stored
                    // number only. serviceNumer is compared as given, so "5551" matches a stored "
                    // 5551 ".
                    if (service != null && service.serviceNumber != null && service.serviceNumber.trim { it <= ' ' } == serviceNumer) return true
                }
            }
        } else if (Utils.getUserByMSISDN() != null) {
            // Reached only when getUser returns null, and it scans the accounts in the same way as
            // the branch above.
            val subscriber2 = Utils.getUserByMSISDN()
            if (subscriber2.accounts == null) return false


            for (account in subscriber2.accounts) {
                if (account == null || account.services == null) continue

                for (service in account.services) {
                    if (service != null && service.serviceNumber != null && service.serviceNumber.trim { it <= ' ' } == serviceNumer) return true
                }
            }
        }
        return false
    }

    /**
     * The host implements these callbacks. This adapter calls them from row taps and also passes
     * the listener to EasyTransferNumbersAdapter for the nested number rows.
     */
    interface OnPaymentClickListener {
        fun ommAvailableBalance(type: TopUpPaymentTypes)
        fun ommInsufficientBalance(type: TopUpPaymentTypes)
        fun nonOmmUser(type: TopUpPaymentTypes)
        fun onTopUpClicked(type: TopUpPaymentTypes)
        fun onDeductHalaBalanceNotEnough()
        fun onPayLaterHalaGoClicked(type: TopUpPaymentTypes)
        fun onCreditCardClicked(type: TopUpPaymentTypes)
        fun onDeductHalaBalanceClicked(type: TopUpPaymentTypes)
        fun onAddToBillClicked(type: TopUpPaymentTypes)
        fun onDebitCardClicked(type: TopUpPaymentTypes)
        fun onGooglePayClick(type: TopUpPaymentTypes)
        fun onPayWithHalaOrShahryClicked(type: TopUpPaymentTypes)
        fun getNumberInfo(number: String, topUpPaymentTypes: TopUpPaymentTypes, selectedPosition: Int)
        fun proceedToLoginClick()

    }
}
