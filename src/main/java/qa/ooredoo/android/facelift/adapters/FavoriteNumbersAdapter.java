/*
 * Shows a list of saved numbers in a RecyclerView, followed by one trailing row for adding another
 * number while the list is under a limit. Each saved row is drawn either normally or as an edit
 * form, chosen per index through itemTypes, and the trailing row is drawn either as an add prompt
 * or as an edit form, chosen by isAddItemType. The row holders do not change the list themselves:
 * save, change, remove, add and contact-pick clicks go to FavoriteNumberClickItemListener with a
 * number or a position, and only the cancel buttons switch a row's mode back inside the adapter.
 * Text for edit forms is kept in mobileNumbers, keyed by row position, and every mode change calls
 * notifyDataSetChanged so that all rows are rebound.
 */
package qa.ooredoo.android.facelift.adapters;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.dashboard.FreeNumbersFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class FavoriteNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ITEM_EDIT = 3;
    private static final int TYPE_EDIT_FOOTER = 4;
    private static final String TAG = "WorkOrderPhotosAdapter";
    /**
     * True draws the trailing row as the add prompt (TYPE_FOOTER); false draws it as the edit form
     * (TYPE_EDIT_FOOTER).
     */
    private boolean isAddItemType = true;

    /**
     * Text to show in edit forms, keyed by adapter position; the trailing row uses the key equal
     * to favNumbers.size(), since that is its position.
     */
    private HashMap<Integer, String> mobileNumbers = new HashMap<>();
    /**
     * Row index to view type for saved numbers, holding TYPE_ITEM or TYPE_ITEM_EDIT.
     */
    private SparseIntArray itemTypes = new SparseIntArray();

    /**
     * Once favNumbers.size() reaches this value, getItemCount stops counting the trailing row.
     */
    private int freeNumbersLimit;

    private FavoriteNumberClickItemListener favoriteNumberClickItemListener;


    private List<String> favNumbers;

    /**
     * setList rejects a null list, so construction fails before any row can be counted. itemTypes
     * starts empty, and getItemViewType's TYPE_ITEM fallback covers every row until replaceData
     * fills it.
     */
    public FavoriteNumbersAdapter(List<String> items, FavoriteNumberClickItemListener favoriteNumberClickItemListener, int freeNumbersLimit) {
        this.favoriteNumberClickItemListener = favoriteNumberClickItemListener;
        this.freeNumbersLimit = freeNumbersLimit;
        setList(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row layout is inflated from the application context, not from parent.getContext().
        LayoutInflater layoutInflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        // Each view type maps to its own holder class; onBindViewHolder then uses instanceof on
        // that class to choose how to fill the row.
        if (viewType == TYPE_FOOTER) {
            View view = layoutInflater.inflate(R.layout.add_free_number_item, parent, false);
            return new AddFreeNumberViewHolder(view, this.favoriteNumberClickItemListener);
        } else if (viewType == TYPE_ITEM) {
            Log.d(TAG, "onCreateViewHolder: " + "TYPE_ITEM");

            View view = layoutInflater.inflate(R.layout.free_number_item, parent, false);
            return new FreeNumberViewHolder(view, this.favoriteNumberClickItemListener);
        } else if (viewType == TYPE_EDIT_FOOTER) {

            View view = layoutInflater.inflate(R.layout.free_number_edit_item, parent, false);
            return new FreeNumberEditFooterViewHolder(view, this.favoriteNumberClickItemListener);
        } else if (viewType == TYPE_ITEM_EDIT) {
            Log.d(TAG, "onCreateViewHolder: " + "TYPE_ITEM_EDIT");

            View view = layoutInflater.inflate(R.layout.free_number_edit_item, parent, false);
            return new FreeNumberEditViewHolder(view, this.favoriteNumberClickItemListener);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof AddFreeNumberViewHolder) {
            AddFreeNumberViewHolder vh = (AddFreeNumberViewHolder) holder;
            // The label is the add_free string, a space, and Utils.ordinal of the one-based row
            // number. For example, with two saved numbers the add row sits at position 2 and is
            // labelled with Utils.ordinal(3).
            vh.tvNumberCount.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.add_free).concat(" ").concat(Utils.ordinal(position + 1)));
        } else if (holder instanceof FreeNumberViewHolder) {
            FreeNumberViewHolder vh = (FreeNumberViewHolder) holder;
            // Made visible on every bind, so a recycled view always shows its change and remove
            // actions.
            vh.actionsView.setVisibility(View.VISIBLE);
            vh.tvFreeNumberTitle.setText(Utils.ordinal(position + 1));
            vh.tvFreeNumber.setText(favNumbers.get(position));
        } else if (holder instanceof FreeNumberEditFooterViewHolder) {
            FreeNumberEditFooterViewHolder vh = (FreeNumberEditFooterViewHolder) holder;
            Log.d(TAG, "onBindViewHolder: " + mobileNumbers.get(position));
            // Reads the text stored under the trailing row's position, so a value given to
            // setMobileNumber survives rebinding.
            vh.edtMobileNumber.setText(mobileNumbers.get(position));
        } else if (holder instanceof FreeNumberEditViewHolder) {
            FreeNumberEditViewHolder vh = (FreeNumberEditViewHolder) holder;
            // The saved number stays visible as a label, while the field shows the pending
            // replacement stored for this position.
            vh.tvFreeNumber.setText(favNumbers.get(position));
            vh.edtMobileNumber.setText(mobileNumbers.get(position));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last number is the add row, or its edit row while a number is
        // being added. Earlier positions take their type from itemTypes, falling back to TYPE_ITEM
        // for an index with no entry; replaceData writes TYPE_ITEM for every index.
        if (favNumbers.size() - 1 < position) return isAddItemType ? TYPE_FOOTER : TYPE_EDIT_FOOTER;
        Log.d(TAG, "getItemViewType: " + position + " : " + itemTypes.get(position, TYPE_ITEM));
        return itemTypes.get(position, TYPE_ITEM);
    }

    /**
     * Reports whether a position is the first row.
     */
    private boolean isPositionHeader(int position) {
        boolean t = position == 0;
        return t;
    }

    /**
     * Compares against size + 1, which is one past the trailing row's position (size).
     */
    private boolean isPositionFooter(int position) {
        Log.d(TAG, "isPositionFooter: :D");
        return position == favNumbers.size() + 1;
    }

    public void replaceData(List<String> items) {
        Log.d(TAG, "replaceData: " + items.size());
        // The adapter keeps the caller's list object itself, not a copy of its contents.
        setList(items);
        // append on a key that already exists overwrites it, so reloading resets every listed row
        // to normal mode and ends any edit in progress. Entries past the new size stay, but they
        // are never read because getItemViewType returns a footer type there first.
        for (int i = 0; i < items.size(); i++) {
            itemTypes.append(i, TYPE_ITEM);
        }
        // The trailing row returns to the add prompt, ending any add in progress.
        isAddItemType = true;
        notifyDataSetChanged();
    }

    /**
     * Puts one saved row into edit form. It does not clear its mobileNumbers entry, so a value
     * stored earlier for this position shows again.
     */
    public void changeItemTypeToEditItemType(int position) {
        itemTypes.put(position, TYPE_ITEM_EDIT);
        notifyDataSetChanged();
    }

    /**
     * Returns one saved row to normal mode; the edit form's cancel button calls this after
     * clearing its stored text.
     */
    public void changeItemTypeToNormalItemType(int position) {
        itemTypes.put(position, TYPE_ITEM);
        Log.d(TAG, "changeItemTypeToNormalItemType: " + itemTypes.get(position));
        notifyDataSetChanged();
    }


    /**
     * Flips the trailing row between add prompt and edit form. The edit footer's cancel button
     * relies on it being in edit form, so that the flip returns it to the add prompt.
     */
    public void changeAddItemTypeToEditVisaVersaItemType() {
        isAddItemType = !isAddItemType;
        notifyDataSetChanged();
    }


    /**
     * Stores text for the edit form at this position. It does not notify, so the change shows on
     * the next rebind.
     */
    public void setMobileNumber(int position, String mobileNumber) {
        mobileNumbers.put(position, mobileNumber);
    }

    private void setList(List<String> users) {
        // Objects.requireNonNull throws NullPointerException on a null list, which makes null
        // invalid input for both the constructor and replaceData.
        favNumbers = Objects.requireNonNull(users);
    }

    /**
     * Returns the adapter's live list; changes made through it reach the rows only after a later
     * notify call.
     */
    public List<String> getList() {
        return this.favNumbers;
    }

    public List<String> getItems() {
        return favNumbers;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, which getItemViewType resolves to the trailing row
        // because every position is past the last number.
        if (favNumbers == null) return 0;
        if (favNumbers.size() == 0) {
            return 1;
        }
        // Add extra view to show the footer view
        if (favNumbers.size() < freeNumbersLimit) {
            return favNumbers.size() + 1;
        } else {
            return favNumbers.size();
        }

    }

    public void removeFooter() {
        // Switches the trailing row to its edit form (TYPE_EDIT_FOOTER); the row count stays the
        // same.
        isAddItemType = false;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the hosting screen. Methods that take a String receive a phone number, and
     * those that take an int receive the adapter position of the clicked row.
     */
    public interface FavoriteNumberClickItemListener {
        void onCancelFreeNumber();

        void onChangeFreeNumberClick(String freeNumber);

        void onRemoveFreeNumberClick(String freeNumber);

        void onAddFreeNumber(String mobileNumber);

        void onAddFreeNumberClick(int position);

        void onModifyFreeNumber(String oldNumber, String newNumber);

        void onSelectNumberFromContactsCLick(int position);
    }

    /**
     * Edit form for an existing number. It also receives a number picked from contacts through
     * SelectMobileNumberListener.
     */
    public class FreeNumberEditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FreeNumbersFragment.SelectMobileNumberListener {
        public TextView tvFreeNumber;
        public EditText edtMobileNumber;

        public Button btnSave;
        public Button btnCancel;
        public ImageButton btnFromContacts;
        private FavoriteNumberClickItemListener favoriteNumberClickItemListener;

        public FreeNumberEditViewHolder(View view, FavoriteNumberClickItemListener favoriteNumberClickItemListener) {
            super(view);
            view.setOnClickListener(this);
            this.favoriteNumberClickItemListener = favoriteNumberClickItemListener;
            tvFreeNumber = (TextView) view.findViewById(R.id.tvFreeNumber);
            edtMobileNumber = (EditText) view.findViewById(R.id.edtMobileNumber);

            btnSave = (Button) view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // The position indexes favNumbers, which gives the old number; the text in
                        // the field is passed as the new one.
                        int position = getAdapterPosition();
                        favoriteNumberClickItemListener.onModifyFreeNumber(favNumbers.get(position), edtMobileNumber.getText().toString());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

            btnCancel = (Button) view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        Log.d(TAG, "onClick: MSMCancel");
                        // Clears the pending text before leaving edit mode, so reopening this
                        // row's editor starts empty.
                        setMobileNumber(getAdapterPosition(), "");
                        changeItemTypeToNormalItemType(getAdapterPosition());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

            btnFromContacts = (ImageButton) view.findViewById(R.id.btnFromContacts);
            btnFromContacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // Only the position is sent. The picked number comes back through
                        // onMobileNumberSelect on whichever holder the caller registers.
                        favoriteNumberClickItemListener.onSelectNumberFromContactsCLick(getAdapterPosition());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Clicks on the row itself only open and close the Dynatrace callback span; no
            // listener is called.
            Callback.onClick_enter(view);
            Callback.onClick_exit();
        }

        public void onMobileNumberSelect(String mobileNumber) {
            // Writes only to the field, not to mobileNumbers, so a rebind of this row replaces the
            // text with the stored value.
            edtMobileNumber.setText(mobileNumber);
        }

    }

    /**
     * Normal display of a saved number, with its ordinal title and change and remove actions.
     */
    public class FreeNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvFreeNumber;
        public TextView tvFreeNumberTitle;
        public ImageView btnChange;
        public ImageView btnRemove;

        public View actionsView;
        private FavoriteNumberClickItemListener favoriteNumberClickItemListener;

        public FreeNumberViewHolder(View view, FavoriteNumberClickItemListener favoriteNumberClickItemListener) {
            super(view);
            view.setOnClickListener(this);
            this.favoriteNumberClickItemListener = favoriteNumberClickItemListener;
            actionsView = view.findViewById(R.id.actionsView);

            tvFreeNumber = (TextView) view.findViewById(R.id.tvFreeNumber);
            tvFreeNumberTitle = (TextView) view.findViewById(R.id.tvFreeNumberTitle);
            btnChange = (ImageView) view.findViewById(R.id.btnChange);
            btnChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        int position = getAdapterPosition();
                        // Both actions look up the number through the holder's current position,
                        // so they report the number at that position at click time.
                        favoriteNumberClickItemListener.onChangeFreeNumberClick(favNumbers.get(position));
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            btnRemove = (ImageView) view.findViewById(R.id.btnRemove);
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        int position = getAdapterPosition();
                        favoriteNumberClickItemListener.onRemoveFreeNumberClick(favNumbers.get(position));
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            Callback.onClick_exit();
        }
    }

    /**
     * Add prompt at the end of the list. Tapping the whole row reports its position, which is
     * favNumbers.size().
     */
    public class AddFreeNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private FavoriteNumberClickItemListener favoriteNumberClickItemListener;
        public TextView tvNumberCount;

        public AddFreeNumberViewHolder(View view, FavoriteNumberClickItemListener favoriteNumberClickItemListener) {
            super(view);
            view.setOnClickListener(this);
            tvNumberCount = (TextView) view.findViewById(R.id.tvNumberCount);
            this.favoriteNumberClickItemListener = favoriteNumberClickItemListener;
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                favoriteNumberClickItemListener.onAddFreeNumberClick(getAdapterPosition());
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Edit form for the trailing row, used to enter a new number. It reuses the
     * free_number_edit_item layout, but its tvFreeNumber is never set on bind.
     */
    public class FreeNumberEditFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FreeNumbersFragment.SelectMobileNumberListener {
        private FavoriteNumberClickItemListener favoriteNumberClickItemListener;
        public TextView tvFreeNumber;
        public EditText edtMobileNumber;
        public Button btnSave;
        public Button btnCancel;
        public ImageButton btnFromContacts;

        public FreeNumberEditFooterViewHolder(View view, FavoriteNumberClickItemListener freeNumberClickItemListener) {
            super(view);
            view.setOnClickListener(this);
            this.favoriteNumberClickItemListener = freeNumberClickItemListener;
            tvFreeNumber = (TextView) view.findViewById(R.id.tvFreeNumber);
            edtMobileNumber = (EditText) view.findViewById(R.id.edtMobileNumber);

            btnSave = (Button) view.findViewById(R.id.btnSave);
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // Only the typed text goes to the listener. Adding the number, and then
                        // calling replaceData, is left to the listener.
                        freeNumberClickItemListener.onAddFreeNumber(edtMobileNumber.getText().toString());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

            btnCancel = (Button) view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        // Clears text stored under the trailing position, then flips isAddItemType
                        // back so the add prompt returns.
                        setMobileNumber(getAdapterPosition(), "");
                        changeAddItemTypeToEditVisaVersaItemType();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });

            btnFromContacts = (ImageButton) view.findViewById(R.id.btnFromContacts);
            btnFromContacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        freeNumberClickItemListener.onSelectNumberFromContactsCLick(getAdapterPosition());
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            Callback.onClick_exit();
        }

        public void onMobileNumberSelect(String mobileNumber) {
            Log.d(TAG, "onMobileNumberSelected: " + mobileNumber);
            edtMobileNumber.setText(mobileNumber);
            // notifyDataSetChanged rebinds every row, and the edit footer then reloads its field
            // from mobileNumbers. The number shown after this call is therefore whatever is stored
            // under this position.
            notifyDataSetChanged();
        }

    }


}
