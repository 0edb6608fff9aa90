/*
 * Collects a star rating and an optional comment in a bottom sheet and passes them to the
 * onActionClick callback given to the constructor. Skipping closes the sheet without calling the
 * callback.
 */
package com.dormemex.cartfeature.rate

import android.app.Dialog
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormemex.cartfeature.R
import com.dormemex.cartfeature.databinding.BottomRateDialogBinding

/**
 * The default callback ignores its arguments, so a sheet built without one just closes when rate
 * is tapped.
 */
class BottomSheetRate(private val onActionClick: (rate: Float, comment: String?) -> Unit = { _, _ -> }) : BottomSheetDialogFragment() {
    private lateinit var bindSheet: BottomRateDialogBinding

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.bottom_rate_dialog, null)
        dialog.setContentView(contentView)
        bindSheet = BottomRateDialogBinding.bind(contentView)
        setupActions()
        bindSheet.ratingBar.numStars = 5
    }

    private fun setupActions() {

        bindSheet.tvSkip.setOnClickListener {
            dismiss()

        }

        bindSheet.rateBtn.setOnClickListener {
            val rating = bindSheet.ratingBar.rating
            // A missing or blank comment becomes null, so the callback gets either text with
            // visible characters or null.
            val comment = bindSheet.etComment.text?.toString()?.takeIf { it.isNotBlank() }
            onActionClick.invoke(rating, comment)
            dismiss()
        }
    }

}
