/*
 * Runs the pre-search screen: a debounced watch on the search field toggles the clear icon and the
 * text gravity, and the search icon opens the global search destination with the typed word and
 * saves it to the activity's view model. The clear icon empties the field. onViewCreated wires
 * everything through setupActions, and onDestroyView disposes the one subscription.
 */
package com.dormemex.searchfeature.pre_search

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.widget.textChanges
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.resources_utils.Bundle_Keys
import com.dormemex.searchfeature.R
import com.dormemex.searchfeature.SearchViewModel
import com.dormemex.searchfeature.databinding.FragmentPreSearchBinding
import com.dormemex.utils.extention.clearTxt
import com.dormemex.utils.extention.content
import com.dormemex.utils.extention.invisible
import com.dormemex.utils.extention.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class PreSearchFragment : BaseFragment(R.layout.fragment_pre_search) {
    private val binding by FragmentViewBindingDelegate(FragmentPreSearchBinding::class.java, this)

    private val viewModel: SearchViewModel by activityViewModels()

    /** The typing listener; it ends with the view, so a pause that ends after leaving touches no view. */
    private var typing: Disposable? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
    }

    private fun setupActions() {
        // The text already in the field when this subscribes is skipped, and debounce emits only
        // after 300 ms with no change, so quickly typing "abc" yields one emission. observeOn then
        // brings that emission back to the main thread for the view updates.
        typing = binding.etSearch.textChanges().skipInitialValue().debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.isNotBlank()) {
                    binding.ivClear.show()
                    binding.etSearch.gravity = Gravity.START
                } else {
                    binding.ivClear.invisible()
                    binding.etSearch.gravity = Gravity.CENTER
                }
            }
        binding.ivSearch.setOnClickListener {
            // Blank input is ignored; otherwise the word goes under Bundle_Keys.KEY to the search
            // destination and is then saved.
            if (binding.etSearch.text!!.isNotBlank()) {
                findNavController().navigate(
                    R.id.action_global_searchFragment, bundleOf(
                        Bundle_Keys.KEY to binding.etSearch.content
                    )
                )
                viewModel.saveWord(binding.etSearch.content)
            }
        }
        binding.ivClear.setOnClickListener {
            // The cleared text reaches the watcher, so 300 ms later the clear icon hides and the
            // text recentres.
            binding.etSearch.clearTxt()
        }
    }

    override fun onDestroyView() {
        typing?.dispose()
        super.onDestroyView()
    }
}
