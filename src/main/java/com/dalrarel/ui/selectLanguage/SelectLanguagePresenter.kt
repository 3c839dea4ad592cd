/*
 * Presenter for SelectLanguageContract bound to its view's lifecycle; the view is cast to
 * LifecycleOwner, so a view that doesn't implement it makes construction throw.
 */
package com.dalrarel.ui.selectLanguage

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider

class SelectLanguagePresenter internal constructor(
    view: SelectLanguageContract.SelectLanguageView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<SelectLanguageContract.SelectLanguageView?>(view as LifecycleOwner),
    SelectLanguageContract.SelectLanguagePresenter
