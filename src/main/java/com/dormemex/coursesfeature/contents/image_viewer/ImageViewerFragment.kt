/*
 * Shows a lesson's image attachments in a swipeable ViewPager with tab indicators, fetched for the
 * lesson id held in the fragment arguments. onViewCreated binds the view, asks LessonsViewModel
 * for the content, subscribes to its flows and attaches the adapter. When content arrives, the
 * attachments fill the adapter, and a lesson not yet seen is marked as seen. Tapping an image
 * opens the detail destination with every url and the tapped one.
 */
package com.dormemex.coursesfeature.contents.image_viewer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.app.data.model.order_model.Image
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.LessonsViewModel
import com.dormemex.coursesfeature.databinding.FragmentImageViewerBinding
import com.google.android.material.tabs.TabLayoutMediator

class ImageViewerFragment : BaseFragment(R.layout.fragment_image_viewer) {
    private var _binding: FragmentImageViewerBinding? = null
    /**
     * Valid only after onViewCreated assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: LessonsViewModel by viewModels()
    private val adapter = ImageViewerAdapter( ::onImageClicked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding= FragmentImageViewerBinding.bind(view)
        sendRequest()
        handleObserver()
        setupViewPager()
    }

    private fun onImageClicked(image: Image) {
        // All urls are listed in adapter order, so three attachments give a three-element array,
        // while "image" marks which of them was tapped.
        val images = adapter.list.map { it.url }.toTypedArray()
        val bundle = bundleOf(
            "images" to images,
            "image" to image.url
            )
        findNavController().navigate(R.id.imageDetailsFragment2, bundle)
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = adapter
        // The mediator creates one tab per page and keeps the selected tab and the current page in
        // sync; the empty lambda sets no tab label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

        }.attach()
    }

    private fun sendRequest() {
        // The "id" argument is set by newInstance. A fragment with no arguments makes !! throw,
        // while a bundle lacking the key yields 0.
        viewModel.getContent(arguments?.getInt("id")!!)
    }

    private fun handleObserver() {
        handleSharedFlow(viewModel.flowContent, success = {
            val response = it as LessonResponse

            adapter.submitList(response.record.attachments)

            if (!response.record.isSeen) {

                // Sent only when the content reports the lesson unseen, so reopening a lesson
                // already seen sends no further request.
                lessonDone()
            }

        })
        handleSharedFlow(viewModel.seenFlow, success = {


        }, error = {

        })
    }
    private fun lessonDone() {
        viewModel.setAsSeen(arguments?.getInt("id")!!)
    }
    companion object {
        /**
         * Stores the lesson id under "id", the key that sendRequest and lessonDone read back.
         */
        fun newInstance(lessonId:Int) : Fragment{
            val args = Bundle()
            args.putInt("id", lessonId)
            val fragment = ImageViewerFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
