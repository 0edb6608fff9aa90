/*
 * Declares one method through which a BaseBottomSheetFragment receives its injected dependencies.
 */
package com.dormemex.app.base;

public interface BaseBottomSheetFragment_GeneratedInjector {
  void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
