/*
 * Shows a list of Tariff add-ons as RecyclerView cards. Rows that carry SIM options form a chained
 * selection: a row can be expanded only if it is the first row or the row above it is selected,
 * and choosing its e-SIM or physical-SIM option marks it selected. Per-row selection and expansion
 * live in two Boolean lists kept parallel to listProducts, while the chosen option id is written
 * onto each Tariff as selectedSimOptionId. Every choice or withdrawal goes to
 * OnTariffClickListener as a "subscriptionCode:optionId" key with the price, and deselecting a row
 * also clears every row after it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.json.JSONObject

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardAddOnsProductsItemBinding
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * The list passed in is held, not copied, and updateItems clears and refills it, so the caller's
 * list changes with it.
 */
class AddOnsProductsAdapter(
    private var listProducts: ArrayList<Tariff>,
    private val listener: OnTariffClickListener
) :
    RecyclerView.Adapter<AddOnsProductsAdapter.AddOnsProductsHolder>() {
    /**
     * Tag values stored on imgDropDown to record whether a row is shown expanded; the row click
     * handler reads the tag back to choose between collapsing and expanding.
     */
    private var multiSimTagUnClicked = 0
    private val multiSimTagClicked = 1
    /**
     * Indexed by adapter position and sized from listProducts at construction; updateItems
     * recreates both lists so their size matches the list after a refresh.
     */
    private var selectedItems: MutableList<Boolean> = MutableList(listProducts.size) { false }
    /**
     * Whether a row's SIM option container is open; Shahry Kids rows are forced to true both in
     * updateItems and on every bind.
     */
    private var expandedItems: MutableList<Boolean> = MutableList(listProducts.size) { false }
    /**
     * Index of the latest selected row, set to position - 1 after a deselect; starts at -1.
     */
    private var lastSelectedIndex: Int = -1

    /**
     * Set through setSelectedProduct and compared against Constants.NETFLIX, ignoring case, on
     * every bind to choose the reduced row layout.
     */
    private var product: Product? = null


    /**
     * Holds the view binding so onBindViewHolder reaches every child view without lookups.
     */
    class AddOnsProductsHolder(val binding: DashboardAddOnsProductsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false, since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AddOnsProductsHolder {
        val binding = DashboardAddOnsProductsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return AddOnsProductsHolder(binding)
    }

    /**
     * Rebuilds the whole row from the Tariff and the parallel state lists on every call, because
     * rows are recycled and each notify call rebinds them; visibilities, colours and listeners are
     * set again so nothing leaks from the row's previous use. The layout is chosen in order:
     * matching selected product, then rows with SIM options (Shahry Kids or regular), then plain
     * rows. Title gravity, description, promo and price are set afterwards for all rows.
     */
    override fun onBindViewHolder(holder: AddOnsProductsHolder, position: Int) {
        // Glide ties the load to the item view, so a recycled row's earlier request is replaced by
        // this one.
        Glide.with(holder.itemView).load(listProducts[position].imageURL)
            .into(holder.binding.imgIcon)
        holder.binding.tvTitle.text = listProducts[position].name
        // This tests the adapter-wide product, so the reduced layout applies to every row at once;
        // description and price are INVISIBLE (space kept) while the SIM controls are GONE.
        if (product?.productId.equals(Constants.NETFLIX, true)) {
            holder.binding.tvDesc.setVisibility(View.INVISIBLE)
            holder.binding.tvPrice.setVisibility(View.INVISIBLE)
            holder.binding.multiSimContainer.setVisibility(View.GONE)
            holder.binding.imgCheck.setVisibility(View.GONE)
            holder.binding.imgDropDown.setVisibility(View.GONE)
            holder.binding.root.alpha = 1f

        } else {
            // Rows with at least one SIM option get the option buttons; a null and an empty list
            // both fall through to the plain layout.
            if (listProducts[position]?.simOptionsList != null && listProducts[position]?.simOptionsList?.isNotEmpty() == true) {
                // Shahry Kids rows are always shown open with their benefits list and without a
                // check mark or drop-down arrow, and taps on the row are ignored further down.
                if (listProducts[position]?.crmTariffId == Constants.CRMIDs.shahryKidsTariffId.numericType) {
                    // Shahry Kids special layout
                    holder.binding.tvDesc.setVisibility(View.VISIBLE)
                    holder.binding.imgCheck.setVisibility(View.GONE)
                    holder.binding.tvDesc.text = listProducts[position]?.note

                    // Show promo text if available
                    if (listProducts[position]?.promoText != null && !listProducts[position].promoText.isNullOrBlank()) {
                        holder.binding.tvPromo.setVisibility(View.VISIBLE)
                        holder.binding.tvPromo.text = listProducts[position]?.promoText
                    } else {
                        holder.binding.tvPromo.setVisibility(View.GONE)
                    }

                    holder.binding.imgDropDown.setVisibility(View.GONE)
                    holder.binding.multiSimContainer.setVisibility(View.VISIBLE)
                    holder.binding.rvBenefits.setVisibility(View.VISIBLE)
                    holder.binding.tvChooseSimType.setVisibility(View.VISIBLE)
                    holder.binding.tvChooseSimType.text = Localization.getString("shahry.kids.sim.type.title", "")

                    // Ensure Shahry always shows content
                    expandedItems[position] = true

                    // Setup benefits recycler view
                    setupBenefitsRecyclerView(holder.binding.rvBenefits)

                } else {
                    // Regular layout
                    holder.binding.rvBenefits.setVisibility(View.GONE)
                    holder.binding.tvChooseSimType.setVisibility(View.GONE)
                    holder.binding?.imgCheck?.setVisibility(View.VISIBLE)
                    holder.binding.tvDesc.setVisibility(View.VISIBLE)
                    holder.binding.tvPrice.setVisibility(View.VISIBLE)
                    holder.binding.imgDropDown.setVisibility(View.VISIBLE)
                    // Regular rows show the option container only while expanded; the arrow image
                    // and the tag are kept in step with expandedItems so the next tap reads the
                    // right state.
                    holder.binding.multiSimContainer.setVisibility(if (expandedItems[position]) View.VISIBLE else View.GONE)

                    if (expandedItems[position]) {
                        holder.binding.imgDropDown.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.baytna_arrow_up
                            )
                        )
                        holder.binding.imgDropDown.tag = multiSimTagClicked
                    } else {
                        holder.binding.imgDropDown.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.baytna_down_arrow
                            )
                        )
                        holder.binding.imgDropDown.tag = multiSimTagUnClicked
                    }
                }

                // Alpha is full for row 0 and for selected rows and 0.4 otherwise, so later rows
                // look dimmed until chosen.
                updateAlpha(holder.binding, position)

                // Load SIM options (same for both)
                holder.binding.tvEsim.text = listProducts[position].simOptionsList[0].title.trim()
                // Option 0 always fills the btnEsim slot (its title is set just above) and option
                // 1 the btnPhysicalSim slot; the click handlers use the same index mapping.
                Glide.with(holder.itemView)
                    .load(listProducts[position]?.simOptionsList?.get(0)?.image)
                    .into(holder.binding.imgEsim)

                // With a single option the physical button is INVISIBLE rather than GONE, so it
                // keeps its space and the layout does not shift.
                if (listProducts[position]?.simOptionsList!!.size == 1)
                    holder.binding.btnPhysicalSim.setVisibility(View.INVISIBLE)
                else {
                    holder.binding.btnPhysicalSim.setVisibility(View.VISIBLE)
                    holder.binding.tvPhysicalSim.text = listProducts[position].simOptionsList[1].title.trim()
                    Glide.with(holder.itemView)
                        .load(listProducts[position]?.simOptionsList!!.get(1)?.image)
                        .into(holder.binding.imgPhysicalSim)
                }

                // Handle selection states (same for both)
                if (selectedItems[position] || position == 0 && (holder.binding.btnEsim.tag == multiSimTagClicked || holder.binding.btnPhysicalSim.tag == multiSimTagClicked)) {
                    // Item is selected
                    holder?.binding?.imgCheck?.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.binding.root.context,
                            R.drawable.ic_multi_sim_addon_checked
                        )
                    )
                    // The row counts as selected when selectedItems says so, or for row 0 when
                    // either button's tag equals multiSimTagClicked, since && binds tighter than
                    // ||. The highlighted slot then follows selectedSimOptionId: option 0's id
                    // highlights e-SIM, and any other value, empty included, highlights the
                    // physical slot.
                    if (listProducts[position]?.selectedSimOptionId == listProducts[position]?.simOptionsList?.get(
                            0
                        )?.id
                    ) {
                        holder?.binding?.imgEsim?.setColorFilter(
                            Color.parseColor("#ED1C25"),
                            PorterDuff.Mode.SRC_IN
                        )
                        holder?.binding?.tvEsim?.setTextColor(Color.parseColor("#ED1C25"))
                        holder?.binding?.tvPhysicalSim?.setTextColor(Color.parseColor("#1F1C1D"))
                        holder?.binding?.imgPhysicalSim?.setColorFilter(
                            Color.parseColor("#848484"),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        holder?.binding?.imgPhysicalSim?.setColorFilter(
                            Color.parseColor("#ED1C25"),
                            PorterDuff.Mode.SRC_IN
                        )
                        holder?.binding?.tvPhysicalSim?.setTextColor(Color.parseColor("#ED1C25"))
                        holder?.binding?.tvEsim?.setTextColor(Color.parseColor("#1F1C1D"))
                        holder?.binding?.imgEsim?.setColorFilter(
                            Color.parseColor("#848484"),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                } else {
                    // Item is not selected
                    holder?.binding?.imgCheck?.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.binding.root.context,
                            R.drawable.ic_multi_sim_addon_check
                        )
                    )
                    // Unselected rows show the empty check icon and both slots in the neutral
                    // colours.
                    holder?.binding?.tvPhysicalSim?.setTextColor(Color.parseColor("#1F1C1D"))
                    holder?.binding?.imgPhysicalSim?.setColorFilter(
                        Color.parseColor(
                            "#848484"
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder?.binding?.tvEsim?.setTextColor(Color.parseColor("#1F1C1D"))
                    holder?.binding?.imgEsim?.setColorFilter(
                        Color.parseColor(
                            "#848484"
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                // Three cases keyed on selectedSimOptionId: option 1 chosen switches to option 0;
                // any other non-blank value clears the choice and deselects this row and all after
                // it; blank or null chooses option 0. Example: subscriptionCode "S1", option ids
                // "a" and "b", current "b": the listener gets un-click "S1:b", then click "S1:a".
                // Position is the index captured at bind time, which each following rebind
                // refreshes.
                holder.binding.btnEsim.setOnClickListener {
                    // e-SIM button clicked state management
                    if (listProducts[position]?.selectedSimOptionId?.isNullOrBlank() == false) {
                        // getOrNull(1) gives null on a single-option row, so any non-blank choice
                        // there takes the clearing branch.
                        if (listProducts[position]?.selectedSimOptionId == listProducts[position]?.simOptionsList?.getOrNull(
                                1
                            )?.id
                        ) {
                            // The new id is written to the Tariff before the listener calls, so
                            // the model already holds the new choice when they run.
                            listProducts[position]?.selectedSimOptionId =
                                listProducts[position]?.simOptionsList?.get(0)?.id
                            // The un-click comes before the click, so the listener drops the old
                            // option key before adding the new one; price!! throws if the Tariff
                            // has no price.
                            listener.onMultiSimButtonUnClikced(
                                listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                    1
                                )?.id,
                                listProducts[position]?.price!!
                            )
                            listener.onMultiSimButtonClicked(
                                listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                    0
                                )?.id,
                                listProducts[position]?.price!!
                            )
                            // Colours change in place at once, and selectItem then rebinds every
                            // row, which applies the same colours from state.
                            holder.binding?.imgEsim?.setColorFilter(
                                Color.parseColor("#ED1C25"),
                                PorterDuff.Mode.SRC_IN
                            )
                            holder.binding?.tvEsim?.setTextColor(Color.parseColor("#ED1C25"))
                            holder?.binding?.imgCheck?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_multi_sim_addon_checked
                                )
                            )
                            holder?.binding?.tvPhysicalSim?.setTextColor(
                                Color.parseColor(
                                    "#1F1C1D"
                                )
                            )
                            holder?.binding?.imgPhysicalSim?.setColorFilter(
                                Color.parseColor("#848484"),
                                PorterDuff.Mode.SRC_IN
                            )
                            // selectItem marks the row and triggers a full rebind, refreshing
                            // alpha for all rows.
                            selectItem(position)
                        } else {
                            // An empty string marks "no choice"; the isNullOrBlank test above
                            // treats it the same as null.
                            listProducts[position]?.selectedSimOptionId = ""
                            listener.onMultiSimButtonUnClikced(
                                listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                    0
                                )?.id,
                                listProducts[position]?.price!!
                            )
                            holder!!.binding?.imgEsim?.setColorFilter(
                                Color.parseColor("#848484"),
                                PorterDuff.Mode.SRC_IN
                            )
                            holder.binding?.tvEsim?.setTextColor(Color.parseColor("#1F1C1D"))
                            holder?.binding?.imgCheck?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_multi_sim_addon_check
                                )
                            )
                            holder?.binding?.tvPhysicalSim?.setTextColor(
                                Color.parseColor(
                                    "#1F1C1D"
                                )
                            )
                            holder?.binding?.imgPhysicalSim?.setColorFilter(
                                Color.parseColor("#848484"),
                                PorterDuff.Mode.SRC_IN
                            )
                            // deselectItem also clears every later row, since a row can only be
                            // opened while the row above is selected.
                            deselectItem(position)
                        }
                    } else {
                        // Nothing chosen yet: option 0 becomes the choice with a single click
                        // callback and no un-click.
                        listProducts[position]?.selectedSimOptionId =
                            listProducts[position]?.simOptionsList?.get(0)?.id
                        listener.onMultiSimButtonClicked(
                            listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                0
                            )?.id,
                            listProducts[position]?.price!!
                        )
                        holder!!.binding?.imgEsim?.setColorFilter(
                            Color.parseColor("#ED1C25"),
                            PorterDuff.Mode.SRC_IN
                        )
                        holder.binding?.tvEsim?.setTextColor(Color.parseColor("#ED1C25"))
                        holder?.binding?.imgCheck?.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_multi_sim_addon_checked
                            )
                        )
                        holder?.binding?.tvPhysicalSim?.setTextColor(
                            Color.parseColor(
                                "#1F1C1D"
                            )
                        )
                        holder?.binding?.imgPhysicalSim?.setColorFilter(
                            Color.parseColor("#848484"),
                            PorterDuff.Mode.SRC_IN
                        )
                        selectItem(position)
                    }

                }

                // Mirror of the e-SIM handler with the slots swapped: option 0 chosen switches to
                // option 1; any other non-blank choice clears and deselects; nothing chosen
                // selects option 1.
                holder.binding.btnPhysicalSim.setOnClickListener {
                    // state management on physical sim clicked
                    if (listProducts[position]?.selectedSimOptionId?.isNullOrBlank() == false) {
                        // get(0) can be used here because this handler is only set on rows whose
                        // option list is non-empty.
                        if (listProducts[position]?.selectedSimOptionId == listProducts[position]?.simOptionsList?.get(
                                0
                            )?.id
                        ) {
                            // Switching writes option 1's id first, then un-clicks option 0 and
                            // clicks option 1, the reverse of the e-SIM switch.
                            listProducts[position]?.selectedSimOptionId =
                                listProducts[position]?.simOptionsList?.get(1)?.id
                            listener.onMultiSimButtonUnClikced(
                                listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                    0
                                )?.id,
                                listProducts[position]?.price!!
                            )
                            listener.onMultiSimButtonClicked(
                                listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                    1
                                )?.id,
                                listProducts[position]?.price!!
                            )
                            holder!!.binding?.imgPhysicalSim?.setColorFilter(
                                Color.parseColor("#ED1C25"),
                                PorterDuff.Mode.SRC_IN
                            )
                            holder.binding?.tvPhysicalSim?.setTextColor(Color.parseColor("#ED1C25"))
                            holder?.binding?.imgCheck?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_multi_sim_addon_checked
                                )
                            )
                            holder?.binding?.tvEsim?.setTextColor(Color.parseColor("#1F1C1D"))
                            holder?.binding?.imgEsim?.setColorFilter(
                                Color.parseColor("#848484"),
                                PorterDuff.Mode.SRC_IN
                            )
                            selectItem(position)
                        } else {
                            // Clearing from the physical slot un-clicks option 1's key, the option
                            // this branch treats as chosen.
                            listProducts[position]?.selectedSimOptionId = ""
                            listener.onMultiSimButtonUnClikced(
                                listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                    1
                                )?.id,
                                listProducts[position]?.price!!
                            )
                            // Both slots return to the neutral colours and the check icon to its
                            // empty state.
                            holder!!.binding?.imgEsim?.setColorFilter(
                                Color.parseColor("#848484"),
                                PorterDuff.Mode.SRC_IN
                            )
                            holder.binding?.tvEsim?.setTextColor(Color.parseColor("#1F1C1D"))
                            holder?.binding?.imgCheck?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.drawable.ic_multi_sim_addon_check
                                )
                            )
                            holder?.binding?.tvPhysicalSim?.setTextColor(
                                Color.parseColor(
                                    "#1F1C1D"
                                )
                            )
                            holder?.binding?.imgPhysicalSim?.setColorFilter(
                                Color.parseColor("#848484"),
                                PorterDuff.Mode.SRC_IN
                            )
                            deselectItem(position)
                        }
                    } else {
                        // No prior choice: option 1 becomes the choice with a single click
                        // callback.
                        listProducts[position]?.selectedSimOptionId =
                            listProducts[position]?.simOptionsList?.get(1)?.id
                        listener.onMultiSimButtonClicked(
                            listProducts[position]?.subscriptionCode + ":" + listProducts[position]?.simOptionsList?.get(
                                1
                            )?.id,
                            listProducts[position]?.price!!
                        )
                        holder!!.binding?.imgPhysicalSim?.setColorFilter(
                            Color.parseColor("#ED1C25"),
                            PorterDuff.Mode.SRC_IN
                        )
                        holder.binding?.tvPhysicalSim?.setTextColor(Color.parseColor("#ED1C25"))
                        holder?.binding?.imgCheck?.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_multi_sim_addon_checked
                            )
                        )
                        holder?.binding?.tvEsim?.setTextColor(Color.parseColor("#1F1C1D"))
                        holder?.binding?.imgEsim?.setColorFilter(
                            Color.parseColor("#848484"),
                            PorterDuff.Mode.SRC_IN
                        )
                        selectItem(position)
                    }
                }
            } else {
                // Rows without SIM options are plain tappable items: no check, arrow or option
                // container, and always full alpha.
                holder.binding.tvDesc.setVisibility(View.GONE)
                holder.binding.tvPrice.setVisibility(View.VISIBLE)
                holder.binding.multiSimContainer.setVisibility(View.GONE)
                holder.binding.rvBenefits.setVisibility(View.GONE)
                holder.binding.tvChooseSimType.setVisibility(View.GONE)
                holder?.binding?.imgCheck?.setVisibility(View.GONE)
                holder.binding.imgDropDown.setVisibility(View.GONE)
                holder.binding.root.alpha = 1f
            }
        }

        // Runs for every row whichever branch ran above, so title alignment, description, promo
        // and price are set for all layouts, the matching-product one included.
        if (Localization.isArabic()) {
            holder.binding.tvTitle.gravity = Gravity.END;
        } else {
            holder.binding.tvTitle.gravity = Gravity.START;
        }
        // Set for every row after the branches, so whatever text a branch put in tvDesc is
        // replaced by the description; the branches only decide its visibility.
        holder.binding.tvDesc.text = listProducts[position].description

        // Promo visibility is decided here again for all rows, using the same rule as the Shahry
        // Kids branch.
        if (listProducts[position]?.promoText != null && !listProducts[position].promoText.isNullOrBlank()) {
            holder.binding.tvPromo.setVisibility(View.VISIBLE);
            holder.binding.tvPromo.text = listProducts[position].promoText
        } else {
            holder.binding.tvPromo.setVisibility(View.GONE)
        }

        // A promoPrice other than null or "0" adds a struck-through tvOldPrice built from
        // promoPrice beside tvPrice built from price. The currency string follows the amount in
        // Arabic and precedes it otherwise; e.g. promoPrice "50" gives "50 <currency>" in Arabic
        // and "<currency> 50" otherwise.
        if (listProducts[position]?.promoPrice != null && listProducts[position]?.promoPrice != "0") {
            val priceWithRial =
                if (Localization.isArabic()) listProducts[position].promoPrice + " " + holder.itemView.context.resources.getString(
                    R.string.nojoom_qr
                ) else holder.itemView.context.resources.getString(
                    R.string.nojoom_qr
                ) + " " + listProducts[position].promoPrice
            val spannableString = SpannableStringBuilder(priceWithRial)
            // The strikethrough covers the whole string, from index 0 to its length.
            spannableString.setSpan(
                StrikethroughSpan(),  // Span to apply
                0,  // Start index
                priceWithRial.length,  // End index
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Flags
            )
            holder.binding.tvOldPrice.text = spannableString
            // Only a price string of exactly "0" shows the localised free label; this is a string
            // comparison, so "0.0" still shows as an amount.
            holder.binding.tvPrice.text =
                if (listProducts[position].price == "0") Localization.getString(
                    Constants.DASHBORD_REVAMP_FREE, ""
                ) else if (Localization.isArabic()) listProducts[position].price + " " + holder.itemView.context.resources.getString(
                    R.string.nojoom_qr
                ) else holder.itemView.context.resources.getString(
                    R.string.nojoom_qr
                ) + " " + listProducts[position].price
            holder.binding.tvOldPrice.setVisibility(View.VISIBLE)
        } else {
            holder.binding.tvPrice.text =
                if (listProducts[position].price == "0") Localization.getString(
                    Constants.DASHBORD_REVAMP_FREE, ""
                ) else if (Localization.isArabic()) listProducts[position].price + " " + holder.itemView.context.resources.getString(
                    R.string.nojoom_qr
                ) else holder.itemView.context.resources.getString(
                    R.string.nojoom_qr
                ) + " " + listProducts[position].price
            holder.binding.tvOldPrice.setVisibility(View.GONE)
        }

        // Tapping a SIM-option row toggles expansion; otherwise the tap goes to onTariffClicked.
        // The row opens only if it is row 0 or the row above is selected, so e.g. row 2 stays shut
        // until row 1 is selected.
        holder.itemView.setOnClickListener {
            if (listProducts[position]?.simOptionsList != null && listProducts[position]?.simOptionsList?.isNotEmpty() == true) {
                // Don't allow expansion for Shahry Kids
                if (listProducts[position]?.crmTariffId == Constants.CRMIDs.shahryKidsTariffId.numericType) {
                    return@setOnClickListener // Do nothing for Shahry Kids clicks
                }

                // Any tag other than multiSimTagUnClicked, a null tag included, takes the collapse
                // path; notifyItemChanged rebinds only this row, where expandedItems drives the
                // container and arrow.
                if (holder.binding.imgDropDown.tag != multiSimTagUnClicked) {
                    expandedItems[position] = false
                    holder.binding.imgDropDown.tag = multiSimTagUnClicked
                    notifyItemChanged(position)
                } else if (position == 0 || (position != 0 && selectedItems[position - 1])) {
                    expandedItems[position] = true
                    holder.binding.imgDropDown.tag = multiSimTagClicked
                    notifyItemChanged(position)
                }
            } else {
                // The title view is passed along with the Tariff and its position.
                listener.onTariffClicked(listProducts[position], holder.binding.tvTitle, position)
            }
        }
    }

    /**
     * Compares two drawables by turning both into bitmaps and calling Bitmap.sameAs, which checks
     * size, config and pixel data; a null on either side returns false, so two nulls do not count
     * as identical.
     */
    private fun areDrawablesIdentical(d1: Drawable?, d2: Drawable?): Boolean {
        if (d1 == null || d2 == null) return false
        val bitmap1 = drawableToBitmap(d1)
        val bitmap2 = drawableToBitmap(d2)
        return bitmap1.sameAs(bitmap2)
    }

    /**
     * A BitmapDrawable returns its own bitmap; any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size, and createBitmap throws when that size is 0 or -1.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Drawables paint within their bounds, so the bounds are set to the whole canvas before
        // drawing; this also changes the drawable's own bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun getItemCount(): Int {
        return listProducts.size
    }

    /**
     * Replaces the rows in place and resets all selection and expansion, while selectedSimOptionId
     * on the incoming Tariff objects is left as supplied. Passing the adapter's own list would
     * empty it, since the list is cleared before the copy.
     */
    fun updateItems(products: List<Tariff>) {
        listProducts.clear()
        listProducts.addAll(products)
        selectedItems = MutableList(listProducts.size) { false }
        expandedItems = MutableList(listProducts.size) { false }
        // Auto-expand Shahry Kids
        for (i in listProducts.indices) {
            // Shahry Kids rows start expanded, matching what onBindViewHolder forces on each bind.
            if (listProducts[i]?.crmTariffId == Constants.CRMIDs.shahryKidsTariffId.numericType) {
                expandedItems[i] = true
            }
        }
        // A full refresh, since both the row count and the row contents may change.
        notifyDataSetChanged()
    }

    /**
     * A new product can switch every row into or out of the reduced layout, so all rows are
     * rebound.
     */
    fun setSelectedProduct(selectedProduct: Product?) {
        product = selectedProduct
        notifyDataSetChanged()
    }

    /**
     * Marks the row selected and records it as the latest selection. updateAllItemsAlpha queues a
     * change for each row and notifyDataSetChanged follows, so the rebind reapplies alpha, colours
     * and check icons from state.
     */
    private fun selectItem(position: Int) {
        selectedItems[position] = true
        lastSelectedIndex = position
        updateAllItemsAlpha()
        notifyDataSetChanged()
    }

    /**
     * Clears this row and every later one: selection, expansion and the stored option id. For each
     * row it sends an un-click for option 0 and, when there is one, for option 1, whichever was
     * chosen, so the listener can get the same key un-clicked more than once. Example: with 4 rows
     * and position 1, rows 1 to 3 are cleared with one or two un-clicks each, and
     * lastSelectedIndex becomes 0.
     */
    private fun deselectItem(position: Int) {
        for (i in position until listProducts.size) {
            selectedItems[i] = false
            expandedItems[i] = false
            listProducts[i]?.selectedSimOptionId = ""
            // Every row from position on needs a non-empty option list and a price: get(0) throws
            // on an empty list and price!! on a null price.
            listener.onMultiSimButtonUnClikced(
                listProducts[i]?.subscriptionCode + ":" + listProducts[i]?.simOptionsList?.get(
                    0
                )?.id,
                listProducts[i]?.price!!
            )
            if (listProducts[i].simOptionsList.size != 1)
                listener.onMultiSimButtonUnClikced(
                    listProducts[i]?.subscriptionCode + ":" + listProducts[i].simOptionsList?.get(
                        1
                    )?.id, listProducts[i]?.price!!
                )
        }
        // position - 1 is the row above, which stays selected; deselecting row 0 gives -1.
        lastSelectedIndex = position - 1
        updateAllItemsAlpha()
        notifyDataSetChanged()
    }

    /**
     * Row 0 is always fully opaque; other rows stay at 0.4 until they are selected, even while
     * already expanded.
     */
    private fun updateAlpha(binding: DashboardAddOnsProductsItemBinding, position: Int) {
        binding.root.alpha = when {
            selectedItems[position] -> 1f
            position == 0 -> 1f
            else -> 0.4f
        }
    }

    /**
     * Only queues a rebind of every row; the alpha itself is set by updateAlpha during that
     * rebind.
     */
    private fun updateAllItemsAlpha() {
        for (i in 0 until listProducts.size) {
            notifyItemChanged(i)
        }
    }

    /**
     * Builds the Shahry Kids benefit list from a JSON string in the in-memory repository, in the
     * shape {"crmTariffId": ..., "en"/"ar": {"benefits": [{"icon", "value", "name"}]}}. Each bind
     * of a Shahry Kids row parses it again and sets a new layout manager and adapter. The list is
     * only shown once fully built, and any failed step hides it.
     */
    private fun setupBenefitsRecyclerView(recyclerView: RecyclerView) {
        try {
            // Get the shahry kids data from repository
            val inMemoryRepo = RepositoriesInjector.inMemoryShahryKidsRepository()
            val shahryKidsData = inMemoryRepo.getShahryKidsData()

            // Null or empty data hides the list.
            if (shahryKidsData.isNullOrEmpty()) {
                recyclerView.setVisibility(View.GONE)
                return
            }

            val jsonObject = JSONObject(shahryKidsData)

            // Verify crmTariffId
            if (jsonObject.has("crmTariffId")) {
                // The id check applies only when the key exists, and compares against the string
                // form of Constants.CRMIDs.shahryKidsTariffId.
                val crmTariffId = jsonObject.optString("crmTariffId", "")
                if (crmTariffId != Constants.CRMIDs.shahryKidsTariffId.toString()) {
                    recyclerView.setVisibility(View.GONE)
                    return
                }
            }

            // Get localized data
            val locale = if (Localization.isArabic()) "ar" else "en"
            // The block is picked by UI language, "ar" for Arabic and "en" for anything else; a
            // missing block hides the list.
            if (!jsonObject.has(locale)) {
                recyclerView.setVisibility(View.GONE)
                return
            }

            val localizedData = jsonObject.getJSONObject(locale)
            if (!localizedData.has("benefits")) {
                recyclerView.setVisibility(View.GONE)
                return
            }

            // getJSONArray throws if "benefits" is not an array, and the catch below turns that
            // into a hidden list.
            val benefitsArray = localizedData.getJSONArray("benefits")
            val benefitsList = mutableListOf<BenefitItem>()

            // Missing fields become empty strings, so every array entry yields a BenefitItem;
            // getJSONObject still throws if an entry is not an object.
            for (i in 0 until benefitsArray.length()) {
                val benefitObject = benefitsArray.getJSONObject(i)
                val icon = benefitObject.optString("icon", "")
                val value = benefitObject.optString("value", "")
                val name = benefitObject.optString("name", "")
                benefitsList.add(BenefitItem(icon, value, name))
            }

            // An empty benefits array hides the list.
            if (benefitsList.isNotEmpty()) {
                // Setup the recycler view
                recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
                recyclerView.setAdapter(ShahryKidsBenefitsAdapter(benefitsList))
                recyclerView.setVisibility(View.VISIBLE)
            } else {
                recyclerView.setVisibility(View.GONE)
            }

        } catch (e: Exception) {
            // Any JSON or repository error hides the list instead of failing the bind.
            recyclerView.setVisibility(View.GONE)
        }
    }

    /**
     * Host callbacks: onTariffClicked for taps on rows without SIM options, and the two multi-SIM
     * calls carrying a "subscriptionCode:optionId" key plus the Tariff's price whenever an option
     * is chosen or withdrawn.
     */
    interface OnTariffClickListener {
        fun onTariffClicked(
            tariff: Tariff, img: TextView, position: Int
        )

        /**
         * Called once per newly chosen option; when switching slots it follows the matching
         * un-click call.
         */
        fun onMultiSimButtonClicked(subscriptionCode: String, price: String)
        fun onMultiSimButtonUnClikced(subscriptionCode: String, price: String)
    }
}
