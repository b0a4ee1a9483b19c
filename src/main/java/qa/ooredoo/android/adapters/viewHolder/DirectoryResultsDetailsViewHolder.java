package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

/**
 * Card of a directory entry: name, location, PO box, phone, email, web site and its related
 * numbers (directory_search_result_details_list_item).
 */
public abstract class DirectoryResultsDetailsViewHolder extends RecyclerView.ViewHolder {

    public TextView direcoryTitleTV, direcoryLocationTV, direcoryPoBoxTV, direcoryPhoneTV, direcoryEmailTV, direcoryURLTV, relatedNumbersTV;
    public LinearLayout direcoryPhoneLL, direcoryEmailLL, direcoryURLLL, relatedNumbersLL;
    public ImageView calllPhoneIV;
    public View relatedNumbersCV, separatorV1;

    public DirectoryResultsDetailsViewHolder(View itemView, ArrayList<DirectoryEntity> directoryEntityAL, ArrayList<DirectoryEntity> directoryEntityBranchAL) {
        super(itemView);
        direcoryTitleTV = itemView.findViewById(R.id.direcoryTitleTV);
        direcoryLocationTV = itemView.findViewById(R.id.direcoryLocationTV);
        direcoryPoBoxTV = itemView.findViewById(R.id.direcoryPoBoxTV);
        direcoryPhoneTV = itemView.findViewById(R.id.direcoryPhoneTV);
        direcoryEmailTV = itemView.findViewById(R.id.direcoryEmailTV);
        direcoryURLTV = itemView.findViewById(R.id.direcoryURLTV);
        relatedNumbersTV = itemView.findViewById(R.id.relatedNumbersTV);
        direcoryPhoneLL = itemView.findViewById(R.id.direcoryPhoneLL);
        direcoryEmailLL = itemView.findViewById(R.id.direcoryEmailLL);
        direcoryURLLL = itemView.findViewById(R.id.direcoryURLLL);
        relatedNumbersLL = itemView.findViewById(R.id.relatedNumbersLL);
        calllPhoneIV = itemView.findViewById(R.id.calllPhoneIV);
        relatedNumbersCV = itemView.findViewById(R.id.relatedNumbersCV);
        separatorV1 = itemView.findViewById(R.id.separatorV1);
    }
}
