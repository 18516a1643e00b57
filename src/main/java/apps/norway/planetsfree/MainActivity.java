/*
 * Measures the display, picks Norwegian or English facts from the default language, and runs the
 * start counters of the rate prompt and the LUNA prompt. onCreate loads each prompt's hold flag
 * and counter from private preferences, counts this start, and opens at most one prompt, rate
 * first. onPause writes the flags and counters back, so the count carries across restarts.
 */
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

	/**
	 * These defaults hold until onCreate overwrites them with the real display size; GeometryUtils
	 * and the tests read them statically.
	 */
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
		// All three Norwegian language codes count, so both written forms get the Norwegian texts.
		PlanetData.norwegian = language.equals("nb") || language.equals("nn") || language.equals("no");

		SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
		// Both flags default to true, so a fresh install starts counting; a prompt whose flag is
		// false is never counted or opened.
		MYGLSV.ratePromptOnHold = prefs.getBoolean("holdFlagA", true);
		MYGLSV.lunaPromptOnHold = prefs.getBoolean("holdFlagB", true);
		MYGLSV.ratePromptStarts = prefs.getInt("scrollA", 0);
		MYGLSV.lunaPromptStarts = prefs.getInt("scrollB", 0);
		MYGLSV.ratePromptOpen = false;
		MYGLSV.lunaPromptOpen = false;
		// Counting runs only while on hold: starts 1, 2 and 3 take the counter from 0 to 3, so the
		// third start opens the prompt and resets the counter to 0.
		if (MYGLSV.ratePromptOnHold && ++MYGLSV.ratePromptStarts >= PROMPT_STARTS) {
			MYGLSV.ratePromptOpen = true;
			MYGLSV.ratePromptStarts = 0;
		}
		// The LUNA counter is incremented before the rate check, so if both reach 3 on one start
		// it stays at 3, becomes 4 on the next start and opens then.
		if (MYGLSV.lunaPromptOnHold && ++MYGLSV.lunaPromptStarts >= PROMPT_STARTS && !MYGLSV.ratePromptOpen) {
			MYGLSV.lunaPromptOpen = true;
			MYGLSV.lunaPromptStarts = 0;
		}

		setContentView(R.layout.main);
		glView = findViewById(R.id.glview);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the GL thread along with the activity.
		glView.onPause();
		// Saving on every pause lets the next onCreate continue the count.
		getSharedPreferences(PREFS, MODE_PRIVATE).edit()
			.putBoolean("holdFlagA", MYGLSV.ratePromptOnHold)
			.putBoolean("holdFlagB", MYGLSV.lunaPromptOnHold)
			.putInt("scrollA", MYGLSV.ratePromptStarts)
			.putInt("scrollB", MYGLSV.lunaPromptStarts)
			.apply();
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
	}
}
