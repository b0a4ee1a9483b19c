/*
 * Fills rows of tariff benefit names and values, and colours each value by comparing it with the
 * matching benefit of myTariff. The first holder created records the default text colour, and each
 * bind restores it first, so a recycled row never keeps another row's highlight. myPackPosition,
 * taken from the constructor's count, decides which differing values get colorPrimary and which
 * get the green shade. A benefit array of null gives an empty list.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.adapters.viewHolder.PackCompairBenefitViewHolder;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;

public class PackCompairBenefitAdapter extends RecyclerView.Adapter<PackCompairBenefitViewHolder> {
    private Context mContext;
    TariffBenefit[] tariffsBeneft;
    /**
     * -1 selects the second colouring branch in onBindViewHolder. The constructor always
     * overwrites it with count.
     */
    private int myPackPosition = -1;
    Tariff myTariff;
    /**
     * Captured once from the first inflated value view. It is then reapplied on every bind before
     * any highlight.
     */
    private ColorStateList defaultValueColors;


    public PackCompairBenefitAdapter(TariffBenefit[] tariffsObject,Context context, Tariff myTariff,  int count) {
        this.tariffsBeneft = tariffsObject;
        this.mContext = context;
        this.myTariff = myTariff;
        this.myPackPosition = count;

    }

    @Override
    public PackCompairBenefitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lv_product_benefit_row, viewGroup, false);
        PackCompairBenefitViewHolder viewHolder = new PackCompairBenefitViewHolder(view);
        // Only the first holder's colours are kept, and every later holder is assumed to share
        // them.
        if (defaultValueColors == null) {
            defaultValueColors = viewHolder.tvProductValue.getTextColors();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PackCompairBenefitViewHolder viewHolder, int position) {

        viewHolder.tvProductDetail.setText(tariffsBeneft[position].getName());
        viewHolder.tvProductValue.setText(tariffsBeneft[position].getValue());
        // Clears any highlight a recycled holder kept from its previous row.
        if (defaultValueColors != null) {
            viewHolder.tvProductValue.setTextColor(defaultValueColors);
        }

        try {
            // With a reference position set and not on the last row, rows past myTariff's benefits
            // turn green. Rows with the same name but a different value use colorPrimary below
            // myPackPosition and green above it. A row exactly at myPackPosition keeps the default colour.
            if (myPackPosition != -1 && position != (tariffsBeneft.length - 1)) {
                // An example with myPackPosition 2, five rows and three benefits in myTariff: row
                // 3 lands here and turns green. Row 4 is the last row, so it goes to the else
                // branch.
                if (position > (myTariff.getBenefits().length - 1)) {
                    viewHolder.tvProductValue.setTextColor(Color.rgb(126, 211, 33));
                }
                else {
                    if (myTariff.getBenefits()[position].getName().equalsIgnoreCase(tariffsBeneft[position].getName()) &&
                            !myTariff.getBenefits()[position].getValue().equalsIgnoreCase(tariffsBeneft[position].getValue())) {
                        // When position equals myPackPosition, neither branch runs, and the
                        // default colour stays.
                        if (position < myPackPosition)
                            viewHolder.tvProductValue.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        else if (position > myPackPosition)
                            viewHolder.tvProductValue.setTextColor(Color.rgb(126, 211, 33));
                    }
                }
            } else {
                // Continuing the example, row 4 passes both checks (4 > 2 and 4 > 2) and turns
                // green. With myPackPosition at -1, the second check holds for every row.
                if (position > (myTariff.getBenefits().length - 1)  && position > myPackPosition) {
                    viewHolder.tvProductValue.setTextColor(Color.rgb(126, 211, 33));
                }
            }
        }catch(Exception ex){
            // A null myTariff, benefit name or value throws inside the try and lands here, leaving
            // the default text colour.
            ex.printStackTrace();
        }



    }

    @Override
    public int getItemCount() {
        // One row per benefit.
        return tariffsBeneft == null ? 0 : tariffsBeneft.length;
    }

}
