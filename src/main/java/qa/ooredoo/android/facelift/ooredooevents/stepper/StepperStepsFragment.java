/*
 * Shows today's step count, calories and distance read from the Google Fit history, and the
 * gift-claim flow once steps reach 10,000. On view creation checkPermission runs first. If the
 * signed-in account lacks the fitness scopes, the permission result comes back through
 * onActivityResult, which either calls readData or shows the rejected state. readData sends the
 * query built by queryFitnessData and picks each metric's DataSet out of the response with
 * getDataSet. The success listener then fills the views and, at the target, switches to the claim
 * layout. totalSteps is the state shared between the read and the later claim and gift screens,
 * and several overridden callbacks route to the next stepper activity.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.SportsDayOffer;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;

public class StepperStepsFragment extends StepperBaseFragment {

    /**
     * Passed to GoogleSignIn.requestPermissions and checked again in onActivityResult to tell the
     * fitness permission result apart from other results.
     */
    protected static final int REQUEST_OAUTH_REQUEST_CODE = 4097;

    public OoredooBoldFontTextView calories,
            distance,
            stepsValue,
            maxStepsTxt,
            targetStepsValue;
    public CircularProgressIndicator fitChart;
    public android.widget.LinearLayout completedStepsView;
    public qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView stepperDayTxt;
    public LinearLayout targetView,
            progressView;
    public AppCompatImageView ivClose,
            iv_info,
            progressIconIv;
    public TextView completeStepsTxt;
    public TextView stepsTxt;
    public OoredooButton btnClaimGift;
    /**
     * Stays 0 until a read finds a step DataSet. It is sent as an int to the enrollment screen and
     * as a String to the gift screen.
     */
    protected int totalSteps;
    private OnDataPointListener dataPointListener = null;

    public AppCompatImageView giftImage;
    private static final String TAG = "StepperStepsFragment";
    /**
     * Loaded once in onCreate and replayed on the gift image both when the target is reached and
     * when an offer is displayed.
     */
    Animation shake;

    /**
     * No extras are needed, but an empty argument Bundle is still attached.
     */
    public static StepperStepsFragment newInstance() {
        Bundle bundle = new Bundle();
        StepperStepsFragment fragment = new StepperStepsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is enough to load the animation resource, and it does not depend
        // on the fragment being attached.
        shake = AnimationUtils.loadAnimation(ApplicationContextInjector.getApplicationContext(), R.anim.shake_animation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stepper_steps_progress_fragment, container, false);
        bindView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until a successful read; both outcomes of the 10,000-step check make it visible
        // again.
        maxStepsTxt.setVisibility(View.GONE);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(getActivity());

            }
        });
        // Opens the landing screen with isFromStepper set to true, and this screen stays on the
        // back stack.
        iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
                intent.putExtra("isFromStepper", true);
                startActivity(intent);
            }
        });

        // Hands the current totalSteps to the enrollment screen and closes this activity, so Back
        // does not return to the progress view.
        btnClaimGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),
                        StepperEnrollNumberActivity.class);
                intent.putExtra("StepsValue", totalSteps);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // An empty listener still makes targetView clickable, so taps on it are consumed instead
        // of reaching views beneath it.
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Runs after all listeners are attached, so a read that completes right away finds a fully
        // set-up view.
        checkPermission();
    }


    /**
     * The requested data types must cover what queryFitnessData aggregates; steps, calories and
     * distance deltas are all included. The icon shown in the rejected state also calls this
     * method again to retry.
     */
    private void checkPermission() {
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED)
                .addDataType(DataType.TYPE_CYCLING_PEDALING_CUMULATIVE)
                .addDataType(DataType.TYPE_DISTANCE_DELTA)
                .build();
        // When the permissions are missing, requestPermissions shows the consent flow and the
        // answer arrives in onActivityResult with REQUEST_OAUTH_REQUEST_CODE; otherwise data is
        // read at once.
        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(getActivity()), fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this,
                    REQUEST_OAUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(getActivity()),
                    fitnessOptions);
        } else {
            readData();
        }
    }

    /**
     * Fills the maximum-steps text from a string resource; readData calls it with the fixed 10,000
     * target.
     */
    @Override
    public void displayMaxSteps(int stepper_max_steps) {
        maxStepsTxt.setText(getString(R.string.maxSteps, String.valueOf(stepper_max_steps)));
    }


    /**
     * Shows a loading dialog that both the success listener and the failure listener hide, then
     * reads the history for the last signed-in account.
     */
    protected void readData() {
        Utils.showLoadingDialog(requireContext());
        Fitness.getHistoryClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getActivity()))
                .readData(queryFitnessData())
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        Utils.hideLoadingDialog(getContext());
                        // The screen may have closed while the read ran.
                        if (!isAdded()) {
                            return;
                        }
                        // Looked up by type through getDataSet; a null result leaves totalSteps
                        // and the step views as they were.
                        DataSet dataSet = getDataSet(dataReadResponse, DataType.TYPE_STEP_COUNT_DELTA);

                        if (dataSet != null) {
                            for (DataPoint point: dataSet.getDataPoints()){
                                for (Field field : point.getDataType().getFields()){
                                    Value value = point.getValue(field);
                                    int steps = value.asInt(); // Get the step count value

                                    // Get the data source
                                    DataSource dataSource = point.getOriginalDataSource();
                                    String streamName = dataSource.getStreamName();
                                    String streamIdentifier = dataSource.getStreamIdentifier();

                                    // Check if the step count is manual user input
                                    boolean isFromGoogleFit = "user_input".equals(streamName);

                                    // Check if the step count comes from the soft step delta stream
                                    boolean isFromYourApp = streamIdentifier.contains("soft_step_delta");
                                }
                            }
                        }
                        // Only the first data point is read; an empty set counts as 0 steps.
                        if (dataSet != null) {
                            // Obtain the number of steps.
                            totalSteps = dataSet.isEmpty()
                                    ? 0
                                    : dataSet.getDataPoints()
                                    .get(0)
                                    .getValue(Field.FIELD_STEPS)
                                    .asInt();
                            stepsValue.setText(String.valueOf(totalSteps));
                            targetStepsValue.setText(String.valueOf(totalSteps));
                            // Progress is the percentage of 10,000; for example, 4,500 steps gives
                            // 4,500 / 10,000 × 100 = 45. A count of 12,000 would give 120, and the
                            // target branch below then sets the progress to 100.
                            float percentage = (totalSteps / 10000f) * 100;
                            fitChart.setProgress((int) percentage);
                            displayMaxSteps(10000);
                        }

                        // Calories and distance follow the same pattern as steps: null leaves the
                        // view untouched, and an empty set shows zero.
                        dataSet = getDataSet(dataReadResponse, DataType.AGGREGATE_CALORIES_EXPENDED);
                        float caloriesExpended = 0f;
                        if (dataSet != null) {
                            caloriesExpended = dataSet.isEmpty()
                                    ? 0
                                    : dataSet.getDataPoints()
                                    .get(0)
                                    .getValue(Field.FIELD_CALORIES)
                                    .asFloat();
                            // Locale.US keeps a dot as the decimal separator, so 123.46 kcal is
                            // shown as "123.5".
                            calories.setText(String.format(Locale.US, "%.1f", caloriesExpended));
                        }

                        // Distance comes in metres and is divided by 1,000 for the resource
                        // string; 2,350 m becomes 2.35.
                        dataSet = getDataSet(dataReadResponse, DataType.TYPE_DISTANCE_DELTA);
                        float distanceDelta = 0f;
                        if (dataSet != null) {
                            distanceDelta = dataSet.isEmpty()
                                    ? 0
                                    : dataSet.getDataPoints()
                                    .get(0)
                                    .getValue(Field.FIELD_DISTANCE)
                                    .asFloat()
                                    / 1000f;
                            String distanceText = getString(R.string.stepper_distance_value, distanceDelta);
                            distance.setText(distanceText);
                        }


                        // Uses totalSteps as set by this read; with no step DataSet it keeps its
                        // earlier value, which starts at 0.
                        if (totalSteps >= 10000) {
                            targetView.setVisibility(View.VISIBLE);
                            progressView.setVisibility(View.GONE);
                            completeStepsTxt.setVisibility(View.VISIBLE);
                            stepsTxt.setVisibility(View.GONE);
                            giftImage.startAnimation(shake);
                            fitChart.setProgress(100);
                            btnClaimGift.setVisibility(View.VISIBLE);
                            maxStepsTxt.setVisibility(View.VISIBLE);
                        } else {
                            btnClaimGift.setVisibility(View.GONE);
                            completeStepsTxt.setVisibility(View.GONE);
                            stepsTxt.setVisibility(View.VISIBLE);
                            maxStepsTxt.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the dialog is hidden and the error is logged, and no view is
                        // updated.
                        Utils.hideLoadingDialog(getContext());
                        Log.e(TAG, "There was a problem reading the data.", e);
                    }
                });

    }

    /**
     * Logs the type name of the set, then each data point's type and every field with its value,
     * at info level.
     */
    private static void dumpDataSet(DataSet dataSet) {
        Log.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());

        for (DataPoint dp : dataSet.getDataPoints()) {
            Log.i(TAG, "Data point:");
            Log.i(TAG, "\tType: " + dp.getDataType().getName());

            for (Field field : dp.getDataType().getFields()) {
                Log.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
            }
        }
    }

    /**
     * Opens the come-back screen and closes this one.
     */
    @Override
    public void onClaimedOffer() {
        Intent intent = new Intent(getActivity(), StepperComeBackActivity.class);
        startActivity(intent);
        finishActivity(getActivity());
    }

    /**
     * Switches to the target layout with full progress and the shake animation, whatever the
     * current step count is.
     */
    @Override
    public void onDisplayOffer(SportsDayOffer offer) {
        targetView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        giftImage.startAnimation(shake);
        Log.e("First time", "===here===");
        fitChart.setProgress(100);
    }

    // Reads today's aggregated steps, calories and distance, from midnight (Qatar time) until now
    protected static DataReadRequest queryFitnessData() {
        // Get the current date and time
        Date currentDate = new Date();
        // This formatter uses the device's default time zone and is only used for the debug log.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a");
        String formattedTime = sdf.format(currentDate);
        Log.d(TAG, "queryFitnessData: "+formattedTime);
        Log.d(TAG, "queryFitnessData: "+TimeZone.getDefault().getID());

        // Qatar time zone
        TimeZone qatarTimeZone = TimeZone.getTimeZone("Asia/Qatar");

        // Set the time zone for the calendar
        Calendar endCal = Calendar.getInstance(qatarTimeZone);
        // The zone does not change epoch milliseconds, so endTime is simply the current instant.
        Date endDate = new Date();
        endCal.setTime(endDate);

        // Calculate the end time in milliseconds
        long endTime = endCal.getTimeInMillis();
        Log.d(TAG, "queryFitnessData: "+String.valueOf(endDate.getTime()));

        // Calculate the start time (midnight of the current day)
        Calendar startCal = Calendar.getInstance(qatarTimeZone);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        long startTime = startCal.getTimeInMillis();
        Log.d(TAG, "queryFitnessData: "+String.valueOf(startTime));

        // Each raw delta type is aggregated into its aggregate type, and results are grouped into
        // day-long buckets. The range runs from Qatar midnight to now, which is under one day.
        return new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
                .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Returns the first DataSet whose type equals dataType, or null if none matches.
     */
    protected DataSet getDataSet(DataReadResponse dataReadResponse, DataType dataType) {
        DataSet dataSet = null;
        // Bucketed results are searched first, across all buckets in order. The response's
        // top-level DataSets are searched only when there are no buckets at all.
        if (dataReadResponse.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResponse.getBuckets().size());
            for (Bucket bucket : dataReadResponse.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataset : dataSets) {
                    if (dataset.getDataType().equals(dataType)) {
                        return dataset;
                    }
                }
            }
        } else if (dataReadResponse.getDataSets().size() > 0) {
            Log.i(TAG, "Number of returned DataSets is: " + dataReadResponse.getDataSets().size());
            for (DataSet dataSet1 : dataReadResponse.getDataSets()) {
                if (dataSet1.getDataType().equals(dataType)) {
                    dataSet = dataSet1;
                    break;
                }
            }
        }
        return dataSet;
    }


    /**
     * Reported as the analytics screen name for this fragment.
     */
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Walk & Earn - Steps count";
    }

    /**
     * Must run before onViewCreated, which uses these fields without null checks.
     */
    private void bindView(View view) {
        calories = view.findViewById(R.id.calories);
        distance = view.findViewById(R.id.distance);
        fitChart = view.findViewById(R.id.fitChart);
        targetStepsValue = view.findViewById(R.id.targetStepsValue);
        targetView = view.findViewById(R.id.targetView);
        stepsValue = view.findViewById(R.id.stepsValue);
        progressView = view.findViewById(R.id.progressView);
        ivClose = view.findViewById(R.id.iv_close);
        iv_info = view.findViewById(R.id.iv_info);
        progressIconIv = view.findViewById(R.id.progressIconIv);
        completeStepsTxt = view.findViewById(R.id.completeStepsTxt);
        stepsTxt = view.findViewById(R.id.stepsTxt);
        maxStepsTxt = view.findViewById(R.id.maxStepsTxt);
        giftImage = view.findViewById(R.id.giftImage);
        btnClaimGift = view.findViewById(R.id.btnClaimGift);
    }

    @Override
    protected void logFirebaseEvent() {

    }

    /**
     * The screen chosen depends on getHasUnlimitedData: the gift screen receives the number,
     * offer1 set to true and the step count as a String, and this activity then closes. Otherwise,
     * the success screen opens with the alert message and this screen stays underneath.
     */
    @Override
    public void onClaimingSportsDayOffer(ClaimSportsDayResponse responseObj) {
        if (responseObj.getHasUnlimitedData()) {
            Intent intent = new Intent(getActivity(), StepperGiftActivity.class);
            intent.putExtra("serviceNumber", responseObj.getMsisdn());
            intent.putExtra("offer1", true);
            intent.putExtra("steps", String.valueOf(totalSteps));
            startActivity(intent);
            finishActivity(getActivity());
        } else {
            Intent intent = new Intent(getActivity(),
                    StepperOfferSuccessActivity.class);
            intent.putExtra("extraStepperAlertMessage", responseObj.getAlertMessage());
            startActivity(intent);
        }
    }


    /**
     * Any result that is not RESULT_OK shows the rejected state, whatever its request code. An OK
     * result triggers a read only for the fitness permission request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                readData();
            }
        } else {
            renderPermissionRejectedState();
        }
    }

    @Override
    protected String getErrorType() {
        return "Stepper Failed";
    }

    /**
     * Replaces the progress icon with an error icon and hides the step text and the claim button.
     * The icon becomes a retry button that runs the permission check again.
     */
    private void renderPermissionRejectedState() {
        progressIconIv.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_error_triangle, null));
        maxStepsTxt.setVisibility(View.GONE);
        btnClaimGift.setVisibility(View.GONE);
        progressIconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });

    }

    /**
     * Opens the not-claimed-day screen and closes this one.
     */
    @Override
    public void onNotCalimedDay() {
        Intent intent = new Intent(getActivity(), StepperNotClaimedDayActivity.class);
        startActivity(intent);
        finishActivity(getActivity());
    }
}
