/*
 * A bottom-sheet dialog lets the user fill up to five line slots from their own services, a
 * new-SIM option or a typed number, then reports the result through MigrateCallback. onViewCreated
 * reads the arguments packed by newInstance and runs in one of two modes: create mode preselects
 * the current service number in slot one, while the other mode hides slot one and Skip, removes
 * numbers already listed in the arguments from the pool and shows one slot for each free line.
 * Every slot handler works on two shared lists: myNumbers, the pool shown in each drop-down, and
 * selectNumbers, the picks, where accountNumber carries the slot tag "1" to "5". A pick of a real
 * number moves it from the pool to the picks and returns the slot's previous number to the front
 * of the pool. Continue reads typed numbers, drops duplicates and calls createBaytana, Skip passes
 * the picks unchanged, and close reports a cancel.
 */
package qa.ooredoo.android.facelift.changeplan.baytna

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.BaytnaBottomSheetCreateBaytnaBinding
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.RootApplicationData
import qa.ooredoo.selfcare.sdk.model.Tariff

class CreateBaytnaBottomSheet : BottomSheetDialogFragment() {


    /**
     * Set in onCreateView and read by every handler and adapter setup below, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: BaytnaBottomSheetCreateBaytnaBinding
    /**
     * Filled from the "serviceNumber" argument. A missing argument yields the text "null", which
     * matches no pool entry, so create mode then leaves slot one empty.
     */
    lateinit var serviceNumber: String
    lateinit var tariff: Tariff
    /**
     * Used only as a parameter of the screen-view analytics event. It is an empty string when the
     * argument is absent.
     */
    lateinit var existing_plan_name: String
    /**
     * Lateinit and set only through setMigrateCallback. Tapping close, Continue or Skip before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var migrateCallback: MigrateCallback
    /**
     * The picks across all slots. Real and "new" picks carry their slot tag in accountNumber;
     * "add" picks are fresh objects whose serviceID also holds the slot number. The number
     * preselected in create mode is added without a slot tag.
     */
    private var selectNumbers = ArrayList<MyNumber>()
    /**
     * The pool offered in every slot's drop-down. It stays null until createMyNumbers runs, and
     * each slot builds its adapter from the pool's state at the moment its drop-down opens, so
     * picks made in other slots are already removed.
     */
    private var myNumbers: ArrayList<MyNumber>? = null
    /**
     * Numbers already on the plan, read only outside create mode. Its size decides how many extra
     * slots are shown and the remaining count in the message.
     */
    private var baytnaNumber: ArrayList<String>? = null
    /**
     * True means the next tap on slot one's row or arrow opens the drop-down, and false means it
     * closes it. Each such tap flips the value.
     */
    private var firstFlag: Boolean = true
    /**
     * The same open-or-close toggle for slots two to five. The add icons of those slots open the
     * list without flipping their flag.
     */
    private var secondFlag: Boolean = true
    private var thirdFlag: Boolean = true
    private var forthFlag: Boolean = true
    private var fifthFlag: Boolean = true

    /**
     * Inflates without a parent container and keeps the binding in the field. Nothing else is set
     * up here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaytnaBottomSheetCreateBaytnaBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Order matters here: the arguments are read first, because existing_plan_name must be set
     * before triggerScreenViewEvent reads it. Then one of the two modes fills the pool and the
     * message, and finally the listeners for every slot are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        serviceNumber = arguments?.getString("serviceNumber").toString()
        // The cast throws if the "tariff" argument is absent or holds another type, so newInstance
        // must always supply it.
        tariff = arguments?.getSerializable("tariff") as Tariff
        // orEmpty turns a missing argument into "" so the lateinit field is always set before the
        // analytics call below.
        existing_plan_name = arguments?.getString("existing_plan_name").orEmpty()


        binding.tvTitle.text = Localization.getString("baytna.number.picker.title", "")
        binding.btnContinue.text = Localization.getString("baytna.number.picker.cta.continue", "")
        binding.btnSkip.text = Localization.getString("baytna.number.picker.cta.skip", "")
        // Slots two to five start with the same "add" label. A "new" pick later replaces the label
        // of its slot with the new-SIM text.
        binding.tvTitleSecondNumber.text =
            Localization.getString("baytna.number.picker.cta.add", "")
        binding.tvTitleThirdNumber.text =
            Localization.getString("baytna.number.picker.cta.add", "")
        binding.tvTitleForthNumber.text =
            Localization.getString("baytna.number.picker.cta.add", "")
        binding.tvTitleFifthNumber.text =
            Localization.getString("baytna.number.picker.cta.add", "")

        triggerScreenViewEvent()

        // newInstance stores this flag with putSerializable. getBoolean still reads the boxed
        // Boolean, and a missing key counts as false, which selects the second mode.
        if (arguments?.getBoolean("isCreate", false) == true) {
            // When the dialog appears, this listener moves the sheet to the expanded state instead
            // of the collapsed peek height.
            this.dialog?.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: FrameLayout? =
                    bottomSheetDialog.findViewById(qa.ooredoo.android.R.id.design_bottom_sheet)
                // The !! throws if the dialog has no design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The localized text uses "%@" as its placeholder. Replacing it with "%s" lets
            // String.format insert the count, which is the full "5" in create mode.
            binding.tvMessage.text = String.format(
                resources.configuration.locale,
                Localization.getString("baytna.number.picker.message", "")!!.replace("%@", "%s"),
                "5"
            )
            // createMyNumbers already stores the new list in myNumbers. This assignment repeats
            // the same reference.
            myNumbers = createMyNumbers()
            // Finds the current service number among the user's lines. If it is found, it goes
            // straight into the picks and slot one.
            val number = myNumbers!!.firstOrNull { it.number == serviceNumber }

            if (number != null) {
                selectNumbers.add(number)
                // Removing the number from the pool keeps it out of every drop-down. When slot
                // one's adapter replaces it later, oldSelect finds it by the text of tvFirstNumber
                // and puts it back.
                myNumbers!!.remove(number)
                binding.tvFirstNumber.text = number.number
                // The service name fills both the type and the description views.
                binding.tvFirstNumberType.text = number.type
                binding.tvFirstNumberDesc.text = number.type
            }
        } else {
            // Continue starts disabled in this mode. A pick in slots two to five enables it again.
            binding.btnContinue.isEnabled = false
            binding.btnContinue.setBackgroundResource(R.drawable.background_button_white)
            // Collects the pool entries whose number is not already on the plan.
            var availNumber = ArrayList<MyNumber>()
            myNumbers = createMyNumbers()

            baytnaNumber = arguments?.getStringArrayList("baytnaNumber")
            // The !! throws if the "baytnaNumber" argument is missing. With 2 listed numbers,
            // slots two to four are shown.
            checkShowNumber(baytnaNumber!!.size)

            // The count is the number of free lines. For example, 2 listed numbers give "3".
            binding.tvMessage.text = String.format(
                resources.configuration.locale,
                Localization.getString("baytna.number.picker.message", "")!!.replace("%@", "%s"),
                (5 - baytnaNumber!!.size).toString()
            )
            // Example: a pool of [A, B, new, add] with B already listed becomes [A, new, add]. The
            // two sentinel entries stay unless their label text equals a listed number.
            try {
                for (number in myNumbers!!) {
                    var flag = false
                    for (num in baytnaNumber!!) {
                        if (num == number.number) {
                            flag = true
                            break
                        }
                    }
                    if (!flag) {
                        availNumber.add(number)
                    }
                }
                // Replaces the pool only if the whole loop finishes. An exception leaves the
                // unfiltered pool in place.
                myNumbers = availNumber
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Slot one and Skip are hidden in this mode, so only Continue or close can end the
            // sheet.
            binding.viewFirstNumber.visibility = View.GONE
            binding.btnSkip.visibility = View.GONE
        }


        // Goes through MigrateCallback.close, which by default calls onMigrateCancelled. This
        // handler does not call dismiss itself.
        binding.ivClose.setOnClickListener {
            migrateCallback.close()
        }

        // Builds the final list from selectNumbers in its current order. Each entry is checked
        // only against the entries kept before it.
        binding.btnContinue.setOnClickListener {
            var checkAdd = ArrayList<MyNumber>()
            selectNumbers.forEach {

                // For "add" entries, serviceID holds the slot number assigned in that slot's
                // adapter, which selects the text field to read. The typed text overwrites the
                // placeholder stored in the entry.
                if (it.type.equals("add")) {
                    when (it.serviceID) {
                        "1" -> {
                            it.number =
                                if (checkIfNumberExist(checkAdd, binding.rvFirstNumber.text.toString())) Localization.getString(
                                    "baytna.number.picker.label.enterNumber", ""
                                )
                                else binding.rvFirstNumber.text.toString()
                        }

                        "2" -> it.number =
                            if (checkIfNumberExist(checkAdd, binding.rvSecondNumber.text.toString())) Localization.getString(
                                "baytna.number.picker.label.enterNumber", ""
                            )
                            else binding.rvSecondNumber.text.toString()

                        "3" -> it.number =
                            if (checkIfNumberExist(checkAdd, binding.rvThirdNumber.text.toString())) Localization.getString(
                                "baytna.number.picker.label.enterNumber", ""
                            )
                            else binding.rvThirdNumber.text.toString()

                        "4" -> it.number =
                            if (checkIfNumberExist(checkAdd, binding.rvForthNumber.text.toString())) Localization.getString(
                                "baytna.number.picker.label.enterNumber", ""
                            )
                            else binding.rvForthNumber.text.toString()

                        "5" -> it.number =
                            if (checkIfNumberExist(checkAdd, binding.rvFifthNumber.text.toString())) Localization.getString(
                                "baytna.number.picker.label.enterNumber", ""
                            )
                            else binding.rvFifthNumber.text.toString()
                    }

                    // Removes "add" entries whose number was turned back into the placeholder,
                    // meaning duplicates.
                    if (it.number != Localization.getString("baytna.number.picker.label.enterNumber", "")) {
                        checkAdd.add(it)
                    }
                } else {
                    // Real numbers, "new" entries and the preselected number pass through without
                    // any check.
                    checkAdd.add(it)
                }
            }

            migrateCallback.createBaytana(checkAdd)

        }


        // Unlike Continue, this does not read the typed fields. "add" entries still hold the
        // placeholder text as their number.
        binding.btnSkip.setOnClickListener {
            migrateCallback.skip(selectNumbers)
        }



        // Opening rebuilds slot one's adapter from the current pool and turns the arrow up.
        // Closing only turns the arrow down and hides the list.
        binding.viewFirstNumber.setOnClickListener {
            if (firstFlag) {
                initFirstAdapter()
                binding.ivFirstNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )
                binding.rvFirstNumber.visibility = View.VISIBLE
                binding.rvFirstNumber.showDropDown()
            } else {
                binding.ivFirstNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvFirstNumber.dismissDropDown()
            }
            firstFlag = !firstFlag

        }

        // Tapping the field itself only reopens the list and leaves firstFlag unchanged, so it can
        // fall out of step with the arrow.
        binding.rvFirstNumber.setOnClickListener {
            binding.rvFirstNumber.showDropDown()
        }


        // Does the same as the row tap and shares firstFlag, so a tap on either one flips the
        // state for both.
        binding.ivFirstNumberShowNumber.setOnClickListener {
            if (firstFlag) {
                initFirstAdapter()
                binding.ivFirstNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )
                binding.rvFirstNumber.visibility = View.VISIBLE
                binding.rvFirstNumber.showDropDown()
            } else {
                binding.ivFirstNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvFirstNumber.dismissDropDown()
            }
            firstFlag = !firstFlag
        }

        // The same toggle for slot two, driven by secondFlag.
        binding.viewSecondSim.setOnClickListener {
            if (secondFlag) {
                initSecondAdapter()
                binding.ivSecondNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvSecondNumber.visibility = View.VISIBLE
                binding.rvSecondNumber.showDropDown()
            } else {
                binding.ivSecondNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvSecondNumber.dismissDropDown()
            }
            secondFlag = !secondFlag
        }

        // Reopens the list without touching secondFlag.
        binding.rvSecondNumber.setOnClickListener {
            binding.rvSecondNumber.showDropDown()
        }


        binding.ivSecondNumberShowNumber.setOnClickListener {
            if (secondFlag) {
                initSecondAdapter()
                binding.ivSecondNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )
                binding.rvSecondNumber.visibility = View.VISIBLE
                binding.rvSecondNumber.showDropDown()
            } else {
                binding.ivSecondNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvSecondNumber.dismissDropDown()
            }
            secondFlag = !secondFlag
        }

        // Always opens the list, even when it is already open, and does not flip secondFlag. The
        // next tap on the row or arrow therefore opens the list again instead of closing it.
        binding.ivAddSecondNumber.setOnClickListener {
            initSecondAdapter()
            binding.ivSecondNumberShowNumber.setImageResource(
                R.drawable.baytna_arrow_up
            )
            binding.rvSecondNumber.visibility = View.VISIBLE
            binding.rvSecondNumber.showDropDown()
        }

        // The same toggle for slot three, driven by thirdFlag.
        binding.viewThirdSim.setOnClickListener {
            if (thirdFlag) {
                initThirdAdapter()
                binding.ivThirdNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvThirdNumber.visibility = View.VISIBLE
                binding.rvThirdNumber.showDropDown()
            } else {
                binding.ivThirdNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvThirdNumber.dismissDropDown()
            }
            thirdFlag = !thirdFlag
        }

        binding.rvThirdNumber.setOnClickListener {
            binding.rvThirdNumber.showDropDown()
        }


        binding.ivThirdNumberShowNumber.setOnClickListener {
            if (thirdFlag) {
                initThirdAdapter()
                binding.ivThirdNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvThirdNumber.visibility = View.VISIBLE
                binding.rvThirdNumber.showDropDown()
            } else {
                binding.ivThirdNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvThirdNumber.dismissDropDown()
            }
            thirdFlag = !thirdFlag
        }

        // Always opens the list and does not flip thirdFlag.
        binding.ivAddThirdNumber.setOnClickListener {
            initThirdAdapter()
            binding.ivThirdNumberShowNumber.setImageResource(
                R.drawable.baytna_arrow_up
            )

            binding.rvThirdNumber.visibility = View.VISIBLE
            binding.rvThirdNumber.showDropDown()
        }

        // The same toggle for slot four, driven by forthFlag.
        binding.viewForthSim.setOnClickListener {
            if (forthFlag) {
                initForthAdapter()
                binding.ivForthNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvForthNumber.visibility = View.VISIBLE
                binding.rvForthNumber.showDropDown()
            } else {
                binding.ivForthNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvForthNumber.dismissDropDown()
            }
            forthFlag = !forthFlag
        }

        binding.rvForthNumber.setOnClickListener {
            binding.rvForthNumber.showDropDown()
        }


        binding.ivForthNumberShowNumber.setOnClickListener {
            if (forthFlag) {
                initForthAdapter()
                binding.ivForthNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvForthNumber.visibility = View.VISIBLE
                binding.rvForthNumber.showDropDown()
            } else {
                binding.ivForthNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvForthNumber.dismissDropDown()
            }
            forthFlag = !forthFlag
        }

        // Always opens the list and does not flip forthFlag.
        binding.ivAddForthNumber.setOnClickListener {
            initForthAdapter()
            binding.ivForthNumberShowNumber.setImageResource(
                R.drawable.baytna_arrow_up
            )

            binding.rvForthNumber.visibility = View.VISIBLE
            binding.rvForthNumber.showDropDown()
        }


        // The same toggle for slot five, driven by fifthFlag.
        binding.viewFifthSim.setOnClickListener {
            if (fifthFlag) {
                initFifthAdapter()
                binding.ivFifthNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvFifthNumber.visibility = View.VISIBLE
                binding.rvFifthNumber.showDropDown()
            } else {
                binding.ivFifthNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvFifthNumber.dismissDropDown()
            }
            fifthFlag = !fifthFlag
        }

        binding.rvFifthNumber.setOnClickListener {
            binding.rvFifthNumber.showDropDown()
        }


        binding.ivFifthNumberShowNumber.setOnClickListener {
            if (fifthFlag) {
                initFifthAdapter()
                binding.ivFifthNumberShowNumber.setImageResource(
                    R.drawable.baytna_arrow_up
                )

                binding.rvFifthNumber.visibility = View.VISIBLE
                binding.rvFifthNumber.showDropDown()
            } else {
                binding.ivFifthNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )

                binding.rvFifthNumber.dismissDropDown()
            }
            fifthFlag = !fifthFlag
        }

        // Always opens the list and does not flip fifthFlag.
        binding.ivAddFifthNumber.setOnClickListener {
            initFifthAdapter()
            binding.ivFifthNumberShowNumber.setImageResource(
                R.drawable.baytna_arrow_up
            )

            binding.rvFifthNumber.visibility = View.VISIBLE
            binding.rvFifthNumber.showDropDown()
        }
    }


    /**
     * A linear scan comparing exact strings, so an empty list gives false. Example: a list holding
     * numbers ["1234", "5678"] and s = "5678" gives true.
     */
    private fun checkIfNumberExist(newNumbers: List<MyNumber>, s: String): Boolean
    {
        newNumbers.forEach {
            if (it.number == s)
            {
                return true
            }
        }
        return false
    }

    /**
     * Builds slot one's adapter from the current pool and wires what a pick does to both shared
     * lists. Unlike the other slots, it enables Continue as soon as the list is set up, before any
     * pick.
     */
    private fun initFirstAdapter() {
        val adapter =
            BaytnaNumbersAdapter(
                requireContext(),
                R.layout.baytna_spinner_number_item,
                myNumbers!!
            )
        // onServiceClicked gets a position that is used as an index into myNumbers, so the pool
        // must not change between building the adapter and the click.
        adapter.setMigrateCallback(object : BaytnaNumbersAdapter.OnServiceClickListener {
            override fun onServiceClicked(it: Int) {
                val selectedNumber = myNumbers!![it]
                // Read before the views change: this is the real number slot one shows now, if it
                // is among the picks. "new" and "add" entries are never returned to the pool.
                var oldSelect =
                    selectNumbers.firstOrNull { it1 -> (it1.type != "new" && it1.type != "add") && binding.tvFirstNumber.text.toString() == it1.number }

                // An "add" pick switches the slot to text entry and hides the number views and the
                // arrow, so only the row can toggle the list afterwards.
                if (selectedNumber.type.equals("add")) {
                    binding.rvFirstNumber.visibility = View.VISIBLE
                    binding.rvFirstNumber.hint =
                        Localization.getString("baytna.number.picker.label.enterServiceNumber", "")
                    binding.rvFirstNumber.requestFocus()
                    binding.tvFirstNumber.visibility = View.GONE
                    binding.tvFirstNumberType.visibility = View.GONE
                    binding.tvFirstNumberDesc.visibility = View.GONE
                    binding.ivFirstNumberShowNumber.visibility = View.GONE
                } else if (selectedNumber!!.type.equals("new")) {
                    // The new-SIM label takes the number line, and the type lines are cleared.
                    binding.tvFirstNumber.text = selectedNumber!!.number
                    binding.tvFirstNumberType.text = ""
                    binding.tvFirstNumberDesc.text = ""
                } else {
                    binding.tvFirstNumber.text = selectedNumber!!.number
                    binding.tvFirstNumberType.text = selectedNumber!!.type
                    binding.tvFirstNumberDesc.text = selectedNumber!!.type
                    binding.ivFirstNumberShowNumber.setImageResource(R.drawable.baytna_down_arrow)
                }


                // The pick already tagged for slot one, if any. Its position is reused so the
                // order of the picks stays stable.
                var old =
                    selectNumbers.firstOrNull { it.accountNumber == "1" }

                if (old == null) {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        // Real numbers leave the pool so other slots cannot pick them too.
                        myNumbers?.remove(selectedNumber)
                        selectedNumber.accountNumber = "1"
                        selectNumbers.add(selectedNumber)
                    } else {
                        // Each "add" pick is a fresh object whose serviceID "1" tells the Continue
                        // handler to read rvFirstNumber. The shared "add" entry in the pool stays
                        // untouched.
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            newNumber.serviceID = "1"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "1"
                            selectNumbers.add(newNumber)
                        } else {
                            // The "new" entry is not removed from the pool, so other slots can
                            // pick it too. Each pick overwrites its tag with that slot's value.
                            selectedNumber.accountNumber = "1"
                            selectNumbers.add(selectedNumber)
                        }

                    }
                } else {
                    // Replaces the previous slot-one pick in place instead of appending a second
                    // one.
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)

                        selectedNumber.accountNumber = "1"
                        selectNumbers.set(
                            selectNumbers.indexOf(old),
                            selectedNumber
                        )
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            newNumber.serviceID = "1"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")

                            newNumber.accountNumber = "1"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                newNumber
                            )
                        } else {
                            selectedNumber.accountNumber = "1"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                selectedNumber
                            )
                        }
                    }

                }
                // Example: slot one shows A and the user picks B. B replaces A's entry, A goes
                // back to the front of the pool, and remove finds nothing left to delete unless A
                // appears elsewhere.
                if (oldSelect != null) {
                    myNumbers!!.add(0, oldSelect)
                    selectNumbers.remove(oldSelect)
                }

                binding.ivFirstNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvFirstNumber.dismissDropDown()
            }

            override fun onTitleClicked() {
                TODO("Not yet implemented")
            }
        })
        // With a threshold of 1, suggestions appear after one typed character.
        binding.rvFirstNumber.threshold = 1
        binding.rvFirstNumber.setAdapter(adapter)
        binding.btnContinue.setBackgroundResource(R.drawable.background_button)
        binding.btnContinue.isEnabled = true


    }

    /**
     * The same pick logic as slot one, tagged "2". It enables Continue only after a pick, and a
     * "new" pick shows its label in tvTitleSecondNumber instead of tvSecondNumber.
     */
    private fun initSecondAdapter() {
        val adapter =
            BaytnaNumbersAdapter(
                requireContext(),
                R.layout.baytna_spinner_number_item,
                myNumbers!!
            )
        adapter.setMigrateCallback(object : BaytnaNumbersAdapter.OnServiceClickListener {

            override fun onServiceClicked(it: Int) {
                val selectedNumber = myNumbers!![it]
                // The number slot two shows now, found before the views below change.
                var oldSelect =
                    selectNumbers.firstOrNull { it1 -> (it1.type != "new" && it1.type != "add") && binding.tvSecondNumber.text.toString() == it1.number }

                // Entering text mode hides the "add" title and icon as well as the number views.
                if (selectedNumber.type.equals("add")) {
                    binding.rvSecondNumber.hint =
                        Localization.getString("baytna.number.picker.label.enterServiceNumber", "")
                    binding.rvSecondNumber.visibility = View.VISIBLE
                    binding.rvSecondNumber.requestFocus()
                    binding.tvSecondNumber.visibility = View.GONE
                    binding.tvTitleSecondNumber.visibility = View.GONE
                    binding.tvSecondNumberType.visibility = View.GONE
                    binding.tvSecondNumberDesc.visibility = View.GONE
                    binding.ivAddSecondNumber.visibility = View.GONE
                    binding.ivSecondNumberShowNumber.visibility = View.GONE

                } else if (selectedNumber!!.type.equals("new")) {
                    // The new-SIM label goes into the title view, which stays visible while the
                    // number views are hidden.
                    binding.rvSecondNumber.visibility = View.GONE
                    binding.tvSecondNumber.visibility = View.GONE
                    binding.tvTitleSecondNumber.visibility = View.VISIBLE
                    binding.tvTitleSecondNumber.text = selectedNumber!!.number
                    binding.tvSecondNumberType.visibility = View.GONE
                    binding.tvSecondNumberDesc.visibility = View.GONE
                    binding.ivAddSecondNumber.visibility = View.GONE

                } else {
                    binding.rvSecondNumber.visibility = View.GONE
                    binding.tvSecondNumber.visibility = View.VISIBLE
                    binding.tvSecondNumber.text = selectedNumber!!.number
                    binding.tvSecondNumberType.visibility = View.VISIBLE
                    binding.tvSecondNumberType.text = selectedNumber!!.type
                    binding.tvSecondNumberDesc.visibility = View.VISIBLE
                    binding.tvSecondNumberDesc.text = selectedNumber!!.type

                    binding.ivAddSecondNumber.visibility = View.GONE
                    binding.tvTitleSecondNumber.visibility = View.GONE
                }


                // Finds the pick already tagged for slot two, so that a new pick replaces it in
                // place.
                var old =
                    selectNumbers.firstOrNull { it.accountNumber == "2" }

                if (old == null) {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "2"
                        selectNumbers.add(selectedNumber)
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            // serviceID "2" makes the Continue handler read rvSecondNumber.
                            newNumber.serviceID = "2"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")

                            newNumber.accountNumber = "2"
                            selectNumbers.add(newNumber)
                        } else {
                            selectedNumber.accountNumber = "2"
                            selectNumbers.add(selectedNumber)
                        }

                    }
                } else {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "2"
                        selectNumbers.set(
                            selectNumbers.indexOf(old),
                            selectedNumber
                        )
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            newNumber.serviceID = "2"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")

                            newNumber.accountNumber = "2"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                newNumber
                            )
                        } else {
                            selectedNumber.accountNumber = "2"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                selectedNumber
                            )
                        }
                    }
                }

                // Puts the previously shown real number back at the front of the pool.
                if (oldSelect != null) {
                    myNumbers!!.add(0, oldSelect)
                    selectNumbers.remove(oldSelect)
                }

                // Repeats the label placement after the lists are updated. A real or "add" pick
                // hides the title view.
                if (selectedNumber.type.equals("new")) {
                    binding.tvTitleSecondNumber.text = selectedNumber.number
                } else {
                    binding.tvSecondNumber.text = selectedNumber.number
                    binding.tvTitleSecondNumber.visibility = View.GONE
                }

                binding.ivSecondNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvSecondNumber.dismissDropDown()

                // Any pick in slot two enables Continue, which starts disabled outside create
                // mode.
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setBackgroundResource(R.drawable.background_button)
            }


            override fun onTitleClicked() {
                TODO("Not yet implemented")
            }
        })
        binding.rvSecondNumber.threshold = 1
        binding.rvSecondNumber.setAdapter(adapter)

    }

    /**
     * The same pick logic as slot two, tagged "3".
     */
    private fun initThirdAdapter() {
        val adapter =
            BaytnaNumbersAdapter(
                requireContext(),
                R.layout.baytna_spinner_number_item,
                myNumbers!!
            )
        adapter.setMigrateCallback(object : BaytnaNumbersAdapter.OnServiceClickListener {
            override fun onServiceClicked(it: Int) {
                val selectedNumber = myNumbers!![it]
                var oldSelect =
                    selectNumbers.firstOrNull { it1 -> (it1.type != "new" && it1.type != "add") && binding.tvThirdNumber.text.toString() == it1.number }

                if (selectedNumber.type.equals("add")) {
                    binding.rvThirdNumber.visibility = View.VISIBLE
                    binding.rvThirdNumber.hint =
                        Localization.getString("baytna.number.picker.label.enterServiceNumber", "")
                    binding.rvThirdNumber.requestFocus()
                    binding.tvThirdNumber.visibility = View.GONE
                    binding.tvThirdNumberType.visibility = View.GONE
                    binding.tvThirdNumberDesc.visibility = View.GONE
                    binding.ivAddThirdNumber.visibility = View.GONE
                    binding.ivThirdNumberShowNumber.visibility = View.GONE


                } else if (selectedNumber!!.type.equals("new")) {
                    binding.rvThirdNumber.visibility = View.GONE
                    binding.tvThirdNumber.visibility = View.GONE
                    binding.tvTitleThirdNumber.visibility = View.VISIBLE
                    binding.tvThirdNumber.text = selectedNumber!!.number
                    binding.tvThirdNumberType.visibility = View.GONE
                    binding.tvThirdNumberDesc.visibility = View.GONE
                    binding.ivAddThirdNumber.visibility = View.GONE

                } else {
                    binding.rvThirdNumber.visibility = View.GONE
                    binding.tvThirdNumber.visibility = View.VISIBLE
                    binding.tvThirdNumber.text = selectedNumber!!.number
                    binding.tvThirdNumberType.visibility = View.VISIBLE
                    binding.tvThirdNumberType.text = selectedNumber!!.type
                    binding.tvThirdNumberDesc.visibility = View.VISIBLE
                    binding.tvThirdNumberDesc.text = selectedNumber!!.type

                    binding.ivAddThirdNumber.visibility = View.GONE
                }


                // Finds the pick already tagged for slot three, so that a new pick replaces it in
                // place.
                var old =
                    selectNumbers.firstOrNull { it.accountNumber == "3" }

                if (old == null) {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "3"
                        selectNumbers.add(selectedNumber)
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            // serviceID "3" makes the Continue handler read rvThirdNumber.
                            newNumber.serviceID = "3"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "3"
                            selectNumbers.add(newNumber)
                        } else {
                            selectedNumber.accountNumber = "3"
                            selectNumbers.add(selectedNumber)
                        }

                    }
                } else {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "3"
                        selectNumbers.set(
                            selectNumbers.indexOf(old),
                            selectedNumber
                        )
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            newNumber.serviceID = "3"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "3"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                newNumber
                            )
                        } else {
                            selectedNumber.accountNumber = "3"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                selectedNumber
                            )
                        }
                    }

                }
                // Puts the previously shown real number back at the front of the pool.
                if (oldSelect != null) {
                    myNumbers!!.add(0, oldSelect)
                    selectNumbers.remove(oldSelect)
                }

                // Decides which view shows the pick: the title view for "new", otherwise the
                // number view.
                if (selectedNumber.type.equals("new")) {
                    binding.tvTitleThirdNumber.text = selectedNumber.number
                    binding.tvThirdNumber.visibility = View.GONE
                } else {
                    binding.tvThirdNumber.text = selectedNumber.number
                    binding.tvTitleThirdNumber.visibility = View.GONE
                }

                binding.ivThirdNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvThirdNumber.dismissDropDown()
                // Any pick in slot three enables Continue.
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setBackgroundResource(R.drawable.background_button)
            }

            override fun onTitleClicked() {
                TODO("Not yet implemented")
            }
        })
        binding.rvThirdNumber.threshold = 1
        binding.rvThirdNumber.setAdapter(adapter)

    }


    /**
     * The same pick logic as slot three, tagged "4".
     */
    private fun initForthAdapter() {
        val adapter =
            BaytnaNumbersAdapter(
                requireContext(),
                R.layout.baytna_spinner_number_item,
                myNumbers!!
            )
        adapter.setMigrateCallback(object : BaytnaNumbersAdapter.OnServiceClickListener {
            override fun onServiceClicked(it: Int) {
                val selectedNumber = myNumbers!![it]
                var oldSelect =
                    selectNumbers.firstOrNull { it1 -> (it1.type != "new" && it1.type != "add") && binding.tvForthNumber.text.toString() == it1.number }

                if (selectedNumber.type.equals("add")) {
                    binding.rvForthNumber.visibility = View.VISIBLE
                    binding.rvForthNumber.hint =
                        Localization.getString("baytna.number.picker.label.enterServiceNumber", "")
                    binding.rvForthNumber.requestFocus()
                    binding.tvForthNumber.visibility = View.GONE
                    binding.tvForthNumberType.visibility = View.GONE
                    binding.tvForthNumberDesc.visibility = View.GONE
                    binding.ivAddForthNumber.visibility = View.GONE
                    binding.ivForthNumberShowNumber.visibility = View.GONE


                } else if (selectedNumber!!.type.equals("new")) {
                    binding.rvForthNumber.visibility = View.GONE
                    binding.tvForthNumber.visibility = View.GONE
                    binding.tvTitleForthNumber.visibility = View.VISIBLE
                    binding.tvForthNumber.text = selectedNumber!!.number
                    binding.tvForthNumberType.visibility = View.GONE
                    binding.tvForthNumberDesc.visibility = View.GONE
                    binding.ivAddForthNumber.visibility = View.GONE

                } else {
                    binding.rvForthNumber.visibility = View.GONE
                    binding.tvForthNumber.visibility = View.VISIBLE
                    binding.tvForthNumber.text = selectedNumber!!.number
                    binding.tvForthNumberType.visibility = View.VISIBLE
                    binding.tvForthNumberType.text = selectedNumber!!.type
                    binding.tvForthNumberDesc.visibility = View.VISIBLE
                    binding.tvForthNumberDesc.text = selectedNumber!!.type


                    binding.ivAddForthNumber.visibility = View.GONE
                }

                // Finds the pick already tagged for slot four, so that a new pick replaces it in
                // place.
                var old =
                    selectNumbers.firstOrNull { it.accountNumber == "4" }

                if (old == null) {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "4"
                        selectNumbers.add(selectedNumber)
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            // serviceID "4" makes the Continue handler read rvForthNumber.
                            newNumber.serviceID = "4"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "4"
                            selectNumbers.add(newNumber)
                        } else {
                            selectedNumber.accountNumber = "4"
                            selectNumbers.add(selectedNumber)
                        }
                    }
                } else {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "4"
                        selectNumbers.set(
                            selectNumbers.indexOf(old),
                            selectedNumber
                        )
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            newNumber.serviceID = "4"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "4"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                newNumber
                            )
                        } else {
                            selectedNumber.accountNumber = "4"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                selectedNumber
                            )
                        }
                    }

                }
                // Puts the previously shown real number back at the front of the pool.
                if (oldSelect != null) {
                    myNumbers!!.add(0, oldSelect)
                    selectNumbers.remove(oldSelect)
                }
                if (selectedNumber.type.equals("new")) {
                    binding.tvTitleForthNumber.text = selectedNumber.number
                    binding.tvForthNumber.visibility = View.GONE
                } else {
                    binding.tvForthNumber.text = selectedNumber.number
                    binding.tvTitleForthNumber.visibility = View.GONE
                }

                binding.ivForthNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvForthNumber.dismissDropDown()
                // Any pick in slot four enables Continue.
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setBackgroundResource(R.drawable.background_button)
            }

            override fun onTitleClicked() {
                TODO("Not yet implemented")
            }
        })
        binding.rvForthNumber.threshold = 1
        binding.rvForthNumber.setAdapter(adapter)

    }


    /**
     * The same pick logic as slot four, tagged "5".
     */
    private fun initFifthAdapter() {
        val adapter =
            BaytnaNumbersAdapter(
                requireContext(),
                R.layout.baytna_spinner_number_item,
                myNumbers!!
            )
        adapter.setMigrateCallback(object : BaytnaNumbersAdapter.OnServiceClickListener {

            override fun onServiceClicked(it: Int) {
                val selectedNumber = myNumbers!![it]
                var oldSelect =
                    selectNumbers.firstOrNull { it1 -> (it1.type != "new" && it1.type != "add") && binding.tvFifthNumber.text.toString() == it1.number }

                if (selectedNumber.type.equals("add")) {
                    binding.rvFifthNumber.visibility = View.VISIBLE
                    binding.rvFifthNumber.hint =
                        Localization.getString("baytna.number.picker.label.enterServiceNumber", "")
                    binding.rvFifthNumber.requestFocus()
                    binding.tvFifthNumber.visibility = View.GONE
                    binding.tvFifthNumberType.visibility = View.GONE
                    binding.tvFifthNumberDesc.visibility = View.GONE
                    binding.ivAddFifthNumber.visibility = View.GONE
                    binding.ivFifthNumberShowNumber.visibility = View.GONE


                } else if (selectedNumber!!.type.equals("new")) {
                    binding.rvFifthNumber.visibility = View.GONE
                    binding.tvFifthNumber.visibility = View.GONE
                    binding.tvTitleFifthNumber.visibility = View.VISIBLE
                    binding.tvFifthNumber.text = selectedNumber!!.number
                    binding.tvFifthNumberType.visibility = View.GONE
                    binding.tvFifthNumberDesc.visibility = View.GONE
                    binding.ivAddFifthNumber.visibility = View.GONE

                } else {
                    binding.rvFifthNumber.visibility = View.GONE
                    binding.tvFifthNumber.visibility = View.VISIBLE
                    binding.tvFifthNumber.text = selectedNumber!!.number
                    binding.tvFifthNumberType.visibility = View.VISIBLE
                    binding.tvFifthNumberType.text = selectedNumber!!.type
                    binding.tvFifthNumberDesc.visibility = View.VISIBLE
                    binding.tvFifthNumberDesc.text = selectedNumber!!.type


                    binding.ivAddFifthNumber.visibility = View.GONE
                }

                // Finds the pick already tagged for slot five, so that a new pick replaces it in
                // place.
                var old =
                    selectNumbers.firstOrNull { it.accountNumber == "5" }

                if (old == null) {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "5"
                        selectNumbers.add(selectedNumber)
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            // serviceID "5" makes the Continue handler read rvFifthNumber.
                            newNumber.serviceID = "5"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "5"
                            selectNumbers.add(newNumber)
                        } else {
                            selectedNumber.accountNumber = "5"
                            selectNumbers.add(selectedNumber)
                        }
                    }
                } else {
                    if (selectedNumber.type != "new" && selectedNumber.type != "add") {
                        myNumbers!!.remove(selectedNumber)
                        selectedNumber.accountNumber = "5"
                        selectNumbers.set(
                            selectNumbers.indexOf(old),
                            selectedNumber
                        )
                    } else {
                        if (selectedNumber.type == "add") {
                            val newNumber = MyNumber()
                            newNumber.type = "add"
                            newNumber.serviceID = "5"
                            newNumber.number =
                                Localization.getString("baytna.number.picker.label.enterNumber", "")
                            newNumber.accountNumber = "5"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                newNumber
                            )
                        } else {
                            selectedNumber.accountNumber = "5"
                            selectNumbers.set(
                                selectNumbers.indexOf(old),
                                selectedNumber
                            )
                        }
                    }

                }
                // Puts the previously shown real number back at the front of the pool.
                if (oldSelect != null) {
                    myNumbers!!.add(0, oldSelect)
                    selectNumbers.remove(oldSelect)
                }
                if (selectedNumber.type.equals("new")) {
                    binding.tvTitleFifthNumber.text = selectedNumber.number
                    binding.tvFifthNumber.visibility = View.GONE
                } else {
                    binding.tvFifthNumber.text = selectedNumber.number
                    binding.tvTitleFifthNumber.visibility = View.GONE
                }

                binding.ivFifthNumberShowNumber.setImageResource(
                    R.drawable.baytna_down_arrow
                )
                binding.rvFifthNumber.dismissDropDown()
                // Any pick in slot five enables Continue.
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setBackgroundResource(R.drawable.background_button)
            }

            override fun onTitleClicked() {
                TODO("Not yet implemented")
            }
        })
        binding.rvFifthNumber.threshold = 1
        binding.rvFifthNumber.setAdapter(adapter)

    }


    /**
     * Builds the pool and also stores it in myNumbers. It holds one entry per eligible service of
     * every account, followed by the "new" and then the "add" entry, so those two always come
     * last. Any exception leaves a pool holding only those two entries.
     */
    private fun createMyNumbers(): ArrayList<MyNumber>? {
        var myNumber: MyNumber? = null
        try {
            Log.e("MyNumbersFragment", "createMyNumbers: ")
            // Reads the accounts from Utils.getUser when it returns a user, and otherwise from
            // Utils.getUserByMSISDN. The two branches build the pool the same way.
            if (Utils.getUser() != null) {

                // When accounts is null, the catch below builds the pool with only the "new" and
                // "add" entries.
                var accounts = Utils.getUser()?.accounts ?: throw IllegalStateException("No accounts")
                // Starts from an empty list, so any earlier pool is discarded.
                myNumbers = ArrayList()
                for (account in accounts) {
                    // An account whose services list is null is skipped entirely.
                    for (service in account.services ?: continue) {
                        myNumber = MyNumber()
                        // Every service entry is marked as a non-account entry with roaming false.
                        // The service name doubles as the type shown in the slots.
                        myNumber.setAccount(false)
                        myNumber.number = service.serviceNumber
                        myNumber.type = service.serviceName
                        myNumber.esim = service.is_eSIM
                        myNumber.roaming = false
                        myNumber.hala = service.prepaid
                        myNumber.serviceID = service.serviceId
                        myNumber.eligibleForOffers = service.hasOffers
                        // The compare ignores case. Services whose serviceID matches any of the
                        // four Constants.CRMIDs values are left out of the pool.
                        if (!(myNumber.serviceID.equals(Constants.CRMIDs.ooredooTV.toString(), true)
                                    || myNumber.serviceID.equals(
                                Constants.CRMIDs.fibreVoice.toString(),
                                true
                            )
                                    || myNumber.serviceID.equals(
                                Constants.CRMIDs.homeBroadband.toString(),
                                true
                            )
                                    || myNumber.serviceID.equals(
                                Constants.CRMIDs.OoredooOne.toString(),
                                true
                            ))
                        ) {
                            myNumbers?.add(myNumber)
                        }
                    }
                }
                // The sentinel entries. Their labels act as their numbers, and the slot adapters
                // recognize them by type.
                myNumber = MyNumber()
                myNumber.type = "new"
                myNumber.number =
                    Localization.getString("baytna.number.picker.label.addNewSim", "")
                myNumbers?.add(myNumber)
                myNumber = MyNumber()
                myNumber.type = "add"
                myNumber.number = Localization.getString("baytna.number.picker.label.enterNumber", "")
                myNumbers?.add(myNumber)
                return myNumbers
            } else {
                // The same pool build for the user returned by getUserByMSISDN.
                var accounts = Utils.getUserByMSISDN().accounts ?: throw IllegalStateException("No accounts")
                myNumbers = ArrayList()
                for (account in accounts) {
                    // Accounts without a services list are skipped here as well.
                    for (service in account.services ?: continue) {
                        myNumber = MyNumber()
                        myNumber.setAccount(false)
                        myNumber.number = service.serviceNumber
                        myNumber.type = service.serviceName
                        myNumber.esim = service.is_eSIM
                        myNumber.roaming = false
                        myNumber.hala = service.prepaid
                        myNumber.serviceID = service.serviceId
                        myNumber.eligibleForOffers = service.hasOffers
                        // The same four-way exclusion as in the first branch.
                        if (!(myNumber.serviceID.equals(Constants.CRMIDs.ooredooTV.toString(), true)
                                    || myNumber.serviceID.equals(
                                Constants.CRMIDs.fibreVoice.toString(),
                                true
                            )
                                    || myNumber.serviceID.equals(
                                Constants.CRMIDs.homeBroadband.toString(),
                                true
                            )
                                    || myNumber.serviceID.equals(
                                Constants.CRMIDs.OoredooOne.toString(),
                                true
                            ))
                        ) {
                            myNumbers?.add(myNumber)
                        }
                    }
                }

                // Appends the same two sentinels, in the same order.
                myNumber = MyNumber()
                myNumber.type = "new"
                myNumber.number =
                    Localization.getString("baytna.number.picker.label.addNewSim", "")
                myNumbers?.add(myNumber)
                myNumber = MyNumber()
                myNumber.type = "add"
                myNumber.number = Localization.getString("baytna.number.picker.label.enterNumber", "")
                myNumbers?.add(myNumber)
                return myNumbers

            }
        } catch (e: Exception) {
            // Rebuilds the pool from scratch with only the two sentinels, so the user can still
            // add a SIM or type a number.
            e.printStackTrace()
            myNumbers = ArrayList()
            myNumber = MyNumber()
            myNumber.type = "new"
            myNumber.number = Localization.getString("baytna.number.picker.label.addNewSim", "")
            myNumbers?.add(myNumber)
            myNumber = MyNumber()
            myNumber.type = "add"
            myNumber.number = Localization.getString("baytna.number.picker.label.enterNumber", "")
            myNumbers?.add(myNumber)
            return myNumbers
        }
    }

    companion object {
        /**
         * Packs every argument that onViewCreated reads, under the same keys. The caller still has
         * to call setMigrateCallback before the buttons are used.
         */
        fun newInstance(
            serviceNumber: String,
            tariff: Tariff,
            isCreate: Boolean,
            existing_plan_name: String,
            baytnaNumber: ArrayList<String>
        ): CreateBaytnaBottomSheet {
            val args = Bundle()
            args.putString("serviceNumber", serviceNumber)
            args.putSerializable("tariff", tariff)
            // Stored with putSerializable but read with getBoolean, which accepts the boxed value.
            args.putSerializable("isCreate", isCreate)
            args.putStringArrayList("baytnaNumber", baytnaNumber)
            args.putString("existing_plan_name", existing_plan_name)
            val fragment = CreateBaytnaBottomSheet()
            fragment.setArguments(args)
            return fragment
        }
    }


    /**
     * Every method has a body, so an implementer overrides only what it needs. The three button
     * entry points forward to the onMigrate and onMigrateCancelled hooks.
     */
    interface MigrateCallback {
        /**
         * Called by the close icon.
         */
        fun close() = onMigrateCancelled()
        /**
         * Called by Skip with the raw picks, reported with isCreate false.
         */
        fun skip(selectNum: ArrayList<MyNumber>) = onMigrate(false, selectNum)
        /**
         * Called by Continue with the checked list, reported with isCreate true.
         */
        fun createBaytana(selectNum: ArrayList<MyNumber>) = onMigrate(true, selectNum)
        // Callers that only need the outcome: create or not with the numbers picked, or cancelled.
        fun onMigrate(isCreate: Boolean, selectNumbers: ArrayList<MyNumber>) {}
        fun onMigrate(selectedFamilyMembers: List<RootApplicationData>) {}
        fun onMigrateCancelled() {}
    }

    /**
     * Must be called before any button is tapped, because the field is lateinit.
     */
    fun setMigrateCallback(migrateCallback: MigrateCallback) {
        this.migrateCallback = migrateCallback
    }


    // Shows one extra slot for each line still free, out of five in total.
    private fun checkShowNumber(it: Int) {
        // Example: 3 listed numbers show slots two and three, matching the "2" in the message. A
        // count of 0, or 5 and above, hides every extra slot.
        when (it) {
            1 -> {
                binding.viewSecondSim.visibility = View.VISIBLE
                binding.viewThirdSim.visibility = View.VISIBLE
                binding.viewForthSim.visibility = View.VISIBLE
                binding.viewFifthSim.visibility = View.VISIBLE
            }

            2 -> {
                binding.viewSecondSim.visibility = View.VISIBLE
                binding.viewThirdSim.visibility = View.VISIBLE
                binding.viewForthSim.visibility = View.VISIBLE
                binding.viewFifthSim.visibility = View.GONE
            }

            3 -> {
                binding.viewSecondSim.visibility = View.VISIBLE
                binding.viewThirdSim.visibility = View.VISIBLE
                binding.viewForthSim.visibility = View.GONE
                binding.viewFifthSim.visibility = View.GONE
            }

            4 -> {
                binding.viewSecondSim.visibility = View.VISIBLE
                binding.viewThirdSim.visibility = View.GONE
                binding.viewForthSim.visibility = View.GONE
                binding.viewFifthSim.visibility = View.GONE
            }

            else -> {
                binding.viewSecondSim.visibility = View.GONE
                binding.viewThirdSim.visibility = View.GONE
                binding.viewForthSim.visibility = View.GONE
                binding.viewFifthSim.visibility = View.GONE
            }
        }
    }

    /**
     * Logs a "screen_view" event whose screen parameters come from Utils.getFirebaseScreenParams,
     * plus the plan name and a fixed item name.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addALine.value,
                FirebaseScreenClassIDs.dashboard.value
            ).apply {
                // This requires existing_plan_name to be set already, which is why onViewCreated
                // calls this method only after reading the arguments.
                putString("existing_plan_name", existing_plan_name)
                putString("item_name", "Baytna")
            })
    }
}
