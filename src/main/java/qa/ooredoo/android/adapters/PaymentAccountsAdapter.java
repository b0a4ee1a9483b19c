/*
 * Feeds a spinner whose closed view shows one caption and whose drop-down lists the entries of
 * numbers, drawing type-1 entries as account headers and all others as service numbers with an
 * icon. getView builds the closed view from getViewText, while getCustomView builds each drop-down
 * row and sends its clicks to chooseNumber. chooseNumber replaces the caption, reports a position
 * to the listener, records the clicked row in chosenService and calls notifyDataSetChanged so rows
 * are drawn again with the selection. Row backgrounds depend on the white flag, which changes
 * while rows are built, so colours follow the order rows are built in rather than their positions.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.AccountsAndServices;
import qa.ooredoo.android.R;

public class PaymentAccountsAdapter extends ArrayAdapter<String> {

    Context context;
    ArrayList<AccountsAndServices> numbers;
    boolean firstTime = true;
    /**
     * -1 means nothing chosen yet, and getCustomView then leaves row selection untouched;
     * otherwise it holds the tag of the last clicked view, which getCustomView set to that row's
     * position.
     */
    int chosenService = -1;
    LayoutInflater inflater;
    int colorBackground;
    /**
     * Flipped by every header row built in getCustomView; number rows only read it, so a number
     * row gets the same background as the header built just before it.
     */
    boolean white = false;
    /**
     * Caption of the closed spinner; chooseNumber replaces it with the picked header's number or
     * the picked service's account number.
     */
    String getViewText = "Select a Service";
    public interface onItemClick
    {
        void onItemClick(int position);
    }

    public onItemClick listner;
    public PaymentAccountsAdapter(Context context, int layoutResourceId, ArrayList<AccountsAndServices> numbers,
                                  onItemClick listner) {
        // The base adapter gets only the layout id and no items, which is why getCount is
        // overridden to count numbers instead.
        super(context, layoutResourceId);
        this.context = context;
        this.numbers = numbers;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Light grey used on alternate rows; the other colour is the white colour resource.
        colorBackground = Color.parseColor("#F5F5F5");
        this.listner = listner;
        white = false;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so the closed spinner
        // always shows the current getViewText after a redraw.
        convertView = inflater.inflate(R.layout.spinner_payment_default, parent, false);
        OoredooTextView tvDefault = (OoredooTextView) convertView.findViewById(R.id.tvDefault);
        tvDefault.setText(getGetViewText());
        return convertView;
    }


    public View getCustomView(final int position, View convertView, final ViewGroup parent) {
        // Type 1 marks a header row; any other type is drawn as a selectable service number.
        if (numbers.get(position).getType() == 1) {
            convertView = inflater.inflate(R.layout.spinner_payment_service_header, parent, false);
            final OoredooTextView tvAccount = (OoredooTextView) convertView.findViewById(R.id.tvAccount);
            final OoredooTextView tvAccountValue = (OoredooTextView) convertView.findViewById(R.id.tvAccountValue);

            // Header rows alternate the background colour
            if (white) {
                white = false;
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                white = true;
                convertView.setBackgroundColor(colorBackground);
            }

            // A header whose number equals "hala" in any case hides the account label and shows
            // its value in the selector colour; other headers keep the label visible.
            if(numbers.get(position).getNumber().equalsIgnoreCase("hala")){
                tvAccountValue.setText(numbers.get(position).getNumber());
                tvAccountValue.setTextColor(context.getResources().getColor(R.color.service_text_selector));
                tvAccount.setVisibility(View.GONE);
            }
            else {
                tvAccountValue.setVisibility(View.VISIBLE);
                tvAccountValue.setText(numbers.get(position).getNumber());
            }

            // Header clicks pass a null image, which chooseNumber takes as a header pick.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseNumber(position, null, view);
                }
            });
            // chooseNumber reads this position back from the clicked view into chosenService.
            convertView.setTag(position);
        }else {
            convertView = inflater.inflate(R.layout.spinner_payment_service_number, parent, false);

            if (white) {
                convertView.setBackgroundColor(colorBackground);
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            RelativeLayout llServiceNumber = (RelativeLayout) convertView.findViewById(R.id.llServiceNumber);
            LinearLayout llNumbers = (LinearLayout) convertView.findViewById(R.id.llNumbers);
            final OoredooTextView cbNumberCheck = (OoredooTextView) convertView.findViewById(R.id.cbNumberCheck);
            final OoredooTextView tvNumberType = (OoredooTextView) convertView.findViewById(R.id.tvNumberType);
            final ImageView ivChosen = (ImageView) convertView.findViewById(R.id.ivChosen);
            llServiceNumber.setTag(position);
            llNumbers.setTag(position);
            cbNumberCheck.setText(numbers.get(position).getNumber());
            // A service type of "Service" in any case hides the type label; any other type is
            // shown as text.
            if (!numbers.get(position).getServiceType().equalsIgnoreCase("Service")) {
                tvNumberType.setText(numbers.get(position).getServiceType());
            }else {
                tvNumberType.setVisibility(View.GONE);
            }

            // The icon and an integer tag are chosen by service type, ignoring case; a type that
            // matches no branch keeps the layout's default image and sets no tag.
            if (numbers.get(position).getServiceType().equalsIgnoreCase("mobile broadband")) {
                ivChosen.setImageResource(R.drawable.mobile_broadband_selector);
                ivChosen.setTag(1);
            } else if (numbers.get(position).getServiceType().equalsIgnoreCase("shahry voice")
                    || numbers.get(position).getServiceType().equalsIgnoreCase("Service")) {
                ivChosen.setImageResource(R.drawable.mobile_selector);
                ivChosen.setTag(2);
            } else if (numbers.get(position).getServiceType().equalsIgnoreCase("fiber voice")) {
                ivChosen.setImageResource(R.drawable.call_selector);
                ivChosen.setTag(3);
            } else if (numbers.get(position).getServiceType().equalsIgnoreCase("home broadband")) {
                ivChosen.setImageResource(R.drawable.home_broadband_selector);
                ivChosen.setTag(4);
            } else if (numbers.get(position).getServiceType().equalsIgnoreCase("fiber voice")) {
                ivChosen.setImageResource(R.drawable.home_broadband_selector);
                ivChosen.setTag(5);
            }

            // Once a row has been chosen, only the row at that position is drawn selected and
            // every other row is cleared.
            if (chosenService != -1) {
                if (position == chosenService) {
                    ivChosen.setSelected(true);
                    llNumbers.setSelected(true);
                } else {
                    ivChosen.setSelected(false);
                    llNumbers.setSelected(false);
                }
            }
            // Both the number strip and its outer container hand this row's icon to chooseNumber,
            // so a tap on either picks the row.
            llNumbers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseNumber(position, ivChosen, v);
                }
            });
            llServiceNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseNumber(position, ivChosen, v);
                }
            });

        }

        return convertView;
    }

    /**
     * A header pick (null image) sets the caption to the header's number and reports pos + 1; a
     * service pick sets it to the row's account number, marks its icon and reports pos unchanged,
     * so a header at 0 reports 1 and a service at 3 reports 3.
     */
    private void chooseNumber(int pos, final ImageView ivChosen, View v) {
        if(ivChosen == null) {
            setGetViewText(numbers.get(pos).getNumber());
            listner.onItemClick (pos+1);
        } else {
            setGetViewText(numbers.get(pos).getAccount().getAccountNumber());
            ivChosen.setSelected(true);
            listner.onItemClick(pos);
        }
        notifyDataSetChanged();
        // The cast relies on the Integer position tag set on every clickable view in
        // getCustomView.
        chosenService = (int) v.getTag();
    }

    @Override
    public int getCount() {
        // Rows come from numbers, not from the base adapter's empty list.
        return numbers.size();
    }

    public void setGetViewText(String getViewText) {
        this.getViewText = getViewText;
    }

    public String getGetViewText() {
        return getViewText;
    }
}
