package com.dalrarel.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the item detail pages (layout item_custom_data) that shows one custom detail
 * text; the adapter sets it with setText.
 */
class ReadMoreTextViewSecond @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
