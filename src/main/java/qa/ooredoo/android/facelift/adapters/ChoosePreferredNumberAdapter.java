/*
 * Binds a mixed list of account header rows and service number rows so the user can pick a
 * preferred number. getItemViewType sends items whose getType() is 1 to header rows and all others
 * to number rows, and onBindViewHolder routes each holder to createAccount or createService. The
 * preferred number starts as the value from Utils.getPreferredNumber and is kept in
 * myPrefferedNumber. A tap on a number row replaces it, reports the row to the listener and
 * rebinds every row so the highlight moves. Each bind compares a row's number with that field to
 * choose red text and the inner preferred icon.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.AccountsAndServices;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

/**
 * Adapter to hold the preferred number.
 */

public class ChoosePreferredNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<AccountsAndServices> numbers;
    OoredooNumberCircleImageView tempChosen;
    LinearLayout tempNumbers;
    ImageView tempTypeNumberCircle;
    boolean firstTime = true;
    int chosenService = -1;
    /**
     * Read once when the adapter is created; after that only taps change it. It is compared
     * case-insensitively with each row's number, and a null value highlights no row.
     */
    private String myPrefferedNumber = Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext());
    int oldPostion = 0;
    LayoutInflater inflater;
    Handler handler;
    /**
     * View type codes returned by getItemViewType: an item whose getType() is 1 gets TYPE_ACCOUNT,
     * any other value gets TYPE_NUMBER.
     */
    public static int TYPE_ACCOUNT = 1;
    public static int TYPE_NUMBER = 2;


    /**
     * Receives the tapped position and whether that row's number type equals the hala CRMID
     * string, compared case-sensitively.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, boolean isHala);
    }

    private final OnItemClickListener listener;


    /**
     * The list is kept by reference, so changes the caller makes to it appear on the next bind.
     */
    public ChoosePreferredNumberAdapter(Context context, ArrayList<AccountsAndServices> numbers, OnItemClickListener listener) {
        this.context = context;
        this.numbers = numbers;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    /**
     * Only forwards the tap; the circle and view arguments are not read. The hala test here uses
     * equals, so it is case-sensitive, unlike the type matching in createService.
     */
    private void chooseNumber(final int position, OoredooNumberCircleImageView chosenCircle, View view) {
        listener.onItemClick(position, Constants.CRMIDs.hala.toString().equals(numbers.get(position).getNumberType()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header rows use the header layout; any other view type falls through to the number row
        // layout.
        if (viewType == TYPE_ACCOUNT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_services_header, parent, false);
            AccountHolder holder = new AccountHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_services_number, parent, false);
            ServiceHolder holder = new ServiceHolder(view);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, final int position) {

        // The binder is chosen from the holder class, which always matches the layout picked in
        // onCreateViewHolder for the same view type.
        if (mHolder instanceof AccountHolder) {
            createAccount((AccountHolder) mHolder, position);
        } else if (mHolder instanceof ServiceHolder) {
            final ServiceHolder holder = (ServiceHolder) mHolder;
            createService(holder, position);
        }


    }

    private void createService(final ServiceHolder holder, final int position) {

        // Both clickable containers carry the bind-time position as a tag; the click listeners
        // read it back to find the tapped number.
        holder.llServiceNumber.setTag(position);
        holder.llNumbers.setTag(position);
        // The name line is hidden when no contact matches the number.
        String contactName = Utils.getContactName(context, numbers.get(position).getNumber());
        if (contactName == null) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(contactName);
        }

        Bitmap contactBitmap = Utils.retrieveContactPhoto(context, numbers.get(position).getNumber());
        // Without a contact photo the type circle is shown. With one, the photo view is shown, and
        // a small badge carries either the preferred icon or the type icon.
        if (contactBitmap == null) {

            holder.ivChosen.setVisibility(View.VISIBLE);
            holder.contactView.setVisibility(View.GONE);
            // Every branch of the type chain further down sets a new background image on ivChosen,
            // so this image is replaced before the row is drawn. The color is also set again after
            // that chain.
            holder.ivChosen.setOoredooCircleBackgroundImage(Utils.getIcon(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid()));
            holder.ivChosen.setOoredooCircleColor(Utils.getColor(Utils.getColor(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid())));

        } else {
            holder.ivChosen.setVisibility(View.GONE);
            holder.contactView.setVisibility(View.VISIBLE);

            // In photo mode the badge marks the preferred number with the preferred icon and no
            // padding. Other numbers get their type icon, inset by the 3 units from
            // Utils.fromPixelToDP.
            if (myPrefferedNumber != null && myPrefferedNumber.equalsIgnoreCase(numbers.get(position).getNumber())) {
                holder.typeNumberCircle.setImageResource(R.drawable.ic_preferred);
                holder.typeNumberCircle.setPadding(0,0,0,0);
                holder.typeNumberCircle.setColorFilter(Utils.getColor(R.color.favorite_color));
            } else {
                int padding = Utils.fromPixelToDP(3);
                holder.typeNumberCircle.setPadding(padding, padding, padding, padding);
                holder.typeNumberCircle.setImageResource(Utils.getIcon(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid()));
                holder.typeNumberCircle.setColorFilter(Utils.getColor(Utils.getColor(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid())));
            }

            holder.circleView.setStrokeColor(Utils.getColor(Utils.getColor(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid())));
            // This second call sets the stroke again through ContextCompat, so its color is the
            // one left on the ring.
            holder.circleView.setStrokeColor(ContextCompat.getColor(context, Utils.getColor(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid())));

            holder.ivNumberProfileImg.setBorderColor(ContextCompat.getColor(context, R.color.white));

            holder.ivNumberProfileImg.setImageBitmap(contactBitmap);

        }

        holder.tvNumber.setText(numbers.get(position).getNumber());


        // Service type text is shown only for accounts that are not prepaid.
        if (!numbers.get(position).getAccount().getPrepaid()) {
            holder.tvNumberType.setVisibility(View.VISIBLE);
            holder.tvNumberType.setText(numbers.get(position).getServiceType());
        } else {
            holder.tvNumberType.setVisibility(View.GONE);
        }

        // Picks the circle icon and an integer tag from the number type, matched
        // case-insensitively against CRMID names. For broadband, subscription, hala, halaSmart and
        // halaGO types, an eSIM gets the shared eSIM icon. Unmatched types get the launcher icon
        // and tag -1. For example, a halaGO eSIM row ends with the eSIM icon and tag 8.
        // getNumberType() must not be null here.
        if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            if (numbers.get(position).isEsim()) {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_home_hala_white);
            } else {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_data_sim);
            }
            holder.ivChosen.setTag(1);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            if (numbers.get(position).isEsim()) {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_home_hala_white);
            } else {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_postpaid_home);
            }
            holder.ivChosen.setTag(2);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) ||
                numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            if (numbers.get(position).isEsim()) {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_home_hala_white);
            } else {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_data_sim);
            }
            holder.ivChosen.setTag(6);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_phone_white);
            holder.ivChosen.setTag(3);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
            holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_home_internet);
            holder.ivChosen.setTag(4);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_phone_white);
            holder.ivChosen.setTag(5);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_home_internet);
            holder.ivChosen.setTag(4);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            if (numbers.get(position).isEsim()) {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_home_hala_white);
            } else {
                holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.hala_go_white);
            }
            holder.ivChosen.setTag(8);
        } else {

            holder.ivChosen.setOoredooCircleBackgroundImage(R.drawable.ic_launcher);
            holder.ivChosen.setTag(-1);
        }

        holder.ivChosen.setOoredooCircleColor(Utils.getColor(Utils.getColor(numbers.get(position).getNumberType(), numbers.get(position).getAccount().getPrepaid())));

        // Tapping either container makes the row preferred. The field is updated before the
        // listener runs, and notifyDataSetChanged then rebinds all rows so the old highlight
        // clears and the new one appears. The position given to the listener is the one captured
        // when the row was bound.
        holder.llNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPrefferedNumber = numbers.get((int) holder.llNumbers.getTag()).getNumber();
                chooseNumber(position, holder.ivChosen, v);
                ChoosePreferredNumberAdapter.this.notifyDataSetChanged();
            }
        });

        holder.llServiceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPrefferedNumber = numbers.get((int) holder.llServiceNumber.getTag()).getNumber();
                chooseNumber(position, holder.ivChosen, v);
                ChoosePreferredNumberAdapter.this.notifyDataSetChanged();
            }
        });
        // The divider is hidden under the last row and under a row followed by a header, so it
        // only separates consecutive numbers. Testing the last position first keeps position + 1
        // inside the list.
        if (position == getItemCount() - 1) {
            holder.viewSeperator.setVisibility(View.INVISIBLE);
        } else if (numbers.get(position + 1).getType() == 1) {
            holder.viewSeperator.setVisibility(View.INVISIBLE);
        } else {
            holder.viewSeperator.setVisibility(View.VISIBLE);
        }
        // The preferred row shows the inner preferred icon and red text. Every other row hides the
        // inner circle and uses black, which also resets a recycled holder that was highlighted
        // before.
        if (myPrefferedNumber != null && myPrefferedNumber.equalsIgnoreCase(numbers.get(position).getNumber())) {
            holder.ivChosen.setIvInnerCircleVisibility(true);
            holder.ivChosen.setOoredooInnerCircleBackgroundImage(R.drawable.ic_preferred);
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.OoredooRed));
        } else {
            holder.ivChosen.setIvInnerCircleVisibility(false);
            holder.ivChosen.setOoredooInnerCircleBackgroundImage(R.drawable.ic_preferred);
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * A header whose text equals the hala_accounts string is shown as the title alone, with the
     * value view hidden. Any other header shows its text in the value view, and tvAccount is not
     * set in that case.
     */
    private void createAccount(AccountHolder holder, int position) {

        if(numbers.get(position).getNumber().equalsIgnoreCase(context.getString(R.string.hala_accounts))){
            holder.tvAccount.setText(numbers.get(position).getNumber());
            holder.tvAccountValue.setVisibility(View.GONE);
        }
        else{
            holder.tvAccountValue.setVisibility(View.VISIBLE);
        holder.tvAccountValue.setText(numbers.get(position).getNumber());}

        // Only the first row hides its divider; every later header shows it.
        if(position==0){
            holder.viewSeperator.setVisibility(View.GONE);
        } else {
            holder.viewSeperator.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (numbers.get(position).getType() == 1)
            return TYPE_ACCOUNT;
        else
            return TYPE_NUMBER;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (numbers == null)
            return 0;
        else
            return numbers.size();
    }

    /**
     * Views of a header row; createAccount sets the texts and toggles the divider.
     */
    public static class AccountHolder extends RecyclerView.ViewHolder {
        OoredooTextView tvAccount, tvAccountValue;
        View viewSeperator;

        public AccountHolder(View v) {
            super(v);
            tvAccount = (OoredooTextView) v.findViewById(R.id.tvAccount);
            tvAccountValue = (OoredooTextView) v.findViewById(R.id.tvAccountValue);
            viewSeperator = v.findViewById(R.id.viewSeperator);

        }
    }


    /**
     * Views of a number row; tvNumber is bound to the cbNumberCheck id. ivChosen is the type
     * circle used without a contact photo, while contactView, circleView, ivNumberProfileImg and
     * typeNumberCircle make up the photo variant.
     */
    public static class ServiceHolder extends RecyclerView.ViewHolder {

        RelativeLayout llServiceNumber;
        LinearLayout llNumbers;
        OoredooTextView tvName;
        public OoredooNumberCircleImageView ivNumberCircle;
        OoredooTextView tvNumber;
        OoredooTextView tvNumberType;
        OoredooNumberCircleImageView ivChosen;
        View viewSeperator;
        public CircleImageView ivNumberProfileImg;
        public CircleView circleView;
        public View contactView;
        public ImageView typeNumberCircle;

        public ServiceHolder(View v) {
            super(v);
            llServiceNumber = (RelativeLayout) v.findViewById(R.id.llServiceNumber);
            llNumbers = (LinearLayout) v.findViewById(R.id.llNumbers);
            tvName = (OoredooTextView) v.findViewById(R.id.tvName);
            tvNumber = (OoredooTextView) v.findViewById(R.id.cbNumberCheck);
            tvNumberType = (OoredooTextView) v.findViewById(R.id.tvNumberType);
            ivChosen = (OoredooNumberCircleImageView) v.findViewById(R.id.ivChosen);
            contactView = v.findViewById(R.id.contactView);
            circleView = (CircleView) v.findViewById(R.id.circleView);
            ivNumberProfileImg = (CircleImageView) v.findViewById(R.id.ivNumberProfileImg);
            ivNumberCircle = (OoredooNumberCircleImageView) v.findViewById(R.id.ivNumberCircle);
            typeNumberCircle = (ImageView) v.findViewById(R.id.typeNumberCircle);
            viewSeperator = v.findViewById(R.id.viewSeperator);

        }
    }
}
