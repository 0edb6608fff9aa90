/*
 * Drives the home screen's branch list against the backend started once for the class. Each test
 * builds a logged-in HomeActivity, navigates to the branch destination, waits for the server's
 * first branch to show, and then works on the RecyclerView of the fragment the nav host shows. One
 * test checks the listed branches and the selection mark of a tapped row. The other checks that a
 * tapped branch is stored on the user and that HomeActivity is started again.
 */
package com.dormemex.authfeature.branch

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dormemex.academy.TestHost
import com.dormemex.authfeature.R
import com.dormemex.authfeature.branch.adapter.BranchesAdapter
import com.dormemex.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J14: the branch list of the home graph (branchFragment, opened by the menu's BRANCHES item): the
 * server's branches; a tapped branch is saved and home opens again.
 */
@RunWith(RobolectricTestRunner::class)
class BranchTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestHost.startBackend()
        }
    }

    /**
     * Idles first so the home graph's start screen settles before the navigation. It treats
     * "Riyadh Main Branch" on screen as the sign that the list has loaded, and it gives the nav
     * host's primary fragment, which is the branch screen once the wait succeeds.
     */
    private fun openBranches(activity: HomeActivity): Fragment {
        TestHost.idle(1_000)
        activity.navController.navigate(R.id.branchFragment)
        assertTrue(TestHost.idleUntil { TestHost.texts(activity).contains("Riyadh Main Branch") })
        val host = activity.supportFragmentManager.findFragmentById(R.id.home_nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun listShowsTheServersBranchesAndATapMarksOne() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        val list = openBranches(activity).requireView().findViewById<RecyclerView>(R.id.rvBranches)
        assertTrue(TestHost.texts(activity).containsAll(listOf("Our branches", "King Fahd Road, Riyadh", "riyadh@example.com")))
        // The backend's data holds exactly two branches here, Riyadh first and Jeddah second.
        assertEquals(2, list.adapter!!.itemCount)
        // The second row may not be bound yet, so the list scrolls to it and idles; without this
        // findViewHolderForAdapterPosition(1) could give null and the !! would fail.
        list.scrollToPosition(1)
        TestHost.idle(300)
        assertTrue(TestHost.texts(activity).contains("Jeddah Branch"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The adapter's selected position changes on the click itself, while the rows' isSelected
        // marks follow only after the idle that lets the list redraw.
        assertEquals(1, (list.adapter as BranchesAdapter).selectedItemPosition)
        TestHost.idle(300)
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
    }

    @Test
    fun savedBranchIsStoredAndHomeOpensAgain() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, TestHost.login()).setup().get()
        val fragment = openBranches(activity)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvBranches)
        list.scrollToPosition(1)
        TestHost.idle(300)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A saved branch starts HomeActivity anew, so the test polls the shadow activity's next
        // started intent for that class name.
        assertTrue(TestHost.idleUntil {
            shadowOf(activity).nextStartedActivity?.component?.className == "com.dormemex.home.HomeActivity"
        })
        // Reads the stored user back through the repository to check that the tapped branch was
        // saved.
        assertEquals("Jeddah Branch", TestHost.repository.loadUser().branch?.name)
    }
}
