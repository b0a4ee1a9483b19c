/*
 * Caches the child views of one benefits row so a RecyclerView adapter can fill them on each bind
 * without searching the layout again. The views are looked up once, in the constructor, and
 * exposed as public fields.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleValueImageView;

public class HomeBenefitsViewHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView circleIcon;
    public OoredooHeavyFontTextView tvTitle;
    public OoredooTextView tvDescription, tvValue, tvSubValue;
    public OoredooBoldFontTextView tvEnrollNow;
    public OoredooNumberCircleValueImageView circleValue;

    /**
     * findViewById returns null for any id the inflated layout lacks, so the layout passed in must
     * define all seven ids before an adapter touches these fields.
     */
    public HomeBenefitsViewHolder(@NonNull View itemView) {
        super(itemView);
        circleIcon = itemView.findViewById(R.id.circleIcon);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvDescription = itemView.findViewById(R.id.tvDescription);
        tvValue = itemView.findViewById(R.id.tvValue);
        tvSubValue = itemView.findViewById(R.id.tvSubValue);
        tvEnrollNow = itemView.findViewById(R.id.tvEnrollNow);
        circleValue = itemView.findViewById(R.id.circleValue);
    }
}
