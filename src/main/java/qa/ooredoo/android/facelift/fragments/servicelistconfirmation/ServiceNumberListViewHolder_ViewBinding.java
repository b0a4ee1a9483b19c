/*
 * Binds the views of one service number row. Only tvNumber is required, and the other ten lookups
 * tolerate a missing id, so row layouts holding different subsets of these views can all be bound.
 * Unbind nulls all eleven fields and throws if it is repeated.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

public class ServiceNumberListViewHolder_ViewBinding implements Unbinder {
  private ServiceNumberListViewHolder target;

  public ServiceNumberListViewHolder_ViewBinding(ServiceNumberListViewHolder target, View source) {
    this.target = target;

    // Optional lookups such as this one leave the field null when the id is absent. Every field
    // here except tvNumber can therefore be null, and callers must check before use.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.typeNumberCircle = Utils.findOptionalViewAsType(source, R.id.typeNumberCircle, "field 'typeNumberCircle'", ImageView.class);
    // contactView uses plain findViewById, so it is null when absent. A view of the wrong type
    // surfaces only as a ClassCastException at this assignment, with no field name in the message.
    target.contactView = source.findViewById(R.id.contactView);
    target.circleView = Utils.findOptionalViewAsType(source, R.id.circleView, "field 'circleView'", CircleView.class);
    target.ivNumberProfileImg = Utils.findOptionalViewAsType(source, R.id.ivNumberProfileImg, "field 'ivNumberProfileImg'", CircleImageView.class);
    target.ivNumberCircle = Utils.findOptionalViewAsType(source, R.id.ivNumberCircle, "field 'ivNumberCircle'", OoredooNumberCircleImageView.class);
    // tvNumber is the single required view. A row layout without it, or with a view that is not an
    // AutoResizeTextView, fails when the holder is built.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", AutoResizeTextView.class);
    target.tvNumberType = Utils.findOptionalViewAsType(source, R.id.tvNumberType, "field 'tvNumberType'", AutoResizeTextView.class);
    target.llContainer = Utils.findOptionalViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.ivRemoveNumber = Utils.findOptionalViewAsType(source, R.id.ivRemoveNumber, "field 'ivRemoveNumber'", AppCompatImageView.class);
    target.tv_undo = Utils.findOptionalViewAsType(source, R.id.tv_undo, "field 'tv_undo'", OoredooRegularFontTextView.class);
  }

  @Override
  public void unbind() {
    ServiceNumberListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.typeNumberCircle = null;
    target.contactView = null;
    target.circleView = null;
    target.ivNumberProfileImg = null;
    target.ivNumberCircle = null;
    target.tvNumber = null;
    target.tvNumberType = null;
    target.llContainer = null;
    target.ivRemoveNumber = null;
    target.tv_undo = null;
  }
}
