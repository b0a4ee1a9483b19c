package qa.ooredoo.android;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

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

		SplashFragment splashFragment = new SplashFragment();
		fragmentManager.beginTransaction().add(R.id.containerSplashFL,splashFragment).commit();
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
