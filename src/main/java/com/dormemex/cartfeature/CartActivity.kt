/*
 * Hosts the cart screens: on init it takes the NavController from the NavHostFragment in
 * cart_nav_host and binds the view tree under nestedView.
 */
package com.dormemex.cartfeature

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.dormemex.app.base.BaseActivity
import com.dormemex.cartfeature.databinding.ActivityCartBinding

class CartActivity : BaseActivity(R.layout.activity_cart) {


    private lateinit var navController: NavController
    private lateinit var binding: ActivityCartBinding

    override fun init() {


        // The cast throws if cart_nav_host is missing or holds another fragment type.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.cart_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        binding = ActivityCartBinding.bind(findViewById(R.id.nestedView))


    }
}
