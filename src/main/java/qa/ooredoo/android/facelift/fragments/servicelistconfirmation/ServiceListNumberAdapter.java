/*
 * Binds a list of MyNumber rows where account rows show only their number and service rows show
 * contact name, photo or coloured icon, type, roaming badge and remove or undo controls. A row's
 * isSelected string drives its removed look; tapping remove or undo first calls the onCloseClick
 * listener, then rewrites that string on every row sharing the tapped row's account number and
 * redraws the whole list. editList and updateList switch display flags, and updateList is ignored
 * while edit mode is on.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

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
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class ServiceListNumberAdapter extends RecyclerView.Adapter<ServiceNumberListViewHolder> {

    private Context context;
    private ArrayList<MyNumber> myNumbers;
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder to pick the
     * row layout.
     */
    private final int TYPE_ACCOUNT = 1;
    private final int TYPE_SERVICE = 2;
    private onCloseClick onCloseClickListener;
    /**
     * isEditList shows remove icons on service rows; isUpdated, honoured only outside edit mode,
     * hides remove and undo and resets the row background to white.
     */
    private boolean isEditList = false, isUpdated = false;

    public ServiceListNumberAdapter(Context context, ArrayList<MyNumber> myNumbers, onCloseClick onCloseClickListener) {
        this.context = context;
        this.myNumbers = myNumbers;
        this.onCloseClickListener = onCloseClickListener;
    }

    @NonNull
    @Override
    public ServiceNumberListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Any type other than TYPE_ACCOUNT falls back to the service-row layout.
        if (type == TYPE_ACCOUNT) {
            view = inflater.inflate(R.layout.my_account_service_list, viewGroup, false);
        } else {
            view = inflater.inflate(R.layout.my_number_service_list, viewGroup, false);
        }

        ServiceNumberListViewHolder holder = new ServiceNumberListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceNumberListViewHolder holder, final int position) {
        final MyNumber number = myNumbers.get(position);

        // Account rows only get their number text; none of the state handling below applies to
        // them.
        if (number.isAccount()) {
            holder.tvNumber.setText(number.getNumber());
        } else {
            // Sets remove and undo visibility for the current mode; the isSelected block at the
            // end of this method can override it for rows in a removed or restored state.
            if (!isEditList) {
                if (isUpdated) {
                    holder.ivRemoveNumber.setVisibility(View.GONE);
                    holder.tv_undo.setVisibility(View.GONE);
                    holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else holder.ivRemoveNumber.setVisibility(View.GONE);
            } else {
                holder.ivRemoveNumber.setVisibility(View.VISIBLE);
            }

            String name = Utils.getContactName(context, number.getNumber());
            // Visibility is set on both branches because a recycled holder may still carry the
            // previous row's state.
            if (name == null) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(name);
            }

            Bitmap icon = Utils.retrieveContactPhoto(context, number.getNumber());
            // Without a contact photo the coloured number circle with the row's icon is shown;
            // with one, the photo is shown inside a stroke drawn in the row's colour.
            if (icon == null) {
                holder.ivNumberCircle.setVisibility(View.VISIBLE);
                holder.contactView.setVisibility(View.GONE);
                holder.ivNumberCircle.setOoredooCircleBackgroundImage(number.getIcon());
                holder.ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(context, number.getColor()));
            } else {
                holder.ivNumberCircle.setVisibility(View.GONE);
                holder.contactView.setVisibility(View.VISIBLE);

                // Preferred numbers skip the small type badge over the photo.
                if (!number.isPreferred()) {
                    holder.typeNumberCircle.setImageResource(number.getIcon());
                    int padding = Utils.fromPixelToDP(3f);
                    holder.typeNumberCircle.setPadding(padding, padding, padding, padding);
                    holder.typeNumberCircle.setColorFilter(ContextCompat.getColor(context, number.getColor()));
                }

                holder.circleView.setStrokeColor(ContextCompat.getColor(context, number.getColor()));
                holder.ivNumberProfileImg.setBorderColor(ContextCompat.getColor(context, R.color.white));
                holder.ivNumberProfileImg.setImageBitmap(icon);
            }

            if (number.isRoaming()) {
                holder.ivNumberCircle.setIvInnerCircleVisibility(true);
                holder.ivNumberCircle.setOoredooInnerCircleBackgroundImage(R.drawable.ic_roaming);
            }

            holder.tvNumber.setText(number.getNumber());
            holder.tvNumberType.setText(number.getType());

            // Circle icon, colour and roaming badge are set again here whichever branch ran above,
            // and the else clears the badge so a holder recycled from a roaming row does not keep
            // it.
            holder.ivNumberCircle.setOoredooCircleBackgroundImage(number.getIcon());
            holder.ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(context, number.getColor()));
            if (number.isRoaming()) {
                holder.ivNumberCircle.setIvInnerCircleVisibility(true);
                holder.ivNumberCircle.setOoredooInnerCircleBackgroundImage(R.drawable.ic_roaming);
            } else {
                holder.ivNumberCircle.setIvInnerCircleVisibility(false);
            }

            if (number.isPreferred()) {

            }

            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            holder.tv_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listener first, then the whole account group flips back to its restored
                    // value.
                    onCloseClickListener.onUndoNumber(number.getNumber(), number);
                    onUndoSelection(myNumbers, number.getAccountNumber(), number.isHasSameAccount());

                }
            });

            holder.ivRemoveNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCloseClickListener.onRemoveNumber(number.getNumber(), number);
                    onSelection(myNumbers, number.getAccountNumber(), number.isHasSameAccount());
                }
            });

            // Rows sharing an account use "true" and "false", the rest use "selected" and
            // "unselected", all compared ignoring case. Removed rows show undo, the removed label
            // and a light grey background; restored rows show remove, their type and white. Any
            // other value keeps the visibility chosen earlier in this method.
            if (number.isHasSameAccount() && number.getIsSelected().equalsIgnoreCase("true")) {
                holder.tv_undo.setVisibility(View.VISIBLE);
                holder.ivRemoveNumber.setVisibility(View.GONE);
                holder.tvNumberType.setText(context.getResources().getString(R.string.service_list_removed));
                holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.grey_lighter));
            } else if (number.isHasSameAccount() && number.getIsSelected().equalsIgnoreCase("false")) {
                holder.tv_undo.setVisibility(View.GONE);
                holder.ivRemoveNumber.setVisibility(View.VISIBLE);
                holder.tvNumberType.setText(number.getType());
                holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (number.getIsSelected().equalsIgnoreCase("selected")) {
                holder.tv_undo.setVisibility(View.VISIBLE);
                holder.ivRemoveNumber.setVisibility(View.GONE);
                holder.tvNumberType.setText(context.getResources().getString(R.string.service_list_removed));
                holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.grey_lighter));
            } else if (number.getIsSelected().equalsIgnoreCase("unselected")) {
                holder.tv_undo.setVisibility(View.GONE);
                holder.ivRemoveNumber.setVisibility(View.VISIBLE);
                holder.tvNumberType.setText(number.getType());
                holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (myNumbers.get(position).isAccount()) return TYPE_ACCOUNT;
        else return TYPE_SERVICE;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return myNumbers == null ? 0 : myNumbers.size();
    }

    public interface onCloseClick {
        void onRemoveNumber(String number, MyNumber numberObj);

        void onUndoNumber(String number, MyNumber numberObj);
    }

    /**
     * Entering or leaving edit mode also clears isUpdated, then redraws every row.
     */
    public void editList(boolean isEditList) {
        this.isEditList = isEditList;
        isUpdated = false;
        notifyDataSetChanged();
    }

    /**
     * Dropped entirely in edit mode, so neither the list nor isUpdated changes until
     * editList(false) runs and the caller updates again.
     */
    public void updateList(ArrayList<MyNumber> numbers, boolean isUpdated) {
        if (!isEditList) {
            this.isUpdated = isUpdated;
            this.myNumbers = numbers;
            notifyDataSetChanged();
        }
    }

    /**
     * Marks every row whose account number matches accNum, ignoring case: "true" when isHasSame is
     * set, else "selected"; isHasSame comes from the tapped row and applies to all matches.
     * Example: removing a row with account "A1" and isHasSame true sets "true" on every "A1" or
     * "a1" row, which then bind with undo and the removed label. The list passed in also replaces
     * the adapter's list.
     */
    public void onSelection(ArrayList<MyNumber> numbers, String accNum, boolean isHasSame) {
        this.myNumbers = numbers;
        for (int i = 0; i < myNumbers.size(); i++) {
            if (accNum.equalsIgnoreCase(myNumbers.get(i).getAccountNumber()) && isHasSame) {
                myNumbers.get(i).setIsSelected("true");
            } else if (accNum.equalsIgnoreCase(myNumbers.get(i).getAccountNumber())) {
                myNumbers.get(i).setIsSelected("selected");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Mirror of onSelection: matching rows become "false" when isHasSame is set, else
     * "unselected", which binds them back to the remove icon and a white background.
     */
    public void onUndoSelection(ArrayList<MyNumber> numbers, String accNum, boolean isHasSame) {
        this.myNumbers = numbers;
        for (int i = 0; i < myNumbers.size(); i++) {
            if (accNum.equalsIgnoreCase(myNumbers.get(i).getAccountNumber()) && isHasSame) {
                myNumbers.get(i).setIsSelected("false");
            } else if (accNum.equalsIgnoreCase(myNumbers.get(i).getAccountNumber())) {
                myNumbers.get(i).setIsSelected("unselected");
            }
        }
        notifyDataSetChanged();
    }

}
