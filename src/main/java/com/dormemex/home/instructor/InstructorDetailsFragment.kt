/*
 * Shows one instructor's profile and a single list that switches between that instructor's
 * trainings, books and services. The instructor id is read from the arguments, and the profile and
 * trainings are requested at once. The other two lists are requested only when their tab button is
 * tapped. Each list arrives through its own view-model flow and is loaded into one shared adapter.
 * The adapter's type string, set when data lands, decides what tapping, buying and favouriting an
 * item does. Favourites go through a separate ProductsViewModel, and guest users are sent to the
 * visitor dialog and then to login.
 */
package com.dormemex.home.instructor

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.books.BookItem
import com.dormemex.app.data.model.books.BookModel
import com.dormemex.app.data.model.books.TrainingModel
import com.dormemex.app.data.model.books.toBookItem
import com.dormemex.app.data.model.books.toProduct
import com.dormemex.app.data.model.instructor.Instructor
import com.dormemex.app.data.model.instructor.InstructorModel
import com.dormemex.app.data.model.orders.Product
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.app.data.utils.WishListStates
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentInstructorDetailsBinding
import com.dormemex.home.product_details.BottomSheetBookDetails
import com.dormemex.home.product_details.BottomSheetServiceDetails
import com.dormemex.home.products.ProductsViewModel
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.adapter.HorizontalProductAdapter
import com.dormemex.searchfeature.checkout.payment.PaymentMethods
import com.dormemex.searchfeature.listenrs.ProductListener
import com.dormemex.utils.IntentUtils
import com.dormemex.utils.extention.loadFromUrl

class InstructorDetailsFragment : BaseFragment(R.layout.fragment_instructor_details), ProductListener {
    /**
     * Filled in onViewCreated and passed to every request; it stays 0 when no id was supplied.
     */
    private var instructorId: Int = 0
    private val binding by FragmentViewBindingDelegate(FragmentInstructorDetailsBinding::class.java, this)
    private val viewModel by viewModels<InstructorDetailsViewModel>()

    /**
     * One adapter serves all three tabs. Its type field is overwritten by whichever list loaded
     * last, so the click handlers below switch on it instead of on the selected button.
     */
    private val productAdapter: HorizontalProductAdapter by lazy {
        HorizontalProductAdapter().apply {
            setProductListeners(this@InstructorDetailsFragment)
        }
    }
    /**
     * Used only to add and remove favourites; the instructor data comes from viewModel.
     */
    private val pViewModel by viewModels<ProductsViewModel>()





    /**
     * Order matters: instructorId must be read before the two requests that use it. setupRec runs
     * before setupAction, so the lazy adapter is attached to the RecyclerView before its callbacks
     * are set. Trainings is the tab first requested and highlighted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // A missing arguments bundle yields 0, which is then sent as the id.
        instructorId = arguments?.getInt(Bundle_Keys.ID) ?: 0

        setupToolbar()
        sendRequestDetails()
        sendRequestInstructorTrainings()

        setupRec()
        handleFav()
        handleCategories()
        handleServices()
        handleBooks()
        handleTrainings()
        setupAction()
    }

    private fun setupToolbar() {
        // Safe calls because the binding's toolbar reference is nullable; without it, the title
        // and back action are skipped.
        binding.toolbar?.tvTitle?.text = getString(R.string.about_trainer)
        binding.toolbar?.ivBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Each tab button only fires its request and restyles the buttons; the list changes later,
     * when the matching flow delivers data.
     */
    private fun setupAction() {
        binding.btnBooks.setOnClickListener {
            sendRequestInstructorBooks()
        }
        binding.btnTrainings.setOnClickListener {
            sendRequestInstructorTrainings()
        }
        binding.btnServices.setOnClickListener {
            sendRequestInstructorServices()
        }

        productAdapter.apply {
            // Passes the adapter's current type along, so a favourite is filed under the list last
            // loaded (book, utility or course).
            onClickItemFav ={ p, l, pos ->
                onClickItemFav(p,l,pos,productAdapter.type)
            }
            // Only book and utility lists open a payment here; for a course list a buy tap does
            // nothing in this handler.
            onClickItemBuy = { it , i->
                if(productAdapter.type== WishListStates.book.name){
                    showBuyBookPayment(it.toBookItem())
                }else if(productAdapter.type== WishListStates.utility.name){
                    showBuyServicePayment(it.toBookItem())
                }
            }
            onClickItem = this@InstructorDetailsFragment::onClickItem
        }
    }


    private fun handleFav() {
        handleSharedFlow(pViewModel.addRemoveFlow, onSuccess = {

        })
    }


    /**
     * A null alreadyBought counts as not bought. Order: the already-bought message wins over the
     * login check, so a bought book never reaches payment or the visitor dialog.
     */
    private fun showBuyBookPayment(data: BookItem) {
        if(data.alreadyBought==true){
            (activity as BaseActivity).showErrorMessage(getString(R.string.already_bought_book))
            return
        }
        if ((activity as BaseActivity).getBaseRepository(requireContext()).isLogin) {
            PaymentMethods.show(requireActivity(), data.id,
                type = WishListStates.book.name
            )
        } else {
            onAnonymousClickFav()
        }
    }



    /**
     * Same gate as the book path: already subscribed first, then login, then the payment sheet
     * with the utility type.
     */
    private fun showBuyServicePayment(data: BookItem) {
        if(data.alreadyBought==true){
            (activity as BaseActivity).showErrorMessage(getString(R.string.already_subscribed))
            return
        }
        if ((activity as BaseActivity).getBaseRepository(requireContext()).isLogin) {
            PaymentMethods.show(requireActivity(), data.id,
                type = WishListStates.utility.name
            )
        } else {
            onAnonymousClickFav()
        }
    }


    /**
     * Courses open the product details screen with the id converted to Int, which is null when the
     * product has no id. Books and services open a bottom sheet built from the product converted
     * back to a BookItem.
     */
    override fun onClickItem(product: Product, position: Int?) {
        if(productAdapter.type == WishListStates.course.name){
            findNavController().navigate(
                R.id.action_global_productDetailsFragment,
                bundleOf(Bundle_Keys.PRODUCT to product.id?.toInt())
            )
        }
        else if(productAdapter.type== WishListStates.book.name){
            showBottomDialogBooks(product.toBookItem())
        }else if(productAdapter.type== WishListStates.utility.name){
            showBottomDialogServices(product.toBookItem())
        }
    }

    /**
     * Opens payment with the course type whatever the type argument is. The id uses !!, so a
     * product without an id throws here.
     */
    override fun onShowPaymentDialog(product: Product, type: String?) {
        PaymentMethods.show(
            requireActivity(),
            id = product.id!!.toInt(),
            type = Constants_Api.TYPES.COURSE.name
        )

    }

    /**
     * A missing or non-numeric id becomes 0. isLike false means remove, true means add; the result
     * is handled, if at all, through pViewModel.addRemoveFlow.
     */
    override fun onClickItemFav(
        product: Product,
        isLike: Boolean,
        position: Int?,
        type: String
    ) {
        Log.e("TAG", "onClickItemFav: type $type", )
        if (!isLike) {
            pViewModel.removeFavourite(product.id?.toInt()?: 0,type)
        } else {
            pViewModel.addToFavourites(product.id?.toInt()?: 0,type)
        }
    }

    /**
     * Shared guest handler for buy taps and the bottom sheets. The navigation runs inside the
     * dialog's callback, not when the dialog appears.
     */
    override fun onAnonymousClickFav() {
        (requireActivity() as BaseActivity).showVisitorDialog(binding.root) {
            // Navigates by deep-link URI, so it reaches whatever destination the nav graph
            // registers for this URI and needs no direct action id.
            val request =
                NavDeepLinkRequest.Builder.fromUri(Uri.parse("android-app://example.google.app/login_fragment"))
                    .build()
            findNavController().navigate(request)
        }
    }

    override fun onInformAvailable(product: Product, position: Int?) {
    }

    override fun onErrorAddCart() {
    }

    /**
     * The sheet's lambda is its guest callback; it is shown on the activity's fragment manager
     * with an empty tag.
     */
    private fun showBottomDialogBooks(item: BookItem) {
        val bottomSheet = BottomSheetBookDetails(item){
            onAnonymousClickFav()
        }
        bottomSheet.show(requireActivity().supportFragmentManager, "")
    }
    private fun showBottomDialogServices(item: BookItem) {
        val bottomSheet = BottomSheetServiceDetails(item){
            onAnonymousClickFav()
        }
        bottomSheet.show(requireActivity().supportFragmentManager, "")
    }



    /**
     * Casts the flow value to BookModel, so any other success type there would throw a
     * ClassCastException.
     */
    private fun handleServices() {
        handleSharedFlow(viewModel.instructorServicesFlow, onSuccess = {
            setupServiceAdapter((it as BookModel).records)
        })
    }

    /**
     * A null records list becomes empty, which clears the adapter rather than keeping the previous
     * tab's items. Type is set before swapData so clicks on the new rows see it.
     */
    private fun setupServiceAdapter(records: List<BookItem>?) {
        productAdapter.type= WishListStates.utility.name
        productAdapter.swapData(records?.map { it.toProduct() }.orEmpty())
    }

    private fun handleBooks() {
        handleSharedFlow(viewModel.instructorBooksFlow, onSuccess = {
            setupBookAdapter((it as BookModel).records)
        })
    }

    private fun setupBookAdapter(records: List<BookItem>?) {
        productAdapter.type= WishListStates.book.name
        productAdapter.swapData(records?.map { it.toProduct() }.orEmpty())
    }

    /**
     * Trainings arrive as TrainingModel whose records are already Product, so no conversion step
     * is needed.
     */
    private fun handleTrainings() {
        handleSharedFlow(viewModel.instructorTrainingsFlow, onSuccess = {
            setupTrainingAdapter((it as TrainingModel).records)
        })
    }

    private fun setupTrainingAdapter(products: List<Product>?) {
        productAdapter.type= WishListStates.course.name
        productAdapter.swapData(products.orEmpty())
    }

    private fun handleCategories() {
        handleSharedFlow(viewModel.instructorDetailsFlow, onSuccess = {
            setupUi((it as InstructorModel).record)
        })
    }

    /**
     * Re-registers the social click listeners each time a detail record arrives, replacing earlier
     * ones. A null socialMedia passes null links to the helpers.
     */
    private fun setupUi(record: Instructor) {

        binding.tvTrainerName.text = record.name
        binding.imgTrainer.loadFromUrl(record.image?.url)
        binding.tvTrainerBio.text = record.bio

        // Facebook goes through its own intent helper; the other two open through openUrl.
        binding.layoutFacebook.setOnClickListener {
            IntentUtils.openFacebookIntent(requireContext(),record.socialMedia?.facebook)
        }
        binding.layoutInstagram.setOnClickListener {
            IntentUtils.openUrl(requireContext(),record.socialMedia?.twitter)
        }
        binding.layoutLinkedin.setOnClickListener {
            IntentUtils.openUrl(requireContext(),record.socialMedia?.linkedIn)
        }
    }

    private fun setupRec() {
        binding.rvTrainer.apply {
            // Vertical list even though the adapter is the horizontal product one; only the layout
            // manager sets the direction.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = productAdapter
        }

    }

    private fun sendRequestDetails() {
        viewModel.sendRequestDetails(instructorId)
    }


    /**
     * Each of the three request methods follows one pattern. It sends the request for
     * instructorId, paints its own button default_app_color with white text, and resets the other
     * two to white with default_app_color text. Example: tapping Books after the initial load
     * turns Trainings white and Books coloured.
     */
    private fun sendRequestInstructorTrainings() {
        viewModel.sendRequestInstructorTrainings(instructorId)
        binding.btnTrainings.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.default_app_color)
        binding.btnTrainings.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnBooks.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.btnBooks.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.default_app_color
            )
        )
        binding.btnServices.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.btnServices.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.default_app_color
            )
        )
    }

    /**
     * Same styling pattern as the trainings request, with Books as the selected button.
     */
    private fun sendRequestInstructorBooks() {
        viewModel.sendRequestInstructorBooks(instructorId)
        binding.btnBooks.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.default_app_color)
        binding.btnBooks.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnTrainings.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.btnTrainings.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.default_app_color
            )
        )
        binding.btnServices.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.btnServices.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.default_app_color
            )
        )
    }

    /**
     * Same styling pattern, with Services as the selected button. A new tab should also be added
     * to the reset lines in the other two methods.
     */
    private fun sendRequestInstructorServices() {
        viewModel.sendRequestInstructorServices(instructorId)
        binding.btnServices.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.default_app_color)
        binding.btnServices.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnBooks.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.btnBooks.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.default_app_color
            )
        )
        binding.btnTrainings.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        binding.btnTrainings.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.default_app_color
            )
        )
    }
}
