/*
 * Holds references into an earnings screen layout whose root is a ScrollView: a status card, four
 * LinearLayouts, two ViewPagers and two CirclePageIndicators. The binding only looks these views
 * up and does not connect any indicator to a pager; that wiring is left to the caller. inflate
 * produces the root view, and bind resolves the nine child views in order. A holder therefore
 * exists only when every one of them was found, and the first absent id ends the lookup and is
 * reported by its resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.R;

public final class FragmentEarningNojoomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Resolved from the id card_view_nojoom_status, so a missing-view error names that snake_case id
   * rather than this field name.
   */
  @NonNull
  public final CardView cardViewNojoomStatus;

  @NonNull
  public final LinearLayout llBilled;

  @NonNull
  public final LinearLayout llBilledVP;

  @NonNull
  public final LinearLayout llHala;

  @NonNull
  public final LinearLayout llHalaVP;

  @NonNull
  public final CirclePageIndicator titles;

  @NonNull
  public final CirclePageIndicator titlesBilld;

  @NonNull
  public final ViewPager vpBilld;

  @NonNull
  public final ViewPager vpHala;

  private FragmentEarningNojoomBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewNojoomStatus, @NonNull LinearLayout llBilled,
      @NonNull LinearLayout llBilledVP, @NonNull LinearLayout llHala,
      @NonNull LinearLayout llHalaVP, @NonNull CirclePageIndicator titles,
      @NonNull CirclePageIndicator titlesBilld, @NonNull ViewPager vpBilld,
      @NonNull ViewPager vpHala) {
    this.rootView = rootView;
    this.cardViewNojoomStatus = cardViewNojoomStatus;
    this.llBilled = llBilled;
    this.llBilledVP = llBilledVP;
    this.llHala = llHala;
    this.llHalaVP = llHalaVP;
    this.titles = titles;
    this.titlesBilld = titlesBilld;
    this.vpBilld = vpBilld;
    this.vpHala = vpHala;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningNojoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningNojoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params without attaching
    // the view; the addView call below does the single attach.
    View root = inflater.inflate(R.layout.fragment_earning_nojoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningNojoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the first absent view's id,
    // and views later in the order are never searched. For example, if vpBilld is missing, the
    // seven lookups before it succeed, id holds R.id.vpBilld and vpHala is not checked.
    missingId: {
      id = R.id.card_view_nojoom_status;
      CardView cardViewNojoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNojoomStatus == null) {
        break missingId;
      }

      id = R.id.llBilled;
      LinearLayout llBilled = ViewBindings.findChildViewById(rootView, id);
      if (llBilled == null) {
        break missingId;
      }

      id = R.id.llBilledVP;
      LinearLayout llBilledVP = ViewBindings.findChildViewById(rootView, id);
      if (llBilledVP == null) {
        break missingId;
      }

      id = R.id.llHala;
      LinearLayout llHala = ViewBindings.findChildViewById(rootView, id);
      if (llHala == null) {
        break missingId;
      }

      id = R.id.llHalaVP;
      LinearLayout llHalaVP = ViewBindings.findChildViewById(rootView, id);
      if (llHalaVP == null) {
        break missingId;
      }

      id = R.id.titles;
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.titlesBilld;
      CirclePageIndicator titlesBilld = ViewBindings.findChildViewById(rootView, id);
      if (titlesBilld == null) {
        break missingId;
      }

      id = R.id.vpBilld;
      ViewPager vpBilld = ViewBindings.findChildViewById(rootView, id);
      if (vpBilld == null) {
        break missingId;
      }

      id = R.id.vpHala;
      ViewPager vpHala = ViewBindings.findChildViewById(rootView, id);
      if (vpHala == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentEarningNojoomBinding((ScrollView) rootView, cardViewNojoomStatus, llBilled,
          llBilledVP, llHala, llHalaVP, titles, titlesBilld, vpBilld, vpHala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
