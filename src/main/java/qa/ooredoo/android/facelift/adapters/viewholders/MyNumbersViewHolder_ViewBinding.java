/*
 * Finds the eleven views of a "my numbers" row and stores them in a MyNumbersViewHolder, then
 * clears them on unbind. Only tvNumber is required. The name, preferred-number block, type circle,
 * circle views, profile image, number type and 5G discount icon are optional. contactView and
 * viewSeperator are plain lookups. Every field except tvNumber may therefore be null after
 * binding, and code reading the holder has to check the others before use.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

public class MyNumbersViewHolder_ViewBinding implements Unbinder {
  private MyNumbersViewHolder target;

  public MyNumbersViewHolder_ViewBinding(MyNumbersViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llPreferredNumber = Utils.findOptionalViewAsType(source, R.id.llPreferredNumber, "field 'llPreferredNumber'", LinearLayout.class);
    target.typeNumberCircle = Utils.findOptionalViewAsType(source, R.id.typeNumberCircle, "field 'typeNumberCircle'", ImageView.class);
    // contactView is fetched without a type check, so its field only needs to accept a View, and
    // it is null when the id is absent.
    target.contactView = source.findViewById(R.id.contactView);
    target.circleView = Utils.findOptionalViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    // The profile image is checked against the third-party CircleImageView class, while
    // ivNumberCircle below uses the app's own number circle view.
    target.ivNumberProfileImg = Utils.findOptionalViewAsType(source, R.id.ivNumberProfileImg, "field 'ivNumberProfileImg'", CircleImageView.class);
    target.ivNumberCircle = Utils.findOptionalViewAsType(source, R.id.ivNumberCircle, "field 'ivNumberCircle'", OoredooNumberCircleImageView.class);
    // This is the only required lookup: a layout without tvNumber makes the constructor throw
    // IllegalStateException.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", AutoResizeTextView.class);
    target.tvNumberType = Utils.findOptionalViewAsType(source, R.id.tvNumberType, "field 'tvNumberType'", AutoResizeTextView.class);
    target.viewSeperator = source.findViewById(R.id.viewSeperator);
    // The 5G discount icon must be an AppCompatImageView when it is present.
    target.iv5gDiscount = Utils.findOptionalViewAsType(source, R.id.iv5gDiscount, "field 'iv5gDiscount'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MyNumbersViewHolder target = this.target;
    // A repeat unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llPreferredNumber = null;
    target.typeNumberCircle = null;
    target.contactView = null;
    target.circleView = null;
    target.ivNumberProfileImg = null;
    target.ivNumberCircle = null;
    target.tvNumber = null;
    target.tvNumberType = null;
    target.viewSeperator = null;
    target.iv5gDiscount = null;
  }
}
