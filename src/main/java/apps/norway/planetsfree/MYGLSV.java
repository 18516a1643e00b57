/*
 * Turns touch input on an OpenGL surface into shared flags and camera changes for a planet viewer
 * with a Facts panel, a Settings panel and a quiz. A press hit-tests each pointer against fixed
 * button positions in view units and raises a matching hit flag. The release that follows reads
 * those flags, clears them and acts: it opens or closes panels, changes sound, music, stars or
 * orbit style, edits the chosen planets and listed facts, or sets quiz options. Move events rotate
 * the camera with one finger, zoom it with two, and drag the Settings sliders. All of this is
 * passed through public static volatile fields here and static fields of GameRenderer and
 * GameState, which other code reads as requests.
 */
package apps.norway.planetsfree;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;

/**
 * Nearly every field is static, so other classes can read and raise these flags without a
 * reference to the view. Only the per-gesture bookkeeping below the position tables is held per
 * instance.
 */
public class MYGLSV extends GLSurfaceView {

	public static volatile int mode = 0;
	/**
	 * Maps each pointer id to its latest pixel position. A press adds the entry, moves overwrite
	 * the same PointF, and any release removes it. The constructor creates a fresh map.
	 */
	public static volatile SparseArray<PointF> touchPoints;
	public static volatile boolean boostEnabled=false;
	/**
	 * When set, the next release of any pointer returns the view to slot 0, plays the zoom-out
	 * sound and clears this flag.
	 */
	public static volatile boolean resetPending=false;
	/**
	 * Raised only when the picker's close button is released, in Facts or in the quiz.
	 */
	public static volatile boolean levelDone=false;
	/**
	 * Raised only when the left button of the second prompt is released.
	 */
	public static volatile boolean lunaAccepted=false;
	/**
	 * Raised only when the left button of the rating prompt is released.
	 */
	public static volatile boolean rateAccepted=false;
	/**
	 * Distance in pixels that pointer 0 moved since the previous move event, divided by the
	 * milliseconds between them. It drives the damping of slow swipes.
	 */
	public static volatile float swipeSpeed = 0;
	/**
	 * Keeps the smallest gap seen between move events. It starts at 100 and only ever decreases.
	 */
	public static volatile float minFrameMs = 100;
	/**
	 * Time of the release that ended a one-finger pan, taken together with the fling velocities.
	 */
	public static volatile long  lastMoveTime = 0;
	/**
	 * The axes are crossed: on release velocityY takes the last yaw step per millisecond and
	 * velocityX takes the last pitch step.
	 */
	public static volatile float velocityX = 0f;
	public static volatile float velocityY = 0f;
	/**
	 * Time of the release that ended a pinch, stored with pinchInterval.
	 */
	public static volatile long lastReleaseTime = 0;
	/**
	 * Starts at planetZoom. During a pinch it holds the zoom from just before each step.
	 */
	public static volatile float cameraSnapshot = GameRenderer.planetZoom;
	/**
	 * During a pinch this holds the finger distance in pixels from before the current move step.
	 */
	public static volatile float zoomBase = 1f;
	/**
	 * Both this and weightValue receive the change in finger distance, in pixels, for the latest
	 * pinch step.
	 */
	public static volatile float pinchValue = 0f;
	public static volatile float weightValue = 0f;
	/**
	 * Milliseconds from the last press or move to the pinch release. It falls back to 10 when the
	 * gap is zero or negative.
	 */
	public static volatile long pinchInterval = 10;
	/**
	 * True while a one-finger pan is moving. Every release clears it.
	 */
	public static volatile boolean isDragging = false;
	/**
	 * Settings slider values. Each one maps to a knob x position by
	 * -baseWidth+0.3+0.6*(0.0125*v)^0.25. For the default 6.5 this gives 0.0125*6.5 = 0.08125,
	 * whose fourth root is about 0.534, so the knob sits at -baseWidth+0.620.
	 */
	public static volatile float sliderValueA = 6.5f;
	public static volatile float sliderValueB = 0.5f;
	/**
	 * Turns on hit tests for the three top buttons and the flip button, and lowers the top of the
	 * pan area to 0.5.
	 */
	public static volatile boolean hasSecondMode = false;
	/**
	 * Gates the planet wheel for presses made outside Facts. Inside Facts the wheel is tested
	 * regardless of this flag.
	 */
	public static volatile boolean wheelEnabled=false;
	/**
	 * These three say which panel is open. They choose which press tests and which release
	 * handlers run, and the Facts branch is checked before Settings, which comes before the quiz.
	 */
	public static volatile boolean factsOpen = false;
	public static volatile boolean settingsOpen = false;
	public static volatile boolean quizOpen = false;
	/**
	 * Each of these is raised together with GameRenderer.saveRequested. pendingSave marks a save
	 * after a planet selection, and pendingLoad marks the flip between views.
	 */
	public static volatile boolean pendingSave = false;
	public static volatile boolean pendingLoad = false;
	public static volatile boolean comparisonChanged = false;
	public static volatile boolean updateSlots = true;
	/**
	 * Scratch flag shared by choosePlanet and chooseScalePlanet. It decides whether
	 * firstPlanetChosen is raised.
	 */
	public static volatile boolean noPlanetChosen=false;
	/**
	 * Raised by the context buttons in Facts: the solo or first button sets turnToPlanet1, and the
	 * second button sets turnToPlanet2.
	 */
	public static volatile boolean turnToPlanet1=false;
	public static volatile boolean turnToPlanet2=false;
	/**
	 * Index of the focused slot. 0 is the whole system and 1..8 are single planets. It indexes
	 * weights and zoomLimits during moves, so it must stay within 0..8.
	 */
	public static volatile int   selectedSlot=0;
	/**
	 * Numeric code for the last control action. Sliders use 30 and 31, stars 40 and 41, sound
	 * 50..53, music 60..63, orbit style 80..82, and the drag handle 100, 101 or 0.
	 */
	public static volatile int actionCode=0;
	public static volatile boolean isFiring = false;
	/**
	 * While either prompt is open, normal presses are ignored and only the left, centre and right
	 * prompt buttons are tested.
	 */
	public static volatile boolean ratePromptOpen=false;
	public static volatile boolean ratePromptOnHold=false;
	/**
	 * Release of a prompt's right button leaves its OnHold flag as it was and sets this count to
	 * −2. The left and centre buttons reset it to 0.
	 */
	public static volatile int ratePromptStarts=0;
	public static volatile boolean lunaPromptOpen=false;
	public static volatile boolean lunaPromptOnHold=false;
	public static volatile int lunaPromptStarts=0;
	public static volatile boolean isMapOpen = false;
	/**
	 * While the picker overlay is open, Facts offers only close, back and items 1..3, and the quiz
	 * offers only close and back.
	 */
	public static volatile boolean inPicker = false;
	/**
	 * Tells which locked option opened the picker. Facts uses the fact index 4..12. The quiz uses
	 * 25 or 50 for question counts, 30 or 40 for player counts, and 104..108 for topics 4..8.
	 */
	public static volatile int pendingCode = 0;
	/**
	 * Hit arrays are indexed from 1 and entry 0 is unused. The exception is playerCountHits[0], which
	 * marks that some player count button is held.
	 */
	public static volatile boolean[] buttonHits={false,false,false,false,false,false,false,false,false,false};
	/**
	 * Set by a press on the wide strip at exitPos. Its release drives the reset and return
	 * sequence.
	 */
	public static volatile boolean dragHandle = false;
	/**
	 * Set by a press on the bottom button at backPosBottom when hasSecondMode is on. It is
	 * consumed on a release outside Facts and outside the quiz, and that release toggles
	 * GameRenderer.secondView.
	 */
	private static boolean pendingFlip = false;
	/**
	 * Sizes follow the buttons: wheel, scale, topic and toggle arrays cover 1..8, items cover
	 * 1..12, question counts and difficulties cover 1..3, and player counts and answers cover
	 * 1..4.
	 */
	public static volatile boolean[] wheelHits={false,false,false,false,false,false,false,false,false};
	public static volatile boolean[] scaleHits={false,false,false,false,false,false,false,false,false};
	public static volatile boolean[] itemHits={false,false,false,false,false,false,false,false,false,false,false,false,false};
	public static volatile boolean[] topicHits={false,false,false,false,false,false,false,false,false};
	public static volatile boolean[] toggleHits={false,false,false,false,false,false,false,false,false};
	public static volatile boolean[] questionCountHits={false,false,false,false};
	public static volatile boolean[] playerCountHits={false,false,false,false,false};
	public static volatile boolean[] difficultyHits={false,false,false,false};
	public static volatile boolean[] answerHits={false,false,false,false,false};
	/**
	 * The answer picked for the current question, or 0 for none. Answer buttons take presses only
	 * while it is 0, and this class never sets it back to 0.
	 */
	public static volatile int   chosenAnswer=0;
	public static volatile boolean[] unitsHits={false,false,false,false};
	/**
	 * A press sets unitsHits[n] and the matching release sets unitsPressed[n]. This class only
	 * ever sets unitsPressed to true.
	 */
	public static volatile boolean[] unitsPressed={false,false,false,false};
	/**
	 * Set when a press lands on a slider knob in Settings. While set, move events drag that knob,
	 * and a release in Settings clears it.
	 */
	public static volatile boolean sliderADrag=false;
	public static volatile boolean sliderBDrag=false;
	public static volatile boolean cancelHit=false;
	public static volatile boolean menuHit=false;
	public static volatile boolean confirmHit = false;
	public static volatile boolean backHit = false;
	public static volatile boolean closeHit = false;
	public static volatile boolean leftHit = false;
	public static volatile boolean centerHit = false;
	public static volatile boolean rightHit = false;
	public static volatile boolean soloPlanetHit=false;
	public static volatile boolean firstPlanetHit=false;
	public static volatile boolean secondPlanetHit=false;
	/**
	 * The drag handle raises resetting when hasSecondMode is on, and returning otherwise. Neither
	 * starts while either is already set or while showingBar is set.
	 */
	public static volatile boolean resetting=false;
	public static volatile boolean returning=false;
	public static volatile boolean hidingBar=false;
	public static volatile boolean showingBar=false;
	public static volatile boolean showSettings=false;
	public static volatile boolean hideSettings=false;
	public static volatile boolean showFacts=false;
	public static volatile boolean hideFacts=false;
	public static volatile boolean showQuiz=false;
	public static volatile boolean hideQuiz=false;
	public static volatile boolean quizOpening=false;
	public static volatile boolean quizClosing=false;
	public static volatile boolean paused = false;
	/**
	 * Set when one panel is hidden and another queued in the same tap. While busy or paused, the
	 * top buttons and cancel buttons do nothing.
	 */
	public static volatile boolean busy=false;
	public static volatile boolean playModeSwitch = false;
	/**
	 * panning is set by the first touch inside the pan area, and pinching by a second touch while
	 * panning. Any pointer release clears both, even while another finger stays down.
	 */
	public static volatile boolean panning = false;
	public static volatile boolean pinching = false;
	/**
	 * Sound requests read by other code. Muting clears all four at once.
	 */
	public static volatile boolean playClickOn = false;
	public static volatile boolean playClickOff = false;
	public static volatile boolean playZoomIn = false;
	public static volatile boolean playZoomOut = false;
	public static volatile boolean starsOn = false;
	public static volatile boolean soundOn = true;
	/**
	 * soundVolume takes only 0, 0.3, 0.6 or 1 here, and musicVolume only 0, 0.3, 0.6 or 1. The
	 * music player volume is their product.
	 */
	public static volatile float soundVolume = 1f;
	public static volatile boolean musicPlaying = false;
	public static volatile float musicVolume = 0f;
	/**
	 * Cycled by Settings button 8 through 0, 1 and 2.
	 */
	public static volatile int orbitStyle = 1;
	/**
	 * Read once when the class is initialised. Every position below that is built from it keeps
	 * that value.
	 */
	private static float baseWidth = MainActivity.aspectRatio;
	/**
	 * One weight per slot 0..8. Moves use weights[selectedSlot] to damp camera rotation when
	 * zoomed in, and entries 1..8 set the wheel hit radii.
	 */
	public static volatile float weights[] = {0.220f,0.062f,0.075f,0.076f,0.067f,0.163f,0.158f,0.133f,0.132f};
	/**
	 * Centres of the planet wheel for slots 1..8, all at height 0.7. A press hits a planet when
	 * GeometryUtils.screenDistance to its centre is at most wheelRadius of that slot.
	 */
	public static volatile PointF wheelCenters[] = {new PointF(0f,0f),
		new PointF(-baseWidth*0.305f,0.7f),new PointF(-baseWidth*0.163f,0.7f),new PointF(-baseWidth*0.012f,0.7f),new PointF(baseWidth*0.134f,0.7f),new PointF(baseWidth*0.308f,0.7f),new PointF(baseWidth*0.527f,0.7f),new PointF(baseWidth*0.710f,0.7f),new PointF(baseWidth*0.893f,0.7f)
		};
	/**
	 * The row is the fact in listedFacts[1] (0..12) and the column is scale button 1..8. Every point
	 * starts at the origin, and touches are tested against whatever the points hold at press time.
	 */
	public static volatile PointF scalePoints[][] = {
		{new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)},
		{new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f),new PointF(0f,0f)}
	};
	/**
	 * The first four planets get twice their weight as radius and the last four get once. For
	 * example slot 1 has 2*0.062 = 0.124 and slot 5 has 0.163.
	 */
	public static volatile float[] wheelRadius={0f, 2.0f*weights[1], 2.0f*weights[2], 2.0f*weights[3], 2.0f*weights[4], 1.0f*weights[5],  1.0f*weights[6],  1.0f*weights[7],  1.0f*weights[8] };
	/**
	 * Index 1..3 are the top buttons at height 0.7, and 4..9 form the Settings grid in two rows.
	 * Settings tests entries 4, 5, 7 and 8. An x like -baseWidth+0.410/2 is the left edge plus
	 * 0.205.
	 */
	public static volatile PointF[] wheelPositions={new PointF(0f,0f),
		new PointF(-baseWidth+0.410f/2,0.7f),new PointF(-baseWidth+1.020f/2,0.7f),new PointF(-baseWidth+1.630f/2,0.7f),
		new PointF(-baseWidth+0.727f/2,0.207f),new PointF(-baseWidth+1.273f/2,0.207f),new PointF(-baseWidth+1.546f/2,0.207f),
		new PointF(-baseWidth+0.727f/2,-0.045f),new PointF(-baseWidth+1.273f/2,-0.045f),new PointF(-baseWidth+1.546f/2,-0.045f)
	};
	/**
	 * Settings control that toggles left-handed layout.
	 */
	static PointF backHitPos = new PointF(-baseWidth+0.200f/2,-0.900f);
	/**
	 * Context buttons in Facts. ctxPos1 is the lone button with one planet, ctxPos2 and ctxPos3
	 * are the wide pair, and ctxPos4 and ctxPos5 are the narrow pair.
	 */
	static PointF ctxPos1 = new PointF(1.000f/2,0.190f);
	static PointF ctxPos2 = new PointF(-0.100f/2,0.190f);
	static PointF ctxPos3 = new PointF( 2.100f/2,0.190f);
	static PointF ctxPos4 = new PointF(0.500f/2,0.190f);
	static PointF ctxPos5 = new PointF(1.500f/2,0.190f);


	/**
	 * Each radius holds half the width and half the height of a box, written as the full size
	 * halved. For example touchRadius covers 0.26 by 0.24 units around a centre.
	 */
	public static volatile  PointF touchRadius=new PointF(0.260f/2,0.240f/2);
	private static PointF backHitRadius=new PointF(0.200f/2,0.200f/2);
	private static PointF sliderRadius=new PointF(0.200f/2,0.240f/2);
	public static volatile PointF smallRadius=new PointF(0.080f/2,0.200f/2);
	public static volatile PointF  mediumRadius=new PointF(0.240f/2,0.240f/2);
	public static volatile PointF largeRadius=new PointF(0.400f/2,0.400f/2);
	private static PointF smallHitRadius=new PointF(0.160f/2,0.160f/2);
	public static volatile PointF  buttonRadius=new PointF(0.480f/2,0.240f/2);
	public static volatile PointF  midRadius=new PointF(0.640f/2,0.240f/2);
	public static volatile PointF  tinyRadius=new PointF(0.300f/2,0.240f/2);
	public static volatile PointF  slotRadius=new PointF(0.480f/2,0.240f/2);
	private static PointF pinchRadius=new PointF(0.500f/2,0.240f/2);
	private static PointF ctxRadius = new PointF(0.5f/2,0.5f/2);
	private static PointF ctxRadius2= new PointF(0.2f/2,0.5f/2);
	public static volatile PointF exitPos=new PointF(0.0f,0.950f);
	public static volatile PointF fireRadiusPos=new PointF(0.160f/2,0.120f/2);
	/**
	 * Half-width of twice baseWidth, so the strip spans the whole width. Half-height is 0.06
	 * around y 0.95.
	 */
	public static volatile PointF exitRadius=new PointF(2*baseWidth,0.120f/2);
	/**
	 * Fact items 1..12 in four rows of three. Item n sits in row (n−1)/3 and column (n−1)%3, for
	 * example item 5 at -baseWidth+0.5 and y -0.045.
	 */
	public static volatile PointF itemPositions[] = {new PointF(0f,0f),
		new PointF(-baseWidth+0.454f/2,0.207f),new PointF(-baseWidth+1.000f/2,0.207f),new PointF(-baseWidth+1.546f/2,0.207f),
		new PointF(-baseWidth+0.454f/2,-0.045f),new PointF(-baseWidth+1.000f/2,-0.045f),new PointF(-baseWidth+1.546f/2,-0.045f),
		new PointF(-baseWidth+0.454f/2,-0.297f),new PointF(-baseWidth+1.000f/2,-0.297f),new PointF(-baseWidth+1.546f/2,-0.297f),
		new PointF(-baseWidth+0.454f/2,-0.549f),new PointF(-baseWidth+1.000f/2,-0.549f),new PointF(-baseWidth+1.546f/2,-0.549f)
	};
	public static volatile PointF bankPos=new PointF(1.5f/2,-0.450f);
	/**
	 * Quiz topic buttons 1..8 in two rows of four, at y 0.52 and 0.27.
	 */
	public static volatile PointF topicPositions[] = {new PointF(0f,0f),
	new PointF(-0.500f/2,0.520f),new PointF(0.500f/2,0.520f),new PointF(1.500f/2,0.520f),new PointF(2.500f/2,0.520f),
	new PointF(-0.500f/2,0.270f),new PointF(0.500f/2,0.270f),new PointF(1.500f/2,0.270f),new PointF(2.500f/2,0.270f)
	};
	/**
	 * Quiz planet toggles 1..8, laid out as two 2×2 blocks.
	 */
	public static volatile PointF togglePositions[] = {new PointF(0f,0f),
	new PointF(-0.280f,-0.110f),new PointF(0.220f,-0.110f),new PointF(-0.280f,-0.360f),new PointF(0.220f,-0.360f),new PointF(0.780f,-0.110f),new PointF(1.280f,-0.110f),new PointF(0.780f,-0.360f),new PointF(1.280f,-0.360f)
	};
	/**
	 * Positions of the four player count buttons.
	 */
	public static volatile PointF speedPositions[] = {new PointF(0f,0f),
	new PointF(-0.500f/2,0.460f),new PointF(0.500f/2,0.460f),new PointF(1.500f/2,0.460f),new PointF(2.500f/2,0.460f)
	};
	public static volatile PointF questionCountPositions[] = {new PointF(0f,0f),
	new PointF(0f/2,0.060f),new PointF(1.000f/2,0.060f),new PointF(2.000f/2,0.060f)
	};
	public static volatile PointF difficultyPositions[] = {new PointF(0f,0f),
	new PointF(0f/2,-0.340f),new PointF(1.000f/2,-0.340f),new PointF(2.000f/2,-0.340f)
	};
	/**
	 * Answer buttons 1..4 in a 2×2 grid. Answers 1 and 2 sit in the left column and 3 and 4 in the
	 * right.
	 */
	public static volatile PointF tierPositions[] = {new PointF(0f,0f),
	new PointF(0.300f/2,-0.100f),new PointF(0.300f/2,-0.400f),new PointF(1.700f/2,-0.100f),new PointF(1.700f/2,-0.400f)
	};
	public static volatile PointF confirmPos=new PointF(1.0f/2,-0.830f);
	public static volatile PointF rightPos=new PointF(1.6f/2,-0.290f);
	public static volatile PointF leftPos=new PointF(-1.6f/2,-0.320f);
	public static volatile PointF centerPos=new PointF(0f,-0.320f);
	public static volatile PointF rightPos2=new PointF(1.6f/2,-0.320f);
	public static volatile PointF backPos=new PointF(1.0f/2,0.100f);
	public static volatile PointF closePos=new PointF(1.0f/2,-0.55f);
	/**
	 * Knob positions derived from the starting slider values. Dragging inverts this formula to
	 * recover a value from x.
	 */
	public static volatile PointF sliderPosA=new PointF(-baseWidth+0.3f+0.6f*(float)Math.pow((0.0125f*sliderValueA),0.25f),-0.320f);
	public static volatile PointF sliderPosB=new PointF(-baseWidth+0.3f+0.6f*(float)Math.pow((0.0125f*sliderValueB),0.25f),-0.560f);
	public static volatile PointF cancelPos=new PointF(-baseWidth+1.0f/2,-0.830f);
	public static volatile PointF menuPos=new PointF(-baseWidth+1.0f/2,0.207f);
	public static volatile PointF backPosBottom=new PointF(baseWidth-0.600f/2,-0.900f);
	public static volatile boolean startRoundRequested = false;
	public static volatile boolean answerConfirmed = false;
	/**
	 * Counts move events while a planet press is pending. The press is dropped once the count
	 * passes 5.
	 */
	private int tapCount=0;
	private boolean pendingDrag=false;
	private int tapMax=0;
	/**
	 * Cleared on every release, so the first pan move after that re-anchors centreX and centreY at
	 * the finger.
	 */
	private boolean touchedOnce=false;
	/**
	 * The last yaw and pitch steps of a pan. On release they become the fling velocities.
	 */
	private float panningDX=0;
	private float panningDY=0;
	private float deltaX=0;
	private float deltaY=0;
	private float scale=1.0f;
	/**
	 * time is stamped on each press and move. prevTime and dtMs give the gap to the event before
	 * it.
	 */
	private long time=0;
	private long prevTime=0;
	private long dtMs=10;
	/**
	 * Set by the handedness press and consumed on release in Settings.
	 */
	private boolean pendingToggle=false;
	/**
	 * Remembers whether music was playing when sound was muted, so unmuting can restart it.
	 */
	private boolean musicWasPlaying=false;
	/**
	 * Records which panel the reset sequence closed. The next return sequence reopens it and
	 * clears the flag.
	 */
	private boolean reopenSettings=false;
	private boolean reopenFacts=false;
	private boolean reopenQuiz=false;
	/**
	 * Pixel position of pointer 0 at the previous pan step. Each move measures its delta from
	 * here.
	 */
	private float  centerX=0f;
	private float  centerY=0f;
	/**
	 * Finger distance in pixels at the previous pinch step. It is set when the pinch starts and
	 * updated after every zoom step.
	 */
	private float zeroScale=1f;
	private GameRenderer renderer;

	/**
	 * GLSurfaceView expects setEGLContextClientVersion before setRenderer, which is the order kept
	 * here. A new view replaces the shared touchPoints map.
	 */
	public MYGLSV(Context context, AttributeSet attrs) {
		super(context, attrs);
		renderer = new GameRenderer(context);
		setEGLContextClientVersion(2);
		setRenderer(renderer);
		touchPoints = new SparseArray<>();
	}

	/**
	 * Focuses on planetId, or returns to the system view if planetId is already focused. It
	 * rotates every orbit so the target's angle becomes 90, resets yaw, pitch and zoom, stops any
	 * fling, and requests a save unless the intro runs. For example with orbitAngles[3] = 150,
	 * delta is 60, so planet 3 moves to 90 and each other planet and start angle also drops by 60.
	 */
	public void select(int planetId)
	{
		wheelHits[planetId] = false;
		// tapping the selected planet again goes back to the system view
		int target = selectedSlot == planetId ? 0 : planetId;
		float delta = GameRenderer.orbitAngles[target] - 90.0f;
		for (int i = 1; i < 9; i++) {
			GameRenderer.orbitAngles[i] -= delta;
			GameRenderer.startAngles[i] -= delta;
		}
		GameRenderer.angleOffsets[target] = 0.0f;
		GameRenderer.yaw = GameRenderer.defaultYaw;
		GameRenderer.pitch = GameRenderer.defaultPitch;
		// Focusing a planet uses planetZoom, and the system view uses systemZoom.
		if (target > 0) {
			GameRenderer.zoom = GameRenderer.planetZoom;
		} else {
			GameRenderer.zoom = GameRenderer.systemZoom;
		}
		GameRenderer.flinging = false;
		GameRenderer.pinchReleased = false;
		selectedSlot = target;
		// No save is requested while the intro runs.
		if (!GameRenderer.introRunning) {
			GameRenderer.saveRequested = true;
			pendingSave = true;
			pendingLoad = false;
		}
		GameRenderer.wheelChanged = true;
		if (target > 0) {
			playClickOn = true;
		} else {
			playClickOff = true;
		}
	}

	/**
	 * Chosen planets form a two-entry queue in chosenPlanets[1..2]. Tapping a chosen planet
	 * removes it and moves entry 2 forward. Tapping another fills the first free entry or, with
	 * both full, drops entry 1. The method acts only when wheelHits[slotIndex] is set, so callers
	 * may pass every index.
	 */
	public void choosePlanet(int slotIndex) {
		if (wheelHits[slotIndex]) {
			wheelHits[slotIndex]=false;
			// This is computed before any change, so it is true only if no planet was chosen when
			// the tap arrived. That later raises firstPlanetChosen.
			noPlanetChosen=true;
			// A chosen planet is non-zero and entries run 1..2, so this sees both.
			for (int i = 1; i <= 2; i++) {
				if (GameRenderer.chosenPlanets[i] > 0)noPlanetChosen=false;
			}
			boolean flag=false;
			for (int i = 1; i <= 2; i++) {
				// Only the match at entry 1 needs a shift. For example [3,5] with 3 tapped becomes
				// [5,0], and with 5 tapped becomes [3,0]. The loop then checks entry 2, which is
				// now 0, so it cannot match again.
				if (GameRenderer.chosenPlanets[i] == slotIndex) {// unchoose
					switch (i) {
						case 1: GameRenderer.chosenPlanets[1] = GameRenderer.chosenPlanets[2]; break;
					}
					GameRenderer.chosenPlanets[2] = 0;
					// When the last chosen planet goes, the fact list shrinks to one entry.
					// listedFacts[1] takes entry 3, else entry 2, else keeps its own value.
					if(GameRenderer.chosenPlanets[1]==0){
						if(GameRenderer.listedFacts[3]>0){
							GameRenderer.listedFacts[1] = GameRenderer.listedFacts[3];
						}
						else if(GameRenderer.listedFacts[2]>0){
							GameRenderer.listedFacts[1] = GameRenderer.listedFacts[2];
						}
						GameRenderer.listedFacts[3] = 0;
						GameRenderer.listedFacts[2] = 0;
						updateSlots=true;
						GameRenderer.itemsChanged = true;
						GameRenderer.itemSelected = true;
					}
					playClickOff = true;
					flag=true;
				}
			}
			// For example [3,0] with 7 tapped becomes [3,7], and [3,5] with 7 tapped becomes
			// [5,7].
			if (!flag) {
				if (GameRenderer.chosenPlanets[1] == 0) {
					GameRenderer.chosenPlanets[1] = slotIndex;
				} else if (GameRenderer.chosenPlanets[2] == 0) {
					GameRenderer.chosenPlanets[2] = slotIndex;
				} else {// both taken: shift out the oldest
					GameRenderer.chosenPlanets[1] = GameRenderer.chosenPlanets[2];
					GameRenderer.chosenPlanets[2] = slotIndex;
				}
				playClickOn = true;
			}
			GameRenderer.chosenPlanetsChanged = true;
			comparisonChanged=true;
			GameRenderer.slotsChanged = true;
			if(noPlanetChosen){
				GameRenderer.firstPlanetChosen = true;
			}
		}
	}

	/**
	 * With a planet chosen, listedFacts[1..3] is a three-entry queue. A listed fact is removed
	 * and later entries close up; an unlisted one fills the first gap or drops entry 1. With
	 * no planet chosen only entry 1 is used, and a tap toggles it. The method acts only when
	 * itemHits[slotIndex] is set.
	 */
	public void listFact(int slotIndex) {
		if (itemHits[slotIndex]) {
			itemHits[slotIndex] = false;
			// In the free build, facts 4 and up open the picker with pendingCode set to the fact
			// index instead of changing slots.
			if (GameRenderer.isFree && slotIndex>=4) {
				GameState.upgradePrompt = true;
				inPicker=true;
				pendingCode=slotIndex;
			}
			else {
				// Entries are fact indexes 1..12 and 0 means empty.
				if (GameRenderer.chosenPlanets[1] > 0) {
					boolean flag=false;
					for (int i = 1; i <= 3; i++) {
						// For example [2,5,9] with 5 tapped becomes [2,9,0]. An unlisted 7 tapped
						// on [2,5,9] becomes [5,9,7].
						if (GameRenderer.listedFacts[i] == slotIndex) {// remove fact
							switch (i) {
								case 1: GameRenderer.listedFacts[1] = GameRenderer.listedFacts[2];GameRenderer.listedFacts[2] = GameRenderer.listedFacts[3];GameRenderer.listedFacts[3] = 0; break;
								case 2: GameRenderer.listedFacts[2] = GameRenderer.listedFacts[3];GameRenderer.listedFacts[3] = 0; break;
								case 3:  GameRenderer.listedFacts[3] = 0; break;
							}
							flag=true;
						}
					}
					if (!flag) {
						if (GameRenderer.listedFacts[1] == 0) {
							GameRenderer.listedFacts[1] = slotIndex;
						} else if (GameRenderer.listedFacts[2] == 0) {
							GameRenderer.listedFacts[2] = slotIndex;
						} else if (GameRenderer.listedFacts[3] == 0) {
							GameRenderer.listedFacts[3] = slotIndex;
						} else {// all taken: shift out the oldest
							GameRenderer.listedFacts[1] = GameRenderer.listedFacts[2];
							GameRenderer.listedFacts[2] = GameRenderer.listedFacts[3];
							GameRenderer.listedFacts[3] = slotIndex;
						}
						playClickOn = true;
					}
					else {
						playClickOff = true;
					}
					comparisonChanged=true;
					GameRenderer.slotsChanged = true;
				}
				else {// single fact in slot 1
					// Only entry 1 changes here. Entries 2 and 3 are left as they are.
					if (GameRenderer.listedFacts[1] == slotIndex) { GameRenderer.listedFacts[1] = 0;
						playClickOff = true;
						updateSlots=true;
						GameRenderer.itemsChanged = true;
					}
					else { GameRenderer.listedFacts[1] = slotIndex;
						playClickOn = true;
						updateSlots=true;
						GameRenderer.itemsChanged = true;
						GameRenderer.itemSelected = true;
					}
				}
				// Any slot change closes the picker. Facts 1..3, the only ones that can be hit
				// while the picker is open, also end up here.
				inPicker = false;
				GameRenderer.pickerChanged = true;
			}
		}
	}

	/**
	 * This replaces chosen entry 1 with scalePlanets[listedFacts[1]][slotIndex], so listedFacts[1]
	 * must be a valid row. firstPlanetChosen is raised on every call.
	 */
	public void chooseScalePlanet(int slotIndex) {
		scaleHits[slotIndex]=false;
		// Row listedFacts[1], column slotIndex. Entry 2 of the chosen planets is untouched.
		GameRenderer.chosenPlanets[1] = GameRenderer.scalePlanets[GameRenderer.listedFacts[1]][slotIndex];
		playClickOn = true;
		GameRenderer.chosenPlanetsChanged = true;
		comparisonChanged=true;
		GameRenderer.slotsChanged = true;
		noPlanetChosen=true;
		GameRenderer.firstPlanetChosen = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// For presses and releases this is the pointer that changed. Move code reads pointers 0
		// and 1 directly.
		int index = event.getActionIndex();
		int id = event.getPointerId(index);

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN: {
				// Starts the timing used by the first move, the fling and the pinch interval, and
				// restarts the tap count.
				time=SystemClock.uptimeMillis();
				tapCount=0;
				PointF point = new PointF();
				point.x = event.getX(index);
				point.y = event.getY(index);
				// This PointF is stored in pixels and is updated in place by later moves.
				touchPoints.put(id, point);
				// The top buttons and the exit strip exclude each other. While one of them is
				// held, a second finger cannot press another.
				if(!panning && !GameRenderer.introRunning && !ratePromptOpen && !lunaPromptOpen){
					if(hasSecondMode && !resetting && !returning){
						if(GeometryUtils.isInside(point, wheelPositions[1], touchRadius) && !buttonHits[2] && !buttonHits[3] && !dragHandle){
							buttonHits[1]=true;
						}
						else if(GeometryUtils.isInside(point, wheelPositions[2], touchRadius) && !buttonHits[1] && !buttonHits[3] && !dragHandle){
							buttonHits[2]=true;
						}
						else if(GeometryUtils.isInside(point, wheelPositions[3], touchRadius) && !buttonHits[1] && !buttonHits[2] && !dragHandle){
							buttonHits[3]=true;
						}
					}
					if(GeometryUtils.isInside(point, exitPos, exitRadius) && !buttonHits[1] && !buttonHits[2] && !buttonHits[3]){
						dragHandle= true;
					}
				}
				// All three prompt buttons may be raised by the same press. Release checks left
				// first, then centre, then right.
				if(ratePromptOpen || lunaPromptOpen){
					if(GeometryUtils.isInside(point,leftPos,buttonRadius) ){
						leftHit=true;
					}
					if(GeometryUtils.isInside(point,centerPos,buttonRadius) ){
						centerHit=true;
					}
					if(GeometryUtils.isInside(point,rightPos2,buttonRadius) ){
						rightHit=true;
					}
				}

				// Planet picking and panning happen only in the plain view: not in Facts or the quiz, no
				// intro, no open menu.
				if(!factsOpen && !quizOpen && !GameRenderer.introRunning && !ratePromptOpen && !lunaPromptOpen){
					// Bounds of the pan area in view units, where x runs about ±aspectRatio and y
					// runs ±1.
					float leftLimit = -MainActivity.aspectRatio+0.1f;
					// In Settings the left 1.1 units stay out of the pan area. With hasSecondMode
					// the top edge drops to 0.5, below the button row at 0.7.
					if(settingsOpen){leftLimit=-MainActivity.aspectRatio+1.1f;}
					float rightLimit = MainActivity.aspectRatio-0.1f;
					float topLimit = 0.8f;
					if(hasSecondMode){topLimit = 0.5f;}
					float bottomLimit = -0.9f;
					// touch position in view coordinates
					float touchX= (2.0f*point.x - MainActivity.screenWidth)/MainActivity.screenHeight;
					float touchY= 1.0f - 2.0f*point.y/MainActivity.screenHeight;
					// A planet press is tested only while input is unlocked and no pan or pinch is
					// active.
					if(!GameRenderer.inputLocked && !panning && !pinching && touchX<rightLimit && touchX>leftLimit && touchY>bottomLimit && touchY<topLimit){
						PointF touchPoint = new PointF(touchX,touchY);
						PointF arrowPos = new PointF(0.485f*(1f+GameRenderer.arrowOffsetX),-0.225f + 0.4f*GameRenderer.arrowOffsetY);
						if(GameRenderer.introRunning){arrowPos.y=-0.060f;}
						boolean onArrow = false;
						// Touches on the arrow may hit only planets with positive depth.
						if(GeometryUtils.distance(touchPoint, arrowPos) < GameRenderer.arrowHitRadius){onArrow=true;}
						boolean hit = false;
						for(int i = 0;  i <= 8; i++){
							GameRenderer.planetPressed[i] = false;
						}
						// of all planets under the touch, the one with the largest depth wins
						float maxZdis = -1000000f;
						int winner = 0;
						for(int i = 0;  i <= 8; i++){
							// The radius grows with size and depth and is at least 0.15. For
							// example size 0.2 at depth 5 gives 0.08 + 0.05 = 0.13, which is
							// raised to 0.15.
							float hitRadius = 0.4f*GameRenderer.planetSizes[i] + 0.01f*GameRenderer.planetDepths[i];
							if(hitRadius<0.15){hitRadius=0.15f;}
							// Slot 0 at negative depth, while slot 1 is focused, is capped at 0.5.
							if(i==0 && selectedSlot==1 && GameRenderer.planetDepths[i]<0f && hitRadius > 0.5){hitRadius=0.5f;}
							// The focused slot cannot be pressed again from the scene.
							if(GeometryUtils.distance(touchPoint, GameRenderer.planetScreenPositions[i]) < hitRadius && (!onArrow || GameRenderer.planetDepths[i]>0f) && i!=selectedSlot){
								hit = true;
								if(GameRenderer.planetDepths[i]>maxZdis){
									maxZdis = GameRenderer.planetDepths[i];
									winner = i;
								}
							}
						}
						// The press is only remembered here. It becomes a selection on release
						// unless a pinch or a long move cancels it.
						if(hit){
							GameRenderer.planetPressed[winner] = true;
							pendingDrag=true;
						}
					}

					// A first touch inside the area starts a pan from rest. A second touch during
					// a pan starts a pinch measured between pointers 0 and 1, and it drops any
					// pending planet press.
					if(!panning){
						if(touchX<rightLimit && touchX>leftLimit && touchY>bottomLimit && touchY<topLimit){
							panning=true;
							panningDX = 0f;
							velocityY = 0;
							panningDY = 0f;
							velocityX = 0;
							centerX = 0f + point.x;
							centerY = 0f + point.y;
						}
					} else if(!pinching && touchX<rightLimit && touchX>leftLimit && touchY>bottomLimit && touchY<topLimit){
						pinching=true;
						PointF touchPointX = touchPoints.get(event.getPointerId(0));
						PointF touchPointY = touchPoints.get(event.getPointerId(1));
						if (touchPointX != null && touchPointY != null) {
							zeroScale = GeometryUtils.distance(touchPointX,touchPointY);
						}
						if(pendingDrag){
							pendingDrag=false;
							for(int i = 0;  i <= 8; i++){
								GameRenderer.planetPressed[i] = false;
							}
						}
					}

					// This block runs only when the touch did not start a pan just above. Any
					// touch inside the pan limits sets panning, so wheel and Settings controls
					// register only for a first touch outside those limits.
					if(!panning && !GameRenderer.introRunning){
						// An else-if chain, so a press hits at most one wheel planet, checked from
						// slot 1 upward.
						if(wheelEnabled){
							if (GeometryUtils.screenDistance(point, wheelCenters[1]) <= wheelRadius[1]) {
								wheelHits[1] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[2]) <= wheelRadius[2]) {
								wheelHits[2] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[3]) <= wheelRadius[3]) {
								wheelHits[3] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[4]) <= wheelRadius[4]) {
								wheelHits[4] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[5]) <= wheelRadius[5]) {
								wheelHits[5] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[6]) <= wheelRadius[6]) {
								wheelHits[6] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[7]) <= wheelRadius[7]) {
								wheelHits[7] = true;
							} else if (GeometryUtils.screenDistance(point, wheelCenters[8]) <= wheelRadius[8]) {
								wheelHits[8] = true;
							}
						}

						// One control per press, tested in this order. Cancel comes first and the
						// handedness toggle last.
						if(settingsOpen){
							if(GeometryUtils.isInside(point,cancelPos,tinyRadius) ){
								cancelHit=true;
							}
							else if(GeometryUtils.isInside(point,wheelPositions[4],touchRadius) ){
								buttonHits[4]=true;
							}
							else if(GeometryUtils.isInside(point,wheelPositions[5],touchRadius) ){
								buttonHits[5]=true;
							}
							else if(GeometryUtils.isInside(point,wheelPositions[7],touchRadius) ){
								buttonHits[7]=true;
							}
							else if(GeometryUtils.isInside(point,wheelPositions[8],touchRadius) ){
								buttonHits[8]=true;
							}
							else if(GeometryUtils.isInside(point,sliderPosA,sliderRadius)){
								// Grabbing a knob marks it active for GameRenderer and starts the
								// drag handled in move events.
								GameRenderer.buttonPressed = true;
								actionCode=30;
								sliderADrag=true;
								GameRenderer.sliderAActive = true;
							}
							else if(GeometryUtils.isInside(point,sliderPosB,sliderRadius)){
								GameRenderer.buttonPressed = true;
								actionCode=31;
								sliderBDrag=true;
								GameRenderer.sliderBActive = true;
							}
							else if(GeometryUtils.isInside(point,backHitPos,backHitRadius) ){
								pendingToggle=true;
							}
						}
					}
					// Tested even when the same touch started a pan.
					if(hasSecondMode && GeometryUtils.isInside(point,backPosBottom,pinchRadius) ){
						pendingFlip=true;
					}
				}

				// Presses in Facts are skipped while a pan is active.
				if(factsOpen && !panning){
					if(!inPicker){
						// Units buttons exist only while a planet is chosen, and button n
						// uses slotButtonPositions[n − 1].
						if(GameRenderer.chosenPlanets[1]>0){
							if(GeometryUtils.isInside(point,GameRenderer.slotButtonPositions[0],slotRadius) ){
								unitsHits[1]=true;
							}
							else if(GeometryUtils.isInside(point,GameRenderer.slotButtonPositions[1],slotRadius) ){
								unitsHits[2]=true;
							}
							else if(GeometryUtils.isInside(point,GameRenderer.slotButtonPositions[2],slotRadius) ){
								unitsHits[3]=true;
							}
						}
						// The item chain and the units chain are separate, so one touch may raise
						// one flag from each.
						if(GeometryUtils.isInside(point,itemPositions[1],touchRadius)){
							itemHits[1]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[2],touchRadius)){
							itemHits[2]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[3],touchRadius)){
							itemHits[3]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[4],touchRadius)){
							itemHits[4]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[5],touchRadius)){
							itemHits[5]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[6],touchRadius)){
							itemHits[6]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[7],touchRadius)){
							itemHits[7]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[8],touchRadius)){
							itemHits[8]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[9],touchRadius)){
							itemHits[9]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[10],touchRadius)){
							itemHits[10]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[11],touchRadius)){
							itemHits[11]=true;
						}
						else if(GeometryUtils.isInside(point,itemPositions[12],touchRadius)){
							itemHits[12]=true;
						}
						// In Facts the wheel is live without wheelEnabled, and its release goes to
						// choosePlanet.
						if(GeometryUtils.screenDistance(point, wheelCenters[1]) <= wheelRadius[1]){
							wheelHits[1]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[2])<= wheelRadius[2]){
							wheelHits[2]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[3])<= wheelRadius[3]){
							wheelHits[3]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[4])<= wheelRadius[4]){
							wheelHits[4]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[5])<= wheelRadius[5]){
							wheelHits[5]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[6])<= wheelRadius[6]){
							wheelHits[6]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[7])<= wheelRadius[7]){
							wheelHits[7]=true;
						}
						else if(GeometryUtils.screenDistance(point,wheelCenters[8])<= wheelRadius[8]){
							wheelHits[8]=true;
						}
					} else {
						// In the picker only close, back and items 1..3 take presses.
						if(GeometryUtils.isInside(point,closePos,buttonRadius)){
							closeHit=true;
						}
						if(GeometryUtils.isInside(point,backPos,buttonRadius)){
							backHit=true;
						}
						if(GeometryUtils.isInside(point, itemPositions[1], touchRadius)){
							itemHits[1] = true;
						} else if(GeometryUtils.isInside(point, itemPositions[2], touchRadius)){
							itemHits[2] = true;
						} else if(GeometryUtils.isInside(point, itemPositions[3], touchRadius)){
							itemHits[3]=true;
						}
					}
					// Cancel is live in Facts with or without the picker.
					if(GeometryUtils.isInside(point,cancelPos,tinyRadius) ){
						cancelHit=true;
					}
					// Scale buttons are offered only with a fact in slot 1, no planet chosen and
					// hideFacts clear.
					if(GameRenderer.listedFacts[1] > 0 && GameRenderer.chosenPlanets[1] == 0  && !hideFacts ){
						// Touches are tested against the row of scalePoints for the fact in slot
						// 1.
						if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][1], touchRadius)){
							scaleHits[1]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][2], touchRadius)){
							scaleHits[2]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][3], touchRadius)){
							scaleHits[3]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][4], touchRadius)){
							scaleHits[4]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][5], touchRadius)){
							scaleHits[5]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][6], touchRadius)){
							scaleHits[6]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][7], touchRadius)){
							scaleHits[7]=true;
						} else if(GeometryUtils.isInside(point, scalePoints[GameRenderer.listedFacts[1]][8], touchRadius)){
							scaleHits[8]=true;
						}
					}
					// With one planet chosen there is one context button. With two chosen and no
					// fact listed there are two wide ones; otherwise there are two narrow ones.
					if(GameRenderer.chosenPlanets[1] > 0){
						if(GameRenderer.chosenPlanets[2] == 0 ){
							if(GeometryUtils.isInside(point,ctxPos1,ctxRadius)){
								soloPlanetHit=true;
							}
						}
						else if(GameRenderer.listedFacts[1] == 0){
							if(GeometryUtils.isInside(point, ctxPos2, ctxRadius) ){
								firstPlanetHit=true;
							}
							else if(GeometryUtils.isInside(point, ctxPos3, ctxRadius) ){
								secondPlanetHit=true;
							}
						}
						else if(GeometryUtils.isInside(point, ctxPos4, ctxRadius2) ){
							firstPlanetHit=true;
						}
						else if(GeometryUtils.isInside(point, ctxPos5, ctxRadius2) ){
							secondPlanetHit=true;
						}
					}
				}

				if(quizOpen){
					// Menu and cancel are live in the quiz with or without the picker.
					if(GeometryUtils.isInside(point,menuPos,buttonRadius) ){
						menuHit=true;
					}
					else if(GeometryUtils.isInside(point,cancelPos,tinyRadius) ){
						cancelHit=true;
					}
					if (!inPicker) {
						// At question 0 the setup buttons are live before the round starts, and
						// the topic and planet grids after it starts. During questions the answer
						// buttons are live until one is chosen.
						if (GameRenderer.questionNumber == 0) {
							if (!GameState.hasStarted) {
								if (GeometryUtils.isInside(point, speedPositions[1], touchRadius)) {
									// playerCountHits[0] marks that some player count button is held, and
									// release clears it together with the specific flag.
									playerCountHits[0] = true;
									playerCountHits[1] = true;
								} else if (GeometryUtils.isInside(point, speedPositions[2], touchRadius)) {
									playerCountHits[0] = true;
									playerCountHits[2] = true;
								} else if (GeometryUtils.isInside(point, speedPositions[3], touchRadius)) {
									playerCountHits[0] = true;
									playerCountHits[3] = true;
								} else if (GeometryUtils.isInside(point, speedPositions[4], touchRadius)) {
									playerCountHits[0] = true;
									playerCountHits[4] = true;
								} else if (GeometryUtils.isInside(point, questionCountPositions[1], touchRadius)) {
									questionCountHits[1] = true;
								} else if (GeometryUtils.isInside(point, questionCountPositions[2], touchRadius)) {
									questionCountHits[2] = true;
								} else if (GeometryUtils.isInside(point, questionCountPositions[3], touchRadius)) {
									questionCountHits[3] = true;
								} else if (GeometryUtils.isInside(point, difficultyPositions[1], touchRadius)) {
									difficultyHits[1] = true;
								} else if (GeometryUtils.isInside(point, difficultyPositions[2], touchRadius)) {
									difficultyHits[2] = true;
								} else if (GeometryUtils.isInside(point, difficultyPositions[3], touchRadius)) {
									difficultyHits[3] = true;
								}
							} else if (GeometryUtils.isInside(point, topicPositions[1], buttonRadius)) {
								topicHits[1] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[2], buttonRadius)) {
								topicHits[2] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[3], buttonRadius)) {
								topicHits[3] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[4], buttonRadius)) {
								topicHits[4] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[5], buttonRadius)) {
								topicHits[5] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[6], buttonRadius)) {
								topicHits[6] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[7], buttonRadius)) {
								topicHits[7] = true;
							} else if (GeometryUtils.isInside(point, topicPositions[8], buttonRadius)) {
								topicHits[8] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[1], buttonRadius)) {
								toggleHits[1] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[2], buttonRadius)) {
								toggleHits[2] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[3], buttonRadius)) {
								toggleHits[3] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[4], buttonRadius)) {
								toggleHits[4] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[5], buttonRadius)) {
								toggleHits[5] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[6], buttonRadius)) {
								toggleHits[6] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[7], buttonRadius)) {
								toggleHits[7] = true;
							} else if (GeometryUtils.isInside(point, togglePositions[8], buttonRadius)) {
								toggleHits[8] = true;
							}
						} else if(chosenAnswer == 0) {
							if (GeometryUtils.isInside(point, tierPositions[1], midRadius)) {
								answerHits[1] = true;
							} else if (GeometryUtils.isInside(point, tierPositions[2], midRadius)) {
								answerHits[2] = true;
							} else if (GeometryUtils.isInside(point, tierPositions[3], midRadius)) {
								answerHits[3] = true;
							} else if (GeometryUtils.isInside(point, tierPositions[4], midRadius)) {
								answerHits[4] = true;
							}
						}

						// Confirm stays live until questionNumber passes questionCount.
						if (GeometryUtils.isInside(point, confirmPos, tinyRadius) && GameRenderer.questionNumber <= GameState.questionCount) {
							confirmHit=true;
						}
					} else {
						if(GeometryUtils.isInside(point,closePos,buttonRadius) ){
							closeHit=true;
						}
						if(GeometryUtils.isInside(point,backPos,buttonRadius) ){
							backHit=true;
						}
					}
				}
				break;
			}
			// The same handling runs for the last finger up, a cancel, and any other finger up.
			// Each release consumes the hit flags raised by earlier presses.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_POINTER_UP: {
				touchedOnce=false;
				// Left accepts the rating and centre declines. Both close the prompt, clear its
				// hold flag and reset its start count.
				if(ratePromptOpen){
					if(leftHit){
						leftHit=false;
						rateAccepted = true;
						ratePromptOpen=false;
						playClickOn = true;
						ratePromptOnHold=false;
						ratePromptStarts=0;
					}
					else if(centerHit){
						centerHit=false;
						ratePromptOpen=false;
						playClickOn = true;
						ratePromptOnHold=false;
						ratePromptStarts=0;
					}
					else if(rightHit){
						rightHit=false;
						ratePromptOpen=false;
						playClickOn = true;
						// Right closes the prompt with its start count at −2 and leaves it on hold.
						ratePromptStarts=-2;
					}
				}
				else if(lunaPromptOpen){
					if(leftHit){
						leftHit=false;
						lunaAccepted=true;
						lunaPromptOpen=false;
						playClickOn = true;
						lunaPromptOnHold=false;
						lunaPromptStarts=0;
					}
					else if(centerHit){
						centerHit=false;
						lunaPromptOpen=false;
						playClickOn = true;
						lunaPromptOnHold=false;
						lunaPromptStarts=0;
					}
					else if(rightHit){
						rightHit=false;
						lunaPromptOpen=false;
						playClickOn = true;
						lunaPromptStarts=-2;
					}
				}

				// a pressed planet becomes the selected one
				boolean found = false;
				// Stops at the first pressed slot. Focusing a planet plays the zoom-in sound and
				// focusing slot 0 plays zoom-out.
				for(int i = 0;  !found && i <= 8; i++){
					if(GameRenderer.planetPressed[i]){
						GameRenderer.planetPressed[i] = false;
						pendingDrag=false;
						found = true;
						selectedSlot = i;
						GameRenderer.wheelChanged = true;
						GameRenderer.popupChanged = true;
						if(!GameRenderer.introRunning){
							GameRenderer.saveRequested = true;
							pendingSave = true;
							pendingLoad = false;
						}
						if(i > 0){
							playZoomIn=true;
						} else {
							playZoomOut = true;
						}
					}
				}
				// Any release ends both slider highlights and reports the release to GameRenderer.
				GameRenderer.sliderBActive = false;
				GameRenderer.sliderAActive = false;
				GameRenderer.slidersReleased = true;
				// The fling velocity is the last pan step divided by the gap since the previous
				// event. For example a yaw step of 2 over 16 ms gives velocityY 0.125 per ms.
				if(panning && !pinching){
					prevTime=time;
					time= SystemClock.uptimeMillis();
					dtMs= time-prevTime;
					if(dtMs<=0){dtMs=10;}
					velocityY=panningDX/dtMs;
					velocityX=panningDY/dtMs;
					GameRenderer.flinging = true;
					lastMoveTime=time;
				}
				// A pinch release records the interval and time and reports the release to
				// GameRenderer.
				if(pinching){
					prevTime=time;
					time= SystemClock.uptimeMillis();
					pinchInterval= time-prevTime;
					if(pinchInterval<=0){pinchInterval=10;}
					GameRenderer.pinchReleased = true;
					lastReleaseTime=time;
				}
				if(resetPending){
					selectedSlot=0;
					resetPending=false;
					playZoomOut = true;
				}
				// In Facts a wheel tap goes to choosePlanet; it does not turn the view to the planet.
				if(!factsOpen){
					// At most one wheel planet is focused per release, the lowest index with its
					// flag set.
					if(wheelHits[1] ) {
						select(1);
					}
					else if(wheelHits[2]){
						select(2);
					}
					else if(wheelHits[3]){
						select(3);
					}
					else if(wheelHits[4]){
						select(4);
					}
					else if(wheelHits[5]){
						select(5);
					}
					else if(wheelHits[6]){
						select(6);
					}
					else if(wheelHits[7]){
						select(7);
					}
					else if(wheelHits[8]){
						select(8);
					}

					// The flip requests a save and load, plays a click, and toggles secondView.
					if(pendingFlip && !quizOpen && hasSecondMode){
						pendingFlip=false;
						GameRenderer.saveRequested = true;
						pendingLoad = true;
						playClickOn = true;
						if(GameRenderer.secondView){GameRenderer.secondView=false;}
						else {GameRenderer.secondView=true;}
					}
				}

				panning = false;
				pinching= false;

				// Top button 1 toggles Settings. If Facts or the quiz is open, it hides that
				// panel, queues Settings and sets busy. Closing the quiz also brings the bar back.
				if(buttonHits[1]){
					buttonHits[1]=false;
					if(!paused && !busy){
						if(settingsOpen){
							hideSettings = true;
						} else if(factsOpen){
							playModeSwitch=true;
							hideFacts=true;
							busy=true;
							showSettings=true;
						} else if(quizOpen){
							playModeSwitch=true;
							hideQuiz=true;
							quizClosing=true;
							showingBar=true;
							busy=true;
							showSettings=true;
						} else {
							showSettings=true;
						}
					}
				}
				else if(buttonHits[2]){
					buttonHits[2]=false;
					if(!paused && !busy){
						if(factsOpen){
							hideFacts=true;
						} else if(settingsOpen){
							playModeSwitch=true;
							hideSettings=true;
							busy=true;
							showFacts=true;
						} else if(quizOpen){
							playModeSwitch=true;
							hideQuiz=true;
							quizClosing=true;
							showingBar=true;
							busy=true;
							showFacts=true;
						} else {
							showFacts=true;
						}
					}
				}
				else if(buttonHits[3]){
					buttonHits[3]=false;
					if(!paused && !busy){
						if(quizOpen){
							hideQuiz=true;
							quizClosing=true;
							showingBar=true;
						} else if(settingsOpen){
							hideSettings=true;
							busy=true;
							showQuiz=true;
							quizOpening=true;
							hidingBar=true;
						} else if(factsOpen){
							hideFacts=true;
							busy=true;
							showQuiz=true;
							quizOpening=true;
							hidingBar=true;
						} else {
							showQuiz=true;
							quizOpening=true;
							hidingBar=true;
						}
					}
				}
				else if(dragHandle){
					dragHandle = false;
					GameRenderer.buttonPressed = true;
					// The handle alternates. With hasSecondMode it starts resetting (actionCode
					// 100) and records which mode to reopen. Without it, it starts returning and
					// reopens the recorded mode, checking Settings, then Facts, then the quiz. The reopen
					// flags are instance fields, unlike the static state.
					if(!resetting && !returning && !showingBar){
						if(hasSecondMode){
							resetting = true;
							hidingBar = true;
							actionCode=100;
							if(!busy){
								if(settingsOpen){
									hideSettings = true;
									reopenSettings = true;
								} else if(factsOpen){
									hideFacts=true;
									reopenFacts = true;
								} else if(quizOpen){
									hideQuiz=true;
									reopenQuiz = true;
									quizClosing=true;
								}
							}
							// A reset during a pause drops every queued panel change, cancels a
							// return, and asks for the bar, buttons and panel to be redrawn.
							if(paused){
								paused=false;
								playModeSwitch=false;
								showQuiz=false;
								quizOpening=false;
								showSettings=false;
								showFacts=false;
								returning=false;
								showingBar=false;
								GameRenderer.redrawBar = true;
								GameRenderer.redrawButtons = true;
								GameRenderer.redrawPanel = true;
							}
						}
						else{
							// The quiz is reopened with the bar still hidden, the same as when the
							// quiz opens from a top button. Settings and the no-panel case give
							// actionCode 101, while Facts and the quiz give 0.
							returning=true;
							if(!reopenQuiz) {
								showingBar=true;
							}
							if(reopenSettings){reopenSettings = false;
								showSettings=true;
								actionCode=101;
							} else if(reopenFacts){reopenFacts = false;
								showFacts=true;
								actionCode=0;
							} else if(reopenQuiz){reopenQuiz = false;
								actionCode=0;
								showQuiz=true;
								quizOpening=true;
							} else {
								actionCode=101;
							}
						}
					}
				}

				if(factsOpen){
					// At most one units button acts per release, and the click plays only with
					// sound on.
					if(unitsHits[1]){
						unitsHits[1]=false;
						unitsPressed[1]=true;
						if(soundOn)playClickOn = true;
					} else if(unitsHits[2]){
						unitsHits[2]=false;
						unitsPressed[2]=true;
						if(soundOn)playClickOn = true;
					} else if(unitsHits[3]){
						unitsHits[3]=false;
						unitsPressed[3]=true;
						if(soundOn)playClickOn = true;
					}

					if(cancelHit){
						cancelHit=false;
						if(!paused && !busy){
							hideFacts=true;
						}
					}

					// Each call acts only if its own hit flag is set, so looping over all indexes
					// handles the one tapped button.
					for(int i = 1; i <= 8; i++){
						choosePlanet(i);
					}
					for(int i = 1; i <= 12; i++){
						listFact(i);
					}

					// Back and close both leave the picker. Close also raises levelDone.
					if(inPicker){
						if(backHit){
							backHit=false;
							inPicker=false;
							GameRenderer.pickerChanged = true;
							if(soundOn)playClickOff = true;
						}
						if(closeHit){
							closeHit=false;
							inPicker=false;
							GameRenderer.pickerChanged = true;
							if(soundOn)playClickOn = true;
							levelDone=true;
						}
					}

					// This is rechecked here as well as at press time because choosePlanet and
					// listFact above may have changed the slots during this same release.
					if(GameRenderer.listedFacts[1] > 0 && GameRenderer.chosenPlanets[1] == 0){
						if(scaleHits[1]){
							chooseScalePlanet(1);
						} else if(scaleHits[2]){
							chooseScalePlanet(2);
						} else if(scaleHits[3]){
							chooseScalePlanet(3);
						} else if(scaleHits[4]){
							chooseScalePlanet(4);
						} else if(scaleHits[5]){
							chooseScalePlanet(5);
						} else if(scaleHits[6]){
							chooseScalePlanet(6);
						} else if(scaleHits[7]){
							chooseScalePlanet(7);
						} else if(scaleHits[8]){
							chooseScalePlanet(8);
						}
					}

					// The solo button and the first of a pair both turn the view to planet 1.
					if(soloPlanetHit){
						soloPlanetHit=false;
						turnToPlanet1=true;
					}
					else if(firstPlanetHit){
						firstPlanetHit=false;
						turnToPlanet1=true;
					}
					else if(secondPlanetHit){
						secondPlanetHit=false;
						turnToPlanet2=true;
					}
				}
				else if(settingsOpen){
					// At most one of these flags is cleared per release, with cancel first.
					if(cancelHit){
						cancelHit=false;
						if(!paused && !busy){
							hideSettings = true;
						}
					}
					else if(sliderADrag){
						sliderADrag=false;
					}
					else if(sliderBDrag){
						sliderBDrag=false;
					}

					// Only one Settings button acts per release, in the order sound, music, stars,
					// orbit style, then handedness.
					if(buttonHits[4]){
						buttonHits[4]=false;
						GameRenderer.buttonPressed = true;
						if(soundOn){
							// Sound steps from 1 to off, from off to 0.3, from 0.3 to 0.6 and from
							// 0.6 to 1. Exact float comparisons work because this class assigns
							// only these literals to soundVolume. Any other value while soundOn
							// makes the press do nothing.
							if(soundVolume==1f){
								// Muting remembers and stops the music, and clears every pending
								// sound request so nothing plays after the mute.
								if(musicPlaying) {
									musicWasPlaying=true;
								} else {
									musicWasPlaying=false;
								}
								if(musicPlaying) {
									GameRenderer.musicPlayer.release();
								}
								soundOn=false;
								soundVolume=0f;
								GameRenderer.muteRequested = true;
								actionCode=50;
								musicPlaying = false;
								playClickOn = false;
								playClickOff = false;
								playZoomIn=false;
								playZoomOut = false;
							} else if(soundVolume==0.6f){
								soundVolume=1f;
								GameRenderer.volumeChanged = true;
								actionCode=53;
								playClickOn = true;
							} else if(soundVolume==0.3f){
								soundVolume=0.6f;
								GameRenderer.volumeChanged = true;
								actionCode=52;
								playClickOn = true;
							}
						} else {
							// Unmuting starts at 0.3 and restarts the music if it was playing when
							// muted. Otherwise it confirms with a click.
							soundOn=true;
							soundVolume=0.3f;
							GameRenderer.unmuteRequested = true;
							actionCode=51;
							if(musicWasPlaying){
								musicPlaying = true;
								GameRenderer.musicStartRequested = true;
							} else {
								playClickOn = true;
							}
						}
					} else if(buttonHits[5]){
						buttonHits[5]=false;
						GameRenderer.buttonPressed = true;
						if(musicPlaying){
							// Music steps from off to 0.3, then 0.6, then 1, then off again. The
							// player volume is the product with soundVolume, e.g. 0.6 × 0.3 =
							// 0.18.
							if(musicVolume==1f){
								musicVolume=0f;
								musicPlaying = false;
								playClickOff = true;
								actionCode=60;
								GameRenderer.musicPlayer.release();
							} else if(musicVolume==0.6f){
								musicVolume=1f;
								if(GameRenderer.musicPlayer != null){
									GameRenderer.musicPlayer.setVolume(musicVolume*soundVolume,musicVolume*soundVolume);
								}
								actionCode=63;
							} else if(musicVolume==0.3f){
								musicVolume=0.6f;
								if(GameRenderer.musicPlayer != null){
									GameRenderer.musicPlayer.setVolume(musicVolume*soundVolume,musicVolume*soundVolume);
								}
								actionCode=62;
							}
						} else {
							// Starting music at 0.3 also turns sound back on at 0.3 when it was
							// muted, since the player volume is their product.
							musicPlaying=true;
							musicVolume=0.3f;
							actionCode=61;
							GameRenderer.musicStartRequested = true;
							playClickOn = true;
							if(!soundOn){soundOn=true;
								soundVolume=0.3f;
								GameRenderer.unmuteRequested = true;
							}
						}
					} else if(buttonHits[7]){
						buttonHits[7]=false;
						GameRenderer.buttonPressed = true;
						// Stars toggle with actionCode 41 for on and 40 for off. The click plays
						// only with sound on.
						if(starsOn){
							starsOn = false;
							actionCode=40;
							if(soundOn){
								playClickOff = true;
							}
						} else {
							starsOn = true;
							actionCode=41;
							if(soundOn){
								playClickOn = true;
							}
						}
					} else if(buttonHits[8]){
						buttonHits[8]=false;
						GameRenderer.buttonPressed = true;
						// The orbit style cycles 0 → 1 → 2 → 0, and any other value goes to 0.
						if(orbitStyle==0){
							orbitStyle = 1;
							actionCode=81;
							if(soundOn){
								playClickOn = true;
							}
						} else if(orbitStyle==1){
							orbitStyle = 2;
							actionCode=82;
							if(soundOn){
								playClickOn = true;
							}
						} else {
							orbitStyle = 0;
							actionCode=80;
							if(soundOn){
								playClickOff = true;
							}
						}
					} else if(pendingToggle){
						pendingToggle=false;
						// Flips left-handed layout with no sound and no actionCode.
						if(GameRenderer.leftHanded){
							GameRenderer.leftHanded = false;
						}
						else {
							GameRenderer.leftHanded = true;
						}
					}
				}
				else if(quizOpen){
					// Menu leaves the picker and returns the quiz to its setup state at question
					// 0.
					if(menuHit){
						inPicker=false;
						GameRenderer.pickerChanged = true;
						menuHit=false;
						GameRenderer.questionNumber=0;
						GameState.hasStarted = false;
						GameRenderer.roundActive = false;
						if(soundOn){
							playClickOn = true;
						}
					} else if(cancelHit){
						// Cancel closes the quiz and brings the bar back, unless paused or busy.
						cancelHit=false;
						if(!paused && !busy){
							hideQuiz=true;
							quizClosing=true;
							showingBar=true;
						}
					}

					if(!inPicker){
						if(confirmHit){
							confirmHit=false;
							// Confirm starts the round when it has not started. After that it
							// raises startRoundRequested at question 0 and answerConfirmed once an
							// answer is chosen; otherwise it only raises an upgrade prompt, and only when
							// sound is on.
							if(GameState.hasStarted){
								if (GameRenderer.questionNumber == 0) {
									startRoundRequested=true;
									if(soundOn ){
										playClickOn = true;
									}
								} else if (chosenAnswer > 0) {
									answerConfirmed=true;
									if(soundOn ){
										playClickOn = true;
									}
								} else if(soundOn){
									GameState.upgradePrompt = true;
								}
							} else {
								GameState.hasStarted=true;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(questionCountHits[1]){
							questionCountHits[1]=false;
							// The question count and its lit button go together: 10 with button 1,
							// 25 with 2, 50 with 3. The last two are locked in the free build, which opens
							// the picker with pendingCode 25 or 50 instead.
							GameState.questionCount=10;
							GameState.questionCountOn[1]=true;
							GameState.questionCountOn[2]=false;
							GameState.questionCountOn[3]=false;
							if(soundOn ){
								playClickOn = true;
							}
						}
						else if(questionCountHits[2]){
							questionCountHits[2]=false;
							if(!GameRenderer.isFree){
								GameState.questionCount=25;
								GameState.questionCountOn[2]=true;
								GameState.questionCountOn[3]=false;
								GameState.questionCountOn[1]=false;
								if(soundOn ){
									playClickOn = true;
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=25;
							}
						}
						else if(questionCountHits[3]){
							questionCountHits[3]=false;
							if(!GameRenderer.isFree){
								GameState.questionCount=50;
								GameState.questionCountOn[3]=true;
								GameState.questionCountOn[1]=false;
								GameState.questionCountOn[2]=false;
								if(soundOn ){
									playClickOn = true;
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=50;
							}
						}
						else if(difficultyHits[1]){
							difficultyHits[1]=false;
							GameState.difficultyOn[1]=true;
							GameState.difficultyOn[2]=false;
							GameState.difficultyOn[3]=false;
							if(soundOn ){
								playClickOn = true;
							}
						}
						else if(difficultyHits[2]){
							difficultyHits[2]=false;
							GameState.difficultyOn[1]=false;
							GameState.difficultyOn[2]=true;
							GameState.difficultyOn[3]=false;
							if(soundOn ){
								playClickOn = true;
							}
						}
						else if(difficultyHits[3]){
							difficultyHits[3]=false;
							GameState.difficultyOn[1]=false;
							GameState.difficultyOn[2]=false;
							GameState.difficultyOn[3]=true;
							if(soundOn ){
								playClickOn = true;
							}
						}
						else if(playerCountHits[1]){
							playerCountHits[0]=false;
							playerCountHits[1]=false;
							GameState.playerCount=1;
							GameState.playerCountOn[1]=true;
							GameState.playerCountOn[2]=false;
							GameState.playerCountOn[3]=false;
							GameState.playerCountOn[4]=false;
							if(soundOn){
								playClickOn = true;
							}
						}
						else if(playerCountHits[2]){
							playerCountHits[0]=false;
							playerCountHits[2]=false;
							GameState.playerCount=2;
							GameState.playerCountOn[2]=true;
							GameState.playerCountOn[3]=false;
							GameState.playerCountOn[4]=false;
							GameState.playerCountOn[1]=false;
							if(soundOn){
								playClickOn = true;
							}
						}
						else if(playerCountHits[3]){
							playerCountHits[0]=false;
							playerCountHits[3]=false;
							if(!GameRenderer.isFree){
								GameState.playerCount=3;
								GameState.playerCountOn[3]=true;
								GameState.playerCountOn[4]=false;
								GameState.playerCountOn[1]=false;
								GameState.playerCountOn[2]=false;
								if(soundOn){
									playClickOn = true;
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=30;
							}
						}
						else if(playerCountHits[4]){
							playerCountHits[0]=false;
							playerCountHits[4]=false;
							if(!GameRenderer.isFree){
								GameState.playerCount=4;
								GameState.playerCountOn[4]=true;
								GameState.playerCountOn[1]=false;
								GameState.playerCountOn[2]=false;
								GameState.playerCountOn[3]=false;
								if(soundOn){
									playClickOn = true;
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=40;
							}
						}
						else if(topicHits[1]){
							topicHits[1]=false;
							if(GameState.topicEnabled[1]) {
								// topicCount rises and falls with each topic, so it counts the
								// enabled topics. A topic is turned off only while more than one
								// is on, so this path cannot disable the last one.
								if(GameState.topicCount > 1){
									GameState.topicEnabled[1]=false;
									GameState.topicCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.topicEnabled[1]=true;
								GameState.topicCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(topicHits[2]){
							topicHits[2]=false;
							if(GameState.topicEnabled[2]) {
								if(GameState.topicCount > 1){
									GameState.topicEnabled[2]=false;
									GameState.topicCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.topicEnabled[2]=true;
								GameState.topicCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(topicHits[3]){
							topicHits[3]=false;
							if(GameState.topicEnabled[3]) {
								if(GameState.topicCount > 1){
									GameState.topicEnabled[3]=false;
									GameState.topicCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.topicEnabled[3]=true;
								GameState.topicCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(topicHits[4]){
							// Topics 4..8 are locked in the free build. They open the picker with
							// pendingCode 100 plus the topic number, for example 104 for topic 4.
							topicHits[4]=false;
							if(!GameRenderer.isFree){
								if(GameState.topicEnabled[4]) {
									if(GameState.topicCount > 1){
										GameState.topicEnabled[4]=false;
										GameState.topicCount--;
										if(soundOn){
											playClickOff = true;
										}
									} else {
										playClickOn = true;
									}
								} else {
									GameState.topicEnabled[4]=true;
									GameState.topicCount++;
									if(soundOn ){
										playClickOn = true;
									}
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=104;
							}
						}
						else if(topicHits[5]){
							topicHits[5]=false;
							if(!GameRenderer.isFree){
								if(GameState.topicEnabled[5]) {
									if(GameState.topicCount > 1){
										GameState.topicEnabled[5]=false;
										GameState.topicCount--;
										if(soundOn){
											playClickOff = true;
										}
									} else {
										playClickOn = true;
									}
								} else {
									GameState.topicEnabled[5]=true;
									GameState.topicCount++;
									if(soundOn ){
										playClickOn = true;
									}
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=105;
							}
						}
						else if(topicHits[6]){
							topicHits[6]=false;
							if(!GameRenderer.isFree){
								if(GameState.topicEnabled[6]) {
									if(GameState.topicCount > 1){
										GameState.topicEnabled[6]=false;
										GameState.topicCount--;
										if(soundOn){
											playClickOff = true;
										}
									} else {
										playClickOn = true;
									}
								} else {
									GameState.topicEnabled[6]=true;
									GameState.topicCount++;
									if(soundOn ){
										playClickOn = true;
									}
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=106;
							}
						}
						else if(topicHits[7]){
							topicHits[7]=false;
							if(!GameRenderer.isFree){
								if(GameState.topicEnabled[7]) {
									if(GameState.topicCount > 1){
										GameState.topicEnabled[7]=false;
										GameState.topicCount--;
										if(soundOn){
											playClickOff = true;
										}
									} else {
										playClickOn = true;
									}
								} else {
									GameState.topicEnabled[7]=true;
									GameState.topicCount++;
									if(soundOn ){
										playClickOn = true;
									}
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=107;
							}
						}
						else if(topicHits[8]){
							topicHits[8]=false;
							if(!GameRenderer.isFree){
								if(GameState.topicEnabled[8]) {
									if(GameState.topicCount > 1){
										GameState.topicEnabled[8]=false;
										GameState.topicCount--;
										if(soundOn){
											playClickOff = true;
										}
									} else {
										playClickOn = true;
									}
								} else {
									GameState.topicEnabled[8]=true;
									GameState.topicCount++;
									if(soundOn ){
										playClickOn = true;
									}
								}
							} else {
								if(soundOn){
									GameState.upgradePrompt = true;
								}
								inPicker=true;
								pendingCode=108;
							}
						}
						else if(toggleHits[1]){
							toggleHits[1]=false;
							if(GameState.planetEnabled[1]) {
								// planetCount follows the same rule: it counts the enabled planets,
								// and the last one cannot be turned off here.
								if(GameState.planetCount > 1){
									GameState.planetEnabled[1]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[1]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[2]){
							toggleHits[2]=false;
							if(GameState.planetEnabled[2]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[2]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[2]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[3]){
							toggleHits[3]=false;
							if(GameState.planetEnabled[3]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[3]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[3]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[4]){
							toggleHits[4]=false;
							if(GameState.planetEnabled[4]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[4]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[4]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[5]){
							toggleHits[5]=false;
							if(GameState.planetEnabled[5]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[5]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[5]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[6]){
							toggleHits[6]=false;
							if(GameState.planetEnabled[6]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[6]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[6]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[7]){
							toggleHits[7]=false;
							if(GameState.planetEnabled[7]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[7]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[7]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}
						else if(toggleHits[8]){
							toggleHits[8]=false;
							if(GameState.planetEnabled[8]) {
								if(GameState.planetCount > 1){
									GameState.planetEnabled[8]=false;
									GameState.planetCount--;
									if(soundOn){
										playClickOff = true;
									}
								} else {
									playClickOn = true;
								}
							} else {
								GameState.planetEnabled[8]=true;
								GameState.planetCount++;
								if(soundOn ){
									playClickOn = true;
								}
							}
						}

						// Answer release sits outside the chain above, so it can combine with one of
						// those in the same release.
						if (answerHits[1]) {
							answerHits[1] = false;
							chosenAnswer = 1;
						} else if (answerHits[2]) {
							answerHits[2] = false;
							chosenAnswer = 2;
						} else if (answerHits[3]) {
							answerHits[3] = false;
							chosenAnswer = 3;
						} else if (answerHits[4]) {
							answerHits[4] = false;
							chosenAnswer = 4;
						}

					} else { // picker mode
						// Same picker rules as in Facts: back leaves quietly and close also raises
						// levelDone.
						if(backHit){
							backHit=false;
							inPicker=false;
							GameRenderer.pickerChanged = true;
							if(soundOn){
								playClickOff = true;
							}
						}
						if(closeHit){
							closeHit=false;
							inPicker=false;
							GameRenderer.pickerChanged = true;
							if(soundOn){
								playClickOn = true;
							}
							levelDone=true;
						}
					}
				}
				// Every release ends dragging and forgets the lifted pointer.
				isDragging=false;
				GameRenderer.dragging = false;
				touchPoints.remove(id);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// Each move measures the gap since the last press or move, using 10 ms when the
				// clock has not advanced.
				prevTime=time;
				time= SystemClock.uptimeMillis();
				dtMs= time-prevTime;
				if(dtMs<=0){dtMs=10;}
				// a press that keeps moving is no planet tap
				if(pendingDrag){
					// The count is tested before it is increased, so the seventh move event while
					// a planet press is pending cancels it.
					if(tapCount++ > 5){
						pendingDrag=false;
						for(int i = 0;  i <= 8; i++){
							GameRenderer.planetPressed[i] = false;
						}
						tapCount=0;
					}
				}

				// One-finger rotation follows pointer 0 in pixels. Each step is the distance from
				// the previous position, and the anchor is reset after every step.
				if(panning && !pinching ){// swipe rotates the camera
					isDragging = true;
					GameRenderer.flinging = false;
					PointF touchPointX = touchPoints.get(event.getPointerId(0));
					if (touchPointX != null) {
						touchPointX.x = event.getX(0);
						touchPointX.y = event.getY(0);
						if(!touchedOnce){touchedOnce=true;
							centerX = 0f + touchPointX.x;
							centerY = 0f + touchPointX.y;
						}
						deltaX =  touchPointX.x - centerX;
						deltaY =  touchPointX.y - centerY;
						swipeSpeed = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY) / dtMs;
						if(dtMs<minFrameMs){minFrameMs=dtMs;}
						// slow swipes are damped
						float spt = 1f;
						// Swipes slower than 0.5 px/ms are scaled by a cosine ramp from 0.1 at
						// rest. For example 0.25 px/ms gives 0.1 + 0.9*0.5 = 0.55.
						if (swipeSpeed < 0.5f) {
							spt = 0.1f + 0.9f * (float)(1.0 - Math.cos(3.1416 * swipeSpeed / 0.5)) / 2.0f;
						}
						deltaX *= spt;
						deltaY = spt * deltaY;
						// dScale is 0 at zoom 1 and 1 at maxZoom. dim rises from 0.1 to 0.1 +
						// weight*zoom between dScale 0.15 and 0.5, and dim2 rises from 0.03 to 0.5
						// over the same span.
						float dScale =  (GameRenderer.zoom - 1.0f)/(GameRenderer.maxZoom - 1.0f);
						float dim;
						if(dScale>=0.15f){
							if(dScale<=0.5f){
								dim=0.1f+(float) (weights[selectedSlot]*GameRenderer.zoom*(1.0-Math.cos(3.1416*(dScale-0.15f)/(0.5-0.15f)))/2.0);
							}
							else{
								dim=0.1f+weights[selectedSlot]*GameRenderer.zoom;
							}
						}
						else {
							dim = 0.1f;
						}
						float dim2;
						if(dScale<0.15f){
							dim2 = 0.03f;
						}
						else if(dScale<=0.5f){
							dim2= (float)(1.0-Math.cos(3.1416*(dScale-0.15f)/(0.5-0.15f)))/2.0f*0.47f + 0.03f;
						}
						else {
							dim2 = 0.5f;
						}

						// The step per pixel is dim2/dim. Zoomed out, this is 0.03/0.1 = 0.3, so a
						// 10-pixel move adds 3 to yaw. At dScale above 0.5, with weight 0.22 and
						// zoom 2, it is 0.5/0.54, about 0.93.
						panningDX = deltaX*dim2/dim;
						centerX = 0f + touchPointX.x;
						GameRenderer.yaw += panningDX;
						// Yaw wraps into 0..360, while pitch is clamped to ±45.
						if(GameRenderer.yaw > 360.0f) {GameRenderer.yaw -= 360.0f;}
						if(GameRenderer.yaw < 0.0f) {GameRenderer.yaw += 360.0f;}

						panningDY = dim2*deltaY/dim;
						centerY = touchPointX.y + 0f;
						GameRenderer.pitch += panningDY;
						if(GameRenderer.pitch > 45.0f){GameRenderer.pitch = 45.0f;}
						if(GameRenderer.pitch < -45.0f){GameRenderer.pitch = -45.0f;}
					}
				}

				if(panning && pinching){// pinch zooms the camera
					PointF touchPointX = touchPoints.get(event.getPointerId(0));
					PointF touchPointY = touchPoints.get(event.getPointerId(1));
					// Both pointers must still be tracked, or this step is skipped.
					if (touchPointX != null && touchPointY != null) {
						GameRenderer.pinchReleased = false;
						touchPointX.x = event.getX(0);
						touchPointX.y = event.getY(0);
						touchPointY.x = event.getX(1);
						touchPointY.y = event.getY(1);
						scale = GeometryUtils.distance(touchPointX,touchPointY);
						cameraSnapshot= GameRenderer.zoom;
						zoomBase= zeroScale;
						pinchValue = weightValue = scale-zeroScale;
						// zeroScale is updated after each step, so the zoom multiplies by the
						// change since the last move. For example fingers spreading from 400 to
						// 440 px multiply the zoom by 1.1. The result is kept between 1 and 1.5
						// times the focused slot's zoom limit.
						GameRenderer.zoom *= scale/zeroScale;
						if(GameRenderer.zoom > GameRenderer.zoomLimits[selectedSlot]*1.5f){GameRenderer.zoom = GameRenderer.zoomLimits[selectedSlot]*1.5f;}
						if(GameRenderer.zoom < 1.0){GameRenderer.zoom = 1.0f;}
						zeroScale=scale;
					}
				}
				if(sliderADrag){
					PointF touchPointX = touchPoints.get(event.getPointerId(0));
					if (touchPointX != null) {
						touchPointX.x = event.getX(0);
						// The knob follows pointer 0 converted to view units and is clamped to a
						// 0.6-wide track. The value is 80*(1.667*(x+baseWidth−0.3))^4, so the
						// track's middle gives 80*0.5^4 = 5, and the value spans 0 to about 80.
						sliderPosA.x=(touchPointX.x*2.0f-MainActivity.screenWidth)/MainActivity.screenHeight;
						float limitL = -baseWidth+0.300f;
						float limitR = -baseWidth+0.900f;
						if(sliderPosA.x < limitL){sliderPosA.x = limitL;}
						if(sliderPosA.x > limitR){sliderPosA.x = limitR;}
						sliderValueA = 1.6670f*(baseWidth+sliderPosA.x-0.300f);
						sliderValueA = 80f*(float)Math.pow(sliderValueA,4.0);
					}
				}
				else if(sliderBDrag){
					PointF touchPointX = touchPoints.get(event.getPointerId(0));
					if (touchPointX != null) {
						touchPointX.x = event.getX(0);
						// Slider B uses the same mapping with MainActivity.aspectRatio in place of
						// baseWidth.
						sliderPosB.x=(touchPointX.x*2.0f-MainActivity.screenWidth)/MainActivity.screenHeight;
						float limitL = -MainActivity.aspectRatio+0.300f;
						float limitR = -MainActivity.aspectRatio+0.900f;
						if(sliderPosB.x < limitL){sliderPosB.x = limitL;}
						if(sliderPosB.x > limitR){sliderPosB.x = limitR;}
						sliderValueB = 1.6670f*(MainActivity.aspectRatio+sliderPosB.x-0.300f);
						sliderValueB = 80f*(float)Math.pow(sliderValueB,4.0);
					}
				}
				break;
			}
			default:
				break;
		}

		// Returning true claims every event, so the view keeps receiving the rest of each gesture.
		invalidate();
		return true;
	}
}
