/*
 * Feeds a ViewPager one page per banner. instantiateItem inflates a page, starts a Glide load of
 * the banner's image URL into it, attaches it to the container and returns the page's root view as
 * its key. isViewFromObject matches that key by identity, and destroyItem detaches the same view.
 * getCount follows the list's current size.
 */
package com.dormemex.home.home.adapter.sliders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dormemex.app.data.model.home.Banner
import com.dormemex.home.databinding.ItemBannerBinding

/** The home slider's pages: one banner image each; a tap hands the banner to [onClick]. */
class SliderAdapter(
    private val banners: MutableList<Banner>,
    private val context: Context,
    private val onClick: (Banner) -> Unit
) : PagerAdapter() {

    override fun getCount() = banners.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load(banners[position].image?.url).into(binding.ivBanner)
        // banners[position] is read when the page is tapped, so the callback gets whatever banner
        // sits at that index at that moment.
        binding.root.setOnClickListener { onClick(banners[position]) }
        // The page was inflated without attaching, so it must be added here. ViewPager expects the
        // view in the container before the key is returned.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
