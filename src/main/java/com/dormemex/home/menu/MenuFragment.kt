/*
 * Builds the side-menu screen and picks one of two layouts from the view model's login flag.
 * Signed-in users get a horizontal shortcut row and the full vertical list. Guests get
 * login/register buttons and a shorter list. onViewCreated attaches both RecyclerViews before
 * handleMenu swaps data into their adapters. Adapter click callbacks dispatch on MenuItemType to
 * navigation, activities, confirmation dialogs or view-model requests, and request outcomes return
 * through shared flows observed in setupObservables. A language change goes through a picker
 * destination whose fragment result stores the new code and restarts the activity.
 */
package com.dormemex.home.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.chatfeature.ChatActivity
import com.dormemex.dialogs_utils.DeleteAccountDialog
import com.dormemex.dialogs_utils.LogoutDialog
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentMenuBinding
import com.dormemex.home.menu.adapter.MenuHorizAdapter
import com.dormemex.home.menu.adapter.MenuItemAdapter
import com.dormemex.home.menu.contact_us.ContactUsActivity
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.resources_utils.MenuItemModel
import com.dormemex.resources_utils.MenuItemType
import com.dormemex.utils.IntentUtils
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.restartApp
import com.dormemex.utils.extention.show

class MenuFragment : BaseFragment(R.layout.fragment_menu) {

    private val binding: FragmentMenuBinding by FragmentViewBindingDelegate(FragmentMenuBinding::class.java, this)


    private val viewModel: MenuViewModel by viewModels()
    /**
     * The language code is read once, when setupRecVertical first touches this lazy adapter. Later
     * changes are not pushed into it; changeLang restarts the activity instead.
     */
    private val adapter: MenuItemAdapter by lazy {
        MenuItemAdapter(viewModel.getLanguage())
    }
    private var language: String = ""
    private val horizAdapter: MenuHorizAdapter by lazy {
        MenuHorizAdapter()
    }
    /**
     * The logged-in vertical list, shown in this order. LANGUAGE has no branch in onClickItem, so
     * picking a language relies on the adapter's separate onClickItemLang callback.
     */
    private val getMenuLogged: List<MenuItemModel> = listOf(
        MenuItemModel(R.drawable.ic_faq, R.string.faqs, MenuItemType.FAQS),
        MenuItemModel(R.drawable.ic_language, R.string.join_as_trainer, MenuItemType.JOIN_AS_TRAINER),
        MenuItemModel(R.drawable.ic_language, R.string.join_as_marketer, MenuItemType.JOIN_AS_MARKETER),
        MenuItemModel(R.drawable.ic_language, R.string.language, MenuItemType.LANGUAGE),
        MenuItemModel(R.drawable.ic_contact_us, R.string.contact_us, MenuItemType.CONTACT_US),
        MenuItemModel(R.drawable.ic_about_app, R.string.about_us, MenuItemType.ABOUT),
        MenuItemModel(R.drawable.ic_message, R.string.privacy_policy, MenuItemType.PRIVACY),
        MenuItemModel(R.drawable.ic_message, R.string.purchase_records, MenuItemType.PURCHASES),

        MenuItemModel(R.drawable.ic_share_app, R.string.share_app, MenuItemType.SHARE_APP),

        MenuItemModel(R.drawable.logout_ic, R.string.logout, MenuItemType.LOGOUT),
    )

    /**
     * The guest list has no logout, purchases or join entries and uses a different order, so
     * guests never reach those onClickItem branches from this list.
     */
    private val guestMenuList: List<MenuItemModel> = listOf(
        MenuItemModel(R.drawable.ic_language, R.string.language, MenuItemType.LANGUAGE),
        MenuItemModel(R.drawable.ic_contact_us, R.string.contact_us, MenuItemType.CONTACT_US),
        MenuItemModel(R.drawable.ic_about_app, R.string.about_us, MenuItemType.ABOUT),
        MenuItemModel(R.drawable.ic_message, R.string.privacy_policy, MenuItemType.PRIVACY),
        MenuItemModel(R.drawable.ic_faq, R.string.faqs, MenuItemType.FAQS),
        MenuItemModel(R.drawable.ic_share_app, R.string.share_app, MenuItemType.SHARE_APP),

        )

    /**
     * The shortcut row is only filled in handleLoggedInMenu, and each of its four types has a
     * branch in onClickHorizItem.
     */
    private val horizMenuList: MutableList<MenuItemModel> = mutableListOf(

        MenuItemModel(R.drawable.messages_ic, R.string.my_messages, MenuItemType.MESSAGES),

        MenuItemModel(R.drawable.note_ic, R.string.my_orders, MenuItemType.MY_ORDERS),

        MenuItemModel(R.drawable.wallet_ic, R.string.wallet, MenuItemType.WALLET),
        MenuItemModel(R.drawable.user_ic, R.string.my_profile, MenuItemType.ACCOUNT),


        )

    /**
     * Both RecyclerViews get their layout manager and adapter before handleMenu swaps data in.
     * setupActions also runs before any click can happen, so the adapter callbacks are already set
     * when items appear.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecVertical()
        setupRecHoriz()
        setupActions()
        handleMenu()
        getAppLanguage()
        setupLangCallBack()
        setupObservables()
    }

    private fun setupObservables() {


        // A successful logout emission sends the user back to the splash destination.
        handleSharedFlow(viewModel.userFlow, successBlock = {
            handleLogout()
        })

        handleSharedFlow(viewModel.joinMarketerFlow, successBlock = {
            showSuccessMsg(getString(R.string.msg_join_marketer))

        })
        // The success payload is cast to String and opened as a URL, so the instructor request is
        // expected to answer with a link.
        handleSharedFlow(viewModel.joinInstructorFlow, successBlock = {
            IntentUtils.openUrl(requireContext(), it as String)

        })


    }


    /**
     * Navigates by deep-link URI rather than destination id. The URI is non-null here because the
     * request was built from one.
     */
    private fun handleLogout() {
        val request = NavDeepLinkRequest.Builder
            .fromUri("android-app://example.google.app/splash_fragment".toUri())
            .build()
        findNavController().navigate(request.uri!!)
    }

    private fun handleMenu() {
        // A when on a Boolean, so exactly one of the two layouts is applied per view creation.
        when (viewModel.isUserLogin) {
            true -> handleLoggedInMenu()
            false -> handleAnonymousMenu()
        }
    }

    private fun setupRecVertical() {

        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMenu.adapter = adapter

    }

    private fun setupRecHoriz() {
        binding.rvHorizMenu.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvHorizMenu.adapter = horizAdapter
    }


    /**
     * The registration buttons are hidden and the gate view stays hidden in both branches. Both
     * adapters then receive their logged-in lists.
     */
    private fun handleLoggedInMenu() {
        showHorizentalMenu()
        hideButtonsRegister()
        binding.constraintGate.hide()

        adapter.swapData(getMenuLogged)
        horizAdapter.swapData(horizMenuList)
    }

    private fun hideHorizentalMenu() {
        binding.horizMenu.hide()
        binding.tvTitle.show()
    }

    private fun showButtonsRegister() {
        binding.actionBtns.show()
    }

    private fun showHorizentalMenu() {
        binding.horizMenu.show()
        binding.tvTitle.hide()
    }

    private fun hideButtonsRegister() {
        binding.actionBtns.hide()
    }

    private fun handleAnonymousMenu() {
        hideHorizentalMenu()
        showButtonsRegister()
        binding.constraintGate.hide()

        // Guests have no name, so the welcome template is filled with an empty string.
        binding.tvHi.text = String.format(getString(R.string.welcome), "")
        adapter.swapData(guestMenuList)
    }

    private fun setupActions() {
        binding.btnLogin.setOnClickListener {
            val request = NavDeepLinkRequest.Builder
                .fromUri("android-app://example.google.app/login_fragment".toUri())
                .build()
            findNavController().navigate(request.uri!!)
        }

        binding.btnRegister.setOnClickListener {
            val request = NavDeepLinkRequest.Builder
                .fromUri("android-app://example.google.app/register_fragment".toUri())
                .build()
            findNavController().navigate(request.uri!!)
        }

        // Method references bind the adapters' callbacks to this fragment instance, so they must
        // be set on the same lazily created adapters that the RecyclerViews hold.
        adapter.onClickItem = this::onClickItem
        adapter.onClickItemLang = this::onClickItemLang
        horizAdapter.onClickItem = this::onClickHorizItem
    }


    fun onClickItemLang(menuItemModel: MenuItemModel) {
        // The picker receives the current code under "current-lang-code". It is expected to answer
        // through the "lang-call-back" result read in setupLangCallBack.
        findNavController().navigate(R.id.changeLanguagePicker, bundleOf("current-lang-code" to viewModel.getLanguage()))
    }

    private fun setupLangCallBack() {
        // If the returned bundle has no "lang-code" string, the result is ignored and no restart
        // happens.
        setFragmentResultListener("lang-call-back") { _, bundle ->
            val result = bundle.getString("lang-code")
            result?.let {
                changeLang(it)
            }
        }
    }

    private fun getAppLanguage() {
        language = viewModel.getLanguage()
    }

    /**
     * The new language is saved before the restart so the recreated activity starts with it.
     * Reversing the order would restart with the old language.
     */
    private fun changeLang(lang: String) {
        viewModel.changeLanguage(lang)
        requireActivity().restartApp()

    }



    /**
     * Handles the horizontal row. Orders opens a deep link to the utility orders screen, messages
     * opens a separate chat activity, and any type not listed does nothing.
     */
    fun onClickHorizItem(menuItemModel: MenuItemModel, pos: Int) {
        when (menuItemModel.menuItemType) {
            MenuItemType.WALLET -> {
                findNavController().navigate(R.id.action_global_WalletFragment)
            }
            MenuItemType.MESSAGES -> {
                startActivity(Intent(requireContext(), ChatActivity::class.java))
            }
            MenuItemType.MY_ORDERS -> {
                findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri("android-app://example.google.app/ordersFragment/utility".toUri())
                        .build()
                )
            }
            MenuItemType.ACCOUNT -> {
                navigateToProfile()
            }
            else -> {}
        }
    }

    /**
     * Central dispatcher for vertical-list taps. Each MenuItemType maps to one helper, and types
     * without a branch, such as LANGUAGE, fall into the empty else.
     */
    fun onClickItem(menuItemModel: MenuItemModel) {
        when (menuItemModel.menuItemType) {
            MenuItemType.CONTACT_US -> {
                startActivity(Intent(requireContext(), ContactUsActivity::class.java))
            }

            MenuItemType.CHANGE_PASS -> {
                navigateToPass()
            }
            MenuItemType.BRANCHES -> {

                navigateToBranches()
            }

            MenuItemType.SHARE_APP -> {

                // Uses the nullable context so a tap arriving while the fragment is detached
                // shares nothing instead of throwing. The app's own package name is passed as the
                // thing to share.
                context?.let {
                    IntentUtils.shareApp(it, it.packageName)
                }
            }

            // ABOUT, TERMS and PRIVACY all open the same pages destination and differ only by the
            // Bundle_Keys value passed.
            MenuItemType.ABOUT -> {

                navigateToPages(Bundle_Keys.WHO_WE)
            }
            MenuItemType.CURRENCY -> {

                openPopupCurrency()
            }
            MenuItemType.TERMS -> {

                navigateToPages(Bundle_Keys.TERMS)
            }
            MenuItemType.PRIVACY -> {

                navigateToPages(Bundle_Keys.POLICY)
            }
            MenuItemType.JOIN_AS_TRAINER -> {

                sendRequestJoinAsTrainer()
            }

            MenuItemType.JOIN_AS_MARKETER -> {

                sendRequestJoinAsMarketer()
            }
            MenuItemType.PURCHASES -> {
                navigateToMyPurchases()
            }
            MenuItemType.FAQS -> {

                navigateToFaqs()
            }
            MenuItemType.LOGOUT -> {

                sendRequestLogout()
            }
            MenuItemType.DELETE -> {

                sendRequestDelete()
            }
            else -> {

            }
        }
    }

    /**
     * Only fires the request. The result is shown from joinMarketerFlow as a success message.
     */
    private fun sendRequestJoinAsMarketer() {

        viewModel.joinAsMarketer()
    }

    /**
     * Only fires the request. The returned URL is opened from joinInstructorFlow.
     */
    private fun sendRequestJoinAsTrainer() {

        viewModel.joinAsInstructor()
    }

    private fun navigateToMyPurchases() {

        findNavController().navigate(R.id.action_global_purchaseFragment)
    }

    private fun openPopupCurrency() {
        findNavController().navigate(R.id.changeCurrencyBottom)
    }

    private fun navigateToBranches() {
        findNavController().navigate(R.id.branchFragment)
    }

    private fun sendRequestDelete() {
        // Deletion runs only from the dialog's confirm callback. Dismissing the dialog leaves the
        // account untouched.
        DeleteAccountDialog.show(requireActivity()) {
            viewModel.deleteProfile()
        }
    }

    private fun navigateToPass() {
        findNavController().navigate(R.id.action_global_changePassFragment)
    }

    private fun navigateToProfile() {
        findNavController().navigate(R.id.action_global_profileFragment)
    }


    private fun navigateToFaqs() {
        findNavController().navigate(R.id.faqsFragment)
    }

    private fun sendRequestLogout() {

        // Logout is requested only after the user confirms. The navigation to splash happens
        // later, when userFlow reports success.
        LogoutDialog.show(requireActivity()) {
            viewModel.logout()
        }

    }

    private fun navigateToPages(key: String) {
        // The pages fragment reads which content to show from the "page" argument.
        findNavController().navigate(R.id.action_global_pagesFragment, bundleOf("page" to key))
    }


}
