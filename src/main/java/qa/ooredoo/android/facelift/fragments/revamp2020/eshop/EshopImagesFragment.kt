/*
 * Shows a product's image gallery: a large main image, a horizontal strip of thumbnails, previous
 * and next arrows, and an "n of total" counter. onViewCreated reads the product id, name and image
 * path list from the arguments and then requests product details from a view model shared across
 * the activity. When the response arrives with images, the thumbnails are filled and the first
 * image is loaded. The arrow handlers and onImageItemClick all move the shared index mPosition and
 * reload the main image from that path. The binding must exist from onCreateView before
 * onViewCreated touches any view.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentEshopProductImagesBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Images
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductImagesViewModel

class EshopImagesFragment() :
    RootFragment(),
    EshopProductImagesAdapter.OnItemClickListener {
    /**
     * Read from the "param1" and "param2" argument keys in onCreate; nothing else in this class
     * reads them.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentEshopProductImagesBinding
    private lateinit var eShopProductImagesViewModel: EshopProductImagesViewModel
    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * rebuilt.
     */
    private val imagesAdapter: EshopProductImagesAdapter = EshopProductImagesAdapter()
    private var productID: String = ""
    private var imagesList: ArrayList<Images> = arrayListOf<Images>()
    private lateinit var product: Product
    private var productDetailsResponse: ProductDetailsListResponse = ProductDetailsListResponse()
    private var numOfImages: String = ""
    /**
     * Image paths taken from the "imagesList" argument; each is appended to a host prefix to form
     * the load URL, and its size drives the counter and the arrow bounds.
     */
    private var imagesUrlsList: ArrayList<String> = arrayListOf()
    /**
     * Zero-based index of the image shown in the main view, shared by both arrows and thumbnail
     * taps; valid values run from 0 to imagesUrlsList.size - 1.
     */
    private var mPosition: Int = 0
    private lateinit var productName: String
    private var productEncodedID: String = ""

    companion object {
        /**
         * Creates an EShopFragment with the given parameters stored in its arguments.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of EShopFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EShopFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEshopProductImagesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { productId ->
            productID = productId.getString("id").toString()
            productName = productId.getString("PRODUCT_NAME").toString()
            // Unchecked cast: the "imagesList" argument must be a serializable ArrayList of String
            // paths; a missing key or another type makes the cast throw.
            imagesUrlsList =
                productId.getSerializable("imagesList") as ArrayList<String>
            productEncodedID = productId.getString("ENCODED_ID").toString()
        }

        // Scoped to the activity rather than the fragment, so the view model and its response are
        // shared with any other fragment in the same activity.
        eShopProductImagesViewModel =
            ViewModelProvider(
                requireActivity(),
            ).get(EshopProductImagesViewModel::class.java)
        // The adapter is attached before the request starts so the observer only has to hand it
        // data.
        initImagesRecyclerView()
        getImagesList()

        binding.productNameTxt.text = productName

        // Moves to the next image first, then shows it and updates the arrows
        binding.nextImageArrow.setOnClickListener {
            // The index is raised before the bounds test, so every branch sees the new value; with
            // 3 images, clicks from 0 take the first branch at 1 and the second branch at 2.
            if (++mPosition < imagesUrlsList.size - 1) {
                context?.let {
                    // Prefix order: a non-empty maintenance base URL wins; otherwise the
                    // environment picks the production or the staging host.
                    if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                        Glide.with(it)
                            .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[mPosition])
                            .into(binding.mainProductImg)
                    } else {
                        if (Utils.getEnvironment() == "PRODUCTION") {
                            Glide.with(it)
                                .load("https://www.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        } else {
                            Glide.with(it)
                                .load("https://staging.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        }
                    }
                }

                // The counter is one-based, so index 1 shows "2".
                binding.numberOfImg.text = (mPosition + 1).toString()
                binding.previousImageArrow.visibility = View.VISIBLE
                binding.nextImageArrow.visibility = View.VISIBLE
            } else if (mPosition == imagesUrlsList.size - 1) {
                context?.let {
                    if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                        Glide.with(it)
                            .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[mPosition])
                            .into(binding.mainProductImg)
                    } else {
                        if (Utils.getEnvironment() == "PRODUCTION") {
                            Glide.with(it)
                                .load("https://www.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        } else {
                            Glide.with(it)
                                .load("https://staging.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        }
                    }
                }

                binding.numberOfImg.text = (mPosition + 1).toString()
                binding.previousImageArrow.visibility = View.VISIBLE
                binding.nextImageArrow.visibility = View.INVISIBLE
            } else {
                binding.nextImageArrow.visibility = View.INVISIBLE
            }
        }

        // Moves to the previous image first, then shows it and updates the arrows
        binding.previousImageArrow.setOnClickListener {
            // The index is lowered first; the mPosition > 0 test keeps the first image for the
            // branch below, which hides the previous arrow. With 3 images, clicks from 2 go to 1
            // here and then to 0 below.
            if (--mPosition < imagesUrlsList.size - 1 && mPosition > 0) {
                context?.let {
                    if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                        Glide.with(it)
                            .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[mPosition])
                            .into(binding.mainProductImg)
                    } else {
                        if (Utils.getEnvironment() == "PRODUCTION") {
                            Glide.with(it)
                                .load("https://www.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        } else {
                            Glide.with(it)
                                .load("https://staging.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        }
                    }
                }

                binding.numberOfImg.text = (mPosition + 1).toString()
                binding.previousImageArrow.visibility = View.VISIBLE
                binding.nextImageArrow.visibility = View.VISIBLE
            } else if (mPosition == 0) {
                context?.let {
                    if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                        Glide.with(it)
                            .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[mPosition])
                            .into(binding.mainProductImg)
                    } else {
                        if (Utils.getEnvironment() == "PRODUCTION") {
                            Glide.with(it)
                                .load("https://www.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        } else {
                            Glide.with(it)
                                .load("https://staging.shop.example/" + imagesUrlsList[mPosition])
                                .into(binding.mainProductImg)
                        }
                    }
                }

                binding.numberOfImg.text = (mPosition + 1).toString()
                binding.previousImageArrow.visibility = View.INVISIBLE
                binding.nextImageArrow.visibility = View.VISIBLE
            } else {
                binding.previousImageArrow.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Overrides required by RootFragment: this screen reports no error type, logs no event and
     * gives an empty screen name.
     */
    override fun getErrorType(): String {
        return ""
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    private fun initImagesRecyclerView() {
        binding.productImagesRV.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.productImagesRV.adapter = imagesAdapter
        // Thumbnail taps come back to onImageItemClick with the tapped index.
        imagesAdapter.setOnItemClickListener(this@EshopImagesFragment)
    }

    private fun getImagesList() {
        // The progress indicator stays up until the observer hides it, which both of its branches
        // do.
        showProgress()
        eShopProductImagesViewModel.getProductDetails(ProductDetailsRequest(productID))

        // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed, even
        // though the view model outlives it.
        eShopProductImagesViewModel.productImagesDetailsResponse.observe(
            viewLifecycleOwner,
            object : Observer<ProductDetailsListResponse> {
                override fun onChanged(t: ProductDetailsListResponse?) {
                    // The response and its product must be non-null; the !! operators throw
                    // otherwise.
                    productDetailsResponse = t!!
                    product = productDetailsResponse.product!!

                    // product.images only decides whether the gallery is shown; the thumbnails,
                    // the first image and the total all come from imagesUrlsList.
                    if (product.images.isNotEmpty()) {
                        hideProgress()
                        imagesList = product.images
                        // The adapter gets the argument paths, so thumbnail positions match the
                        // indexes used by the arrows and by onImageItemClick.
                        imagesAdapter.setData(imagesUrlsList)

                        context?.let {
                            if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                                Glide.with(it)
                                    .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[0])
                                    .into(binding.mainProductImg)
                            } else {
                                if (Utils.getEnvironment() == "PRODUCTION") {
                                    Glide.with(it)
                                        .load("https://www.shop.example/" + imagesUrlsList[0])
                                        .into(binding.mainProductImg)
                                } else {
                                    Glide.with(it)
                                        .load("https://staging.shop.example/" + imagesUrlsList[0])
                                        .into(binding.mainProductImg)
                                }
                            }
                        }

                        // The total is the number of argument paths, so 4 paths show "4" beside
                        // the one-based current number.
                        numOfImages = imagesUrlsList.size.toString()
                        binding.totalNumOfImages.text = numOfImages
                        // With a single image there is nothing to move to, so the next arrow
                        // starts hidden.
                        if (imagesUrlsList.size == 1) {
                            binding.nextImageArrow.visibility = View.INVISIBLE
                        }
                    } else {
                        hideProgress()
                        // When the product has no images, the thumbnail strip is hidden while
                        // keeping its layout space.
                        binding.productImagesRV.visibility = View.INVISIBLE
                    }
                }
            },
        )
    }

    override fun onImageItemClick(position: Int) {
        // The arrows continue from the tapped thumbnail because they read and change this same
        // index.
        mPosition = position

        context?.let {
            if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                Glide.with(it)
                    .load(MaintenanceActivity.eshopAppBaseUrl + imagesUrlsList[position])
                    .into(binding.mainProductImg)
            } else {
                if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(it)
                        .load("https://www.shop.example/" + imagesUrlsList[position])
                        .into(binding.mainProductImg)
                } else {
                    Glide.with(it)
                        .load("https://staging.shop.example/" + imagesUrlsList[position])
                        .into(binding.mainProductImg)
                }
            }
        }

        // One-based like the arrows: tapping index 0 shows "1".
        binding.numberOfImg.text = (position + 1).toString()

        // Arrow cases: one image hides both arrows; the first of several hides only the previous
        // arrow; the last hides only the next arrow; any middle index shows both.
        if (mPosition == 0 && imagesUrlsList.size == 1) {
            binding.previousImageArrow.visibility = View.INVISIBLE
            binding.nextImageArrow.visibility = View.INVISIBLE
        } else if (position == 0 && imagesUrlsList.size > 1) {
            binding.previousImageArrow.visibility = View.INVISIBLE
            binding.nextImageArrow.visibility = View.VISIBLE
        } else if (mPosition == imagesUrlsList.size - 1) {
            binding.nextImageArrow.visibility = View.INVISIBLE
            binding.previousImageArrow.visibility = View.VISIBLE
        } else {
            binding.previousImageArrow.visibility = View.VISIBLE
            binding.nextImageArrow.visibility = View.VISIBLE
        }
    }
}
