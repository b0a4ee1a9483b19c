package qa.ooredoo.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;

/**
 * Launch screen. It only hosts SplashFragment in containerSplashFL.
 */
public class SplashActivity extends AppCompatActivity {
	
	FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		fragmentManager = getSupportFragmentManager();
		PreferenceManager.getDefaultSharedPreferences(this);

		// The splash's sign-in ends with what=1 and the subscriber when the stored user is signed in again.
		Utils.setLoginHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1 && msg.obj != null) {
					startActivity(new Intent(SplashActivity.this, BaseScreenActivity.class));
					finish();
				}
			}
		});

		// A splash restored with the saved state is already in the container.
		if (savedInstanceState == null) {
			SplashFragment splashFragment = new SplashFragment();
			fragmentManager.beginTransaction().add(R.id.containerSplashFL,splashFragment).commit();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Back is ignored while the splash is showing.
	 */
	@Override
	public void onBackPressed() {}
}
