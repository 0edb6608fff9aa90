/*
 * Hosts the activity_auth layout through Hilt_AuthActivity, with an empty init step.
 */
package com.dormemex.authfeature

import com.dormemex.app.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AuthActivity : Hilt_AuthActivity(R.layout.activity_auth) {
    override fun init() {
    }

}
