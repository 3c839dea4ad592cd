/*
 * Holds one selectable order type: its title, a selection flag and a value.
 */
package com.dalrarel.ui.home.model

data class DashboardOrderTypeModel(
    var stTitle: String = "",
    var isSelect: Boolean = false,
    var setValue: String)
