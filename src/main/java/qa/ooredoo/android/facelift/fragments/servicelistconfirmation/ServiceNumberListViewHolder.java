/*
 * Holds the views of one row in the service number confirmation list. It looks each view up once,
 * when the holder is created, so the adapter can fill and toggle them on every bind without
 * searching the row again.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

/**
 * The adapter reads and writes these public fields directly. A field is null if the inflated row
 * layout has no view with the matching id.
 */
public class ServiceNumberListViewHolder extends RecyclerView.ViewHolder {

    public View contactView;
    public TextView tvName;
    public ImageView typeNumberCircle;
    public CircleView circleView;
    public LinearLayout llContainer;
    public OoredooNumberCircleImageView ivNumberCircle;
    public CircleImageView ivNumberProfileImg;
    public AppCompatImageView ivRemoveNumber;
    public AutoResizeTextView tvNumber, tvNumberType;
    public OoredooRegularFontTextView tv_undo;

    /**
     * super must receive the same itemView so RecyclerView can track the row, and the lookups then
     * run against that view.
     */
    public ServiceNumberListViewHolder(View itemView) {
        super(itemView);
        bindView(itemView);
    }

    /**
     * findViewById searches only inside this row, so an id that appears in every row resolves to
     * this row's own copy.
     */
    private void bindView(View itemView) {
        tvName = itemView.findViewById(R.id.tvName);
        typeNumberCircle = itemView.findViewById(R.id.typeNumberCircle);
        contactView = itemView.findViewById(R.id.contactView);
        circleView = itemView.findViewById(R.id.circleView);
        ivNumberProfileImg = itemView.findViewById(R.id.ivNumberProfileImg);
        ivNumberCircle = itemView.findViewById(R.id.ivNumberCircle);
        tvNumber = itemView.findViewById(R.id.tvNumber);
        tvNumberType = itemView.findViewById(R.id.tvNumberType);
        llContainer = itemView.findViewById(R.id.llContainer);
        ivRemoveNumber = itemView.findViewById(R.id.ivRemoveNumber);
        tv_undo = itemView.findViewById(R.id.tv_undo);

    }
}
