/*
 * Presenter for the image screen; it keeps the view and the dependencies provider but adds no
 * behaviour.
 */
package com.dalrarel.ui.itemImages

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider

class ItemImagesPresenter(
    view: ItemImagesContract.ItemImagesView,
    var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<ItemImagesContract.ItemImagesView>(view), ItemImagesContract.ItemImagesPresenter {


}
