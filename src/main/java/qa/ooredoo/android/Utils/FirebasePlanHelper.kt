/*
 * Reads the "Plans" node of a Firebase Realtime Database once and maps each plan into a Tariff in
 * the language Localization reports. The mapped plans are kept in memory and reported through a
 * FirebaseCallback. fetchPlansFromFireBaseDB answers from the cache when it holds plans and
 * otherwise starts a single read, and its listener hands the snapshot to updateTariffsWithCrmId
 * for mapping. tariffs is a separate holder, filled only through setTariffs, for plans handed to a
 * change-plan screen. All of this state lives in one singleton object and is shared by every
 * caller.
 */
package qa.ooredoo.android.Utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlin.jvm.JvmStatic
import qa.ooredoo.selfcare.sdk.model.CardColor
import qa.ooredoo.selfcare.sdk.model.HeaderColor
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.TextColors

object FirebasePlanHelper {
    /**
     * Starts as an empty array and may be set to null; it is not filled by the Firebase fetch.
     */
    var tariffs: Array<out Tariff>? = emptyArray()
        private set

    /** Keeps the plans a change-plan screen is opened with, for that screen to read back. */
    fun setTariffs(tariffs: Array<out Tariff>?) {
        this.tariffs = tariffs
    }

    /**
     * An empty or null list counts as "not loaded", so assigning either from outside forces the
     * next fetch to read the database again.
     */
    var cachedPlans: List<Tariff>? = ArrayList()

    @JvmStatic
    fun fetchPlansFromFireBaseDB(callback: FirebaseCallback?) {
        // On a cache hit, onSuccess runs synchronously before this method returns. On a miss, the
        // result arrives later from the database listener, and two calls made before the first
        // read finishes each start their own read.
        if (!cachedPlans.isNullOrEmpty()) {
            // isNullOrEmpty being false guarantees the list is non-null here.
            callback?.onSuccess(cachedPlans!!)
            return
        }

        val database =
            FirebaseDatabase.getInstance("https://plans-database.example/")
        val plansRef = database.getReference("Plans")

        // This listener fires once and is then removed, so each call that misses the cache reads
        // Plans a single time.
        plansRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val plans = updateTariffsWithCrmId(dataSnapshot)
                // An empty result is cached too, but because it is empty the next call misses the
                // cache and reads again. The cache keeps the language chosen at parse time, so a
                // later language switch still returns the earlier language's plans.
                cachedPlans = plans
                if (plans.isNotEmpty()) {
                    callback?.onSuccess(plans)
                } else {
                    callback?.onError("No avilable Plans")
                }
            }

            // A cancelled read leaves the cache untouched and reports only the database error
            // message.
            override fun onCancelled(databaseError: DatabaseError) {
                callback?.onError(databaseError.message)
            }
        })
    }

    /**
     * Walks the plan children in snapshot order and builds one Tariff per plan that has a
     * crmTariffId string; plans without one are silently skipped. toInt throws
     * NumberFormatException for a non-numeric id such as "12a", and that exception ends the whole
     * parse instead of skipping that plan.
     */
    fun updateTariffsWithCrmId(dataSnapshot: DataSnapshot): List<Tariff> {
        val updatedTariffs = ArrayList<Tariff>()

        for (planSnapshot in dataSnapshot.children) {
            val crmTariffIdStr = planSnapshot.child("crmTariffId").getValue(String::class.java)
            if (crmTariffIdStr != null) {
                val crmTariffId = crmTariffIdStr.toInt()

                // Text, flags, price and benefits come from the "ar" or "en" child chosen here.
                // Card colours are read further down from the plan node itself, so both languages
                // share them.
                val planDetailsSnapshot: DataSnapshot =
                    if (Localization.isArabic()) {
                        planSnapshot.child("ar")
                    }else {
                        planSnapshot.child("en")
                    }

                val tariff = Tariff()

                tariff.ottbenefitTitle =
                    planDetailsSnapshot.child("ottBenefits/benefitTitle")
                        .getValue(String::class.java) ?: ""
                // A string template of a nullable Int gives "5" for 5 but the literal text "null"
                // when the field is missing, not an empty string.
                tariff.ottbenefitCount =
                    "${
                        planDetailsSnapshot.child("ottBenefits/benefitsCount")
                            .getValue(Int::class.java)
                    }"
                tariff.ottsubTitleBold =
                    planDetailsSnapshot.child("ottBenefits/subTitleBold")
                        .getValue(String::class.java) ?: ""
                tariff.ottsubTitleNormal =
                    planDetailsSnapshot.child("ottBenefits/subTitleNormal")
                        .getValue(String::class.java) ?: ""
                tariff.socialbenefitTitle =
                    planDetailsSnapshot.child("socialBenefits/benefitTitle")
                        .getValue(String::class.java) ?: ""
                // Unlike the OTT count above, this count is read as a String and falls back to "".
                tariff.socialbenefitCount =
                    planDetailsSnapshot.child("socialBenefits/benefitsCount")
                        .getValue(String::class.java) ?: ""
                tariff.ottBenefitsHeadingTitle =
                    planDetailsSnapshot.child("ottBenefits/title").getValue(String::class.java)
                        ?: ""
                tariff.socialbenefitHeadingTitle =
                    planDetailsSnapshot.child("socialBenefits/title").getValue(String::class.java)
                        ?: ""
                tariff.otherBenefitstHedingTitle =
                    planDetailsSnapshot.child("otherBenefits/title").getValue(String::class.java)
                        ?: ""

                // Each plan-type flag defaults to false when its key is absent.
                tariff.setByopPlan(
                    planDetailsSnapshot.child("isBYOP").getValue(Boolean::class.java) ?: false
                )
                tariff.setBaytnaFamilyPlan(
                    planDetailsSnapshot.child("isBaytna").getValue(Boolean::class.java) ?: false
                )
                tariff.setQatarna(
                    planDetailsSnapshot.child("isQatarna").getValue(Boolean::class.java) ?: false
                )
                tariff.setQatarnaAlNokhba(
                    planDetailsSnapshot.child("isQatarnaAlNokhba").getValue(Boolean::class.java)
                        ?: false
                )

                tariff.setName(
                    planDetailsSnapshot.child("planName").getValue(String::class.java) ?: ""
                )
                tariff.setPlanSubTitle(
                    planDetailsSnapshot.child("planSubTitle").getValue(String::class.java)
                        ?: ""
                )
                // Same template rule as the OTT count: price 150 becomes "150", and a missing
                // price becomes "null".
                tariff.setPrice(
                    "${
                        planDetailsSnapshot.child("price").getValue(Int::class.java)
                    }"
                )
                tariff.setCrmTariffId(crmTariffId)

                // ott Benefits parsing
                val ottBenefits = ArrayList<TariffBenefit>()
                // OTT benefits are nested under "ottBenefits/data" and carry an included flag. The
                // general benefits below sit directly under "benefits" and carry skip and region
                // instead.
                val ottBenefitsSnapshot = planDetailsSnapshot.child("ottBenefits/data")

                // Benefits keep snapshot order; displayOrder is only stored on each item and is
                // not used to sort here.
                for (benefitSnapshot in ottBenefitsSnapshot.children) {
                    val benefit = TariffBenefit()

                    benefit.setDisplayOrder(
                        benefitSnapshot.child("displayOrder").getValue(Int::class.java) ?: 0
                    )
                    benefit.setName(
                        benefitSnapshot.child("name").getValue(String::class.java) ?: ""
                    )
                    benefit.setValue(
                        benefitSnapshot.child("value").getValue(String::class.java) ?: ""
                    )
                    benefit.setImage(
                        benefitSnapshot.child("icon").getValue(String::class.java) ?: ""
                    )
                    benefit.setIncluded(
                        benefitSnapshot.child("isIncluded").getValue(Boolean::class.java) ?: false
                    )

                    ottBenefits.add(benefit)
                }
                tariff.setOttBenefits(ottBenefits.toTypedArray())

                // benefits parsing
                val benefits = ArrayList<TariffBenefit>()
                val benefitsSnapshot = planDetailsSnapshot.child("benefits")

                for (benefitSnapshot in benefitsSnapshot.children) {
                    val benefit = TariffBenefit()

                    benefit.setDisplayOrder(
                        benefitSnapshot.child("displayOrder").getValue(Int::class.java) ?: 0
                    )
                    benefit.setName(
                        benefitSnapshot.child("name").getValue(String::class.java) ?: ""
                    )
                    benefit.setValue(
                        benefitSnapshot.child("value").getValue(String::class.java) ?: ""
                    )
                    benefit.setImage(
                        benefitSnapshot.child("icon").getValue(String::class.java) ?: ""
                    )
                    benefit.setSkip(
                        benefitSnapshot.child("skip").getValue(Boolean::class.java) ?: false
                    )
                    // The "region" value is stored as the benefit's detail value.
                    benefit.setDetailValue(
                        benefitSnapshot.child("region").getValue(String::class.java) ?: ""
                    )

                    benefits.add(benefit)
                }
                tariff.setBenefits(benefits.toTypedArray())

                // social Benefits parsing
                val socialBenefits = ArrayList<TariffBenefit>()
                val socialBenefitsSnapshot = planDetailsSnapshot.child("socialBenefits/data")

                // Social benefits read no displayOrder, so each keeps whatever default
                // TariffBenefit has.
                for (benefitSnapshot in socialBenefitsSnapshot.children) {
                    val benefit = TariffBenefit()

                    benefit.setName(
                        benefitSnapshot.child("name").getValue(String::class.java) ?: ""
                    )
                    benefit.setValue(
                        benefitSnapshot.child("value").getValue(String::class.java) ?: ""
                    )
                    benefit.setImage(
                        benefitSnapshot.child("icon").getValue(String::class.java) ?: ""
                    )

                    socialBenefits.add(benefit)
                }
                tariff.setSocialBenefits(socialBenefits.toTypedArray())

                // other Benefits parsing
                val otherBenefits = ArrayList<TariffBenefit>()
                val otherBenefitsSnapshot = planDetailsSnapshot.child("otherBenefits/data")

                for (benefitSnapshot in otherBenefitsSnapshot.children) {
                    val benefit = TariffBenefit()

                    benefit.setDisplayOrder(
                        benefitSnapshot.child("displayOrder").getValue(Int::class.java) ?: 0
                    )
                    benefit.setName(
                        benefitSnapshot.child("name").getValue(String::class.java) ?: ""
                    )
                    // "image" is stored through setImages, while "icon" goes through setImage
                    // below, so an other-benefit can carry both.
                    benefit.setImages(
                        benefitSnapshot.child("image").getValue(String::class.java) ?: ""
                    )
                    benefit.setValue(
                        benefitSnapshot.child("value").getValue(String::class.java) ?: ""
                    )
                    benefit.setImage(
                        benefitSnapshot.child("icon").getValue(String::class.java) ?: ""
                    )
                    benefit.setDescription(
                        benefitSnapshot.child("description").getValue(String::class.java) ?: ""
                    )

                    otherBenefits.add(benefit)
                }
                tariff.setOtherBenefits(otherBenefits.toTypedArray())

                // Card Color parsing
                val cardColorSnapshot = planSnapshot.child("cardColor")
                val cardColor = CardColor()

                // Header Colors parsing
                val headerColors = ArrayList<HeaderColor>()
                // This is the same node as cardColorSnapshot.child("headerColors"), reached here
                // by a path from the plan node.
                val headerColorsSnapshot = planSnapshot.child("cardColor/headerColors")

                for (headerColorSnapshot in headerColorsSnapshot.children) {
                    val headerColor = HeaderColor()

                    headerColor.setDisplayOrder(
                        headerColorSnapshot.child("displayOrder").getValue(Int::class.java) ?: 0
                    )
                    headerColor.setHexCode(
                        headerColorSnapshot.child("hexCode").getValue(String::class.java) ?: ""
                    )
                    // A missing percentage becomes 0f and a missing hexCode becomes "", so an
                    // empty entry still yields a HeaderColor.
                    headerColor.setPercentage(
                        headerColorSnapshot.child("percentage").getValue(Float::class.java) ?: 0f
                    )

                    headerColors.add(headerColor)
                }
                // Header colours are passed as a list, while every benefit group above is passed
                // as an array.
                cardColor.setHeaderColors(headerColors)

                // Text Colors parsing
                val textColorsSnapshot = cardColorSnapshot.child("textColors")
                val textColors = TextColors()

                textColors.setBodyColor(
                    textColorsSnapshot.child("bodyColor").getValue(String::class.java) ?: ""
                )
                textColors.setNameColor(
                    textColorsSnapshot.child("nameColor").getValue(String::class.java) ?: ""
                )
                textColors.setTitleColor(
                    textColorsSnapshot.child("titleColor").getValue(String::class.java) ?: ""
                )
                textColors.setValueColor(
                    textColorsSnapshot.child("valueColor").getValue(String::class.java) ?: ""
                )

                cardColor.setTextColors(textColors)

                tariff.setCardColor(cardColor)
                // A plan reaches the result only after every section is parsed; missing sections
                // give empty arrays or default values rather than dropping the plan.
                updatedTariffs.add(tariff)
            }
        }
        return updatedTariffs
    }

    @JvmStatic
    fun getTariffsArray(tariffList: List<Tariff>): Array<Tariff> {
        return tariffList.toTypedArray()
    }
}
