/*
 * Tests the facts mode: the twelve fact buttons and their labels, listing a fact for one or two
 * planets, stepping a fact's unit, the largest-first scale shown for a fact alone, the context
 * button, locked facts and the store link, and how values are written in each unit. Texts come
 * from TextRecorder, and the label on each drawn quad comes from GlRecorder.
 */
package apps.norway.planetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactsTest {

	/**
	 * Every facts test starts here, with the intro over and the facts panel drawn.
	 */
	private static App openFacts() {
		App app = new App().throughIntro();
		app.tap(MYGLSV.wheelPositions[2]);
		assertTrue(MYGLSV.factsOpen);
		assertTrue(TextRecorder.texts.contains("FACTS"));
		assertTrue(TextRecorder.texts.contains("COMBINATION OF BOTH"));
		return app;
	}

	@Test
	public void eachFactButtonReadsItsFactAndMassListsTheMassRow() {
		App app = openFacts();
		String words[] = {"DIAMETER", "MASS", "DENSITY", "GRAVITY", "ATMOSPHERE", "SATELLITES", "AXIAL TILT", "ROTATION",
			"DAY LENGTH", "DISTANCE", "PERIOD", "VELOCITY"};
		// faceAt compares quad positions with exact float equality, so itemPositions must be the
		// very values the renderer passes to glUniform4f.
		for (int f = 1; f <= 12; f++) {
			assertEquals(List.of(words[f - 1]), GlRecorder.faceAt(MYGLSV.itemPositions[f]));
		}
		// With Earth chosen first, tapping a fact lists it in slot 1.
		app.tap(MYGLSV.wheelCenters[3]);
		TextRecorder.texts.clear();
		app.tap(MYGLSV.itemPositions[2]);
		assertEquals(2, GameRenderer.listedFacts[1]);
		assertTrue(TextRecorder.texts.contains("Mass"));
	}

	@Test
	public void twoPlanetsAndAFactGiveARowThatStepsItsUnits() {
		App app = openFacts();
		app.tap(MYGLSV.wheelCenters[3]);
		app.tap(MYGLSV.wheelCenters[4]);
		// The first pick fills chosenPlanets[1] and the second fills chosenPlanets[2].
		assertEquals(3, GameRenderer.chosenPlanets[1]);
		assertEquals(4, GameRenderer.chosenPlanets[2]);
		TextRecorder.texts.clear();
		app.tap(MYGLSV.itemPositions[1]);
		assertEquals(1, GameRenderer.listedFacts[1]);
		List<String> texts = TextRecorder.texts;
		// In unit 0 the row shows the diameters of Earth and Mars in km, as PlanetData holds them.
		assertTrue(texts.contains("Diameter") && texts.contains("12756") && texts.contains("6792") && texts.contains("km"));
		// The slot 0 unit button is on screen, while slot 1, with no second fact listed, is parked
		// at x = 100, far outside the view's ±aspectRatio width.
		assertTrue(GameRenderer.slotButtonPositions[0].x < MainActivity.aspectRatio);
		assertEquals(100f, GameRenderer.slotButtonPositions[1].x, 0f);

		texts.clear();
		// The first tap moves fact 1 to Earth units, giving Earth 1 and Mars 6792 / 12756 ≈ 0.5;
		// the second tap wraps back to km.
		app.tap(GameRenderer.slotButtonPositions[0]);
		assertEquals(1, PlanetData.displayModes[1]);
		assertTrue(texts.contains("1") && texts.contains("0.5") && texts.contains("Earth") && texts.contains("units"));
		texts.clear();
		app.tap(GameRenderer.slotButtonPositions[0]);
		assertEquals(0, PlanetData.displayModes[1]);
		assertTrue(texts.contains("12756"));
	}

	@Test
	public void aFactAloneGivesItsScaleAndItsFirstPlanetIsTheLargest() {
		App app = openFacts();
		app.tap(MYGLSV.itemPositions[2]);
		assertEquals(2, GameRenderer.listedFacts[1]);
		assertTrue(TextRecorder.texts.contains("The amount of matter"));
		// The first point of the mass scale is Jupiter, the heaviest planet at 1898.
		app.tap(MYGLSV.scalePoints[2][1]);
		assertEquals(5, GameRenderer.chosenPlanets[1]);
		// the scale runs from the largest value to the smallest; moons keep planet order
		for (int k = 2; k <= 8; k++) {
			assertTrue(PlanetData.mass[GameRenderer.scalePlanets[2][k - 1]] >= PlanetData.mass[GameRenderer.scalePlanets[2][k]]);
			assertEquals(k, GameRenderer.scalePlanets[6][k]);
		}
	}

	@Test
	public void aContextButtonTurnsTheViewToItsPlanet() {
		App app = openFacts();
		app.tap(MYGLSV.wheelCenters[6]);
		assertEquals(0, MYGLSV.selectedSlot);
		// Choosing Saturn in facts does not turn the view; only the context button does.
		app.tap(MYGLSV.ctxPos1);
		assertEquals(6, MYGLSV.selectedSlot);
		assertEquals(GameRenderer.planetZoom, GameRenderer.zoom, 1e-4f);
	}

	@Test
	public void aLockedFactOpensTheNoticeBackReturnsAndTheOtherButtonOpensTheStore() {
		App app = openFacts();
		// Fact 7 is locked: tapping it opens the notice, lists nothing and plays the denied cue.
		app.tap(MYGLSV.itemPositions[7]);
		assertTrue(MYGLSV.inPicker);
		assertEquals(0, GameRenderer.listedFacts[1]);
		assertTrue(TextRecorder.texts.contains("AXIAL TILT"));
		assertTrue(shadowOf(GameRenderer.soundPool).wasResourcePlayed(R.raw.denied));
		// backPos closes the notice without starting any activity.
		app.tap(MYGLSV.backPos);
		assertFalse(MYGLSV.inPicker);
		assertEquals(null, shadowOf(app.activity).getNextStartedActivity());
		// Fact 12 is locked as well; closePos on its notice opens the store page of the full app.
		app.tap(MYGLSV.itemPositions[12]);
		app.tap(MYGLSV.closePos);
		assertFalse(MYGLSV.inPicker);
		Intent store = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=apps.norway.planets", store.getDataString());
	}

	@Test
	public void factValuesAreDrawnInEachOfTheirUnits() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(512, 256, Bitmap.Config.ARGB_8888));
		Paint paint = new Paint();
		// Each row gives a fact number and the first text expected for Mars (index 4) in the unit
		// from modes, for example 24.1 km/s × 3600 = 86760 km/h, and 227.9 / 149.6 ≈ 1.5 in Earth
		// distances.
		String expected[][] = {{"5", "-65"}, {"5", "208"}, {"5", "CO  , N"}, {"6", "2"}, {"6", "No"}, {"8", "1.0"},
			{"12", "86760"}, {"10", "1.5"}, {"11", "1.9"}};
		int modes[] = {0, 1, 2, 0, 1, 1, 1, 1, 1};
		float values[][] = {PlanetData.temperature, PlanetData.temperature, PlanetData.temperature, PlanetData.satellites,
			PlanetData.satellites, PlanetData.rotation, PlanetData.orbitalVelocity, PlanetData.distance, PlanetData.orbitalPeriod};
		for (int k = 0; k < expected.length; k++) {
			int fact = Integer.parseInt(expected[k][0]);
			PlanetData.displayModes[fact] = modes[k];
			TextRecorder.texts.clear();
			PanelTextures.drawFactValue(canvas, paint, fact, values[k], 4);
			assertEquals(expected[k][1], TextRecorder.texts.get(0));
			// Resetting the unit after each row keeps later rows and later tests at unit 0.
			PlanetData.displayModes[fact] = 0;
		}
	}
}
