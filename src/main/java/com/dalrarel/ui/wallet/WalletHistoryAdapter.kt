/*
 * Shows wallet transactions in a RecyclerView, one inflated row per entry. onCreateViewHolder
 * inflates the row binding and onBindViewHolder passes the model at that position to the holder.
 * The holder then fills in the id, date, title and a signed, coloured amount. The holder is an
 * inner class so that it can use the adapter's context for strings and colours.
 */
package com.dalrarel.ui.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.TimeUtils
import com.dalrarel.databinding.ItemWalletTransactionsBinding
import com.dalrarel.utility.checkStringValue

class WalletHistoryAdapter(
    var mContext: Context,
    var list: List<WalletHistoryResponse.WalletHistoryModel>
) : RecyclerView.Adapter<WalletHistoryAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemWalletTransactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ItemViewHolder(var mBinding: ItemWalletTransactionsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * A null entry writes nothing to the row.
         */
        fun bind(data: WalletHistoryResponse.WalletHistoryModel?) {
            if (data != null) {
                // The walletId format string receives the order id, or an empty string when
                // checkStringValue falls back.
                mBinding.tvItemWalletId.text =
                    mContext.resources.getString((R.string.walletId), checkStringValue(data.order_id,""))
                mBinding.tvItemWalletDate.text = TimeUtils.getWalletDate(data.order_date)
                // The order suffix is added only when checkStringValue(user_order_id, "0") gives
                // something other than "0". For example, name "Milk" with user order id "57" shows
                // "Milk (Order #57)".
                if(checkStringValue(data.user_order_id,"0") != "0"){
                    mBinding.tvItemWalletTitle.text = checkStringValue(data.name, "") + " (Order #" + checkStringValue(data.user_order_id, "") + ")"
                }else{
                    mBinding.tvItemWalletTitle.text = checkStringValue(data.name, "")
                }
                // Credits are shown in green with "+", everything else as a red debit
                if (data.type.equals("recharge",true)|| data.type.equals("refund",true) || data.type.equals("referral",true) || data.type.equals("cashback",true)
                ) {
                    // The type is matched ignoring case, so "Refund" counts as a credit. Any other
                    // type, including null or empty, goes to the debit branch.
                    mBinding.tvItemWalletPrice.text =
                        "+ ${AppUtils.getAmountWithCurrency(checkStringValue(data.amount, "0"))}"
                    mBinding.tvItemWalletPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.green
                        )
                    )
                } else {
                    mBinding.tvItemWalletPrice.text =
                        "- ${AppUtils.getAmountWithCurrency(checkStringValue(data.amount, "0"))}"
                    mBinding.tvItemWalletPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.textRed))
                }
            }
        }
    }
}
