/*
 * Shows one lesson's file. The lesson id from the arguments drives a content fetch in
 * LessonsViewModel, and the observed result loads the file into a WebView through an embedded
 * online document viewer and wires the download button. An unseen lesson is then reported through
 * setAsSeen, whose result is collected but ignored. The fragment has to be created with
 * newInstance so the id argument exists.
 */
package com.dormemex.coursesfeature.contents.file_viewer

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.data.model.lessons_model.LessonResponse
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.contents.LessonsViewModel
import com.dormemex.coursesfeature.databinding.FragmentFileViewerBinding
import com.dormemex.utils.downloadPdf
import com.dormemex.utils.extention.hide

/**
 * A file lesson: the lesson's file shown through the same document viewer as PreviewPdf, with a
 * download button; like the other viewers it marks an unseen lesson as seen once it is shown.
 */
class FileViewerFragment : BaseFragment(R.layout.fragment_file_viewer) {

    private var _binding: FragmentFileViewerBinding? = null
    /**
     * Throws between onDestroyView and the next onViewCreated, while _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: LessonsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFileViewerBinding.bind(view)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Reads _binding rather than binding, so a page that finishes after the view is
                // destroyed does nothing.
                _binding?.progressBar?.hide()
            }
        }
        // With no arguments this throws; arguments without "id" read as 0.
        viewModel.getContent(arguments?.getInt("id")!!)
        handleObserver()
    }

    private fun handleObserver() {
        // The success value is cast to LessonResponse, so any other type throws; with no file URL
        // a download tap does nothing.
        handleSharedFlow(viewModel.flowContent, onSuccess = {
            val lesson = (it as LessonResponse).record
            val url = lesson.file?.url
            binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
            binding.fabDownload.setOnClickListener { url?.let { u -> requireActivity().downloadPdf(u, lesson.title) } }
            if (!lesson.isSeen) viewModel.setAsSeen(lesson.id)
        })
        handleSharedFlow(viewModel.seenFlow, onSuccess = {}, onError = {})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(id: Int): Fragment = FileViewerFragment().apply {
            arguments = Bundle().apply { putInt("id", id) }
        }
    }
}
