/*
 * Property delegate that turns a fragment's view into a ViewBinding through the class's static
 * bind(View), found by reflection. The binding is cached and cleared at each view's onDestroy, so
 * access after the view is recreated binds the new view.
 */
package com.dormemex.app.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with the binding class's static bind(View) on first use, and drops the
 * binding when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Looked up once per delegate; a class without a public static bind(View) throws
     * NoSuchMethodException when the delegate is constructed.
     */
    private val bindMethod = bindingClass.getMethod("bind", View::class.java)
    private var binding: T? = null

    init {
        // Observes every view lifecycle the fragment gets, including the one after the fragment
        // returns from the back stack; a null owner, sent when the view is gone, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Cleared so the next getValue calls bind on the new view instead of returning
                    // views from the destroyed one.
                    binding = null
                }
            })
        }
    }

    /**
     * requireView throws when called before onCreateView returns or after onDestroyView.
     * invoke(null, …) works because bind is static.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: (bindMethod.invoke(null, fragment.requireView()) as T).also { binding = it }
}
