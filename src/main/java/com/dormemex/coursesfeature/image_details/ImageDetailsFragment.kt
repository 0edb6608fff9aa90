/*
 * Shows full images in a ViewPager2 with a horizontal RecyclerView of thumbnail dots over the same
 * list. It takes an "image" argument and an optional "images" array. The starting item is the
 * position of "image" in that list. Page changes call DotAdapter.select. Thumbnail clicks go
 * through onImageSelected to setCurrentItem, which then fires the page callback, so both views
 * stay in step.
 */
package com.dormemex.coursesfeature.image_details

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.coursesfeature.R
import com.dormemex.coursesfeature.databinding.ImageDetailsBinding

class ImageDetailsFragment : BaseFragment(R.layout.image_details) {

    private var image: String? = null


    private var images: ArrayList<String> = arrayListOf()
    private var index: Int = 0

    private val binding by FragmentViewBindingDelegate(ImageDetailsBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image = arguments?.getString("image")

        // Without an "images" array the list is just the single "image" argument, which must then
        // be present; e.g. image="a.jpg" gives ["a.jpg"] and start position 0.
        images =
            if (arguments?.containsKey("images") == true) arguments?.getStringArray("images")
                ?.toCollection(ArrayList()) as ArrayList<String> else arrayListOf(image!!)

        setupActions()
        setupViewPager()
    }

    private fun isImage(path: String) =
        path.endsWith(".png") || path.endsWith(".webp") || path.endsWith(".jpg") ||
                path.endsWith(".jpeg") || path.endsWith(".svg") || path.endsWith(".gif")


    private fun setupViewPager() {
        val dotAdapter = DotAdapter(images).apply {
            onImageSelected = ::onImageSelected
        }
        binding.tabLayout.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }

            adapter = dotAdapter
        }

        // The dots are highlighted explicitly here because the page callback below is registered
        // after the first setCurrentItem, so it does not report that initial page.
        dotAdapter.select(images.indexOf(image))

        binding.imagesViewPager.apply {
            adapter = ImagesSliderAdapter(images)
            // indexOf returns the first match, so if the same URL appears twice the pager opens on
            // its earliest occurrence.
            setCurrentItem(images.indexOf(image), true)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dotAdapter.select(position)
                }
            })
        }
    }

    /**
     * Only the pager is moved here; the dot highlight follows when onPageSelected calls select.
     */
    private fun onImageSelected(i: Int) {
        binding.imagesViewPager.setCurrentItem(i, true)
    }

    private fun setupActions() {

    }
}
