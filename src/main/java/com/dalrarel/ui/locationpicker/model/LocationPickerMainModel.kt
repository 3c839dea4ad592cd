/*
 * Carries place-prediction results with a status and error message; every field has a default, so
 * absent values become empty strings, an empty list or empty formatting.
 */
package com.dalrarel.ui.locationpicker.model

data class LocationPickerMainModel(
    val status: String? = "",
    val error_message: String? = "",
    val predictions: List<LocationPickerPrediction> = emptyList()
) {
    data class LocationPickerPrediction(
        val description: String? = "",
        val place_id: String? = "",
        val reference: String? = "",
        val structured_formatting: StructuredFormatting? = StructuredFormatting()
    ) {
        data class StructuredFormatting(
            val main_text: String? = "",
            val secondary_text: String? = ""
        )
    }
}
