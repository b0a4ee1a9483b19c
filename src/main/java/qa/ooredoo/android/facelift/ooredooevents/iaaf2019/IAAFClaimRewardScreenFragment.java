/*
 * Lets the user pick one of their numbers and claim an event reward. The arguments carry a
 * VisualCommerce whose UI elements restyle the background, the close icon and the claim button.
 * The drop-down is filled from getNumbers(), and an empty list shows a not-eligible dialog that
 * closes the screen instead. Tapping claim builds an EventRequest for the chosen number and hands
 * its first msisdn entry to the presenter. The presenter answers through the IaafContract.View
 * callbacks, and each callback starts a success, oops or gift activity and then calls
 * finishActivity on the host.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.timwetech.generationon_sdk.api.to.EventRequest;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.mvp.fetcher.ooredooevents.IAAFInteractor;
import qa.ooredoo.android.mvp.presenter.ooredooevents.iaaf.IaafPresenter;
import qa.ooredoo.android.mvp.view.ooredooevents.iaaf.IaafContract;
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse;
import qa.ooredoo.selfcare.sdk.model.response.UIElement;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

public class IAAFClaimRewardScreenFragment extends IAAFBaseFragment implements IaafContract.View {
    /**
     * This is the bundle key shared by newInstance and onCreate, so both must use the same value
     * for visualCommerce to be found.
     */
    private final static String EXTRA_VC_INFO = "extraVisualCommerce";
    private static final String EVENT_ATHLETIC = "ATHLETIC";
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tvDescription1)
    OoredooBoldFontTextView tvDescription1;
    @BindView(R.id.tvDescription2)
    OoredooBoldFontTextView tvDescription2;
    @BindView(R.id.actvEnterChooseNumber)
    AutoCompleteTextView actvEnterChooseNumber;
    @BindView(R.id.ivArrow)
    AppCompatImageView ivArrow;
    @BindView(R.id.spinnerView)
    OoredooRelativeLayout spinnerView;
    @BindView(R.id.ivGetContact)
    AppCompatImageView ivGetContact;
    @BindView(R.id.btnClaimReward)
    OoredooButton btnClaimReward;
    @BindView(R.id.rlInner)
    RelativeLayout rlInner;
    /**
     * Holds the Unbinder returned by ButterKnife.bind in onCreateView, which owns the bindings of
     * the fields above.
     */
    Unbinder unbinder;
    private VisualCommerce visualCommerce;
    /**
     * Created in onCreate with this fragment as its view, so claim results come back through the
     * callbacks below.
     */
    private IaafPresenter presenter;
    /**
     * Kept as a field so the not-eligible dialog's own click listener can dismiss it. It is
     * assigned from showErrorDialog's return value before any click can reach that listener.
     */
    private MyDialog myDialog;

    /**
     * Packs the VisualCommerce into the arguments rather than a constructor, so a fragment
     * re-created by the framework gets the same data back.
     */
    public static IAAFClaimRewardScreenFragment newInstance(VisualCommerce visualCommerce) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_VC_INFO, visualCommerce);
        IAAFClaimRewardScreenFragment fragment = new IAAFClaimRewardScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance. That way the arguments exist and
        // visualCommerce is non-null when onViewCreated loops over its UI elements.
        visualCommerce = (VisualCommerce) getArguments().getSerializable(EXTRA_VC_INFO);
        presenter = new IaafPresenter(this, IAAFInteractor.newInstance());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getResourceLayout(), container, false);
        // The @BindView fields are only filled from here on, which is why all view setup is done
        // in onViewCreated.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    private void loadDynamicImages() {
        String imageUrl = Localization.getString("vc.imge.inner", "").trim();
        String colorValue = Localization.getString("vc.image.color", "").trim();

        if (!imageUrl.isEmpty()) {
            Glide.with(this).load(imageUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    rlInner.setBackground(resource);
                }
            });
        } else {
            rlInner.setBackground(getResources().getDrawable(R.drawable.vc_generic_inner));
        }

        if (colorValue.length() == 7 && colorValue.startsWith("#")) {
            ivClose.setColorFilter(Color.parseColor(colorValue), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            ivClose.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each UI element is matched by name ignoring case, and any other name is skipped. For
        // example, a textColor value of "#1A2B3C" tints the close icon and sets the claim button's
        // text color.
        for (UIElement element : visualCommerce.getUiElements()) {
            if (element.getName().equalsIgnoreCase("innerBgImage")) {
                // An empty value falls back to the bundled generic drawable. A non-empty value is
                // loaded asynchronously by Glide and set on rlInner only once the drawable is
                // ready, so the layout's own background stays until then.
                if (!element.getValue().isEmpty()) {
                    Glide.with(this).load(element.getValue()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            rlInner.setBackground(resource);
                        }
                    });
                } else {
                    rlInner.setBackground(getResources().getDrawable(R.drawable.vc_generic_inner));
                }
            } else if (element.getName().equalsIgnoreCase("textColor")) {
                // Only the 7-character #RRGGBB form is accepted. Anything else, such as "#F00" or
                // an 8-digit color with alpha, tints the close icon black and leaves the button
                // text color as the layout set it.
                if (element.getValue().length() == 7 && element.getValue().startsWith("#")) {
                    ivClose.setColorFilter(Color.parseColor(element.getValue()), android.graphics.PorterDuff.Mode.SRC_IN);
                    btnClaimReward.setTextColor(Color.parseColor(element.getValue()));
                } else {
                    ivClose.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            } else if (element.getName().equalsIgnoreCase(("btnBgColor"))) {
                // This uses the same #RRGGBB check, with the one color passed as both color
                // arguments of setButtonShape. An invalid value leaves the button shape untouched.
                if (element.getValue().length() == 7 && element.getValue().startsWith("#")) {
                    btnClaimReward.setButtonShape(20, 0, Color.parseColor(element.getValue()), Color.parseColor(element.getValue()), true);
                }
            }
        }

        // Texts come from Localization keys with "" as the default, so a missing key shows a blank
        // line.
        tvDescription1.setText(Localization.getString("vc.iaaf.rewards.txt", ""));
        tvDescription2.setText(Localization.getString("vc.iaaf.select.number", ""));
        btnClaimReward.setText(Localization.getString("vc.iaaf.button.claim.reward", ""));

        // Setting up auto complete text view
        actvEnterChooseNumber.setEnabled(false);
        spinnerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Drop Down | Select A Number"));
                actvEnterChooseNumber.showDropDown();
            }
        });

        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()): Localization.getFuturaBook(getActivity()));
        // A threshold of 9 would need nine typed characters before filtering. With the field
        // disabled, the list is shown by showDropDown instead.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        // getNumbers() is called once for this check and again for the adapter. An empty result
        // means no eligible number, so no adapter is set and the error dialog is shown instead.
        if(getNumbers().size() > 0) {
            // Each row is restyled with a bold font and a mid-grey color. The cast to TextView
            // holds because the root view of simple_dropdown_item_1line is a TextView.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, getNumbers()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    ((TextView) v).setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    v.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            event.getAction();
                            return false;
                        }
                    });
                    return v;
                }
            };
            actvEnterChooseNumber.setAdapter(adapter);
        } else {
            // Confirming the dialog dismisses it and then finishes the host activity, so an
            // ineligible user leaves the screen.
            myDialog = Utils.showErrorDialog(getActivity(), getActivity().getResources().getString(R.string.not_eligible_message), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                    finishActivity(getActivity());
                }
            });
        }

        btnClaimReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is the entry picked from the drop-down. If it is empty, nothing
                // was chosen, and a prompt dialog replaces the request.
                if (!actvEnterChooseNumber.getText().toString().isEmpty()) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Claim Rewards"));
                    // getServiceIdOfNumber maps the displayed entry to the id placed in the
                    // request. It is built with a fixed event code and an empty third argument.
                    EventRequest request = generateEventRequest(getServiceIdOfNumber(actvEnterChooseNumber.getText().toString()), "QNDAY", "");
                    // Only the first msisdn entry of the request's user profile is used: its
                    // msisdn and type go to the presenter, along with the request's event type,
                    // date and value. The remaining positions are empty strings, and the outcome
                    // arrives later through this view's callbacks.
                    presenter.getClaimPromoReward(request.getUserProfile().getUserMsisdns().get(0).getMsisdn(), request.getEventType(), request.getEventDate(), "", request.getUserProfile().getUserMsisdns().get(0).getType(), request.getEventValue(), "", "", getContext());
                } else {
                    Utils.showErrorDialog(getActivity(), getString(R.string.please_select_number));
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity(getActivity());
            }
        });
    }

    @Override
    public void onIaafSuccessEvent(VisualCommerceResponse response) {
        // The alert message is sent under "extraSuccessMsg", the same key
        // IAAFClaimRewardSuccessActivity reads.
        Intent intent = new Intent(getActivity(), IAAFClaimRewardSuccessActivity.class);
        intent.putExtra("extraSuccessMsg", response.getAlertMessage());
        startActivity(intent);
        finishActivity(getActivity());
    }

    @Override
    public void onIaafFailureEvent(VisualCommerceResponse response) {
        // The alert message goes to IAAFOopsActivity under "extraFailureMsg", and then the host
        // activity is finished.
        Intent intent = new Intent(getActivity(), IAAFOopsActivity.class);
        intent.putExtra("extraFailureMsg", response.getAlertMessage());
        startActivity(intent);
        finishActivity(getActivity());
    }

    @Override
    public void onAvailableClaimReward(ClaimPromoRewardResponse claimPromoRewardResponse) {
        // This follows the same path as onIaafSuccessEvent, except the message comes from
        // getMessageToUser and a screen view is logged first.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Claim Successful"));
        Intent intent = new Intent(getActivity(), IAAFClaimRewardSuccessActivity.class);
        intent.putExtra("extraSuccessMsg", claimPromoRewardResponse.getMessageToUser());
        startActivity(intent);
        finishActivity(getActivity());
    }

    @Override
    public void onGotoGift() {
        Intent intent = new Intent(getActivity(), QNDClaimGiftActivity.class);
        // The gift screen gets the same VisualCommerce plus the chosen number's displayed text, so
        // it continues from the selection made here.
        intent.putExtra("visualCommerce", this.visualCommerce);
        intent.putExtra("serviceNumber", actvEnterChooseNumber.getText().toString());
        startActivity(intent);
        finishActivity(getActivity());
    }

    @Override
    public void onGotoOopsPage(String message) {
        // Logs a failed-claim screen view, then passes the plain message string to the oops screen
        // under "extraFailureMsg".
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams("QND 2020 | Claim Failed"));
        Intent intent = new Intent(getActivity(), IAAFOopsActivity.class);
        intent.putExtra("extraFailureMsg", message);
        startActivity(intent);
        finishActivity(getActivity());
    }

    @Override
    protected int getResourceLayout() {
        // This is the layout inflated in onCreateView, so it must contain every id bound by the
        // fields above.
        return R.layout.iaaf_select_number_fragment;
    }
}
