/*
 * Shows a bottom sheet built from its own inflated layout inside setupDialog, and dismisses it
 * when the close button is tapped.
 */
package com.dormemex.cartfeature.rate

import android.app.Dialog
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormemex.cartfeature.R
import com.dormemex.resources_utils.databinding.BottomRateDoneBinding

class BottomSheetDone : BottomSheetDialogFragment() {
    private lateinit var bindSheet: BottomRateDoneBinding

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.bottom_rate_done, null)
        dialog.setContentView(contentView)
        // The binding must be assigned before setupActions runs, because bindSheet is lateinit and
        // reading it earlier throws.
        bindSheet = BottomRateDoneBinding.bind(contentView)
        setupActions()
    }

    private fun setupActions() {
        bindSheet.closeBtn.setOnClickListener {
            dismiss()
        }
    }

}
