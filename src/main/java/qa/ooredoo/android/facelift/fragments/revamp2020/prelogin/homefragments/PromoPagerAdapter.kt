package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.thefinestartist.finestwebview.FinestWebView

import org.greenrobot.eventbus.EventBus

import qa.ooredoo.android.R
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.Promotion

/**
 * One page per promotion; positions index straight into promolist, which must not change while the
 * pager shows it.
 */
class PromoPagerAdapter(var context: Context, val promolist: List<Promotion>) : PagerAdapter(){

    /**
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the root's layout attributes are not applied; the view is
        // attached to the pager further down.
        val view: View = inflater.inflate(R.layout.promotion_layout, null)
        val mImageview =
            view.findViewById(R.id.ivPromotionHomeImage) as AppCompatImageView
        val mImageTitle =
            view.findViewById(R.id.tvTitle) as TextView
        val mImageSubtitle =
            view.findViewById(R.id.tvSubtitle) as TextView
        val mCTAButton = view.findViewById(R.id.btnCTA) as Button
        // Loading through the application context ties the image request to the app lifecycle
        // rather than to the activity.
        Glide.with(ApplicationContextInjector.getApplicationContext())
            .load(promolist[position].homeImageUrl)
            .into(mImageview)
        mImageTitle.text = promolist[position].title
        mImageSubtitle.text = promolist[position].text
        mCTAButton.text = promolist[position].action
        mCTAButton.setOnClickListener {
            // With a url, isWeb false opens it in the in-app web view with JavaScript on, and true
            // hands it to another app via ACTION_VIEW; with no url the details open instead.
            if (!TextUtils.isEmpty(promolist[position].url)) {
                if (!promolist[position].isWeb) {
                    FinestWebView.Builder(context).theme(R.style.RedTheme)
                        .webViewBuiltInZoomControls(false)
                        .webViewDisplayZoomControls(false)
                        .showMenuCopyLink(false)
                        .showMenuOpenWith(false)
                        .showMenuShareVia(false)
                        .showSwipeRefreshLayout(false)
                        .disableIconForward(true)
                        .showIconForward(false)
                        .urlSize(0)
                        .swipeRefreshColorRes(R.color.colorPrimary)
                        .progressBarColorRes(R.color.colorPrimary)
                        .dividerHeight(0)
                        .gradientDivider(false)
                        .webViewJavaScriptEnabled(true)
                        .setCustomAnimations(
                            R.anim.activity_open_enter, R.anim.activity_open_exit,
                            R.anim.activity_close_enter, R.anim.activity_close_exit
                        )
                        .show(
                            promolist[position].url.trim { it <= ' ' },
                            null,
                            OoredooFinestWebViewActivity::class.java
                        )
                } else {
                    // Leading and trailing spaces and control characters are trimmed so Uri.parse
                    // gets the bare link.
                    val detailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(promolist[position].url.trim { it <= ' ' }))
                    context.startActivity(detailIntent)
                }

            } else {
                // The empty sticky event replaces any number left by the recharge form. The cast
                // below requires the context to be LoginHomeActivity.
                EventBus.getDefault().postSticky(RechargePayBillPreLoginEvent(""))
                (context as LoginHomeActivity).openDetails(promolist[position],position )
            }
        }
        (container as ViewPager).addView(view, 0)
        // The page view itself is the key object, matched in isViewFromObject by equality.
        return view
    }

    /**
     * @return the number of pages to display
     */
    override fun getCount(): Int {
        // An empty promotion list gives a pager with no pages.
        return promolist.size
    }

    /**
     * Remove a page for the given position.
     * The adapter is responsible
     * for removing the view from its container, although it only must ensure
     * this is done by the time it returns from [.finishUpdate].
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by
     * [.instantiateItem].
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Requires the root of promotion_layout to be a LinearLayout, since the key object is that
        // inflated root.
        container.removeView(`object` as LinearLayout)
    }

    /**
     * @param view   Page View to check for association with `object`
     * @param object Object to check for association with `view`
     * @return true if `view` is associated with the key object `object`
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
