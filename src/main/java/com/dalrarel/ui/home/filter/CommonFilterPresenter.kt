/*
 * Adds no behaviour of its own beyond holding the dependencies provider. It passes the view, cast
 * to LifecycleOwner, to LifecycleAwarePresenter, so the view must also implement LifecycleOwner
 * for construction to succeed.
 */
package com.dalrarel.ui.home.filter

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider

class CommonFilterPresenter(
    view: CommonFilterContract.CommonFilterView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<CommonFilterContract.CommonFilterView?>(view as LifecycleOwner),
    CommonFilterContract.CommonFilterPresenter {}
