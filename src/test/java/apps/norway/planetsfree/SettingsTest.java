/*
 * Opens the settings panel through wheel slot 1 and checks that taps on the wheel step the sound,
 * music, stars and orbit settings, each leaving its code in MYGLSV.actionCode. Robolectric shadows
 * of SoundPool and MediaPlayer show the volume and player state that result, and a touch sequence
 * drags the orbit speed slider. Panel texts are read from TextRecorder.
 */
package apps.norway.planetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static App openSettings() {
		App app = new App().throughIntro();
		app.tap(MYGLSV.wheelPositions[1]);
		assertTrue(MYGLSV.settingsOpen);
		assertTrue(TextRecorder.texts.contains("SETTINGS"));
		return app;
	}

	@Test
	public void soundStepsFromHiToOffLoMedAndBackToHi() {
		App app = openSettings();
		// The sound starts at HI, so four taps go OFF, LO, MED and back to HI, with the volumes
		// and codes at the same index.
		String infos[] = {"Sound  OFF", "Sound  LO", "Sound  MED", "Sound  HI"};
		float volumes[] = {0f, 0.3f, 0.6f, 1f};
		int codes[] = {50, 51, 52, 53};
		for (int k = 0; k < 4; k++) {
			app.tap(MYGLSV.wheelPositions[4]);
			assertEquals(codes[k], MYGLSV.actionCode);
			assertEquals(k > 0, MYGLSV.soundOn);
			assertEquals(volumes[k], MYGLSV.soundVolume, 0f);
			assertTrue(TextRecorder.texts.contains(infos[k]));
		}
		// the cues follow the sound level
		MYGLSV.soundVolume = 0.6f;
		app.tap(MYGLSV.wheelPositions[4]);
		// Clearing earlier playbacks makes get(0) the click from the next tap.
		shadowOf(GameRenderer.soundPool).clearPlayed();
		app.tap(MYGLSV.wheelCenters[2]);
		assertEquals(1f, shadowOf(GameRenderer.soundPool).getResourcePlaybacks(R.raw.click_on).get(0).leftVolume, 0f);
	}

	@Test
	public void musicStartsStepsAndStops() {
		App app = openSettings();
		Uri music = Uri.parse("android.resource://" + app.activity.getPackageName() + "/" + R.raw.music);
		// Registering the music resource with a 2000 ms duration lets the shadow player prepare
		// and start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.activity, music), new ShadowMediaPlayer.MediaInfo(2000, 0));
		// Four taps step through codes 61, 62, 63 and then 60, which turns the music off.
		app.tap(MYGLSV.wheelPositions[5]);
		assertEquals(61, MYGLSV.actionCode);
		MediaPlayer player = GameRenderer.musicPlayer;
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertTrue(player.isLooping());
		assertEquals(0.3f, shadowOf(player).getLeftVolume(), 1e-6f);
		app.tap(MYGLSV.wheelPositions[5]);
		assertEquals(62, MYGLSV.actionCode);
		assertEquals(0.6f, shadowOf(player).getLeftVolume(), 1e-6f);
		app.tap(MYGLSV.wheelPositions[5]);
		assertEquals(63, MYGLSV.actionCode);
		app.tap(MYGLSV.wheelPositions[5]);
		assertEquals(60, MYGLSV.actionCode);
		assertFalse(MYGLSV.musicPlaying);
		// Turning the music off keeps the same player object but leaves it in the END state.
		assertSame(player, GameRenderer.musicPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void starsAndOrbitsStepWithTheirInfoCodes() {
		App app = openSettings();
		boolean stars = MYGLSV.starsOn;
		// Stars toggle, with code 40 when they were on before the tap and 41 when they were off.
		app.tap(MYGLSV.wheelPositions[7]);
		assertEquals(!stars, MYGLSV.starsOn);
		assertEquals(stars ? 40 : 41, MYGLSV.actionCode);
		// Three taps cycle the orbit style through 2, 0 and 1, each giving code 80 plus the style.
		int orbits[] = {2, 0, 1};
		for (int k = 0; k < 3; k++) {
			app.tap(MYGLSV.wheelPositions[8]);
			assertEquals(orbits[k], MYGLSV.orbitStyle);
			assertEquals(80 + orbits[k], MYGLSV.actionCode);
		}
	}

	@Test
	public void sliderDragChangesTheOrbitSpeed() {
		App app = openSettings();
		float a = MainActivity.aspectRatio;
		app.touch(MotionEvent.ACTION_DOWN, MYGLSV.sliderPosA.x, MYGLSV.sliderPosA.y);
		assertTrue(GameRenderer.sliderAActive);
		// Sleeping 16 ms on the Robolectric clock makes the drag take 16 ms, the frame time used
		// in the expected angle below.
		SystemClock.sleep(16);
		app.touch(MotionEvent.ACTION_MOVE, -a + 0.9f, MYGLSV.sliderPosA.y);
		app.touch(MotionEvent.ACTION_UP, -a + 0.9f, MYGLSV.sliderPosA.y);
		// A frame is rendered so the release is processed before sliderAActive is checked.
		app.frames(1);
		assertFalse(GameRenderer.sliderAActive);
		assertEquals(80f, MYGLSV.sliderValueA, 0.5f);
		assertEquals(30, MYGLSV.actionCode);
		assertTrue(TextRecorder.texts.contains("Orbit Speed"));
		float orbit = GameRenderer.orbitAngles[8];
		app.frames(1);
		// The expected change is speed 80 × 365.2 / orbitalPeriod[8] × 0.016 s, so a period of
		// 365.2 would give 1.28.
		assertEquals(80f * 365.2f / PlanetData.orbitalPeriod[8] * 16f / 1000f, GameRenderer.orbitAngles[8] - orbit, 1e-3f);
	}

	@Test
	public void leftHandedToggleAndClose() {
		App app = openSettings();
		boolean left = GameRenderer.leftHanded;
		// The back hit position toggles left-handed mode, and cancel then closes the panel.
		app.tap(MYGLSV.backHitPos);
		assertEquals(!left, GameRenderer.leftHanded);
		app.tap(MYGLSV.cancelPos);
		assertFalse(MYGLSV.settingsOpen);
	}
}
