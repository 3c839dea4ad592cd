/*
 * Shows FAQ entries in a RecyclerView as rows whose answers expand or collapse on tap. Each row's
 * open state is kept in its FaqModel's isOpen flag, not in the view. A tap flips that flag and
 * asks the adapter to rebind the row, and bind then redraws the arrow and the answer from the
 * flag.
 */
package com.dalrarel.ui.faq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ItemFaqBinding
import com.dalrarel.ui.faq.model.FaqResponse
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class FaqAdapter(var mContext: Context, var list: List<FaqResponse.FaqModel>) :
    RecyclerView.Adapter<FaqAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (list[position] != null) {
            holder.bind(list[position], position)
        }
    }

    inner class ItemViewHolder(var mBinding: ItemFaqBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: FaqResponse.FaqModel, position: Int) {

            mBinding.tvItemFAQQuestion.text = checkStringValue(data.question, "")
            mBinding.tvItemFAQAnswer.text = checkStringValue(data.answer, "")
            // Both branches set rotation and visibility because holders are recycled, so a holder
            // that last showed an open item must be reset when it shows a closed one.
            if (data.isOpen) {
                // An open row turns the arrow a quarter turn, clockwise (90) under right-to-left
                // layout and counter-clockwise (-90) otherwise.
                mBinding.imageItemFAQ.rotation = if (AppUtils.appIsOnRTL()) 90f else -90f
                mBinding.tvItemFAQAnswer.visible()
            } else {
                mBinding.imageItemFAQ.rotation = 0f
                mBinding.tvItemFAQAnswer.gone()
            }


            mBinding.lvItemFaqMain.setSafeOnClickListener {
                // The state lives in the model, so it survives scrolling and rebinding.
                data.isOpen = !data.isOpen
                notifyItemChanged(position)
            }
        }

    }
}
