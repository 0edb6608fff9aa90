/*
 * Hosts the address screens: init finds the NavHostFragment in the activity layout, keeps its
 * NavController and binds the views under nestedView.
 */
package com.ixritia.addressfeature

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ixritia.addressfeature.databinding.ActivityAddressBinding
import com.dormemex.app.base.BaseActivity

class AddressActivity : BaseActivity(R.layout.activity_address) {




    private lateinit var navController: NavController
    private lateinit var binding: ActivityAddressBinding
    override fun init() {
        // The cast throws if no fragment with this id is in the layout.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.address_nav_host)
                    as NavHostFragment
        navController = navHostFragment.navController
        binding = ActivityAddressBinding .bind(findViewById(R.id.nestedView))
    }


}
