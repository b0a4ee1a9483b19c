/*
 * Shows a promotion landing screen built from the VisualCommerce passed in the fragment arguments.
 * Its UI elements set the background, logo and camera images and the text color, and its fields
 * fill the title and description. On every resume it asks for camera, storage and location
 * permissions, one group per call. A denial closes the host activity, unless a permission can no
 * longer be asked for, in which case an app-settings dialog is offered once until a later grant.
 * Tapping the camera image starts BrandActifActivity for a result, and an OK result whose url host
 * is "IAAF2019" or "VC" opens the claim reward screen.
 */
package qa.ooredoo.android.facelift.ooredooevents.iaaf2019;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BrandActifActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.UIElement;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;

public class IAAFLandingScreenFragment extends IAAFBaseFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.tvSubTitle1)
    OoredooRegularFontTextView tvSubTitle1;
    @BindView(R.id.tvSubTitle2)
    OoredooRegularFontTextView tvSubTitle2;
    @BindView(R.id.ivCamera)
    AppCompatImageView ivCamera;
    @BindView(R.id.tvTakePicture)
    OoredooRegularFontTextView tvTakePicture;
    @BindView(R.id.tvCamera)
    OoredooRegularFontTextView tvCamera;
    @BindView(R.id.tvLocation)
    OoredooRegularFontTextView tvLocation;
    @BindView(R.id.tvStorage)
    OoredooRegularFontTextView tvStorage;
    @BindView(R.id.vcCamera)
    AppCompatImageView vcCamera;
    @BindView(R.id.vcStorage)
    AppCompatImageView vcStorage;
    @BindView(R.id.vcLocation)
    AppCompatImageView vcLocation;
    @BindView(R.id.tvTitle)
    OoredooBoldFontTextView tvTitle;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    /**
     * newInstance stores the VisualCommerce under this key and onCreate reads it back, so both
     * sides must keep using the same key.
     */
    private static final String EXTRA_VC_INFO = "extraVisualCommerce";
    /**
     * Request code for the BrandActifActivity launch; onActivityResult opens the claim reward
     * screen only for results carrying this code.
     */
    private static final int BRANDACTIF_DEEP_LINK_CODE = 45487;
    /**
     * The settings dialog returns with this code, and an OK result with it is the only OK result
     * that does not close the host activity.
     */
    private static final int SETTINGS_REQUEST_CODE = 9938;
    /**
     * Request codes for the three permission groups; EasyPermissions passes them to the callbacks,
     * but neither onPermissionsGranted nor onPermissionsDenied branches on them.
     */
    private static final int RC_CAMERA_PERM = 123;
    private static final int RC_LOCATION_PERM = 124;
    private static final int RC_STORAGE_PERM = 125;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    private VisualCommerce visualCommerce;
    DialogInterface dialogInterface;
    MyDialog myDialog = null;
    /**
     * Becomes true once the settings dialog has been shown and false again on any grant. If a
     * permission is still permanently denied when checkPerms asks again, the else branch closes
     * the activity instead of reopening the dialog.
     */
    private boolean settingsDialogShown = false;

    /**
     * The VisualCommerce goes into the arguments Bundle as a Serializable, so it is still
     * available when the system recreates the fragment.
     */
    public static IAAFLandingScreenFragment newInstance(VisualCommerce commerce) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_VC_INFO, commerce);

        IAAFLandingScreenFragment fragment = new IAAFLandingScreenFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; with no arguments getArguments() is
        // null and this line throws a NullPointerException.
        visualCommerce = (VisualCommerce) getArguments().getSerializable(EXTRA_VC_INFO);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        // Binds every @BindView field to a view from the inflated layout; those fields are null
        // before this call and again after unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment keeps no views after its view is destroyed;
        // a second unbind on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each element is matched by name, ignoring case, and unknown names are skipped. If no
        // "textColor" element is present, initUI is never called and the text keeps its layout
        // colors.
        for (UIElement element: visualCommerce.getUiElements()) {
            if (element.getName().equalsIgnoreCase("bgImage")) {
                if (! element.getValue().isEmpty()) {
                    // Glide loads the image asynchronously and is tied to this fragment's
                    // lifecycle. The background changes only when onResourceReady fires, so a
                    // failed load leaves the layout background in place.
                    Glide.with(this).load(element.getValue()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            rlMain.setBackground(resource);
                        }
                    });
                }
                else {
                    // An empty value falls back to the bundled generic background; the camera and
                    // logo branches below follow the same pattern with their own generic
                    // drawables.
                    rlMain.setBackground(getResources().getDrawable(R.drawable.vc_generic_bg));
                }
            } else if (element.getName().equalsIgnoreCase("cameraImage")) {
                if (! element.getValue().isEmpty()) {
                    Glide.with(this).load(element.getValue()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivCamera.setImageDrawable(resource);
                        }
                    });
                }
                else {
                    ivCamera.setImageDrawable(getResources().getDrawable(R.drawable.vc_generic_camera));
                }
            } else if (element.getName().equalsIgnoreCase("logoImage")) {
                if (! element.getValue().isEmpty()) {
                    Glide.with(this).load(element.getValue()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivLogo.setImageDrawable(resource);
                        }
                    });
                }
                else {
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.vc_generic_logo));
                }
            } else if (element.getName().equalsIgnoreCase("textColor")) {
                if (! element.getValue().isEmpty()) {
                    // Only the "#RRGGBB" form is accepted. "#1A2B3C" has 7 characters and passes,
                    // while "#FFF" (4) or "#FF1A2B3C" (9) fall back to black. A 7-character value
                    // with non-hex digits still reaches Color.parseColor, which throws
                    // IllegalArgumentException.
                    if (element.getValue().length()==7 && element.getValue().startsWith("#")) {
                        initUI(element.getValue());
                    }
                    else {
                        initUI("#000000");
                    }
                }
                else {
                    initUI("#000000");
                }
            }
        }
        tvTitle.setText(visualCommerce.getPromotionName());
        tvSubTitle1.setText(visualCommerce.getDescription());
        // The empty default means the label is blank when the localization key is missing.
        tvTakePicture.setText(Localization.getString("vc.iaaf.take.picture", ""));
        
        ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The screen-view event is logged before the launch, so it is recorded on each
                // tap, whatever the activity's result.
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                        Utils.getFirebaseScreenParams("QND 2020 | Take A Picture"));
                Intent intent = new Intent(getActivity(),
                        BrandActifActivity.class);
                // Starting from the fragment rather than the activity routes the result back to
                // this fragment's onActivityResult with BRANDACTIF_DEEP_LINK_CODE.
                startActivityForResult(intent, BRANDACTIF_DEEP_LINK_CODE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are acted on; a cancelled result leaves this screen open.
        if (Activity.RESULT_OK == resultCode) {
            // Any OK result except the settings return asks the host to finish, before the
            // deep-link check below. For a BrandActifActivity result with a matching host,
            // finishActivity is therefore called twice.
            if (SETTINGS_REQUEST_CODE != requestCode) {
                finishActivity(getActivity());
            }
            if (requestCode == BRANDACTIF_DEEP_LINK_CODE){
                Uri pageuri = Uri.parse(data.getStringExtra("url"));
                if (pageuri.getHost().equalsIgnoreCase("IAAF2019") || pageuri.getHost().equalsIgnoreCase("VC")) {
                    Intent intent = new Intent(getActivity(), IAAFClaimRewardScreenActivity.class);
                    // The same VisualCommerce this screen received is forwarded under the
                    // "visualCommerce" key.
                    intent.putExtra("visualCommerce", visualCommerce);
                    startActivity(intent);
                    finishActivity(getActivity());
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume on every resume, including the return from the permission
        // prompt or the settings screen, which is how the next missing group gets requested.
        checkPerms();
        super.onResume();
    }

    /**
     * Requests at most one group per call, in the order camera, storage, location. For example,
     * with camera granted and storage missing, only storage is requested now and location waits
     * for a later call. When all are granted, nothing happens.
     */
    private void checkPerms() {
        if (!hasCameraPermission()) {
            cameraTask();
        } else if (!hasStoragePermission()) {
            storageTask();
        } else if (!hasLocationPermissions()) {
            locationTask();
        }
    }

    private void cameraTask() {
        // The fragment's own requestPermissions is used so the answer arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, RC_CAMERA_PERM);
    }

    private void locationTask() {
        // Both location permissions are requested together because hasLocationPermissions only
        // reports true when both are held.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, RC_LOCATION_PERM);
    }

    private void storageTask() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_STORAGE_PERM);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    private boolean hasLocationPermissions() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted and/or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }


    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
        // Clearing the flag lets the settings dialog appear again after a later permanent denial.
        settingsDialogShown = false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {
        // If any denied permission can no longer be asked for, the settings dialog names all three
        // groups and returns with SETTINGS_REQUEST_CODE, unless it was already shown without a
        // later grant. Otherwise the host activity is closed.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !settingsDialogShown) {
            settingsDialogShown = true;
            // The rationale is the three group names joined by commas with no spaces, always all
            // three, whichever group was denied.
            String rationale = getString(R.string.camera)
                    .concat(",").concat(getString(R.string.storage))
                    .concat(",").concat(getString(R.string.location));
            // AppSettingsDialog's positive button opens the app's system settings, and returning
            // from there delivers SETTINGS_REQUEST_CODE to onActivityResult.
            new AppSettingsDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.please_enable_permission_for))
                    .setRationale(rationale)
                    .setNegativeButton("cancel")
                    .setPositiveButton("ok")
                    .setRequestCode(SETTINGS_REQUEST_CODE).build().show();
        } else {
            finishActivity(getActivity());
        }
    }

    /**
     * Empty because this fragment shows no rationale of its own; the method is required by
     * RationaleCallbacks, as is onRationaleDenied below.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    private void loadDynamicImges() {
        String backgroundUrl = Localization.getString("vc.image.bg", "").trim();
        String logoUrl = Localization.getString("vc.image.logo", "").trim();
        String cameraUrl = Localization.getString("vc.image.camera", "").trim();
        String textColor = Localization.getString("vc.image.color", "#000000").trim();

        if (! backgroundUrl.isEmpty()) {
            Glide.with(this).load(backgroundUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    rlMain.setBackground(resource);
                }
            });
        }
        else {
            rlMain.setBackground(getResources().getDrawable(R.drawable.vc_generic_bg));
        }

        if (! logoUrl.isEmpty()) {
            Glide.with(this).load(logoUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivLogo.setImageDrawable(resource);
                }
            });
        }
        else {
            ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.vc_generic_logo));
        }

        if (! cameraUrl.isEmpty()) {
            Glide.with(this).load(Localization.getString("vc.image.camera", "")).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivCamera.setImageDrawable(resource);
                }
            });
        }
        else {
            ivCamera.setImageDrawable(getResources().getDrawable(R.drawable.vc_generic_camera));
        }

        if (textColor.length()==7 && textColor.startsWith("#")) {
            initUI(textColor);
        }
        else {
            initUI("#000000");
        }
    }

    /**
     * Parses the same color for seven text views and three icons. SRC_IN keeps each icon's shape
     * and replaces its color, so the icons match the text. Callers only pass 7-character "#"
     * values.
     */
    private void initUI(String textColor) {
        tvTitle.setTextColor(Color.parseColor(textColor));
        tvSubTitle1.setTextColor(Color.parseColor(textColor));
        tvSubTitle2.setTextColor(Color.parseColor(textColor));
        tvTakePicture.setTextColor(Color.parseColor(textColor));
        tvCamera.setTextColor(Color.parseColor(textColor));
        tvLocation.setTextColor(Color.parseColor(textColor));
        tvStorage.setTextColor(Color.parseColor(textColor));
        vcCamera.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN);
        vcLocation.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN);
        vcStorage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Layout inflated by onCreateView.
     */
    @Override
    protected int getResourceLayout() {
        return R.layout.iaaf_landing_screen_fragment;
    }


}
