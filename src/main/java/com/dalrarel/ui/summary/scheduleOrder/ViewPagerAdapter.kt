/*
 * Backs a tabbed pager with pages and their tab titles held in two parallel lists, filled through
 * addFragment before the adapter is set; only the current page is resumed.
 */
package com.dalrarel.ui.summary.scheduleOrder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager of titled fragment pages, filled with addFragment before it is set on the pager.
 */
class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val listFragment = ArrayList<Fragment>()
    private val listTitle = ArrayList<String>()

    override fun getItem(position: Int): Fragment = listFragment[position]

    override fun getCount(): Int = listFragment.size

    override fun getPageTitle(position: Int): CharSequence = listTitle[position]

    /**
     * Adds to both lists together, so a page's fragment and its title keep the same index.
     */
    fun addFragment(fragment: Fragment, title: String) {
        listFragment.add(fragment)
        listTitle.add(title)
    }
}
