/*
 * Binds the search and number-list views of the my-numbers fragment into its fields, and unbind
 * clears them again. Five lookups are required and throw when their id is missing or has the wrong
 * view type. rvNumbers is looked up optionally, so one layout without a list still binds.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public class MyNumbersFragment_ViewBinding implements Unbinder {
  private MyNumbersFragment target;

  public MyNumbersFragment_ViewBinding(MyNumbersFragment target, View source) {
    this.target = target;

    target.etSearchNumber = Utils.findRequiredViewAsType(source, R.id.etSearchNumber, "field 'etSearchNumber'", OoredooEditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // The only optional lookup here: if the layout has no rvNumbers, the field is set to null
    // instead of throwing, so fragment code must check it for null before use.
    target.rvNumbers = Utils.findOptionalViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", RecyclerView.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.llNoResult, "field 'llNoResult'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.llNumbers = Utils.findRequiredViewAsType(source, R.id.llNumbers, "field 'llNumbers'", OoredooLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNumbersFragment target = this.target;
    // A repeat call throws because the first unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchNumber = null;
    target.llSearch = null;
    target.rvNumbers = null;
    target.llNoResult = null;
    target.ivSearch = null;
    target.llNumbers = null;
  }
}
