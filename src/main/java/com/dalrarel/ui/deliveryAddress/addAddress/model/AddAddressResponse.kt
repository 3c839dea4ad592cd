/*
 * Holds the reply to an add-address request, with a status code, a message and an optional nested
 * address record; every field has a default, so the type can be built with no arguments.
 */
package com.dalrarel.ui.deliveryAddress.addAddress.model

data class AddAddressResponse (
        var code : Int = 0,
        var msg : String = "",
        var Result: ResultModel? = ResultModel()
) {
        /**
         * Every address value, including coordinates and the primary flag, is a nullable string
         * rather than a number or boolean.
         */
        data class ResultModel(
                var shiping_id: String? = "",
                var user_id:String? = "",
                var address:String? = "",
                var adress_clarification:String? = "",
                var house_name:String? = "",
                var flat_no:String? = "",
                var landmark:String? = "",
                var zip_code:String? = "",
                var latitude:String? = "",
                var longitude:String? = "",
                var is_primary_address:String? = ""
        )

}
