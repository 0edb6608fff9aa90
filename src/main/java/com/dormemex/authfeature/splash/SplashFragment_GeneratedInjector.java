/*
 * Declares one method for injecting dependencies into a SplashFragment instance.
 */
package com.dormemex.authfeature.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
