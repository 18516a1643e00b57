package apps.norway.planetsfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The launcher. It measures the screen before the layout inflates MYGLSV, whose positions are
 * built from aspectRatio when its class loads, and it keeps the two prompts' counters.
 */
public class MainActivity extends Activity {

	public static volatile int screenWidth = 1280;
	public static volatile int screenHeight = 720;
	public static volatile float aspectRatio = 16f / 9f;

	private static final String PREFS = "planets";
	/** A prompt opens at the start that brings its counter to this. */
	private static final int PROMPT_STARTS = 3;

	private MYGLSV glView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		aspectRatio = (float) screenWidth / screenHeight;
		String language = Locale.getDefault().getLanguage();
		PlanetData.norwegian = language.equals("nb") || language.equals("nn") || language.equals("no");

		SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
		MYGLSV.holdFlagA = prefs.getBoolean("holdFlagA", true);
		MYGLSV.holdFlagB = prefs.getBoolean("holdFlagB", true);
		MYGLSV.scrollA = prefs.getInt("scrollA", 0);
		MYGLSV.scrollB = prefs.getInt("scrollB", 0);
		MYGLSV.inMenuA = false;
		MYGLSV.inMenuB = false;
		if (MYGLSV.holdFlagA && ++MYGLSV.scrollA >= PROMPT_STARTS) {
			MYGLSV.inMenuA = true;
			MYGLSV.scrollA = 0;
		}
		if (MYGLSV.holdFlagB && ++MYGLSV.scrollB >= PROMPT_STARTS && !MYGLSV.inMenuA) {
			MYGLSV.inMenuB = true;
			MYGLSV.scrollB = 0;
		}

		setContentView(R.layout.main);
		glView = (MYGLSV) findViewById(R.id.glview);
	}

	@Override
	protected void onPause() {
		super.onPause();
		glView.onPause();
		getSharedPreferences(PREFS, MODE_PRIVATE).edit()
			.putBoolean("holdFlagA", MYGLSV.holdFlagA)
			.putBoolean("holdFlagB", MYGLSV.holdFlagB)
			.putInt("scrollA", MYGLSV.scrollA)
			.putInt("scrollB", MYGLSV.scrollB)
			.apply();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
	}
}
