/*
 * Shows a voucher code in a dialog with a title and a description whose web addresses become
 * tappable links. newInstance packs four strings into the fragment arguments, and onCreate copies
 * them into fields. onCreateView inflates the layout and bindView looks up the views and wires the
 * copy tap. onViewCreated then fills the views and wires the close and redeem buttons. Redeeming
 * opens the app with package com.ubercab through a custom-scheme link when that package is
 * installed, and otherwise a web link; both carry the voucher as the promo parameter.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.dynatrace.android.callback.Callback;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class UberVoucherDialogFragment extends DialogFragment{
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them; a
     * key changed in one place must change in the other.
     */
    private static final String EXTRA_UBER_VOUCHER = "extraUberVoucher";
    private static final String EXTRA_TILTE = "extraTitle";
    private static final String EXTRA_DESCRIPTION = "extraDescription";
    private static final String EXTRA_TYPE = "extraType";

    /**
     * Copied from the arguments in onCreate, so they are set before onViewCreated and the click
     * handlers read them.
     */
    private String voucher;
    private String title;
    private String description;
    private String type;

    public OoredooBoldFontTextView tvTitle;

    public OoredooRegularFontTextView txtCode;

    public ImageView btnCopyCode;

    public OoredooRegularFontTextView tvDescription;

    public Button tvClose;

    public Button tvPomoVoucher;

    public RelativeLayout rlVoucher;

    public LinearLayout llVoucher;

    private View mRlVoucher;


    public UberVoucherDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 The voucher code.
     * @param param2 The title.
     * @param param3 The description.
     * @param param4 The voucher type.
     * @return A new instance of fragment .
     */
    public static UberVoucherDialogFragment newInstance(String param1, String param2, String param3, String param4) {
        // The values go into arguments rather than constructor fields, so they survive when the
        // system recreates the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putString(EXTRA_UBER_VOUCHER, param1);
        args.putString(EXTRA_TILTE, param2);
        args.putString(EXTRA_DESCRIPTION, param3);
        args.putString(EXTRA_TYPE,param4);

        UberVoucherDialogFragment fragment = new UberVoucherDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();


        // getDialog returns null when the fragment is not shown as a dialog, hence the check.
        // After super.onStart the window exists; it is widened to full width while its height
        // follows the content.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be built through
        // newInstance; any of the four values is still null if null was passed in.
        voucher = getArguments().getString(EXTRA_UBER_VOUCHER);
        title = getArguments().getString(EXTRA_TILTE);
        description = getArguments().getString(EXTRA_DESCRIPTION);
        type = getArguments().getString(EXTRA_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_dailog_uber_voucher, container, false);
        // bindView must run here, before onViewCreated, which writes into the fields it assigns.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtCode.setText(voucher);
        tvTitle.setText(title);
        tvDescription.setText(description);
        // Runs after setText so links are found in the final description text; only web URLs are
        // linked.
        Linkify.addLinks(tvDescription, Linkify.WEB_URLS);
        
        // The match ignores case, so "Uber" or "UBER" also show the row; any other value leaves
        // its visibility as the layout sets it. The call is made on type, so the fourth argument
        // of newInstance must not be null.
        if (type.equalsIgnoreCase("uber")) {
            llVoucher.setVisibility(View.VISIBLE);
        }

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                // try/finally pairs each onClick_enter with onClick_exit even when the handler
                // throws.
                try {
                    dismiss();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        tvPomoVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // getPackageInfo throws NameNotFoundException when no package com.ubercab is
                    // installed, and that exception selects the web-link branch.
                    PackageManager manager = getActivity().getApplicationContext().getPackageManager();
                    try {
                        // Open the Uber app directly if it is installed, else fall back to the web link
                        manager.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
                        // The voucher is appended at the end; for example, voucher ABC123 gives a
                        // link ending in promo=ABC123.
                        String uri = "uber://?action=applyPromo&client_id=YOUR_UBER_CLIENT_ID&promo=" + voucher;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        // In this branch the dialog stays open behind the launched app.
                        startActivity(intent);
                    } catch (PackageManager.NameNotFoundException e) {
                        String uri = "https://m.uber.com/ul/?action=applyPromo&promo=" + voucher;
                        // Here the dialog is dismissed before the activity that handles the https
                        // link starts.
                        dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(uri));
                        startActivity(intent);
                    }
                } finally {
                    Callback.onClick_exit();
                }

            }
        });


    }


    /**
     * Copies the voucher as plain text into the primary clip, replacing whatever the clipboard
     * held, then shows a short confirmation toast.
     */
    void onClick() {
        ClipboardManager clipBoard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("", voucher);

        clipBoard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.voucher_copied), Toast.LENGTH_SHORT).show();
    }

    private void bindView(View view) {
        tvTitle = (OoredooBoldFontTextView) view.findViewById(R.id.tvTitle);
        txtCode = (OoredooRegularFontTextView) view.findViewById(R.id.txtCode);
        btnCopyCode = (ImageView) view.findViewById(R.id.btnCopyCode);
        tvDescription = (OoredooRegularFontTextView) view.findViewById(R.id.tvDescription);
        tvClose = (Button) view.findViewById(R.id.tvClose);
        tvPomoVoucher = (Button) view.findViewById(R.id.tvPomoVoucher);
        rlVoucher = (RelativeLayout) view.findViewById(R.id.rlVoucher);
        llVoucher = (LinearLayout) view.findViewById(R.id.llVoucher);

        // The copy listener sits on the whole voucher row, not on btnCopyCode.
        rlVoucher.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                onClick();
            } finally {
                Callback.onClick_exit();
            }
        });
    }
}
