/*
 * Shows delivery addresses as RecyclerView rows, with one inflated item binding per row.
 * onBindViewHolder hands the list entry and its position to the holder. The holder fills in the
 * type label and the address text, and reports taps back through DeliveryAddressClick with an
 * action string.
 */
package com.dalrarel.ui.deliveryAddress

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.databinding.ItemDeliveryAddressBinding
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel.DeliveryAddressResult
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * deleteHide is read on every bind, so one value shows or hides the delete icon on all rows
 * together.
 */
class DeliveryAddressAdapter(var mContext: Context,var list: ArrayList<DeliveryAddressResult>, val listener: DeliveryAddressClick, var deleteHide: Boolean) : RecyclerView.Adapter<DeliveryAddressAdapter.ItemViewHolder>() {
    interface DeliveryAddressClick {
        /**
         * The action is "edit" for a tap on the row body and "delete" for a tap on the delete
         * icon, so implementers branch on this string.
         */
        fun onDeliveryAddressClick(position: Int, data: DeliveryAddressResult, action: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding = ItemDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position],position)
    }

    inner class ItemViewHolder(var mBinding: ItemDeliveryAddressBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: DeliveryAddressResult?, position: Int) {
            data?.let {
                with(mBinding) {
                    // Only the exact values "Home" and "Office" get their own labels; any other
                    // value falls through to the "other" string.
                    txtAddressType.text =
                        when (data.adress_clarification.checkStringValue("")) {
                            "Home" -> mContext.resources.getString(R.string.home_address)
                            "Office" -> mContext.resources.getString(R.string.office)
                            else -> mContext.resources.getString(R.string.other)
                        }

                    // The text takes the form "flat, house, address". The flat part and its
                    // following ", " are left out when flat_no.checkStringValue() is false.
                    txtAddress.text =
                        "${if(data.flat_no.checkStringValue())
                            data.flat_no.checkStringValue("") + ", " else ""
                            }${data.house_name.checkStringValue("")}, ${data.shiping_address.checkStringValue("")}"


                    if (deleteHide) {
                        imgAddressDelete.gone()
                    } else {
                        imgAddressDelete.visible()
                    }
                    // position is captured when the row is bound and passed back unchanged with
                    // the clicked item.
                    constraintAddress.setSafeOnClickListener { listener.onDeliveryAddressClick(position,data, "edit") }
                    imgAddressDelete.setSafeOnClickListener { listener.onDeliveryAddressClick(position, data, "delete") }
                }
            }
        }


    }
}
