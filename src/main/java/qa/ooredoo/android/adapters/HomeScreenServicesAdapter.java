/*
 * Backs a spinner of a customer's accounts and service numbers. The collapsed spinner always shows
 * one fixed layout with the stored caption. Each drop-down row is inflated afresh from the
 * AccountsAndServices list, either as an account header (type 1) or as a selectable service row.
 * When the subscriber flag is set, getCount adds two rows after the list: a view-all header and a
 * login-by-username row. Tapping a service row goes through chooseNumber, which updates the
 * caption and chosen index and reports the choice to the supplied Handler; the login row sends
 * what 7 instead. ivsServices keeps one ImageView per row position so an earlier selection can be
 * hidden, and clearSelection resets both.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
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
import qa.ooredoo.android.Utils.Constants;

/**
 * Extends ArrayAdapter<String> but never hands it any items; getCount and the view methods read
 * numbers directly.
 */
public class HomeScreenServicesAdapter extends ArrayAdapter<String>
{

    /**
     * Rows to show. getCount returns 0 when this is null, and positions past its end are the two
     * extra subscriber rows.
     */
    ArrayList<AccountsAndServices> numbers;
    Context context;
    boolean firstTime = true;
    /**
     * Receives results synchronously through dispatchMessage. It gets what 3 with obj set to the
     * row's icon code and arg1 to its position, or what 7 from the login row.
     */
    Handler handler;
    LayoutInflater inflater;
    /**
     * Indexed by row position. trackIcon pads it with detached ImageViews, so every index up to
     * the highest bound row exists.
     */
    ArrayList<ImageView> ivsServices;
    /**
     * Position in numbers of the selected service row, or -1 for none; each service row compares
     * its position to this when it is built.
     */
    int chosenService = -1;
    /**
     * Set from the constructor's subscriber flag. When true, getCount adds two rows after the list
     * and the separator logic skips its next-row check.
     */
    boolean showLoginToShowAll = false;
    /**
     * Caption for the collapsed spinner; chooseNumber replaces it with the tapped number.
     */
    String getViewText = "Select a Service";

    public HomeScreenServicesAdapter(Context context, int resourceId, ArrayList<AccountsAndServices> numbers, Handler handler, boolean subscriber, int chosenService)
    {
        // No list is passed to ArrayAdapter, so its own item list stays empty and the overrides
        // supply counts and views.
        super(context, resourceId);
        this.context = context;
        this.numbers = numbers;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.handler = handler;
        ivsServices = new ArrayList<ImageView>();
        showLoginToShowAll = subscriber;
        this.chosenService = chosenService;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // Every drop-down row is built by getCustomView, which ignores convertView and inflates a
        // new view each time, so no row carries state from an earlier binding.
        return getCustomView(position, convertView, parent);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Ignores position and shows only the caption, so the collapsed spinner changes only after
        // setGetViewText and a redraw.
        View root = inflater.inflate(R.layout.spinner_default, parent, false);
        OoredooTextView tvDefault = (OoredooTextView) root.findViewById(R.id.tvDefault);
        tvDefault.setText(getGetViewText());
        return root;
    }
    public View getCustomView(int position, View convertView, ViewGroup parent)
    {
        View root = null ;
        // Positions past the list exist only when showLoginToShowAll adds two rows. Example: with
        // 3 numbers getCount is 5, so position 3 is the view-all header and position 4 is the
        // login row.
        if (position >= numbers.size())
        {
            Log.e("Numbers size", getCount() + "");
            Log.e("getcustomView position", position + "");
            if (position == getCount() - 2)
            {
                root = inflater.inflate(R.layout.spinner_services_header, parent, false);
                OoredooTextView tvAccount = (OoredooTextView) root.findViewById(R.id.tvAccount);
                OoredooTextView tvAccountValue = (OoredooTextView) root.findViewById(R.id.tvAccountValue);
                tvAccount.setText(R.string.view_all_account);
                tvAccount.setTextColor(context.getResources().getColor(R.color.service_text_selector));

                tvAccountValue.setVisibility(View.GONE);
                // A detached ImageView keeps ivsServices aligned with positions, with nothing
                // visible to hide later.
                trackIcon(position, new ImageView(context));
            } else if (position == getCount() - 1)
            {
                root = inflater.inflate(R.layout.spinner_services_number, parent, false);

                RelativeLayout llServiceNumber = (RelativeLayout) root.findViewById(R.id.llServiceNumber);

                LinearLayout llNumbers = (LinearLayout) root.findViewById(R.id.llNumbers);
                OoredooTextView cbNumberCheck = (OoredooTextView) root.findViewById(R.id.cbNumberCheck);
                OoredooTextView tvNumberType = (OoredooTextView) root.findViewById(R.id.tvNumberType);
                ImageView ivChosen = (ImageView) root.findViewById(R.id.ivChosen);
                ImageView ivOfferEligiable = (ImageView) root.findViewById(R.id.ivOfferEligiable);
                View viewSeperator = root.findViewById(R.id.viewSeperator);

                llServiceNumber.setTag(position);
                llNumbers.setTag(position);
                cbNumberCheck.setText(R.string.login_by_username);
                cbNumberCheck.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tvNumberType.setVisibility(View.GONE);
                ivChosen.setImageResource(R.drawable.lock_gray);

                // Both the inner and outer layout send what 7, so tapping anywhere on the login
                // row has the same effect.
                llNumbers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        android.os.Message msg = android.os.Message.obtain();
                        msg.what = 7;
                        handler.dispatchMessage(msg);


                    }
                });

                llServiceNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        android.os.Message msg = android.os.Message.obtain();
                        msg.what = 7;
                        handler.dispatchMessage(msg);
                    }
                });


            } else
            {
                root = inflater.inflate(R.layout.spinner_services_header, parent, false);

            }
        } else
        {
            // Type 1 entries are account headers; any other type is treated as a selectable
            // service number.
            if (numbers.get(position).getType() == 1)
            {
                root = inflater.inflate(R.layout.spinner_services_header, parent, false);
                OoredooTextView tvAccount = (OoredooTextView) root.findViewById(R.id.tvAccount);
                OoredooTextView tvAccountValue = (OoredooTextView) root.findViewById((R.id.tvAccountValue));
                // The two listed labels are shown alone in the title view, coloured with the
                // selector; any other header text goes into the value view instead.
                if(numbers.get(position).getNumber().equalsIgnoreCase(context.getString(R.string.hala_accounts)) || numbers.get(position).getNumber().equalsIgnoreCase(context.getString(R.string.my_number_menu))){
                    tvAccount.setText(numbers.get(position).getNumber());
                    tvAccount.setTextColor(context.getResources().getColor(R.color.service_text_selector));
                    tvAccountValue.setVisibility(View.GONE);
                }else{
                    tvAccountValue.setVisibility(View.VISIBLE);
                    tvAccountValue.setText(numbers.get(position).getNumber());
                }

                trackIcon(position, new ImageView(context));
            } else
            {
                root = inflater.inflate(R.layout.spinner_services_number, parent, false);

                RelativeLayout llServiceNumber = (RelativeLayout) root.findViewById(R.id.llServiceNumber);
                LinearLayout llNumbers = (LinearLayout) root.findViewById(R.id.llNumbers);
                OoredooTextView cbNumberCheck = (OoredooTextView) root.findViewById(R.id.cbNumberCheck);
                OoredooTextView tvNumberType = (OoredooTextView) root.findViewById(R.id.tvNumberType);
                ImageView ivChosen = (ImageView) root.findViewById(R.id.ivChosen);
                ImageView ivOfferEligiable = (ImageView) root.findViewById(R.id.ivOfferEligiable);
                View viewSeperator = root.findViewById(R.id.viewSeperator);

                // The tag is the row position; chooseNumber reads it back from the tapped view to
                // set chosenService.
                llServiceNumber.setTag(position);
                llNumbers.setTag(position);
                cbNumberCheck.setText(numbers.get(position).getNumber());

//Service type
                if(!numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
                    tvNumberType.setText(numbers.get(position).getServiceType());
                }else{
                    tvNumberType.setVisibility(View.GONE);
                }

                // The ivChosen tag is the icon code later sent as msg.obj. For example,
                // shahrySubscription gives 2, the four WLL types give 9, and an unmatched type
                // gets the launcher icon with -1. Only the shahrySubscription, hala/halaSmart and
                // halaGO branches check for an offers badge.
                if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
                {
                    ivChosen.setImageResource(R.drawable.mobile_broadband_selector);
                    ivChosen.setTag(1);
                } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
                {
                    ivChosen.setImageResource(R.drawable.shahry_selector);
                    ivChosen.setTag(2);
                    checkOffersEligibility(ivOfferEligiable, numbers.get(position));
                } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
                {
                    ivChosen.setImageResource(R.drawable.hala_selector);
                    ivChosen.setTag(6);
                    checkOffersEligibility(ivOfferEligiable, numbers.get(position));
                }
                else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
                {
                    ivChosen.setImageResource(R.drawable.call_selector);
                    ivChosen.setTag(3);
                } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()))
                {
                    ivChosen.setImageResource(R.drawable.home_broadband_selector);
                    ivChosen.setTag(4);
                } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
                {
                    ivChosen.setImageResource(R.drawable.home_broadband_selector);
                    ivChosen.setTag(5);
                }else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())){
                    ivChosen.setImageResource(R.drawable.home_broadband_selector);
                    ivChosen.setTag(4);
                }else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())){
                    ivChosen.setImageResource(R.drawable.tv_ooredoo_selector);
                    ivChosen.setTag(7);
                }else if(numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
                    ivChosen.setImageResource(R.drawable.hala_go_selector);
                    ivChosen.setTag(8);
                    checkOffersEligibility(ivOfferEligiable, numbers.get(position));
                }else if(numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) ||
                        numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString()) ||
                        numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) ||
                        numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())){
                    ivChosen.setImageResource(R.drawable.wll_selector);
                    ivChosen.setTag(9);
                } else
                {
                    ivChosen.setImageResource(R.drawable.ic_launcher);
                    ivChosen.setTag(-1);
                }
                // With no selection, the selected state is left as inflated; otherwise only the
                // row at chosenService is marked selected.
                if (chosenService != -1)
                {

                    if (position == chosenService)
                    {
                        ivChosen.setSelected(true);
                        llNumbers.setSelected(true);

                    } else
                    {
                        ivChosen.setSelected(false);
                        llNumbers.setSelected(false);
                    }
                }

                //Clicking on the any view on item displays the icon selected.
                llNumbers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        chooseNumber(position, ivChosen, v);
                    }
                });

                llServiceNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        chooseNumber(position, ivChosen, v);
                    }
                });
                // The last row hides its line. Without the subscriber rows, a row followed by a
                // header also hides it. With showLoginToShowAll set, no list row equals
                // getCount()-1, so separators stay as inflated. Any exception here is printed and
                // the row is still returned.
                try
                {
                    //Hiding the separator line
                    if (position == getCount() - 1)
                    {
                        viewSeperator.setVisibility(View.INVISIBLE);
                    } else if (!showLoginToShowAll)
                    {
                        if (numbers.get(position + 1).getType() == 1)
                        {
                            viewSeperator.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Registers the real icon so a later selection can hide it.
                trackIcon(position, ivChosen);
            }
        }

        return root;
    }

    /**
     * Looks up the service at getServiceNumberPosition in whichever account is set, checking
     * getAccount first. It only ever shows the badge; when there are no offers it relies on the
     * freshly inflated row's default visibility.
     */
    private void checkOffersEligibility(ImageView ivOfferEligiable, AccountsAndServices accountsAndServices) {
        if (accountsAndServices.getAccount() != null) {
            if (accountsAndServices.getAccount().getServices()[accountsAndServices.getServiceNumberPosition()].getHasOffers()) {
                ivOfferEligiable.setVisibility(View.VISIBLE);
            }

        } else if (accountsAndServices.getAuthenticatedSubscriberAccount() != null) {
            if (accountsAndServices.getAuthenticatedSubscriberAccount().getServices()[accountsAndServices.getServiceNumberPosition()].getHasOffers()) {
                ivOfferEligiable.setVisibility(View.VISIBLE);
            }
        }
    }


    private void chooseNumber(int position, ImageView ivChosen, View v)
    {
        // The size check skips hiding when the previous choice was never tracked, for example a
        // chosenService passed to the constructor before its row was drawn.
        if (chosenService != -1 && chosenService < ivsServices.size())
        {
            ivsServices.get(chosenService).setVisibility(View.INVISIBLE);
        }

        // getView reads this caption, so it is set before notifyDataSetChanged asks the spinner to
        // redraw.
        setGetViewText(numbers.get(position).getNumber());
        notifyDataSetChanged();
        // The tag holds the boxed position set in getCustomView; the cast unboxes it.
        chosenService = (int) v.getTag();
        ivChosen.setSelected(true);
        android.os.Message msg = android.os.Message.obtain();
        msg.obj = (int) ivChosen.getTag();
        msg.arg1 = chosenService;
        msg.what = 3;
        // dispatchMessage runs the handler's callback immediately on this thread rather than
        // queuing it. Example: tapping position 2 whose icon tag is 4 sends what 3, obj 4, arg1 2.
        handler.dispatchMessage(msg);
    }

    @Override
    public int getCount()
    {
        if (numbers == null)
        {
            return 0;
        } else
        {
            // Example: 4 numbers with showLoginToShowAll true gives 6, the last two being the
            // view-all and login rows.
            return numbers.size() + (showLoginToShowAll ? 2 : 0);
        }
    }

    private void trackIcon(int position, ImageView iv)
    {
        // Pads with placeholders so set(position) works even when rows are built out of order.
        while (ivsServices.size() <= position)
        {
            ivsServices.add(new ImageView(context));
        }
        ivsServices.set(position, iv);
    }

    public void setGetViewText(String getViewText) {
        this.getViewText = getViewText;
    }

    public String getGetViewText() {
        return getViewText;
    }

    /**
     * Resets the choice and hides every tracked icon, placeholders included, then asks for a
     * redraw so rows lose their selected state.
     */
    public void clearSelection()
    {
        chosenService = -1;
        for (int i = 0; i < ivsServices.size(); i++)
        {
            ivsServices.get(i).setVisibility(View.INVISIBLE);
        }
        notifyDataSetChanged();
    }
}
