/*
 * Shows the confirmation screen after an add-on claim and can save that screen as a PDF receipt.
 * onCreate reads the claimed benefits and counts from the launching intent, fills the shared views
 * for the Wi-Fi or multi-room case, and attaches a rating fragment. Saving runs a fixed chain:
 * check the storage permission, draw the scroll layout into a bitmap, write it as a one-page PDF
 * in Downloads, then post a notification that opens the file. If the permission must be requested,
 * onRequestPermissionsResult resumes the same chain.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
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
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ActivityOneClaimSucessBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class OneClaimSuccessActivity : BaseActivity() {
    /**
     * Set in onCreate and cleared in onDestroy, so each use goes through safe calls.
     */
    private var binding: ActivityOneClaimSucessBinding? = null

    /**
     * Both device objects come from benefit and stay null when no entry has the matching category.
     */
    private var multiRoomDeviceObject: OoredooOneChannelModel?= null
    private var wifiDeviceObject: OoredooOneChannelModel?= null
    private var numOfWifi: Int = 0
    private var numOfMultiRoom: Int = 0
    /**
     * Replaced in onCreate by the list passed under the "benefit" extra.
     */
    private var benefit : MutableList<OoredooOneChannelModel> = arrayListOf()
    private var orderNumber : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOneClaimSucessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The layout found here is the one saved as the receipt; both saving paths and createPdf
        // dereference it with !!.
        scrolldf = findViewById(R.id.scrollSuccess)

        benefit = intent.getSerializableExtra("benefit") as MutableList<OoredooOneChannelModel>

        numOfWifi = intent.getIntExtra("numOfWifi", 0)
        numOfMultiRoom = intent.getIntExtra("numOfMultiRoom", 0)
        // A missing extra becomes the text "null", because toString on a null String? returns that
        // word.
        orderNumber = intent.getStringExtra("orderNumber").toString()

        // firstOrNull takes the first matching entry and gives null when none matches.
        wifiDeviceObject = benefit.firstOrNull { it.ooneCategory.category == "WIFI_DEVICE_FREE" }
        multiRoomDeviceObject  = benefit.firstOrNull { it.ooneCategory.category == "MULTI_ROOM_FREE" }



        val ratingFragment = RatingFragment()
        // This bundle is filled during onCreate and attached to the fragment only at the end. If
        // neither device block runs, it has no "type" key.
        val arguments = Bundle()
        arguments.putString("serviceNumber", intent.getStringExtra("serviceNumber"))

        binding?.tvRefrenceValue?.setText(orderNumber)

        // Both blocks write the same views and the same "type" key. When both apply, the
        // multi-room block runs second and its text, icon and type overwrite the Wi-Fi ones.
        if (wifiDeviceObject != null && numOfWifi > 0 ) {
            binding?.cvInstall?.visibility = View.GONE
            binding?.tvSuccess?.text = getString(R.string.successfully_added_wi_fi_home_coverage)
            binding?.tvWifiNum?.text = numOfWifi.toString() + " " + getString(R.string.wifi_coverage_Device)
            binding?.ivIcon?.setImageResource(R.drawable.ic_one_wifi)
            arguments.putString("type", "O1_" + wifiDeviceObject?.name + "_mobile_Android")

            // Null, empty or "0" hides the price. Any other string is shown, so "0.00" still
            // displays a total.
            if (wifiDeviceObject?.price == null || wifiDeviceObject?.price == "" || wifiDeviceObject?.price == "0") {
                binding?.tvWifiPrice?.visibility = View.GONE
            } else {
                binding?.tvWifiPrice?.visibility = View.VISIBLE
                // The total is count times unit price, e.g. 3 devices at "20" shows "60" followed
                // by the currency string. A price that is not a number makes toBigDecimal throw.
                binding?.tvWifiPrice?.text = (numOfWifi.toBigDecimal().times((wifiDeviceObject?.price?.toBigDecimal()?:BigDecimal.ONE))).toPlainString() + getString(R.string.qr)
            }
        }

        if (multiRoomDeviceObject != null && numOfMultiRoom > 0 ) {
            binding?.cvInstall?.visibility = View.GONE
            binding?.tvSuccess?.text = getString(R.string.successfully_added_multi_room_tv)
            binding?.tvWifiNum?.text = numOfMultiRoom.toString() + " " + getString(R.string.multi_room_device)
            arguments.putString("type", "O1_" + multiRoomDeviceObject?.name +  "_mobile_Android")
            binding?.ivIcon?.setImageResource(R.drawable.ic_multiroom_icon)
            // Example: 2 devices at "15.5" multiply as BigDecimal to 31.0, shown as "31.0"
            // followed by the currency string.
            if (multiRoomDeviceObject?.price == null || multiRoomDeviceObject?.price == "" || multiRoomDeviceObject?.price == "0") {
                binding?.tvWifiPrice?.visibility = View.GONE
            } else {
                binding?.tvWifiPrice?.visibility = View.VISIBLE
                binding?.tvWifiPrice?.text = (numOfMultiRoom.toBigDecimal().times((multiRoomDeviceObject?.price?.toBigDecimal()?:BigDecimal.ONE))).toPlainString() + getString(R.string.qr)
            }
        }

        ratingFragment.arguments = arguments
        supportFragmentManager.beginTransaction()
            .replace(R.id.ratingContainer, ratingFragment)
            .commitAllowingStateLoss()

        binding?.ivHome?.setOnClickListener {
            val intent = Intent(this, BaseScreenActivity::class.java)
            // Clearing the task means back navigation cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        binding?.btnSave?.setOnClickListener{
            saveReceipt()

        }

    }

    private var install : String = ""
    private val channelId: String = "i.apps.notifications"
    private val description  = "Test notification"
    /**
     * Links the request in saveReceipt to the check in onRequestPermissionsResult.
     */
    private var  RECORD_REQUEST_CODE = 1001
    private var bitmap: Bitmap? = null
    /**
     * Assigned in both branches of createNotification before it is built, so it is never read
     * uninitialised.
     */
    lateinit var builder: Notification.Builder
    private var scrolldf: ConstraintLayout? = null
    lateinit var notificationManager: NotificationManager
    lateinit var notificationChannel: NotificationChannel

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * The capture and PDF steps run only when the permission is already granted. Otherwise the
     * request's result continues in onRequestPermissionsResult.
     */
    private fun saveReceipt(){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("TAG", "Permission to record denied")

            val s = scrolldf!!
            // The layout must be laid out with a non-zero size, since Bitmap.createBitmap throws
            // for a zero width or height.
            bitmap = loadBitmapFromView(s, s.width, scrolldf!!.height)

            createPdf()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                RECORD_REQUEST_CODE
            )
        }
    }

    private fun loadBitmapFromView(v: View, width: Int, height: Int): Bitmap {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)

        // Draws the whole view, including parts scrolled off screen, at its laid-out size.
        v.draw(c)
        return b
    }

    private fun createPdf(){
        val wm = windowManager
        val display = wm.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels

        val document = PdfDocument()

        // The page is sized in the layout's pixel dimensions, so the PDF matches the captured
        // bitmap one to one.
        val pageInfo = PdfDocument.PageInfo.Builder(scrolldf!!.width, scrolldf!!.height, 2).create()
        val page: PdfDocument.Page = document.startPage(pageInfo)

        val canvas = page.canvas

        val paint = Paint()
        // A default Paint fills the whole page black before the bitmap covers it.
        canvas.drawPaint(paint)

        // Scaling to the page size makes the bitmap cover the page exactly from the origin.
        bitmap = Bitmap.createScaledBitmap(bitmap!!, scrolldf!!.width, scrolldf!!.height, true)

        paint.color = Color.BLUE
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        document.finishPage(page)

        // write the document content
        val date = SimpleDateFormat("dd_M_yyyy_HH_mm_ss").format(Date())
        // The name carries day_month_year_hour_minute_second, the hour on a 24-hour clock.
        val targetPdf = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/receipt" + date + ".pdf"
        val filePath = File(targetPdf)
        // If writing fails, a toast is shown and no notification is posted for this path.
        try {
            // use closes the stream even when writeTo fails. The document is then closed in the
            // catch before returning, or below on success.
            FileOutputStream(filePath).use { document.writeTo(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Something wrong: $e", Toast.LENGTH_LONG).show()
            document.close()
            return
        }

        // close the document
        document.close()
        createNotification(filePath)

    }

    private fun createNotification(file: File){
        notificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under its configured paths, otherwise getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(this, "qa.ooredoo.android.provider",file), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // Lets the PDF viewer read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A fixed request code with FLAG_UPDATE_CURRENT means each new receipt updates the same
        // pending intent to point at the latest file.
        val pendingIntent =  PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android O, notifications need a channel. Re-creating one with the same id does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannel(
                channelId,
                description,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)

            builder = Notification.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_ooredoo_launcher)
                .setContentTitle("Ooredoo")
                .setContentText("Download Receipt")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        } else {

            // This pre-O builder does not set auto-cancel, so tapping leaves the notification in
            // place.
            builder = Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_ooredoo_launcher)
                .setContentTitle("Ooredoo")
                .setContentText("Download Receipt")
                .setContentIntent(pendingIntent)


        }

        // A fixed id makes each new receipt notification replace the previous one.
        notificationManager.notify(1234, builder.build())




    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_REQUEST_CODE) {
            // An empty result array means the request was interrupted, and it is treated like a
            // denial.
            if (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i(
                    "TAG",
                    "Permission has been denied by user"
                )
            } else {
                // Repeats the capture-and-write chain from saveReceipt once the permission is
                // granted.
                val s = scrolldf!!
                bitmap = loadBitmapFromView(s, s.width, scrolldf!!.height)

                createPdf()

                Log.i(
                    "TAG",
                    "Permission has been granted by user"
                )


            }
        }
    }

}
