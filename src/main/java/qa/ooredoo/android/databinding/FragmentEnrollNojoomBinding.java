package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

/** View binding for the fragment_enroll_nojoom layout. The loyalty enrolment form: names, e-mail, birth date, gender, nationality, language and promo code. */
public final class FragmentEnrollNojoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNojoomClose;

  @NonNull
  public final TextView txtNojoomUserId;

  @NonNull
  public final TextView txtNojommUserName;

  @NonNull
  public final EditText editEnrollNojoomUpdateInfoFullName;

  @NonNull
  public final EditText editEnrollNojoomUpdateInfoLastName;

  @NonNull
  public final TextView txtEnrollNojoomUpdateInfoEmail;

  @NonNull
  public final EditText editEnrollNojoomUpdateInfoEmail;

  @NonNull
  public final Spinner spDay;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final Spinner spinnerEnrollNojoomUpdateInfoGender;

  @NonNull
  public final Spinner spinnerEnrollNojoomUpdateInfoNationality;

  @NonNull
  public final Spinner spinnerEnrollNojoomUpdateInfoLanguage;

  @NonNull
  public final TextView btnEnrollNojoomPromoCode;

  @NonNull
  public final LinearLayout linearEditContainerPromo;

  @NonNull
  public final TextView txtPromo;

  @NonNull
  public final EditText editPromo;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView txtInvalidPromoCode;

  @NonNull
  public final LinearLayout linearNojoomUpdateInfoTermsContainer;

  @NonNull
  public final Button btnEnrollNojoomDone;

  private FragmentEnrollNojoomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.imgNojoomClose = rootView.findViewById(R.id.imgNojoomClose);
    this.txtNojoomUserId = rootView.findViewById(R.id.txtNojoomUserId);
    this.txtNojommUserName = rootView.findViewById(R.id.txtNojommUserName);
    this.editEnrollNojoomUpdateInfoFullName = rootView.findViewById(R.id.editEnrollNojoomUpdateInfoFullName);
    this.editEnrollNojoomUpdateInfoLastName = rootView.findViewById(R.id.editEnrollNojoomUpdateInfoLastName);
    this.txtEnrollNojoomUpdateInfoEmail = rootView.findViewById(R.id.txtEnrollNojoomUpdateInfoEmail);
    this.editEnrollNojoomUpdateInfoEmail = rootView.findViewById(R.id.editEnrollNojoomUpdateInfoEmail);
    this.spDay = rootView.findViewById(R.id.spDay);
    this.spMonth = rootView.findViewById(R.id.spMonth);
    this.spYear = rootView.findViewById(R.id.spYear);
    this.spinnerEnrollNojoomUpdateInfoGender = rootView.findViewById(R.id.spinnerEnrollNojoomUpdateInfoGender);
    this.spinnerEnrollNojoomUpdateInfoNationality = rootView.findViewById(R.id.spinnerEnrollNojoomUpdateInfoNationality);
    this.spinnerEnrollNojoomUpdateInfoLanguage = rootView.findViewById(R.id.spinnerEnrollNojoomUpdateInfoLanguage);
    this.btnEnrollNojoomPromoCode = rootView.findViewById(R.id.btnEnrollNojoomPromoCode);
    this.linearEditContainerPromo = rootView.findViewById(R.id.linearEditContainerPromo);
    this.txtPromo = rootView.findViewById(R.id.txtPromo);
    this.editPromo = rootView.findViewById(R.id.editPromo);
    this.btnApply = rootView.findViewById(R.id.btnApply);
    this.txtInvalidPromoCode = rootView.findViewById(R.id.txtInvalidPromoCode);
    this.linearNojoomUpdateInfoTermsContainer = rootView.findViewById(R.id.linearNojoomUpdateInfoTermsContainer);
    this.btnEnrollNojoomDone = rootView.findViewById(R.id.btnEnrollNojoomDone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollNojoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollNojoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enroll_nojoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollNojoomBinding bind(@NonNull View rootView) {
    return new FragmentEnrollNojoomBinding((LinearLayout) rootView);
  }
}
