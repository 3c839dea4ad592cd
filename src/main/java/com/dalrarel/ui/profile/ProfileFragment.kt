/*
 * Sets up the profile tab's actions in onViewCreated and refreshes the name, e-mail and logout
 * button in onResume, so changes made on other pages show on return. Account pages go through
 * openForUser, which sends a guest to SplashActivity instead. Content pages go through addPage,
 * which hides any row without a usable URL, and extra pages from the settings model are added as
 * rows at runtime. Logout goes through the presenter and ends in onLogout, which clears stored
 * data and restarts at the splash screen.
 */
package com.dalrarel.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.databinding.FragmentProfileBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.changePassword.ChangePasswordActivity
import com.dalrarel.ui.deliveryAddress.DeliveryAddressActivity
import com.dalrarel.ui.editProfile.EditProfileActivity
import com.dalrarel.ui.faq.FaqActivity
import com.dalrarel.ui.profile.support.SupportBottomSheet
import com.dalrarel.ui.selectLanguage.SelectLanguageActivity
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.ui.wallet.WalletHistoryActivity
import com.dalrarel.ui.webView.WebViewActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * The Profile tab: the user's name and e-mail and the account pages (addresses, profile, password,
 * wallet, language, FAQ, support, the settings' content pages) and log out. A guest is sent to the
 * login options for the pages that need an account.
 */
class ProfileFragment : BaseFragment(), ProfileContract.ProfileView {
    private lateinit var mBinding: FragmentProfileBinding
    private lateinit var presenter: ProfileContract.ProfilePresenter
    /**
     * Set in onViewCreated and used again in onResume and openForUser, so both rely on
     * onViewCreated having run first.
     */
    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = ProfilePresenter(this, dependenciesProvider)
        // Only edit-profile uses request code 108. The other pages pass -1, so Android returns no
        // result for them.
        mBinding.tvProfileEditProfile.setSafeOnClickListener { openForUser(EditProfileActivity::class.java, 108) }
        mBinding.tvProfileAddress.setSafeOnClickListener { openForUser(DeliveryAddressActivity::class.java, -1) }
        mBinding.tvProfileChangePassword.setSafeOnClickListener { openForUser(ChangePasswordActivity::class.java, -1) }
        mBinding.tvProfileWallet.setSafeOnClickListener { openForUser(WalletHistoryActivity::class.java, -1) }
        mBinding.tvProfileLanguage.setSafeOnClickListener { startActivity(Intent(activity, SelectLanguageActivity::class.java)) }
        mBinding.tvProfileFaq.setSafeOnClickListener { startActivity(Intent(activity, FaqActivity::class.java)) }
        mBinding.tvProfileSupport.setSafeOnClickListener {
            SupportBottomSheet(object : SupportBottomSheet.OnCancelListener {
                // Closing the support sheet does nothing here.
                override fun onCancel(position: Int) {}
            }).show(childFragmentManager, "support")
        }
        // settings may be null. In that case addPage hides the three fixed rows and no extra rows
        // are added.
        val settings = dependenciesProvider.getSettingModel()
        addPage(mBinding.tvProfileTerms, getString(R.string.terms_and_conditions), settings?.setting_terms_url)
        // Privacy and help take their web-page titles from their own row text, while terms uses
        // the string resource.
        addPage(mBinding.tvProfilePrivacy, mBinding.tvProfilePrivacy.text.toString(), settings?.setting_privacy_policy_url)
        addPage(mBinding.tvProfileHelp, mBinding.tvProfileHelp.text.toString(), settings?.setting_help_url)
        settings?.setting_pages_data?.forEach { page ->
            val row = layoutInflater.inflate(R.layout.item_time_slot, mBinding.linearProfilePages, false) as ViewGroup
            val text = row.findViewById<AppCompatTextView>(R.id.tvItemTimeSlotTitle)
            text.text = checkStringValue(page.pageTitle, "")
            addPage(row, text.text.toString(), page.pageUrl)
            mBinding.linearProfilePages.addView(row)
        }
        mBinding.tvProfileLogout.setSafeOnClickListener { presenter.logOut(requireContext()) }
    }

    override fun onResume() {
        super.onResume()
        val user = dependenciesProvider.getUserDetails()
        // No stored user means a guest: a prompt to finish the profile replaces the name, and the
        // e-mail and logout are hidden.
        if (user == null) {
            mBinding.tvProfileName.text = getString(R.string.finish_your_profile)
            mBinding.tvProfileEmail.gone()
            mBinding.tvProfileLogout.gone()
        } else {
            // First and last name are joined with a space and trimmed, so a null last name gives
            // just the first name with no trailing space.
            mBinding.tvProfileName.text = "${checkStringValue(user.user_name, "")} ${checkStringValue(user.last_name, "")}".trim()
            mBinding.tvProfileEmail.text = checkStringValue(user.user_email, "")
            mBinding.tvProfileEmail.visible()
            mBinding.tvProfileLogout.visible()
        }
    }

    private fun addPage(row: View, title: String, url: String?) {
        // A row whose URL fails checkStringValue is hidden and gets no click handler.
        if (!checkStringValue(url)) {
            row.gone()
            return
        }
        row.setSafeOnClickListener {
            startActivity(Intent(activity, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url))
        }
    }

    private fun openForUser(page: Class<*>, requestCode: Int) {
        if (dependenciesProvider.getUserDetails() == null) {
            // This is started from the host activity with code 108, so the result goes to that
            // activity's onActivityResult, not to this fragment.
            requireActivity().startActivityForResult(Intent(activity, SplashActivity::class.java).putExtra("FromProfile", true), 108)
        } else {
            // This is started from the fragment, so its result comes back to this fragment.
            startActivityForResult(Intent(activity, page), requestCode)
        }
    }

    override fun onLogout() {
        // Clears all stored preferences and asks the provider to refresh. It then relaunches the
        // splash screen with NEW_TASK and CLEAR_TASK, which discards the back stack that holds
        // this tab.
        SharedPref.clearAll()
        dependenciesProvider.refreshLayout()
        startActivity(Intent(activity, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
