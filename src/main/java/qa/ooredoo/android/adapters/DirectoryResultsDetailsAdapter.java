/*
 * Shows one directory entry as a single card: its name, location, PO box, web link, email and
 * phone, plus a list of related branch numbers drawn from a second list. The name and location
 * follow the current language, English or Arabic, each time a row is bound. Taps on the link open
 * an in-app browser fragment. Taps on the email open a mail chooser. Taps on phone rows either
 * dial at once or open a bottom sheet with call, add-contact and share actions. Dialing goes
 * through one helper, which either starts the call itself while a call-state listener watches it
 * or hands the number to the OnClick callback.
 */
package qa.ooredoo.android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.WebBrowserActivity;
import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsDetailsViewHolder;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

/**
 * Subclasses supply only the view holder through createViewHolder. Binding, click handling,
 * dialogs and intents all live here and use the stored activity for resources, inflation and
 * starting activities.
 */
public abstract class DirectoryResultsDetailsAdapter extends RecyclerView.Adapter<DirectoryResultsDetailsViewHolder> {
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int rowLayout;
    Activity activity;
    OnClick onClick;

    /**
     * Main entries; only the entry at the bound position is shown, and with one item that is index
     * 0.
     */
    ArrayList<DirectoryEntity> directoryEntityAL;
    /**
     * Branch entries rendered as related-number rows inside the card. It is read with size()
     * before any null check, so it must not be null.
     */
    ArrayList<DirectoryEntity> directoryEntityBranchAL;
    /**
     * Used to push the browser fragment when the link row is tapped.
     */
    FragmentManager supportFragmentManager;

    public DirectoryResultsDetailsAdapter(FragmentManager supportFragmentManager, ArrayList<DirectoryEntity> directoryEntityAL, ArrayList<DirectoryEntity> directoryEntityBranchAL, int rowLayout, Activity activity, OnClick onClick) {
        this.directoryEntityAL = directoryEntityAL;
        this.directoryEntityBranchAL = directoryEntityBranchAL;
        this.rowLayout = rowLayout;
        this.activity = activity;
        this.onClick=onClick;
        this.supportFragmentManager=supportFragmentManager;
    }

    /**
     * Receives the inflated row plus both lists, so the subclass can build a holder that exposes
     * the views this adapter fills.
     */
    public abstract DirectoryResultsDetailsViewHolder createViewHolder(View v, Activity activity, ArrayList<DirectoryEntity> directoryEntityAL, ArrayList<DirectoryEntity> directoryEntityBranchAL);

    @Override
    public DirectoryResultsDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        return createViewHolder(itemView, activity, directoryEntityAL, directoryEntityBranchAL);
    }


    @Override
    public void onBindViewHolder(final DirectoryResultsDetailsViewHolder holder, final int position) {
        // Any exception, for example a null getter result, stops binding at that step and is only
        // printed. Views not yet reached keep whatever state a previous bind left.
        try {
            // getPresentationText ends with a space and may contain runs of spaces from empty name
            // parts; trim removes only the outer ones.
            holder.direcoryTitleTV.setText(getPresentationText(directoryEntityAL.get(position)).trim());

            // Only the location text depends on the language; the PO box branch is the same in
            // both arms.
            if (!qa.ooredoo.android.Utils.Localization.isArabic()) {
                if (directoryEntityAL.get(position).getAreaZoneEN().length() > 0) {
                    holder.direcoryLocationTV.setVisibility(View.VISIBLE);
                    holder.direcoryLocationTV.setText(directoryEntityAL.get(position).getAreaZoneEN().trim());
                }else {
                    holder.direcoryLocationTV.setVisibility(View.GONE);
                }
                if (directoryEntityAL.get(position).getPostBox().length() > 0) {
                    holder.direcoryPoBoxTV.setVisibility(View.VISIBLE);
                    holder.direcoryPoBoxTV.setText(activity.getResources().getString(R.string.pobox_label) + " " + directoryEntityAL.get(position).getPostBox().trim());
                }else {
                    holder.direcoryPoBoxTV.setVisibility(View.GONE);
                }
            } else {
                if (directoryEntityAL.get(position).getAreaZoneAR().length() > 0) {
                    holder.direcoryLocationTV.setVisibility(View.VISIBLE);
                    holder.direcoryLocationTV.setText(directoryEntityAL.get(position).getAreaZoneAR().trim());
                }else {
                    holder.direcoryLocationTV.setVisibility(View.GONE);
                }
                if (directoryEntityAL.get(position).getPostBox().length() > 0) {
                    holder.direcoryPoBoxTV.setVisibility(View.VISIBLE);
                    holder.direcoryPoBoxTV.setText(activity.getResources().getString(R.string.pobox_label) + " " + directoryEntityAL.get(position).getPostBox().trim());
                }else {
                    holder.direcoryPoBoxTV.setVisibility(View.GONE);
                }
            }

            // Each optional field follows one pattern: show its row and set text when the value is
            // non-empty, otherwise hide the row. Hiding matters because holders can be reused and
            // may still be visible from an earlier bind.
            if (directoryEntityAL.get(position).getUrl().length() > 0) {
                holder.direcoryURLLL.setVisibility(View.VISIBLE);
                holder.direcoryURLTV.setText(directoryEntityAL.get(position).getUrl().trim());
                holder.direcoryURLLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            try {

                                // The URL is read again from the list at click time rather than
                                // from the TextView.
                                String urlForAdBanner = directoryEntityAL.get(position).getUrl().trim();
                                Log.e("url",urlForAdBanner);
                                Bundle i= new Bundle();
                                // Passing the url as argument to the browser fragment
                                WebBrowserActivity mWebBrowser= new WebBrowserActivity();
                                i.putString("urlForAdBanner", urlForAdBanner);
                                mWebBrowser.setArguments(i);

                                // The container depends on whether the screen was opened from
                                // quick access. Using add plus addToBackStack keeps the current
                                // screen underneath, so Back removes the browser.
                                if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {

                                    supportFragmentManager
                                            .beginTransaction()
                                            .add(R.id.content_quick_access, mWebBrowser)
                                            .addToBackStack(null)
                                            .commit();
                                } else {

                                    supportFragmentManager
                                            .beginTransaction()
                                            .add(R.id.homeMainContainer, mWebBrowser)
                                            .addToBackStack(null)
                                            .commit();
                                }



                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            } else {
                holder.direcoryURLLL.setVisibility(View.GONE);
            }

            if (directoryEntityAL.get(position).getEmail().length() > 0) {
                holder.direcoryEmailLL.setVisibility(View.VISIBLE);
                holder.direcoryEmailTV.setText(directoryEntityAL.get(position).getEmail().trim());
                holder.direcoryEmailLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            // The address is taken from the displayed TextView, which already
                            // holds the trimmed email.
                            sendMail(holder.direcoryEmailTV.getText().toString().trim().trim());
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            } else {
                holder.direcoryEmailLL.setVisibility(View.GONE);
            }

            if (directoryEntityAL.get(position).getTelephone().length() > 0) {
                holder.direcoryPhoneLL.setVisibility(View.VISIBLE);
                holder.direcoryPhoneTV.setText(directoryEntityAL.get(position).getTelephone().trim());
                // The call icon dials directly. A tap on the rest of the phone row instead opens
                // the bottom-sheet dialog with call, add-contact and share options.
                holder.calllPhoneIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            getCallPhone(holder.direcoryPhoneTV.getText().toString().trim());
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });

                holder.direcoryPhoneLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_enter(v);
                        try {
                            phoneDialog(holder.direcoryPhoneTV.getText().toString().trim(), getPresentationText(directoryEntityAL.get(position)).trim());
                        } finally {
                            Callback.onClick_exit();
                        }
                    }
                });
            } else {
                holder.direcoryPhoneLL.setVisibility(View.GONE);
            }

            // The separator shows only when both the URL and the email rows are visible; if either
            // is gone it is hidden.
            if (holder.direcoryURLLL.getVisibility() == View.GONE || holder.direcoryEmailLL.getVisibility() == View.GONE) {
                holder.separatorV1.setVisibility(View.GONE);
            } else {
                holder.separatorV1.setVisibility(View.VISIBLE);
            }

            if (directoryEntityBranchAL.size() > 0) {
                holder.relatedNumbersTV.setVisibility(View.VISIBLE);
                holder.relatedNumbersCV.setVisibility(View.VISIBLE);
                // Clears rows from an earlier bind of this holder; without it each rebind would
                // append a second copy of every branch row.
                holder.relatedNumbersLL.removeAllViews();
                for (int i = 0; i < directoryEntityBranchAL.size(); i++) {

                    // Each branch row is inflated into relatedNumbersLL without attaching and is
                    // added explicitly after its listeners are set.
                    View view = activity.getLayoutInflater().inflate(R.layout.directory_related_numbers_list_item, holder.relatedNumbersLL, false);

                    final LinearLayout direcoryPhoneNameLL = (LinearLayout) view.findViewById(R.id.direcoryRelatedPhonesLL);
                    OoredooTextView direcoryPhoneTV = (OoredooTextView) view.findViewById(R.id.direcoryPhoneTV);
                    OoredooTextView direcoryPhoneNameTV = (OoredooTextView) view.findViewById(R.id.direcoryPhoneNameTV);
                    View separatorV = view.findViewById(R.id.separatorV);

                    ImageView callIconIV = (ImageView) view.findViewById(R.id.callIconIV);

                    // A branch whose name is blank, or equals the fax label ignoring case, is
                    // shown under the generic branch label. Note that a matching name is shown
                    // untrimmed.
                    if (getPresentationText(directoryEntityBranchAL.get(i)).trim().length() != 0 && !getPresentationText(directoryEntityBranchAL.get(i)).trim().equalsIgnoreCase(activity.getResources().getString(R.string.fax_label))) {
                        direcoryPhoneNameTV.setText(getPresentationText(directoryEntityBranchAL.get(i)));
                    } else {
                        direcoryPhoneNameTV.setText(activity.getResources().getString(R.string.branch_label));
                    }
                    direcoryPhoneTV.setText(directoryEntityBranchAL.get(i).getTelephone().trim());

                    // The loop index is copied into a final local so the anonymous listeners can
                    // capture it, and each row then dials its own branch.
                    final int finalI = i;
                    callIconIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Callback.onClick_enter(v);
                            try {
                                getCallPhone(directoryEntityBranchAL.get(finalI).getTelephone().trim());
                            } finally {
                                Callback.onClick_exit();
                            }
                        }
                    });

                    direcoryPhoneNameLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Callback.onClick_enter(v);
                            try {
                                phoneDialog(directoryEntityBranchAL.get(finalI).getTelephone().trim(), getPresentationText(directoryEntityBranchAL.get(finalI)));
                            } finally {
                                Callback.onClick_exit();
                            }
                        }
                    });

                    holder.relatedNumbersLL.addView(view);
                    // The last branch row hides its separator so no divider line trails after the
                    // final entry.
                    if (directoryEntityBranchAL != null && !directoryEntityBranchAL.isEmpty()) {
                        if (i == directoryEntityBranchAL.size() - 1) {
                            separatorV.setVisibility(View.GONE);
                        }
                    }

                }
            } else {
                holder.relatedNumbersTV.setVisibility(View.GONE);
                holder.relatedNumbersCV.setVisibility(View.GONE);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins the five name parts, each trimmed, with single spaces and a trailing space. Example:
     * first "Ali", middle parts empty, family "Co" gives "Ali    Co " with four inner spaces. Any
     * null part throws, which onBindViewHolder catches.
     */
    private String getPresentationText(DirectoryEntity directoryEntity) {
        if (!qa.ooredoo.android.Utils.Localization.isArabic()) {
            return directoryEntity.getFirstNameEN().toString().trim() + " " + directoryEntity.getSecondNameEN().toString().trim() + " " + directoryEntity.getThirdNameEN().toString().trim() + " " + directoryEntity.getFourthNameEN().toString().trim() + " " + directoryEntity.getFamilyNameEN().toString().trim() + " ";
        } else {
            return directoryEntity.getFirstNameAR().toString().trim() + " " + directoryEntity.getSecondNameAR().toString().trim() + " " + directoryEntity.getThirdNameAR().toString().trim() + " " + directoryEntity.getFourthNameAR().toString().trim() + " " + directoryEntity.getFamilyNameAR().toString().trim() + " ";
        }

    }


    //open dialog
    private void phoneDialog(final String phoneNumber, final String name) {
        // Inflated with a null parent because the view becomes the content of a Dialog, not part
        // of the list.
        View view = activity.getLayoutInflater().inflate(R.layout.phone_dialog_bottom, null);

        TextView phoneCallTV = (TextView) view.findViewById(R.id.phoneCallTV);
        TextView phoneAddContactTV = (TextView) view.findViewById(R.id.phoneAddContactTV);
        TextView phoneShareTV = (TextView) view.findViewById(R.id.phoneShareTV);

        //convert int to px densitywise
        final float scale = activity.getResources().getDisplayMetrics().density;
        Drawable dialIMG = activity.getResources().getDrawable(R.drawable.ic_phone_call_red);
        Drawable addContactIMG = activity.getResources().getDrawable(R.drawable.ic_add_contact);
        Drawable shareIMG = activity.getResources().getDrawable(R.drawable.ic_share);

        dialIMG.setBounds(0, 0, Math.round(20 * scale), Math.round(20 * scale));
        phoneCallTV.setCompoundDrawables(dialIMG, null, null, null);

        addContactIMG.setBounds(0, 0, Math.round(22 * scale), Math.round(22 * scale));
        phoneAddContactTV.setCompoundDrawables(addContactIMG, null, null, null);

        shareIMG.setBounds(0, 0, Math.round(25 * scale), Math.round(25 * scale));
        phoneShareTV.setCompoundDrawables(shareIMG, null, null, null);


        // Full width, content height and bottom gravity make the dialog act as a bottom sheet. It
        // can be cancelled by Back or an outside tap.
        Dialog mBottomSheetDialog = new Dialog(activity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // Listeners are attached after show(). They run only on later taps, so the order has no
        // effect. Each action leaves the sheet open.
        phoneCallTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    getCallPhone(phoneNumber);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        phoneAddContactTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    addContact(name, phoneNumber);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        phoneShareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_label));
                    // The shared text is the name on one line and the number on the next.
                    i.putExtra(Intent.EXTRA_TEXT, name + "\n" + phoneNumber);
                    activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.share_via_label)));

                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * When checkCallPermission returns false, this method registers a call-state listener and
     * starts ACTION_CALL itself. Otherwise it passes the number to the OnClick callback. A missing
     * dialer activity is caught and printed.
     */
    private void getCallPhone(String phoneNumber) {
        try {
            if (!qa.ooredoo.android.Utils.Utils.checkCallPermission(activity)) {

                TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                // Each call through this path registers a new listener instance; each one removes
                // itself once its call ends.
                telephonyManager.listen(new PhoneCallListener(), PhoneStateListener.LISTEN_CALL_STATE);

                // The tel URI is built as "tel: " followed by the number, keeping the space after
                // the colon.
                Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber));
                activity.startActivity(call);
            }else{
                onClick.onCallClicked(phoneNumber);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    //inner class to get phone state
    private class PhoneCallListener extends PhoneStateListener {

        private boolean isPhoneCalling = false;
        private String TAG = PhoneCallListener.class.getSimpleName();

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_RINGING == state) {
                // phone ringing
                Log.d(TAG, "RINGING STATE");
            }

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // active
                Log.d(TAG, "OFFHOOK STATE");
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // idle: on registration and after a call ends
                Log.d(TAG, "IDLE");
                // Registration fires an IDLE callback straight away. The flag makes the listener
                // ignore that first IDLE and unregister only after the call has been active, so it
                // keeps listening through the call.
                if (isPhoneCalling) {
                    isPhoneCalling = false;
                    TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                    // LISTEN_NONE detaches this listener; it uses the outer activity, so it keeps
                    // that activity reachable until the call ends.
                    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                }


            }

        }
    }

    /**
     * Opens the system insert-contact screen prefilled with the name and number; the user still
     * confirms the save there.
     */
    private void addContact(String name, String number) {
        Intent contactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
        contactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, name);

        contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, number);

        // Request code 100 sends any result to the host activity's onActivityResult.
        activity.startActivityForResult(contactIntent, 100);
    }

    /**
     * The message/rfc822 type steers the chooser toward email apps. The recipient must be given as
     * a String array for EXTRA_EMAIL, and the body starts empty.
     */
    private void sendMail(String email) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        i.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_label));
        i.putExtra(Intent.EXTRA_TEXT, "");
        activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.send_mail_label)));
    }


    @Override
    public int getItemCount() {
        // The adapter always reports one item, so only position 0 is ever bound and a single card
        // is shown for the first entry.
        return 1;
    }

    /**
     * Implemented by the host to take over calling when the permission check in getCallPhone
     * returns true.
     */
    public interface OnClick {
        public void onCallClicked(String callNo);
    }
}
