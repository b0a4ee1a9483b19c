/*
 * Shows eShop categories as tappable tiles, each with an image and a name. setData replaces the
 * backing list by reference and redraws every row. A tap reports only the row position through
 * OnItemClickListener, so the receiver needs the same list to tell which category was chosen.
 * setOnItemClickListener must be called before the first tap.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.CategoriesListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.EshopCategories

class EshopCategoriesAdapter : RecyclerView.Adapter<EshopCategoriesAdapter.ViewHolder>() {

    /**
     * The list starts empty, so getItemCount returns 0 and no rows are bound until setData is
     * called.
     */
    private var eshopCategoriesList = listOf<EshopCategories>()
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(val binding: CategoriesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CategoriesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryImg = holder.binding.categoryImg
        val categoryName = holder.binding.categoryName
        val category = holder.binding.category

        val categories = eshopCategoriesList[position]
        // A non-empty configured base URL takes priority. Otherwise the environment check chooses
        // between the production host and the test host, and imgUrl is appended to the chosen base
        // as a relative path.
        if(MaintenanceActivity.eshopAppBaseUrl.length > 0) {
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + categories.imgUrl).into(
                categoryImg
            )
        }else{
            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(holder.itemView.context)
                    .load("https://www.shop.example/" + categories.imgUrl)
                    .into(categoryImg)
            } else {
                Glide.with(holder.itemView.context)
                    .load("https://test.shop.example/" + categories.imgUrl).into(categoryImg)
            }
        }
        categoryName.text = categories.name


        // The whole tile is the tap target, not just the image or the name. The position passed is
        // the one captured when the row was bound.
        category.setOnClickListener {
            mListener.onItemClick(position)
        }


    }

    override fun getItemCount(): Int {
        return eshopCategoriesList.size
    }

    fun setData(list: List<EshopCategories>) {
        // The caller's list is stored as it is, without a copy.
        eshopCategoriesList = list
        notifyDataSetChanged()

    }
}
