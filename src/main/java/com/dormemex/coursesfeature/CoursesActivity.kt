/*
 * Hosts the courses screens: BaseActivity receives the layout id, and init fetches the
 * NavHostFragment's controller and binds the view named nestedView. Both lateinit fields throw if
 * read before init assigns them.
 */
package com.dormemex.coursesfeature

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dormemex.app.base.BaseActivity
import com.dormemex.coursesfeature.databinding.ActivityCoursesBinding

class CoursesActivity :
    BaseActivity(com.dormemex.coursesfeature.R.layout.activity_courses) {

    override fun init() {
        // The cast throws if that id is absent or is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(com.dormemex.coursesfeature.R.id.address_nav_host) as NavHostFragment).navController
        binding = ActivityCoursesBinding.bind(findViewById(com.dormemex.coursesfeature.R.id.nestedView))
    }

    private lateinit var navController: NavController
    private lateinit var binding: ActivityCoursesBinding

}
