/*
 * Shows one lesson's HTML content in a WebView and marks the lesson as seen when it is shown
 * unseen. On view creation the fragment binds the layout, requests the lesson by the "id" argument
 * set in newInstance, starts observing the view model's flows, then configures the WebView. When
 * content arrives it is rendered, and if the record is not yet seen, a seen request is sent for
 * the same id.
 */
package com.dormemex.coursesfeature.contents.content_viewer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.LessonsViewModel
import com.dormemex.coursesfeature.databinding.FragmentContentViewerBinding
import com.dormemex.utils.extention.parseHtml

class ContentViewerFragment : BaseFragment(R.layout.fragment_content_viewer) {

    private var _binding: FragmentContentViewerBinding? = null
    /**
     * Throws if read before onViewCreated binds the view.
     */
    private val binding: FragmentContentViewerBinding get() = _binding!!
    private val viewModel : LessonsViewModel by viewModels();

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding=FragmentContentViewerBinding.bind(view)
        sendRequest();
        handleObserver();
        setupWebView()
    }

    private fun setupWebView() {
        binding.webView.settings.apply {
            // JavaScript is enabled, while file access, including from file URLs, stays disabled.
            javaScriptEnabled=true
            allowFileAccess=false
            setSupportZoom(false)
            allowFileAccessFromFileURLs=false
            allowUniversalAccessFromFileURLs=false
        }
    }

    private fun sendRequest() {
        // A null arguments bundle throws here, while a bundle without "id" yields 0.
        arguments?.getInt("id")!!.let {
            viewModel.getContent(it)
        }
    }
    private fun handleObserver() {
        // Null content renders as an empty string, and an already-seen lesson sends no seen
        // request.
        handleSharedFlow(viewModel.flowContent, onSuccess = {
            val response = it as LessonResponse
            binding.webView.parseHtml(response.record.content?:"");
            if(response.record.isSeen.not())
                lessonDone();
        })
        // Results of the seen request are collected but both success and error are ignored.
        handleSharedFlow(viewModel.seenFlow, onSuccess = {

        }, onError = {

        })
    }

    private fun lessonDone() {
        arguments?.getInt("id")!!.let {
            viewModel.setAsSeen(it)
        }
    }
    companion object{
        /**
         * Puts id into the arguments bundle, which sendRequest and lessonDone both read.
         */
        fun newInstance(id:Int) : Fragment{
            var bundle = Bundle()
            bundle.putInt("id",id)
            var f = ContentViewerFragment()
            f.arguments=bundle
            return f
        }
    }
}
