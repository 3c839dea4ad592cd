/*
 * Holds one selectable entry with mutable title, language code and selected flag.
 */
package com.dalrarel.ui.selectLanguage

data class SelectLanguageModel(
    var stTitle: String= "",
    var stLanguageCode: String= "",
    var isSelect: Boolean= false
)
