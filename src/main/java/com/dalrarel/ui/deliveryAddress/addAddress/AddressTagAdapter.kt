/*
 * Renders address tags as rows styled by each model's isSelected flag; clicking an unselected tag
 * makes it the only selected one by mutating the models in the given list, then informs the
 * listener.
 */
package com.dalrarel.ui.deliveryAddress.addAddress

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.RowAddressTagBinding
import com.dalrarel.utility.setSafeOnClickListener

class AddressTagAdapter(
    val mContext: Context,
    val list: List<AddressTagModel>,
    val listener: OnItemClick<AddressTagModel>
) :
    RecyclerView.Adapter<AddressTagAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowAddressTagBinding =
            RowAddressTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    inner class ViewHolder(val mBinding: RowAddressTagBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int, tag: AddressTagModel) {

            // tagShowName is a string resource id, so it is resolved here rather than shown as a
            // number.
            mBinding.txtAddressTag.text = mContext.resources.getString(tag.tagShowName)
            if (tag.isSelected) {
                mBinding.txtAddressTag.setBackgroundResource(R.drawable.back_address_tag_select)
                mBinding.txtAddressTag
                    .setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.colorPrimary))
            } else {
                mBinding.txtAddressTag.setBackgroundResource(R.drawable.back_address_tag_unselect)
                mBinding.txtAddressTag
                    .setTextColor(ContextCompat.getColor(mBinding.root.context, R.color.hintTextGrey))
            }

            mBinding.txtAddressTag.setSafeOnClickListener {
                //set tag selection and notify adapter when tag is unselect
                if (!tag.isSelected) {
                    //select only the clicked tag
                    for (element in list.indices) {
                        // Every flag is rewritten, so exactly one tag stays selected; the position
                        // compared is the one captured when this row was bound.
                        list[element].isSelected = element == position
                    }
                    // A full refresh is needed because the previously selected row, wherever it
                    // is, must be rebound with the unselected style.
                    notifyDataSetChanged()
                }
                // The listener is called on every click, including a click on the tag already
                // selected, which changes no flags above.
                listener.onItemClick(position, tag)
            }

        }
    }
}
