package com.ixritia.addressfeature.insert

import com.dormemex.authfeature.register.RegisterViewModel

/**
 * دالة لجمع تحقق الاسم الأول باستخدام [FNameValidationCollector].
 * تربط FNameValidationCollector بالـ Flow الخاص بتحقق الاسم الأول في [RegisterViewModel].
 *
 * @param fragment مرجع إلى AddAddressesFragment.
 */
internal suspend fun collectFNameValidation(fragment: AddAddressesFragment) {
    // الاشتراك في isValidFNameFlow وجمع الأحداث باستخدام الجامع.
    fragment.registerViewModel.isValidFNameFlow().collect(FNameValidationCollector(fragment))
}
