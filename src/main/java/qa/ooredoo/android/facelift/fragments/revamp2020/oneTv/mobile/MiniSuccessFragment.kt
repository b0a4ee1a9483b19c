/*
 * Shows the result screen after a subscription and lets the user save it as a PDF receipt. The
 * arguments that newInstance packs are read in onViewCreated to fill the view binding, embed a
 * rating child fragment and log two Firebase events. Tapping save draws the scroll container into
 * a bitmap, writes it as a one-page PDF into the public Downloads folder, and posts a notification
 * that opens the file through a FileProvider URI. If write-storage permission is missing, it is
 * requested, and onRequestPermissionsResult then runs the same bitmap-then-PDF steps. createPdf
 * depends on shared state: scrolldf set in onViewCreated and bitmap filled by loadBitmapFromView.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile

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
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentMiniSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class MiniSuccessFragment : RootFragment() {

    /**
     * Read from "param1" as a Serializable; its name builds the rating type and analytics values,
     * and its benefits list supplies the minutes and data texts.
     */
    private var mBenefit: OoredooOneChannelModel? = null
    private var referenceNumber: String? = null
    private var serviceNumber: String? = null
    /**
     * When true, the SIM image and both data and minutes label/value pairs are hidden; it stays
     * false when the argument is absent.
     */
    private var hideContent: Boolean = false

    /**
     * Looked up by id in onViewCreated and dereferenced with !! on every save path, so a save
     * before that lookup, or with no matching view, throws.
     */
    private var scrolldf: ConstraintLayout? = null
    /**
     * Written by loadBitmapFromView, then replaced by a rescaled copy inside createPdf.
     */
    private var bitmap: Bitmap? = null


    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String? = null
    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null
    private var param4: Boolean = false
    /**
     * Set to null in onDestroyView so the fragment does not keep the view tree; every access uses
     * ?., so late callbacks do nothing.
     */
    private var binding: FragmentMiniSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            param3 = it.getString("param3")
            param4 = it.getBoolean("param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMiniSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the keys newInstance writes. A missing "param1" leaves mBenefit null, while an
        // object of another type throws ClassCastException at the cast.
        arguments?.let {
            mBenefit = it.getSerializable("param1") as OoredooOneChannelModel?
            referenceNumber = it.getString("param2")
            serviceNumber = it.getString("param3")
            hideContent = it.getBoolean("param4")
        }


        binding?.tvRefrenceTitle?.text = referenceNumber

        // The type string embeds the benefit name, e.g. a name "Gold" gives
        // "O1_Gold_mobile_Android", and a null model gives "O1_null_mobile_Android" through
        // Kotlin's string template. commitAllowingStateLoss lets the replace go through even after
        // state was saved.
        val ratingFragment = RatingFragment()
        val bundle = Bundle()
        bundle.putString("type", "O1_${mBenefit?.name}_mobile_Android")
        bundle.putString("serviceNumber", serviceNumber)
        ratingFragment.arguments = bundle
        childFragmentManager.beginTransaction().replace(R.id.ratingContainer, ratingFragment)
            .commitAllowingStateLoss()

        // Both branches set visibility explicitly, so the result does not depend on the defaults
        // in the layout.
        if (hideContent) {
            binding?.miniSim?.visibility = View.GONE
            binding?.data?.visibility = View.GONE
            binding?.dataValue?.visibility = View.GONE
            binding?.mins?.visibility = View.GONE
            binding?.minValue?.visibility = View.GONE
        } else {
            binding?.miniSim?.visibility = View.VISIBLE
            binding?.data?.visibility = View.VISIBLE
            binding?.dataValue?.visibility = View.VISIBLE
            binding?.mins?.visibility = View.VISIBLE
            binding?.minValue?.visibility = View.VISIBLE
        }

        // A null list is treated as empty and null entries are skipped. Names must match "Mins" or
        // "Data" exactly, case included, and if two entries share a name, the later one's value is
        // the one shown.
        mBenefit?.benefits.orEmpty().forEach { item ->
            if (item != null) {
                if (item.name.equals("Mins"))
                    binding?.minValue?.text = item.value
                if (item.name.equals("Data"))
                    binding?.dataValue?.text = item.value
            }
        }

        scrolldf = view.findViewById(R.id.scrollSuccess)

        binding?.btnSave?.setOnClickListener {
            saveReceipt()
        }
        // NEW_TASK with CLEAR_TASK starts the home activity in a fresh task, so pressing back
        // cannot return to this screen.
        binding?.ivHome?.setOnClickListener {
            startActivity(Intent(requireContext(), BaseScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        binding?.ivHome?.setOnClickListener {
            startActivity(Intent(requireContext(), BaseScreenActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }

        // orEmpty turns a null model, name or category into "", so both events always receive
        // string values.
        val productname = mBenefit?.name.orEmpty()
        val category: String = mBenefit?.ooneCategory?.category.orEmpty()
        triggerScreenViewOoredooOneServicesSuccessEvent(productname, category)

        fireCtaOoredooOneServeicesEvent(productname, category)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Assigned only in createNotification, on either SDK branch, just before build is called.
     */
    lateinit var builder: Notification.Builder

    /**
     * With permission already granted, the snapshot and PDF are made at once; otherwise the
     * request uses RECORD_REQUEST_CODE, and the save continues only if onRequestPermissionsResult
     * sees a grant.
     */
    private fun saveReceipt() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("TAG", "Permission to record denied")
            bitmap = loadBitmapFromView(
                scrolldf!!,
                scrolldf!!.width,
                scrolldf!!.height
            )
            createPdf()
            return
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                RECORD_REQUEST_CODE
            )
        }

    }

    /**
     * Renders the view at the given size into a new ARGB_8888 bitmap (4 bytes per pixel, e.g.
     * 1080×3000 is about 13 MB). Bitmap.createBitmap throws if width or height is 0, as for a view
     * not yet laid out.
     */
    private fun loadBitmapFromView(v: View, width: Int, height: Int): Bitmap? {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.draw(c)
        return b
    }

    private fun createPdf() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height: Int = displayMetrics.heightPixels
        val width: Int = displayMetrics.widthPixels

        val document = PdfDocument()

        // The container's pixel size is used as the page size, which PdfDocument reads as points,
        // so one pixel maps to one point; 2 is the page number.
        val pageInfo =
            PdfDocument.PageInfo.Builder(scrolldf!!.width, scrolldf!!.height, 2).create()
        val page = document.startPage(pageInfo)

        val canvas: Canvas = page.canvas

        val paint = Paint()
        // A default Paint is opaque black, so this fills the whole page black, and any transparent
        // pixels of the snapshot show black.
        canvas.drawPaint(paint)

        // After loadBitmapFromView the snapshot already has these dimensions, so the scale keeps
        // its size.
        bitmap = Bitmap.createScaledBitmap(bitmap!!, scrolldf!!.width, scrolldf!!.height, true)

        paint.color = Color.BLUE
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        document.finishPage(page)

        // The name carries the time to the second, using a 24-hour hour, so two saves within the
        // same second share one path.
        val targetPdf: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() +
                    "/receipt" + SimpleDateFormat("dd_M_yyyy_HH_mm_ss").format(
                Date()
            ) + ".pdf"

        val receiptFile = File(targetPdf)

        // A write failure shows a toast and closes the document, and no notification is posted.
        try {
            // use closes the stream whether writeTo finishes or throws; the document itself stays
            // open until one of the close calls.
            FileOutputStream(receiptFile).use { document.writeTo(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                "Something wrong: " + e.toString(),
                Toast.LENGTH_LONG
            ).show()
            document.close()
            return
        }

        // Reached only after a successful write, so the notification always points to a complete
        // file.
        document.close()

        createNotification(receiptFile)

    }

    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel
    /**
     * The description text is passed as the channel name, which is what the user sees in the
     * system settings.
     */
    private val channelId = "i.apps.notifications"
    private val description = "Test notification"
    /**
     * The same value is sent with the permission request and checked in
     * onRequestPermissionsResult.
     */
    private var RECORD_REQUEST_CODE = 1001

    /**
     * The VIEW intent carries a content URI from the FileProvider authority plus a read grant, so
     * the PDF viewer can open a file it cannot reach by path. getUriForFile throws
     * IllegalArgumentException if the file lies outside the provider's configured paths.
     */
    private fun createNotification(receiptFile: File) {
        notificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "qa.ooredoo.android.provider",
            receiptFile

        )
        intent.setDataAndType(
            uri,
            "application/pdf"
        )
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its intent
        // data with the latest file on each save.
        val pendingIntent = PendingIntent.getActivity(
            requireContext(), 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Notification channels exist from API 26 on. Calling createNotificationChannel again with
        // the same id does not reset a channel that already exists. The older builder omits
        // setAutoCancel, so there a tapped notification stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)

            builder = Notification.Builder(requireContext(), channelId)
                .setSmallIcon(R.drawable.ic_ooredoo_launcher)
                .setContentTitle("Ooredoo")
                .setContentText("Download Receipt")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        } else {

            builder = Notification.Builder(requireContext())
                .setSmallIcon(R.drawable.ic_ooredoo_launcher)
                .setContentTitle("Ooredoo")
                .setContentText("Download Receipt")
                .setContentIntent(pendingIntent)
        }

        // The fixed id means each new receipt replaces the previous notification rather than
        // adding another.
        notificationManager.notify(1234, builder.build())


    }


    companion object {

        /**
         * hideContent defaults to false. The model is cast to Serializable, which throws
         * ClassCastException if the instance does not implement it.
         */
        @JvmStatic
        fun newInstance(
            benefit: OoredooOneChannelModel,
            referenceNumber: String,
            serviceNumber: String,
            hideContent: Boolean = false
        ) =
            MiniSuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", benefit as Serializable)
                    putString("param2", referenceNumber)
                    putString("param3", serviceNumber)
                    putBoolean("param4", hideContent)
                }
            }
    }

    /**
     * Empty grantResults, as when the request is cancelled, count as a denial; a grant repeats the
     * same snapshot and PDF steps as saveReceipt.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == RECORD_REQUEST_CODE) {
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i("TAG", "Permission has been denied by user")
            }
            else {
                bitmap = loadBitmapFromView(
                    scrolldf!!,
                    scrolldf!!.width,
                    scrolldf!!.height
                )
                createPdf()
                Log.i("TAG", "Permission has been granted by user")

            }
        }
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Logs a screen_view with the category as screen_class; it runs once each time the view is
     * created.
     */
    private fun triggerScreenViewOoredooOneServicesSuccessEvent(productName: String, category: String) {
        val instance = FirebaseEventLogger.getInstance()
        val firebaseEventParams = Bundle()
        firebaseEventParams.putString("screen_name", "email_verification")
        firebaseEventParams.putString("screen_class", category)
        firebaseEventParams.putString("productName", productName)
        firebaseEventParams.putString("environment", Utils.getEnvironment())
        firebaseEventParams.putString("journey_name", "dashboard")
        instance.logFirebaseEvent(FirebaseEventID.screen_view, firebaseEventParams)
    }

    /**
     * Logs a cta_app event from onViewCreated, not from a button click, so it fires whenever this
     * screen is shown.
     */
    private fun fireCtaOoredooOneServeicesEvent(productName: String, category: String) {
        val instance: FirebaseEventLogger = FirebaseEventLogger.getInstance()
        val firebaseEventParams = Bundle()
        firebaseEventParams.putString("clicked_productName", "subscribed_successfully")
        firebaseEventParams.putString("category", category)
        firebaseEventParams.putString("productName", productName)
        firebaseEventParams.putString("environment", Utils.getEnvironment())
        firebaseEventParams.putString("journey_name", "dashboard")
        firebaseEventParams.putString("sub_journey", "subscribe")
        instance?.logFirebaseEvent(FirebaseEventID.cta_app, firebaseEventParams)
    }
}
