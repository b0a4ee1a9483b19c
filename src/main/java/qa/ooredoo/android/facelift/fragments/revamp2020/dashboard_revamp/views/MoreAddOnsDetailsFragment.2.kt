package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.thefinestartist.finestwebview.FinestWebView
import java.util.regex.Pattern
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsDetailsBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.adapters.AvailableRoamLikeHomeCountriesAdapter
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersBenefitsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.ValidateActiveAddOnConfirmationMessage
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

class MoreAddOnsDetailsFragment : RootFragment(), SubscribeDialog.OnOtpRequiredListener {
    private var binding: FragmentDashboardMoreAddOnsDetailsBinding? = null

    private var service: Service? = null

    private var tariff: Tariff? = null

    private var product: Product? = null

    private var response: ProvisionServiceResponse? = null

    private var thirdPartyService: TimweListServices? = null

    private var auth: FirebaseAuth? = null

    private var dialog: MyDialog? = null

    /**
     * This is forwarded to the OTP, PIN and Apple Music screens.
     */
    private var selectedTariffIndex = 0

    private var isDeeplink = false

    private var deepLink: String? = null

    private var isFromAutoRenewed = false

    /**
     * isFromAutoRenewed and this flag travel together in every bundle sent onward.
     */
    private var isAutoRenewalChecked = false

    private var renewalOptionID = ""

    private lateinit var sharedViewModel: SharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        auth = FirebaseAuth.getInstance()

        // There are two entry modes. This one reads a serialized product from the activity intent.
        // The else branch reads a Service from the intent and the tariff or third-party service
        // from fragment arguments.
        if (requireActivity()!!.getIntent()!!.hasExtra("productData") && requireActivity()!!.getIntent()!!.hasExtra("serviceNumber")) {
            binding?.ivBackArrow?.setOnClickListener { view ->
                onViewCreatedLambda1(view)

            }
            // Everything below in this branch reads tariff and product after this call.
            val productData = requireActivity().getIntent()!!.getStringExtra("productData") as String
            loadProductData(productData);
            binding?.tvAddOnsTitle?.setText(tariff?.name)
            // The promo price is shown struck through as the old price, and tariff.price becomes
            // the current price. This happens only for a non-free product whose promoPrice is
            // present and not the literal "0".
            if (product != null && !product!!.isFreeBenefit() && tariff?.promoPrice != null && tariff?.promoPrice != "0") {
                var nojom = ""

                // In Arabic the amount comes before the currency label; otherwise the label comes
                // first.
                if (Localization.isArabic()) {
                    nojom = "${tariff?.promoPrice} ${getString(R.string.nojoom_qr)}"
                } else {
                    nojom = "${getString(R.string.nojoom_qr)} ${tariff?.promoPrice}"
                }

                var builder = SpannableStringBuilder(nojom as CharSequence)

                // The strikethrough covers the whole string, label included (0 to length).
                builder.setSpan(StrikethroughSpan(), 0, nojom.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding?.tvOldPrice?.visibility = View.VISIBLE
                binding?.tvOldPrice?.setText(builder)


                if (Localization.isArabic()) {
                    binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.qr)}")
                } else {
                    binding?.tvPrice?.setText("${getString(R.string.qr)} ${tariff?.price}")
                }

            } else if (product?.isFreeBenefit() != false) {
                binding?.tvPrice?.visibility = View.GONE

            } else {

                if (Localization.isArabic()) {
                    binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.nojoom_qr)}")
                } else {
                    binding?.tvPrice?.setText("${getString(R.string.nojoom_qr)} ${tariff?.price}")
                }
                // INVISIBLE keeps the old-price slot's space in the layout, where GONE would
                // collapse it.
                binding?.tvOldPrice?.visibility = View.INVISIBLE

            }


            // This logs only the product image URL, even when a tariff image is the one shown.
            Log.e("ImageURL", product?.imageURL.toString())

            // Image priority is the tariff image, then the product image. The view is hidden only
            // when neither URL is set.
            if (tariff?.imageURL != null) {
                Glide.with(view).load(tariff?.imageURL).into(binding!!.ivOffer)
            } else if (product?.imageURL != null) {
                Glide.with(view).load(product?.imageURL).into(binding!!.ivOffer)
            } else if (product?.imageURL == null) {
                binding?.ivOffer?.visibility = View.GONE
            }

            if (tariff?.changePackOptionList != null && tariff?.changePackOptionList!!.isNotEmpty()) {
                binding?.shahryPackContainer?.visibility = View.VISIBLE
                binding?.changePackSelected?.visibility = View.VISIBLE
                binding?.tvAddOnsTitle2?.visibility = View.VISIBLE
                binding?.tvAddOnsTitle2?.setText(tariff?.name)
                binding?.changePackSelected?.setText(tariff?.changePackOptionList!![0].title ?: "")

                // The renewal option defaults to the first change-pack option, in the form
                // "subscriptionCode:id". For example, code "S1" and id 3 give "S1:3".
                renewalOptionID = tariff?.subscriptionCode + ":" + tariff?.changePackOptionList!![0].id

                // Click handling lives in separate handler methods so the two entry branches can
                // attach their own.
                binding?.changePack?.setOnClickListener { view ->
                    onViewCreatedLambda2(view)

                }
            } else {
                binding?.shahryPackContainer?.visibility = View.GONE
                binding?.changePackSelected?.visibility = View.GONE
            }

            if (product?.productId.equals(Constants.NETFLIX, ignoreCase = true)) {
                if (tariff?.note.isNullOrBlank()) {
                    // An empty note hides the description line instead of leaving blank space.
                    binding?.tvDesc?.visibility=View.GONE
                } else {
                    binding?.tvDesc?.text = tariff?.note
                }
                binding?.tvPrice?.visibility = View.GONE
                // Continue starts disabled and grey. Only the checkbox listener below re-enables
                // it.
                binding?.btnContinue?.isEnabled = false
                binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                // In the Netflix layout, the terms text comes from localization rather than from
                // the tariff.
                binding?.termsContainer?.visibility = View.VISIBLE
                binding?.tvTermsTitle?.setText(Localization.getString("egaming.tnc.title", ""))
                binding?.tvTermsDesc?.setText(Localization.getString("netflix.subscription.terms", ""))
                binding?.cbTermsAndConditions?.setText(Localization.getString("egaming.checkbox.text", ""))
                binding?.terms?.visibility = View.VISIBLE
                // Benefits are never shown for Netflix.
                binding?.benefitsContainer?.visibility = View.GONE
                binding?.terms?.visibility = View.VISIBLE

                binding?.terms?.setOnClickListener { view ->
                    onViewCreatedLambda3(view)

                }
                // Enabled state and text colour are switched together, so the button never looks
                // active while it is disabled.
                binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding?.btnContinue?.isEnabled = true
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding?.btnContinue?.isEnabled = false
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                    }
                }

                binding?.btnContinue?.setOnClickListener { view ->
                    onViewCreatedLambda6(view)

                }

            } else {
                // The four eGaming tariff IDs, or any tariff carrying tocText, require the terms
                // checkbox before Continue is enabled. crmTariffId is compared as a string, so a
                // null id becomes "null" and never matches.
                if (tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_LITE, ignoreCase = true) ||
                    tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_PRO, ignoreCase = true) ||
                    tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_LITE, ignoreCase = true) ||
                    tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_PRO, ignoreCase = true) ||
                    !tariff?.tocText.isNullOrBlank()
                ) {
                    binding?.btnContinue?.isEnabled = false
                    binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                    binding?.termsContainer?.visibility = View.VISIBLE
                    binding?.tvTermsTitle?.setText(Localization.getString("egaming.tnc.title", ""))
                    binding?.tvTermsDesc?.setText(tariff?.tocText)
                    binding?.cbTermsAndConditions?.setText(Localization.getString("egaming.checkbox.text", ""))
                    binding?.terms?.visibility = View.VISIBLE

                    binding?.terms?.setOnClickListener { view ->
                        onViewCreatedLambda7(view)

                    }
                }
                binding?.tvTermsContainerLink?.setOnClickListener { view ->
                    onViewCreatedLambda8(view)

                }
                binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding?.btnContinue?.isEnabled = true
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding?.btnContinue?.isEnabled = false
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                    }
                }
                // The container is hidden for a missing or empty list, but the adapter is still
                // set below, with an empty array in that case.
                if (tariff?.benefits == null || tariff?.benefits!!.isEmpty()) {
                    binding?.benefitsContainer?.visibility = View.GONE
                }
                // A vertical list of benefits, fed from the tariff's benefits array.
                binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
                binding?.rvBenefits?.adapter =
                    AddOnsBenefitsAdapter(tariff?.benefits ?: emptyArray())
                // Every benefit writes to the same tvTermsLink view, so the last benefit in the
                // array decides its visibility, text and click target.
                for (benefit in tariff?.benefits ?: emptyArray()) {
                    if (benefit.url.isNullOrEmpty()) {
                        binding?.tvTermsLink?.visibility = View.GONE
                    } else {
                        binding?.tvTermsTitle?.setText(Localization.getString("egaming.tnc.title", ""))
                        binding?.tvTermsContainerLink?.setText(Localization.getString("egaming.tnc.link", ""))
                        binding?.cbTermsAndConditions?.setText(Localization.getString("egaming.checkbox.text", ""))

                        binding?.tvTermsLink?.visibility = View.VISIBLE
                        binding?.tvTermsLink?.setText(benefit.value)

                        binding?.tvTermsLink?.setOnClickListener { view ->
                            onViewCreatedLambda10(benefit, view)

                        }
                    }
                }

                // The countries section appears only when the tariff lists at least one country.
                if (tariff?.roamLikeHomeCountries != null && tariff?.roamLikeHomeCountries!!.isNotEmpty()) {
                    binding?.countriesLayout?.visibility = View.VISIBLE
                    binding?.tvValidCountriesTitle?.setText(Localization.getString("rlh.countries.title", ""))
                    // Countries are laid out in two columns.
                    binding?.rvValidCountries?.layoutManager = GridLayoutManager(getContext(), 2)
                    binding?.rvValidCountries?.adapter =
                        AvailableRoamLikeHomeCountriesAdapter(tariff?.roamLikeHomeCountries ?: emptyArray())
                } else {
                    binding?.countriesLayout?.visibility = View.GONE
                }
                binding?.btnContinue?.setOnClickListener { view ->
                    onViewCreatedLambda12(view)

                }
            }

            // This runs after both branches and sets tvDesc from the note again, overriding what
            // either branch did with it.
            if (tariff?.note.isNullOrBlank()) {
                binding?.tvDesc?.visibility=View.GONE
            } else {
                binding?.tvDesc?.text = tariff?.note
            }

            // A null description counts as length 0 and hides the view.
            if ((tariff?.description?.length ?: 0) > 0) {
                binding?.desc?.text = tariff?.description
                binding?.desc?.visibility = View.VISIBLE
            } else {
                binding?.desc?.visibility = View.GONE
            }


        } else {
            // The intent must carry "selectedService". The non-null cast throws when the extra is
            // absent.
            service = activity?.intent?.getSerializableExtra("selectedService") as Service

            if (arguments != null) {
                // The "" default means a missing key yields an empty string, not null.
                deepLink = arguments?.getString("signup_url", "")!!;

                // A "tariff" argument selects the tariff screen. Without it, the arguments must
                // describe a third-party service.
                if (arguments?.containsKey("tariff") == true) {
                    isDeeplink = arguments?.getBoolean("isDeeplink", false) == true
                    tariff = arguments?.getSerializable("tariff") as Tariff
                    val data = arguments?.getSerializable("selectedProduct")
                    // Any argument that is not a Product leaves product null, which also hides the
                    // price through the free-benefit check.
                    product =
                        (if (data is Product) data else null)
                    // The index defaults to 0 and is forwarded to later screens as a string.
                    selectedTariffIndex = arguments?.getInt("INDEX", 0)!!
                    binding?.tvAddOnsTitle?.setText(tariff?.name)

                    if (product != null && !product!!.isFreeBenefit() && tariff?.promoPrice != null && tariff?.promoPrice != "0") {
                        var nojom = ""
                        if (Localization.isArabic()) {
                            nojom = "${tariff?.promoPrice} ${getString(R.string.nojoom_qr)}"
                        } else {
                            nojom = "${getString(R.string.nojoom_qr)} ${tariff?.promoPrice}"
                        }

                        var builder = SpannableStringBuilder(nojom as CharSequence)
                        builder.setSpan(StrikethroughSpan(), 0, nojom.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding?.tvOldPrice?.visibility = View.VISIBLE
                        binding?.tvOldPrice?.setText(builder)

                        if (Localization.isArabic()) {
                            binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.qr)}")
                        } else {
                            binding?.tvPrice?.setText("${getString(R.string.qr)} ${tariff?.price}")
                        }
                    } else if (product?.isFreeBenefit() != false) {
                        binding?.tvPrice?.visibility = View.GONE
                    } else {

                        if (Localization.isArabic()) {
                            binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.qr)}")
                        } else {
                            binding?.tvPrice?.setText("${getString(R.string.qr)} ${tariff?.price}")
                        }
                    }
                    // Both loads can run. When both URLs are set, the product image request comes
                    // last and replaces the tariff one in the same ImageView.
                    if (tariff?.imageURL != null) {
                        Glide.with(view).load(tariff?.imageURL).into(binding!!.ivOffer)
                    }
                    if (product?.imageURL != null) {
                        Glide.with(view).load(product?.imageURL).into(binding!!.ivOffer)
                    }
                    if (tariff?.changePackOptionList != null && tariff?.changePackOptionList!!.isNotEmpty()) {
                        binding?.shahryPackContainer?.visibility = View.VISIBLE
                        binding?.changePackSelected?.visibility = View.VISIBLE
                        binding?.tvAddOnsTitle2?.visibility = View.VISIBLE
                        binding?.tvAddOnsTitle2?.setText(tariff?.name)
                        binding?.changePackSelected?.setText(tariff?.changePackOptionList!![0].title ?: "")

                        renewalOptionID = tariff?.subscriptionCode + ":" + tariff?.changePackOptionList!![0].id

                        binding?.changePack?.setOnClickListener { view ->
                            onViewCreatedLambda41Lambda13(view)

                        }
                    } else {
                        binding?.shahryPackContainer?.visibility = View.GONE
                        binding?.changePackSelected?.visibility = View.GONE
                    }
                    if (product?.productId.equals(Constants.NETFLIX, ignoreCase = true)) {
                        if (tariff?.note.isNullOrBlank()) {
                            binding?.tvDesc?.visibility=View.GONE
                        } else {
                            binding?.tvDesc?.text = tariff?.note
                        }
                        binding?.tvPrice?.visibility = View.GONE
                        binding?.btnContinue?.isEnabled = false
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                        binding?.termsContainer?.visibility = View.VISIBLE
                        binding?.tvTermsTitle?.text = Localization.getString("egaming.tnc.title", "")
                        binding?.tvTermsDesc?.text = Localization.getString("netflix.subscription.terms", "")
                        binding?.cbTermsAndConditions?.text = Localization.getString("egaming.checkbox.text", "")
                        binding?.terms?.visibility = View.VISIBLE
                        binding?.benefitsContainer?.visibility = View.GONE
                        binding?.terms?.visibility = View.VISIBLE
                        binding?.terms?.setOnClickListener { view ->
                            onViewCreatedLambda41Lambda14(view)

                        }

                        binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                binding?.btnContinue?.isEnabled = true
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                            } else {
                                binding?.btnContinue?.isEnabled = false
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                            }
                        }

                        binding?.btnContinue?.setOnClickListener { view ->
                            onViewCreatedLambda41Lambda17(view)

                        }
                    } else {
                        if (tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_LITE, ignoreCase = true) ||
                            tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_PRO, ignoreCase = true) ||
                            tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_LITE, ignoreCase = true) ||
                            tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_PRO, ignoreCase = true) ||
                            !tariff?.tocText.isNullOrBlank()
                        ) {
                            binding?.btnContinue?.isEnabled = false
                            binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                            binding?.termsContainer?.visibility = View.VISIBLE
                            binding?.tvTermsTitle?.text = Localization.getString("egaming.tnc.title", "")
                            binding?.tvTermsDesc?.text = tariff?.tocText
                            binding?.cbTermsAndConditions?.text = Localization.getString("egaming.checkbox.text", "")
                            binding?.terms?.visibility = View.VISIBLE
                            binding?.terms?.setOnClickListener { view ->
                                onViewCreatedLambda41Lambda18(view)

                            }
                        }
                        binding?.tvTermsContainerLink?.setOnClickListener { view ->
                            onViewCreatedLambda41Lambda19(view)

                        }
                        binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                binding?.btnContinue?.isEnabled = true
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                            } else {
                                binding?.btnContinue?.isEnabled = false
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                            }
                        }
                        if (tariff?.benefits == null || tariff!!.benefits!!.isEmpty()) {
                            binding?.benefitsContainer?.visibility = View.GONE
                        }
                        binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
                        binding?.rvBenefits?.adapter =
                            AddOnsBenefitsAdapter(tariff?.benefits ?: emptyArray())
                        for (benefit in tariff?.benefits ?: emptyArray()) {
                            if (benefit.url.isNullOrEmpty()) {
                                binding?.tvTermsLink?.visibility = View.GONE
                            } else {
                                binding?.tvTermsTitle?.text = Localization.getString("egaming.tnc.title", "")
                                binding?.tvTermsContainerLink?.text = Localization.getString("egaming.tnc.link", "")
                                binding?.cbTermsAndConditions?.text = Localization.getString("egaming.checkbox.text", "")
                                binding?.tvTermsLink?.visibility = View.VISIBLE
                                binding?.tvTermsLink?.text = benefit.value
                                binding?.tvTermsLink?.setOnClickListener { view ->
                                    onViewCreatedLambda41Lambda21(benefit, view)

                                }
                            }
                        }

                        if (tariff?.roamLikeHomeCountries != null && tariff?.roamLikeHomeCountries!!.isNotEmpty()) {
                            binding?.countriesLayout?.visibility = View.VISIBLE
                            binding?.tvValidCountriesTitle?.text = Localization.getString("rlh.countries.title", "")
                            binding?.rvValidCountries?.layoutManager = GridLayoutManager(getContext(), 2)
                            binding?.rvValidCountries?.adapter =
                                AvailableRoamLikeHomeCountriesAdapter(tariff?.roamLikeHomeCountries ?: emptyArray())
                        } else {
                            binding?.countriesLayout?.visibility = View.GONE
                        }
                        binding?.btnContinue?.setOnClickListener { view ->
                            onViewCreatedLambda41Lambda27(view)

                        }
                        // A tariff without any available actions gets no Continue button.
                        if (tariff?.availableActions == null || (tariff!!.availableActions!!.size) < (1)) {
                            binding?.btnContinue?.visibility = View.GONE
                        }
                    }

                    if (tariff?.note.isNullOrBlank()) {
                        binding?.tvDesc?.visibility = View.GONE
                    } else {
                        binding?.tvDesc?.text = tariff?.note
                    }

                    if ((tariff?.description?.length ?: 0) > 0) {
                        binding?.desc?.text = tariff?.description
                        binding?.desc?.visibility = View.VISIBLE
                    } else {
                        binding?.desc?.visibility = View.GONE
                    }
                    // Unsubscribe mode replaces the button text and the click listener set
                    // earlier, and force-enables the button.
                    if (arguments?.containsKey("unsubscribe") == true) {
                        if (arguments?.getBoolean("unsubscribe") == true) {
                            binding?.btnContinue?.setText(getString(R.string.Unsubscribe))
                            binding?.btnContinue?.setEnabled(true)
                            binding?.btnContinue?.setOnClickListener { view ->
                                onViewCreatedLambda41Lambda35(view)

                            }
                        } else if (!tariff?.voucherNumber.isNullOrEmpty()) {
                            // Voucher mode shows the description with its first URL made tappable.
                            // Continue and benefits are hidden, and the voucher number is shown
                            // instead.
                            binding?.tvDesc?.visibility = View.VISIBLE
                            binding?.tvDesc?.movementMethod = LinkMovementMethod.getInstance()

                            // Highlight the first link in the description and open it in the in-app web view
                            val urlPattern =
                                Pattern.compile("(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
                            val matcher = urlPattern.matcher(tariff?.description)
                            if (matcher.find()) {
                                val begIndex = matcher.start()
                                val endIdx = matcher.group().length + begIndex
                                val firstHalf =
                                    tariff!!.description!!.subSequence(0, begIndex)
                                val secondHalf =
                                    tariff!!.description!!.subSequence(
                                        (endIdx + 1).coerceAtMost(tariff!!.description!!.length),
                                        tariff!!.description!!.length
                                    )
                                val spannable = SpannableStringBuilder()
                                spannable.append(firstHalf)

                                val fcs =
                                    ForegroundColorSpan(Utils.context.getColor(R.color.red_pager))
                                val cs = object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        // The application context is passed, so the builder does
                                        // not hold this fragment's activity.
                                        FinestWebView.Builder(requireActivity().getApplicationContext())
                                            .theme(R.style.RedTheme)
                                            .webViewBuiltInZoomControls(false)
                                            .webViewMediaPlaybackRequiresUserGesture(false)
                                            .webViewMediaPlaybackRequiresUserGesture(true)
                                            .webViewDisplayZoomControls(false)
                                            .showMenuCopyLink(false).showMenuOpenWith(false).showMenuShareVia(false)
                                            .showSwipeRefreshLayout(false).disableIconForward(true).showIconForward(false)
                                            .urlSize(0)
                                            .swipeRefreshColorRes(R.color.colorPrimary)
                                            .progressBarColorRes(R.color.colorPrimary)
                                            .dividerHeight(0)
                                            .gradientDivider(false).webViewJavaScriptEnabled(true)
                                            .setCustomAnimations(
                                                R.anim.activity_open_enter,
                                                R.anim.activity_open_exit,
                                                R.anim.activity_close_enter,
                                                R.anim.activity_close_exit
                                            )
                                            .show(
                                                tariff?.description?.subSequence(begIndex, endIdx).toString(),
                                                null,
                                                OoredooFinestWebViewActivity::class.java
                                            )
                                        Log.e("spp", "clicked")
                                    }
                                }

                                val linkStart = spannable.length
                                spannable.append(tariff?.description?.subSequence(begIndex, endIdx))
                                spannable.setSpan(fcs, linkStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                // linkStart equals begIndex, because the first half is exactly
                                // description[0, begIndex). So both spans cover the same range,
                                // the URL text.
                                spannable.setSpan(cs, begIndex, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannable.append(secondHalf)
                                binding?.tvDesc?.text = spannable

                            } else {
                                binding?.tvDesc?.text = tariff?.description
                            }

                            binding?.btnContinue?.visibility = View.GONE
                            binding?.rvBenefits?.visibility = View.GONE
                            // The voucher layout replaces the benefits list in the same area.
                            binding?.voucherLayout?.visibility = View.VISIBLE
                            binding?.tvVoucher?.visibility = View.VISIBLE
                            // The voucher number label text comes from localization, and the
                            // number comes from the tariff.
                            binding?.tvVoucherNumber?.text = tariff?.voucherNumber
                            binding?.tvVoucher?.text = Localization.getString("offers.label.voucherNumber", "")
                            // Both the copy icon and the whole voucher row have click handlers.
                            binding?.ivCopy?.setOnClickListener { view ->
                                onViewCreatedLambda41Lambda37(view)

                            }
                            binding?.voucherLayout?.setOnClickListener { view ->
                                onViewCreatedLambda41Lambda38(view)

                            }
                        }
                    }
                } else {
                    // The third-party path needs "selectedThirdPartyService"; the non-null cast
                    // throws without it.
                    thirdPartyService = arguments?.getSerializable("selectedThirdPartyService") as TimweListServices
                    binding?.tvAddOnsTitle?.setText(thirdPartyService?.productName)
                    binding?.tvPrice?.setText("${if (Localization.isArabic()) thirdPartyService?.value else thirdPartyService?.value}")
                    Glide.with(view).load(thirdPartyService?.actionIcon).into(binding!!.ivOffer)
                    if (!thirdPartyService?.description.isNullOrBlank()) {
                        binding?.tvDesc?.visibility = View.VISIBLE
                        binding?.tvDesc?.setText(thirdPartyService?.description)
                    } else {
                        binding?.tvDesc?.visibility = View.GONE
                    }
                    binding?.shahryPackContainer?.visibility = View.GONE
                    binding?.changePackSelected?.visibility = View.GONE
                    if (arguments?.containsKey("unsubscribe") == true) {
                        binding?.benefitsContainer?.visibility = View.GONE
                        binding?.btnContinue?.setText(getString(R.string.Unsubscribe))
                        binding?.btnContinue?.isEnabled = true
                    } else {
                        // A non-null but empty benefit list enables Continue immediately.
                        // Otherwise Continue waits for the benefit checkboxes.
                        if(thirdPartyService?.benefits != null && thirdPartyService?.benefits!!.isEmpty()){
                            binding?.benefitsContainer?.visibility = View.GONE
                            binding?.btnContinue?.isEnabled=true
                        }
                        else{
                        binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
                        binding?.btnContinue?.isEnabled = false
                        // There is one unchecked flag per benefit, in the same order as the
                        // benefits given to the adapter.
                        val arrayList = ArrayList<Boolean>()
                        (thirdPartyService?.benefits!!).forEach { _ ->
                            arrayList.add(false)
                        }
                        binding?.rvBenefits?.adapter =
                            OffersBenefitsAdapter(thirdPartyService?.benefits ?: emptyList(),
                                arrayList,
                                object : OffersBenefitsAdapter.OnCheckListener {
                                    override fun onCheckedlistener(isAllChecked: ArrayList<Boolean>) {
                                        // One checked benefit is enough: contains(true) enables
                                        // Continue even if others stay unchecked.
                                        binding?.btnContinue?.isEnabled = isAllChecked.contains(true)
                                    }
                                })
                    }
                    }

                    // Third-party services never show the terms block or the terms link.
                    binding?.termsContainer?.visibility = View.GONE
                    binding?.tvTermsLink?.visibility = View.GONE
                    binding?.btnContinue?.setOnClickListener { view ->
                        onViewCreatedLambda41Lambda40(arguments!!, view)

                    }
                }
            }
            binding?.ivBackArrow?.setOnClickListener { view ->
                onViewCreatedLambda42(view)

            }
        }

        // The ask-question button is wired in both entry modes.
        binding?.askQuestion?.setOnClickListener { view ->
            onViewCreatedLambda44(view)

        }

        // Observers are bound to viewLifecycleOwner, so they stop once this fragment's view is
        // destroyed.
        viewModel.provisionPrepaidServiceLiveData.observe(
            viewLifecycleOwner,
            Observer<ProvisionServiceResponse?> { response: ProvisionServiceResponse? ->
                if (response == null) {
                    Utils.showErrorDialog(context, getString(R.string.serviceError))
                } else {
                    handelProvisionServiceResponse(response, "ProvisionToPrepaidService")
                }
            })

        viewModel.subscribeToThirdPartyServiceLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is Resource.Loading -> {
                        // Results from this LiveData arrive as Resource.Loading. Null data is
                        // treated as a service failure, and non-null data as a finished call.
                        if (response.data == null) {
                            hideProgress()
                            showFailureMessage(getString(R.string.serviceError))
                        } else {
                            hideProgress()
                            // A false result shows the server's alert message and returns early,
                            // so no navigation happens.
                            if (response.data != null && !(response.data as TimweSubscribeResponse).result) {
                                showFailureMessage((response.data as TimweSubscribeResponse?)?.alertMessage)
                                return@Observer
                            }
                            val bundle = Bundle()
                            bundle.putString("message", (response.data as TimweSubscribeResponse?)?.alertMessage)
                            bundle.putSerializable("thirdPartyService", thirdPartyService)
                            bundle.putSerializable("tariff", tariff)
                            bundle.putSerializable("product", product)
                            bundle.putString("INDEX", selectedTariffIndex.toString())
                            bundle.putBoolean("isFromAutoRenewed", isFromAutoRenewed)
                            bundle.putBoolean("isAutoRenewedClicked", isAutoRenewalChecked)

                            findNavController().navigate(
                                R.id.action_dashboard_add_ons_details_to_dashboard_verify_otp_fragment,
                                bundle
                            );
                            // Resetting the value after navigating matters because LiveData hands
                            // its latest value to any new observer. Without it, coming back to
                            // this view would replay the success and navigate to the OTP screen
                            // again. This observer has no branch for Resource.Error, so the reset
                            // value is ignored.
                            viewModel.subscribeToThirdPartyServiceLiveData.value = Resource.Error("")
                        }
                    }

                }
            }
        )

        // Only Success and Error are handled here. Any other state leaves the progress indicator
        // as it is.
        viewModel.unSubscribeToThirdPartyServiceLiveData.observe(
            viewLifecycleOwner,
            Observer<Resource<TimweSubscribeResponse>?> { response: Resource<TimweSubscribeResponse>? ->
                if (response is Resource.Success) {
                    hideProgress()

                    val dialog = MyDialog(context)
                    dialog.setMessage(((response as Resource.Success<*>).data as TimweSubscribeResponse?)?.alertMessage).setCancelText(
                        resources.getString(R.string.close_label)
                    ).setCancelListener { view ->
                        onViewCreatedLambda49Lambda47(dialog, view)

                    }
                    // Dismissing the dialog by any means returns to dashboard_home and keeps that
                    // destination on the back stack.
                    dialog.setOnDismissListener { dialog1 -> findNavController().popBackStack(R.id.dashboard_home, false) }
                    dialog.show()
                } else if (response is Resource.Error) {
                    hideProgress()

                    showFailureMessage((response as Resource.Error<*>).exception)
                }
            }
        )

        viewModel.provisionNetflixLiveData.observe(viewLifecycleOwner,
            Observer<NetflixResponse?> { response: NetflixResponse? ->
                if (response == null) {
                    hideProgress()
                    showFailureMessage(getString(R.string.serviceError))
                } else {
                    hideProgress()

                    // A regular logged-in user takes priority. The MSISDN-based user is checked
                    // only when there is none.
                    if (Utils.getUser() != null) {
                        // Operation code "1006" means a PIN is required. 1101 is sent both as an
                        // extra and as the request code, so the result can be matched when it
                        // returns.
                        if (response.operationCode.equals("1006", ignoreCase = true)) {
                            val intent = Intent(requireContext(), OfferPinActivity::class.java)
                            intent.putExtra("number", service?.serviceNumber)
                            intent.putExtra("type", serviceType)
                            intent.putExtra("isAddon", true)
                            intent.putExtra("operationName", "ProvisioningToNetflix")
                            intent.putExtra("requestCode", 1101)
                            intent.putExtra("message", response.alertMessage)
                            intent.putExtra("index", selectedTariffIndex.toString())
                            // The host activity must be a DashboardRevampActivity, or this cast
                            // throws.
                            intent.putExtra("userType", (activity as DashboardRevampActivity).userType)
                            this.startActivityForResult(intent, 1101)
                        } else {
                            Utils.showErrorDialog(requireContext(), response.alertMessage)
                        }
                    } else if (Utils.getUserByMSISDN() != null) {
                        if (response.result) {
                            // The token from the response is appended to the partner URL, which is
                            // opened in whatever app handles ACTION_VIEW.
                            val NETFLIX_SUBSCRIPTION_LINK = "https://www.netflix.com/partner/home?ptoken="
                            val uri = Uri.parse(NETFLIX_SUBSCRIPTION_LINK + response.token)
                            this.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } else {
                            Utils.showErrorDialog(requireContext(), response.alertMessage)
                        }

                    }
                }
            })

        // A null response shows a generic service error without hiding the loading dialog.
        viewModel.provisionPostpaidServiceLiveData.observe(
            viewLifecycleOwner,
            Observer<ProvisionServiceResponse?> { response: ProvisionServiceResponse? ->
                if (response == null) {
                    Utils.showErrorDialog(context, getString(R.string.serviceError))
                } else {
                    Utils.hideLoadingDialog(requireContext())

                    // A non-empty signup URL sends the user to the Apple Music success screen.
                    // Every other response goes through the common provision handler.
                    if (response.getSignupURL() != null && !response.getSignupURL().isEmpty()) {
                        hideProgress()
                        Utils.hideLoadingDialog(requireContext())
                        // All loading dialogs are dismissed before navigating away, so none
                        // outlive this screen.
                        Utils.dismissAllLoadingDialog()

                        val signup_url = response.getSignupURL()
                        val bundle = Bundle()
                        bundle.putString("signup_url", signup_url.toString())
                        bundle.putSerializable("tariff", tariff)
                        bundle.putSerializable("product", product)
                        bundle.putString("FromAddOns", "true")
                        bundle.putString("INDEX", selectedTariffIndex.toString())
                        bundle.putBoolean("isFromAutoRenewed", isFromAutoRenewed)
                        bundle.putBoolean("isAutoRenewedClicked", isAutoRenewalChecked)
                        findNavController().navigate(R.id.action_addons_details_to_apple_music_success, bundle)
                    } else {
                        handelProvisionServiceResponse(response, "ProvisionToPostpaidService")
                    }
                }


            })


        viewModel.getValidateActiveAddOn().observe(viewLifecycleOwner,
            object :
                Observer<ValidateActiveAddOnConfirmationMessage?> {
                // A null message means nothing conflicting was reported, so subscription starts
                // directly. Otherwise the bottom sheet decides, using isAllowedToProceed.
                override fun onChanged(message: ValidateActiveAddOnConfirmationMessage?) {
                    hideProgress()
                    if (message != null) {
                        val bundle = Bundle()
                        bundle.putString("title", message.title)
                        bundle.putString("desc", message.description)
                        bundle.putString("productId", product?.productId)
                        bundle.putBoolean("isAllowedToProceed", message.isAllowedToProceed)
                        val accidentalMultipleSubscriptionBottomSheet = AccidentalMultipleSubscriptionBottomSheet()
                        accidentalMultipleSubscriptionBottomSheet.setArguments(bundle)
                        accidentalMultipleSubscriptionBottomSheet.show(
                            childFragmentManager,
                            "AccidentalMultipleSubscription"
                        )
                    } else {
                        if (product?.productId.equals(Constants.NETFLIX, ignoreCase = true))
                            subscribeToNetflix()
                        else
                            subscribeToOtherAddOns()
                    }
                }
            })

        // A non-empty signup_url argument switches to the Apple ID linking layout and hides
        // Continue and the benefits.
        if (deepLink!!.length > 0) {
            binding?.benefitsContainer?.visibility = View.GONE
            binding?.appleMusicContainerBox?.visibility = View.VISIBLE
            binding?.btnContinue?.visibility = View.GONE
            binding?.tvBoxMessage?.text = if (product != null && !product!!.isFreeBenefit()) Localization.getString(
                "appleMusic.addon.subscribedOffer.detail.label.linkDescription",
                ""
            ) else Localization.getString("appleMusic.subscribedOffer.detail.label.linkDescription", "")
            // The description is preferred; the fallback is getFirstNonEmptyName over the
            // benefits.
            if (tariff != null && (tariff!!.description?.length ?: 0) > 0) {
                binding?.desc?.text = tariff?.description
                binding?.desc?.visibility = View.VISIBLE
            } else {
                // getFirstNonEmptyName runs twice: once to test the result and once to set it.
                if (!getFirstNonEmptyName(tariff?.benefits!!.toList()).isNullOrEmpty()) {
                    binding?.desc?.text = getFirstNonEmptyName(tariff?.benefits!!.toList())
                    binding?.desc?.visibility = View.VISIBLE
                } else {
                    binding?.desc?.visibility = View.GONE
                }
            }
            binding?.btnLinkWithApple?.text =
                Localization.getString("appleMusic.subscribedOffer.detail.cta.linkAppleID", "")
        }

        // The listener is attached even when the Apple linking layout stays hidden.
        binding?.btnLinkWithApple?.setOnClickListener { view ->
            onViewCreatedLambda53(view)

        }

        // The Apple Music layout is chosen by comparing the tariff name with a localized string
        // resource, ignoring case.
        if (tariff?.name.equals(resources.getString(R.string.apple_music), ignoreCase = true)) {
            binding?.benefitsContainer?.visibility = View.GONE
            if (tariff != null && (tariff!!.description?.length ?: 0) > 0) {
                binding?.desc?.text = tariff?.description
                binding?.desc?.visibility = View.VISIBLE
            } else {
                if (!getFirstNonEmptyName(tariff?.benefits!!.toList()).isNullOrEmpty()) {
                    binding?.desc?.text = getFirstNonEmptyName(tariff?.benefits!!.toList())
                    binding?.desc?.visibility = View.VISIBLE
                } else {
                    binding?.desc?.visibility = View.GONE
                }
            }
        }


        // Scoped to the activity, so other screens in the same activity share this instance. A
        // true on isClose pops this screen.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // This runs before the observer is attached.
        sharedViewModel.sendClose(false)
        sharedViewModel.isClose.observe(viewLifecycleOwner,
            Observer<Boolean?> { aBoolean: Boolean? ->
                if (aBoolean!!)
                    findNavController().popBackStack()
            })

        // Screen and item events are sent only when the tariff name, or both tariff and product,
        // are present.
        tariff?.name?.let { triggerScreenViewEvent(it) }
        // Both values must be non-null, since the item event takes them as non-null.
        if (tariff != null && product != null)
            triggerViewItemEvent(tariff!!, product!!)
    }
}
