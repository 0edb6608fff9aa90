/*
 * Shows a single list of either books or services, picked by the TYPE argument, and lets the user
 * add or remove each item from their wishlist. onViewCreated reads the argument, sends one request
 * through InstructorDetailsViewModel, and passes that view model's books and services flows to
 * handleSharedFlow. Each flow's handler puts its own adapter on the same RecyclerView and fills it
 * with the returned records. Favourite taps from either adapter go to ProductsViewModel with a
 * wishlist type derived from the same argument.
 */
package com.dormemex.home.books

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentBooksListBinding
import com.dormemex.home.instructor.InstructorBooksAdapter
import com.dormemex.home.instructor.InstructorDetailsViewModel
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.resources_utils.Bundle_Keys

class BooksListFragment : BaseFragment(R.layout.fragment_books_list) {
    private val binding: FragmentBooksListBinding by FragmentViewBindingDelegate(
        FragmentBooksListBinding::class.java,
        this
    )
    private val viewModel by viewModels<InstructorDetailsViewModel>()
    /**
     * Set in onViewCreated; empty when the argument is missing, which the screen treats as
     * services.
     */
    private var type = ""
    /**
     * Two separate adapter instances differing only by their string, so each keeps its own data;
     * lazy, so each is built on first access.
     */
    private val booksAdapter: InstructorBooksAdapter by lazy { InstructorBooksAdapter("BOOK") }
    private val servicesAdapter: InstructorBooksAdapter by lazy { InstructorBooksAdapter("SERVICE") }
    private val pViewModel: ProductsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString(Bundle_Keys.TYPE) ?: ""
        // Only the exact string BOOK selects books; any other value, empty included, requests
        // services and changes the title.
        if (type == "BOOK")
            sendRequestBooks()
        else {
            binding.tvTitle.text = getString(R.string.services)
            sendRequestServices()
        }
        setupRec()
        setupAction()
        handleServices()
        handleBooks()
        handleFav()
    }

    /**
     * Maps TYPE to a WishListStates name: BOOK gives book, anything else, null included, gives
     * utility.
     */
    private fun getType(): String {
        return when (arguments?.getString(Bundle_Keys.TYPE)) {
            "BOOK" -> WishListStates.book.name
            else -> WishListStates.utility.name
        }
    }

    private fun setupAction() {
        // The == true check treats a null inWishlist as not listed, so such items are added rather
        // than removed.
        servicesAdapter.onFavouriteClick = {
            if (it.inWishlist == true)
                pViewModel.removeFavourite(it.id, getType())
            else
                pViewModel.addToFavourites(it.id, getType())
        }

        booksAdapter.onFavouriteClick = {
            if (it.inWishlist == true)
                pViewModel.removeFavourite(it.id, getType())
            else
                pViewModel.addToFavourites(it.id, getType())
        }
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun handleFav() {
        handleSharedFlow(pViewModel.addRemoveFlow) {
        }
    }

    private fun handleServices() {
        handleSharedFlow(viewModel.instructorServicesFlow) {
            // The cast expects a BookModel; a null records list leaves the adapter's earlier data
            // in place.
            setupServiceAdapter((it as BookModel).records)
        }
    }

    private fun setupServiceAdapter(records: List<BookItem>?) {
        // Both setup methods replace the same RecyclerView's adapter, so whichever flow emits last
        // decides what is shown.
        binding.rvBooks.adapter = servicesAdapter
        records?.let { servicesAdapter.swapData(it) }
    }

    private fun handleBooks() {
        handleSharedFlow(viewModel.instructorBooksFlow) {
            setupBookAdapter((it as BookModel).records)
        }
    }

    private fun setupBookAdapter(records: List<BookItem>?) {
        binding.rvBooks.adapter = booksAdapter
        records?.let { booksAdapter.swapData(it) }
    }

    private fun setupRec() {
        binding.rvBooks.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun sendRequestBooks() {
        viewModel.sendRequestInstructorBooks()
    }

    private fun sendRequestServices() {
        viewModel.sendRequestInstructorServices()
    }
}
