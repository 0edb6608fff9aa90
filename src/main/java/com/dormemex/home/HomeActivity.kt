/*
 * Hosts the home navigation graph and keeps the screen chrome (bottom bar, two toolbars,
 * background colour, badges) in step with whichever destination the NavController shows. init runs
 * the wiring once: it resolves the NavController, binds the views, and registers three
 * destination-changed listeners. It then attaches debounced bottom-bar tap handling and asks
 * BranchesViewModel for the current version, whose result arrives through updateFlow and may open
 * an update dialog. Visitor checks from the view model gate favourites, notifications and courses,
 * and send visitors through a dialog to a login deep link.
 */
package com.dormemex.home

import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.model.settings.MobileApps
import com.dormemex.authfeature.branch.BranchesViewModel
import com.dormemex.dialogs_utils.ForceUpdateChecker
import com.dormemex.home.databinding.ActivityHomeBinding
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.requestNotificatoinsPermission
import com.dormemex.utils.extention.show

class HomeActivity : BaseActivity(R.layout.activity_home) {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Time of the last accepted bottom-bar tap, from SystemClock.elapsedRealtime. Starting at 0
     * means the first tap is blocked only if the device booted less than two seconds ago.
     */
    private var mLastClickTime: Long = 0
    /**
     * Assigned in init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private val viewModel: BranchesViewModel by viewModels()

    override fun init() {
        // This must run first, because the setup calls below register listeners on navController.
        navController =(supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment).navController
        // bind attaches to the already existing nestedView hierarchy instead of inflating a new
        // one.
        binding = ActivityHomeBinding.bind(findViewById(R.id.nestedView))
        setupBottomNavigationChecked()
        setupBottomNavigation()
        setBottomSelection()

        // Only requests the version. The answer is handled by the updateFlow collector that
        // handleUpdate sets up.
        viewModel.getCurrentVersion()
        handleUpdate()
        requestNotificatoinsPermission(this)
        setActions()
    }


    /**
     * Shows the count as a badge on the my-courses tab. The badge layout is inflated into that tab
     * only on the first call and found again on later calls. A count of 3 shows "3", and 0 or a
     * negative count hides it. If the tab view is missing, nothing happens.
     */
    fun showCartCounter(count: Int) {
        binding.mainBottomNavigation.findViewById<ViewGroup>(R.id.myCoursesMenu)?.apply {
            var notificationsBadgeTextView =
                findViewById<TextView>(R.id.notificationsBadgeTextView)
            if (notificationsBadgeTextView == null) {
                // inflate the badge into the menu item the first time it is needed
                LayoutInflater.from(context)
                    .inflate(R.layout.component_tabbar_badge, this, true)
                notificationsBadgeTextView =
                    findViewById(R.id.notificationsBadgeTextView)
            }
            if (count > 0) {
                notificationsBadgeTextView.show()
                notificationsBadgeTextView.text = count.toString()
            } else {
                notificationsBadgeTextView.hide()
            }
        }
    }



    /**
     * Only toggles visibility and never sets a number. It uses invisible rather than hide.
     */
    fun showNotificationsCounter(count: Int) {
        if (count > 0)
            binding.toolbar.tvCounterNotif.show()
        else
            binding.toolbar.tvCounterNotif.invisible()
    }

    /**
     * Updates both toolbars so the badge matches whichever toolbar is on screen.
     */
    fun showWishListCounter(count: Int) {
        if (count > 0) {
            binding.toolbar.tvCounterFav.show()
            binding.toolbarNormal.tvCounterFav.show()
        } else {
            binding.toolbar.tvCounterFav.invisible()
            binding.toolbarNormal.tvCounterFav.invisible()
        }
    }


    fun setActions() {
        // Delegates to the main toolbar's heart through performClick, so both hearts share the
        // single handler below. The listener is looked up at click time, so the order of
        // registration does not matter.
        binding.toolbarNormal.bgHeart.setOnClickListener {
            binding.toolbar.ivHeart.performClick()
        }
        binding.toolbar.ivHeart.setOnClickListener {
            if (viewModel.isVisitor()) {
                showVisitorDialog(binding.root) {
                    navigateDeepLink("login_fragment")
                }
            } else
                navController.navigate(R.id.action_global_favouritesFragment)
            }
        binding.toolbar.bgNotif.setOnClickListener {
                if (viewModel.isVisitor()) {
                    showVisitorDialog(binding.root) {
                        navigateDeepLink("login_fragment")
                    }
                } else
                    navController.navigate(R.id.action_global_notificationsFragment)
            }
        }

    private fun setBottomSelection() {
        // Keeps the checked bottom tab matched to the destination, including navigation that did
        // not start from a tab tap. Destinations not listed leave the selection unchanged.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.categoriesFragment -> {
                    (binding.mainBottomNavigation.menu.findItem(R.id.categoriesMenu))?.isChecked = true
                }
                R.id.searchFragment -> {
                    (binding.mainBottomNavigation.menu.findItem(R.id.searchMenu))?.isChecked = true
                }
                R.id.coursesFragment -> {
                    // A visitor reaching courses gets the login dialog, and the courses tab is not
                    // marked as checked.
                    if(viewModel.isVisitor())
                        onAnonymousClickFav()
                    else
                        (binding.mainBottomNavigation.menu.findItem(R.id.myCoursesMenu))?.isChecked = true
                }

                R.id.menuFragment -> {
                    (binding.mainBottomNavigation.menu.findItem(R.id.sideMenu))?.isChecked = true
                }
                R.id.homeFragment -> {
                    (binding.mainBottomNavigation.menu.findItem(R.id.homeMenu))?.isChecked = true
                }
            }

        }
        // The second listener sets a white background for home, products and sub-categories, and
        // marine for every other destination. The toolbar spacer is visible only on home.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.homeFragment -> {
                    binding.root.setBackgroundResource(R.color.white)
                }
                R.id.productsFragment -> {
                    binding.root.setBackgroundResource(R.color.white)
                }
                R.id.subCategoriesFragment -> {
                    binding.root.setBackgroundResource(R.color.white)
                }
                else ->  binding.root.setBackgroundResource(R.color.marine)
            }
            binding.viewSpaceToolbar.visibility = if (destination.id == R.id.homeFragment) View.VISIBLE else View.GONE

        }
    }


    private fun setupHomeBranch() {
        binding.toolbar.tvBranch.text = viewModel.branch?.name
    }



    private fun setupBottomNavigationChecked() {
        // The third listener decides bar and toolbar visibility. Home shows the bar and the main
        // toolbar. Categories, cart and menu show the bar and the titled normal toolbar. History
        // and brands show the bar with no toolbar. Search, pre-search and any other destination
        // hide both.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.homeFragment -> {
                    showBottomBar()
                    showToolBarMain()
                }

                R.id.categoriesFragment ,  -> {
                    showBottomBar()
                    showToolBarFragments(getString(R.string.surf_by_cat))
                }

                R.id.cartFragment -> {
                    showBottomBar()
                    showToolBarFragments(getString(R.string.cart_courses))
                }

                R.id.menuFragment -> {
                    showBottomBar()
                    showToolBarFragments(getString(R.string.menu))
                }

                R.id.historyFragment -> {
                    showBottomBar()
                    hideToolbar()
                }

                R.id.searchFragment -> {
                    hideBottom()
                    hideToolbar()
                }

                R.id.preSearchFragment -> {
                    hideBottom()
                    hideToolbar()
                }
                R.id.brandsFragment -> {
                    showBottomBar()
                    hideToolbar()
                }

                else -> {
                    hideBottom()
                    hideToolbar()
                }
            }
        }
    }

    private fun hideBottom() {
        binding.mainBottomNavigation.hide()
    }

    private fun showBottomBar() {
        binding.mainBottomNavigation.show()
    }

    /**
     * The three toolbar helpers keep the main and normal toolbars from being shown together.
     */
    private fun showToolBarMain() {
        binding.toolbar.root.show()
        binding.toolbarNormal.root.hide()
    }

    private fun showToolBarFragments(title: String = "") {
        binding.toolbar.root.hide()
        binding.toolbarNormal.root.show()
        binding.toolbarNormal.tvTitle.text = title
    }


    private fun hideToolbar() {
        binding.toolbar.root.hide()
        binding.toolbarNormal.root.hide()
    }

    private fun setupBottomNavigation() {
        // Debounce example: a tap at 10000 ms is accepted, a tap at 11500 ms is rejected (1500 <
        // 2000) and returns false so the tab is not selected, and a tap at 12100 ms is accepted.
        // Rejected taps do not move mLastClickTime forward.
        binding.mainBottomNavigation?.setOnItemSelectedListener { menuItem ->
            // ignore taps that come within two seconds of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return@setOnItemSelectedListener false
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (menuItem.itemId == R.id.homeMenu) {
                navController.navigate(R.id.action_global_homeFragment)
                return@setOnItemSelectedListener true
            } else if (menuItem.itemId == R.id.searchMenu) {
                // The search tab opens the history destination, not the search destination.
                navController.navigate(R.id.action_global_historyFragment2)
                return@setOnItemSelectedListener true
            } else if (menuItem.itemId == R.id.categoriesMenu) {
                navController.navigate(R.id.action_global_categoriesFragment)
                return@setOnItemSelectedListener true
            } else if (menuItem.itemId == R.id.myCoursesMenu) {
                // Returns true in both branches, so the tab shows as selected even when a visitor
                // only sees the dialog.
                if (viewModel.isVisitor())
                    onAnonymousClickFav()
                else navigateDeepLink("courses")
                return@setOnItemSelectedListener true
            } else if (menuItem.itemId == R.id.sideMenu) {
                navController.navigate(R.id.action_global_menuFragment)
                return@setOnItemSelectedListener true
            }
            // Unknown item ids return false, which leaves the current selection unchanged.
            false
        }

    }

    private fun onAnonymousClickFav() {
        showVisitorDialog(binding.root) {
            navigateDeepLink("login_fragment")
        }
    }

    private fun navigateDeepLink(url: String) {
        val request =
            NavDeepLinkRequest.Builder
                .fromUri("android-app://example.google.app/$url".toUri())
                .build()
        navController.navigate(request)
    }

    private fun handleUpdate() {
        // Only MobileApps values from the flow reach the comparison below.
        handleSharedFlow(viewModel.updateFlow, success = {
            if (it is MobileApps)
                handleUpdate(it)
        })
    }

    // compares the installed version with the store version, both reduced to their digits
    private fun handleUpdate(it: MobileApps?) {
        // Example: versionName "2.1.5" becomes 215 and androidVersion "2.2.0" becomes 220. Since
        // 215 < 220, the dialog opens.
        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        // All non-digit characters are stripped from the installed version, but only dots are
        // stripped from the store version. Any other character in the store version makes toInt
        // throw, and the catch below swallows that.
        val currentVersion = version.replace(Regex("\\D"), "")
        try {
            val installedVersion = currentVersion.toInt()
            val latestVersion = it?.androidVersion?.replace(".", "")?.toInt()
            // A null or missing store version is compared against the installed version itself, so
            // no dialog appears.
            if (installedVersion < (latestVersion ?: installedVersion)) {
                // The second argument is true unless androidForceUpdate is exactly true.
                ForceUpdateChecker.showUpdateDialog(this, it == null || it.androidForceUpdate != true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
