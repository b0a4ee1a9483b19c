/*
 * Shows an array of vouchers in a RecyclerView, giving the row at position 0 one layout and every
 * later row another. getItemViewType picks the view type from the position, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then rebinds the holder's view into one of two
 * shared binding fields and sets the other to null, so each later step branches on whichever field
 * is set. Each bind builds a bordered, rounded background from the voucher's colour code, loads
 * the partner logo, fills the points and validity text, and sets a status label from the adapter's
 * type string. Taps go to the listener along with the voucher.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.ItemVoucherType1Binding
import qa.ooredoo.android.databinding.ItemVoucherType2Binding
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher

/**
 * The type value picks the status label for unshared vouchers: only "Used", "Cancelled" and
 * "Expired" show one. Because vouchers is a var and getItemCount reads its size on each call, a
 * newly assigned array takes effect once the adapter is notified.
 */
class VouchersAdapter(
    val colors: List<Int>,
    var vouchers: Array<LmsVoucher>,
    val listener: OnVoucherSelectedListener,
    private val type: String,
) : RecyclerView.Adapter<VouchersAdapter.VouchersHolder>() {

    /**
     * Receives the voucher of a tapped row. The click handler set in onBindViewHolder is the only
     * caller.
     */
    interface OnVoucherSelectedListener {
        fun onVoucherSelected(voucher: LmsVoucher)
    }

    /**
     * These fields hold the binding most recently created or bound, not one per holder. After
     * onBindViewHolder sets them, exactly one is non-null, and that one is only meaningful during
     * the current bind call.
     */
    private var binding1: ItemVoucherType1Binding? = null
    private var binding2: ItemVoucherType2Binding? = null

    /**
     * Keeps no view references. onBindViewHolder makes a new binding from itemView on every bind.
     */
    class VouchersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * View type 2 (every position after the first) inflates the type-1 layout, and type 1
     * (position 0) inflates the type-2 layout. The field assigned here is overwritten on the next
     * bind, so it is only used to return the root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VouchersHolder {
        if (viewType == 2) {
            binding1 =
                ItemVoucherType1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VouchersHolder(binding1!!.root)
        }

        binding2 =
            ItemVoucherType2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VouchersHolder(binding2!!.root)
    }

    override fun getItemCount(): Int {
        return vouchers.size
    }


    override fun onBindViewHolder(holder: VouchersHolder, position: Int) {
        // The fields may still hold another holder's binding, so both are rebuilt from this
        // itemView. The type-to-layout mapping must match onCreateViewHolder or the binding would
        // not fit the inflated views.
        binding1 = if (holder.itemViewType == 2) ItemVoucherType1Binding.bind(holder.itemView) else null
        binding2 = if (holder.itemViewType == 2) null else ItemVoucherType2Binding.bind(holder.itemView)
        holder.apply {
            val d = GradientDrawable()
            d.shape = GradientDrawable.RECTANGLE
            // setStroke takes its width in pixels, so the border is one pixel wide at any density.
            d.setStroke(1, Color.parseColor("#efefef"))

            // The last item gets fully rounded corners, the others smaller bottom corners
            if (position == vouchers.size - 1) {
                // For dp, applyDimension multiplies by the display density, so at density 2.0 a
                // value of 12 dp becomes 24 px.
                val tl12 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    holder.itemView.context.resources.displayMetrics
                )
                d.cornerRadii =
                    floatArrayOf(tl12, tl12, tl12, tl12, tl12, tl12, tl12, tl12)
            } else {
                val tl12 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    holder.itemView.context.resources.displayMetrics
                )
                val tl6 = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    holder.itemView.context.resources.displayMetrics
                )
                // cornerRadii holds x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners in that order. Here the top corners get 12 dp and the bottom
                // ones 6 dp, which is 24 px and 12 px at density 2.0.
                d.cornerRadii =
                    floatArrayOf(tl12, tl12, tl12, tl12, tl6, tl6, tl6, tl6)
            }


            // colorCode must be a string that Color.parseColor accepts, such as "#RRGGBB". Any
            // other value makes parseColor throw IllegalArgumentException, and the bind fails.
            if (vouchers[position].colorCode.isNotEmpty()) {
                val bgColor = vouchers[position].colorCode.toString()

                Log.d("TEST", "voucherAdapter bgColor: $bgColor")
                // One colour fills both the drawable and the inner constraintVoucherBg. The
                // drawable then becomes the root background, so its border and corners frame that
                // inner area.
                d.setColor(Color.parseColor(bgColor))

                if (binding1 != null) {

                    binding1?.constraintVoucherBg?.setBackgroundColor(Color.parseColor(bgColor))
                    binding1?.root?.background = d
                } else {

                    binding2?.constraintVoucherBg?.setBackgroundColor(Color.parseColor(bgColor))
                    binding2?.root?.background = d
                }

            } else {

                // An empty colour code falls back to black for both the drawable and the inner
                // container.
                d.setColor(holder.itemView.context.resources.getColor(R.color.black))

                if (binding1 != null) {

                    binding1?.constraintVoucherBg?.setBackgroundColor(Color.BLACK)
                    binding1?.root?.background = d
                } else {

                    binding2?.constraintVoucherBg?.setBackgroundColor(Color.BLACK)
                    binding2?.root?.background = d
                }

            }


            // Glide loads the logo asynchronously into whichever layout's image view is bound. The
            // partner name is set at once.
            if (binding1 != null) {

                Glide.with(holder.itemView.context).load(vouchers[position].logoURL)
                    .into(binding1!!.imgPartnerLogo)
                binding1?.tvPartnerName?.text = vouchers[position].partnerName

            } else {

                Glide.with(holder.itemView.context).load(vouchers[position].logoURL)
                    .into(binding2!!.imgPartnerLogo)
                binding2?.tvPartnerName?.text = vouchers[position].partnerName
            }


            if (binding1 != null) {

                // The member's sub-tier is read from the shared profile response on every bind. A
                // sub-tier containing "baytna", in any case, hides the points title and value with
                // INVISIBLE, which keeps their space, and the points text is then left as it was.
                val currentSubTier: String =
                    Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier
                if (currentSubTier.contains("baytna", true)) {
                    binding1?.tvPointsTitle?.visibility = View.INVISIBLE
                    binding1?.tvPointsValue?.visibility = View.INVISIBLE
                } else {
                    binding1?.tvPointsTitle?.visibility = View.VISIBLE
                    binding1?.tvPointsValue?.visibility = View.VISIBLE
                    binding1?.tvPointsValue?.text = vouchers[position].pointsUsedToRedeem
                }
                binding1?.tvValidValue?.text = vouchers[position].validity

                // itemCount equals vouchers.size, so the bottom container shows only on the last
                // row, the same row that gets the larger bottom corners.
                if (position == itemCount - 1) {
                    binding1?.constraintBottomContainer?.visibility = View.VISIBLE
                } else {
                    binding1?.constraintBottomContainer?.visibility = View.GONE
                }

            } else {

                val currentSubTier: String =
                    Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier
                if (currentSubTier.contains("baytna", true)) {
                    binding2?.tvPointsTitle?.visibility = View.INVISIBLE
                    binding2?.tvPointsValue?.visibility = View.INVISIBLE
                } else {
                    binding2?.tvPointsTitle?.visibility = View.VISIBLE
                    binding2?.tvPointsValue?.visibility = View.VISIBLE
                    binding2?.tvPointsValue?.text = vouchers[position].pointsUsedToRedeem
                }
                binding2?.tvValidValue?.text = vouchers[position].validity

                if (position == itemCount - 1) {
                    binding2?.constraintBottomContainer?.visibility = View.VISIBLE
                } else {
                    binding2?.constraintBottomContainer?.visibility = View.GONE
                }

            }

            // The lambda captures the position passed to this bind, so a tap reports the voucher
            // that was at that index when the row was bound.
            holder.itemView.setOnClickListener {
                listener.onVoucherSelected(vouchers[position])
            }


            // A shared voucher only makes the status label visible and keeps the text it already
            // has. For an unshared voucher, the adapter's type decides both whether the label
            // shows and what it says.
            if (binding1 != null) {
                if (vouchers[position].isVoucherShared == true) {
                    binding1?.tvVoucherStatus?.visibility = View.VISIBLE
                } else {
                    if (type == "Used")
                    {
                        binding1?.tvVoucherStatus?.visibility = View.VISIBLE
                        binding1?.tvVoucherStatus?.text = holder.itemView.resources.getString(R.string.voucher_status_used)
                    } else if (type == "Cancelled") {
                        binding1?.tvVoucherStatus?.visibility = View.VISIBLE
                        binding1?.tvVoucherStatus?.text = holder.itemView.resources.getString(R.string.voucher_filter_cancelled)
                        // For cancelled vouchers the validity title is relabelled, and the value
                        // set from validity above is replaced by voucherUpdatedDate. This step
                        // therefore has to come after that earlier assignment.
                        binding1?.tvValidTitle?.text = holder.itemView.resources.getString(R.string.voucher_status_cancelled)
                        binding1?.tvValidValue?.text = vouchers[position].voucherUpdatedDate
                    } else if (type == "Expired") {
                        binding1?.tvVoucherStatus?.visibility = View.VISIBLE
                        binding1?.tvVoucherStatus?.text = holder.itemView.resources.getString(R.string.voucher_status_expired)
                    } else {
                        binding1?.tvVoucherStatus?.visibility = View.GONE
                    }
                }
            } else {
                if (vouchers[position].isVoucherShared == true) {
                    binding2?.tvVoucherStatus?.visibility = View.VISIBLE
                } else {
                    if (type == "Used")
                    {
                        binding2?.tvVoucherStatus?.visibility = View.VISIBLE
                        binding2?.tvVoucherStatus?.text = holder.itemView.resources.getString(R.string.voucher_status_used)
                    } else if (type == "Cancelled") {
                        binding2?.tvVoucherStatus?.visibility = View.VISIBLE
                        binding2?.tvVoucherStatus?.text = holder.itemView.resources.getString(R.string.voucher_filter_cancelled)
                        binding2?.tvValidTitle?.text = holder.itemView.resources.getString(R.string.voucher_status_cancelled)
                        binding2?.tvValidValue?.text = vouchers[position].voucherUpdatedDate
                    } else if (type == "Expired") {
                        binding2?.tvVoucherStatus?.visibility = View.VISIBLE
                        binding2?.tvVoucherStatus?.text = holder.itemView.resources.getString(R.string.voucher_status_expired)
                    } else {
                        binding2?.tvVoucherStatus?.visibility = View.GONE
                    }
                }
            }

        }

    }

    /**
     * Position 0 gets type 1 and every other position gets type 2. onCreateViewHolder maps these
     * to the type-2 and type-1 layouts respectively.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else {
            2
        }
    }

}
