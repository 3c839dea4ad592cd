/*
 * Shows a list of selectable app languages, saves the chosen language code and restarts at the
 * splash screen so the new language takes effect. onCreate binds the shared header and recycler
 * layout, builds the presenter from the dependency provider, then fills the header and the list.
 * The list must be built after the provider is set, because the language builders read its
 * settings model. The activity and its adapter share one list of SelectLanguageModel objects: the
 * adapter's click callback changes isSelect on those objects, and the Save button reads the same
 * flags back.
 */
package com.dalrarel.ui.selectLanguage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.CommonRecyclerviewHeaderBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.*

class SelectLanguageActivity : BaseActivity(), SelectLanguageContract.SelectLanguageView {

    // The adapter gets this same list by reference. It is reassigned once in initHeaderData,
    // before the adapter is created, so the click handler, the Save button and the adapter all
    // work on the same objects.
    private var listLanguage = ArrayList<SelectLanguageModel>()
    lateinit var mBinding: CommonRecyclerviewHeaderBinding

    private lateinit var mPresenter: SelectLanguageContract.SelectLanguagePresenter
    private lateinit var dependenciesProvider: DependenciesProvider

    private lateinit var adapterLanguage: SelectLanguageAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.common_recyclerview_header)

        changeStatusBarColor()
        // This must run before initHeaderData, because the language builders dereference
        // dependenciesProvider, a lateinit field that throws if it is read before it is set.
        initDependency()
        initHeaderData()
    }

    private fun initDependency() {
        dependenciesProvider = DependenciesProvider.getInstance()
        mPresenter = SelectLanguagePresenter(this, dependenciesProvider)
        // The common layout wraps the list in a swipe-refresh container; it is disabled here so
        // the list cannot be pulled to refresh.
        mBinding.swipeToRefreshCommon.isEnabled = false

    }

    private fun initHeaderData() {
        mBinding.headerCommonHistory.textViewTitle.text =
            resources.getString(R.string.select_language)

        mBinding.headerCommonHistory.imageViewBack.visible()
        mBinding.headerCommonHistory.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }

        mBinding.tvCommon.visible()
        mBinding.tvCommon.text = resources.getString(R.string.save)
        mBinding.tvCommon.setSafeOnClickListener {
            var stNewLanguage = ""

            // Each click clears every flag before setting one, so at most one row is flagged and
            // this loop yields that row's code. If several rows were flagged, the last one in the
            // list would win.
            listLanguage.forEach {
                if (it.isSelect) {
                    stNewLanguage = it.stLanguageCode
                }
            }

            // The code is stored under user_language, the key the list builders compare against to
            // mark the current row, and it is applied with setLanguage before the restart.
            SharedPref.save("user_language", stNewLanguage)
            setLanguage(stNewLanguage)

            startActivity<SplashActivity> {} // reload app for apply new language changes
        }


        listLanguage = ArrayList()

        // Both operands are string literals, so this condition is always true and getLanguage
        // builds the list.
        listLanguage = if ("zippy" != "talabnow") {
            getLanguage()
        } else {
            getLanguageTalabNow()
        }

        adapterLanguage =
            SelectLanguageAdapter(this, listLanguage, object : OnItemClick<SelectLanguageModel> {
                // model is one of listLanguage's own objects, so clearing all flags and then
                // setting this one leaves exactly one row selected. notifyDataSetChanged redraws
                // the check icon on every row.
                override fun onItemClick(position: Int, model: SelectLanguageModel) {
                    listLanguage.forEach {
                        it.isSelect = false
                    }

                    model.isSelect = true
                    adapterLanguage.notifyDataSetChanged()
                }

            })
        mBinding.recyclerViewCommon.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewCommon.adapter = adapterLanguage
    }

    // Builds the list from a primary language and an optional secondary one taken from the
    // settings model. The chain compares the literal es with each code, so only the Spanish branch
    // matches and Spanish is always the first row. Each row's isSelect is true when the stored
    // user_language equals that row's code, with es passed as the default value.
    private fun getLanguage() : ArrayList<SelectLanguageModel>{
        val listLanguage = ArrayList<SelectLanguageModel>()
        if ("es".equals("en", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "English", "en", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "en"
                )
            )
        } else if ("es".equals("ar", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "Arabic", "ar", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "ar"
                )
            )
        } else if ("es".equals("es", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "Spanish", "es", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "es"
                )
            )
        }
        else if ("es".equals("th", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "Thai", "th", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "th"
                )
            )
        }
        else if ("es".equals("hi", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "Hindi", "hi", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "hi"
                )
            )
        }

        // A secondary row is added only when the settings model exists, and its code is compared
        // case-insensitively. A code other than es, ar, en, th or hi adds no row. If the code is
        // es, Spanish appears twice, and both rows get the same isSelect value.
        if (dependenciesProvider.getSettingModel() != null) {
            val stLanguage: String =
                dependenciesProvider.getSettingModel()!!.secondary_language.checkStringValue("")
            if (stLanguage.equals("es", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "Spanish", "es", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "es"
                    )
                )
            } else if (stLanguage.equals("ar", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "Arabic", "ar", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "ar"
                    )
                )
            } else if (stLanguage.equals("en", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "English", "en", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "en"
                    )
                )
            }
            else if (stLanguage.equals("th", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "Thai", "th", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "th"
                    )
                )
            }
            else if (stLanguage.equals("hi", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "Hindi", "hi", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "hi"
                    )
                )
            }
        }

        return listLanguage
    }

    // Uses the same scheme, limited to English and Arabic. The primary chain compares es against
    // en and ar, and neither matches, so rows come only from the secondary language. The list is
    // empty when the settings model is null or names any other code.
    private fun getLanguageTalabNow() : ArrayList<SelectLanguageModel>{
        val listLanguage = ArrayList<SelectLanguageModel>()
        if ("es".equals("en", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "English", "en", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "en"
                )
            )
        } else if ("es".equals("ar", ignoreCase = true)) {
            listLanguage.add(
                SelectLanguageModel(
                    "Arabic", "ar", SharedPref.get(
                        "user_language",
                        "es"
                    ) == "ar"
                )
            )
        }
        if (dependenciesProvider.getSettingModel() != null) {
            val stLanguage: String =
                dependenciesProvider.getSettingModel()!!.secondary_language.checkStringValue("")
            if (stLanguage.equals("ar", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "Arabic", "ar", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "ar"
                    )
                )
            } else if (stLanguage.equals("en", ignoreCase = true)) {
                listLanguage.add(
                    SelectLanguageModel(
                        "English", "en", SharedPref.get(
                            "user_language",
                            "es"
                        ) == "en"
                    )
                )
            }
        }
        return listLanguage
    }
}
