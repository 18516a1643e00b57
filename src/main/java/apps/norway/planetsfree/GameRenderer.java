/*
 * Runs a GLES 2.0 render loop for an eight-planet solar system and its Settings, Facts and Quiz
 * panels. The touch view MYGLSV and other classes write public statics and raise boolean flags.
 * Each onDrawFrame reads and clears them in a fixed order before it advances the orbits, moves the
 * camera and draws. Panel textures are painted once into handles in tex, and repainted only when a
 * flag says their content changed. Each one comes from PanelTextures or PlanetQuiz, or from
 * PanelTextures2 or PlanetQuiz2 when PlanetData.norwegian is set; drawing only binds the handles.
 * Every frame writes the projected screen positions, sizes and depths back into public arrays so
 * the view can hit-test the bodies.
 */
package apps.norway.planetsfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The scene and its panels. MYGLSV sets fields and raises flags; each frame takes the flags first,
 * then advances time, projects the sun and planets into view coordinates and draws.
 * Drawing is a plain stand-in for the planet art: one shader pair, a unit quad for textured
 * panels and tinted discs, lines and points, all placed in MYGLSV's view coordinates.
 */
public class GameRenderer implements GLSurfaceView.Renderer {

	/** Where an unused control or a body behind the camera is placed: off the screen. */
	private static final float OFF = 100f;

	/** This is the free build, and nothing unlocks it. */
	public static final boolean isFree = true;

	// Camera: it looks at body MYGLSV.selectedSlot from 20/zoom units away.
	public static volatile float defaultYaw = 0f;
	public static volatile float defaultPitch = 20f;
	public static volatile float yaw = defaultYaw;
	public static volatile float pitch = defaultPitch;
	/**
	 * Camera distance is 20 / zoom, so the value 0.4 puts the eye 50 units from its target, and
	 * systemZoom 1.2 puts it about 16.7 units away.
	 */
	public static volatile float zoom = 0.4f;
	/**
	 * The intro in animate ramps zoom linearly from 0.4 to this value over INTRO_MS.
	 */
	public static volatile float systemZoom = 1.2f;
	public static volatile float planetZoom = 10f;
	public static volatile float maxZoom = 40f;
	/** Pinch limit per body is 1.5 times this: about 2.7 body radii from its centre. */
	public static volatile float zoomLimits[] = {9.0f, 31.9f, 26.4f, 26.0f, 29.5f, 12.1f, 12.5f, 14.9f, 15.0f};
	/**
	 * While set, animate turns MYGLSV.velocityX and velocityY into pitch and yaw changes each
	 * frame, decays both, and clears this flag once both fall under 0.0005.
	 */
	public static volatile boolean flinging = false;
	public static volatile boolean pinchReleased = false;
	public static volatile boolean dragging = false;

	// Orbits and spins, in degrees.
	public static volatile float orbitAngles[] = {0f, 20f, 160f, 250f, 330f, 60f, 120f, 210f, 300f};
	public static volatile float startAngles[] = {0f, 20f, 160f, 250f, 330f, 60f, 120f, 210f, 300f};
	/**
	 * Spin angle of each body in degrees, advanced by animate at a rate set by
	 * MYGLSV.sliderValueB.
	 */
	public static volatile float angleOffsets[] = {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

	// Filled every frame for MYGLSV's picking.
	public static volatile PointF planetScreenPositions[] = new PointF[9];
	/**
	 * Projected radius in view units, with 0 marking a body behind the camera; drawBodies skips
	 * such bodies.
	 */
	public static volatile float planetSizes[] = new float[9];
	/**
	 * Depth relative to the target: camera distance minus the body's distance along the view axis.
	 * The selected body is near 0 and farther bodies are more negative.
	 */
	public static volatile float planetDepths[] = new float[9];
	public static volatile boolean planetPressed[] = new boolean[9];

	/**
	 * While true, animate runs the zoom-in intro; when it ends it clears this flag and enables the
	 * mode buttons and wheel.
	 */
	public static volatile boolean introRunning = true;
	public static volatile boolean inputLocked = false;
	/**
	 * Switches the planet bar from coloured discs to textured name buttons, and picks info code 91
	 * instead of 90 after a load.
	 */
	public static volatile boolean secondView = false;
	public static volatile boolean leftHanded = false;
	public static volatile float arrowOffsetX = 0f;
	public static volatile float arrowOffsetY = 0f;
	public static volatile float arrowHitRadius = 0f;

	// Flags MYGLSV raises.
	public static volatile boolean buttonPressed = false;
	public static volatile boolean wheelChanged = false;
	public static volatile boolean popupChanged = false;
	public static volatile boolean saveRequested = false;
	public static volatile boolean chosenPlanetsChanged = false;
	public static volatile boolean firstPlanetChosen = false;
	public static volatile boolean itemsChanged = false;
	public static volatile boolean itemSelected = false;
	public static volatile boolean slotsChanged = false;
	public static volatile boolean pickerChanged = false;
	public static volatile boolean redrawBar = false;
	public static volatile boolean redrawButtons = false;
	public static volatile boolean redrawPanel = false;
	public static volatile boolean sliderAActive = false;
	public static volatile boolean sliderBActive = false;
	public static volatile boolean slidersReleased = false;
	public static volatile boolean muteRequested = false;
	public static volatile boolean unmuteRequested = false;
	public static volatile boolean volumeChanged = false;
	public static volatile boolean musicStartRequested = false;
	/**
	 * Created anew on each musicStartRequested, set to loop, and started at once.
	 */
	public static volatile MediaPlayer musicPlayer;

	// Facts: planets 1..2 and facts 1..3 chosen; entry 0 unused.
	public static volatile int chosenPlanets[] = {0, 0, 0};
	/**
	 * Each row holds a fact index from 1 to 12, or 0 for an empty row.
	 */
	public static volatile int listedFacts[] = {0, 0, 0, 0};
	/** scalePlanets[fact][k] is the k-th planet from the left of the fact's scale. */
	public static volatile int scalePlanets[][] = new int[13][9];
	/** The units button of fact row n is at slotButtonPositions[n - 1]. */
	public static volatile PointF slotButtonPositions[] = {new PointF(OFF, OFF), new PointF(OFF, OFF), new PointF(OFF, OFF)};

	// Quiz.
	public static volatile int questionNumber = 0;
	public static volatile boolean roundActive = false;

	/**
	 * Static, so each new renderer replaces the pool built by the one before it.
	 */
	static SoundPool soundPool;

	/** Focal length for a 45 degree vertical field of view. */
	private static final float FOCAL = 2.4142f;
	/**
	 * Index 0 is the sun; its radius of 0 keeps it at the origin whatever its orbit angle.
	 */
	private static final float ORBIT_RADIUS[] = {0f, 1.6f, 2.2f, 2.8f, 3.4f, 4.3f, 5.2f, 6.1f, 7.0f};
	/** Body radii are MYGLSV.weights times this. */
	private static final float BODY_SCALE = 2.5f;
	/**
	 * RGB for bodies 0 to 8. Callers add alpha, and drawBodies scales the RGB for dimming.
	 */
	private static final float BODY_COLOR[][] = {{1f, 0.85f, 0.3f}, {0.6f, 0.6f, 0.6f}, {0.9f, 0.8f, 0.5f},
		{0.3f, 0.5f, 1f}, {0.9f, 0.4f, 0.2f}, {0.85f, 0.7f, 0.5f}, {0.9f, 0.8f, 0.6f}, {0.6f, 0.9f, 0.95f}, {0.3f, 0.4f, 0.95f}};
	/**
	 * Tint multipliers. In texture mode the shader multiplies the sampled colour by them; in disc
	 * and line modes they are the colour itself.
	 */
	private static final float LIT[] = {1f, 0.85f, 0.3f, 1f};
	private static final float UNLIT[] = {0.55f, 0.6f, 0.7f, 1f};
	private static final float WHITE[] = {1f, 1f, 1f, 1f};
	private static final long INTRO_MS = 2500;
	/**
	 * showInfo keeps the info panel on screen for this many milliseconds after each call.
	 */
	private static final long INFO_MS = 2000;
	/**
	 * The first eight words are control labels addressed by T_WORD + W_*. The last twelve are the
	 * fact buttons: fact f uses slot T_FACT + f - 1, which holds WORDS[7 + f], so fact 1 shows
	 * "DIAMETER".
	 */
	private static final String WORDS[] = {"SOUND", "MUSIC", "STARS", "ORBITS", "HAND", "CLOSE", "VIEW", "NEXT",
		"DIAMETER", "MASS", "DENSITY", "GRAVITY", "ATMOSPHERE", "SATELLITES", "AXIAL TILT", "ROTATION", "DAY LENGTH", "DISTANCE",
		"PERIOD", "VELOCITY"};

	// Texture slots.
	private static final int T_INFO = 0, T_NAME = 1, T_DESC = 2, T_MODE = 3, T_BAR = 6, T_TITLE = 14, T_QUIZPANEL = 15,
		T_LABELS = 16, T_ROW = 17, T_NOTICE = 29, T_MENU = 30, T_QTITLE = 32, T_Q = 40, T_SCORES = 45, T_PLAYER = 46,
		T_RESULT = 47, T_CREDITS = 48, T_LUNA = 49, T_PROMPT = 50, T_QUIZINFO = 53, T_PLAYERS = 55, T_COUNT = 59,
		T_DIFF = 62, T_TOPIC = 65, T_RESET = 73, T_WORD = 74, T_FACT = T_WORD + 8, T_COUNT_ALL = T_WORD + WORDS.length;
	/**
	 * Indices into WORDS; they are added to T_WORD to get a texture slot.
	 */
	private static final int W_SOUND = 0, W_MUSIC = 1, W_STARS = 2, W_ORBITS = 3, W_HAND = 4, W_CLOSE = 5, W_VIEW = 6,
		W_NEXT = 7;

	static {
		// Starts every body off screen so that picking finds nothing before the first frame
		// projects them.
		for (int i = 0; i < 9; i++) {
			planetScreenPositions[i] = new PointF(OFF, OFF);
		}
		// Row f holds the values of fact f per planet index; row 0 is null because facts are
		// numbered from 1.
		float[][] values = {null, PlanetData.diameter, PlanetData.mass, PlanetData.density, PlanetData.gravity,
			PlanetData.temperature, PlanetData.satellites, PlanetData.axialTilt, PlanetData.rotation,
			PlanetData.dayLength, PlanetData.distance, PlanetData.orbitalPeriod, PlanetData.orbitalVelocity};
		// Builds each fact's scale order by insertion sort, starting from planets 1..8 in order.
		for (int fact = 1; fact <= 12; fact++) {
			for (int k = 1; k <= 8; k++) {
				scalePlanets[fact][k] = k;
			}
			// Fact 6 keeps plain planet order, so its values row is never compared.
			if (fact == 6) {
				continue;
			}
			// largest value first; equal values keep planet order
			for (int k = 2; k <= 8; k++) {
				// Only a strictly larger value moves left, which keeps the sort stable: with
				// values 5 for planet 1 and 9 for planet 2, the first pass swaps them to give 2,
				// 1.
				for (int j = k; j > 1 && values[fact][scalePlanets[fact][j]] > values[fact][scalePlanets[fact][j - 1]]; j--) {
					int t = scalePlanets[fact][j];
					scalePlanets[fact][j] = scalePlanets[fact][j - 1];
					scalePlanets[fact][j - 1] = t;
				}
			}
		}
	}

	/**
	 * turnTo casts this to Activity, so the renderer must be built with the Activity that holds
	 * R.id.glview.
	 */
	private final Context context;
	/**
	 * One GL texture handle per slot, 94 in all (T_COUNT_ALL = 74 + 20). Each T_ constant is the
	 * first of a run: the 8 bar faces from 6, 3 fact rows of 4 from 17, and a question plus 4
	 * answers from 40.
	 */
	private final int tex[] = new int[T_COUNT_ALL];
	/**
	 * SoundPool sample ids in the order of the ids array, so cue(n) plays the n-th resource.
	 */
	private final int sounds[] = new int[6];
	/**
	 * 200 x,y star positions in [-1, 1), drawn in screen space, so they stay fixed while the
	 * camera moves.
	 */
	private final float stars[] = new float[400];
	/**
	 * 65 orbit samples of x,y: sample 64 repeats sample 0 and closes the loop.
	 */
	private final float orbitLine[] = new float[65 * 2];
	private FloatBuffer quadBuffer;
	/**
	 * Sized to stars.length, 400 floats, which is the most that lines ever copies: 200 points.
	 */
	private FloatBuffer lineBuffer;
	private int program, aPos, uRect, uAspect, uColor, uMode, uTex;
	/**
	 * Width over height. The vertex shader divides x by it, so view x spans ±aspect while y spans
	 * ±1.
	 */
	private float aspect = 16f / 9f;
	private long lastFrame = 0;
	private long introStart = 0;
	private long infoUntil = 0;
	/**
	 * The notice code last painted into T_NOTICE. Starting at -1 makes the first pendingCode seen
	 * in the picker get painted, unless that code is itself -1.
	 */
	private int noticeCode = -1;

	public GameRenderer(Context context) {
		this.context = context;
		// A new view starts the app from its intro, with no mode open.
		introRunning = true;
		zoom = 0.4f;
		MYGLSV.hasSecondMode = false;
		MYGLSV.wheelEnabled = false;
		MYGLSV.factsOpen = false;
		MYGLSV.settingsOpen = false;
		MYGLSV.quizOpen = false;
		// At most four samples play at once.
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		int ids[] = {R.raw.click_on, R.raw.click_off, R.raw.zoom_in, R.raw.zoom_out, R.raw.denied, R.raw.mode_switch};
		for (int i = 0; i < ids.length; i++) {
			// SoundPool loads samples asynchronously, so a cue issued before its sample finishes
			// loading plays nothing.
			sounds[i] = soundPool.load(context, ids[i], 1);
		}
		// A fixed seed gives the same sky on every start.
		Random random = new Random(8);
		for (int i = 0; i < stars.length; i++) {
			// Maps nextFloat's [0, 1) onto [-1, 1).
			stars[i] = 2f * random.nextFloat() - 1f;
		}
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		// Scales the unit square or line points by uRect.zw and offsets them by uRect.xy, then
		// divides x by uAspect. For example, a quad at x 0.5 with half-width 0.75 spans clip x
		// -0.14 to 0.70 at aspect 1.78.
		String vertex = "attribute vec2 aPos; uniform vec4 uRect; uniform float uAspect; varying vec2 vPos;"
			+ "void main() { vPos = aPos; gl_Position = vec4((uRect.x + aPos.x * uRect.z) / uAspect, uRect.y + aPos.y * uRect.w, 0.0, 1.0); gl_PointSize = 2.0; }";
		// Mode 0 samples the texture with y flipped, so the bitmap's top row lands at the top of
		// the quad, and tints it by uColor. Mode 1 discards fragments outside the unit circle to
		// make a disc. Mode 2 fills lines and points with a flat colour.
		String fragment = "precision mediump float; varying vec2 vPos; uniform sampler2D uTex; uniform vec4 uColor; uniform float uMode;"
			+ "void main() { if (uMode < 0.5) { gl_FragColor = texture2D(uTex, vec2(0.5 + 0.5 * vPos.x, 0.5 - 0.5 * vPos.y)) * uColor; }"
			+ " else { if (uMode < 1.5 && dot(vPos, vPos) > 1.0) discard; gl_FragColor = uColor; } }";
		program = GLES20.glCreateProgram();
		GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertex));
		GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragment));
		GLES20.glLinkProgram(program);
		aPos = GLES20.glGetAttribLocation(program, "aPos");
		uRect = GLES20.glGetUniformLocation(program, "uRect");
		uAspect = GLES20.glGetUniformLocation(program, "uAspect");
		uColor = GLES20.glGetUniformLocation(program, "uColor");
		uMode = GLES20.glGetUniformLocation(program, "uMode");
		uTex = GLES20.glGetUniformLocation(program, "uTex");
		// These four corners, read as a triangle strip, make two triangles that cover the square
		// from -1 to 1.
		quadBuffer = floats(new float[] {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
		lineBuffer = floats(new float[stars.length]);
		// All handles are made up front; the panel painters upload bitmaps into them later.
		GLES20.glGenTextures(tex.length, tex, 0);
		// Alpha blending lets panel text and transparent bitmap areas overlay the scene.
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		GLES20.glClearColor(0f, 0f, 0.02f, 1f);
		// Textures live in the GL context, so every surface creation repaints all of them from the
		// current state. The static faces come first, then the planet panels, then the mode
		// panels.
		drawStaticTextures();
		drawPlanetPanels();
		refreshPanels();
		// Setting both to now makes the first dt zero and starts the intro clock here.
		introStart = lastFrame = SystemClock.uptimeMillis();
	}

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {
		GLES20.glViewport(0, 0, width, height);
		aspect = (float) width / height;
	}

	@Override
	public void onDrawFrame(GL10 unused) {
		long now = SystemClock.uptimeMillis();
		// Clamps the step to 0..100 ms. A 350 ms stall advances the orbits by only 100 ms, and a
		// backwards clock step adds nothing.
		long dt = Math.min(Math.max(now - lastFrame, 0), 100);
		lastFrame = now;
		// Flags are taken before animating and drawing, so a change the view makes shows in the
		// same frame.
		takeModeFlags();
		takeSoundFlags();
		takeRedrawFlags(now);
		takeFactsFlags();
		takeQuizFlags();
		takeStoreFlags();
		animate(now, dt);
		project();
		draw(now);
	}

	// ---- Flags ----

	private void takeModeFlags() {
		boolean changed = false;
		// Hides are applied before shows. If one mode is hidden and another shown in the same
		// frame, the new one ends open; if the same mode is hidden and shown, it stays open.
		if (MYGLSV.hideSettings) { MYGLSV.hideSettings = false; MYGLSV.settingsOpen = false; changed = true; }
		if (MYGLSV.hideFacts) { MYGLSV.hideFacts = false; MYGLSV.factsOpen = false; changed = true; }
		if (MYGLSV.hideQuiz) { MYGLSV.hideQuiz = false; MYGLSV.quizClosing = false; MYGLSV.quizOpen = false; changed = true; }
		if (MYGLSV.showSettings) { MYGLSV.showSettings = false; MYGLSV.settingsOpen = true; changed = true; }
		if (MYGLSV.showFacts) { MYGLSV.showFacts = false; MYGLSV.factsOpen = true; changed = true; }
		if (MYGLSV.showQuiz) { MYGLSV.showQuiz = false; MYGLSV.quizOpening = false; MYGLSV.quizOpen = true; changed = true; }
		// Cleared on every frame, whether or not any flag was raised.
		MYGLSV.busy = false;
		if (MYGLSV.resetting) {
			MYGLSV.resetting = false;
			MYGLSV.hasSecondMode = false;
			MYGLSV.wheelEnabled = false;
		}
		// Checked after resetting, so when both are raised the mode buttons and wheel end up
		// enabled.
		if (MYGLSV.returning) {
			MYGLSV.returning = false;
			MYGLSV.hasSecondMode = true;
			MYGLSV.wheelEnabled = true;
		}
		MYGLSV.hidingBar = false;
		MYGLSV.showingBar = false;
		if (changed) {
			// the mode's title depends on the open mode alone
			if (PlanetData.norwegian) {
				// The title reuses the mode button labels painted in drawStaticTextures: 20 when
				// Facts is open, 10 otherwise.
				PanelTextures2.drawMenuTitle(context, tex[T_TITLE], MYGLSV.factsOpen ? 20 : 10);
			} else {
				PanelTextures.drawTitle(context, tex[T_TITLE], MYGLSV.factsOpen ? 20 : 10);
			}
			refreshPanels();
		}
	}

	private void takeSoundFlags() {
		// The cue numbers follow the ids array in the constructor: 4 is the denied sound, 5 the
		// mode switch.
		if (MYGLSV.playClickOn) { MYGLSV.playClickOn = false; cue(0); }
		if (MYGLSV.playClickOff) { MYGLSV.playClickOff = false; cue(1); }
		if (MYGLSV.playZoomIn) { MYGLSV.playZoomIn = false; cue(2); }
		if (MYGLSV.playZoomOut) { MYGLSV.playZoomOut = false; cue(3); }
		if (GameState.upgradePrompt) { GameState.upgradePrompt = false; cue(4); }
		if (MYGLSV.playModeSwitch) { MYGLSV.playModeSwitch = false; cue(5); }
		// autoPause and autoResume act on SoundPool streams only; the music player is not
		// affected.
		if (muteRequested) { muteRequested = false; soundPool.autoPause(); }
		if (unmuteRequested) { unmuteRequested = false; soundPool.autoResume(); }
		volumeChanged = false;
		if (musicStartRequested) {
			musicStartRequested = false;
			// Builds an android.resource URI from the package name and the raw resource id.
			musicPlayer = MediaPlayer.create(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.music));
			musicPlayer.setLooping(true);
			// Both channels get the product of the two volumes: for example 0.5 music and 0.8
			// sound give 0.4.
			musicPlayer.setVolume(MYGLSV.musicVolume * MYGLSV.soundVolume, MYGLSV.musicVolume * MYGLSV.soundVolume);
			musicPlayer.start();
		}
	}

	private void cue(int sound) {
		if (MYGLSV.soundOn) {
			// Plays at priority 1 with no loop (0) at normal rate (1f), and only while sound is
			// on.
			soundPool.play(sounds[sound], MYGLSV.soundVolume, MYGLSV.soundVolume, 1, 0, 1f);
		}
	}

	private void takeRedrawFlags(long now) {
		if (buttonPressed) {
			buttonPressed = false;
			showInfo(MYGLSV.actionCode, now);
		}
		// Worked out before the flags are cleared below. Only a save with pendingSave repaints the
		// planet panels.
		boolean planet = wheelChanged || popupChanged || (saveRequested && MYGLSV.pendingSave);
		// A load repaints the bar faces and shows info code 90, or 91 in the second view.
		if (saveRequested && MYGLSV.pendingLoad) {
			drawBarFaces();
			showInfo(secondView ? 91 : 90, now);
		}
		wheelChanged = popupChanged = saveRequested = false;
		MYGLSV.pendingSave = MYGLSV.pendingLoad = false;
		if (planet) {
			drawPlanetPanels();
		}
		// One refreshPanels call covers every flag that can change the mode panels.
		boolean panels = chosenPlanetsChanged || firstPlanetChosen || itemsChanged || itemSelected || slotsChanged || pickerChanged
			|| MYGLSV.comparisonChanged || MYGLSV.updateSlots || redrawBar || redrawButtons || redrawPanel;
		if (redrawBar || redrawButtons) {
			drawBarFaces();
		}
		chosenPlanetsChanged = firstPlanetChosen = itemsChanged = itemSelected = slotsChanged = pickerChanged = false;
		MYGLSV.comparisonChanged = MYGLSV.updateSlots = false;
		redrawBar = redrawButtons = redrawPanel = false;
		if (panels) {
			refreshPanels();
		}
		slidersReleased = false;
		// a locked choice opens the notice without a flag of its own
		if (MYGLSV.inPicker && MYGLSV.pendingCode != noticeCode) {
			noticeCode = MYGLSV.pendingCode;
			PanelTextures.drawUnavailableNotice(context, noticeCode, tex[T_NOTICE]);
		}
	}

	private void showInfo(int code, long now) {
		if (PlanetData.norwegian) {
			PanelTextures2.drawInfoPanel(context, tex[T_INFO], code);
		} else {
			PanelTextures.drawInfoPanel(context, tex[T_INFO], code);
		}
		// Each call restarts the two-second window measured from now.
		infoUntil = now + INFO_MS;
	}

	private void takeFactsFlags() {
		for (int row = 1; row <= 3; row++) {
			// Rows are numbered 1 to 3, so entry 0 of unitsPressed is never read here.
			if (MYGLSV.unitsPressed[row]) {
				MYGLSV.unitsPressed[row] = false;
				int fact = listedFacts[row];
				if (fact > 0) {
					// Facts 5, 8 and 12 cycle through three display modes and the others through
					// two. Fact 8 at mode 2 goes to (2 + 1) % 3 = 0.
					int units = (fact == 5 || fact == 8 || fact == 12) ? 3 : 2;
					PlanetData.displayModes[fact] = (PlanetData.displayModes[fact] + 1) % units;
					// Only this row's four textures are repainted.
					drawFactRow(row);
				}
			}
		}
		if (MYGLSV.turnToPlanet1) { MYGLSV.turnToPlanet1 = false; turnTo(chosenPlanets[1]); }
		if (MYGLSV.turnToPlanet2) { MYGLSV.turnToPlanet2 = false; turnTo(chosenPlanets[2]); }
	}

	/** The view turns to the planet as a tap on its bar button would. */
	private void turnTo(int planet) {
		// Runs on the GL thread and calls select directly on the view found by id.
		MYGLSV view = (MYGLSV) ((Activity) context).findViewById(R.id.glview);
		view.select(planet);
	}

	private void takeQuizFlags() {
		if (MYGLSV.startRoundRequested) {
			MYGLSV.startRoundRequested = false;
			// questionNumber becomes 1 before nextQuestion, so drawQuiz leaves the setup pages.
			questionNumber = 1;
			roundActive = true;
			// Clears the counters for entries 0 to 4.
			for (int p = 0; p <= 4; p++) {
				PlanetQuiz.playerScores[p] = PlanetQuiz.playerCorrect[p] = PlanetQuiz.playerWrong[p] = PlanetQuiz.playerTotal[p] = 0;
			}
			PlanetQuiz.finished = false;
			PlanetQuiz.resultShown = false;
			PlanetQuiz.currentPlayer = 1;
			// all spent, so the first question reshuffles with the topics and planets now chosen
			for (int i = 1; i <= 12; i++) {
				PlanetQuiz.questionUsed[i] = true;
			}
			for (int i = 1; i <= 8; i++) {
				PlanetQuiz.planetOrderUsed[i] = true;
			}
			// Paints the first question and the current player's name into their slots.
			nextQuestion();
		}
		// One confirm press serves two steps. The first scores the answer and shows the verdict;
		// the second moves to the next player or question.
		if (MYGLSV.answerConfirmed) {
			MYGLSV.answerConfirmed = false;
			int p = PlanetQuiz.currentPlayer;
			if (!PlanetQuiz.resultShown) {
				// An answer is right when the chosen tier number equals PlanetQuiz.nextSlot.
				boolean right = MYGLSV.chosenAnswer == PlanetQuiz.nextSlot;
				if (right) {
					PlanetQuiz.playerCorrect[p]++;
				} else {
					PlanetQuiz.playerWrong[p]++;
				}
				PlanetQuiz.playerTotal[p]++;
				// The score is the rounded percentage of correct answers: 2 of 3 gives 66.67,
				// which rounds to 67.
				PlanetQuiz.playerScores[p] = Math.round(100f * PlanetQuiz.playerCorrect[p] / PlanetQuiz.playerTotal[p]);
				// The verdict is painted into slot T_QTITLE + 4 for right or + 5 for wrong;
				// drawQuiz picks the same slot by the same test.
				quizTitle(T_QTITLE + (right ? 4 : 5), right ? 4 : 5);
				PlanetQuiz.resultShown = true;
				drawPlayerScores();
			} else {
				PlanetQuiz.resultShown = false;
				MYGLSV.chosenAnswer = 0;
				// Players take turns on the same question, and the number advances only after the
				// last one. With two players, player 1 passes to player 2, and player 2 passes
				// back to player 1 on the next question.
				if (p < PlanetQuiz.playerCount) {
					PlanetQuiz.currentPlayer = p + 1;
				} else {
					PlanetQuiz.currentPlayer = 1;
					questionNumber++;
				}
				if (questionNumber > PlanetQuiz.questionCount) {
					// Held at questionCount + 1 rather than reset to 0, so drawQuiz keeps the
					// finished view instead of the setup pages.
					questionNumber = PlanetQuiz.questionCount + 1;
					PlanetQuiz.finished = true;
					roundActive = false;
					if (PlanetData.norwegian) {
						PlanetQuiz2.renderResult(context, tex[T_RESULT]);
					} else {
						PlanetQuiz.drawResultScreen(context, tex[T_RESULT]);
					}
					drawPlayerScores();
				} else {
					nextQuestion();
				}
			}
		}
	}

	private void nextQuestion() {
		MYGLSV.chosenAnswer = 0;
		// Five handles: T_Q holds the question and T_Q + 1 to T_Q + 4 the answers, drawn at
		// tierPositions 1 to 4.
		int q[] = {tex[T_Q], tex[T_Q + 1], tex[T_Q + 2], tex[T_Q + 3], tex[T_Q + 4]};
		if (PlanetData.norwegian) {
			PlanetQuiz2.renderQuestionScreen(context, q);
			PlanetQuiz2.renderPlayers(context, tex[T_PLAYER], PlanetQuiz.currentPlayer);
		} else {
			PlanetQuiz.drawScoreboard(context, q);
			PlanetQuiz.drawPlayerName(context, tex[T_PLAYER], PlanetQuiz.currentPlayer);
		}
		drawPlayerScores();
	}

	private void drawPlayerScores() {
		if (PlanetData.norwegian) {
			PlanetQuiz2.renderStats(context, tex[T_SCORES]);
		} else {
			PlanetQuiz.drawPlayerScores(context, tex[T_SCORES]);
		}
	}

	private void quizTitle(int slot, int title) {
		if (PlanetData.norwegian) {
			PlanetQuiz2.renderTitle(context, tex[slot], title);
		} else {
			PlanetQuiz.drawTitle(context, tex[slot], title);
		}
	}

	private void takeStoreFlags() {
		String name = context.getPackageName();
		if (MYGLSV.rateAccepted) {
			MYGLSV.rateAccepted = false;
			openStore("market://details?id=" + name);
		}
		if (MYGLSV.lunaAccepted) {
			MYGLSV.lunaAccepted = false;
			openStore("market://search?q=LUNA");
		}
		if (MYGLSV.levelDone) {
			MYGLSV.levelDone = false;
			// Removes every "free" from the package name, so this package's name
			// apps.norway.planetsfree becomes apps.norway.planets.
			openStore("market://details?id=" + name.replace("free", ""));
		}
	}

	private void openStore(String address) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
		// Lets the store activity start as its own task from any Context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	// ---- Time and camera ----

	private void animate(long now, long dt) {
		if (introRunning) {
			// A linear ramp: at 1250 ms t is 0.5 and zoom is 0.4 + 0.8 * 0.5 = 0.8.
			float t = Math.min(1f, (now - introStart) / (float) INTRO_MS);
			zoom = 0.4f + (systemZoom - 0.4f) * t;
			if (t >= 1f) {
				introRunning = false;
				// The mode buttons and wheel become usable only once the intro has ended.
				MYGLSV.hasSecondMode = true;
				MYGLSV.wheelEnabled = true;
				showInfo(10, now);
			}
		}
		for (int i = 1; i <= 8; i++) {
			// A body whose orbitalPeriod value is 365.2 moves sliderValueA degrees per second. At
			// sliderValueA 1 a 16 ms frame adds 0.016 degrees, and a longer period slows it in
			// proportion.
			orbitAngles[i] = (orbitAngles[i] + MYGLSV.sliderValueA * 365.2f / PlanetData.orbitalPeriod[i] * dt / 1000f) % 360f;
		}
		for (int i = 0; i <= 8; i++) {
			// The sun uses the fixed value 609.1. Planets use the absolute rotation value, so
			// negative entries still spin forward at the same speed.
			float hours = i == 0 ? 609.1f : Math.abs(PlanetData.rotation[i]);
			// Degrees per millisecond are sliderValueB * 0.864 / hours. For example, 24 gives
			// 0.036 per ms, which is 36 degrees per second at slider 1.
			angleOffsets[i] = (angleOffsets[i] + MYGLSV.sliderValueB * 0.864f / hours * dt) % 360f;
		}
		if (flinging) {
			// Vertical velocity drives yaw and horizontal velocity drives pitch, and pitch is
			// clamped to ±45 degrees.
			yaw += MYGLSV.velocityY * dt;
			pitch = Math.max(-45f, Math.min(45f, pitch + MYGLSV.velocityX * dt));
			if (yaw > 360f) { yaw -= 360f; }
			if (yaw < 0f) { yaw += 360f; }
			// Exponential decay with a 400 ms time constant: a 16 ms frame keeps 96% of the speed,
			// and 400 ms keeps about 37%.
			float fade = (float) Math.exp(-dt / 400.0);
			MYGLSV.velocityX *= fade;
			MYGLSV.velocityY *= fade;
			if (Math.abs(MYGLSV.velocityX) < 0.0005f && Math.abs(MYGLSV.velocityY) < 0.0005f) {
				flinging = false;
			}
		}
	}

	private static float[] bodyPosition(int i) {
		double a = Math.toRadians(orbitAngles[i]);
		// The orbits lie in the y = 0 plane, and z is negated so that the angle increases
		// counterclockwise when seen from +y.
		return new float[] {(float) (ORBIT_RADIUS[i] * Math.cos(a)), 0f, (float) (-ORBIT_RADIUS[i] * Math.sin(a))};
	}

	/**
	 * Rebuilt by project each frame and then read by toCamera, so orbits and bodies must be
	 * projected after project has run.
	 */
	private final float eye[] = new float[3], forward[] = new float[3], right[] = new float[3], up[] = new float[3];

	private void project() {
		float target[] = bodyPosition(MYGLSV.selectedSlot);
		double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
		// A unit vector from the target toward the eye. At yaw 0 and pitch 0 it is (0, 0, 1),
		// which puts the eye on the +z side.
		float back[] = {(float) (Math.sin(y) * Math.cos(p)), (float) Math.sin(p), (float) (Math.cos(y) * Math.cos(p))};
		float d = 20f / zoom;
		for (int k = 0; k < 3; k++) {
			eye[k] = target[k] + d * back[k];
			forward[k] = -back[k];
		}
		// n is cos(pitch), which is zero only at pitch ±90. Dividing by it keeps right horizontal
		// and of unit length.
		float n = (float) Math.hypot(forward[0], forward[2]);
		right[0] = -forward[2] / n;
		right[1] = 0f;
		right[2] = forward[0] / n;
		// up is right × forward. At yaw 0 and pitch 0, forward is (0, 0, -1) and right is (1, 0,
		// 0), which gives up (0, 1, 0).
		up[0] = right[1] * forward[2] - right[2] * forward[1];
		up[1] = right[2] * forward[0] - right[0] * forward[2];
		up[2] = right[0] * forward[1] - right[1] * forward[0];
		for (int i = 0; i <= 8; i++) {
			float v[] = toCamera(bodyPosition(i));
			planetDepths[i] = d - v[2];
			// Bodies less than 0.05 in front of the eye, or behind it, are parked off screen with
			// size 0.
			if (v[2] > 0.05f) {
				planetScreenPositions[i].set(v[0], v[1]);
				// Perspective size: weight 0.1 seen from 50 units gives 2.4142 * 2.5 * 0.1 / 50,
				// about 0.012 view units.
				planetSizes[i] = FOCAL * BODY_SCALE * MYGLSV.weights[i] / v[2];
			} else {
				planetScreenPositions[i].set(OFF, OFF);
				planetSizes[i] = 0f;
			}
		}
	}

	/** View x, y and the distance in front of the camera (≤ 0 behind it). */
	private float[] toCamera(float world[]) {
		float v0 = world[0] - eye[0], v1 = world[1] - eye[1], v2 = world[2] - eye[2];
		// Projects the offset onto the camera basis: z along forward, x along right, h along up.
		float z = v0 * forward[0] + v1 * forward[1] + v2 * forward[2];
		float x = v0 * right[0] + v1 * right[1] + v2 * right[2];
		float h = v0 * up[0] + v1 * up[1] + v2 * up[2];
		// Dividing by z and scaling by FOCAL puts a point at tan(22.5°) above the axis at view y
		// 1, the top of the screen.
		return new float[] {z > 0f ? FOCAL * x / z : OFF, z > 0f ? FOCAL * h / z : OFF, z};
	}

	// ---- Drawing ----

	private void draw(long now) {
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		GLES20.glUseProgram(program);
		GLES20.glUniform1f(uAspect, aspect);
		// Sampler unit 0 matches the glActiveTexture(GL_TEXTURE0) in quad.
		GLES20.glUniform1i(uTex, 0);
		if (MYGLSV.starsOn) {
			// Passing aspect as xScale stretches the [-1, 1) star x range across the full width;
			// 200 points are drawn.
			lines(stars, stars.length / 2, GLES20.GL_POINTS, new float[] {0.8f, 0.8f, 0.9f, 1f}, aspect);
		}
		if (MYGLSV.orbitStyle > 0) {
			drawOrbits();
		}
		drawBodies();
		// Panels are laid out with MainActivity.aspectRatio, while the scene uses the surface's
		// own aspect.
		float a = MainActivity.aspectRatio;
		// While a prompt is open, the early return leaves out the mode controls, panels and info
		// banner; only the scene and the prompt are drawn.
		if (MYGLSV.ratePromptOpen || MYGLSV.lunaPromptOpen) {
			// high enough that the page's last row (450 of 512) stays above the answers
			quad(MYGLSV.ratePromptOpen ? T_CREDITS : T_LUNA, 0f, 0.28f, 1.2f, 0.6f, WHITE);
			quad(T_PROMPT, MYGLSV.leftPos.x, MYGLSV.leftPos.y, 0.24f, 0.08f, WHITE);
			quad(T_PROMPT + 1, MYGLSV.centerPos.x, MYGLSV.centerPos.y, 0.24f, 0.08f, WHITE);
			quad(T_PROMPT + 2, MYGLSV.rightPos2.x, MYGLSV.rightPos2.y, 0.24f, 0.08f, WHITE);
			return;
		}
		if (MYGLSV.hasSecondMode) {
			quad(T_MODE, MYGLSV.wheelPositions[1].x, MYGLSV.wheelPositions[1].y, 0.2f, 0.05f, MYGLSV.settingsOpen ? LIT : UNLIT);
			quad(T_MODE + 1, MYGLSV.wheelPositions[2].x, MYGLSV.wheelPositions[2].y, 0.2f, 0.05f, MYGLSV.factsOpen ? LIT : UNLIT);
			quad(T_MODE + 2, MYGLSV.wheelPositions[3].x, MYGLSV.wheelPositions[3].y, 0.2f, 0.05f, MYGLSV.quizOpen ? LIT : UNLIT);
			// The planet bar is left out entirely while the quiz is open.
			for (int i = 1; i <= 8 && !MYGLSV.quizOpen; i++) {
				PointF c = MYGLSV.wheelCenters[i];
				if (secondView) {
					// In the second view each bar button is a textured face half as tall as it is
					// wide.
					quad(T_BAR + i - 1, c.x, c.y, MYGLSV.wheelRadius[i], MYGLSV.wheelRadius[i] / 2f, MYGLSV.selectedSlot == i ? LIT : WHITE);
				} else {
					disc(c.x, c.y, MYGLSV.wheelRadius[i] * 0.8f, i, MYGLSV.selectedSlot == i);
				}
			}
			if (!MYGLSV.factsOpen && !MYGLSV.quizOpen) {
				quad(T_WORD + W_VIEW, MYGLSV.backPosBottom.x, MYGLSV.backPosBottom.y, 0.2f, 0.08f, secondView ? LIT : UNLIT);
			}
		}
		// A horizontal line across the whole width at the exit control's height.
		lines(new float[] {-a, MYGLSV.exitPos.y, a, MYGLSV.exitPos.y}, 2, GLES20.GL_LINES, UNLIT, 1f);
		// At most one mode panel is drawn, with Settings first, then Facts, then the quiz.
		if (MYGLSV.settingsOpen) {
			drawSettings(a);
		} else if (MYGLSV.factsOpen) {
			drawFacts();
		} else if (MYGLSV.quizOpen) {
			drawQuiz();
		}
		// left-handed, the planet panels would cover Settings' buttons
		if (!MYGLSV.factsOpen && !MYGLSV.quizOpen && !(MYGLSV.settingsOpen && leftHanded)) {
			// The planet panels sit 0.55 inside the right edge, or inside the left edge when
			// left-handed.
			float x = leftHanded ? -a + 0.55f : a - 0.55f;
			quad(T_NAME, x, 0.42f, 0.5f, 0.125f, WHITE);
			// Slot 0 has no description texture, since drawPlanetPanels paints one only for slots
			// above 0.
			if (MYGLSV.selectedSlot > 0) {
				quad(T_DESC, x, 0.05f, 0.5f, 0.25f, WHITE);
			}
		}
		if (now < infoUntil) {
			quad(T_INFO, 0f, -0.75f, 0.6f, 0.15f, WHITE);
		}
	}

	private void drawOrbits() {
		// Orbit style 1 is grey, and any higher style is green.
		float color[] = MYGLSV.orbitStyle == 1 ? new float[] {0.4f, 0.4f, 0.5f, 1f} : new float[] {0.3f, 0.6f, 0.4f, 1f};
		// type 1 is a full line, type 2 a dashed one
		int primitive = MYGLSV.orbitStyle == 1 ? GLES20.GL_LINE_STRIP : GLES20.GL_LINES;
		for (int i = 1; i <= 8; i++) {
			int n = 0;
			// s runs from 0 to 64, so the last sample returns to the first and closes the ring.
			for (int s = 0; s <= 64; s++) {
				double t = 2 * Math.PI * s / 64;
				// This traces the same circle bodyPosition uses, sampled in the other direction,
				// so the sign of z makes no difference here.
				float v[] = toCamera(new float[] {(float) (ORBIT_RADIUS[i] * Math.cos(t)), 0f, (float) (ORBIT_RADIUS[i] * Math.sin(t))});
				if (v[2] <= 0.05f) {
					// a point behind the camera is skipped: the orbit goes on after it as a new strip
					lines(orbitLine, n, primitive, color, 1f);
					n = 0;
					continue;
				}
				// With GL_LINES the samples pair off as segment, gap, segment; an odd point left
				// over draws nothing.
				orbitLine[2 * n] = v[0];
				orbitLine[2 * n + 1] = v[1];
				n++;
			}
			lines(orbitLine, n, primitive, color, 1f);
		}
	}

	private void drawBodies() {
		// Boxed Integers are needed to sort with a comparator.
		Integer order[] = {0, 1, 2, 3, 4, 5, 6, 7, 8};
		// far bodies first
		java.util.Arrays.sort(order, (i, j) -> Float.compare(planetDepths[i], planetDepths[j]));
		// dimmed behind Facts and the quiz, so that their text stays readable
		float dim = MYGLSV.factsOpen || MYGLSV.quizOpen ? 0.33f : 1f;
		// Painter's order: the nearer discs are drawn last, over the farther ones.
		for (int i : order) {
			if (planetSizes[i] > 0f) {
				float size = planetSizes[i], c[] = BODY_COLOR[i];
				// Size is passed as both half-extents; since the shader divides x by aspect, the
				// disc stays round.
				shape(planetScreenPositions[i].x, planetScreenPositions[i].y, size, size, new float[] {c[0] * dim, c[1] * dim, c[2] * dim, 1f}, 1f);
			}
		}
	}

	private void drawSettings(float a) {
		quad(T_TITLE, -a + 0.5f, 0.45f, 0.3f, 0.075f, WHITE);
		// The states follow WORDS 0 to 3 (sound, music, stars, orbits) and sit at wheel positions
		// 4, 5, 7 and 8.
		boolean states[] = {MYGLSV.soundOn, MYGLSV.musicPlaying, MYGLSV.starsOn, MYGLSV.orbitStyle > 0};
		int at[] = {4, 5, 7, 8};
		for (int k = 0; k < 4; k++) {
			PointF p = MYGLSV.wheelPositions[at[k]];
			quad(T_WORD + k, p.x, p.y, 0.13f, 0.065f, states[k] ? LIT : UNLIT);
		}
		// Two slider tracks run from -a + 0.3 to -a + 0.9, each at its knob's height.
		lines(new float[] {-a + 0.3f, MYGLSV.sliderPosA.y, -a + 0.9f, MYGLSV.sliderPosA.y,
			-a + 0.3f, MYGLSV.sliderPosB.y, -a + 0.9f, MYGLSV.sliderPosB.y}, 4, GLES20.GL_LINES, UNLIT, 1f);
		// Body -1 draws the knob UNLIT, or LIT while its slider is being dragged.
		disc(MYGLSV.sliderPosA.x, MYGLSV.sliderPosA.y, 0.06f, -1, sliderAActive);
		disc(MYGLSV.sliderPosB.x, MYGLSV.sliderPosB.y, 0.06f, -1, sliderBActive);
		quad(T_WORD + W_HAND, MYGLSV.backHitPos.x, MYGLSV.backHitPos.y, 0.1f, 0.05f, leftHanded ? LIT : UNLIT);
		quad(T_WORD + W_CLOSE, MYGLSV.cancelPos.x, MYGLSV.cancelPos.y, 0.15f, 0.075f, UNLIT);
	}

	private void drawFacts() {
		float a = MainActivity.aspectRatio;
		quad(T_TITLE, -a + 0.5f, 0.45f, 0.3f, 0.075f, WHITE);
		for (int f = 1; f <= 12; f++) {
			// A fact button is lit when any of the three rows lists it.
			boolean listed = listedFacts[1] == f || listedFacts[2] == f || listedFacts[3] == f;
			quad(T_FACT + f - 1, MYGLSV.itemPositions[f].x, MYGLSV.itemPositions[f].y, 0.13f, 0.065f, listed ? LIT : UNLIT);
		}
		quad(T_WORD + W_CLOSE, MYGLSV.cancelPos.x, MYGLSV.cancelPos.y, 0.15f, 0.075f, UNLIT);
		// The picker notice replaces the Facts content until the picker closes.
		if (MYGLSV.inPicker) {
			drawNotice();
			return;
		}
		// Four views follow from whether a fact and a first planet are set: neither, fact only
		// (the ranked scale), planets only (context buttons), or both (fact rows).
		int fact = listedFacts[1], first = chosenPlanets[1], second = chosenPlanets[2];
		if (fact == 0 && first == 0) {
			quad(T_QUIZPANEL, 0.5f, -0.15f, 0.75f, 0.75f, WHITE);
		} else if (first == 0) {
			quad(T_LABELS, 0.5f, -0.15f, 0.75f, 0.75f, WHITE);
			for (int k = 1; k <= 8; k++) {
				// refreshPanels fills scalePoints, and scalePlanets picks which planet stands at
				// each point.
				PointF p = MYGLSV.scalePoints[fact][k];
				disc(p.x, p.y, 0.06f, scalePlanets[fact][k], false);
			}
		} else if (fact == 0) {
			if (second == 0) {
				contextButton(first, MYGLSV.ctxPos1);
			} else {
				contextButton(first, MYGLSV.ctxPos2);
				contextButton(second, MYGLSV.ctxPos3);
			}
		} else {
			contextButton(first, second == 0 ? MYGLSV.ctxPos1 : MYGLSV.ctxPos4);
			if (second > 0) {
				contextButton(second, MYGLSV.ctxPos5);
			}
			for (int row = 1; row <= 3; row++) {
				if (listedFacts[row] > 0) {
					// Each row owns four consecutive slots: label, first planet's value, second
					// planet's value, and the units button.
					int t = T_ROW + 4 * (row - 1);
					float y = rowY(row);
					quad(t, -0.35f, y, 0.26f, 0.13f, WHITE);
					quad(t + 1, second == 0 ? MYGLSV.ctxPos1.x : MYGLSV.ctxPos4.x, y, 0.26f, 0.13f, WHITE);
					if (second > 0) {
						quad(t + 2, MYGLSV.ctxPos5.x, y, 0.26f, 0.13f, WHITE);
					}
					PointF b = slotButtonPositions[row - 1];
					quad(t + 3, b.x, b.y, 0.24f, 0.12f, LIT);
				}
			}
		}
	}

	private void contextButton(int planet, PointF at) {
		// T_BAR + planet - 1 requires planet to be 1 to 8; the disc sits above its name face.
		disc(at.x, at.y + 0.08f, 0.1f, planet, false);
		quad(T_BAR + planet - 1, at.x, at.y - 0.12f, 0.2f, 0.1f, WHITE);
	}

	private static float rowY(int row) {
		// Rows sit 0.28 apart: row 1 at -0.1, row 2 at -0.38, row 3 at -0.66.
		return -0.1f - 0.28f * (row - 1);
	}

	private void drawNotice() {
		// rows 100 and 155 of 512 stand above the back button, row 335 between the two buttons
		quad(T_NOTICE, 0.5f, 0.03f, 0.5f, 0.5f, WHITE);
		// The back and close buttons are drawn at the view's hit positions, so what is tapped
		// matches what is shown.
		quad(T_MENU, MYGLSV.backPos.x, MYGLSV.backPos.y, 0.24f, 0.08f, WHITE);
		quad(T_MENU + 1, MYGLSV.closePos.x, MYGLSV.closePos.y, 0.24f, 0.08f, WHITE);
	}

	private void drawQuiz() {
		// The reset and close buttons stay on every quiz page, the picker included.
		quad(T_RESET, MYGLSV.menuPos.x, MYGLSV.menuPos.y, 0.24f, 0.12f, UNLIT);
		quad(T_WORD + W_CLOSE, MYGLSV.cancelPos.x, MYGLSV.cancelPos.y, 0.15f, 0.075f, UNLIT);
		if (MYGLSV.inPicker) {
			drawNotice();
			return;
		}
		if (questionNumber == 0) {
			// Before hasStarted the page offers players, question count and difficulty; after it,
			// topics and planets.
			if (!PlanetQuiz.hasStarted) {
				quad(T_QTITLE + 6, 0.5f, 0.6f, 0.6f, 0.0375f, WHITE);
				quad(T_QTITLE + 2, 0.5f, 0.2f, 0.6f, 0.0375f, WHITE);
				quad(T_QTITLE + 7, 0.5f, -0.2f, 0.6f, 0.0375f, WHITE);
				for (int k = 1; k <= 4; k++) {
					// The four player-count buttons are placed at MYGLSV.speedPositions.
					button(T_PLAYERS + k - 1, MYGLSV.speedPositions[k], PlanetQuiz.playerCountOn[k]);
				}
				for (int k = 1; k <= 3; k++) {
					button(T_COUNT + k - 1, MYGLSV.questionCountPositions[k], PlanetQuiz.questionCountOn[k]);
					button(T_DIFF + k - 1, MYGLSV.difficultyPositions[k], PlanetQuiz.difficultyOn[k]);
				}
				quad(T_QUIZINFO, 0.5f, -0.6f, 0.5f, 0.125f, WHITE);
			} else {
				quad(T_QTITLE, 0.5f, 0.66f, 0.6f, 0.0375f, WHITE);
				quad(T_QTITLE + 1, 0.5f, 0.06f, 0.6f, 0.0375f, WHITE);
				quad(T_QTITLE + 3, 0.5f, -0.52f, 0.6f, 0.0375f, WHITE);
				for (int k = 1; k <= 8; k++) {
					button(T_TOPIC + k - 1, MYGLSV.topicPositions[k], PlanetQuiz.topicEnabled[k]);
					button(T_BAR + k - 1, MYGLSV.togglePositions[k], PlanetQuiz.planetEnabled[k]);
				}
				quad(T_QUIZINFO + 1, 0.5f, -0.65f, 0.5f, 0.125f, WHITE);
			}
			quad(T_WORD + W_NEXT, MYGLSV.confirmPos.x, MYGLSV.confirmPos.y, 0.15f, 0.075f, LIT);
		} else if (PlanetQuiz.finished) {
			quad(T_RESULT, 0.5f, 0f, 0.8f, 0.4f, WHITE);
			quad(T_SCORES, -MainActivity.aspectRatio + 0.5f, -0.3f, 0.3f, 0.3f, WHITE);
		} else {
			quad(T_PLAYER, 0.5f, 0.55f, 0.4f, 0.05f, WHITE);
			quad(T_Q, 0.5f, 0.25f, 0.75f, 0.1875f, WHITE);
			for (int k = 1; k <= 4; k++) {
				PointF p = MYGLSV.tierPositions[k];
				quad(T_Q + k, p.x, p.y, 0.32f, 0.107f, MYGLSV.chosenAnswer == k ? LIT : UNLIT);
			}
			quad(T_SCORES, -MainActivity.aspectRatio + 0.5f, -0.3f, 0.3f, 0.3f, WHITE);
			if (PlanetQuiz.resultShown) {
				// Shown only between the two confirm presses.
				quad(T_QTITLE + (MYGLSV.chosenAnswer == PlanetQuiz.nextSlot ? 4 : 5), 0.5f, -0.62f, 0.6f, 0.0375f, WHITE);
			}
			quad(T_WORD + W_NEXT, MYGLSV.confirmPos.x, MYGLSV.confirmPos.y, 0.15f, 0.075f, LIT);
		}
	}

	private void button(int slot, PointF at, boolean on) {
		// Every toggle button shares one size and is tinted LIT when on.
		quad(slot, at.x, at.y, 0.2f, 0.1f, on ? LIT : UNLIT);
	}

	private void quad(int slot, float x, float y, float halfWidth, float halfHeight, float color[]) {
		// Binds the slot's texture to unit 0 and draws the quad in texture mode 0.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[slot]);
		shape(x, y, halfWidth, halfHeight, color, 0f);
	}

	/** A tinted disc: body colour for bodies 0..8, else a knob, lit or not. */
	private void disc(float x, float y, float radius, int body, boolean lit) {
		// A body index of 0 or more takes that body's colour and -1 takes UNLIT; lit overrides
		// both.
		float color[] = body >= 0 ? new float[] {BODY_COLOR[body][0], BODY_COLOR[body][1], BODY_COLOR[body][2], 1f} : UNLIT;
		shape(x, y, radius, radius, lit ? LIT : color, 1f);
	}

	private void shape(float x, float y, float halfWidth, float halfHeight, float color[], float mode) {
		GLES20.glUniform4f(uRect, x, y, halfWidth, halfHeight);
		GLES20.glUniform4f(uColor, color[0], color[1], color[2], color[3]);
		GLES20.glUniform1f(uMode, mode);
		// The attribute pointer is set again on every call, because lines points the same
		// attribute at lineBuffer.
		quadBuffer.position(0);
		GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 0, quadBuffer);
		GLES20.glEnableVertexAttribArray(aPos);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	/** Lines or points given in view coordinates; xScale stretches x (stars fill the width). */
	private void lines(float points[], int count, int primitive, float color[], float xScale) {
		// Fewer than two vertices cannot form a line, but a points draw goes ahead even with a
		// count of 0 or 1.
		if (count < 2 && primitive != GLES20.GL_POINTS) {
			return;
		}
		// With a rect origin of 0 and a half-height of 1, points keep their view coordinates; only
		// x is scaled by xScale.
		GLES20.glUniform4f(uRect, 0f, 0f, xScale, 1f);
		GLES20.glUniform4f(uColor, color[0], color[1], color[2], color[3]);
		GLES20.glUniform1f(uMode, 2f);
		lineBuffer.position(0);
		// Copies 2 * count floats, so count must not exceed 200 for the 400-float buffer.
		lineBuffer.put(points, 0, 2 * count);
		lineBuffer.position(0);
		GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 0, lineBuffer);
		GLES20.glEnableVertexAttribArray(aPos);
		GLES20.glDrawArrays(primitive, 0, count);
	}

	private static int shader(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}

	private static FloatBuffer floats(float values[]) {
		// GLES20 reads vertex data from a direct buffer in native byte order.
		FloatBuffer buffer = ByteBuffer.allocateDirect(4 * values.length).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}

	// ---- Textures ----

	private void drawStaticTextures() {
		boolean no = PlanetData.norwegian;
		for (int k = 0; k < 3; k++) {
			if (no) {
				// The mode buttons get labels 10, 20 and 30 for Settings, Facts and Quiz.
				PanelTextures2.drawMenuTitle(context, tex[T_MODE + k], 10 * (k + 1));
			} else {
				PanelTextures.drawTitle(context, tex[T_MODE + k], 10 * (k + 1));
			}
		}
		drawBarFaces();
		// Each entry gives a first slot, a first label and a count. T_COUNT with 30 and 3 paints
		// labels 30, 31 and 32 into slots 59, 60 and 61.
		int labels[][] = {{T_PLAYERS, 40, 4}, {T_COUNT, 30, 3}, {T_DIFF, 50, 3}, {T_TOPIC, 11, 8}, {T_RESET, 3, 1}};
		for (int[] group : labels) {
			for (int k = 0; k < group[2]; k++) {
				buttonLabel(tex[group[0] + k], group[1] + k);
			}
		}
		for (int k = 0; k <= 7; k++) {
			// Quiz titles 0 to 7 fill slots T_QTITLE to T_QTITLE + 7; takeQuizFlags later repaints
			// slots 4 and 5.
			quizTitle(T_QTITLE + k, k);
		}
		if (no) {
			PanelTextures2.drawCreditsPage(context, tex[T_CREDITS]);
			PanelTextures2.drawLunaPage(context, tex[T_LUNA]);
			PanelTextures2.drawQuizPanel(context, tex[T_QUIZPANEL]);
			PanelTextures2.drawInfoPanel(context, tex[T_QUIZINFO], 15);
			PanelTextures2.drawInfoPanel(context, tex[T_QUIZINFO + 1], 16);
		} else {
			PanelTextures.drawCreditsTexture(context, tex[T_CREDITS]);
			PanelTextures.drawLunaTexture(context, tex[T_LUNA]);
			PanelTextures.drawQuizPanel(context, tex[T_QUIZPANEL]);
			PanelTextures.drawInfoPanel(context, tex[T_QUIZINFO], 15);
			PanelTextures.drawInfoPanel(context, tex[T_QUIZINFO + 1], 16);
		}
		for (int k = 1; k <= 3; k++) {
			// The rate prompt faces and menu buttons come from PanelTextures in both languages.
			PanelTextures.drawRatePrompt(context, tex[T_PROMPT + k - 1], k);
		}
		PanelTextures.drawMenuButton(context, tex[T_MENU], 1);
		PanelTextures.drawMenuButton(context, tex[T_MENU + 1], 2);
		for (int k = 0; k < WORDS.length; k++) {
			drawWord(tex[T_WORD + k], WORDS[k]);
		}
	}

	private void buttonLabel(int handle, int label) {
		if (PlanetData.norwegian) {
			PanelTextures2.drawButtonLabel(context, handle, label);
		} else {
			PanelTextures.drawButtonLabel(context, handle, label);
		}
	}

	/** The planet bar's faces: names (labels 21..28) while secondView. */
	private void drawBarFaces() {
		for (int k = 0; k < 8; k++) {
			// Also called on a load and on redrawBar or redrawButtons, besides the first paint in
			// drawStaticTextures.
			buttonLabel(tex[T_BAR + k], 21 + k);
		}
	}

	/** A placeholder button face: one light solid shape with a dark word, tinted by state. */
	private static void drawWord(int handle, String word) {
		Bitmap bitmap = Bitmap.createBitmap(128, 64, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setARGB(255, 210, 210, 210);
		canvas.drawRoundRect(2f, 2f, 126f, 62f, 12f, 12f, paint);
		paint.setARGB(255, 20, 20, 30);
		paint.setTextAlign(Paint.Align.CENTER);
		// Words longer than six letters get smaller text: "DIAMETER" is drawn at 18 and "VIEW" at
		// 24.
		paint.setTextSize(word.length() > 6 ? 18f : 24f);
		canvas.drawText(word, 64f, 40f, paint);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, handle);
		// Linear filtering with no mipmaps. The default minifying filter needs mipmaps, and
		// without them the texture would not sample.
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		// texImage2D has already copied the pixels into GL, so the bitmap can be freed.
		bitmap.recycle();
	}

	private void drawPlanetPanels() {
		int slot = MYGLSV.selectedSlot;
		if (PlanetData.norwegian) {
			PanelTextures2.drawPlanetName(context, tex[T_NAME], slot);
		} else {
			PanelTextures.drawPlanetName(context, tex[T_NAME], slot);
		}
		if (slot > 0) {
			if (PlanetData.norwegian) {
				PanelTextures2.drawPlanetDescription(context, tex[T_DESC], slot);
			} else {
				PanelTextures.drawPlanetDescription(context, tex[T_DESC], slot);
			}
		}
	}

	/** Redraws what the open mode shows on the right: the Facts views, or the notice. */
	private void refreshPanels() {
		for (int row = 0; row < 3; row++) {
			// Hides every units button first; drawFactRow puts back only the rows it paints, so
			// the view never hit-tests a hidden button.
			slotButtonPositions[row].set(OFF, OFF);
		}
		if (!MYGLSV.factsOpen) {
			return;
		}
		int fact = listedFacts[1];
		// A fact without a planet shows the ranked scale for listedFacts[1].
		if (fact > 0 && chosenPlanets[1] == 0) {
			if (PlanetData.norwegian) {
				PanelTextures2.drawPropertyHeader(context, tex[T_LABELS], fact);
			} else {
				PanelTextures.drawQuizQuestionLabels(context, tex[T_LABELS], fact);
			}
			// the scale runs from x 95 to 927 of the 1024 texture, placed 1.5 units wide at x 0.5
			for (int k = 1; k <= 8; k++) {
				// Points step 95 / 1024 of the 1.5-unit width, about 0.139: point 1 lands at about
				// -0.060 and point 8 at about 0.915.
				float x = 0.5f - 0.75f + 1.5f * (130f + 95f * (k - 1)) / 1024f;
				// Odd points sit on the upper line at -0.22 and even points on the lower one at
				// -0.48.
				MYGLSV.scalePoints[fact][k].set(x, k % 2 == 1 ? -0.22f : -0.48f);
			}
		} else if (fact > 0) {
			for (int row = 1; row <= 3; row++) {
				if (listedFacts[row] > 0) {
					drawFactRow(row);
				}
			}
		}
	}

	private void drawFactRow(int row) {
		int t = T_ROW + 4 * (row - 1);
		// Entry 0 is unused, mirroring chosenPlanets, so index 1 and 2 keep their meaning.
		int pair[] = {0, chosenPlanets[1], chosenPlanets[2]};
		if (PlanetData.norwegian) {
			PanelTextures2.drawFactPanel(context, tex[t], tex[t + 1], tex[t + 2], tex[t + 3], pair, listedFacts[row]);
		} else {
			PanelTextures.drawFactPanel(context, tex[t], tex[t + 1], tex[t + 2], tex[t + 3], pair, listedFacts[row]);
		}
		// Places this row's units button at x 1.3 and the row's height, where the view hit-tests
		// it.
		slotButtonPositions[row - 1].set(1.3f, rowY(row));
	}
}
