/*
 * Builds the registration screen: a title, a back arrow, a language toggle and a two-page pager
 * whose tabs switch between mobile-number and landline registration. onViewCreated wires all of
 * these once the layout named by getResourceLayout has been inflated. The toggle routes through
 * onClick to changeLanguage, which moves the localization to the other language and relaunches
 * LoginHomeActivity.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.booking.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.CommonPagerAdapter

class RegisterContainerFragment(
) : RegisterBaseFragment(), View.OnClickListener {

    /**
     * Pages in pager order: index 0 is mobile, index 1 is landline. The tab labels set in
     * onViewCreated rely on this order.
     */
    private lateinit var register_fragments: ArrayList<Fragment>
    lateinit var pagerAdapter: CommonPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvTitle)
            .setText(getString(R.string.register))
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvLoginDescription)
            .setText(Localization.getString("register.to.ooredoo", ""))
        // Logs a screen-view event every time this view is created, including after returning to
        // it.
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("New Pre Login | Registration"))

        // The back arrow hands off to the host activity's back handling. If the fragment is no
        // longer attached, activity is null and the click does nothing.
        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                activity?.onBackPressed()
            }
        })



        requireView().findViewById<AppCompatImageView>(R.id.imgLang).setOnClickListener(this)
        // The icon matches the current language: the Arabic UI shows ic_lang_ar.
        if (Localization.isArabic()) {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang)
                .setBackground(context?.getDrawable(R.drawable.ic_lang_ar))
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang)
                .setBackground(context?.getDrawable(R.drawable.ic_lang_en))
        }

        register_fragments = ArrayList()
        register_fragments.add(RegWithMobileNoFragment())
        register_fragments.add(RegWithLandLineFragment())
        // The child fragment manager nests the page fragments under this fragment, so they follow
        // its lifecycle rather than the activity's.
        pagerAdapter = this.childFragmentManager?.let {
            CommonPagerAdapter(
                it,
                register_fragments
            )
        }!!

        requireView().findViewById<RtlViewPager>(R.id.viewpager).adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both page fragments alive while the user
        // switches tabs.
        requireView().findViewById<RtlViewPager>(R.id.viewpager).setOffscreenPageLimit(2);
        requireView().findViewById<TabLayout>(R.id.register_tabs).setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.viewpager))
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter and would replace earlier text. getTabAt returns null for a missing index, hence
        // the ?.
        requireView().findViewById<TabLayout>(R.id.register_tabs).getTabAt(0)?.setText(getString(R.string.mobile_number_neww))
        requireView().findViewById<TabLayout>(R.id.register_tabs).getTabAt(1)?.setText(getString(R.string.landline_number))
    }

    override fun getResourceLayout(): Int = R.layout.fragment_register_options

    override fun onClick(v: View?) {
        // Only imgLang uses this listener; the back arrow has its own.
        when (v!!.id) {
            R.id.imgLang -> changeLanguage()
        }
    }

    private fun changeLanguage() {
        // This must run before the language changes, because both setImageBg and the language
        // getter read Localization.isArabic(). For example, while the UI is Arabic the icon
        // becomes ic_lang_en and the language getter yields "en".
        setImageBg()
        Utils.setUser(null)
        Utils.setUserByMSISDN(null)
        Localization.getInstance(activity)
        if (Localization.getInstance(activity) != null) {
            Localization.getInstance(activity).language = language
        }
        Localization.updateUIWithLanguage()
        Utils.setAppEnv(true, activity)
        // CLEAR_TOP together with NEW_TASK finishes any activities above an existing
        // LoginHomeActivity in its task, so screens built in the old language leave the back
        // stack.
        val intent = Intent(activity, LoginHomeActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        requireActivity().startActivity(intent)
    }

    private fun setImageBg() {
        if (Localization.isArabic()) {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang)
                .setBackground(context?.getDrawable(R.drawable.ic_lang_en))
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imgLang)
                .setBackground(context?.getDrawable(R.drawable.ic_lang_ar))
        }
    }

    /**
     * Gives the opposite of the current language, so assigning it toggles between "ar" and "en".
     */
    private val language: String
        private get() = if (Localization.isArabic()) {
            "en"
        } else {
            "ar"
        }

}
