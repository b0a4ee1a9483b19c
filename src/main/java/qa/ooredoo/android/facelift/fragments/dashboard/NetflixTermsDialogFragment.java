/*
 * Shows terms text loaded through Localization, opens an external web page when the link view is
 * tapped, and passes the OK tap back to the caller. Views are bound in onCreateView before the
 * text is set, and the click listeners are attached later, in onViewCreated.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NetflixTermsDialogFragment extends DialogFragment {

    public OoredooRegularFontTextView tvTerms,tvTermsLink,tvOk;

    /**
     * Set through setCallback. The OK listener calls it without a null check, so it must be set
     * before the user can tap OK.
     */
    private Callback callback;

    public static NetflixTermsDialogFragment newInstance() {
        Bundle b = new Bundle();
        NetflixTermsDialogFragment fragment = new NetflixTermsDialogFragment();
        fragment.setArguments(b);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_netflix_term_offer, container, false);
        bindView(view);
    // Must come after bindView, which assigns tvTerms.
    tvTerms.setText(Localization.getString("netflix.subscription.terms",""));
        return  view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {


        tvTermsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an ACTION_VIEW intent with no chooser, so the system picks the handler.
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Uri webpage = Uri.parse("http://provider.example/netflix");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick();
            }
        });
    }

    private void bindView(View view) {
        tvTerms=view.findViewById(R.id.tvTerms);
        tvTermsLink=view.findViewById(R.id.tvTermsLink);
        tvOk=view.findViewById(R.id.tvOk);
    }

    public interface Callback {
        void onClick();
    }
}
