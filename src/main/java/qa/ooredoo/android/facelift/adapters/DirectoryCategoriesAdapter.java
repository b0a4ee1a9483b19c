/*
 * Abstract RecyclerView adapter for directory categories. Two parallel lists hold, for each
 * position, a string resource id for the title and a drawable resource id for the icon. Subclasses
 * create the view holder through createViewHolder, which receives the inflated row along with the
 * context and both lists.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.adapters.viewHolder.DirectoryViewHolder;

public abstract class DirectoryCategoriesAdapter extends RecyclerView.Adapter<DirectoryViewHolder> {
    private ArrayList<Integer> catAL, iconAL;
    private int rowLayout;
    private Context mContext;

    public DirectoryCategoriesAdapter(ArrayList<Integer> catAL, ArrayList<Integer> iconAL, int rowLayout, Context mContext) {
        this.catAL = catAL;
        this.iconAL = iconAL;
        this.rowLayout = rowLayout;
        this.mContext = mContext;
    }

    @Override
    public DirectoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from rowLayout with the parent's context.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false), mContext, catAL, iconAL);
    }

    @Override
    public void onBindViewHolder(DirectoryViewHolder holder, final int position) {

        // The Integer unboxes to the int overload of setText, which treats it as a string resource
        // id.
        holder.catTitleTV.setText(catAL.get(position));
        holder.iconIV.setImageResource(iconAL.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from catAL alone, so iconAL must be at least as long as catAL.
        return catAL.size();
    }


    /**
     * Subclasses supply the view holder. It receives both lists, which lets it map a click back to
     * its category.
     */
    public abstract DirectoryViewHolder createViewHolder(View itemView, Context mContext, ArrayList<Integer> catAL, ArrayList<Integer> iconAL);
}
