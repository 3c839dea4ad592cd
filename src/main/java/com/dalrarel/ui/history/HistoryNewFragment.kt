/*
 * Builds a ViewPagerAdapter with two HistoryOrderListFragment pages, each given its index under
 * the argument position. It links the TabLayout to the pager so the tabs take the adapter's
 * titles. removeTabs hides one tab and moves the selection to the other one, but only while that
 * other tab is still visible.
 */
package com.dalrarel.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.databinding.FragmentOrderHistoryBinding
import com.dalrarel.ui.summary.scheduleOrder.ViewPagerAdapter

/**
 * The Orders tab: ongoing orders (tab 0) and past orders (tab 1), each a HistoryOrderListFragment.
 * A tab whose list comes back empty is hidden by removeTabs, and the other one shown.
 */
class HistoryNewFragment : BaseFragment() {
    private lateinit var mBinding: FragmentOrderHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager is used because the pages live inside this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager)
        listOf(R.string.ongoing, R.string.past).forEachIndexed { position, title ->
            adapter.addFragment(HistoryOrderListFragment().apply {
                arguments = Bundle().apply { putInt("position", position) }
            }, getString(title))
        }
        mBinding.viewPagerOrderHistory.adapter = adapter
        mBinding.tabOrderHistory.setupWithViewPager(mBinding.viewPagerOrderHistory)
    }

    fun removeTabs(position: Int) {
        // An index other than 0 or 1 finds no tab, so the call returns without change.
        val tab = mBinding.tabOrderHistory.getTabAt(position) ?: return
        val other = mBinding.tabOrderHistory.getTabAt(1 - position) ?: return
        // Keeps at least one tab: after removeTabs(0), a call to removeTabs(1) finds tab 0 gone
        // and leaves tab 1 shown.
        if (other.view.visibility == View.GONE) return
        tab.view.visibility = View.GONE
        if (tab.isSelected) other.select()
    }
}
