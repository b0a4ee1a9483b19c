/*
 * Provides the pages of a swipeable promotions carousel from a list fixed at construction.
 * instantiateItem inflates a page, loads its title image, connects its click to the listener, adds
 * the page to the container and returns the root view as the page key. isViewFromObject matches on
 * that same view, and destroyItem removes it again. getItemPosition returns POSITION_NONE, so
 * every page is rebuilt when the data changes.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopDealsOfDayListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.PromotionsForMobile

class EshopDealsViewPagerAdapter
    (var context: Context, private val dealsList: List<PromotionsForMobile>, private val listener: OnDealsClickListener) :
    androidx.viewpager.widget.PagerAdapter() {

    interface OnDealsClickListener {
        fun onDealsClick(position: Int)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val binding = EshopDealsOfDayListItemBinding.inflate(layoutInflater, container, false)

        val dealsOfDayImg = binding.dealsOfDayImg
        val dealsLayout = binding.dealsLayout

        var promotionsForMobile: PromotionsForMobile = dealsList[position]

        // A non-empty shared base address is joined straight to titleImgUrl; otherwise a fixed
        // host chosen by Utils.environment is used, with a slash inserted.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
            Glide.with(context).load(MaintenanceActivity.eshopAppBaseUrl + promotionsForMobile.titleImgUrl).into(dealsOfDayImg)
        } else {
            if (Utils.environment == "PRODUCTION") {
                Glide.with(context).load("https://www.shop.example/${promotionsForMobile.titleImgUrl}").into(dealsOfDayImg)
            } else {
                Glide.with(context).load("https://staging.shop.example/${promotionsForMobile.titleImgUrl}").into(dealsOfDayImg)
            }
        }

        // The callback receives the index into dealsList that was used to build this page.
        dealsLayout.setOnClickListener { listener.onDealsClick(position) }

        // PagerAdapter expects instantiateItem to add the page to the container itself; inflate
        // was called with attach set to false.
        container.addView(binding.root)

        return binding.root
    }

    override fun getCount(): Int {
        return dealsList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast only works while the page layout's root is a ConstraintLayout; any other root
        // type throws ClassCastException here.
        container.removeView(`object` as ConstraintLayout)
    }

    // The key object returned by instantiateItem is the view itself, so equality identifies the
    // page.
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces every page to be recreated on notifyDataSetChanged.
        return POSITION_NONE
    }
}
