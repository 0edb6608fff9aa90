/*
 * Declares one method through which a BaseFragment receives its injected dependencies.
 */
package com.dormemex.app.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
