/*
 * Shows a list of phone numbers, each with a label and either a coloured icon circle or the
 * matching contact's photo. The label is the contact name found for the number, or else the
 * number's type. Tapping a row saves the number under the "ClickedNumber" preference and passes
 * the row position to ViewClick. On the payment screen, 5G numbers also show a badge and trigger a
 * success dialog on tap.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.adapters.viewholders.MyNumbersViewHolder;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class MyNumbersHomeRecyclerViewAdapter extends RecyclerView.Adapter<MyNumbersViewHolder> {
    private Context context;
    private ArrayList<MyNumber> myNumbers;
    private ViewClick viewClick;
    private boolean isMSISDN;
    private int layout;
    private boolean isPaymentScreen;

    public MyNumbersHomeRecyclerViewAdapter(Context context, int layout, ArrayList<MyNumber> myNumbers, boolean isMSISDN, ViewClick viewClick, boolean isPaymentScreen) {
        this.context= context;
        this.myNumbers= myNumbers;
        this.isMSISDN= isMSISDN;
        this.viewClick= viewClick;
        this.layout= layout;
        this.isPaymentScreen = isPaymentScreen;
    }

    @NonNull
    @Override
    public MyNumbersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the layout id given by the caller.
        View v = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(layout, parent, false);
        return new MyNumbersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyNumbersViewHolder holder, int position) {
        final MyNumber number= myNumbers.get(position);
        // Off the payment screen, the 5G badge's visibility is left as the layout sets it.
        if (isPaymentScreen) {
            if (number.isHas5G()) {
                holder.iv5gDiscount.setVisibility(View.VISIBLE);
            } else {
                holder.iv5gDiscount.setVisibility(View.GONE);
            }
        }
        // A null result means no contact matched, so the type is shown on the second line;
        // otherwise the contact name takes its place, and the number is shown either way.
        String customeName = Utils.getContactName(context, number.getNumber());
        if (customeName == null) {
            holder.tvNumber.setText(number.getNumber());
            holder.tvNumberType.setText(number.getType());
        } else {
            holder.tvNumber.setText(number.getNumber());
            holder.tvNumberType.setText(customeName);
        }
 
        // With no photo, the circle shows the type icon on the number's colour; with one, the
        // photo shows in a white border while the type icon and ring take the colour; getColor is
        // a colour resource id resolved through ContextCompat.
        Bitmap contactPhoto = Utils.retrieveContactPhoto(context, number.getNumber());


        if (contactPhoto == null) {
            holder.ivNumberCircle.setVisibility(View.VISIBLE);
            holder.contactView.setVisibility(View.GONE);

            holder.ivNumberCircle.setOoredooCircleBackgroundImage(number.getIcon());
            holder.ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(context, number.getColor()));
        } else {
            holder.ivNumberCircle.setVisibility(View.GONE);
            holder.contactView.setVisibility(View.VISIBLE);
            holder.typeNumberCircle.setImageResource(number.getIcon());
            holder.typeNumberCircle.setColorFilter(ContextCompat.getColor(context, number.getColor()));
            holder.circleView.setStrokeColor(ContextCompat.getColor(context, number.getColor()));
            holder.ivNumberProfileImg.setBorderColor(ContextCompat.getColor(context, R.color.white));
            holder.ivNumberProfileImg.setImageBitmap(contactPhoto);
        }

        // The roaming mark goes on the icon circle, even when that circle is hidden behind a
        // contact photo.
        if (number.isRoaming()) {
            holder.ivNumberCircle.setIvInnerCircleVisibility(true);
            holder.ivNumberCircle.setOoredooInnerCircleBackgroundImage(R.drawable.ic_roaming);
        } else {
            holder.ivNumberCircle.setIvInnerCircleVisibility(false);
        }

        // Stores this bind's position for the click listener, which reports it to ViewClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no ViewClick, taps do nothing, not even saving the preference.
                if (viewClick != null) {
                    // Saved before OnClick so that code reached from the callback can read the
                    // clicked number.
                    Utils.setPreference(context, "ClickedNumber", number.getNumber());
                    viewClick.OnClick((int)view.getTag());
                    if (isPaymentScreen) {
                        if (number.isHas5G()) {
                            Utils.showSuccessDialog(context,Localization.getString("paybill.fiveg.label3", ""));
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives, and
        // onBindViewHolder is then never called.
        if (myNumbers == null) {
            return 0;
        }
        return myNumbers.size();
    }
}
