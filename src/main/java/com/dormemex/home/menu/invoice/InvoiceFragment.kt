/*
 * Shows the invoice for one order and lets the user download its PDF. On view creation it binds
 * the layout, sets up the toolbar, asks OrdersViewModel for the order and the settings, then
 * observes both flows. The settings result fills the logo, the site name and the tax number. The
 * order result fills the invoice header, the items list and the totals, and wires the print
 * button. Printing stores the PDF in pdfFile and starts a download whose id goes into downloadID,
 * so the completion receiver can tell this download's broadcast from others.
 */
package com.dormemex.home.menu.invoice

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.order_model.InVoicePDF
import com.dormemex.app.data.model.order_model.OrderModel
import com.dormemex.app.data.model.settings.General
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.cartfeature.viewmodel.OrdersViewModel
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentInvoiceBinding
import com.dormemex.utils.downloadPdf
import com.dormemex.utils.extention.checkDownloadPermissions
import com.dormemex.utils.extention.hide
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.show

class InvoiceFragment : BaseFragment(R.layout.fragment_invoice) {

    private var _binding: FragmentInvoiceBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onViewCreated or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!
    private val viewModel: OrdersViewModel by viewModels()
    private val adapter by lazy { InvoiceCoursesAdapter() }
    private var pdfFile: InVoicePDF? = null
    /**
     * Stays 0 until startDownload stores the id that downloadPdf returns; onComplete compares
     * broadcast ids against it.
     */
    private var downloadID: Long = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentInvoiceBinding.bind(view)
        setupToolbar()
        sendRequest()
        observeFlow()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvInvoiceCourses.adapter = adapter
    }

    private fun sendRequest() {
        // getInt returns 0 when arguments exist but lack "id"; -1 is used only when there are no
        // arguments at all.
        viewModel.getSingleOrder(arguments?.getInt("id") ?: -1)
        viewModel.getSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.invoice)
        binding.toolbar.ivBack.setOnClickListener { findNavController().popBackStack() }
    }

    private fun observeFlow() {
        handleSharedFlow(
            viewModel.settingsFlow,
            onLoading = {},
            onSuccess = { (it as SettingsModel).settings?.general?.let(::setupSettings) },
            onLoaded = {})

        handleSharedFlow(
            viewModel.orderFlow,
            onLoading = {
                binding.apply {
                    progress.root.show()
                    designLay.hide()
                }
            },
            onSuccess = { handleOrderDetails(it as OrderModel?) },
            onLoaded = {
                binding.apply {
                    progress.root.hide()
                    designLay.show()

                }
            })
    }

    private fun setupSettings(general: General) {
        binding.apply {
            ivSiteLogo.loadImage(general.logo?.url)
            tvWebSiteNameValue.text =
                general.appName.find { it.localeCode == getLanguageApp() }?.text.orEmpty()
            tvTaxValue.text = general.taxRegistrationNumber.toString()
        }
    }

    private fun handleOrderDetails(order: OrderModel?) {
        val record = order?.record
        binding.apply {
            tvInvoiceDateValue.text = record?.createdAt?.format
            // The type is compared with lowercased enum names, so "book" shows books and "utility"
            // shows utilities; any other value, including null, shows courses.
            typeLabel.text = if (record?.type == Constants_Api.TYPES.BOOK.name.lowercase()) getString(R.string.books)
            else if (record?.type == Constants_Api.TYPES.UTILITY.name.lowercase())getString(R.string.utilities)
            else getString(R.string.courses)
            // Shows the order id after a hash, for example 42 becomes "#42".
            tvInvoiceNumberValue.text = "#${record?.id}"
        }
        // The currency falls back to "SAR" when the order has no common info or no currency.
        adapter.setAlItems(
            record?.items,
            record?.vendor,
            order?.commonInfo?.currency ?: "SAR"
        )

        // A new totals adapter is built each time an order result arrives, replacing the previous
        // one.
        binding.recyclerViewTotals.adapter =
            InvoiceTotalsAdapter(record?.totals)

        // The click does nothing when the record or its invoicePdf is null.
        binding.btnPrint.setOnClickListener {
            record?.invoicePdf?.let {
                handlePermissions(it)
            }
        }
    }

    private fun handlePermissions(pdf: InVoicePDF) {
        pdfFile = pdf
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startDownload()
        } else
            requireActivity().checkDownloadPermissions(101) { showDialog ->
                if (showDialog)
                    startDownload()
            }
    }

    private fun startDownload() {
        // This guard stops a download when no PDF was chosen, for example if a permission result
        // arrives before any print click.
        if (pdfFile == null) return
        downloadID = requireActivity().downloadPdf(
            url = pdfFile?.url.orEmpty(),
            title = getString(R.string.downloading),
            onDownloadComplete = onComplete,

            )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 101 matches the one passed to checkDownloadPermissions, and only the first
        // grant result is checked.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload()
        }
    }

    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val referenceId: Long? = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // getLongExtra yields -1 when the extra is missing, and completions of other downloads
            // carry different ids, so only this fragment's download shows the toast.
            if (referenceId != null && referenceId == downloadID) {
                Toast.makeText(requireContext(),
                    getString(com.dormemex.cartfeature.R.string.download_completed),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
