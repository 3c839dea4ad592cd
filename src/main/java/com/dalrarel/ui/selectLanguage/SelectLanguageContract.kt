package com.dalrarel.ui.selectLanguage

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface SelectLanguageContract {

    /**
     * No calls beyond those inherited from BaseView and BasePresenter.
     */
    interface SelectLanguageView : BaseView<SelectLanguagePresenter> {
    }

    interface SelectLanguagePresenter : BasePresenter {
    }

}
