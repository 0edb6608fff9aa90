/*
 * Shows a PDF one page at a time. It decodes a JSON "record" argument, downloads the record's
 * bookPdf URL on a background thread into a cache file, opens a PdfRenderer on that file and draws
 * the current page as a bitmap in the image view. Horizontal swipes on the image and the two
 * toolbar arrows all go through navigateToPage, which checks bounds and then calls showPage.
 * showPage refreshes the page counter and the arrow states through showArrows. The renderer is
 * installed on the main thread only while the view binding still exists, and it is closed in
 * onDestroy.
 */
package com.dormemex.home.menu.orders

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.order_model.Record
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentPdfPreviewBinding
import com.dormemex.utils.extention.disable
import com.dormemex.utils.extention.enable
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.show
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

class PreviewPdf: BaseFragment(R.layout.fragment_pdf_preview) {

    /**
     * Assigned on the main thread once loadPdfFromUrl finishes; navigation before that is
     * ignored.
     */
    private lateinit var pdfRenderer: PdfRenderer
    private var currentPageIndex = 0
    private var binding: FragmentPdfPreviewBinding? = null

    companion object {
        /**
         * Minimum horizontal finger travel, in pixels, for a touch to count as a swipe; shorter
         * moves turn no page.
         */
        private const val SWIPE_THRESHOLD = 100f

    }
    /**
     * X position saved at ACTION_DOWN and compared with the ACTION_UP position.
     */
    private var initialTouchX = 0f
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPdfPreviewBinding.bind(view)
        setupToolbar()
        // The record arrives as a JSON string under the "record" key and is decoded with Gson.
        val record = arguments?.getString("record")?.let { Gson().fromJson(it, Record::class.java) }
        val pdfPath = record?.bookPdf?.url
        pdfImageView(pdfPath)
        setupSwiping()
    }
    private fun setupSwiping(){
        binding!!.pdfImageView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialTouchX = event.x
                }

                // Example: down at x=300 and up at x=150 gives deltaX -150, past -100, so the next
                // page opens. Down at 150 and up at 300 goes back one page. A move of 80 either
                // way does nothing.
                MotionEvent.ACTION_UP -> {
                    val deltaX = event.x - initialTouchX
                    if (deltaX > SWIPE_THRESHOLD) {
                        navigateToPage(currentPageIndex - 1)
                    } else if (deltaX < -SWIPE_THRESHOLD) {
                        navigateToPage(currentPageIndex + 1)
                    }
                }
            }
            // Returning true consumes every event, so this listener keeps getting the gesture
            // through ACTION_UP.
            true
        }
    }

    private fun navigateToPage(pageIndex: Int) {
        // Out-of-range indices are dropped without effect, so swiping past the first or last page
        // leaves it in place; currentPageIndex changes only for a valid page.
        if (::pdfRenderer.isInitialized && pageIndex >= 0 && pageIndex < pdfRenderer.pageCount) {
            currentPageIndex = pageIndex
            showPage(currentPageIndex)
        }
    }
    private fun pdfImageView(url: String?) {
        loadPdfFromUrl(url!!)
    }
    private fun loadPdfFromUrl(pdfUrl: String) {
        binding?.progressBar?.show()
        val cacheDir = requireContext().cacheDir
        val executor = Executors.newSingleThreadExecutor()
        // The download, the file write and the renderer creation run off the main thread; UI and
        // the pdfRenderer field are touched only inside the posted block.
        executor.execute {
            try {
                val input = URL(pdfUrl).openStream()
                // Every load writes to the same cache file name, overwriting any earlier download.
                val file = File(cacheDir, "temp.pdf")
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
                val fileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val renderer = PdfRenderer(fileDescriptor)
                Handler(Looper.getMainLooper()).post {
                    // If the view was destroyed during the download, the new renderer is closed
                    // instead of kept.
                    if (binding == null) {
                        renderer.close()
                        return@post
                    }
                    // Any earlier renderer is closed before it is replaced, so its file stays open
                    // no longer.
                    if (::pdfRenderer.isInitialized) pdfRenderer.close()
                    pdfRenderer = renderer
                    showPage(currentPageIndex)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post { binding?.progressBar?.hide() }
            }
        }
    }

    private fun showArrows() {
        binding?.toolbar?.tvCurrentPage?.text = (currentPageIndex + 1).toString()
        binding?.toolbar?.tvSeperation?.text = "/"
        binding?.toolbar?.tvTotalPages?.text = pdfRenderer.pageCount.toString()
        // Example with 5 pages: index 0 disables previous, index 4 disables next, and indices 1 to
        // 3 enable both.
        if (currentPageIndex == 0) {
            binding?.toolbar?.ivPreviousPage?.disable()
            binding?.toolbar?.ivNextPage?.enable()
        }else if (currentPageIndex == pdfRenderer.pageCount - 1){
            binding?.toolbar?.ivNextPage?.disable()
            binding?.toolbar?.ivPreviousPage?.enable()
        }else{
            binding?.toolbar?.ivNextPage?.enable()
            binding?.toolbar?.ivPreviousPage?.enable()
        }
    }

    private fun showPage(index: Int) {
        // Runs after a load and after each navigation; hiding the progress bar here is what ends
        // the loading state.
        binding?.progressBar?.hide()
        val page = pdfRenderer.openPage(index)
        // The bitmap takes the page's own size at 4 bytes per pixel, so a 612×792 page needs about
        // 1.9 MB.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        binding?.pdfImageView?.setImageBitmap(bitmap)
        // PdfRenderer allows only one open page at a time, so the page must be closed before the
        // next openPage call.
        page.close()
        showArrows()
    }

    private fun setupToolbar(){
        // The title is the invoicePdf file name, decoded again from the same argument that
        // supplies the PDF URL.
        binding!!.toolbar.tvTitle.text = arguments?.getString("record")
            ?.let { Gson().fromJson(it, Record::class.java) }?.invoicePdf?.fileName
        binding!!.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.toolbar?.ivPreviousPage?.setOnClickListener {
            navigateToPage(currentPageIndex - 1)
        }

        binding?.toolbar?.ivNextPage?.setOnClickListener {
            navigateToPage(currentPageIndex + 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the posted load callback detect that the view is gone.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The renderer is closed here rather than in onDestroyView, so it lives as long as the
        // fragment.
        if (::pdfRenderer.isInitialized) pdfRenderer.close()
    }
}
