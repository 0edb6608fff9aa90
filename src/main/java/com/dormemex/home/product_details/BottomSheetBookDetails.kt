/*
 * Opens showing the BookItem it was given, then asks ProductsViewModel for that book's details by
 * id. When bookDetailsFlow delivers, it redraws from the returned record. The order button closes
 * the sheet first. A logged-in user then goes to PaymentMethods with the item's id and the type
 * "BOOK", and a visitor triggers onAnonymousClicked.
 */
package com.dormemex.home.product_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dormemex.app.base.BaseBottomSheetFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.home.R
import com.dormemex.home.databinding.BottomBookDetailsBinding
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadFromUrl
import com.dormemex.utils.extention.setHtmlText

/**
 * A book's details (GET books/{id}): its name, description and image, with a button that buys it;
 * a visitor gets [onAnonymousClicked] instead.
 */
class BottomSheetBookDetails(
    private val item: BookItem,
    private val onAnonymousClicked: () -> Unit
) : BaseBottomSheetFragment(R.layout.bottom_book_details) {

    private val binding by FragmentViewBindingDelegate(BottomBookDetailsBinding::class.java, this)
    private val viewModel: ProductsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The passed item fills the sheet at once. A fetched record later overwrites the same
        // views.
        showItem(item)
        // The collector is registered before the request is sent. A reply whose record is null
        // leaves the first display unchanged.
        handleSharedFlow(viewModel.bookDetailsFlow) { (it as BookModel).record?.let(::showItem) }
        viewModel.sendRequestBookDetails(item.id)
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.orderBtn.setOnClickListener {
            dismiss()
            if (viewModel.isLogin())
                // Uses the id of the constructor's item, not the refreshed record. TYPES.BOOK.name
                // is the enum constant's name, "BOOK".
                PaymentMethods.show(requireActivity(), item.id, Constants_Api.TYPES.BOOK.name)
            else onAnonymousClicked()
        }
    }

    private fun showItem(item: BookItem) {
        binding.tvTitle.text = item.name
        binding.tvDesc.setHtmlText(item.description)
        binding.imgService.loadFromUrl(item.image?.url)
        // The button is only ever hidden. A later record with alreadyBought false or null does not
        // show it again, so once hidden it stays hidden for this sheet.
        if (item.alreadyBought == true) binding.orderBtn.hide()
    }
}
