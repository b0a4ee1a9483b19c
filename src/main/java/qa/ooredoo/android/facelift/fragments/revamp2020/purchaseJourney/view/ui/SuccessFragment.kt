/*
 * Shows the confirmation screen after a plan order and can save that screen as a PDF receipt.
 * newInstance packs the order response, the plan and a service number into arguments, and onCreate
 * reads them back. onViewCreated embeds a rating child fragment, creates the adapters and fills
 * the text fields and icon lists from both models. The save button logs analytics and then calls
 * saveReceipt. That call either captures the view_parent layout at once or first asks for storage
 * write permission and captures it in onRequestPermissionsResult. A capture becomes a bitmap, then
 * a one-page PDF in the public Downloads folder, then a notification whose tap opens that file.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.ui

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.NestedPlanAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.PurchaseIconAdapter
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse

class SuccessFragment : RootFragment() {
    private var binding: FragmentSuccessBinding? = null
    private var scrolldf: ConstraintLayout? = null
    /**
     * Holds the latest capture of scrolldf. createPdf replaces it with a copy scaled to the view's
     * current size before drawing.
     */
    private var bitmap: Bitmap? = null
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private var RECORD_REQUEST_CODE = 1001
    /**
     * These notification fields are assigned only inside createNotification, so reading them
     * before a receipt has been saved throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    /**
     * The same id is used for the channel created on API 26+ and for the builder. Calling
     * createNotificationChannel again with this id does not add a second channel.
     */
    private val channelId = "i.apps.notifications"
    private val description = "Test notification"
    lateinit var builder: Notification.Builder

    private var data:SubmitOoredooOneOrderResponse? = null
    private var plan:OoredooOneBasePlanModel? = null
    private var serviceNumber: String? = null
    companion object {
        /**
         * The keys param1 to param3 must match the ones onCreate reads. Both models go in as
         * Serializable values.
         */
        @JvmStatic
        fun newInstance(param1: SubmitOoredooOneOrderResponse, param2: OoredooOneBasePlanModel, param3: String) =
            SuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", param1)
                    putSerializable("param2", param2)
                    putString("param3", param3)
                }
            }
    }

    /**
     * This method, getGoogleAnalyticsScreenName and logFirebaseEvent return empty or do nothing
     * here. The screen-view event is logged from onViewCreated instead.
     */
    override fun getErrorType(): String {
       return ""
    }

    override fun logFirebaseEvent() {

    }

    override fun getGoogleAnalyticsScreenName(): String {
       return ""
    }

    /**
     * All four adapters are assigned only in initAdapters, so every set*Adapter and setData call
     * must come after it.
     */
    private lateinit var iconAdapter: PurchaseIconAdapter
    private lateinit var nestedAdapter: NestedPlanAdapter
    private lateinit var iconMultiRoomAdapter:PurchaseIconAdapter
    private lateinit var iconChannelAdapter:PurchaseIconAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast turns a missing key into null, but a stored value of another type
            // throws ClassCastException.
            data = it.getSerializable("param1") as SubmitOoredooOneOrderResponse?
            plan = it.getSerializable("param2") as OoredooOneBasePlanModel?
            serviceNumber = it.getString("param3")
        }
    }

    /**
     * The binding kept here is cleared in onDestroy. Every later access uses safe calls because of
     * that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.oOneThanksOrder.getValue()))
        val fragment = RatingFragment()
        val bundle = Bundle()
        // The rating type embeds the plan name. For a plan named Gold it is
        // O1_Gold_mobile_Android, and a null plan puts the text null in the middle.
        bundle.putString("type","O1_" + plan?.name +"_mobile_Android")
        bundle.putString("serviceNumber", serviceNumber)
        fragment.arguments = bundle
        // replace means a recreated view swaps in a fresh RatingFragment rather than stacking a
        // second one. commitAllowingStateLoss lets the transaction run even after state has been
        // saved.
        childFragmentManager.beginTransaction().replace(R.id.ratingContainer,fragment).commitAllowingStateLoss()
        // This layout is what gets captured for the PDF. Its width and height are read at save
        // time, so it must already be laid out.
        scrolldf = view.findViewById(R.id.view_parent)
        // The adapters must exist before setData and the set*Adapter calls below. The click
        // listeners are attached before any data is shown.
        initAdapters()
        initOnClick()
        // setData attaches nestedAdapter to rvNestedData. setNestedAdapter then supplies its items
        // from the plan argument.
        data?.let {
            setData(it)
        }

        // The plan argument must be present. The !! throws NullPointerException here if it is
        // missing.
        if (plan!!.tariffBenefits != null){
            setNestedAdapter(plan!!.tariffBenefits.toMutableList())
        }
        if (plan!!.planBenefits != null){
            // Streaming icons come from the plan argument, while multi-room and entertainment
            // icons come from the order response's basePlan in setData.
            val modelList = plan!!.planBenefits.filter {
                it.ooneCategory.category == "STREAMING_ADDON"
            }
            val data = modelList.map { it.icon }
            setStreamAdapter(data)
        }
    }
    private fun initOnClick(){
       // The clear-task flags leave a fresh BaseScreenActivity as the only activity in the new
       // task, so Back cannot return to this screen.
       binding?.ivHome?.setOnClickListener {
               val intent = Intent(requireContext(), BaseScreenActivity::class.java)
               intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
               requireActivity().startActivity(intent)
       }
       binding?.btnSave?.setOnClickListener {
           FirebaseEventLogger.getInstance()
               .logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.oOneSaveReceipt.value))

           // Any failure while building or sending the analytics event, including a null plan, is
           // only logged. That way the receipt is still saved afterwards.
           try {
               CleverTapEventLogger.getInstance().logCleverTapEvent(
                   CleverTapEventNameIDs.SaveReceipt.value,
                   mapOf(
                       "Product Name" to plan!!.name,
                       "Product id" to plan!!.crmProductID,
                       "Category" to "acme_one",
                       "Save receip" to "Yes",
                       "Price" to plan!!.price
                   )
               )

           } catch (e: Exception) {
               Log.e("cleverTap", e.toString())
           }
          saveReceipt()
       }

    }

    private fun saveReceipt() {
        // Only write permission is checked. When it is already granted the capture happens at
        // once. Otherwise the flow continues in onRequestPermissionsResult after the dialog.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {


            Log.i("TAG", "Permission to record denied")

            // Convert view to bitmap
            bitmap = loadBitmapFromView(scrolldf!!, scrolldf!!.width, scrolldf!!.height)

            // Call pdf convert method
            createPdf()

        } else {
            // Using the fragment's requestPermissions routes the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RECORD_REQUEST_CODE)
        }
    }
    /**
     * Each adapter gets the application context and a click callback that does nothing.
     */
    private fun initAdapters() {
        iconAdapter = PurchaseIconAdapter(ApplicationContextInjector.getApplicationContext()) {

        }
        iconMultiRoomAdapter = PurchaseIconAdapter(ApplicationContextInjector.getApplicationContext()) {

        }
        iconChannelAdapter = PurchaseIconAdapter(ApplicationContextInjector.getApplicationContext()) {

        }
        nestedAdapter = NestedPlanAdapter(ApplicationContextInjector.getApplicationContext()){

        }
    }

    /**
     * An empty list leaves the RecyclerView untouched. Otherwise a horizontal LinearLayoutManager
     * and the adapter are attached, then the items are set, which also happens if binding is
     * already null.
     */
    private fun setStreamAdapter(data: List<String>) {
        if (data.isNotEmpty()) {

            binding?.rvStreamingIcon?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                (it.layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.HORIZONTAL
                binding?.rvStreamingIcon?.layoutManager = it.layoutManager

                it.adapter = iconAdapter
            }
            iconAdapter.items = data
        }
    }

    /**
     * Follows the same pattern as setStreamAdapter, but for the multi-room icons and their
     * adapter.
     */
    private fun setMultiRoomAdapter(data: List<String>) {
        if (data.isNotEmpty()) {

            binding?.rvMultiRoomIcon?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                (it.layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.HORIZONTAL
                binding?.rvMultiRoomIcon?.layoutManager = it.layoutManager

                it.adapter = iconMultiRoomAdapter
            }
            iconMultiRoomAdapter.items = data
        }
    }

    /**
     * Follows the same pattern again, for the entertainment icons shown in rvIconTV.
     */
    private fun setEntertainmentAdapter(data: List<String>) {
        if (data.isNotEmpty()) {

            binding?.rvIconTV?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                (it.layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.HORIZONTAL
                binding?.rvIconTV?.layoutManager = it.layoutManager

                it.adapter = iconChannelAdapter
            }
            iconChannelAdapter.items = data
        }
    }

    /**
     * Benefits are listed vertically. An empty list keeps whatever adapter setData already
     * attached.
     */
    private fun setNestedAdapter(data: List<TariffBenefit>) {
        if (data.isNotEmpty()){
            binding?.rvNestedData?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                (it.layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.VERTICAL
                binding?.rvNestedData?.layoutManager = it.layoutManager
                it.adapter = nestedAdapter
            }
            nestedAdapter.items = data
        }
    }

    private  fun setData(data:SubmitOoredooOneOrderResponse){

        // Without a basePlan, the plan name, price, order number and both icon lists stay
        // unfilled. Only the credit and price fields below are set.
        if (data.basePlan != null){
            binding?.tvPlanName?.text = data.basePlan.name
            binding?.tvPlanPrice?.text = data.basePlan.price
            binding?.tvOrderNumber?.text = data.orderNumber



            // This attaches nestedAdapter before it has items. setNestedAdapter, called later from
            // onViewCreated, fills it.
            binding?.rvNestedData?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                (it.layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.VERTICAL
                binding?.rvNestedData?.layoutManager = it.layoutManager
                it.adapter = nestedAdapter
            }

            if (data.basePlan.planBenefits != null){
                var multiRoomList = ArrayList<String>()

                // Only benefits whose category is exactly MULTI_ROOM are kept. For example, three
                // benefits with one match give a one-icon list, and no match gives an empty list,
                // so no adapter is set.
                val modelListnew = data.basePlan.planBenefits.filter {
                    it.ooneCategory.category == "MULTI_ROOM"
                }
                modelListnew.forEach {
                    multiRoomList?.add(it.icon)
                }
                setMultiRoomAdapter(multiRoomList)
            }

            if (data.basePlan.planBenefits != null){
                // Works the same way for FIBRE_ENTERTAINMENT_ADDON benefits, which feed rvIconTV.
                var modelList = data.basePlan.planBenefits.filter {
                    it.ooneCategory.category == "FIBRE_ENTERTAINMENT_ADDON"
                }

                var imageList = ArrayList<String>()
                modelList.forEach {
                    imageList?.add(it.icon)
                }
                setEntertainmentAdapter(imageList)
            }
        }

        // These fields are filled whether or not basePlan is present. Each value is shown through
        // toString with no formatting.
        binding?.tvChargePrice?.text = data.installationCharges.toString()
        binding?.tvPlanCreditValue?.text = data.totalCredits.toString()
        binding?.tvTvEntertainmentTitle?.text = data.redeemedCredits.toString()
        binding?.tvUnUsed?.text = data.unusedCredits.toString()
        binding?.tvPlanEnhancementPrice?.text = data.planAddonsPrice.toString()



    }

    /**
     * The bitmap matches the given size and the view draws itself onto it. A width or height of
     * zero makes createBitmap throw IllegalArgumentException.
     */
    private fun loadBitmapFromView(v: View, width: Int, height: Int): Bitmap? {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)

        v.draw(c)
        return b
    }

    private fun createPdf() {
        val wm = requireActivity().windowManager
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getMetrics(metrics)

        //  display device height and width
        val displayHeight: Int = metrics.heightPixels
        val displayWidth: Int = metrics.widthPixels

        val document = PdfDocument()

        // draw the captured view bitmap into a page of the view's size
        val content: View = scrolldf!!
        // The page is the captured view's size, taken as PostScript points. The last argument is
        // the page number the builder requires.
        val pageInfo: PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(content.width, content.height, 2).create()

        val page = document.startPage(pageInfo)

        val canvas = page.canvas

        val paint = Paint()

        // The whole page is filled with a default Paint before the bitmap is drawn over it at the
        // origin.
        canvas.drawPaint(paint)

        // The bitmap is rescaled to the view's current size, so it fills the page exactly even if
        // the capture size differs.
        bitmap = Bitmap.createScaledBitmap(bitmap!!, content.width, content.height, true)

        paint.color = Color.BLUE

        canvas.drawBitmap(bitmap!!, 0f, 0f, null)

        document.finishPage(page)


        // Create a file in which the pdf will be stored
        val df = SimpleDateFormat("dd_M_yyyy_HH_mm_ss")
        // Pattern "dd_M_yyyy_HH_mm_ss" writes the month without padding and the hour on a 24-hour
        // clock, so month 3 at 14:05:09 gives "..._3_..._14_05_09".
        val date = Date()
        val toDay = df.format(date)

        // The file name is receipt followed directly by the timestamp. Two saves within the same
        // second therefore write to the same path, and the second truncates the first.
        val targetPdf: String = (Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).toString()
                + "/receipt"+toDay.toString()+".pdf")

        val filePath = File(targetPdf)

        // On IOException the user sees a toast with the exception text, the document is closed
        // and no notification is posted.
        try {
            // use closes the stream even when writeTo throws.
            FileOutputStream(filePath).use { document.writeTo(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "Something wrong: $e", Toast.LENGTH_LONG)
                .show()
            document.close()
            return
        }

        // Close the document
        document.close()

        // The notification is posted only after a successful write, so it always points at a file
        // that was written.
        createNotification(filePath)
    }

    private fun createNotification(filePath: File) {
        notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(Intent.ACTION_VIEW)

        // The authority must match a FileProvider declared in the manifest. A file outside that
        // provider's configured paths makes getUriForFile throw IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(requireContext(), "qa.ooredoo.android.provider", filePath), "application/pdf")
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // The read grant lets whichever app handles the PDF open the content URI without storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


        val pendingIntent = PendingIntent.getActivity(requireContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // API 26 and newer need a channel before posting. The older branch builds without one and
        // omits setAutoCancel, so that notification stays after being tapped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)

            builder = Notification.Builder(requireContext(), channelId)
                .setSmallIcon(R.drawable.ic_ooredoo_launcher)
                .setContentTitle("Acme")
                .setContentText("Download Receipt")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        }else{
            builder = Notification.Builder(requireContext())
                .setSmallIcon(R.drawable.ic_ooredoo_launcher)
                .setContentTitle("Acme")
                .setContentText("Download Receipt")
                .setContentIntent(pendingIntent)
        }
        // The fixed id means each new receipt notification replaces the previous one instead of
        // adding another.
        notificationManager.notify(1234, builder.build())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == RECORD_REQUEST_CODE) {
            // An empty result array, as when the dialog is dismissed without an answer, is treated
            // as a denial.
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i("TAG", "Permission has been denied by user")
            } else {
                // Convert view to bitmap
                bitmap = loadBitmapFromView(scrolldf!!, scrolldf!!.width, scrolldf!!.height)

                // Call pdf convert method
                createPdf()
                Log.i("TAG", "Permission has been granted by user")
            }
        }
    }

    /**
     * Clearing the binding drops its view references. Later safe calls through binding then do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    }
