/*
 * Lets the user type a place query, waits for typing to pause, then asks the presenter for
 * predictions near the device's last known location. Tapping a prediction asks the presenter for
 * that place's details, which are handed back to the calling activity as its result. The presenter
 * reports back through the view methods below, which toggle the progress spinner, fill or empty
 * the result list, and deliver the chosen place. No search is sent until the last known location
 * has arrived.
 */
package com.dalrarel.ui.locationpicker

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OnLastLocationGet
import com.dalrarel.databinding.ActivityLocationPickerBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.locationpicker.model.LocationDataMainModel
import com.dalrarel.ui.locationpicker.model.LocationPickerMainModel
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.visible
import java.util.Timer
import java.util.TimerTask

class LocationPickerActivity : BaseActivity(), LocationPickerContract.LocationPickerView {

    private lateinit var mBinding: ActivityLocationPickerBinding
    private lateinit var mPresenter: LocationPickerContract.LocationPickerPresenter
    /**
     * Stays null until the last known location arrives, and while it is null the debounced search
     * never calls the presenter.
     */
    private var currentLoc: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this@LocationPickerActivity, R.layout.activity_location_picker)

        // The location arrives through a callback; a null location is ignored, so currentLoc keeps
        // its previous value.
        AppUtils.getLastKnowLocation(this@LocationPickerActivity, object : OnLastLocationGet {
            override fun onLocationGet(location: Location?) {
                if (location != null) {
                    // The assignment is posted to the main thread.
                    runOnUiThread {
                        currentLoc = location
                    }
                }
            }

        })

        initDependency()
        setListener()
    }


    /**
     * The presenter gets this activity as its view, so its results come back through
     * showLocationProgress, setSearchLocationData and onLocationDataGet.
     */
    private fun initDependency() {
        mPresenter = LocationPickerPresenter(this@LocationPickerActivity, DependenciesProvider.getInstance())
    }


    private fun setListener() {
        mBinding.tvSearchLocationCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // No result is set on this path, so the caller receives the default
                // RESULT_CANCELED.
                onBackPressed()
            }
        })

        mBinding.imgSearchLocationCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing the text fires the text watcher, which hides the cancel icon and the
                // list; the no-data label is hidden here because the watcher never touches it.
                mBinding.edSearchLocation.text?.clear()
                gone(mBinding.recyclerViewSearchLocation)
                gone(mBinding.tvSearchRestaurantItemsNoData)
            }
        })

        mBinding.edSearchLocation.addTextChangedListener(object : TextWatcher {

            private val DELAY = 2000L // 2 seconds in milliseconds

            // Replaced on every edit, because a cancelled Timer cannot schedule new tasks.
            private var timer: Timer = Timer()

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field rather than s; both hold the same text at this point.
                if (mBinding.edSearchLocation.text.isNullOrEmpty()) {
                    invisible(mBinding.imgSearchLocationCancel)
                    gone(mBinding.recyclerViewSearchLocation)
                } else
                    visible(mBinding.imgSearchLocationCancel)

            }

            // Debounce: each edit cancels the pending task and starts a new 2-second wait. For
            // example, edits at 0 s and 1.5 s produce one search at 3.5 s.
            override fun afterTextChanged(s: Editable?) {
                timer.cancel() // Cancel the previous timer if it's still running
                timer = Timer() // Create a new timer
                timer.schedule(object : TimerTask() {
                    // Runs on the Timer's background thread, not the main thread.
                    override fun run() {
                        // This method will be executed after 2 seconds if no typing occurs
                        if (currentLoc != null) {
                            // Checks the text again when the task fires, so text cleared during
                            // the wait sends no request.
                            if (mBinding.edSearchLocation.text?.isNotEmpty() == true) {
                                // Sends the trimmed query together with the key from the string
                                // resource and the current location.
                                mPresenter.getNearLocation(mBinding.edSearchLocation.text.toString().trim(), resources.getString(R.string.google_direction_key), currentLoc)
                            }
                        }
                    }
                }, DELAY)
            }

        })
    }

    /**
     * Posted to the main thread so it works from whichever thread calls it. The spinner takes the
     * cancel icon's place while a request runs.
     */
    override fun showLocationProgress() {
        runOnUiThread {
            visible(mBinding.progressSearchLocation)
            invisible(mBinding.imgSearchLocationCancel)
        }
    }

    override fun hideLocationProgress() {
        runOnUiThread {
            invisible(mBinding.progressSearchLocation)
            visible(mBinding.imgSearchLocationCancel)
        }
    }

    /**
     * An empty list shows the no-data label. A non-empty list gets a new adapter on each call,
     * which replaces the earlier results.
     */
    override fun setSearchLocationData(list: List<LocationPickerMainModel.LocationPickerPrediction>) {
        if (list.isEmpty()) {
            gone(mBinding.recyclerViewSearchLocation)
            visible(mBinding.tvSearchRestaurantItemsNoData)
        } else {
            visible(mBinding.recyclerViewSearchLocation)
            gone(mBinding.tvSearchRestaurantItemsNoData)
            mBinding.recyclerViewSearchLocation.layoutManager = LinearLayoutManager(this@LocationPickerActivity)
            mBinding.recyclerViewSearchLocation.adapter = LocationPickerAdapter(this@LocationPickerActivity, list, object : OnItemClick<LocationPickerMainModel.LocationPickerPrediction> {
                override fun onItemClick(position: Int, model: LocationPickerMainModel.LocationPickerPrediction) {
                    // Looks up the details of the tapped prediction; the answer arrives through
                    // onLocationDataGet.
                    mPresenter.getPlaceFromId(mBinding.recyclerViewSearchLocation.resources.getString(R.string.google_direction_key), model)
                }

            })
        }
    }

    /**
     * A null result leaves the picker open. A non-null result is returned under
     * "searchLocationData" with RESULT_OK, and the activity closes.
     */
    override fun onLocationDataGet(result: LocationDataMainModel.LocationDataResult?) {
        if (result != null) {
            val i = Intent()
            i.putExtra("searchLocationData", result)
            setResult(RESULT_OK, i)
            finish()
        }

    }

}
