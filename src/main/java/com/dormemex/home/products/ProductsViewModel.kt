/*
 * Holds the state for product screens: product details, product lists, favourites, reviews, book
 * and service details, availability alerts and add-to-cart. Each request runs a use-case flow
 * inside executeApi or executeSharedApi and writes its progress to one MutableStateFlow, exposed
 * read-only as a SharedFlow: Loading on start, Success for each result, and on failure StopLoading
 * followed by an error state. The class also keeps the local purchase state: quantity bounds,
 * required options and the chosen option values. handleAddRemoveOptionClick changes that state,
 * isAddToCart, isValidQuantity and calculateTotalPrice read it, and addToCart turns it into
 * request parameters.
 */
package com.dormemex.home.products

import com.dormemex.app.base.BaseViewModel
import com.dormemex.app.data.model.product_details_model.OptionValue
import com.dormemex.app.data.model.product_details_model.Options
import com.dormemex.app.data.model.wishlist_model.RecordWish
import com.dormemex.app.data.remote.NetWorkState
import com.dormemex.app.usecase.cart.CartUseCase
import com.dormemex.app.usecase.home.ProductsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ProductsViewModel @Inject constructor(
    private val productsUseCase: ProductsUseCase,
    private val cartUseCase: CartUseCase
) : BaseViewModel() {
    /**
     * Both addToFavourites and removeFavourite write to this flow, so its state alone does not
     * show which of the two calls produced it.
     */
    internal val _addRemoveFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val addRemoveFlow: SharedFlow<NetWorkState> = _addRemoveFlow.asSharedFlow()

    /**
     * Both sendRequestProductsByBrands and sendRequestProducts write here, so a collector sees
     * whichever request emitted last.
     */
    internal val _productsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val productsFlow: SharedFlow<NetWorkState> = _productsFlow.asSharedFlow()

    internal val _cartFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val cartFlow: SharedFlow<NetWorkState> = _cartFlow.asSharedFlow()

    internal val _wishsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val wishsFlow: SharedFlow<NetWorkState> = _wishsFlow.asSharedFlow()

    internal val _informFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val informFlow: SharedFlow<NetWorkState> = _informFlow.asSharedFlow()

    internal val _singleProductFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val singleProductFlow: SharedFlow<NetWorkState> = _singleProductFlow.asSharedFlow()

    internal val _reviewsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val reviewsFlow: SharedFlow<NetWorkState> = _reviewsFlow.asSharedFlow()

    internal val _bookDetailsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val bookDetailsFlow: SharedFlow<NetWorkState> = _bookDetailsFlow.asSharedFlow()

    internal val _serviceDetailsFlow = MutableStateFlow<NetWorkState>(NetWorkState.Idle)
    val serviceDetailsFlow: SharedFlow<NetWorkState> = _serviceDetailsFlow.asSharedFlow()
    var wishlistRecord: RecordWish? = null
    /**
     * isValidQuantity and calculateTotalPrice take parameters with the same names, so they use the
     * values passed in rather than this field.
     */
    var currentQuantity: Float = 1F
    var originalPrice: Float = 0F
    var minQuantity: Float = 1F
    /**
     * The default of 0 keeps isAddToCart false until a real maximum is assigned.
     */
    var maxQuantity: Float = 0F
    /**
     * Entries are matched to clicked options by option.option?.id, and handleAddRemoveOptionClick
     * flips their hasAdded flag in place.
     */
    var requiredOptions: MutableList<RequiredOptions> = mutableListOf()
    /**
     * A single-select option has one entry per option id, while a multi-select option may have
     * several entries with the same id.
     */
    var options: MutableList<SelectedOption> = mutableListOf()

    fun sendRequestDetails(product: Int) {
        executeApi(_singleProductFlow) {
            productsUseCase.productDetails(product)
                .onStart { _singleProductFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _singleProductFlow.emit(NetWorkState.StopLoading) }
                .catch { _singleProductFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _singleProductFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun sendRequestProductsByBrands(brand: Int, page: Int) {
        executeApi(_productsFlow) {
            productsUseCase.productsByBrand(brand, page)
                .onStart { _productsFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _productsFlow.emit(NetWorkState.StopLoading) }
                .catch { _productsFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _productsFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun sendRequestWishs(page: Int, type: String) {
        executeApi(_wishsFlow) {
            productsUseCase.favourites(page, type)
                .onStart { _wishsFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _wishsFlow.emit(NetWorkState.StopLoading) }
                .catch { _wishsFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _wishsFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun informWhenAvailable(product: Int) {
        executeApi(_informFlow) {
            productsUseCase.informWhenAvailable(product)
                .onStart { _informFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _informFlow.emit(NetWorkState.StopLoading) }
                .catch { _informFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _informFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * The given key is the only filter, sent with the value "1". For example, key "k" sends {k:
     * "1"} together with the page.
     */
    fun sendRequestProducts(key: String, page: Int) {
        val params = HashMap<String, Any>()
        params[key] = "1"
        executeApi(_productsFlow) {
            productsUseCase.productsCollection(params, page)
                .onStart { _productsFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _productsFlow.emit(NetWorkState.StopLoading) }
                .catch { _productsFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _productsFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * An example: minQuantity 1, maxQuantity 5 and required options A (added) and B (not added)
     * give false until a value for B is chosen.
     */
    fun isAddToCart() =
        minQuantity > 0f
                && maxQuantity != 0f
                && (requiredOptions.isEmpty() || requiredOptions.all { it.hasAdded })


    fun isLogin() = cartUseCase.isLogin


    /**
     * Options are matched by option.option?.id, so two options whose ids are both null count as
     * the same option here.
     */
    fun handleAddRemoveOptionClick(
        isAdd: Boolean,
        option: Options,
        isMulti: Boolean = false,
        value: OptionValue
    ) {
        if (isAdd) {
            val requiredOption =
                requiredOptions.firstOrNull { it.option.option?.id == option.option?.id }
            requiredOption?.hasAdded = true
            val selectedOptionIndex =
                options.indexOfFirst { it.option.option?.id == option.option?.id }
            // If no value has been chosen yet for this option, the new value is appended.
            if (selectedOptionIndex == -1) {
                options.add(
                    SelectedOption(
                        option, value
                    )
                )
            } else {
                // A multi-select option keeps its earlier values and gains one more entry. A
                // single-select option has its existing entry replaced, so it keeps only one
                // value.
                if (isMulti) {
                    options.add(
                        SelectedOption(
                            option, value
                        )
                    )
                } else {
                    options[selectedOptionIndex] = SelectedOption(
                        option, value
                    )
                }
            }
        } else {
            // Removal expects the (option id, value) pair to be in options. The value is compared
            // using OptionValue equality.
            val requiredOption =
                requiredOptions.firstOrNull { it.option.option?.id == option.option?.id }
            // The required flag stays set while other multi-select values for the same option
            // are still in options.
            requiredOption?.hasAdded =
                options.count { it.option.option?.id == option.option?.id } > 1
            // hasAdded was computed above, before this removal. For example, with two values
            // selected, the count is 2, so the flag stays true after one is removed.
            val selectedOptionIndex =
                options.indexOfFirst { it.option.option?.id == option.option?.id && it.value == value }
            // This removes the entry with this option id that holds value.
            options.removeAt(selectedOptionIndex)
        }
    }

    /**
     * Returns the first selected option whose value allows less than currentQuantity, or null when
     * every selected option allows it. A null quantity counts as 0, so any positive quantity fails
     * against it. For example, currentQuantity 3 with an option quantity of 2 returns that option.
     */
    fun isValidQuantity(currentQuantity: Float) =
        options.firstOrNull { currentQuantity > (it.value.quantity ?: 0f) }


    /**
     * Adds the price of every selected value to the base price, then multiplies by the quantity.
     * For example, base 10 with option prices 2 and 3 at quantity 2 gives (10 + 5) × 2, returned
     * as "30.0".
     */
    fun calculateTotalPrice(currentQuantity: Float, originalPrice: Float): String {
        var optionsPrice = 0f
        if (options.isNotEmpty()) {
            // map is used here only for its side effect. Every selected value must have a non-null
            // price, or the !! throws.
            options.map { optionsPrice += it.value.price!! }
        }
        return ((originalPrice + optionsPrice) * currentQuantity).toString()
    }


    fun addToFavourites(product: Int, type: String) {
        executeApi(_addRemoveFlow) {
            productsUseCase.addFavourite(product, type)
                .onStart { _addRemoveFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _addRemoveFlow.emit(NetWorkState.StopLoading) }
                .catch { _addRemoveFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _addRemoveFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun removeFavourite(product: Int, type: String) {
        executeApi(_addRemoveFlow) {
            productsUseCase.removeFavourite(product, type)
                .onStart { _addRemoveFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _addRemoveFlow.emit(NetWorkState.StopLoading) }
                .catch { _addRemoveFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _addRemoveFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * The params map is filled only when options are chosen; otherwise an empty map is sent, and
     * the id and quantity are passed only as separate arguments. The quantity string is read as a
     * float and then truncated, so "2.7" becomes 2, and a non-numeric productId or quantity throws
     * NumberFormatException.
     */
    fun addToCart(productId: String, quantity: String) {
        val params = HashMap<String, Any>()
        if (options.isNotEmpty()) {
            params["id"] = productId
            params["quantity"] = quantity
            params["type"] = "course"
            // Each selected option is sent as its id plus the index of the chosen value
            options.forEachIndexed { index, option ->
                params["options[$index][id]"] = option.option.option?.id!!
                // Each value key carries the position of the chosen value in the option's values
                // list. For example, option id 7 with its second value selected at index 0 gives
                // options[0][id] = 7 and options[0][values][1] = that value's id. A missing value
                // id is sent as the text "null", and a null option id throws at the !! above.
                params["options[$index][values][${option.option.values?.indexOf(option.value)}]"] =
                    option.value.value?.id.toString()
            }
        }
        executeSharedApi(_cartFlow) {
            cartUseCase.addToCart(productId.toInt(), quantity.toFloat().toInt(), params)
                .onStart { _cartFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _cartFlow.emit(NetWorkState.StopLoading) }
                .catch { _cartFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _cartFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    /**
     * highReviews and recent are optional filters and are passed to the use case unchanged,
     * including when they are null.
     */
    fun sendRequestReviews(product: Int, highReviews: Int? = null, recent: Int? = null) {
        executeApi(_reviewsFlow) {
            productsUseCase.reviews(product, highReviews, recent)
                .onStart { _reviewsFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _reviewsFlow.emit(NetWorkState.StopLoading) }
                .catch { _reviewsFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _reviewsFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun sendRequestBookDetails(id: Int) {
        executeApi(_bookDetailsFlow) {
            productsUseCase.bookDetails(id)
                .onStart { _bookDetailsFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _bookDetailsFlow.emit(NetWorkState.StopLoading) }
                .catch { _bookDetailsFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _bookDetailsFlow.emit(NetWorkState.Success(it))
                }
        }
    }

    fun sendRequestServiceDetails(id: Int) {
        executeApi(_serviceDetailsFlow) {
            productsUseCase.serviceDetails(id)
                .onStart { _serviceDetailsFlow.emit(NetWorkState.Loading(responseMessage)) }
                .onCompletion { _serviceDetailsFlow.emit(NetWorkState.StopLoading) }
                .catch { _serviceDetailsFlow.emit(NetWorkState.getNetworkErrorState(message = it.message.toString())) }
                .collectLatest {
                    _serviceDetailsFlow.emit(NetWorkState.Success(it))
                }
        }
    }


    /**
     * hasAdded is a var so handleAddRemoveOptionClick can update the entry already in
     * requiredOptions without replacing it.
     */
    data class RequiredOptions(var option: Options, var hasAdded: Boolean)
    /**
     * Pairs an option with one chosen value. Under multi-select, several SelectedOptions can share
     * the same option.
     */
    data class SelectedOption(
        val option: Options,
        val value: OptionValue
    )
}
