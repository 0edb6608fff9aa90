/*
 * Lets the user choose a branch from a list that is also drawn as markers on a map. On view
 * creation it binds the layout, attaches the adapter, asks the view model for branches and watches
 * two flows through handleSharedFlow. The branches flow fills the list and the map. Tapping a row
 * saves that branch, and success on the branch flow opens the home activity.
 */
package com.dormemex.authfeature.branch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.branches_model.Branch
import com.dormemex.authfeature.R
import com.dormemex.authfeature.branch.adapter.BranchesAdapter
import com.dormemex.authfeature.databinding.FragmentBranchBinding
import com.dormemex.utils.WorkaroundMapFragment
import com.dormemex.utils.extention.startActivityWithAnimationOutPackage

class BranchFragment : BaseFragment(R.layout.fragment_branch) {
    /**
     * Set in onViewCreated; every access uses safe calls, so it does nothing while unbound.
     */
    private var binding: FragmentBranchBinding? = null
    /**
     * Built on first use, which is setupRec in this order; setupActions then sets its click
     * callback.
     */
    private val adapter: BranchesAdapter by lazy { BranchesAdapter() }
    private val viewModel: BranchesViewModel by viewModels()
    /**
     * Holds the last clicked branch; only onClickItem writes it.
     */
    private var branch: Branch? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBranchBinding.bind(view)
        setupRec()
        sendRequest()
        observeBranches()
        observeBranch()
        setupActions()
        setupActions()
        setupToolbar()
    }

    private fun setupToolbar() {
        binding?.toolbar?.tvTitle?.text = getString(R.string.our_branches)
        binding?.toolbar?.ivBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun handleBack() {
        requireActivity().finish()

    }

    private fun observeBranches() {
        // The success value arrives untyped and is cast to List<Branch>, so a non-list throws
        // ClassCastException here. The same list replaces the adapter rows and becomes the
        // markers.
        handleSharedFlow(viewModel.branchesFlow, onSuccess = { branches->
            branches as List<Branch>
            Log.e("branches", branches.size.toString())
                adapter.swapData(branches)
                handleMapLocations(branches)
        } )
    }

    private fun handleMapLocations(branches: List<Branch>) {
        // The map is a child fragment found by id; if it is absent, the cast gives null and no
        // markers are added.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?
        mapFragment?.getMapAsync { mGoogleMap ->
            branches.forEach {
                // Each branch gets its own bitmap. A null lat or lng, or a missing context, throws
                // inside this try, so only that marker is skipped.
                try {
                    mGoogleMap.addMarker(
                        MarkerOptions()
                            .position(LatLng(it.location.lat!!, it.location.lng!!))
                            .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView()!!))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        try {
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun observeBranch() {
        // The payload is ignored. The home activity is opened by its class-name string, and
        // finishing this activity keeps back from returning to branch selection.
        handleSharedFlow(viewModel.branchFlow, onSuccess = {
            requireActivity().startActivityWithAnimationOutPackage("com.dormemex.home.HomeActivity")
            requireActivity().finish()
        } )
    }

    private fun setupActions() {
        adapter.onClickItem = ::onClickItem
    }

    /**
     * Marks the row, keeps the branch and saves it; the branch flow's success then opens home.
     */
    fun onClickItem(branch: Branch, pos: Int) {
        adapter.updateSelectedItem(pos)
        this.branch = branch
        viewModel.saveBranch(branch)
    }

    private fun sendRequest() {
        viewModel.sendRequestBranches()
    }

    private fun setupRec() {
        binding?.rvBranches?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvBranches?.adapter = adapter

    }

    /**
     * Renders the custom_marker layout off screen into a bitmap used as a marker icon.
     */
    private fun getMarkerBitmapFromView(): Bitmap? {
        val customMarkerView =
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)?.inflate(
                R.layout.custom_marker,
                null
            )
        // Measuring with UNSPECIFIED and laying out at the measured size gives the detached view a
        // size; otherwise width and height stay 0 and createBitmap throws.
        customMarkerView?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        customMarkerView?.layout(
            0,
            0,
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight
        )
        customMarkerView?.buildDrawingCache()
        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView?.measuredWidth!!, customMarkerView?.measuredHeight!!,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        // The background is painted first so the view's content lands on top.
        if (drawable != null)
            drawable.draw(canvas)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }

}
