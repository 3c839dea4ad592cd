/*
 * Holds one support option: its shown title, action code and contact value.
 */
package com.dalrarel.ui.profile.support

data class SupportOptionsModel(val title : String,
                               val code : Int,            //0 - mobile phone, 1 - email, 2 - whatsappNumber
                               val supportData : String?)
