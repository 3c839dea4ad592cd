/*
 * Pairs a start date string with a list of date strings.
 */
package com.dalrarel.ui.restaurantInfo.model

data class TimeModel(var stDate: String, var listDate: List<String>)
