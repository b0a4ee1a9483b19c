/*
 * Drives one RecyclerView for the top-up screen: row 0 is a header where the user types or picks a
 * phone number, and the rows after it show one pack per tariff. Which row layouts and binders run
 * depends on the static TopUpFragment.TYPE, which is read again at every inflate and bind. The
 * header fills the shared number and Numbers state, and the item and Hala top-up click handlers
 * read that state before calling OnItemClickListener. Row clicks pass the tariff index, the chosen
 * number and whether it came from the user's own lines; the Hala top-up row passes a number and an
 * amount.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTopUpTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.TravellingFragment;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;

/**
 * Row positions are offset by one because of the header, so item row p binds tariffs[p - 1]; for
 * example, row 1 shows tariffs[0].
 */
public class DataRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Used only by openBrowser to push the travelling screen onto the back stack.
     */
    FragmentManager supportFragmentManager;
    /**
     * May be null, in which case getItemCount still reserves the header row and, for HALA_TOPUP,
     * one top-up row.
     */
    Tariff[] tariffs;
    String defaultNumber;
    /**
     * Rebuilt on each header bind from the signed-in user's services; isFromList and the dropdown
     * both read it, so it is null until the header has been bound once.
     */
    ArrayList<String> Numbers;
    /**
     * Single source of the chosen phone number, written by the constructor, the header's text
     * watcher, createHeader's Hala reset and isFromList, and read by the item and top-up click
     * handlers.
     */
    String number;
    /**
     * Amount after currency letters and dots are stripped; the chip selection follows it, but the
     * top-up button sends the field's raw text instead.
     */
    String topupAmount = "";
    /**
     * Result of the last isFromList call.
     */
    boolean fromList = false;
    private static final String TAG = "DataRechargeAdapter";
    /**
     * Receives every user action this adapter forwards: pack taps, contact picking and Hala
     * top-ups.
     */
    private final OnItemClickListener listener;
    /**
     * The number may be null; the header then starts empty instead of prefilled.
     */
    public DataRechargeAdapter(Context context, FragmentManager supportFragmentManager, Tariff[] tariffs, String number, OnItemClickListener listener) {
        this.context = context;
        this.supportFragmentManager = supportFragmentManager;
        this.listener = listener;
        this.tariffs = tariffs;
        this.number = number;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType returns only TYPE_HEADER for row 0 and TYPE_ITEM otherwise, so these two
        // branches cover every value it produces.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_up_packs_header, parent, false);
            return new HeaderHolder(view);

        } else if (viewType == TYPE_ITEM) {
            View view;
            // The three tariff-based screens share MyViewHolder with different layouts; any other
            // TYPE, including HALA_TOPUP, gets the free-amount row and its own holder.
            if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_recharge_item, parent, false);
            else if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hala_smart_item, parent, false);
            else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT)
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.passport_card_item, parent, false);

            else {
                // The Hala top-up row is returned early because its holder type differs from the
                // tariff rows.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hala_item, parent, false);
                return new MyViewHolderHalaTopUp(view);
            }
            return new MyViewHolder(view);
        }
        // Reached only if a view type other than 0 or 1 reaches this adapter.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class rather than the position, since the class already encodes
        // which layout was inflated.
        if (holder instanceof HeaderHolder) {
            createHeader((HeaderHolder) holder, position);

        } else if (holder instanceof MyViewHolder) {
            createItem((MyViewHolder) holder, position);
        } else if (holder instanceof MyViewHolderHalaTopUp) {
            createHalaTopUp((MyViewHolderHalaTopUp) holder, position);
        }

    }


    /**
     * Sets up the number entry: fonts by locale, the prefilled number, the dropdown of the user's
     * own lines, the text watcher that keeps number current, and the arrow and contact buttons.
     */
    private void createHeader(HeaderHolder holder, int position) {
        setDetailsText(holder);
        if (Localization.isArabic()) {
            holder.actvEnterChooseNumber.setTypeface(Localization.getGESSLight(context));

        } else {
            holder.actvEnterChooseNumber.setTypeface(Localization.getFuturaBook(context));
        }
        // A null number leaves whatever text the field already has.
        if (number != null) {
            holder.actvEnterChooseNumber.setText(number);
        }
        // On the Hala screens a number is kept only if the preferred number is a Hala line;
        // otherwise both the field and the shared number are cleared so a non-Hala line cannot be
        // topped up by default.
        if((TopUpFragment.TYPE == TopUpFragment.HALA_SMART || TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP)) {
            if(Utils.getUserByMSISDN() != null && !Utils.isPreferredNumberIsHala() ) {
                holder.actvEnterChooseNumber.setText("");
                number = "";
            }
        }
        // Starts a new list on every bind, so a rebound header never shows stale numbers from an
        // earlier user.
        Numbers = new ArrayList<>();
        Subscriber user = Utils.getUser();
        AuthenticatedSubscriber authenticatedSubscriber = Utils.getUserByMSISDN();
        if (user != null) {
            Account[] accounts =user.getAccounts();
            if(accounts != null && accounts.length > 0) {
                for(Account account : accounts) {
                    Service[] services = account.getServices();
                    if(services != null) {
                        for(Service service : services) {
                            // Prepaid lines are offered unless their service id is the halaGO one;
                            // a line can be added more than once if it also matches a product rule
                            // below, so the list may hold duplicates.
                            if (service.getPrepaid() && !service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
                                Numbers.add(service.getServiceNumber());
                            // Postpaid lines can still appear on the data and passport screens: a
                            // Shahry subscription product qualifies on both, a mobile broadband
                            // product only on data recharge.
                            if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE || TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
                                Product[] products = service.getProducts();
                                if(products != null) {
                                    for(Product product : products) {
                                        if (product.getShahry() && product.getProductId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
                                            Numbers.add(service.getServiceNumber());
                                        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE && product.getProductId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
                                            Numbers.add(service.getServiceNumber());
                                    }
                                }
                            }


                        }
                    }
                }
            }
        } else if (authenticatedSubscriber != null) {
            // Signed in by MSISDN instead of a full account: the same rules apply, except prepaid
            // lines are added without the halaGO exclusion.
            AuthenticatedSubscriberAccount[] accounts = authenticatedSubscriber.getAccounts();

            if(accounts != null && accounts.length > 0) {
                for(AuthenticatedSubscriberAccount account : accounts) {
                    Service[] services = account.getServices();
                    if(services != null) {
                        for(Service service : services) {
                            if (service.getPrepaid())
                                Numbers.add(service.getServiceNumber());
                            if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE || TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
                                Product[] products = service.getProducts();
                                if(products != null) {
                                    for(Product product : products) {
                                        if (product.getShahry() && product.getProductId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
                                            Numbers.add(service.getServiceNumber());
                                        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE && product.getProductId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
                                            Numbers.add(service.getServiceNumber());
                                    }
                                }
                            }


                        }
                    }
                }
            }

        } else {
            // With no user of either kind there is nothing to pick, so the dropdown arrow is
            // hidden.
            holder.ivArrow.setVisibility(View.GONE);
        }
        // Also hides the arrow when the user has no qualifying lines.
        if (Numbers.size() < 1) {
            holder.ivArrow.setVisibility(View.GONE);
        }
        // With a threshold of 9, an 8-character entry never opens suggestions by itself; the list
        // is shown through the arrow's explicit showDropDown.
        holder.actvEnterChooseNumber.setThreshold(9);
        // Styles each suggestion row with the Futura face in bold and a grey text colour, whatever
        // the locale.
        holder.actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, Numbers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the Item from ListView
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view;

                // Set the typeface and text color of the item
                tv.setTypeface(Localization.getFuturaBook(context), Typeface.BOLD);
                tv.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
                // Returning false leaves the touch unconsumed, so the dropdown still receives it
                // and handles the selection.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        return false;
                    }
                });
                return view;
            }
        });
        holder.actvEnterChooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps number equal to the trimmed field text on every edit, including picking an
                // entry from the dropdown.
                number = holder.actvEnterChooseNumber.getText().toString().trim();
                if (Numbers != null) {
                    // At exactly 8 characters the untrimmed text replaces number and isFromList
                    // records whether it is one of the user's lines; for example, typing a listed
                    // number sets fromList to true.
                    if (s.length() == 8) {
                        String personNumber = s.toString();
                        number = personNumber;
                        isFromList(number);
                    }
                }
            }
        });


        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each Callback.onClick_enter is paired with onClick_exit in a finally block so
                // the tracked action is closed even if the handler throws.
                Callback.onClick_enter(v);
                try {
                    // Hides the keyboard first so the dropdown it opens is not covered by it.
                    Utils.hideSoftKeyboard(context);
                    holder.actvEnterChooseNumber.showDropDown();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        holder.ivGetContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Contact picking happens outside the adapter; the listener is expected to
                    // supply the chosen number back to the screen.
                    listener.onContactClicked();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * Compares case-insensitively against every entry in Numbers; on a match it also writes the
     * number back into the shared field, and on no match or an empty list it returns false and
     * leaves number unchanged.
     */
    boolean isFromList(String SelectedNumber) {
        fromList = false;
        for (int i = 0; i < Numbers.size(); i++) {
            if (SelectedNumber.equalsIgnoreCase(Numbers.get(i))) {
                fromList = true;
                this.number = SelectedNumber;
                break;
            } else fromList = false;

        }
        return fromList;
    }
    /**
     * Only the Hala smart, passport and Hala top-up screens change the header text; for data
     * recharge the layout's own text stays.
     */
    private void setDetailsText(HeaderHolder holder) {

        if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART)
            holder.tvTopUpDetails.setText(R.string.tvHalaSmartCards);
        else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {

            holder.tvTopUpPassportDetails.setVisibility(View.VISIBLE);
            holder.ivPassportInfo.setVisibility(View.VISIBLE);
            holder.ivPassportInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only tracked, no action
                    Callback.onClick_enter(v);
                    Callback.onClick_exit();
                }
            });

            // The red, underlined, clickable run starts at the first occurrence of the
            // countriesUnderline text and stops one character before the end, so the final
            // character is not part of the link.
            String travelStr = context.getString(R.string.tvPassportAmazingSaving);
            SpannableString ss = new SpannableString(travelStr);
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ED1C24"));
            //Pass the object you want to have in case of a click as span
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    openBrowser();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // Both strings must contain the marked substring in every locale, because indexOf
            // returns -1 otherwise and setSpan rejects a negative start.
            ss.setSpan(clickableSpan,travelStr.indexOf(context.getString(R.string.countriesUnderline)),travelStr.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(fcs, travelStr.indexOf(context.getString(R.string.countriesUnderline)), travelStr.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tvTopUpDetails.setText(ss);
            // Appended after the spanned text, so the validity note is plain and sits outside the
            // link.
            holder.tvTopUpDetails.append(" " + context.getString(R.string.valid7days));
            // Without LinkMovementMethod the ClickableSpan would be drawn but taps on it would not
            // reach onClick.
            holder.tvTopUpDetails.setMovementMethod(LinkMovementMethod.getInstance());

            String roamingStr = context.getString(R.string.tvPassportStandardRoaming);
            SpannableString sd = new SpannableString(roamingStr);
            ForegroundColorSpan roamingfcs = new ForegroundColorSpan(Color.parseColor("#ED1C24"));
            //Pass the object you want to have in case of a click as span
            ClickableSpan roamingclickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    openBrowser();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // Underline, link and red colour all cover the same range, from the standardRoaming
            // text to one character before the end.
            sd.setSpan(new UnderlineSpan(), roamingStr.indexOf(context.getString(R.string.standardRoaming)),roamingStr.length()-1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            sd.setSpan(roamingclickableSpan,roamingStr.indexOf(context.getString(R.string.standardRoaming)),roamingStr.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sd.setSpan(roamingfcs, roamingStr.indexOf(context.getString(R.string.standardRoaming)), roamingStr.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.tvTopUpPassportDetails.setText(sd);
            holder.tvTopUpPassportDetails.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP) {
            // Hala top-up also replaces the label above the number field, which no other screen
            // does.
            holder.tvTopUpDetails.setText(R.string.moreCrediHalaNumber);
            holder.topupSelectLabelTV.setText(R.string.enter_select_below);
        }
    }
    /**
     * Adds TravellingFragment on top of R.id.content and on the back stack so Back returns to this
     * list; the same tag serves as the fragment tag and the back stack name.
     */
    public void openBrowser( ) {
        supportFragmentManager.beginTransaction().add(R.id.content,new TravellingFragment(), "going to travelling screen").addToBackStack("going to travelling screen").commit();

    }


    /**
     * Fills the pack card for the current screen and then makes the whole card tappable.
     */
    private void createItem(MyViewHolder holder, final int position) {
        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE)
            createDataRecharge(holder, position);
        else if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART)
            createHalaSmart(holder, position);
        else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT)
            createPassport(holder, position);

        if (TopUpFragment.TYPE != TopUpFragment.HALA_TOPUP) {
            // Stores the tariff index, not the row position, so the click handler can pass it
            // straight to onItemClick.
            holder.llContainer.setTag(position - 1);
            holder.llContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Callback.onClick_enter(v);
                    try {
                        // Checks, in order: a missing number, then a number starting with 4 or 0;
                        // only a number that passes both is sent with the tariff index and the
                        // isFromList result, which may also rewrite number.
                        if (number == null || number.length() < 1) {
                            if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
                                Utils.showErrorDialog(context, context.getString(R.string.valid_hala));
                            } else {
                                // The empty-number message depends on whether a full user is
                                // signed in.
                                Utils.showErrorDialog(context, Utils.getUser() == null ? context.getString(R.string.enterValidNumber) : context.getString(R.string.enter_or_select_number_please));

                            }
                        } else if (number.startsWith("4") || number.startsWith("0")) {
                            Utils.showErrorDialog(context, context.getString(R.string.validatePhoneNumber));
                        } else
                            listener.onItemClick((Integer) holder.llContainer.getTag(), number, isFromList(number));
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }

    }


    /**
     * Binds the free-amount row: six preset chips and an amount field kept in step with them, plus
     * the button that validates and submits.
     */
    private void createHalaTopUp(MyViewHolderHalaTopUp holder, int position) {
        if (Localization.isArabic()) {
            holder.etAmount.setTypeface(Localization.getGESSLight(context));
        } else {
            holder.etAmount.setTypeface(Localization.getFuturaBook(context));
        }
        // Each chip selects itself, clears the other five and copies its own label into the amount
        // field, which in turn triggers the field's watcher.
        holder.tvQR200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    holder.tvQR200.setSelected(true);
                    holder.etAmount.setText(holder.tvQR200.getText().toString());
                    holder.tvQR20.setSelected(false);
                    holder.tvQR30.setSelected(false);
                    holder.tvQR50.setSelected(false);
                    holder.tvQR100.setSelected(false);
                    holder.tvQR10.setSelected(false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        holder.tvQR100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    holder.tvQR100.setSelected(true);
                    holder.etAmount.setText(holder.tvQR100.getText().toString());
                    holder.tvQR20.setSelected(false);
                    holder.tvQR30.setSelected(false);
                    holder.tvQR50.setSelected(false);
                    holder.tvQR10.setSelected(false);
                    holder.tvQR200.setSelected(false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        holder.tvQR50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    holder.tvQR50.setSelected(true);
                    holder.etAmount.setText(holder.tvQR50.getText().toString());
                    holder.tvQR20.setSelected(false);
                    holder.tvQR30.setSelected(false);
                    holder.tvQR10.setSelected(false);
                    holder.tvQR100.setSelected(false);
                    holder.tvQR200.setSelected(false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        holder.tvQR30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    holder.tvQR30.setSelected(true);
                    holder.etAmount.setText(holder.tvQR30.getText().toString());
                    holder.tvQR20.setSelected(false);
                    holder.tvQR10.setSelected(false);
                    holder.tvQR50.setSelected(false);
                    holder.tvQR100.setSelected(false);
                    holder.tvQR200.setSelected(false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        holder.tvQR20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    holder.tvQR20.setSelected(true);
                    holder.etAmount.setText(holder.tvQR20.getText().toString());
                    holder.tvQR10.setSelected(false);
                    holder.tvQR30.setSelected(false);
                    holder.tvQR50.setSelected(false);
                    holder.tvQR100.setSelected(false);
                    holder.tvQR200.setSelected(false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        holder.tvQR10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    holder.tvQR10.setSelected(true);
                    holder.etAmount.setText(holder.tvQR10.getText().toString());
                    holder.tvQR20.setSelected(false);
                    holder.tvQR30.setSelected(false);
                    holder.tvQR50.setSelected(false);
                    holder.tvQR100.setSelected(false);
                    holder.tvQR200.setSelected(false);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        // Seeds the stripped-amount field from whatever the field holds at bind time.
        topupAmount = holder.etAmount.getText().toString();
        holder.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips the currency text, both as Latin and Arabic letters and as the localized
                // qr string, so a chip label or typed "QR 50" reduces to "50".
                topupAmount = s.toString().trim();


                topupAmount = topupAmount.replace("qr", "");
                topupAmount = topupAmount.replace("QR", "");
                topupAmount = topupAmount.replace(context.getString(R.string.qr).trim(), "");
                topupAmount = topupAmount.replace("q", "");
                topupAmount = topupAmount.replace("r", "");
                topupAmount = topupAmount.replace("Q", "");
                topupAmount = topupAmount.replace("R", "");
                topupAmount = topupAmount.replace("ر", "");
                topupAmount = topupAmount.replace("ق", "");
                // Dots are removed too, so "5.0" becomes "50" and selects the 50 chip.
                topupAmount = topupAmount.replace(".", "");
                topupAmount = topupAmount.trim();
                // An exact preset value selects only its chip; the break after each block keeps
                // the cases from running into each other.
                switch (topupAmount) {
                    case "10": {
                        holder.tvQR10.setSelected(true);
                        holder.tvQR20.setSelected(false);
                        holder.tvQR30.setSelected(false);
                        holder.tvQR50.setSelected(false);
                        holder.tvQR100.setSelected(false);
                        holder.tvQR200.setSelected(false);
                    }
                    break;
                    case "20": {
                        holder.tvQR20.setSelected(true);
                        holder.tvQR10.setSelected(false);
                        holder.tvQR30.setSelected(false);
                        holder.tvQR50.setSelected(false);
                        holder.tvQR100.setSelected(false);
                        holder.tvQR200.setSelected(false);
                    }
                    break;
                    case "30": {
                        holder.tvQR30.setSelected(true);
                        holder.tvQR10.setSelected(false);
                        holder.tvQR20.setSelected(false);
                        holder.tvQR50.setSelected(false);
                        holder.tvQR100.setSelected(false);
                        holder.tvQR200.setSelected(false);
                    }
                    break;
                    case "50": {
                        holder.tvQR50.setSelected(true);
                        holder.tvQR10.setSelected(false);
                        holder.tvQR20.setSelected(false);
                        holder.tvQR30.setSelected(false);
                        holder.tvQR100.setSelected(false);
                        holder.tvQR200.setSelected(false);
                    }
                    break;
                    case "100": {
                        holder.tvQR100.setSelected(true);
                        holder.tvQR10.setSelected(false);
                        holder.tvQR20.setSelected(false);
                        holder.tvQR30.setSelected(false);
                        holder.tvQR50.setSelected(false);
                        holder.tvQR200.setSelected(false);
                    }
                    break;
                    case "200": {
                        holder.tvQR200.setSelected(true);
                        holder.tvQR10.setSelected(false);
                        holder.tvQR20.setSelected(false);
                        holder.tvQR30.setSelected(false);
                        holder.tvQR50.setSelected(false);
                        holder.tvQR100.setSelected(false);
                    }
                    break;
                    // Any other amount, including empty, leaves no chip selected.
                    default:
                        holder.tvQR10.setSelected(false);
                        holder.tvQR20.setSelected(false);
                        holder.tvQR30.setSelected(false);
                        holder.tvQR50.setSelected(false);
                        holder.tvQR100.setSelected(false);
                        holder.tvQR200.setSelected(false);


                }
            }
        });

        holder.topupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_enter(view);
                try {
                    // Requires exactly 8 characters; the amount sent is the raw field text, so it
                    // may still contain currency text that the watcher stripped only for chip
                    // matching.
                    if (number == null || number.length() != 8) {
                        Utils.showErrorDialog(context, context.getString(R.string.valid_hala));
                    } else if (holder.etAmount.length() != 0)
                        listener.onHalaTopUpClicked(number, holder.etAmount.getText().toString());
                    else
                        Utils.showErrorDialog(context, context.getString(R.string.enterValidAmount));
                } finally {
                    Callback.onClick_exit();
                }
            }
        });


    }

    /**
     * Shows a passport pack: the price plus its two benefit lines, each in its own view.
     */
    private void createPassport(MyViewHolder holder, int position) {

        // Arabic puts the price before the currency with a space; other locales put the currency
        // first with no space, for example "QR" followed by the price.
        holder.tvPrice.setText(Localization.isArabic() ? tariffs[position - 1].getPrice() + " " + context.getString(R.string.qr) : context.getString(R.string.qr) + tariffs[position - 1].getPrice());

        TariffBenefit[] benefitArrayList = tariffs[position - 1].getBenefits();
        if (benefitArrayList != null) {
            String amountUnit = "";
            String amount = "";
            String minutes = "";
            String minutesUnit = "";
            // Benefits with display order 1 give the amount and 2 give the minutes; a later
            // benefit with the same order overwrites an earlier one, and other orders are ignored.
            for (int i = 0; i < benefitArrayList.length; i++)
                if (benefitArrayList[i].getDisplayOrder() == 1) {
                    amountUnit = benefitArrayList[i].getName();
                    amount = benefitArrayList[i].getValue();
                } else if (benefitArrayList[i].getDisplayOrder() == 2) {
                    minutesUnit = benefitArrayList[i].getName();
                    minutes = benefitArrayList[i].getValue();
                }

            String text = amount + amountUnit + " + " + minutes + minutesUnit;
            // Value comes before name, so a value of "5" with name "GB" shows as "5GB"; a missing
            // benefit leaves its view empty.
            holder.tvAmount.setText(amount.concat(amountUnit));
            holder.tvMinutes.setText(minutes.concat(minutesUnit));
        }

    }

    /**
     * Shows a Hala smart card: price plus both benefits in one view.
     */
    private void createHalaSmart(MyViewHolder holder, int position) {

        holder.tvPrice.setText(Localization.isArabic() ? tariffs[position - 1].getPrice() + " " + context.getString(R.string.qr) : context.getString(R.string.qr) + tariffs[position - 1].getPrice());

        TariffBenefit[] benefitArrayList = tariffs[position - 1].getBenefits();
        if (benefitArrayList != null) {
            String amountUnit = "";
            String amount = "";
            String minutes = "";
            String minutesUnit = "";
            // Same display-order rules as the passport card.
            for (int i = 0; i < benefitArrayList.length; i++)
                if (benefitArrayList[i].getDisplayOrder() == 1) {
                    amountUnit = benefitArrayList[i].getName();
                    amount = benefitArrayList[i].getValue();
                } else if (benefitArrayList[i].getDisplayOrder() == 2) {
                    minutesUnit = benefitArrayList[i].getName();
                    minutes = benefitArrayList[i].getValue();
                }

            // hala_smart_item has a single benefits view, so both values are shown there, one
            // above the other.
            String text = amount + amountUnit + "\n+\n" + minutes + minutesUnit;
            holder.tvBenfits.setText(text);
        }

    }

    /**
     * Shows a data pack using the price and a description split on single spaces.
     */
    private void createDataRecharge(MyViewHolder holder, int position) {
        // Unlike the other cards, the price is trimmed first.
        holder.tvPrice.setText(Localization.isArabic() ? tariffs[position - 1].getPrice().trim() + " " + context.getString(R.string.qr) : context.getString(R.string.qr) + tariffs[position - 1].getPrice().trim());
        Log.d(TAG, "createDataRecharge: " + tariffs[position-1].getDescription());
        // The description needs at least two space-separated words: "10 GB" gives amount "10" and
        // unit "GB", while a single word leaves no index 1 to read.
        holder.tvAmount.setText(tariffs[position - 1].getDescription().split(" ")[0].trim());
        holder.tvAmountUnit.setText(tariffs[position - 1].getDescription().split(" ")[1].trim());


    }


    @Override
    public int getItemCount() {
        // One header plus one row per tariff, so three tariffs give four rows; with no tariffs,
        // HALA_TOPUP still gets its free-amount row after the header.
        return tariffs == null ? TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP ? 2 : 1 : tariffs.length + 1;

    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every later row uses TYPE_ITEM, whatever the screen.
        if (position == 0)
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    /**
     * Implemented by the hosting screen to carry out what the rows only collect and validate.
     */
    public interface OnItemClickListener {

        /**
         * position is the tariff index, and flag is true when the number matched one of the user's
         * own lines.
         */
        void onItemClick(int position, String number, boolean flag);

        void onContactClicked();

        /**
         * Amount is the amount field's text exactly as entered.
         */
        void onHalaTopUpClicked(String number, String Amount);

    }

    /**
     * One holder serves every screen; the passport-only views are shown only by setDetailsText on
     * the passport screen.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        ImageView ivArrow, ivGetContact, ivPassportInfo;
        OoredooTextView tvTopUpDetails, tvTopUpPassportDetails, topupSelectLabelTV;
        AutoCompleteTextView actvEnterChooseNumber;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            ivGetContact = itemView.findViewById(R.id.ivGetContact);
            ivPassportInfo = itemView.findViewById(R.id.ivPassportInfo);
            tvTopUpDetails = itemView.findViewById(R.id.tvTopUpDetails);
            tvTopUpPassportDetails = itemView.findViewById(R.id.tvTopUpPassportDetails);
            topupSelectLabelTV = itemView.findViewById(R.id.topupSelectLabelTV);
            actvEnterChooseNumber = itemView.findViewById(R.id.actvEnterChooseNumber);
        }
    }


    /**
     * Shared by the data recharge, Hala smart and passport layouts; each binder fills only the
     * views its layout uses, such as tvAmountUnit for data or tvBenfits for Hala smart.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        int id;
        LinearLayout llContainer;
        TextView tvAmount, tvAmountUnit, tvBenfits, tvMinutes;
        public TextView tvPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.llContainer);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvMinutes = itemView.findViewById(R.id.tvMinutes);
            tvAmountUnit = itemView.findViewById(R.id.tvAmountUnit);
            tvBenfits = itemView.findViewById(R.id.tvBenfits);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }


    }

    /**
     * Holds the free-amount row used when TYPE matches none of the tariff screens.
     */
    public static class MyViewHolderHalaTopUp extends RecyclerView.ViewHolder {
        int id;
        LinearLayout llContainer;
        EditText etAmount = null;
        /**
         * Chips named by amount; their labels are what gets copied into etAmount when tapped.
         */
        OoredooTopUpTextView tvQR200, tvQR100, tvQR50, tvQR30, tvQR20, tvQR10;
        OoredooButton topupBtn;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public MyViewHolderHalaTopUp(View itemView) {
            super(itemView);
            llContainer = itemView.findViewById(R.id.llContainer);
            tvQR200 = itemView.findViewById(R.id.tvQR200);
            tvQR100 = itemView.findViewById(R.id.tvQR100);
            tvQR50 = itemView.findViewById(R.id.tvQR50);
            tvQR30 = itemView.findViewById(R.id.tvQR30);
            tvQR20 = itemView.findViewById(R.id.tvQR20);
            tvQR10 = itemView.findViewById(R.id.tvQR10);
            topupBtn = itemView.findViewById(R.id.topupBtn);
            etAmount = itemView.findViewById(R.id.etAmount);
        }


    }
}
