/*
 * Declares one method through which a BaseActivity receives its injected dependencies.
 */
package com.dormemex.app.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
