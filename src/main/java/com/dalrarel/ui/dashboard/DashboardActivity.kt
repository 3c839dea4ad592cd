/*
 * Runs the main tabbed screen, where five tabs either swap a fragment into the dashboard container
 * or, for the cart tab, open the cart page or a login screen. onCreate builds the tabs, shows the
 * home fragment and can jump to the orders tab. onResume reloads the stored cart and copies
 * settings values into AppUtils globals before it refreshes the cart badge. Back presses and
 * activity results call tabManage, which moves the tab highlight to match whichever fragment is
 * now shown, and the stSelectTab flag stops that programmatic selection from reloading the
 * fragment.
 */
package com.dalrarel.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ActivityDashboardBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.businessCategory.BusinessCategoryFragment
import com.dalrarel.ui.history.HistoryNewFragment
import com.dalrarel.ui.home.HomeFragment
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.profile.ProfileFragment
import com.dalrarel.ui.search.SearchFragment
import com.dalrarel.ui.searchSingleVendor.SearchSingleVendorFragment
import com.dalrarel.ui.singleVendor.MenuFragment
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.google.android.material.tabs.TabLayout
import org.apache.commons.text.StringEscapeUtils

class DashboardActivity : BaseActivity(), DashboardContract.DashboardView {
    /**
     * A non-empty value makes the next onTabSelected only swap the icon and skip the fragment
     * change. tabManage sets it, and either the listener or the end of tabManage clears it.
     */
    private var stSelectTab = ""

    private lateinit var mBinding: ActivityDashboardBinding
    private lateinit var presenter: DashboardContract.DashboardPresenter
    private lateinit var dependenciesProvider: DependenciesProvider


    /**
     * Filled from the intent extra "openTab". Any positive value selects tab 3 (orders), whatever
     * the number is.
     */
    private var openTab = 0
    /**
     * Indexed by each tab's tag, 0 to 4, so the order (home, search, cart, order, profile) must
     * match the tags set in instantiateDependencies. arrUnSelect follows the same order.
     */
    private var arrSelect = arrayOf(
        R.drawable.ic_tab_home_select, R.drawable.ic_tab_search_select,
        R.drawable.ic_tab_cart_select, R.drawable.ic_tab_order_select, R.drawable.ic_tab_profile_select
    )
    private var arrUnSelect = arrayOf(
        R.drawable.ic_tab_home_unselect, R.drawable.ic_tab_search_unselect,
        R.drawable.ic_tab_cart_unselected, R.drawable.ic_tab_order_unselect, R.drawable.ic_tab_profile_unselect
    )

    override fun onResume() {
        super.onResume()
        dependenciesProvider = DependenciesProvider.getInstance()
        dependenciesProvider.refreshLayout()
        // Restores the persisted cart restaurant and items from the stored strings under
        // "cart_restaurant" and "cart_items" into OrderCalculation, so other screens see the saved
        // cart after returning here.
        OrderCalculation.restaurantModel =
            convertStringToObject("cart_restaurant", RestaurantMainModel.RestaurantModel::class.java)
        OrderCalculation.listCartItems = convertStringToObject("cart_items")
        if (dependenciesProvider.getSettingModel() != null) {
            // Terminology comes from the first entry only. getOrNull(0) turns an empty or missing
            // list into null rather than throwing, and checkStringValue then receives "Driver" as
            // the fallback.
            AppUtils.stDriverName = checkStringValue(
                dependenciesProvider.getSettingModel()!!.terminology?.getOrNull(0)?.driver_name,
                "Driver"
            )
            AppUtils.stRestaurantName = checkStringValue(
                dependenciesProvider.getSettingModel()!!.terminology?.getOrNull(0)?.restaurant_name,
                "Restaurant"
            )
            AppUtils.stCountryName = checkStringValue(
                dependenciesProvider.getSettingModel()!!.terminology?.getOrNull(0)?.country_name,
                ""
            )
            // unescapeHtml3 turns HTML entities in the configured currency into plain characters
            // before the value is stored, with the string resource passed as the fallback.
            AppUtils.stCurrency = checkStringValue(
                StringEscapeUtils.unescapeHtml3(dependenciesProvider.getSettingModel()!!.currency),
                resources.getString(R.string.currency)
            )
            AppUtils.stCountryCode = checkStringValue(
                dependenciesProvider.getSettingModel()!!.country_code, resources.getString(
                    R.string.countryCode
                )
            )
            // A language already saved under "user_language" is read first. The settings
            // primary_language, or "es", is only passed as the default for that lookup.
            AppUtils.stLanguage = SharedPref.get(
                "user_language", checkStringValue(dependenciesProvider.getSettingModel()!!.primary_language, "es")
            )
        }

        changeTabCount()
    }

    /**
     * Reads the cart list fresh from storage instead of from OrderCalculation, and drives the
     * badge on tab 2 (cart). For example, 3 stored items show the number 3, and an empty list
     * hides the badge.
     */
    fun changeTabCount() {
        val listCartItems = convertStringToObject("cart_items")
        if (mBinding.tabDashboard.getTabAt(2) != null) {
            // getOrCreateBadge attaches a badge if the tab has none, so the null check below
            // passes on every call after this one.
            mBinding.tabDashboard.getTabAt(2)?.orCreateBadge
            if (mBinding.tabDashboard.getTabAt(2)?.badge != null) {
                if (listCartItems.size > 0) {
                    mBinding.tabDashboard.getTabAt(2)?.badge?.number = listCartItems.size
                    mBinding.tabDashboard.getTabAt(2)?.badge?.isVisible = true
                } else {
                    mBinding.tabDashboard.getTabAt(2)?.badge?.isVisible = false
                }
            }
        }
    }

    /**
     * Order matters here: the binding must exist before the tabs are built, and the listener must
     * be registered before tab 3 is selected so that the selection actually loads
     * HistoryNewFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        changeStatusBarColor()
        if (intent.hasExtra("openTab")) {
            openTab = intent.getIntExtra("openTab", 0)
        }

        instantiateDependencies()
        listeners()
        if (openTab > 0)
            // The selection goes through the listener. It loads the order history and switches the
            // home tab back to its unselected icon.
            mBinding.tabDashboard.getTabAt(3)!!.select()

        // The operational-time check runs only when checkStringValue reports
        // AppUtils.SCHEDULE_ORDER as not set.
        if (!checkStringValue(AppUtils.SCHEDULE_ORDER)) {
            AppUtils.checkOperationalTime(this, dependenciesProvider.getSettingModel())
        }
    }


    /**
     * Selection goes through the listener, so the matching page opens unless stSelectTab is set.
     * The !! throws for a position outside 0 to 4.
     */
    fun openTab(position: Int) {
        mBinding.tabDashboard.getTabAt(position)!!.select()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = DashboardPresenter(this, dependenciesProvider)
        presenter.callCuisinesData()
        openHomeFragment()
        // TabLayout selects the first tab added to an empty layout, but no listener is attached
        // yet. That is why this tab starts with the selected icon and the home fragment is opened
        // directly above.
        mBinding.tabDashboard.addTab(
            mBinding.tabDashboard.newTab().setTag(0)
                .setIcon(R.drawable.ic_tab_home_select).setText(resources.getString(R.string.tab_home))
        )

        mBinding.tabDashboard.addTab(
            mBinding.tabDashboard.newTab().setTag(1).setIcon(R.drawable.ic_tab_search_unselect)
                .setText(
                    resources.getString(
                        R.string.tab_search
                    )
                )
        )

        mBinding.tabDashboard.addTab(
            mBinding.tabDashboard.newTab().setTag(2).setIcon(R.drawable.ic_tab_cart_unselected)
                .setText(
                    resources.getString(
                        R.string.tab_cart
                    )
                )
        )

        mBinding.tabDashboard.addTab(
            mBinding.tabDashboard.newTab().setTag(3).setIcon(R.drawable.ic_tab_order_unselect)
                .setText(
                    resources.getString(
                        R.string.tab_order
                    )
                )
        )

        mBinding.tabDashboard.addTab(
            mBinding.tabDashboard.newTab().setTag(4).setIcon(R.drawable.ic_tab_profile_unselect)
                .setText(
                    resources.getString(
                        R.string.tab_profile
                    )
                )
        )
    }

    /**
     * Picks the home page from settings. If is_single_restaurant is "Yes" in any case,
     * MenuFragment is shown. Otherwise business_category_item is parsed as an integer: "3" gives
     * BusinessCategoryFragment, while "1" or a missing value ("0") gives HomeFragment. The
     * settings model must be non-null.
     */
    fun openHomeFragment() {
        if (checkStringValue(dependenciesProvider.getSettingModel()!!.is_single_restaurant, "No").equals("Yes", ignoreCase = true)) {
            replaceFragment(R.id.dashboardContainer, MenuFragment())
        } else {
            if (checkStringValue(
                    dependenciesProvider.getSettingModel()!!.business_category_item, "0"
                ).toInt() > 1
            )
                replaceFragment(R.id.dashboardContainer, BusinessCategoryFragment())
            else
                replaceFragment(R.id.dashboardContainer, HomeFragment())
        }
    }

    /**
     * Uses the same single-restaurant flag as openHomeFragment, so the search page matches the
     * kind of home page in use.
     */
    private fun openSearchPage() {
        if (checkStringValue(
                dependenciesProvider.getSettingModel()!!.is_single_restaurant, "No"
            ).equals("Yes", ignoreCase = true)
        ) {
            //Open Single Vendor Search Page
            replaceFragment(R.id.dashboardContainer, SearchSingleVendorFragment())
        } else {
            //Open Multi Vendor Search Page
            replaceFragment(R.id.dashboardContainer, SearchFragment())
        }
    }

    private fun listeners() {
        mBinding.tabDashboard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the tab's unselected icon through its tag, which is always the tab's
                // index in the icon arrays.
                tab!!.setIcon(arrUnSelect[tab.tag as Int])
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.setIcon(arrSelect[tab.tag as Int])
                // A programmatic selection from tabManage stops here after the icon update, so the
                // fragment already shown is not replaced.
                if (stSelectTab != "") {
                    stSelectTab = ""
                    return
                }
                when (tab.position) {
                    0 -> {
                        openHomeFragment()
                    }
                    1 -> {
                        openSearchPage()
                    }
                    2 -> {
                        // A guest is sent to login, and the result comes back as request 108. The
                        // cart tab stays selected while the container fragment remains unchanged.
                        if (dependenciesProvider.getUserDetails() == null) {
                            openLogin()
                        } else {
                            AppUtils.openCartPage(this@DashboardActivity)
                        }
                    }
                    3 -> {
                        replaceFragment(R.id.dashboardContainer, HistoryNewFragment())
                    }
                    4 -> {
                        replaceFragment(R.id.dashboardContainer, ProfileFragment())
                    }
                }
            }

            // Tapping the current tab again does nothing, so the page is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.dashboardContainer)
        // On any of the three home-type pages, back goes to doubleTapToExit instead of leaving at
        // once. Elsewhere the default back handling pops or finishes.
        if (fragment is HomeFragment || fragment is BusinessCategoryFragment || fragment is MenuFragment) {
            doubleTapToExit()
        } else {
            super.onBackPressed()
        }

        // Runs after either branch so the highlighted tab follows the fragment that back
        // navigation left in the container.
        tabManage()
    }

    /**
     * Maps the fragment in the container to its tab and selects that tab without reloading it. If
     * the fragment matches none of the listed types, no tab changes.
     */
    private fun tabManage() {
        val fragment = supportFragmentManager.findFragmentById(R.id.dashboardContainer)
        stSelectTab = "select"
        when {
            fragment is ProfileFragment -> {
                mBinding.tabDashboard.getTabAt(4)!!.select()
            }
            fragment is HistoryNewFragment -> {
                mBinding.tabDashboard.getTabAt(3)!!.select()
            }
            fragment is SearchFragment || fragment is SearchSingleVendorFragment -> {
                mBinding.tabDashboard.getTabAt(1)!!.select()
            }
            fragment is HomeFragment || fragment is BusinessCategoryFragment || fragment is MenuFragment -> {
                mBinding.tabDashboard.getTabAt(0)!!.select()
            }
        }
        // Cleared here as well, because select() on a tab that is already selected fires
        // onTabReselected rather than onTabSelected. The flag would then stay set and swallow the
        // user's next real tap.
        stSelectTab = ""
    }

    /**
     * The "FromProfile" extra and request code 108 let onActivityResult recognise a return from
     * this login and open the cart when it succeeds.
     */
    private fun openLogin() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("FromProfile", true)
        startActivityForResult(intent, 108, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.dashboardContainer)
        // When a fragment is shown, it receives the result first, and the tab bar is then
        // resynced unless a login from the cart tab succeeded, which opens the cart. Code 104
        // also refreshes the shared layout state.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
            if (requestCode == 104) {
                tabManage()
                dependenciesProvider.refreshLayout()
            } else if (requestCode == 108) {
                if (resultCode == Activity.RESULT_OK && mBinding.tabDashboard.selectedTabPosition == 2) {
                    dependenciesProvider.refreshLayout()
                    AppUtils.openCartPage(this)
                } else {
                    tabManage()
                }
            }
        } else {
            // With no fragment in the container, a successful login opens the cart and a cancelled
            // one resyncs the tabs. Every other request code is passed to the default handling.
            if (requestCode == 108) {
                if (resultCode == Activity.RESULT_OK) {
                    dependenciesProvider.refreshLayout()
                    AppUtils.openCartPage(this)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    tabManage()
                }
            } else
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
