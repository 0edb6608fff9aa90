package com.dormemex.home.cart

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormemex.home.R
import com.dormemex.home.cart.adapter.ReasonAdapter
import com.dormemex.home.databinding.BottomChangesDialogBinding

/**
 * Both constructor arguments live only in fields, so they are not restored if the system recreates
 * the fragment: it then comes back with the defaults, no messages and no action.
 */
class BottomSheetChanges(
    private val onAction : () -> Unit = {},
    private val messages : List<String> = mutableListOf()
) : BottomSheetDialogFragment() {

    private val adapter by lazy { ReasonAdapter() }

    /**
     * setupDialog inflates and binds the layout itself, so bindSheet is set before setupRec and
     * setupActions read it; calling either earlier throws on the uninitialised lateinit.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val view = View.inflate(context, R.layout.bottom_changes_dialog , null)
        dialog.setContentView(view)
        bindSheet = BottomChangesDialogBinding.bind(view)
        setupRec()
        setupActions()
    }

    private fun setupRec() = with(bindSheet){
        rvMessages.layoutManager = LinearLayoutManager(requireContext())
        rvMessages.adapter = adapter
        adapter.swapData(messages)
    }

    private fun setupActions() {
        bindSheet.closeBtn.setOnClickListener {
            // The callback runs before dismiss, so it fires while the sheet is still attached.
            onAction()
            dismiss()
        }
    }

    private lateinit var bindSheet : BottomChangesDialogBinding
}
