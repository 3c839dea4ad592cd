package com.dalrarel.ui.payment

/**
 * One cart line as sent with a placed order (the list goes as JSON in
 * `restaurant_item_details`): quantity and the amount for that quantity with its customisation,
 * multiple_selection the ids of the chosen customisation options.
 */
data class PaymentItemDetail(
    var item_id: String = "",
    var quantity: String = "",
    var amount: String = "",
    var is_bravges: String = "",
    var single_selection: String = "",
    var multiple_selection: String = ""
)
