/*
 * Registers ProductsViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * contributes the class's fully qualified name to a set of strings, and BindsModule puts the view
 * model into a ViewModel map under that same name as its string key. Dagger supplies the concrete
 * instance bound in the map, so nothing here constructs it.
 */
package com.dormemex.home.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductsViewModel_HiltModules {
    // Private constructor with no body: the outer class only groups the two nested modules and is
    // never instantiated.
    private ProductsViewModel_HiltModules() {
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.dormemex.home.products.ProductsViewModel";
        }
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.dormemex.home.products.ProductsViewModel")
        public abstract ViewModel binds(ProductsViewModel vm);
    }
}
