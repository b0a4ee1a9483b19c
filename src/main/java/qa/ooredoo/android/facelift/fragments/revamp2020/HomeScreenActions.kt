package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity

/** A short toast with the message. */
fun toastUtils(message: String?, context: Context) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Opens the Box of Joy boxes screen, with no background image of its own. */
fun Fragment.gotoGifterBoxes() {
    val intent = Intent(activity, GifterBoxesActivity::class.java)
    intent.putExtra("extraBackgroudImageUrl", "")
    startActivity(intent)
}
