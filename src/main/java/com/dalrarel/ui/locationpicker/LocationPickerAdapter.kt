/*
 * Shows each place prediction as a row with a name line and an address line, and passes taps to
 * the supplied listener along with the row position and the prediction. The list is fixed when the
 * adapter is built, so new results need a new adapter, and the activity creates one for every
 * result set.
 */
package com.dalrarel.ui.locationpicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemSerachLocationBinding
import com.dalrarel.ui.locationpicker.model.LocationPickerMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class LocationPickerAdapter(
    val mContext: Context, val list: List<LocationPickerMainModel.LocationPickerPrediction>,
    val listener: OnItemClick<LocationPickerMainModel.LocationPickerPrediction>
) : RecyclerView.Adapter<LocationPickerAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemSerachLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Binds the row at this position to the matching list entry.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(position, list[position])

    override fun getItemCount(): Int = list.size

    inner class ItemViewHolder(val view: ItemSerachLocationBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(position: Int, data: LocationPickerMainModel.LocationPickerPrediction) {


            // The safe call gives null when structured_formatting is absent. That null goes to
            // checkStringValue together with the fallback argument.
            view.tvLocationName.text = checkStringValue(data.structured_formatting?.main_text, "")
            view.tvLocationAddress.text = checkStringValue(data.structured_formatting?.secondary_text, "")

            // The position is captured when the row is bound and is passed with the prediction
            // when the row's container is tapped.
            setSafeOnClickListener(view.constraintLocation) {
                listener.onItemClick(position, data)
            }


        }
    }

}
