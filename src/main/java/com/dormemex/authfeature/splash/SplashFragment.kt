/*
 * Shows the splash layout, reads the device's ANDROID_ID and passes it to SplashViewModel before
 * asking the view model to decide the destination. The fragment collects the view model's
 * navigation flow only while started. For each value it waits three seconds, then either opens the
 * intro screen through the navigation graph or launches the home activity by class name and
 * finishes the current activity.
 */
package com.dormemex.authfeature.splash

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.authfeature.R
import com.dormemex.authfeature.databinding.FragmentSplashBinding
import com.dormemex.utils.extention.startActivityWithAnimationOutPackage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    /**
     * Set in onViewCreated and cleared in onDestroy.
     */
    private var binding : FragmentSplashBinding? = null

    private val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSplashBinding.bind(view)

        val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        // The device id is handed over before handleNavigation runs, so the view model already has
        // it when it picks a destination.
        viewModel.setDeviceId(deviceId)
        viewModel.handleNavigation()
        setupNavigation()

    }

    private fun setupNavigation() {

        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts from a
            // fresh collect when it is started again, so a pending delay is abandoned rather than
            // navigating while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect { navigation ->
                    // Keep the splash screen visible before navigating
                    delay(3000)
                    when (navigation) {
                        is SplashViewModel.SplashNavigation.NavigateToHome -> {
                            // Navigate to Home screen

                            navigateHome()
                            Log.e("nav","home")
                        }
                        is SplashViewModel.SplashNavigation.NavigateToLogin -> {
                            // Navigate to Intro screen
                            navigateIntro()
                            Log.e("nav","login branch")

                        }
                    }
                }
            }
        }
    }

    private fun navigateIntro(){
        findNavController().navigate(R.id.action_global_introFragment)
    }

    private fun navigateHome(){
        requireActivity().startActivityWithAnimationOutPackage("com.dormemex.home.HomeActivity")
        // Finishing removes the splash activity, so going back from home does not return here.
        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
