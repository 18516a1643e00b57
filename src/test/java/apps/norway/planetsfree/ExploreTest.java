/*
 * Tests the explore screen: the intro, choosing planets from the bar or by tapping their
 * projections, swipe, fling and pinch camera control, orbit and spin speeds, the mode buttons,
 * full screen, the disc and name switch, and sound cues. Each test builds a fresh App, usually
 * runs it through the intro, and then checks the static state of the view and renderer and the
 * texts recorded while panels were drawn.
 */
package apps.norway.planetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

	@Test
	public void introEndsWithTheBarOnAndInfoTen() {
		App app = new App();
		// The intro runs from the first frame, and the planet bar stays hidden until it ends.
		assertTrue(GameRenderer.introRunning);
		assertFalse(MYGLSV.hasSecondMode);
		app.throughIntro();
		assertEquals(GameRenderer.systemZoom, GameRenderer.zoom, 1e-4f);
		assertTrue(MYGLSV.hasSecondMode);
		assertTrue(MYGLSV.wheelEnabled);
		assertTrue(TextRecorder.texts.contains("Select a planet"));
	}

	@Test
	public void barTapSelectsAPlanetAndASecondTapReturnsToTheSun() {
		App app = new App().throughIntro();
		TextRecorder.texts.clear();
		// wheelCenters is indexed by planet number, so slot 3 is Earth.
		app.tap(MYGLSV.wheelCenters[3]);
		assertEquals(3, MYGLSV.selectedSlot);
		assertEquals(GameRenderer.planetZoom, GameRenderer.zoom, 1e-4f);
		// Choosing a planet turns it to 90 degrees in its orbit, within one degree.
		assertEquals(90f, GameRenderer.orbitAngles[3], 1f);
		assertTrue(TextRecorder.texts.contains("EARTH"));
		assertTrue(TextRecorder.texts.contains("This is our home. The only"));
		// the looked-at planet is projected at the centre
		assertEquals(0f, GameRenderer.planetScreenPositions[3].x, 1e-3f);
		// Tapping the chosen planet again clears the choice, and slot 0 is the sun.
		app.tap(MYGLSV.wheelCenters[3]);
		assertEquals(0, MYGLSV.selectedSlot);
		assertEquals(GameRenderer.systemZoom, GameRenderer.zoom, 1e-4f);
		assertTrue(TextRecorder.texts.contains("SOL"));
	}

	@Test
	public void tapOnAProjectedPlanetPicksIt() {
		App app = new App().throughIntro();
		int pick = -1;
		// Looks for a planet that is projected inside a middle band and lies more than 0.35 from
		// every other body, the sun included, so the tap cannot land on a neighbour.
		for (int i = 1; i <= 8 && pick < 0; i++) {
			PointF p = GameRenderer.planetScreenPositions[i];
			boolean alone = p.y > -0.8f && p.y < 0.4f && Math.abs(p.x) < 1.5f;
			for (int j = 0; j <= 8; j++) {
				alone &= j == i || GeometryUtils.distance(p, GameRenderer.planetScreenPositions[j]) > 0.35f;
			}
			if (alone) {
				pick = i;
			}
		}
		assertTrue(pick > 0);
		app.tap(GameRenderer.planetScreenPositions[pick]);
		assertEquals(pick, MYGLSV.selectedSlot);
	}

	@Test
	public void swipeTurnsAndFlingsThenPinchZooms() {
		App app = new App().throughIntro();
		float yaw = GameRenderer.yaw;
		// The down event and two moves 16 ms apart form a drag; assertNotEquals with a delta of 1
		// requires the yaw to change by more than one degree.
		app.touch(MotionEvent.ACTION_DOWN, 0f, 0f);
		SystemClock.sleep(16);
		app.touch(MotionEvent.ACTION_MOVE, 0.05f, 0f);
		SystemClock.sleep(16);
		app.touch(MotionEvent.ACTION_MOVE, 0.4f, 0f);
		assertNotEquals(yaw, GameRenderer.yaw, 1f);
		SystemClock.sleep(16);
		// Lifting a finger that is still moving starts a fling, which keeps turning the view for
		// the next frames.
		app.touch(MotionEvent.ACTION_UP, 0.4f, 0f);
		assertTrue(GameRenderer.flinging);
		float released = GameRenderer.yaw;
		app.frames(10);
		assertNotEquals(released, GameRenderer.yaw, 1f);
		// 400 frames are enough for the fling to decay; after that the yaw holds to within 1e-4.
		app.frames(400);
		assertFalse(GameRenderer.flinging);
		float stopped = GameRenderer.yaw;
		app.frames(5);
		assertEquals(stopped, GameRenderer.yaw, 1e-4f);

		float zoom = GameRenderer.zoom;
		// The fingers start 0.2 apart and move to 0.4 apart, so the zoom follows the span ratio
		// 0.4 / 0.2 = 2.
		app.touch(MotionEvent.ACTION_DOWN, -0.1f, 0f);
		app.touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -0.1f, 0f, 0.1f, 0f);
		app.touch2(MotionEvent.ACTION_MOVE, -0.2f, 0f, 0.2f, 0f);
		assertEquals(2f * zoom, GameRenderer.zoom, 1e-3f);
		// A span of 20 would push the zoom far past the cap, so it clamps at 1.5 times the zoom
		// limit of the selected slot.
		app.touch2(MotionEvent.ACTION_MOVE, -10f, 0f, 10f, 0f);
		// the swipe's short press may have picked a planet passing the centre
		assertEquals(1.5f * GameRenderer.zoomLimits[MYGLSV.selectedSlot], GameRenderer.zoom, 1e-3f);
		app.touch2(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -10f, 0f, 10f, 0f);
		assertFalse(MYGLSV.pinching);
		// the finger still down pans again once a new finger comes down
		float kept = GameRenderer.yaw;
		app.touch2(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -10f, 0f, 0.3f, 0.3f);
		SystemClock.sleep(16);
		app.touch2(MotionEvent.ACTION_MOVE, -1.3f, 0f, 0.3f, 0.3f);
		SystemClock.sleep(16);
		app.touch2(MotionEvent.ACTION_MOVE, -0.9f, 0f, 0.3f, 0.3f);
		assertNotEquals(kept, GameRenderer.yaw, 1f);
	}

	@Test
	public void orbitsAndSpinsFollowTheSliderValues() {
		App app = new App().throughIntro();
		float orbit = GameRenderer.orbitAngles[3], spin = GameRenderer.angleOffsets[3];
		app.frames(10);
		// Adding 360 before the modulo keeps a wrapped step positive: from 359 to 1 gives (1 − 359
		// + 360) % 360 = 2.
		float slowOrbit = (GameRenderer.orbitAngles[3] - orbit + 360f) % 360f;
		float slowSpin = (GameRenderer.angleOffsets[3] - spin + 360f) % 360f;
		assertTrue(slowOrbit > 0f && slowSpin > 0f);
		// Doubling both sliders must double the advance over the same ten frames, so orbit and
		// spin speeds scale linearly with the slider values.
		MYGLSV.sliderValueA *= 2f;
		MYGLSV.sliderValueB *= 2f;
		orbit = GameRenderer.orbitAngles[3];
		spin = GameRenderer.angleOffsets[3];
		app.frames(10);
		assertEquals(2f * slowOrbit, (GameRenderer.orbitAngles[3] - orbit + 360f) % 360f, 1e-2f);
		assertEquals(2f * slowSpin, (GameRenderer.angleOffsets[3] - spin + 360f) % 360f, 1e-2f);
	}

	@Test
	public void modeButtonsOpenAModeAndAnotherSwitches() {
		App app = new App().throughIntro();
		// Buttons 1, 2 and 3 open settings, facts and quiz, and opening one closes the one that
		// was open.
		app.tap(MYGLSV.wheelPositions[1]);
		assertTrue(MYGLSV.settingsOpen);
		app.tap(MYGLSV.wheelPositions[2]);
		assertTrue(MYGLSV.factsOpen);
		assertFalse(MYGLSV.settingsOpen);
		app.tap(MYGLSV.wheelPositions[3]);
		assertTrue(MYGLSV.quizOpen);
		assertFalse(MYGLSV.factsOpen);
		assertFalse(MYGLSV.busy);
		// Tapping the open mode's button again closes it.
		app.tap(MYGLSV.wheelPositions[3]);
		assertFalse(MYGLSV.quizOpen);
	}

	@Test
	public void fullScreenHidesTheBarAndTheNextUseReopensTheMode() {
		App app = new App().throughIntro();
		app.tap(MYGLSV.wheelPositions[2]);
		assertTrue(MYGLSV.factsOpen);
		TextRecorder.texts.clear();
		// exitPos toggles full screen: the first tap hides the bar and closes facts, and the
		// second tap restores the bar and reopens facts.
		app.tap(MYGLSV.exitPos);
		assertFalse(MYGLSV.hasSecondMode);
		assertFalse(MYGLSV.wheelEnabled);
		assertFalse(MYGLSV.factsOpen);
		assertTrue(TextRecorder.texts.contains("Full Screen"));
		app.tap(MYGLSV.exitPos);
		assertTrue(MYGLSV.hasSecondMode);
		assertTrue(MYGLSV.wheelEnabled);
		assertTrue(MYGLSV.factsOpen);
	}

	@Test
	public void theSwitchFlipsBetweenDiscsAndNames() {
		App app = new App().throughIntro();
		boolean before = GameRenderer.secondView;
		TextRecorder.texts.clear();
		// The switch sits 0.03 view units below backPosBottom.
		app.tap(MYGLSV.backPosBottom.x, MYGLSV.backPosBottom.y - 0.03f);
		assertEquals(!before, GameRenderer.secondView);
		assertTrue(TextRecorder.texts.contains(GameRenderer.secondView ? "Symbol Selector" : "Images Selector"));
		// Jupiter counts in either case, because the two views label planets differently.
		assertTrue(TextRecorder.texts.contains("Jupiter") || TextRecorder.texts.contains("JUPITER"));
	}

	@Test
	public void cuesPlayWhileSoundIsOnAndNotWhileMuted() {
		App app = new App().throughIntro();
		// A bar tap plays click_on while sound is on; settings button 4 then turns sound off.
		app.tap(MYGLSV.wheelCenters[5]);
		assertTrue(shadowOf(GameRenderer.soundPool).wasResourcePlayed(R.raw.click_on));
		app.tap(MYGLSV.wheelPositions[1]);
		app.tap(MYGLSV.wheelPositions[4]);
		assertFalse(MYGLSV.soundOn);
		shadowOf(GameRenderer.soundPool).clearPlayed();
		// a bar tap raises its cue whatever the sound setting
		app.tap(MYGLSV.wheelCenters[4]);
		assertEquals(4, MYGLSV.selectedSlot);
		// Slot 4 is still selected, but no click_on cue is heard while muted.
		assertFalse(shadowOf(GameRenderer.soundPool).wasResourcePlayed(R.raw.click_on));
	}
}
