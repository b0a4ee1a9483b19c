package qa.ooredoo.android.facelift.ooredooevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.fitness.HistoryClient;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.android.R;
import qa.ooredoo.android.StubServerRule;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.activities.BrandActifActivity;
import qa.ooredoo.android.facelift.activities.HomeAndDashboardsTest;
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity;
import qa.ooredoo.android.facelift.ooredooevents.EidPromoActivity;
import qa.ooredoo.android.facelift.gamification.activities.CongratulationsActivity;
import qa.ooredoo.android.facelift.gamification.activities.GamificationTabsActivity;
import qa.ooredoo.android.facelift.gamification.activities.RedeemLottiAnimationActivity;
import qa.ooredoo.android.facelift.gamification.activities.TokenTrackTabActivity;
import qa.ooredoo.android.facelift.gamification.fragments.GeneralTokenFragment;
import qa.ooredoo.android.facelift.gamification.fragments.SpecialTokenFragment;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFClaimRewardScreenActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFClaimRewardSuccessActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFLandingScreenActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.IAAFOopsActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizComeBackActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizOopsActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizQuestionnaireActivity;
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizSuccessActivity;
import qa.ooredoo.android.facelift.ooredooevents.sportday.ClaimRewardSuccessActivity;
import qa.ooredoo.android.facelift.ooredooevents.sportday.OopsActivity;
import qa.ooredoo.android.facelift.ooredooevents.sportday.SportDayLandingActivity;
import qa.ooredoo.android.facelift.ooredooevents.sportday.SportDayQRScannerFragment;
import qa.ooredoo.android.facelift.ooredooevents.sportday.SportDayQrScannerActivity;
import qa.ooredoo.android.facelift.ooredooevents.sportday.SportDayRewardScreenActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperEnrollNumberActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperLandingActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperOfferSuccessActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperStepsActivity;
import qa.ooredoo.android.facelift.ramdan.surprise.RamadanSurpriseActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.UIElement;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerce;

/**
 * The events jobs on the server stand-in: the goodies hub (signed in from the launcher, the home's centre button)
 * and its events (the token game, its Box of Joy, Ramadan gifts), the quiz, the step challenge, the sports day, and
 * the signed-in home that keeps one copy of its parts when rebuilt; then the rules they rest on (a quiz played
 * without a number, a wrong answer ends the quiz for that number, a gift or reward claimed once).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndDashboardsTest.ShadowReactDelegate.class, instrumentedPackages = "com.facebook.react.ReactDelegate")
public class EventsAndGamesTest {

    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StubServerRule.start();
    }

    @After
    public void awaitReplies() throws Exception {
        StubServerRule.awaitReplies();
    }

    @Before
    public void resetServer() throws Exception {
        StubServerRule.awaitAppSession();
        post("_test/reset", "{}");
        Utils.setUser(null);
        ApplicationContextInjector.setApplicationContext(RuntimeEnvironment.getApplication());
        SessionFactory.init("test-app", new HttpTransporter(base + "faxess/", "1.0", RestClient.INIT_API, RestClient.TIMEOUT));
        // as on a device, Retrofit hands its replies to the main thread, and they take longer than a frame to come
        Handler main = new Handler(Looper.getMainLooper());
        OQService.client = OQService.build(base + "api/").newBuilder().callbackExecutor(r -> main.postDelayed(r, 50)).build();
        AsyncReop.INSTANCE.setRetrofit(OQService.client);
    }

    // ---- jobs ------------------------------------------------------------------------------

    @Test
    public void theHomesCentreButtonOpensTheGoodiesHub() throws Exception {
        Activity hub = openHub("shahry.user", "Shahry@1234");
        RecyclerView events = hub.findViewById(R.id.rvEvents);
        assertEquals(events().getJSONArray("promoEvents").length(), events.getAdapter().getItemCount());
        assertNotNull("the running quiz", waitFor(() -> ((RecyclerView) hub.findViewById(R.id.rvQuizs)).getAdapter().getItemCount() == 1 ? "" : null));
        // each event's row shows its picture, served by the stand-in
        for (int i = 0; i < events.getAdapter().getItemCount(); i++) {
            int row = i;
            assertNotNull("event " + i + "'s picture", waitFor(() -> {
                events.scrollToPosition(row);
                RecyclerView.ViewHolder shown = events.findViewHolderForAdapterPosition(row);
                return shown != null && ((android.widget.ImageView) shown.itemView.findViewById(R.id.ivIcon)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable ? "" : null;
            }));
        }
        // and the quiz's row its banner
        RecyclerView quizzes = hub.findViewById(R.id.rvQuizs);
        assertNotNull("the quiz's picture", waitFor(() -> quizzes.getChildCount() > 0
                && ((android.widget.ImageView) quizzes.getChildAt(0).findViewById(R.id.ivIcon)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable ? "" : null));
        tapEvent(hub, "Step challenge");
        assertEquals(StepperLandingActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answerTheQuizAndWin() throws Exception {
        Activity landing = openQuiz();
        chooseQuizNumber(landing);
        assertEquals("Proceed", ((TextView) landing.findViewById(R.id.btnProceedToQuiz)).getText().toString());
        click(landing.findViewById(R.id.btnProceedToQuiz));
        Activity questions = next(landing, IAAFQuizQuestionnaireActivity.class);
        pick(questions, "366");
        click(questions.findViewById(R.id.btnSubmit));
        Intent won = waitFor(() -> shadowOf(questions).getNextStartedActivity());
        assertEquals(IAAFQuizSuccessActivity.class.getName(), won.getComponent().getClassName());
        assertEquals("Well done! All 1 answers were right.", won.getStringExtra("extraMsg"));
    }

    @Test
    public void aChangedAnswerMarksOnlyTheNewChoice() throws Exception {
        Activity landing = openQuiz();
        chooseQuizNumber(landing);
        click(landing.findViewById(R.id.btnProceedToQuiz));
        Activity questions = next(landing, IAAFQuizQuestionnaireActivity.class);
        pick(questions, "365");
        pick(questions, "366");
        // the row first picked is plain again; the one picked now is marked
        RecyclerView options = questions.findViewById(R.id.rvOptions);
        assertEquals(R.drawable.iaaf_rectangle_bg, shadowOf(row(options, 0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.iaaf_rectangle_bg_new, shadowOf(row(options, 1).getBackground()).getCreatedFromResId());
        click(questions.findViewById(R.id.btnSubmit));
        Intent won = waitFor(() -> shadowOf(questions).getNextStartedActivity());
        assertEquals(IAAFQuizSuccessActivity.class.getName(), won.getComponent().getClassName());
    }

    @Test
    public void aFamilyPlanLinePlaysTheQuizUnderTheNameGiven() throws Exception {
        Activity landing = openQuiz(openHub("family.user", "Family@1234"));
        chooseQuizNumber(landing);
        click(landing.findViewById(R.id.btnProceedToQuiz));
        idle();
        assertTrue(dialogTexts().contains(landing.getString(R.string.iaaf_enter_your_name)));
        assertEquals("Full name as on your QID", ((TextView) landing.findViewById(R.id.etFullName)).getHint().toString());
        ((TextView) landing.findViewById(R.id.etFullName)).setText("Omar Haddad");
        click(landing.findViewById(R.id.btnProceedToQuiz));
        Activity questions = next(landing, IAAFQuizQuestionnaireActivity.class);
        pick(questions, "366");
        click(questions.findViewById(R.id.btnSubmit));
        assertNotNull(waitFor(() -> shadowOf(questions).getNextStartedActivity()));
        assertEquals("Omar Haddad", events().getJSONObject("quizNames").getString("44300001"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window is shown as on a device (the host marks windows shown with real graphics only), so the box's animation plays
    public void openABoxOfTheTokenGame() throws Exception {
        Fragment general = openTokenGame();
        assertTrue("boxes to open: Redeem, not Buy now", general.requireView().findViewById(R.id.btnRedeem).isShown() && !general.requireView().findViewById(R.id.btnBuyNow).isShown());
        click(general.requireView().findViewById(R.id.btnRedeem));
        Intent opened = waitFor(() -> shadowOf(general.requireActivity()).getNextStartedActivity());
        assertNotNull("the box opens", opened);
        assertEquals(RedeemLottiAnimationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("You won 50 Nojoom points!", ((GameResultResponse) opened.getSerializableExtra("resultResponse")).getMessageToUser());
        // the box's animation plays to its end: the congratulations page shows the prize
        Activity congratulations = next(start(opened), CongratulationsActivity.class);
        assertNotNull("the prize", findText(congratulations.getWindow().getDecorView(), "You won 50 Nojoom points!"));
        assertEquals(1, events().getJSONObject("tokens").getJSONObject("66200001").getInt("NORMAL"));
    }

    @Test
    public void theTokenGamesHistoryListsWhatTheOpenedBoxesGave() throws Exception {
        Fragment general = openTokenGame();
        assertEquals("Token expires: 1 Tomorrow", ((TextView) general.requireActivity().findViewById(R.id.expire_msg_txt)).getText().toString());
        click(general.requireView().findViewById(R.id.tvEarn));
        Activity history = next(general.requireActivity(), TokenTrackTabActivity.class);
        assertNotNull("what a box gave", waitFor(() -> findText(history.getWindow().getDecorView(), "1 GB of data")));
    }

    @Test
    public void buyGiftBoxesWithNojoomPoints() throws Exception {
        Fragment general = openTokenGame("hala.user", "Hala@1234", R.id.ll_nojoom_boxes);
        assertTrue("no boxes: Buy now, not Redeem", general.requireView().findViewById(R.id.btnBuyNow).isShown() && !general.requireView().findViewById(R.id.btnRedeem).isShown());
        click(general.requireView().findViewById(R.id.btnAdd));
        click(general.requireView().findViewById(R.id.btnBuyNow));
        assertNotNull(waitFor(() -> dialogTexts().contains("2 box(es) added for 200 Nojoom points.") ? "" : null));
        closeDialog(general.requireActivity());
        assertNotNull("the boxes bought can be opened",
                waitFor(() -> general.requireView().findViewById(R.id.rlRedeemLayout).getVisibility() == View.VISIBLE ? "" : null));
        assertEquals(2, events().getJSONObject("tokens").getJSONObject("55100001").getInt("NORMAL"));
        // the Special tab's boxes cost what it quotes, 200 points each
        FragmentActivity game = general.requireActivity();
        click(((TabLayout) game.findViewById(R.id.sliding_tabs)).getTabAt(1).view);
        Fragment special = game.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SpecialTokenFragment).findFirst().get();
        click(special.requireView().findViewById(R.id.btnAdd));
        click(special.requireView().findViewById(R.id.btnBuyNow));
        assertNotNull(waitFor(() -> dialogTexts().contains("2 box(es) added for 400 Nojoom points.") ? "" : null));
        assertEquals(2, events().getJSONObject("tokens").getJSONObject("55100001").getInt("SPECIAL"));
        assertEquals("5200 points less 200 and 400", 4600, new JSONObject(get("_test/state")).getJSONArray("subscribers").getJSONObject(0).getJSONObject("loyalty").getInt("points"));
    }

    @Test
    public void claimTheCampaignRewardOfARecognisedPicture() throws Exception {
        signInFromTheLauncher("shahry.user", "Shahry@1234");
        Activity claim = openRewardClaim();
        chooseNumber(claim);
        click(claim.findViewById(R.id.btnClaimReward));
        Intent done = waitFor(() -> shadowOf(claim).getNextStartedActivity());
        assertNotNull(done);
        assertEquals(IAAFClaimRewardSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Congratulations! 2 GB of data was added to 66200001.", done.getStringExtra("extraSuccessMsg"));
    }

    @Test
    public void walkTheDaysStepsAndClaimTheGift() throws Exception {
        Activity steps = openStepCount(10250);
        assertEquals("10250", ((TextView) steps.findViewById(R.id.stepsValue)).getText().toString());
        Activity enroll = claimTheGiftFor(steps);
        Intent won = waitFor(() -> shadowOf(enroll).getNextStartedActivity());
        assertNotNull(won);
        assertEquals(StepperOfferSuccessActivity.class.getName(), won.getComponent().getClassName());
        assertEquals("Well done! 1 GB of data was added to 66200001.", won.getStringExtra("extraStepperAlertMessage"));
    }

    @Test
    public void scanTheSportsDayCodeAndClaimTheReward() throws Exception {
        signInFromTheLauncher("shahry.user", "Shahry@1234");
        Activity reward = next(scanAtTheSportsDay("MIA-SPORTS-DAY"), SportDayRewardScreenActivity.class);
        chooseNumber(reward);
        click(reward.findViewById(R.id.btnClaimReward));
        Intent done = waitFor(() -> shadowOf(reward).getNextStartedActivity());
        assertNotNull(done);
        assertEquals(ClaimRewardSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("Congratulations! 500 MB of data was added to 66200001.", done.getStringExtra("extraSuccessMsg"));
    }

    @Test
    public void theRamadanSurpriseShowsTheMonthsOffers() throws Exception {
        signInFromTheLauncher("shahry.user", "Shahry@1234");
        Utils.setPreference(RuntimeEnvironment.getApplication(), "ClickedNumber", "66200001");
        Activity surprise = Robolectric.buildActivity(RamadanSurpriseActivity.class).setup().get();
        assertNotNull(waitFor(() -> "Ramadan Kareem".contentEquals(((TextView) surprise.findViewById(R.id.txtTitle)).getText()) ? "" : null));
        assertEquals("A surprise for every day of the holy month", ((TextView) surprise.findViewById(R.id.txt_gift_description)).getText().toString());
    }

    @Test
    public void theHubsRamadanGiftsOpenTheMonthsPageForTheLine() throws Exception {
        Activity hub = openHub("hala.user", "Hala@1234");
        tapEvent(hub, "Ramadan gifts");
        Activity page = next(hub, OoredooFinestWebViewActivity.class);
        String url = shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://events.example.qa/ramadan/?t=") && url.endsWith("&lang=EN"));
        // the page learns the line from its number, sealed with the key the app and the event's page share
        String sealed = url.substring(url.indexOf("?t=") + 3, url.indexOf("&lang="));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_PLACEHOLDER_0123456789AB".getBytes(StandardCharsets.ISO_8859_1), "AES"),
                new IvParameterSpec("IV_PLACEHOLDER00".getBytes(StandardCharsets.ISO_8859_1)));
        assertEquals("55100001", new String(cipher.doFinal(android.util.Base64.decode(sealed, android.util.Base64.DEFAULT)), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void theHubsRamadanGiftsAskWhichLineShowingTheLinesTogether() throws Exception {
        Activity hub = openHub("family.user", "Family@1234");
        tapEvent(hub, "Ramadan gifts");
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView lines = chooser.findViewById(R.id.rvChooseNumber);
        // the account and its first line show at once, each with its size
        for (int i = 0; i < 2; i++) {
            View line = lines.getChildAt(i);
            assertTrue("line " + i, line != null && line.getHeight() > 0 && line.getGlobalVisibleRect(new android.graphics.Rect()));
        }
        // the chooser asks for a line, and its Confirm says so
        assertEquals(hub.getString(R.string.please_select_number), ((TextView) chooser.findViewById(R.id.tvPleaseSelect)).getText().toString());
        assertEquals(hub.getString(R.string.confirm), ((TextView) chooser.findViewById(R.id.bConfirm)).getText().toString());
        click(lines.getChildAt(1));
        click(chooser.findViewById(R.id.bConfirm));
        Activity page = next(hub, OoredooFinestWebViewActivity.class);
        assertTrue(shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl().startsWith("https://events.example.qa/ramadan/?t="));
    }

    @Test
    public void theHubsEidOffersOpenThePageForTheLineChosen() throws Exception {
        Activity hub = openHub("family.user", "Family@1234");
        tapEvent(hub, "Eid offers");
        Activity eid = next(hub, EidPromoActivity.class);
        assertNotNull(waitFor(() -> findText(eid.getWindow().getDecorView(), "Eid offers for your lines")));
        // two lines of the same plan: each opens its own page
        String[] pages = {"44300003", "44300004"};
        for (int i = 0; i < pages.length; i++) {
            String line = pages[i];
            click(eid.findViewById(R.id.ivArrow));
            click(((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), line).getParent()));
            click(eid.findViewById(R.id.btnProceed));
            Activity page = next(eid, com.thefinestartist.finestwebview.FinestWebViewActivity.class);
            pages[i] = shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl();
            assertEquals("https://events.example.qa/eid/?t=" + Utils.getEncyptedNumber(line) + "&lang=EN", pages[i]);
        }
        assertNotEquals(pages[0], pages[1]);
    }

    @Test
    public void theHubsNojoomTreatsOpenTheirPageForTheLineChosen() throws Exception {
        Activity hub = openHub("family.user", "Family@1234");
        tapEvent(hub, "Nojoom treats");
        Activity treats = next(hub, NojoomNumberSelectionActivity.class);
        // another of the user's lines, chosen from the number's drop-down
        click(treats.findViewById(R.id.ivArrow));
        click(((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "44300001").getParent()));
        click(treats.findViewById(R.id.btnProceedNojoom));
        Activity page = next(treats, com.thefinestartist.finestwebview.FinestWebViewActivity.class);
        String url = shadowOf(findWebView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://events.example.qa/nojoom/?t=" + Utils.getEncyptedNumber("44300001") + "&lang=EN"));
    }

    @Test
    public void theSignedInHomeRebuiltForAnotherLineKeepsOneCopyOfEachPart() throws Exception {
        FragmentActivity home = (FragmentActivity) signInFromTheLauncher("family.user", "Family@1234");
        assertNotNull(waitFor(() -> {
            TextView number = home.findViewById(R.id.tvServiceNumber);
            return number == null || number.getText().toString().isEmpty() ? null : "";
        }));
        // the number chooser rebuilds the home for the line picked, twice; then the home sits idle
        for (int k = 0; k < 2; k++) {
            String other = "33300002".equals(((TextView) home.findViewById(R.id.tvServiceNumber)).getText().toString()) ? "44300001" : "33300002";
            click(home.findViewById(R.id.tvServiceNumber));
            pickLine(home.getSupportFragmentManager().findFragmentByTag("signature"), other);
            assertNotNull(waitFor(() -> home.findViewById(R.id.tvServiceNumber) instanceof TextView shown && other.equals(shown.getText().toString()) ? "" : null));
        }
        for (int i = 0; i < 6; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Fragment dashboard = home.getSupportFragmentManager().findFragmentByTag("homeScreen");
        for (String part : new String[] {"HomeRemoteConfigFragment", "HomeBenefitFragment", "HomeLoginPromoHeaderFragment"}) {
            int copies = 0;
            for (FragmentManager fm : new FragmentManager[] {home.getSupportFragmentManager(), dashboard.getChildFragmentManager()}) {
                for (Fragment f : fm.getFragments()) if (f.getClass().getSimpleName().equals(part)) copies++;
            }
            assertEquals(part, 1, copies);
        }
    }

    // ---- rules, branches and error paths -----------------------------------------------------

    @Test
    public void aCampaignRewardIsClaimedOncePerLine() throws Exception {
        signInFromTheLauncher("shahry.user", "Shahry@1234");
        for (String expected : new String[] {IAAFClaimRewardSuccessActivity.class.getName(), IAAFOopsActivity.class.getName()}) {
            Activity claim = openRewardClaim();
            chooseNumber(claim);
            click(claim.findViewById(R.id.btnClaimReward));
            Intent done = waitFor(() -> shadowOf(claim).getNextStartedActivity());
            assertEquals(expected, done.getComponent().getClassName());
        }
        assertEquals(1, events().getJSONObject("rewardClaims").length());
    }

    @Test
    public void aBoxOnceOpenedCannotBeOpenedAgain() throws Exception {
        Fragment general = openTokenGame();
        for (int i = 0; i < 2; i++) {
            click(general.requireView().findViewById(R.id.btnRedeem));
            assertNotNull(waitFor(() -> shadowOf(general.requireActivity()).getNextStartedActivity()));
        }
        click(general.requireView().findViewById(R.id.btnRedeem));
        assertNotNull(waitFor(() -> dialogTexts().contains("You have no boxes left to open.") ? "" : null));
        assertEquals(0, events().getJSONObject("tokens").getJSONObject("66200001").getInt("NORMAL"));
    }

    @Test
    public void fewerStepsThanTheTargetOfferNoGift() throws Exception {
        Activity steps = openStepCount(9999);
        assertEquals("9999", ((TextView) steps.findViewById(R.id.stepsValue)).getText().toString());
        assertEquals(View.GONE, steps.findViewById(R.id.btnClaimGift).getVisibility());
    }

    @Test
    public void turningThePhoneWhileTheStepsAreReadShowsTheStepsOnTheNewScreen() throws Exception {
        HistoryClient.stepsToday = 10250;
        Activity hub = openHub("shahry.user", "Shahry@1234");
        tapEvent(hub, "Step challenge");
        Activity landing = next(hub, StepperLandingActivity.class);
        click(landing.findViewById(R.id.btnContinue));
        Intent opened = waitFor(() -> shadowOf(landing).getNextStartedActivity());
        org.robolectric.android.controller.ActivityController<StepperStepsActivity> screen = Robolectric.buildActivity(StepperStepsActivity.class, opened).setup();
        Intent fit = shadowOf(screen.get()).getNextStartedActivity();
        shadowOf(screen.get()).receiveResult(fit, Activity.RESULT_OK, new Intent());
        // the phone is turned before Google Fit answers: the screen is made again, and the answer reaches the old one
        screen.recreate();
        idle();
        Activity steps = screen.get();
        fit = shadowOf(steps).getNextStartedActivity();
        shadowOf(steps).receiveResult(fit, Activity.RESULT_OK, new Intent());
        assertNotNull("the steps read", waitFor(() -> "10250".contentEquals(((TextView) steps.findViewById(R.id.stepsValue)).getText()) ? "" : null));
    }

    @Test
    public void theDaysStepGiftIsClaimedOncePerLine() throws Exception {
        claimTheGiftFor(openStepCount(12000));
        Activity again = claimTheGiftFor(openStepCount(12000));
        assertNotNull(waitFor(() -> again.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE ? "" : null));
        assertEquals("Today's gift was already claimed for 66200001.", ((TextView) again.findViewById(R.id.tv_error)).getText().toString());
        assertEquals(1, events().getJSONObject("stepperClaims").length());
    }

    @Test
    public void aCodeThatIsNotTheSportsDaysIsRefused() throws Exception {
        signInFromTheLauncher("shahry.user", "Shahry@1234");
        Activity scanner = scanAtTheSportsDay("MIA-PARKING");
        assertNotNull(waitFor(() -> dialogTexts().contains(scanner.getString(R.string.failed_to_upload)) ? "" : null));
        assertEquals(0, events().getJSONObject("sportsDayClaims").length());
    }

    @Test
    public void theSportsDayRewardIsClaimedOncePerLine() throws Exception {
        signInFromTheLauncher("shahry.user", "Shahry@1234");
        for (String expected : new String[] {ClaimRewardSuccessActivity.class.getName(), OopsActivity.class.getName()}) {
            Activity reward = next(scanAtTheSportsDay("MIA-SPORTS-DAY"), SportDayRewardScreenActivity.class);
            chooseNumber(reward);
            click(reward.findViewById(R.id.btnClaimReward));
            Intent done = waitFor(() -> shadowOf(reward).getNextStartedActivity());
            assertEquals(expected, done.getComponent().getClassName());
        }
        assertEquals(1, events().getJSONObject("sportsDayClaims").length());
    }

    @Test
    public void aQuizPlayedWithoutANumberIsRefused() throws Exception {
        Activity landing = openQuiz();
        click(landing.findViewById(R.id.btnProceedToQuiz));
        assertTrue(dialogTexts().contains(landing.getString(R.string.please_select_number)));
        assertEquals(0, events().getJSONObject("quizAnswers").length());
    }

    @Test
    public void aWrongAnswerEndsTheQuizForThatNumber() throws Exception {
        Activity hub = openHub("shahry.user", "Shahry@1234");
        Activity landing = openQuiz(hub);
        chooseQuizNumber(landing);
        click(landing.findViewById(R.id.btnProceedToQuiz));
        Activity questions = next(landing, IAAFQuizQuestionnaireActivity.class);
        pick(questions, "365");
        click(questions.findViewById(R.id.btnSubmit));
        Intent lost = waitFor(() -> shadowOf(questions).getNextStartedActivity());
        assertEquals(IAAFQuizOopsActivity.class.getName(), lost.getComponent().getClassName());
        assertEquals("Not this time: 0 of 1 answers were right.", lost.getStringExtra("extraMsg"));

        Activity again = openQuiz(hub);
        chooseQuizNumber(again);
        click(again.findViewById(R.id.btnProceedToQuiz));
        Intent back = waitFor(() -> shadowOf(again).getNextStartedActivity());
        assertEquals("the quiz is not offered twice", IAAFQuizComeBackActivity.class.getName(), back.getComponent().getClassName());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** The token game as the hub's box event opens it, once its boxes are counted: its general tab. */
    private static Fragment openTokenGame() throws Exception {
        return openTokenGame("shahry.user", "Shahry@1234", R.id.rlRedeemLayout);
    }

    /** The hub's Box of Joy, tapped: the token game's general tab once the boxes are counted and the part for them (open, or buy) shows. */
    private static Fragment openTokenGame(String user, String password, int part) throws Exception {
        Activity hub = openHub(user, password);
        tapEvent(hub, "Box of Joy");
        FragmentActivity game = (FragmentActivity) next(hub, GamificationTabsActivity.class);
        Fragment general = waitFor(() -> {
            for (Fragment f : game.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == GeneralTokenFragment.class && f.getView() != null && ((TextView) game.findViewById(R.id.g_token_x)).getText().toString().contains(" X")
                        && f.getView().findViewById(part).getVisibility() == View.VISIBLE) return f;
            }
            return null;
        });
        assertNotNull("the boxes counted", general);
        return general;
    }

    /** Signs in from the launcher as a user does (the sign-in screen), then taps the home's centre button: the events hub, its events listed. */
    private static Activity openHub(String user, String password) throws Exception {
        Activity home = signInFromTheLauncher(user, password);
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottomNavigation)).getChildAt(1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            StringBuilder title = new StringBuilder();
            texts(bar.getChildAt(i), title);
            if (title.toString().trim().equals("My links")) click(bar.getChildAt(i));
        }
        idle();
        Activity hub = next(home, OoredooEventsActivity.class);
        assertNotNull("the running events", waitFor(() -> {
            RecyclerView r = hub.findViewById(R.id.rvEvents);
            return r.getAdapter().getItemCount() > 0 ? r : null;
        }));
        return hub;
    }

    /** Taps the hub's event with this name (its row shows the event's picture only: the row at the event's place in the list). */
    private static void tapEvent(Activity hub, String name) throws Exception {
        org.json.JSONArray listed = events().getJSONArray("promoEvents");
        for (int i = 0; i < listed.length(); i++) {
            if (listed.getJSONObject(i).getString("name").equals(name)) {
                tapRow(hub.findViewById(R.id.rvEvents), i);
                return;
            }
        }
        throw new AssertionError("the hub lists no " + name);
    }

    /** The launcher, the signed-out home's Login button and the sign-in screen: the signed-in home. */
    private static Activity signInFromTheLauncher(String user, String password) throws Exception {
        Utils.setUser(null);
        Utils.setPreferredNumber(null);
        // the app's server session, opened at its start
        RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
        ((qa.ooredoo.android.Application) RuntimeEnvironment.getApplication()).init();
        assertNotNull(waitFor(() -> RepositoriesInjector.inMemorySessionRepositoryRepository().getSessionKey()));
        // a user who has let the app read contacts and know the phone's location: no permission prompt comes between the screens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CleverTapAPI.changeCredentials("TEST-000-000-000Z", "000-000");
        Activity gate = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Activity guest = start(startedBy(gate, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginHomeActivity"));
        click(guest.findViewById(R.id.bLogin));
        Activity login = start(startedBy(guest, "qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.LoginOptionsActivity"));
        ((TextView) login.findViewById(R.id.etUsername)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        click(login.findViewById(R.id.bLogin));
        return start(startedBy(login, "qa.ooredoo.android.facelift.activities.BaseScreenActivity"));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return activity;
    }

    private static Intent startedBy(Activity from, String className) throws Exception {
        Intent found = waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // what else the screens start (a permission request, a leftover of the screens before) is passed over
            return i != null && i.getComponent() != null && className.equals(i.getComponent().getClassName()) ? i : null;
        });
        assertNotNull(className + " was not started from " + from.getClass().getSimpleName(), found);
        return found;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The hub's step challenge, tapped and continued: its step count, once Google Fit (which the user lets the app
     * read) has handed in the steps the phone counted today.
     */
    private static Activity openStepCount(int stepsToday) throws Exception {
        HistoryClient.stepsToday = stepsToday;
        Activity hub = openHub("shahry.user", "Shahry@1234");
        tapEvent(hub, "Step challenge");
        Activity landing = next(hub, StepperLandingActivity.class);
        click(landing.findViewById(R.id.btnContinue));
        Activity steps = next(landing, StepperStepsActivity.class);
        Intent fit = shadowOf(steps).getNextStartedActivity();
        shadowOf(steps).receiveResult(fit, Activity.RESULT_OK, new Intent());
        assertNotNull("the steps read", waitFor(() -> steps.findViewById(R.id.maxStepsTxt).getVisibility() == View.VISIBLE ? "" : null));
        return steps;
    }

    /** Taps the step count's claim button, picks the first number its drop-down offers and claims: the number screen. */
    private static Activity claimTheGiftFor(Activity steps) throws Exception {
        click(steps.findViewById(R.id.btnClaimGift));
        Activity enroll = next(steps, StepperEnrollNumberActivity.class);
        AutoCompleteTextView number = enroll.findViewById(R.id.actvEnterChooseNumber);
        click(enroll.findViewById(R.id.spinnerView));
        click(((android.widget.ListPopupWindow) org.robolectric.util.ReflectionHelpers.getField(number, "mPopup")).getListView().getChildAt(0));
        click(enroll.findViewById(R.id.btnEnroll));
        return enroll;
    }

    /**
     * The sports day's landing screen, its scan button tapped: the scanner, once the camera (a device service here)
     * has read the code shown at the park.
     */
    private static Activity scanAtTheSportsDay(String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS);
        Activity landing = Robolectric.buildActivity(SportDayLandingActivity.class).setup().get();
        idle();
        click(landing.findViewById(R.id.ivScan));
        FragmentActivity scanner = (FragmentActivity) next(landing, SportDayQrScannerActivity.class);
        ((SportDayQRScannerFragment) scanner.getSupportFragmentManager().findFragmentByTag("SportDayQRScannerFragment"))
                .handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        return scanner;
    }

    /** Taps the close button of the message shown. */
    private static void closeDialog(Activity activity) {
        String close = activity.getString(R.string.close_label);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View button = findText(d.getWindow().getDecorView(), close);
                if (button != null) {
                    click(button);
                    return;
                }
            }
        }
        throw new AssertionError("no message to close");
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The campaign's landing screen as its link opens it; its camera, whose picture the recognition
     * service (a host service here) finds to be the campaign's: the claim screen.
     */
    private static Activity openRewardClaim() throws Exception {
        VisualCommerce campaign = new VisualCommerce();
        campaign.setPromotionId("QNDAY");
        campaign.setPromotionName("National Day");
        campaign.setDescription("Take a picture of the flag and claim your reward");
        campaign.setUiElements(new UIElement[0]);
        // the user lets the campaign's camera screen use the camera, storage and location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity landing = Robolectric.buildActivity(IAAFLandingScreenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IAAFLandingScreenActivity.class).putExtra("visualCommerce", campaign)).setup().get();
        click(landing.findViewById(R.id.ivCamera));
        Intent camera = shadowOf(landing).getNextStartedActivityForResult().intent;
        shadowOf(landing).getNextStartedActivity();
        assertEquals(BrandActifActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(landing).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("url", "ooredoo://VC"));
        return next(landing, IAAFClaimRewardScreenActivity.class);
    }

    /** The quiz of the hub the home's centre button opens, for Shahry's user: its landing screen. */
    private static Activity openQuiz() throws Exception {
        return openQuiz(openHub("shahry.user", "Shahry@1234"));
    }

    /** The hub's quiz row, once listed, tapped: the quiz's landing screen. */
    private static Activity openQuiz(Activity hub) throws Exception {
        RecyclerView quizzes = waitFor(() -> {
            RecyclerView r = hub.findViewById(R.id.rvQuizs);
            return r.getAdapter().getItemCount() == 1 ? r : null;
        });
        assertNotNull("the running quiz", quizzes);
        tapRow(quizzes, 0);
        return next(hub, IAAFQuizLandingActivity.class);
    }

    /** Taps a row of a list as the screen lays it out. */
    private static void tapRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    private static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            idle();
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the number chooser's line with this number, scrolling its lists to a line not laid out yet. */
    private static void pickLine(Fragment chooser, String number) throws Exception {
        View line = waitFor(() -> {
            for (int id : new int[] {R.id.rvNumbers, R.id.rvBaytnaNumbers}) {
                RecyclerView list = chooser.requireView().findViewById(id);
                for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                    if (list.findViewHolderForAdapterPosition(p) == null) {
                        list.scrollToPosition(p);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(p);
                    StringBuilder text = new StringBuilder();
                    if (row != null) texts(row.itemView, text);
                    if (text.toString().contains(number)) return row.itemView;
                }
            }
            return null;
        });
        assertNotNull("the chooser lists " + number, line);
        click(line);
    }

    /** Taps the quiz's number chooser and the first number its drop-down offers. */
    private static void chooseQuizNumber(Activity landing) {
        click(landing.findViewById(R.id.spinnerView));
        AutoCompleteTextView number = landing.findViewById(R.id.actvEnterChooseNumber);
        android.widget.ListPopupWindow numbers = org.robolectric.util.ReflectionHelpers.getField(number, "mPopup");
        View first = numbers.getListView().getChildAt(0);
        qa.ooredoo.android.InWindow.bring(first);
        numbers.performItemClick(0);
        idle();
    }

    /** Picks the first number the landing screen offers. */
    private static void chooseNumber(Activity landing) {
        AutoCompleteTextView number = landing.findViewById(R.id.actvEnterChooseNumber);
        assertTrue("numbers offered", number.getAdapter().getCount() > 0);
        number.setText(String.valueOf(number.getAdapter().getItem(0)));
        idle();
    }

    private static void pick(Activity questions, String answer) throws Exception {
        RecyclerView options = waitFor(() -> {
            RecyclerView r = questions.findViewById(R.id.rvOptions);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() > 0 ? r : null;
        });
        assertNotNull("the answers", options);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            TextView radio = row(options, i).findViewById(R.id.radioBtn);
            if (radio.getText().toString().equals(answer)) {
                click(radio);
                return;
            }
        }
        throw new AssertionError("no answer " + answer);
    }

    /** The activity the screen started, of the expected type, brought up. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull("a next screen", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    private static String dialogTexts() {
        StringBuilder all = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) texts(d.getWindow().getDecorView(), all);
        }
        return all.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void click(View v) {
        qa.ooredoo.android.InWindow.bring(v);
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = what.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        return null;
    }

    private static JSONObject events() throws Exception {
        return new JSONObject(get("_test/state")).getJSONObject("events");
    }

    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
    }
}
