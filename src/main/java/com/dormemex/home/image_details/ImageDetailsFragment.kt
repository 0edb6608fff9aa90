/*
 * Displays a pager of images alongside a thumbnail strip that follows the pager's position. The
 * list comes from the slider JSON argument when there is one, otherwise from an "images" string
 * array in the arguments, otherwise from just the single image argument. A thumbnail tap only
 * scrolls the pager. Each page change then moves the strip's highlight, so both views follow a
 * single position.
 */
package com.dormemex.home.image_details

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ImageDetailsBinding
import androidx.navigation.fragment.navArgs

class ImageDetailsFragment : BaseFragment(R.layout.image_details) {
    private val binding: ImageDetailsBinding by FragmentViewBindingDelegate(ImageDetailsBinding::class.java, this)
    private lateinit var image: String
    private lateinit var images: ArrayList<String>
    private val args: ImageDetailsFragmentArgs by navArgs()

    private var index = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        image=args.image
        // "null" is the navigation default for imagesSliderd when no slider JSON is passed
        images = if (args.imagesSliderd != null&&args.imagesSliderd!="null") {
            // The JSON must be an array of strings; Gson turns a JSON array into an ArrayList when
            // asked for List, which this cast relies on.
            Gson().fromJson(args.imagesSliderd,List::class.java) as ArrayList<String>
         } else if (arguments?.containsKey("images") == true) {
            arguments?.getStringArray("images")?.toCollection(ArrayList()) as java.util.ArrayList<String>
        } else {
            arrayListOf(image)
        }
        setupActions()

        setupViewPager()
    }

    /**
     * Checks only the end of the URL and is case-sensitive, so "photo.JPG" or a URL ending in a
     * query string returns false.
     */
    private fun isImage(url: String): Boolean {
        return (url.endsWith(".png") || url.endsWith(".webp") || url.endsWith(".jpg") || url.endsWith(".jpeg") ||
                url.endsWith(".svg") || url.endsWith(".gif"))
    }

    private fun setupViewPager() {
        val adapter = DotAdapter(images)
        adapter.onImageSelected = {
            onImageSelected(it)
        }
        binding.tabLayout.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        // Both the strip highlight and the pager start at the position of the passed image within
        // the list.
        adapter.select(images.indexOf(image))
        binding.imagesViewPager.adapter = ImagesSliderAdapter(images)
        binding.imagesViewPager.setCurrentItem(images.indexOf(image), true)
        binding.imagesViewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            // The pager drives the strip: whether a page changes by swipe or by a thumbnail tap,
            // this callback updates the highlight.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.select(position)
            }
        })
    }

    private fun onImageSelected(position: Int) {
       binding.imagesViewPager.setCurrentItem(position, true)
    }

    private fun setupActions() {

    }
}
