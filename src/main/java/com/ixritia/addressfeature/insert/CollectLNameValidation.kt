package com.ixritia.addressfeature.insert

import com.dormemex.authfeature.register.RegisterViewModel

/**
 * دالة لجمع تحقق الاسم الأخير باستخدام [LNameValidationCollector].
 * تربط LNameValidationCollector بالـ Flow الخاص بتحقق الاسم الأخير في [RegisterViewModel].
 *
 * @param fragment مرجع إلى AddAddressesFragment.
 */
internal suspend fun collectLNameValidation(fragment: AddAddressesFragment) {
    // collect suspends until the flow ends or the caller's coroutine is cancelled, so it needs a
    // coroutine of its own.
    fragment.registerViewModel.isValidLNameFlow().collect(LNameValidationCollector(fragment))
}
