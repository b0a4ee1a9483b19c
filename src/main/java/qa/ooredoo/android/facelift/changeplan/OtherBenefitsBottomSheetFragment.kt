package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.FragmentOtherBenefitsBottomSheetBinding
import qa.ooredoo.android.databinding.OtherBenefitsDetailItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * Bottom sheet listing the other benefits of one tariff: icon, name and value of each, under the
 * tariff's other-benefits heading.
 */
class OtherBenefitsBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentOtherBenefitsBottomSheetBinding
    var item: Tariff? = null

    companion object {
        fun newInstance(tariff: Tariff): OtherBenefitsBottomSheetFragment {
            return OtherBenefitsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tariff", tariff)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOtherBenefitsBottomSheetBinding.inflate(inflater)
        item = arguments?.getSerializable("tariff") as? Tariff
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        item?.otherBenefitstHedingTitle?.takeIf { it.isNotEmpty() }?.let {
            binding.tvEntertinerDataTitle.text = it
        }
        binding.rvOtherBenefits.adapter = OtherBenefitsDetailAdapter(item?.otherBenefits?.asList() ?: emptyList())
        binding.btnCross.setOnClickListener {
            dismiss()
        }
    }

    private class OtherBenefitsDetailAdapter(private val benefits: List<TariffBenefit>) :
        RecyclerView.Adapter<OtherBenefitsDetailAdapter.Holder>() {

        class Holder(val binding: OtherBenefitsDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(OtherBenefitsDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = benefits.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val benefit = benefits[position]
            holder.binding.tvTitleOtherBenefit.text = benefit.name
            holder.binding.tvValueOtherBenefit.text = benefit.value
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(benefit.image).into(holder.binding.imgIcon)
        }
    }
}
