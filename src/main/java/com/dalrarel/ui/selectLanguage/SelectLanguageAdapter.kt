/*
 * Renders each SelectLanguageModel as a row with its title and a checked or unchecked circle icon,
 * and passes row taps to the OnItemClick callback. The adapter keeps no selection state of its
 * own; it only reflects the isSelect flags on the list it was given. The caller must change those
 * flags and then notify the adapter so the rows are redrawn.
 */
package com.dalrarel.ui.selectLanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemLanguageBinding
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class SelectLanguageAdapter(
    var mContext: Context,
    var list: List<SelectLanguageModel>,
    var listener: OnItemClick<SelectLanguageModel>
) : RecyclerView.Adapter<SelectLanguageAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemLanguageBinding =
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = list[position]
        holder.bind(data, position)
    }

    inner class ItemViewHolder(var mBinding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * position is captured when the row is bound. It stays in step with the list because the
         * caller rebinds every row with notifyDataSetChanged after each selection.
         */
        fun bind(data: SelectLanguageModel, position: Int) {

            mBinding.tvItemLanguageTitle.text = data.stTitle.checkStringValue("")

            // The icon is set in both branches because recycled holders keep the drawable from the
            // item they showed before.
            if (data.isSelect) {
                mBinding.imageItemLanguageSelect.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_checked_circle
                    )
                )
            } else {
                mBinding.imageItemLanguageSelect.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_unchecked_circle
                    )
                )
            }

            // The callback receives this row's own model object, so the caller can change its
            // isSelect flag directly.
            mBinding.linearItemLanguage.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }
}
