/*
 * Shows a confirmation dialog whose texts and button callbacks come from the constructor. onCreate
 * builds a title-less window with a transparent background and 90% of the screen width, fills in
 * the texts and shows or hides the icon. Continue runs onContinue. The cross and the cancel button
 * both run onCancel. Every button then dismisses the dialog.
 */
package qa.ooredoo.android.facelift.changeplan

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import qa.ooredoo.android.R

class PlanConfirmationDialog(
    context: Context,
    var showIcon: Boolean = false,
    var title: String? = null,
    var message: String? = null,
    var buttonYesText: String? = null,
    var buttonNoText: String? = null,
    private val onContinue: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
): Dialog (context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Removes the default dialog background, so only what the layout itself draws is visible.
        window?.setBackgroundDrawable(ColorDrawable((Color.TRANSPARENT)));
        setContentView(R.layout.layout_dialog_change_plan_confirmation)

        window?.attributes?.windowAnimations = R.style.DialogAnimation;
        // Width is 90% of the screen width in pixels, so a 1080 px screen gives 972 px, and the
        // height wraps the content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.btnImage).visibility = if(showIcon) View.VISIBLE else View.GONE

        // Texts are read only when onCreate runs, so changing these var properties after the
        // dialog is created does not update it.
        findViewById<TextView>(R.id.tvConfirmationTitle).text = title
        findViewById<TextView>(R.id.tvSubTitle).text = message
        findViewById<TextView>(R.id.btnContinue).text = buttonYesText
        findViewById<TextView>(R.id.btnCancel).text = buttonNoText


        findViewById<ImageView>(R.id.btnCross).setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onCancel?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.btnContinue).setOnClickListener {
            onContinue?.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

    }
}
