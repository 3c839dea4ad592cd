/*
 * Declares the calls of the FAQ screen: getFAQ asks the presenter for entries, which come back
 * through setFAQ with the list or through noData.
 */
package com.dalrarel.ui.faq

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.faq.model.FaqResponse

/**
 * Contract between the screen and its presenter.
 */
interface FaqContract {

    interface FaqView : BaseView<FaqPresenter> {
        fun setFAQ(list: List<FaqResponse.FaqModel>)
        fun noData()
    }

    interface FaqPresenter : BasePresenter {
        fun getFAQ()
    }

}
