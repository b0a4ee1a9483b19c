/*
 * Runs a drawer-based screen. onCreate and onResume execute fixed sequences of steps. The
 * wallet-details flow either starts a key-pair task or jumps straight to the id-4339 step, and
 * later applies a WalletDetailsHandler through refreshWalletDetails. populateDrawerMenu turns a
 * list of Menu entries into drawer items, most of them tied to an activity class, while
 * addShimmeringItemsToMenu fills the menu with placeholder items. Many methods share the
 * NavigationView (id 477) and the DrawerLayout (id 836) and test them, or the id-421 menu, before
 * use. The four static access$ methods give same-package code entry to some of these steps and
 * objects.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.UserData;
import mobi.ixtevan.securecheckout.com.WalletDetailsHandler;
import mobi.ixtevan.securecheckout.fragment.BaseFragment;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.menutemplate.com.Menu;
import mobi.ixtevan.securecheckout.widget.EmailVerificationWidget;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

/**
 * Calls in this class are dispatched through LibApplication by numeric id.
 */
public class LandingActivity extends BaseActivity
    implements NavigationView.OnNavigationItemSelectedListener {

  /**
   * Loop bound in addShimmeringItemsToMenu: with the value 2, each call adds two placeholder items
   * to the drawer menu.
   */
  private static final int MENU_SHIMMERING_ITEMS_COUNT = 2;
  public static final String EXTRA_HAS_CARDS = Application.decryptString("");

  public String blurPath;
  public String webToken;

  private DrawerLayout drawer;
  private boolean hasCardsAfterLogin;
  public RelativeLayout mainLayout;
  private NavigationView navigationView;
  private BaseFragment childFragment;
  private boolean isTempFlow;
  public MasterpassTextView amountCurrencyText;
  private EmailVerificationWidget emailVerificationWidget;
  private MasterpassHeader masterpassHeader;
  public ArrayList<Field> registrationFields;

  /**
   * Makes the same id-4339 call that generateKeyAndGetWalletDetails makes when ii_14(this, 658) is
   * non-null, so same-package code can run that step from outside the class.
   */
  static void access$000(LandingActivity activity) {
    LibApplication.ii_25(activity, 4339);
  }

  /**
   * Forwards a handler through id 1857, the same call refreshWalletDetails makes on its id-1272
   * path right after the id-1272 step.
   */
  static void access$100(LandingActivity activity, WalletDetailsHandler handler) {
    LibApplication.ii_32(activity, handler, 1857);
  }

  /**
   * Casts the object behind id 836 to DrawerLayout. That same object receives the Gravity.END
   * value 8388613 in onBackPressed and onNavigationItemSelected, and setUpDrawerMenu uses it to
   * build the toggle.
   */
  static DrawerLayout access$200(LandingActivity activity) {
    return (DrawerLayout) LibApplication.ii_14(activity, 836);
  }

  /**
   * Casts the object behind id 477 to NavigationView. Several methods test this object for null
   * before they read the drawer menu from it through id 421.
   */
  static NavigationView access$300(LandingActivity activity) {
    return (NavigationView) LibApplication.ii_14(activity, 477);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before any other step and passes the saved-state bundle through id 2966; on a fresh
    // start the bundle is null.
    LibApplication.ii_32(this, savedInstanceState, 2966);
    LibApplication.ii_27(this, LibApplication.i_4(6026), 2906);
    // The FLAG_SECURE call runs only when the id-24 comparison of the two
    // Application.decryptString values returns false.
    if (!LibApplication.ii_51(Application.decryptString(""),
        Application.decryptString(""), 24)) {
      // 8192 is FLAG_SECURE
      LibApplication.ii_28(LibApplication.ii_14(this, 5434), 8192, 8192, 2831);
    }
    LibApplication.ii_32(this, LibApplication.ii_14(this, 1509), 1393);
    LibApplication.ii_44(this,
        LibApplication.ii_56(LibApplication.ii_14(this, 3168),
            Application.decryptString(""), false, 704), 1593);
    // The value passed through 4353 is true only when ii_48(this, 5870) is false and at least one
    // of these holds: the id-638 object is null, its 3187 check is true, i_12(47) is null, or the
    // id-24 comparison on the 228 value of i_12(47) is true. replaceWithTempFragment and
    // replaceWithCardsFragment later pass true and false through the same id.
    LibApplication.ii_44(this,
        !LibApplication.ii_48(this, 5870) && (LibApplication.ii_14(this, 638) == null
            || LibApplication.ii_48(LibApplication.ii_14(this, 638), 3187) || LibApplication.i_12(47) == null
            || LibApplication.ii_51(Application.decryptString(""),
            LibApplication.ii_14(LibApplication.i_12(47), 228), 24)), 4353);
    // Each of these five lines looks up an object by resource id through ii_15 with 155 and hands
    // it to its own id.
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3563), 155), 1602);
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 155), 3475);
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(3842), 155), 4263);
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(5915), 155), 2040);
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4043), 155), 1134);
    LibApplication.ii_25(this, 1945);
    // Takes the id-1272 path only when ii_48(this, 3611) is false, i_12(47) exists and its 6052
    // check is false. A null i_12(47) or a true 3611 check leads to 5436 instead;
    // refreshWalletDetails chooses between the same two ids on its own conditions.
    if (!LibApplication.ii_48(this, 3611) && LibApplication.i_12(47) != null
        && !LibApplication.ii_48(LibApplication.i_12(47), 6052)) {
      LibApplication.ii_25(this, 1272);
    } else {
      LibApplication.ii_25(this, 5436);
    }
    // These three calls run after either branch, always in this order.
    LibApplication.ii_25(this, 5054);
    LibApplication.ii_25(this, 5558);
    LibApplication.ii_25(this, 2638);
  }

  /**
   * Always makes the id-4432 call on the 313 object. Opaque black is passed to the 705 object only
   * when i_12(47) exists and the id-24 comparison on its 2475 value is true.
   */
  private void updateTheme() {
    LibApplication.ii_25(LibApplication.ii_14(this, 313), 4432);
    if (LibApplication.i_12(47) != null
        && LibApplication.ii_51(Application.decryptString(""),
        LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)) {
      // -16777216 is opaque black
      LibApplication.ii_27(LibApplication.ii_14(this, 705), -16777216, 106);
    }
  }

  /**
   * Differs from replaceWithCardsFragment only in passing true instead of false through 4353, and
   * i_12(1105) instead of i_12(6256) through 4776. Both build a transaction from the 1707 object,
   * pass resource i_4(3617) with the id-68 object through ii, and finish with id 4159.
   */
  private void replaceWithTempFragment() {
    LibApplication.ii_44(this, true, 4353);
    LibApplication.ii_32(this, LibApplication.i_12(1105), 4776);
    Object transaction = LibApplication.ii_14(LibApplication.ii_14(this, 1707), 4979);
    LibApplication.ii(transaction, LibApplication.i_4(3617), LibApplication.ii_14(this, 68), 2160);
    LibApplication.ii_5(transaction, 4159);
  }

  /**
   * Mirror of replaceWithTempFragment that uses false and i_12(6256); a change to the transaction
   * steps here applies equally there.
   */
  private void replaceWithCardsFragment() {
    LibApplication.ii_44(this, false, 4353);
    LibApplication.ii_32(this, LibApplication.i_12(6256), 4776);
    Object transaction = LibApplication.ii_14(LibApplication.ii_14(this, 1707), 4979);
    LibApplication.ii(transaction, LibApplication.i_4(3617), LibApplication.ii_14(this, 68), 2160);
    LibApplication.ii_5(transaction, 4159);
  }

  /**
   * A single id-181 call that passes this activity and an Application.decryptString value along
   * with the 705 object. populateMenuItem and populateDrawerMenu use the same id for their labels.
   */
  private void updateFonts() {
    LibApplication.ii_36(LibApplication.ii_14(this, 705), this,
        Application.decryptString(""), 181);
  }

  /**
   * Three outcomes: if i_12(47) exists and its 228 comparison is false, only the value 8 goes to
   * the 705 object through 939. If it exists and the comparison is true, an amount is parsed and
   * turned into text. If i_12(47) is null, nothing happens.
   */
  public void setAmountCurrencyText() {
    if (LibApplication.i_12(47) != null
        && !LibApplication.ii_51(Application.decryptString(""),
        LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) {
      LibApplication.ii_27(LibApplication.ii_14(this, 705), 8, 939);
    } else if (LibApplication.i_12(47) != null) {
      // Starts at 0.0 and keeps that value if the parse chain throws. A malformed amount therefore
      // still produces text, built from 0.0 and the 424 value.
      double value = 0.0;
      try {
        // The 213 value first passes through 5074 with an Application.decryptString value and the
        // literal "". The result then becomes a double through 514.
        value = LibApplication.ii(LibApplication.ii(LibApplication.ii_14(LibApplication.i_12(47), 213),
            Application.decryptString(""), "", 5074), 514);
      } catch (Exception ignored) {
      }
      Object amountText = LibApplication.ii(this, value, LibApplication.ii_14(LibApplication.i_12(47), 424), 1372);
      LibApplication.ii_32(LibApplication.ii_14(this, 705), amountText, 134);
    }
  }

  /**
   * When ii_48 with 261 is false for the id-5423 value, that value itself goes through 1028.
   * Otherwise resource i_4(5559) or i_4(4871) is chosen, using the same i_12(47) and id-24 test as
   * setAmountCurrencyText.
   */
  private void setUpHeader() {
    Object checkoutSetToolbarTitle = LibApplication.ii_14(this, 5423);
    if (!LibApplication.ii_48(checkoutSetToolbarTitle, 261)) {
      LibApplication.ii_32(LibApplication.ii_14(this, 313), checkoutSetToolbarTitle, 1028);
    } else {
      LibApplication.ii_32(LibApplication.ii_14(this, 313),
          LibApplication.ii_15(this,
              LibApplication.i_12(47) != null
                  && LibApplication.ii_51(Application.decryptString(""),
                  LibApplication.ii_14(LibApplication.i_12(47), 228), 24) ? LibApplication.i_4(5559)
                  : LibApplication.i_4(4871), 158), 1028);
    }
    // Runs on both branches, after the title step.
    LibApplication.ii_32(LibApplication.ii_14(this, 313), LibApplication.ii_14(this, 3912), 2262);
  }

  /**
   * Builds the key-pair task from the result of ii with the silent flag. The task is started, with
   * an empty argument array through 4313, only when ii_14(this, 658) is null. Otherwise the flow
   * goes to the id-4339 step that access$000 also reaches, after first passing false through 3919
   * unless silent is true.
   */
  public void generateKeyAndGetWalletDetails(boolean silent) {
    Object keyPairTask = LibApplication.ii_18(this, LibApplication.ii(this, silent, 2862), 5003);
    if (LibApplication.ii_14(this, 658) == null) {
      LibApplication.ii_18(keyPairTask, new Object[0], 4313);
    } else {
      if (!silent) {
        LibApplication.ii_44(this, false, 3919);
      }
      LibApplication.ii_25(this, 4339);
    }
  }

  /**
   * Passes the id-5643 object of this activity to the activity's own id-3608 call; the method has
   * no other steps.
   */
  private void getWalletDetails() {
    LibApplication.ii_32(this, LibApplication.ii_14(this, 5643), 3608);
  }

  /**
   * Reads a WalletDetailsHandler in a fixed order. Its 1749 value goes through 1393, which
   * onCreate uses for the 1509 value, then the id-680 value goes through 2345, then 4332 runs.
   * Menu and header steps follow, then one of two branches chosen by ii_48(this, 3611). The method
   * always ends with 4870 and with the handler's 442 value passed through 4576.
   */
  private void refreshWalletDetails(WalletDetailsHandler walletDetailsHandler) {
    LibApplication.ii_32(this, LibApplication.ii_14(walletDetailsHandler, 1749), 1393);
    LibApplication.ii_32(this, LibApplication.ii_14(this, 680), 2345);
    LibApplication.ii_25(this, 4332);
    // Menu steps run only when the id-477 NavigationView exists. The same list goes to 4193 and
    // then to 3744; onResume also passes a list through 4193.
    if (LibApplication.ii_14(this, 477) != null) {
      Object menuItems = LibApplication.ii_14(walletDetailsHandler, 5166);
      LibApplication.ii_32(this, menuItems, 4193);
      LibApplication.ii_32(this, menuItems, 3744);
    }
    // The handler's 1042 value goes through 1028 only when its 261 check is false; otherwise the
    // title set in setUpHeader stays in place.
    if (!LibApplication.ii_48(LibApplication.ii_14(walletDetailsHandler, 1042), 261)) {
      LibApplication.ii_32(LibApplication.ii_14(this, 313), LibApplication.ii_14(walletDetailsHandler, 1042), 1028);
    }
    Object userData = LibApplication.ii_14(walletDetailsHandler, 1493);
    // Branch for a true 3611 check. The id-82 object of the id-68 object receives this activity
    // only when the handler's 4490 value is non-null, and it always receives the handler's 1406
    // and 4595 checks.
    if (LibApplication.ii_48(this, 3611)) {
      if (LibApplication.ii_14(walletDetailsHandler, 4490) != null) {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 68), 82), this, 2617);
      }
      LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 68), 82),
          LibApplication.ii_48(walletDetailsHandler, 1406), 4725);
      LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 68), 82),
          LibApplication.ii_48(walletDetailsHandler, 4595), 6055);
      // The 1272-then-1857 path needs all four conditions: the id-1010 check on userData is true,
      // i_12(47) is present, its 228 comparison is false and its 6052 check is false. Failing
      // that, 598 runs only if the handler's 599 check is true and its 442 value exists with 610
      // false. If neither holds, this branch does nothing more.
      if (LibApplication.ii_51(this, userData, 1010) && LibApplication.i_12(47) != null
          && !LibApplication.ii_51(Application.decryptString(""),
          LibApplication.ii_14(LibApplication.i_12(47), 228), 24)
          && !LibApplication.ii_48(LibApplication.i_12(47), 6052)) {
        LibApplication.ii_25(this, 1272);
        LibApplication.ii_32(this, walletDetailsHandler, 1857);
      } else if (LibApplication.ii_48(walletDetailsHandler, 599) && LibApplication.ii_14(walletDetailsHandler, 442) != null
          && !LibApplication.ii_48(LibApplication.ii_14(walletDetailsHandler, 442), 610)) {
        LibApplication.ii_25(this, 598);
      }
    } else {
      // Branch for a false 3611 check. The handler's 3972 value goes through 2315, and the id-68
      // object, when present, receives the 5646 value.
      LibApplication.ii_32(this, LibApplication.ii_14(walletDetailsHandler, 3972), 2315);
      if (LibApplication.ii_14(this, 68) != null) {
        LibApplication.ii_32(LibApplication.ii_14(this, 68), LibApplication.ii_14(this, 5646), 4744);
      }
      // When the id-1010 check on userData is true and the 228 comparison is false, 598 runs if
      // the handler's 599 check is true. Otherwise the id-68 object receives 6205, and its 362
      // object, if any, receives 2343. Every other case passes null through 5251, takes the 5436
      // path and hands a value built from the handler to i_12(2142) through 1722.
      if (LibApplication.ii_51(this, userData, 1010) && LibApplication.i_12(47) != null
          && !LibApplication.ii_51(Application.decryptString(""),
          LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) {
        if (LibApplication.ii_48(walletDetailsHandler, 599)) {
          LibApplication.ii_25(this, 598);
        } else {
          LibApplication.ii_25(LibApplication.ii_14(this, 68), 6205);
          if (LibApplication.ii_14(LibApplication.ii_14(this, 68), 362) != null) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 68), 362), 2343);
          }
        }
      } else {
        LibApplication.ii_32(this, null, 5251);
        LibApplication.ii_25(this, 5436);
        LibApplication.ii_51(LibApplication.i_12(2142), LibApplication.ii_18(this, walletDetailsHandler, 3117), 1722);
      }
    }
    LibApplication.ii_25(this, 4870);
    LibApplication.ii_32(this, LibApplication.ii_14(walletDetailsHandler, 442), 4576);
  }

  /**
   * True only when userData is non-null, its 1090 value is non-null and ii_5 with 1082 on that
   * value returns more than zero; a result of 0 or less gives false.
   */
  private boolean userHasCards(UserData userData) {
    return userData != null && LibApplication.ii_14(userData, 1090) != null
        && LibApplication.ii_5(LibApplication.ii_14(userData, 1090), 1082) > 0;
  }

  /**
   * Passes 0 through 967 and the userData 338 value through 3153 only when all of these hold:
   * userData is non-null; the 261 check and the id-24 comparison on the 338 value are both false;
   * the 4305 check on userData is false; and either ii_48(this, 3611) is false or ii_48(this, 803)
   * is true. Any failure, including a null id-78 value, passes 8 through 967 instead.
   */
  private void checkForEmailVerification() {
    Object userData = LibApplication.ii_14(this, 78);
    if (userData != null && !LibApplication.ii_48(LibApplication.ii_14(userData, 338), 261)
        && !LibApplication.ii_51(LibApplication.ii_14(userData, 338), Application.decryptString(""), 24)
        && !LibApplication.ii_48(userData, 4305)
        && (!LibApplication.ii_48(this, 3611) || LibApplication.ii_48(this, 803))) {
      LibApplication.ii_27(LibApplication.ii_14(this, 399), 0, 967);
      LibApplication.ii_32(LibApplication.ii_14(this, 399), LibApplication.ii_14(userData, 338), 3153);
    } else {
      LibApplication.ii_27(LibApplication.ii_14(this, 399), 8, 967);
    }
  }

  /**
   * Opens a transaction the same way the replace methods do. It then passes the id-68 object
   * through 2094 and afterwards 1391, and finishes with 4159.
   */
  private void refreshCurrentFragment() {
    Object transaction = LibApplication.ii_14(LibApplication.ii_14(this, 1707), 4979);
    LibApplication.ii_18(transaction, LibApplication.ii_14(this, 68), 2094);
    LibApplication.ii_18(transaction, LibApplication.ii_14(this, 68), 1391);
    LibApplication.ii_5(transaction, 4159);
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // Branches on the item's int from 1989. The i_4(4787) id, which populateDrawerMenu gives to
    // type-3 entries, builds a dialog from three string resources and the objects from ids 3154
    // and 1388. The i_4(3443) id, which type-1 entries get, first passes a decryptString value and
    // a boolean to the item's 164 value. Any other item with a non-null 164 value goes straight to
    // 628.
    int id = LibApplication.ii_5(item, 1989);

    if (id == LibApplication.i_4(4787)) {
      Object dialogBuilder = LibApplication.ii_14(this, 5080);
      LibApplication.ii_18(dialogBuilder, LibApplication.ii_15(this, LibApplication.i_4(5854), 158), 3498);
      LibApplication.ii(dialogBuilder, LibApplication.ii_15(this, LibApplication.i_4(2490), 158),
          LibApplication.ii_14(this, 3154), 3483);
      LibApplication.ii(dialogBuilder, LibApplication.ii_15(this, LibApplication.i_4(2128), 158),
          LibApplication.ii_14(this, 1388), 4740);
      LibApplication.ii_25(LibApplication.ii_14(dialogBuilder, 1833), 3719);
    } else if (id == LibApplication.i_4(3443) && LibApplication.ii_14(item, 164) != null) {
      // The boolean is true whenever ii_5 with 4712 on the id-399 object is non-zero. It is passed
      // before the 628 call on the same 164 value.
      LibApplication.ii(LibApplication.ii_14(item, 164),
          Application.decryptString(""),
          LibApplication.ii_5(LibApplication.ii_14(this, 399), 4712) != 0, 235);
      LibApplication.ii_32(this, LibApplication.ii_14(item, 164), 628);
    } else if (LibApplication.ii_14(item, 164) != null) {
      LibApplication.ii_32(this, LibApplication.ii_14(item, 164), 628);
    }

    // 8388613 is Gravity.END
    LibApplication.ii_27(LibApplication.ii_14(this, 836), 8388613, 4161);
    // Returns true for every item, including one that matched no branch, after the drawer receives
    // the Gravity.END call through 4161.
    return true;
  }

  /**
   * Runs in order: the 313 object receives the 1282 value, the i_4(1898) view goes through 1910,
   * and the i_4(1698) view gets text formatted from i_4(3428) with one decryptString argument.
   * Next, the toggle built from this activity, the drawer and two resource ids is passed to the
   * drawer and then receives 4594. Last, the NavigationView receives this activity through 6239
   * and null through 6078.
   */
  private void setUpDrawerMenu() {
    LibApplication.ii_32(LibApplication.ii_14(this, 313), LibApplication.ii_14(this, 1282), 1138);
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1898), 155), 1910);
    LibApplication.ii_32(LibApplication.ii_15(this, LibApplication.i_4(1698), 155),
        LibApplication.ii(this, LibApplication.i_4(3428),
            new Object[]{Application.decryptString("")}, 4130), 134);
    Object toggle = LibApplication.ii(this, this, LibApplication.ii_14(this, 836), LibApplication.i_4(1368),
        LibApplication.i_4(5034), 1600);
    LibApplication.ii_32(LibApplication.ii_14(this, 836), toggle, 3363);
    LibApplication.ii_25(toggle, 4594);
    LibApplication.ii_32(LibApplication.ii_14(this, 477), this, 6239);
    LibApplication.ii_32(LibApplication.ii_14(this, 477), null, 6078);
  }

  @Override
  protected void onResume() {
    // Starts with 6074. The flag passed through 1765 is true only when ii_48(this, 5870) is false
    // and awaitingUser is 0.
    LibApplication.ii_25(this, 6074);
    // awaitingUser is 1 only when i_12(47) exists, its 3557 check is true and the id-78 value is
    // null; for example, a null i_12(47) gives 0.
    int awaitingUser = LibApplication.i_12(47) != null && LibApplication.ii_48(LibApplication.i_12(47), 3557)
        && LibApplication.ii_14(this, 78) == null ? 1 : 0;
    LibApplication.ii_44(this, !LibApplication.ii_48(this, 5870) && awaitingUser == 0, 1765);
    LibApplication.ii_25(this, 4332);

    // The items list goes through 4193 only when it is non-null, ii_5 with 1082 on it is above
    // zero and the NavigationView exists. Every other case, including a null list, runs 1634
    // instead.
    Object items = LibApplication.ii_14(this, 6015);
    if (items != null && LibApplication.ii_5(items, 1082) > 0 && LibApplication.ii_14(this, 477) != null) {
      LibApplication.ii_32(this, items, 4193);
    } else {
      LibApplication.ii_25(this, 1634);
    }
    LibApplication.ii_25(this, 2664);
    LibApplication.ii_25(this, 4870);
    // The last step hands the id-3682 object and the long 200 to i_12(2142) through 2051.
    // refreshWalletDetails uses the same target with id 1722.
    LibApplication.ii(LibApplication.i_12(2142), LibApplication.ii_14(this, 3682), 200L, 2051);
  }

  /**
   * Makes the id-5949 call on the drawer menu first. Then, only for a non-null list with a
   * non-zero 1082 count, it adds one item per Menu entry, chosen by the entry's 869 header code.
   * After the loop, the item with id i_4(551) receives false and the header view at index 0 is
   * updated. A null list or a zero count stops after the first call.
   */
  private void populateDrawerMenu(ArrayList<Menu> menuItems) {
    Object menu = LibApplication.ii_14(LibApplication.ii_14(this, 477), 421);
    LibApplication.ii_25(menu, 5949);
    if (menuItems != null && LibApplication.ii_5(menuItems, 1082) != 0) {
      Object iterator = LibApplication.ii_14(menuItems, 846);
      while (true) {
        boolean hasNext = LibApplication.ii_48(iterator, 560);
        // Reset to 0 for every entry; 0 is also the type left when the -157481723 case matches.
        int itemType = 0;
        if (!hasNext) {
          break;
        }
        Object menuObj = LibApplication.ii_14(iterator, 831);
        Object headerCode = LibApplication.ii_14(menuObj, 869);
        // Maps the header code to an item type by its hash code
        switch (LibApplication.ii_5(headerCode, 474)) {
          // Each case re-checks the header code with the id-24 comparison, because different
          // strings can share a hash. A hash match that fails the comparison sets -1, the same as
          // the default.
          case -1097329270:
            if (LibApplication.ii_51(headerCode, Application.decryptString(""), 24)) {
              itemType = 3;
              break;
            }
            itemType = -1;
            break;
          case -1008182312:
            if (LibApplication.ii_51(headerCode, Application.decryptString(""), 24)) {
              itemType = 2;
              break;
            }
            itemType = -1;
            break;
          // This is the only case that breaks with itemType still 0, which selects the i_4(551)
          // branch.
          case -157481723:
            if (LibApplication.ii_51(headerCode, Application.decryptString(""), 24)) {
              break;
            }
            itemType = -1;
            break;
          case -58398321:
            if (LibApplication.ii_51(headerCode, Application.decryptString(""), 24)) {
              itemType = 4;
              break;
            }
            itemType = -1;
            break;
          case 117588:
            if (LibApplication.ii_51(headerCode, Application.decryptString(""), 24)) {
              itemType = 5;
              break;
            }
            itemType = -1;
            break;
          case 1577112218:
            if (LibApplication.ii_51(headerCode, Application.decryptString(""), 24)) {
              itemType = 1;
              break;
            }
            itemType = -1;
            break;
          default:
            itemType = -1;
            break;
        }
        // Type -1 passes every != test and fails the final == 5, so an unmatched header adds no
        // item but still reaches the title check. Types map as follows: 0 to i_4(551) with
        // LinkedMerchantsActivity, 1 to i_4(3443) with ProfileActivity, 2 to i_4(3941) with
        // PagesActivity, 3 to i_4(4787) with no class, 4 to i_4(5516) with LoginActivity, and 5 to
        // an entry-supplied id with MenuWebViewActivity.
        if (itemType != 0) {
          if (itemType != 1) {
            if (itemType != 2) {
              if (itemType != 3) {
                if (itemType != 4) {
                  if (itemType == 5) {
                    Object merchantItem;
                    // Type 5 is the only type whose item id comes from the entry (2365) rather
                    // than from a fixed i_4 id; every type passes the entry's 129 value next.
                    Object merchantMenuItem = merchantItem = LibApplication.ii(menu, LibApplication.i_4(123),
                        LibApplication.ii_5(menuObj, 2365), LibApplication.ii_5(menuObj, 129), "", 92);
                    // Passes an empty default name and icon 0, so when the entry's 1053 value
                    // fails its 261 check, the title becomes "".
                    LibApplication.ii(this, merchantItem, menuObj, "", 0, 118);
                    Object merchantIntent = LibApplication.ii_18(this, MenuWebViewActivity.class, 140);
                    // The 914 value of the 776 sub-object is added only when the header code is
                    // non-null and the 261 check on that value is false. The three values that
                    // follow are always added.
                    if (LibApplication.ii_14(menuObj, 869) != null
                        && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(menuObj,
                        776), 914), 261)) {
                      LibApplication.ii(merchantIntent, Application.decryptString(""),
                          LibApplication.ii_14(LibApplication.ii_14(menuObj, 776), 914), 111);
                    }
                    LibApplication.ii(merchantIntent,
                        Application.decryptString(""),
                        LibApplication.ii_14(menuObj, 3185), 333);
                    LibApplication.ii(merchantIntent,
                        Application.decryptString(""),
                        LibApplication.ii_14(menuObj, 2720), 111);
                    LibApplication.ii(merchantIntent,
                        Application.decryptString(""),
                        LibApplication.ii_14(this, 680), 111);
                    LibApplication.ii_18(merchantMenuItem, merchantIntent, 178);
                  }
                } else {
                  // Type 4 uses a fixed resource name and icon, and passes the id-426 value to the
                  // LoginActivity object.
                  Object defaultMenuItem = LibApplication.ii(menu, LibApplication.i_4(123), LibApplication.i_4(5516),
                      LibApplication.ii_5(menuObj, 129), "", 92);
                  LibApplication.ii(this, defaultMenuItem, menuObj,
                      LibApplication.ii_15(this, LibApplication.i_4(802), 158),
                      LibApplication.i_4(1085), 118);
                  Object loginIntent = LibApplication.ii_18(this, LoginActivity.class, 140);
                  LibApplication.ii(loginIntent,
                      Application.decryptString(""),
                      LibApplication.ii_14(this, 426), 111);
                  LibApplication.ii_18(defaultMenuItem, loginIntent, 178);
                }
              } else {
                // Type 3 gets no class object; onNavigationItemSelected handles it through its
                // i_4(4787) id.
                LibApplication.ii(this,
                    LibApplication.ii(menu, LibApplication.i_4(123), LibApplication.i_4(4787),
                        LibApplication.ii_5(menuObj, 129), "", 92), menuObj,
                    LibApplication.ii_15(this, LibApplication.i_4(802), 158),
                    LibApplication.i_4(1085), 118);
              }
            } else {
              Object defaultMenuItem = LibApplication.ii(menu, LibApplication.i_4(123), LibApplication.i_4(3941),
                  LibApplication.ii_5(menuObj, 129), "", 92);
              LibApplication.ii(this, defaultMenuItem, menuObj, LibApplication.ii_15(this, LibApplication.i_4(3882), 158),
                  LibApplication.i_4(2971), 118);
              Object pagesIntent = LibApplication.ii_18(this, PagesActivity.class, 140);
              // Unlike the neighbouring calls, both string arguments here come from decryptString.
              LibApplication.ii(pagesIntent,
                  Application.decryptString(""),
                  Application.decryptString(""),
                  111);
              LibApplication.ii(pagesIntent,
                  Application.decryptString(""),
                  LibApplication.ii_14(this, 680), 111);
              LibApplication.ii_18(defaultMenuItem, pagesIntent, 178);
            }
          } else {
            Object defaultMenuItem = LibApplication.ii(menu, LibApplication.i_4(123), LibApplication.i_4(3443),
                LibApplication.ii_5(menuObj, 129), "", 92);
            LibApplication.ii(this, defaultMenuItem, menuObj, LibApplication.ii_15(this, LibApplication.i_4(1349), 158),
                LibApplication.i_4(1101), 118);
            LibApplication.ii_18(defaultMenuItem, LibApplication.ii_18(this, ProfileActivity.class, 140), 178);
          }
        } else {
          Object defaultMenuItem = LibApplication.ii(menu, LibApplication.i_4(123), LibApplication.i_4(551),
              LibApplication.ii_5(menuObj, 129), "", 92);
          LibApplication.ii(this, defaultMenuItem, menuObj, LibApplication.ii_15(this, LibApplication.i_4(1578), 158),
              LibApplication.i_4(4496), 118);
          LibApplication.ii_18(defaultMenuItem, LibApplication.ii_18(this, LinkedMerchantsActivity.class, 140), 178);
        }
        // Runs after populateMenuItem has already read the 1053 value. Passing "" through 3293
        // when that value is null or the 837 comparison holds therefore affects only later
        // readers.
        if (LibApplication.ii_14(menuObj, 1053) == null || LibApplication.ii_51(LibApplication.ii_14(menuObj, 1053),
            Application.decryptString(""), 837)) {
          LibApplication.ii_32(menuObj, "", 3293);
        }
      }
      // Looks up the type-0 item by i_4(551) after the loop and passes false through 1247 when it
      // exists; isLinkedMerchantsEnabled looks up the same id.
      Object linkedMerchantsItem = LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 477), 421),
          LibApplication.i_4(551), 703);
      if (linkedMerchantsItem != null) {
        LibApplication.ii(linkedMerchantsItem, false, 1247);
      }

      // Header view at index 0. When it is null, the header steps are skipped.
      Object navigationMenuHeaders = LibApplication.ii_15(LibApplication.ii_14(this, 477), 0, 5218);
      if (navigationMenuHeaders != null) {
        Object navigationHeaderText = LibApplication.ii_15(navigationMenuHeaders, LibApplication.i_4(1672), 22);

        // When ii_48(this, 803) is true, the header text gets the email only if the 261 check and
        // the id-24 comparison are both false, and the method returns without touching the
        // separator. Otherwise the header text receives 8, and the separator receives 0 and the
        // 1276 value.
        if (LibApplication.ii_48(this, 803)) {
          Object email = LibApplication.ii_14(LibApplication.ii_14(this, 78), 338);
          if (!LibApplication.ii_48(email, 261)
              && !LibApplication.ii_51(email, Application.decryptString(""), 24)) {
            LibApplication.ii_32(navigationHeaderText, email, 134);
            LibApplication.ii_36(navigationHeaderText, this,
                Application.decryptString(""), 181);
          }
          return;
        }
        LibApplication.ii_27(navigationHeaderText, 8, 939);
        Object navigationSeperatorText = LibApplication.ii_15(navigationMenuHeaders, LibApplication.i_4(5566), 22);
        LibApplication.ii_27(navigationSeperatorText, 0, 4375);
        LibApplication.ii_32(navigationSeperatorText, LibApplication.ii_14(this, 1276), 3004);
      }

      return;
    }
  }

  /**
   * Shared by every item type. It passes 2 through 2573 and i_4(5404) through 3944 before it reads
   * the item's 3365 view, from which the image and title are looked up. The title is the entry's
   * 1053 value unless its 261 check is true, in which case defaultName is used. The icon goes
   * through 3256 before the entry's 3854 value goes through 3004.
   */
  private void populateMenuItem(MenuItem item, Menu menuObj, String defaultName, int icon) {
    LibApplication.ii_27(item, 2, 2573);
    LibApplication.ii_15(item, LibApplication.i_4(5404), 3944);
    Object parentView = LibApplication.ii_14(item, 3365);
    Object imageView = LibApplication.ii_15(parentView, LibApplication.i_4(1473), 22);
    Object title = LibApplication.ii_15(parentView, LibApplication.i_4(3758), 22);
    LibApplication.ii_32(imageView, LibApplication.ii_12(-2, -2, 3278), 4345);
    LibApplication.ii_36(title, this, Application.decryptString(""), 181);
    LibApplication.ii_27(imageView, icon, 3256);
    LibApplication.ii_32(imageView, LibApplication.ii_14(menuObj, 3854), 3004);
    LibApplication.ii_32(title,
        !LibApplication.ii_48(LibApplication.ii_14(menuObj, 1053), 261) ? LibApplication.ii_14(menuObj, 1053) : defaultName,
        134);
  }

  /**
   * Does nothing unless both the NavigationView and its 421 menu exist. Otherwise it makes the
   * same id-5949 call that populateDrawerMenu starts with, then adds MENU_SHIMMERING_ITEMS_COUNT
   * items with id 0, using the same first two calls as populateMenuItem. Each item gets resource
   * i_4(771) as both its image and its label before its container receives 5875.
   */
  private void addShimmeringItemsToMenu() {
    if (LibApplication.ii_14(this, 477) != null
        && LibApplication.ii_14(LibApplication.ii_14(this, 477), 421) != null) {
      Object menu = LibApplication.ii_14(LibApplication.ii_14(this, 477), 421);
      LibApplication.ii_25(menu, 5949);

      for (int i = 0; i < MENU_SHIMMERING_ITEMS_COUNT; i++) {
        Object shimmeringItem = LibApplication.ii(menu, LibApplication.i_4(123), 0, 0, "", 92);
        LibApplication.ii_27(shimmeringItem, 2, 2573);
        LibApplication.ii_15(shimmeringItem, LibApplication.i_4(5404), 3944);

        Object shimmeringItemActionView = LibApplication.ii_14(shimmeringItem, 3365);
        Object shimmeringContainer = LibApplication.ii_15(shimmeringItemActionView, LibApplication.i_4(4684), 22);
        Object imageView = LibApplication.ii_15(shimmeringItemActionView, LibApplication.i_4(1473), 22);
        Object labelTitle = LibApplication.ii_15(shimmeringItemActionView, LibApplication.i_4(3758), 22);

        LibApplication.ii_27(imageView, LibApplication.i_4(771), 3256);
        LibApplication.ii_32(labelTitle, LibApplication.ii_15(this, LibApplication.i_4(771), 4539), 3753);
        LibApplication.ii_25(shimmeringContainer, 5875);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // If the id-5660 check with Gravity.END on the drawer is true, only the 4161 call runs, as in
    // onNavigationItemSelected. Otherwise the id-68 object receives 6096.
    if (LibApplication.ii_49(LibApplication.ii_14(this, 836), 8388613, 5660)) {
      LibApplication.ii_27(LibApplication.ii_14(this, 836), 8388613, 4161);
      return;
    }
    LibApplication.ii_25(LibApplication.ii_14(this, 68), 6096);
  }

  /**
   * True only when the NavigationView's 421 menu exists, that menu holds the type-0 item with id
   * i_4(551), and that item's 1584 check is true. populateDrawerMenu passes false through 1247 to
   * the same item.
   */
  public boolean isLinkedMerchantsEnabled() {
    return LibApplication.ii_14(LibApplication.ii_14(this, 477), 421) != null
        && LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 477), 421),
        LibApplication.i_4(551), 703) != null
        && LibApplication.ii_48(LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 477), 421),
        LibApplication.i_4(551), 703), 1584);
  }
}
