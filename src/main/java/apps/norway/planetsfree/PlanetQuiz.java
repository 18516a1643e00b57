/*
 * Builds each round of a planet quiz and renders the quiz's text screens into OpenGL textures.
 * drawScoreboard is the per-question entry point. It calls drawNextQuestion, which steps through
 * shuffled question, answer-form and planet orders kept in static used-flag and position fields,
 * then hands off to one of five draw methods. Those methods paint the question text and leave the
 * right answer in answerText and three wrong answers in choices. drawNextQuestion then puts the
 * four strings into labels in a shuffled slot order and records the right slot in nextSlot, and
 * the other public methods turn the static player, score and settings fields into title, score and
 * result textures. All state is static, and every GL upload binds a texture name, so these methods
 * need the thread that holds the current GL context.
 */
package apps.norway.planetsfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Arrays;
import java.util.Collections;

import static android.opengl.GLES20.GL_CLAMP_TO_EDGE;
import static android.opengl.GLES20.GL_LINEAR;
import static android.opengl.GLES20.GL_TEXTURE_2D;
import static android.opengl.GLES20.GL_TEXTURE_MAG_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_MIN_FILTER;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_S;
import static android.opengl.GLES20.GL_TEXTURE_WRAP_T;

/**
 * Only static members: the quiz state lives in fields, and every method reads or changes that
 * shared state instead of an instance.
 */
public class PlanetQuiz {

  /**
   * Right answer for the question being drawn. Each question draw method overwrites it, and
   * drawNextQuestion copies it into the slot picked for it, so it must be set before that copy
   * runs.
   */
  private static String answerText = "a";
  /**
   * Three wrong answers, filled by the same draw method that sets answerText; drawNextQuestion
   * spreads them over the three slots left after the right answer is placed.
   */
  private static String choices[] = {"b","c","d"};
  /**
   * Wrong-answer pools for the plain question form, indexed by question number 1 to 12 with row 0
   * unused. drawQuestion shuffles the chosen row in place and takes its first three entries. Rows
   * 5 and 6 are not read by drawQuestion, because the temperature and moon helpers pick their own
   * wrong answers.
   */
  private static String baseValues[][] = {
    {"0 NOT USED"},{"4276","12200","50200","1204","148725","5482","105"},
    {"0.5","10.5","1209.0","475.0","2500.0","7.4","747.0"},
    {"323","5115","5000","8012","1000","4032","419"},
    {"4.5","12.3","9.7","25.0","19.8"},{"a1","a2","a3","a4","a5"},{"s1","s2","s3","s4","s5"},
    {"45.5","10.8","13.2","201.0","42.0","0.4"},{"0.9","1.5","70.5","5.2","48.8","129.4"},
    {"48.1","11.3","10.8","107.6","32.0"},{"42","12","1639","35","1233","420","5174"},
    {"52","5250","4480","61200","6820"},{"103","250600","150020","15","5600"}};
  /**
   * Same layout as baseValues; drawQuestion uses this table when difficultyOn[2] is set and
   * difficultyOn[1] is not.
   */
  private static String variantValues[][] = {
    {"0 NOT USED"},{"4276","12200","50000","12.1","148725","5000","1.5"},
    {"0,5","-10.5","1209.0","475.0","2500","7.0","747.0"},
    {"323","5115","5000","8000","1000","4032","419"},
    {"4.5","12.3","-9.8","25.0","19"},{"a1","a2","a3","a4","a5"},{"s1","s2","s3","s4","s5"},
    {"45.5","-10.8","1234","2001","42.0","0.4"},{"0.9","1.5","70.5","-5","48","1234.5"},
    {"48.1","-10","0.8","1500","32.0"},{"0.1","12","Too many","35","1233","-420","5174"},
    {"5","5000","Too many","0.01","0"},{"1.0","250000","1000000","15","-5000"}};
  /**
   * Same layout again; used when difficultyOn[1] is set, which takes priority over
   * difficultyOn[2]. Entries may be non-numeric text as well as numbers.
   */
  private static String trickValues[][] = {
    {"0 NOT USED"},{"Pi","2","0","-35","???","X*Y","1.5"},
    {"0.5","-10.5","-0","X","25","7.0","0.001"},
    {"3","-5115","Pi","1","-1"},
    {"4.5","12.3","-9.8","25.0","???"},{"a1","a2","a3","a4","a5"},{"s1","s2","s3","s4","s5"},
    {"45.0","-10.8","Too many","2001","42.0","Too few"},{"0.9","1.5","70.5","-5","48","???"},
    {"48.0","-10","0.8","Too few","32.0"},{"0.01","12","Too many","3","123","-420","5000"},
    {"5","Too few","Too many","0.001","0"},{"1.0","-25","1000000","!!!","-5000"}};
  /**
   * The four strings drawn onto the answer label textures; labels[i] ends up on textures[i+1] in
   * drawScoreboard.
   */
  private static String labels[] = {"a","b","c","d"};
  /**
   * Shuffled for each question; entry 0 is the slot that gets the right answer and entries 1 to 3
   * get choices 0 to 2.
   */
  private static Integer slotOrder[] = {0,1,2,3};
  
  public static volatile int nextSlot = 0;    // 1-based slot holding the correct answer
  
  /**
   * Index 0 unused. When drawNextQuestion refills the question pool, topics 1 to 6 map one to one
   * onto questions 1 to 6, topic 7 enables questions 7, 8 and 9, and topic 8 enables questions 10,
   * 11 and 12.
   */
  public static volatile boolean topicEnabled[] = {false,true,true,true,true,true,true,true,true}; // Enabled topics ?
  /**
   * Index 0 unused; planets 1 to 8 are numbered as in planetName. A disabled planet is skipped as
   * the planet asked about and as a comparison choice, and a disabled fixed answer planet makes
   * the smallest and highest forms fall back to the plain question.
   */
  public static volatile boolean planetEnabled[] = {false,true,true,true,true,true,true,true,true}; // Enabled planets ?
  
  public static volatile boolean questionCountOn[] = {false,true,false,false};
  public static volatile boolean playerCountOn[] = {false,true,false,false,false};
  public static volatile boolean difficultyOn[] = {false,true,false,false};  // [1] trick values, [2] variant values, else base values
  
  public static volatile int topicCount = 8;
  public static volatile int planetCount = 8;     // Below 2 only plain questions are asked
  /**
   * Questions per game; shown as the denominator of the scoreboard counter and compared with
   * GameRenderer.questionNumber to decide whether the player arrow is drawn.
   */
  public static volatile int questionCount = 10;
  
  /**
   * Indexed by planet number, index 0 unused; true means already asked in this pass or disabled.
   * Starting all true makes the first drawNextQuestion call run to the end and build the first
   * pass from planetEnabled.
   */
  public static volatile boolean planetOrderUsed[] = {false,true,true,true,true,true,true,true,true};
  /**
   * Indexed by question number 1 to 12, index 0 unused; true means asked in this pass or disabled.
   * Starting all true forces the first call to build a pass from topicEnabled.
   */
  public static volatile boolean questionUsed[] = {false,true,true,true,true,true,true,true,true,true,true,true,true};
  /**
   * Per question number, flags for answer forms 1 to 5: plain, drawOrderQuestion,
   * drawLargestQuestion, drawSmallestQuestion and drawHighestQuestion. Starting all true makes the
   * first use of each question shuffle its forms and clear these flags.
   */
  public static volatile boolean answerUsed[][] = {
    {false},{false,true,true,true,true,true},{false,true,true,true,true,true},
    {false,true,true,true,true,true},  {false,true,true,true,true,true},{false,true,true,true,true,true},
    {false,true,true,true,true,true},{false,true,true,true,true,true},
    {false,true,true,true,true,true},{false,true,true,true,true,true},
    {false,true,true,true,true,true},{false,true,true,true,true,true},
    {false,true,true,true,true,true}};
  
  /**
   * Visiting order of planet numbers, walked by planetPos and reshuffled in place when a pass
   * ends.
   */
  public static volatile Integer planetOrder[] = {1,2,3,4,5,6,7,8};
  /**
   * Visiting order of question numbers, walked by questionPos and reshuffled in place when a pass
   * ends.
   */
  public static volatile Integer questionOrder[] = {1,2,3,4,5,6,7,8,9,10,11,12};
  /**
   * Per question number, the order in which its five forms are used; row 0 keeps the rows lined up
   * with question numbers.
   */
  public static volatile Integer answerOrder[][] = {
    {0},{1,2,3,4,5},{1,2,3,4,5},{1,2,3,4,5},{1,2,3,4,5},
    {1,2,3,4,5},{1,2,3,4,5},{1,2,3,4,5},{1,2,3,4,5},
    {1,2,3,4,5},{1,2,3,4,5},{1,2,3,4,5},{1,2,3,4,5}};

  /**
   * Positions into planetOrder, questionOrder and each answerOrder row. These are boxed Integer
   * fields, so each ++ unboxes, adds and stores a new Integer.
   */
  public static volatile Integer planetPos = 0;    
  public static volatile Integer questionPos = 0;
  /**
   * One position per question number into that question's answerOrder row, kept between 0 and 4.
   */
  public static volatile Integer answerPos[] = {0,0,0,0,0,0,0,0,0,0,0,0,0};
  
  public static volatile int currentPlayer = 1;    // Which player (1,2,3,4)
  /**
   * Per-player arrays indexed 1 to 4, index 0 unused. Scores are shown with a percent sign on the
   * score and result screens.
   */
  public static volatile int playerScores[] = {0,0,0,0,0};
  public static volatile int playerCorrect[] = {0,0,0,0,0};
  public static volatile int playerWrong[] = {0,0,0,0,0};
  public static volatile int playerTotal[] = {0,0,0,0,0};
  /**
   * Number of players, 1 to 4. It chooses between the single-player and multiplayer result
   * headlines, sets how many result columns are drawn and which score rows are grayed.
   */
  public static volatile int playerCount = 1;

  public static volatile boolean hasStarted = false;
  public static volatile boolean finished = false;
  public static volatile boolean resultShown = false;

  /**
   * Returns the planet in order with the greatest v above the start value max, or 0 when no listed
   * planet exceeds it. The start value must therefore lie below every candidate's value. v is
   * indexed by planet number, so it needs entries up to 8. A later planet level with the answer
   * would be a second right answer, so its entry in order becomes 0, a fictional planet.
   */
  private static int maxIndex (float v[], float max, int order[]) {
    // Only planets listed in order (non-zero) are considered
    int res = 0;
    // Runs i from 0 to 3 over the order slots, skipping zeros. Strict > keeps the first of several
    // equal values: order {5,3,0,2} with v[5]=10, v[3]=4, v[2]=10 and start 0 gives res 5.
    for (int i = -1; ++i < 4; ) {
      if (order[i] > 0 && v[order[i]] > max) {
        max = v[order[i]];
        res = order[i];
      }
    }
    // Every other listed planet equal to the winner is zeroed. In the example order becomes
    // {5,3,0,0}, so setAnswerChoices later shows a fictional name in the last slot.
    for (int i = -1; ++i < 4; ) {
      if (order[i] > 0 && order[i] != res && v[order[i]] == max) order[i] = 0;
    }
    return res;
  }

  /**
   * Mirror of maxIndex: returns the planet with the smallest v below min, or 0 when none is below
   * it. The start value must lie above every candidate's value for the lowest one to win. A
   * planet level with the answer becomes 0 in order, as there.
   */
  private static int minIndex (float v[], float min, int order[]) {
    // Only planets listed in order (non-zero) are considered
    int res = 0;
    // Same scan downward: order {4,1,7,0} with v[4]=3.7, v[1]=3.7, v[7]=8.7 and start 25 gives res
    // 4, the first of the equal pair.
    for (int i = -1; ++i < 4; ) {
      if (order[i] > 0 && v[order[i]] < min) {
        min = v[order[i]];
        res = order[i];
      }
    }
    // In that example, slot 1 holding planet 1 becomes 0 and is no longer offered as a real
    // planet.
    for (int i = -1; ++i < 4; ) {
      if (order[i] > 0 && order[i] != res && v[order[i]] == min) order[i] = 0;
    }
    return res;
  }

  /**
   * The sign is split off before formatting so the rounding works on the magnitude. "%.0f" rounds
   * half up, so 2.5 gives "3" and -2.5 gives "-3".
   */
  public static String formatInt (float v) {
    // Round float to int and write string
    boolean neg =  false;
    String st = "";
    if (v < 0) {neg = true; v *= -1;}
    if (neg)
      st += "-";
    st += String.format("%.0f",v);
    return st;
  }

  /**
   * Builds the integer part and the rounded fraction separately and joins them with a literal ".",
   * so the decimal point does not change with the default locale.
   */
  public static String formatDecimal (float v, int dec) {
    // Round float to 1 or 2 decimals as string, other dec gives "number"
    // dec = 2 will pad with "0" where necessary
    int first;
    boolean neg = false;
    String st = "number";
    if (v < 0) {neg = true; v = (float) (v * -1);}
    int e = 1;
    // e is 10 for one decimal and 100 for two; any other dec returns "number" before anything is
    // formatted.
    if (dec > 0 && dec < 3)
      e = (int) Math.pow(10,dec);
    else
      return st;
    // w is the fraction scaled to the kept digits. For example 3.46 with dec 1 gives about 4.6,
    // which "%.0f" prints as "5", for "3.5".
    float w = ((float)v - (int)v) * e;
    boolean carry = false;
    // A fraction that would round up to a whole unit, w at least e - 0.5, becomes a carry. For
    // example 2.96 with dec 1 has w 9.6, so the integer part becomes 3 and the text "3.0".
    if (w*10 >= 10*e - 5){
      w = 0;
      carry = true;
    }
    if (neg)
      st = "-";
    else
      st = "";
    // The cast truncates toward zero, which is why the sign was removed first; a carry adds one to
    // that magnitude.
    st += String.format("%d",(int) v + (carry?1:0)) + ".";
    // Restores the leading zero for dec 2 while w prints as one digit, below 9.5. For example 1.05
    // gives w 5 and prints "1.05" instead of "1.5".
    if (w < 9.5f && dec == 2 && !carry) st += "0";
    // For dec 2 without carry this prints one or two digits. For example 1.5 gives w 50 and
    // "1.50", while 1.05 gets the zero added just above.
    st += String.format("%.0f",w);
    // With a carry the fraction was set to 0, and dec 2 adds a second zero, so 4.999 with dec 2
    // prints "5.00".
    if (carry && dec == 2) st += "0";
    return st;
  }
                    
  /**
   * Maps planet numbers 1 to 8 to names; any other number gives "p".
   */
  private static String planetName (int planet) {
    String st = "p";
    switch (planet) {
    case 1: st = "Mercury";break;
    case 2: st = "Venus";break;
    case 3: st = "Earth";break;
    case 4: st = "Mars";break;
    case 5: st = "Jupiter";break;
    case 6: st = "Saturn";break;
    case 7: st = "Uranus";break;
    case 8: st = "Neptune";break;
    }
    return st;
  }

  /**
   * Draws the plain form of question q about one planet onto the scoreboard canvas and sets
   * answerText from PlanetData. Except for questions 5 and 6, it then picks three wrong answers
   * from the pool chosen by difficulty.
   */
  private static void drawQuestion(int q, int planet, Canvas cvs, Paint pt) {
    // offset is the distance from the planet name's x to the word after it, so the "?" follows
    // names of any length.
    int offset = textOffset(planet);
    String planetName = planetName(planet);
    // Stays only when q is outside 1 to 12, since every case sets answerText itself or through its
    // helper.
    answerText = "DEFAULT";
    switch (q) {
      case 1: // diameter
        drawText(cvs,pt,0,0,50,"What's the",65,160);
        drawText(cvs,pt,0,1,65,"diameter",310,160);
        drawText(cvs,pt,0,0,50,"in",590,160);
        drawText(cvs,pt,0,4,65,"kilometers",650,160);
        drawText(cvs,pt,0,0,50,"of the planet",65,230);
        drawText(cvs,pt,0,2,65,planetName,360,230);
        drawText(cvs,pt,0,0,50,"?",offset+360,230);
        // Diameter is rounded to whole kilometres with formatInt.
        answerText = formatInt(PlanetData.diameter[planet]);
        break;
      case 2: // mass
        drawText(cvs,pt,0,0,50,"What is the",65,160);
        drawText(cvs,pt,0,1,65,"mass",330,160);
        drawText(cvs,pt,0,0,50,"in",520,160);
        // The spaces in "10    kg" leave room for the exponent "24", drawn smaller and higher at
        // 655, 135; the density question does the same for "3".
        drawText(cvs,pt,0,4,65,"10    kg",575,160);
        drawText(cvs,pt,0,4,40,"24",655,135);
        drawText(cvs,pt,0,0,50,"of the planet",65,230);
        drawText(cvs,pt,0,2,65,planetName,360,230);
        drawText(cvs,pt,0,0,50,"?",offset+360,230);
        // Mass is given to one decimal in the unit the question names.
        answerText = formatDecimal(PlanetData.mass[planet],1);
        break;
      case 3: // density
        drawText(cvs,pt,0,0,50,"What is the",65,160);
        drawText(cvs,pt,0,1,65,"density",325,160);
        drawText(cvs,pt,0,0,50,"in",560,160);
        drawText(cvs,pt,0,4,65,"kg/m",615,160);
        drawText(cvs,pt,0,4,40,"3",770,135);
        drawText(cvs,pt,0,0,50,"of the planet",65,230);
        drawText(cvs,pt,0,2,65,planetName,360,230);
        drawText(cvs,pt,0,0,50,"?",offset+360,230);
        answerText = formatInt(PlanetData.density[planet]);
        break;
      case 4: // gravity
        drawText(cvs,pt,0,0,50,"What's the",65,160);
        drawText(cvs,pt,0,1,65,"surface gravity",320,160);
        drawText(cvs,pt,0,0,50,"in",65,230);
        drawText(cvs,pt,0,4,65,"m/s",120,230);
        drawText(cvs,pt,0,4,40,"2",240,205);
        drawText(cvs,pt,0,0,50,"of the planet",285,230);
        drawText(cvs,pt,0,2,65,planetName,580,230);
        drawText(cvs,pt,0,0,50,"?",offset+580,230);
        answerText = formatDecimal(PlanetData.gravity[planet],1);
        break;
      case 5: // temperature
        // Cases 5, 6 and 8 to 12 hand off to helpers that choose between several wordings and set
        // answerText; for 8 to 12 the wrong answers still come from the pools below.
        drawTemperatureQuestion(planet,cvs,pt);
        break;
      case 6: // moons or ring system
        drawMoonsQuestion(planet,cvs,pt);
        break;
      case 7: // tilt
        drawText(cvs,pt,0,0,50,"What's the",65,160);
        drawText(cvs,pt,0,1,65,"axial tilt",315,160);
        drawText(cvs,pt,0,0,50,"in",560,160);
        drawText(cvs,pt,0,4,65,"degrees",620,160);
        drawText(cvs,pt,0,0,50,"of the planet",65,230);
        drawText(cvs,pt,0,2,65,planetName,365,230);
        drawText(cvs,pt,0,0,50,"?",offset+365,230);
        answerText = formatDecimal(PlanetData.axialTilt[planet],1);
        break;
      case 8: // Rotation in hours or days
        drawRotationQuestion(planet,cvs,pt);
        break;
      case 9: // Day in units of hours and Earth days
        drawDayQuestion(planet,cvs,pt);
        break;
      case 10: // Distance to sun in millions of km or astronomical units
        drawDistanceQuestion(planet,cvs,pt);
        break;
      case 11: // orbital period in Earth days and years
        drawOrbitQuestion(planet,cvs,pt);
        break;
      case 12: // orbital velocity in km/s and km/h
        drawVelocityQuestion(planet,cvs,pt);
        break;
    }
    // Wrong choices from the value list picked by the difficulty setting
    if (q != 5 && q != 6) {
      // Get random order of choices
      if (difficultyOn[1]) {
        // Arrays.asList is backed by the array, so the shuffle reorders the static row itself and
        // its first three entries are a new random pick on each call.
        Collections.shuffle(Arrays.asList(trickValues[q]));
        for (int k =0;k<3;k++) choices[k] = trickValues[q][k];
      }
      else if (difficultyOn[2]) {
        Collections.shuffle(Arrays.asList(variantValues[q]));
        for (int k =0;k<3;k++) choices[k] = variantValues[q][k];
      }
      else {
        Collections.shuffle(Arrays.asList(baseValues[q]));
        for (int k =0;k<3;k++) choices[k] = baseValues[q][k];
      }
    }
  }

  /**
   * Picks one of three wordings from a shuffled 1 to 10: 1 to 4 (four in ten) ask for Celsius, 5
   * to 7 for Kelvin and 8 to 10 for the main atmosphere gases. Each wording sets answerText and
   * its own three wrong answers by difficulty.
   */
  private static void drawTemperatureQuestion(int planet, Canvas cvs, Paint pt) {
    // The pools are local, so shuffling them has no effect beyond this call.
    String asCelsius[] = {"-158","159","25","-142","-274","-118"};
    String asCelsiusVariant[] = {"158","359","25","-142","-274","7","254"};
    String asCelsiusTrick[] = {"1","359","Too high","Too low","-200","0","1000000"};
    String asKelvin[] = {"12","0,75","15","65","295","595"};
    String asKelvinVariant[] = {"-12","0","15","-65","295","595"};
    String asKelvinTrick[] = {"-12","-0","???","-65","Too high","595"};
    String asAtmosphere[] = {"CH4 and H2O","H20 and O2","N2 and He","H2 and O2"};
    String asAtmosphereVariant[] = {"CH4 and CH2","H20 and O2","N2 and He","H2 and O2","Smelly"};
    String asAtmosphereTrick[] = {"CH4 and 4H","H20 and O2H","N2 and N3","H2 and O2","Smelly"};
    int offset = textOffset(planet);
    String planetName = planetName(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 4) {  // Celsius
      drawText(cvs,pt,0,0,50,"What's the",65,160);
      drawText(cvs,pt,0,1,65,"surface temperature",310,160);
      drawText(cvs,pt,0,0,50,"in",65,230);
      drawText(cvs,pt,0,4,65,"\u00B0C",125,230);
      drawText(cvs,pt,0,0,50,"of the planet",215,230);
      drawText(cvs,pt,0,2,65,planetName,515,230);
      drawText(cvs,pt,0,0,50,"?",offset+515,230);
      answerText = formatInt(PlanetData.temperature[planet]);
      if (difficultyOn[1]) {
        Collections.shuffle(Arrays.asList(asCelsiusTrick));
        for (int k = 0;k<3;k++) choices[k] = asCelsiusTrick[k];
      }
      else if (difficultyOn[2]) {
        Collections.shuffle(Arrays.asList(asCelsiusVariant));
        for (int k = 0;k<3;k++) choices[k] = asCelsiusVariant[k];
      }
      else {
        Collections.shuffle(Arrays.asList(asCelsius));
        for (int k = 0;k<3;k++) choices[k] = asCelsius[k];
      }
    }
    else if (q <= 7) {  // Kelvin
      drawText(cvs,pt,0,0,50,"What's the",65,160);
      drawText(cvs,pt,0,1,65,"surface temperature",310,160);
      drawText(cvs,pt,0,0,50,"of",65,230);
      drawText(cvs,pt,0,2,65,planetName,125,230);
      // Here the name comes before "in", so the rest of the line is shifted right by offset.
      drawText(cvs,pt,0,0,50,"in",offset+120,230);
      drawText(cvs,pt,0,4,65,"Kelvin degrees",offset+180,230);
      drawText(cvs,pt,0,0,50,"?",offset+640,230);
      // Kelvin is the stored temperature plus 273, so -200 becomes "73".
      answerText = formatInt(PlanetData.temperature[planet]+273);
      if (difficultyOn[1]) {
        Collections.shuffle(Arrays.asList(asKelvinTrick));
        for (int k = 0;k<3;k++) choices[k] = asKelvinTrick[k];
      }
      else if (difficultyOn[2]) {
        Collections.shuffle(Arrays.asList(asKelvinVariant));
        for (int k = 0;k<3;k++) choices[k] = asKelvinVariant[k];
      }
      else {
        Collections.shuffle(Arrays.asList(asKelvin));
        for (int k = 0;k<3;k++) choices[k] = asKelvin[k];
      }
    }
    else {  // atmosphere
      drawText(cvs,pt,0,0,50,"The",65,160);
      drawText(cvs,pt,0,1,65,"atmosphere",170,160);
      drawText(cvs,pt,0,0,50,"of",530,160);
      drawText(cvs,pt,0,2,65,planetName,590,160);
      drawText(cvs,pt,0,0,50,"is",offset+590,160);
      drawText(cvs,pt,0,0,50,"composed mostly of which",65,230);
      drawText(cvs,pt,0,4,65,"gasses",680,230);
      drawText(cvs,pt,0,0,50,"?",910,230);
      // The atmosphere answer is the stored text as is, with no formatting.
      answerText = PlanetData.atmosphere[planet];
      if (difficultyOn[1]) {
        Collections.shuffle(Arrays.asList(asAtmosphereTrick));
        for (int k = 0;k<3;k++) choices[k] = asAtmosphereTrick[k];
      }
      else if (difficultyOn[2]) {
        Collections.shuffle(Arrays.asList(asAtmosphereVariant));
        for (int k = 0;k<3;k++) choices[k] = asAtmosphereVariant[k];
      }
      else {
        Collections.shuffle(Arrays.asList(asAtmosphere));
        for (int k = 0;k<3;k++) choices[k] = asAtmosphere[k];
      }
    }
  }

  /**
   * Precondition: planet is 1 to 8 and appears in order exactly once. The other three entries then
   * fill choices[0] to choices[2], in their order.
   */
  private static void setAnswerChoices (int planet, int order[]) {
    
    // order holds the planets offered as choices; 0 stands for a fictional planet
    // Every entry except the answer planet becomes a wrong choice
    
    String realPlanets[] = {"Mercury","Venus","Earth","Mars","Jupiter","Saturn","Uranus","Neptune"};
    String fictionalPlanets[] = {"Romulus","Vulcan","Dagobah","Tattoine","Arrakis","Geidi Prime"};
    // Shuffled so zero entries get different made-up names each time; at most three of the six are
    // used.
    Collections.shuffle(Arrays.asList(fictionalPlanets));
    int k = 0;
    int n = 0;      // next index in choices
    int m = 0;      // next name from fictionalPlanets list
    // For example order {3,6,0,0} with planet 3 gives "Saturn" and two shuffled fictional names,
    // and answerText "Earth".
    while (k++ < 4) {
      if (order[k-1] != planet) {
        if (order[k-1] == 0)
          choices[n++] = fictionalPlanets[m++];
        else
          choices[n++] = realPlanets[order[k-1]-1];
      }
    }
    // The answer is always a real name, looked up by the 1-based planet number.
    answerText = realPlanets[planet-1];
  }

  /**
   * Renders the final results into a 1024 by 512 bitmap and uploads it to the given texture name.
   * It draws a headline (winner, tie or single-player rating), then one column per player with
   * score, correct, wrong and total.
   */
  public static void drawResultScreen(Context context, int texture) {
    // Draw result score, players and scores
    Bitmap res = Bitmap.createBitmap(1024,512,Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(res);
    // The drawable is stretched over the whole bitmap as the background before any text is drawn.
    Drawable dr = context.getResources().getDrawable(R.drawable.alphazero);
    dr.setBounds(0,0,1024,512);
    dr.draw(cvs);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    Typeface title = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
    Typeface mtext = Typeface.createFromAsset(context.getAssets(), "fonts/rlight.ttf");
    paint.setTypeface(title);
    int bestScore = 0;
    int bestPlayer = 0;
    // Counting down with >= lets a lower-numbered player replace an equal score, so bestPlayer is
    // the lowest-numbered top scorer: scores of 80 for players 2 and 3 give bestPlayer 2.
    for (int n=4; n>=1; n--) {
      if (playerScores[n] >= bestScore){
        bestScore = playerScores[n];
        bestPlayer = n;
      }
    }
    int tiePlayer = 0;
    // Counts all four slots, including players beyond playerCount, that have the best score; more
    // than one means a tie.
    for (int n=1; n<=4; n++) {
      if (playerScores[n] == bestScore){
        tiePlayer++;
      }
    }
    // Winner or tie
    if (playerCount > 1) {   // Multiplayer
      if (tiePlayer > 1) {
        drawText(cvs,paint,1,2,75,"TIE GAME !",512,100);
      }
      else {
        // The spaces in the centered headline leave the gap where the player number is drawn at x
        // 550.
        drawText(cvs,paint,1,2,75,"PLAYER      WINS !",512,100);
        drawText(cvs,paint,1,2,75,Integer.toString(bestPlayer),550,100);
      }
    }
    // Single player score message
    else {
      // Single-player bands: below 70, 70 to 79, 80 to 89, 90 to 99, and exactly 100. A score
      // above 100 draws no headline.
      if (playerScores[1] < 70) {
          drawText(cvs,paint,1,2,75,"NICE TRY !",512,100);
          drawText(cvs,paint,1,2,50,"Can you do better?",512,175);
      }
      else if (playerScores[1] < 80) {
          drawText(cvs,paint,1,2,75,"GOOD !",512,100);
          drawText(cvs,paint,1,2,50,"Can you do better?",512,175);
      }
      else if (playerScores[1] < 90) {
          drawText(cvs,paint,1,2,75,"GREAT !",512,100);
          drawText(cvs,paint,1,2,50,"Can you do even better?",512,175);
      }
      else if (playerScores[1] < 100) {
          drawText(cvs,paint,1,2,75,"EXCELLENT !",512,100);
          drawText(cvs,paint,1,2,50,"You know your 8 planets",512,175);
      }
      else if (playerScores[1] == 100) {
          drawText(cvs,paint,1,2,75,"EXCELLENT !",512,100);
          drawText(cvs,paint,1,2,50,"Perfect score",512,175);
      }
    }
    int pos;
    // pos moves the table left as players are added. Player n's column is at pos + 330 + (n - 1) *
    // 160, so one player sits at 640 and four players at 380, 540, 700 and 860.
    switch (playerCount) {
      case 1: pos = 310; break;
      case 2: pos = 200; break;
      case 3: pos = 120; break;
      default: pos = 50; break;
    }
    int textPos = 160;
    // Text
    if (playerCount > 1)  // Only 2, 3 or 4 players drawn 
      drawText(cvs,paint,2,1,50,"PLAYER:",pos+250,textPos + 40);
    drawText(cvs,paint,2,1,50,"FINAL",pos+235,textPos + 90);
    drawText(cvs,paint,2,1,50,"SCORE",pos+235,textPos + 130);
    drawText(cvs,paint,2,1,50,":",pos+250,textPos + 110);
    drawText(cvs,paint,2,1,50,"Correct:",pos+250,textPos + 215);
    drawText(cvs,paint,2,1,50,"Incorrect:",pos+250,textPos + 265);
    drawText(cvs,paint,2,1,50,"Total:",pos+250,textPos + 320);
    // The title font is used for the player number and the light font for the figures, so the
    // typeface is set again at the start of each pass.
    for (int n=1; n<=playerCount;n++) {
      paint.setTypeface(title);
      if (playerCount > 1)  // Only 2, 3 or 4 players drawn 
        drawText(cvs,paint,1,0,50,Integer.toString(n),pos+330+(n-1)*160,textPos + 40);
      paint.setTypeface(mtext);
      drawText(cvs,paint,1,0,50,Integer.toString(playerScores[n])+" %",pos+330+(n-1)*160,textPos + 110);
      drawText(cvs,paint,1,0,50,Integer.toString(playerCorrect[n]),pos+330+(n-1)*160,textPos + 215);
      drawText(cvs,paint,1,0,50,Integer.toString(playerWrong[n]),pos+330+(n-1)*160,textPos + 265);
      drawText(cvs,paint,1,0,50,Integer.toString(playerTotal[n]),pos+330+(n-1)*160,textPos + 320);
    }
    // Line
    drawText(cvs,paint,1,2,25,"_____________________________________________________________________________",510,435);
    // Drawing the same underline twice, 4 pixels apart, gives a thicker line.
    drawText(cvs,paint,1,2,25,"_____________________________________________________________________________",514,435);
    // Binds the texture and sets linear filtering with edge clamping before uploading level 0. The
    // bitmap is recycled after GLUtils.texImage2D has copied it into GL.
    GLES20.glBindTexture(GL_TEXTURE_2D,texture);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
    GLUtils.texImage2D(GL_TEXTURE_2D,0,res,0);
    res.recycle();
  }

  /**
   * Draws one of eight fixed title strings, chosen by nr 0 to 7, centered on a 1024 by 64 bitmap
   * and uploads it; any other nr uploads only the background.
   */
  public static void drawTitle(Context context, int texture, int nr) {
    // Write 1024 * 64 title text in android canvas
    Bitmap txt = Bitmap.createBitmap(1024,64,Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(txt);
    Drawable dr = context.getResources().getDrawable(R.drawable.alphazero);
    dr.setBounds(0,0,1024,64);
    dr.draw(cvs);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    Typeface tp = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
    paint.setTypeface(tp);
    switch (nr) {
      case 0: drawText(cvs,paint,1,0,60,"Subjects",512,50);break;
      case 1: drawText(cvs,paint,1,0,60,"Planets",512,50);break;
      case 2: drawText(cvs,paint,1,0,60,"Number of questions",512,50);break;
      case 3: drawText(cvs,paint,1,0,60,"PRESS THE ARROW TO CONTINUE",512,50);break;
      // Only the "CORRECT !" title uses color 5, green.
      case 4: drawText(cvs,paint,1,5,60,"CORRECT !",512,50);break;
      case 5: drawText(cvs,paint,1,0,60,"is the correct answer.",512,50);break;
      case 6: drawText(cvs,paint,1,0,60,"Number of players",512,50);break;
      case 7: drawText(cvs,paint,1,0,60,"Difficulty level",512,50);break;
    }
    GLES20.glBindTexture(GL_TEXTURE_2D,texture);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
    GLUtils.texImage2D(GL_TEXTURE_2D,0,txt,0);
    txt.recycle();
  }
  
  /**
   * Called once per question: it draws the question counter and the next question into
   * textures[0], then one 192 by 64 label texture for each answer slot into textures[1] to
   * textures[4]. It advances the quiz state through drawNextQuestion, so each call moves on to a
   * new question.
   */
  public static void drawScoreboard(Context context, int textures[]) {
    // Write 1024 * 256 text screen in android canvas
    Bitmap txt = Bitmap.createBitmap(1024,256,Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(txt);
    Drawable dr = context.getResources().getDrawable(R.drawable.alphazero);
    dr.setBounds(0,0,1024,256);
    dr.draw(cvs);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    Typeface title = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
    paint.setTypeface(title);
    // Right-aligned counter such as "3/10", built from GameRenderer.questionNumber and
    // questionCount.
    drawText(cvs,paint,2,7,50,Integer.toString(GameRenderer.questionNumber)+"/"+Integer.toString(questionCount),985,45);
    // Draw the next question and fill the answer labels
    drawNextQuestion(cvs,paint);
    // Question texture
    GLES20.glBindTexture(GL_TEXTURE_2D,textures[0]);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
    GLUtils.texImage2D(GL_TEXTURE_2D,0,txt,0);
    txt.recycle();
    // Draw 4 answer labels
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(27);
    Bitmap lbl = Bitmap.createBitmap(192,64,Bitmap.Config.ARGB_8888);
    Canvas cvs2 = new Canvas(lbl);
    Drawable dr2 = context.getResources().getDrawable(R.drawable.alphazero);
    dr2.setBounds(0,0,192,64);
    dr2.draw(cvs2);
    // One bitmap is reused for all four labels. Clearing it to transparent first keeps the
    // previous label's text out of the next upload.
    for (int n = 0; n < 4; n++) {
      lbl.eraseColor(0);
      // labels[n] goes to textures[n+1], so the right answer always lands on textures[nextSlot].
      cvs2.drawText(labels[n],96,40,paint);
      GLES20.glBindTexture(GL_TEXTURE_2D,textures[n+1]);
      GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
      GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
      GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
      GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
      GLUtils.texImage2D(GL_TEXTURE_2D,0,lbl,0);
    }
    lbl.recycle();
  }

  private static void drawNextQuestion(Canvas cvs, Paint pt) {
    // Draw question and store text in answerText
    // Then randomize slot order (labels 1, 2, 3, 4)
      
    while (questionUsed[questionOrder[questionPos]] && questionPos < 11) {
      questionPos++;
    }
    // Position 11 still marked means the pass is over. Since questionUsed starts all true, the
    // first call always lands here and builds the first pass.
    if (questionPos == 11 && questionUsed[questionOrder[11]]) {
      // Reshuffle question order and used list when all questions are used
      Collections.shuffle(Arrays.asList(questionOrder));
      questionPos = 0; // Start over
      for (int i = 1; i <= 12; i++) { // Mark all as used
        questionUsed[i] = true;
      }
      // Generate next set of questions from mix of only selected topics randomly
      for (int i = 1; i <= 7; i++) {
        if (topicEnabled[i])
          questionUsed[i] = false;
      }
      if (topicEnabled[7]) {
        for (int i = 8; i <= 9; i++)
          questionUsed[i] = false;
      }
      if (topicEnabled[8]) {
        for (int i = 10; i <= 12; i++)
          questionUsed[i] = false;
      }
      while (questionUsed[questionOrder[questionPos]] && questionPos < 11) {
        questionPos++;
      }
    }
    // Marked before drawing, so the next call moves on to another question of the pass.
    questionUsed[questionOrder[questionPos]] = true; // Mark question as used
    
    // Same scan for the answer form of question q = questionOrder[questionPos], over positions 0
    // to 4 of answerOrder[q], so each form is used once before any form repeats.
    while (answerUsed[questionOrder[questionPos]][answerOrder[questionOrder[questionPos]][answerPos[questionOrder[questionPos]]]] && answerPos[questionOrder[questionPos]] < 4) {
      answerPos[questionOrder[questionPos]]++;
    }
    // All five forms used: this question's forms are reshuffled and its flags cleared, so the scan
    // that follows stops at position 0.
    if (answerPos[questionOrder[questionPos]] == 4 && answerUsed[questionOrder[questionPos]][answerOrder[questionOrder[questionPos]][4]]) {
      // Reset order when all forms of this question have been seen
      Collections.shuffle(Arrays.asList(answerOrder[questionOrder[questionPos]]));
      answerPos[questionOrder[questionPos]] = 0; // Start over
      for (int i = 1; i <= 5; i++)
        answerUsed[questionOrder[questionPos]][i] = false;
      while (answerUsed[questionOrder[questionPos]][answerOrder[questionOrder[questionPos]][answerPos[questionOrder[questionPos]]]] && answerPos[questionOrder[questionPos]] < 4) {
        answerPos[questionOrder[questionPos]]++;
      }
    }
    answerUsed[questionOrder[questionPos]][answerOrder[questionOrder[questionPos]][answerPos[questionOrder[questionPos]]]] = true;
    
    // Planets
    while (planetOrderUsed[planetOrder[planetPos]] && planetPos < 7) {
      planetPos++;
    }
    if (planetPos == 7 && planetOrderUsed[planetOrder[7]]) {
      Collections.shuffle(Arrays.asList(planetOrder));
      planetPos = 0; // Start over
      for (int i = 1; i <= 8; i++) { // Mark all as used
        planetOrderUsed[i] = true;
      }
      // Generate next set from only selected planets
      for (int i = 1; i <= 8; i++) {
        if (planetEnabled[i])
          planetOrderUsed[i] = false;
      }
      while (planetOrderUsed[planetOrder[planetPos]] && planetPos < 7) {
        planetPos++;
      }
    }
    planetOrderUsed[planetOrder[planetPos]] = true; // Mark planet as used

    // Draw the question in the selected form
    
    int q = questionOrder[questionPos];
    // type chooses the form: 1 plain, 2 and 3 compare up to four random enabled planets, 4 and 5
    // ask for a fixed answer planet among all eight.
    int type = answerOrder[q][answerPos[q]];
    int planet;
    planet = planetOrder[planetPos];
    switch (type) {
      case 1: drawQuestion(q,planet,cvs,pt);break;
      case 2: drawOrderQuestion(q,planet,cvs,pt);break;
      case 3: drawLargestQuestion(q,planet,cvs,pt);break;
      case 4: drawSmallestQuestion(q,planet,cvs,pt);break;
      case 5: drawHighestQuestion(q,planet,cvs,pt);break;
    }
    // Puts the right answer in a random slot. For example slotOrder {2,0,3,1} puts answerText in
    // labels[2] and choices 0 to 2 in labels[0], labels[3] and labels[1], and sets nextSlot to 3.
    Collections.shuffle(Arrays.asList(slotOrder));
    labels[slotOrder[0]] = answerText;
    for (int i = 1; i < 4; i++) labels[slotOrder[i]] = choices[i-1];
    nextSlot = slotOrder[0]+1;
  }

  /**
   * Sets color, alignment and size on the shared paint, then draws one string with y as the
   * baseline. Every call sets all three again, so callers can mix styles freely, and the paint
   * keeps the last settings afterwards.
   */
  private static void drawText(Canvas cv, Paint p, int align, int color, int size, String text, int x, int y) {
    // align = 0 -> left, 1 -> mid, 2 -> right
    // color = 0 -> whiteish, 1 -> yellow, 2 -> orange, 3 -> gray, 4 -> purple, 5 -> green, 7 -> light gray, default -> red
    switch (color) {
      case 0: p.setARGB(255,224,224,224);break;
      case 1: p.setARGB(255,229,240,128);break;
      case 2: p.setARGB(255,255,160,112);break;
      case 3: p.setARGB(255,96,96,96);break;
      case 4: p.setARGB(255,229,128,240);break;
      case 5: p.setARGB(255,32,240,000);break;
      case 7: p.setARGB(255,144,144,144);break;
      default: p.setARGB(255,255,0,0);break;
    }
    switch (align) {
      case 0: p.setTextAlign(Paint.Align.LEFT);break;
      case 1: p.setTextAlign(Paint.Align.CENTER);break;
      case 2: p.setTextAlign(Paint.Align.RIGHT);break;
    }
    p.setTextSize(size);
    cv.drawText(text,x,y,p);
  }

  /**
   * Gives the distance from a planet name's x to the next word: 170 for planets 3 and 4, the
   * listed values for other planets, and 100 for any number outside 1 to 8.
   */
  private static int textOffset (int p) {
    // Text position based on length of planet's name
    int offset = 170;
    switch (p) {
      case 1: offset = 260;break;
      case 2: offset = 200;break;
      case 3: 
      case 4: break;
      case 5: offset = 230;break;
      case 6: offset = 220;break;
      case 7: offset = 230;break;
      case 8: offset = 270;break;
      default: offset = 100;break;
    }
    return offset;
  }

  /**
   * With planetCount 2 or more, asks which of up to four random enabled planets ranks lowest by one
   * measure. planetCount below 2 falls back to the plain question; drawSmallestQuestion and
   * drawHighestQuestion do not check it.
   */
  private static void drawOrderQuestion(int q, int planet, Canvas cvs, Paint pt) {
    // Comparison among up to four random enabled planets (smallest, lowest, slowest, longest...)
    // The answer planet's name goes to answerText, the other planets become wrong choices
    if (planetCount < 2)
      drawQuestion(q,planet,cvs,pt);
    else {
      // Replaced by setAnswerChoices in every case from 1 to 12.
      answerText = "DEFAULT";
      int order[] = {0,0,0,0};
      int maxCount = 0;
      // Takes the first four enabled planets from a shuffled 1 to 8. With fewer than four enabled,
      // the rest of order stays 0 and shows up as fictional planets.
      Integer planetorder[] = {1,2,3,4,5,6,7,8};
      Collections.shuffle(Arrays.asList(planetorder));
      for (int i = 0; maxCount < 4 && i < 8; i++) {
        if (planetEnabled[planetorder[i]]) {
          order[maxCount++] = planetorder[i];
        }
      }
      switch (q) {
        case 1: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"smallest",245,230);
          drawText(cvs,pt,0,1,65,"diameter",510,230);
          drawText(cvs,pt,0,0,50,"?",790,230);
          // The chosen planet's name becomes answerText, and the other entries of order, some
          // maybe zeroed by the tie check, become the wrong answers.
          setAnswerChoices(minIndex(PlanetData.diameter,150000,order),order);
          break;
        case 2: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"lowest",245,230);
          drawText(cvs,pt,0,1,65,"mass",460,230);
          drawText(cvs,pt,0,0,50,"?",640,230);
          setAnswerChoices(minIndex(PlanetData.mass,2000,order),order);
          break;
        case 3: drawText(cvs,pt,0,0,50,"Of the following planets,",65,160);
          drawText(cvs,pt,0,0,50,"which is the",65,230);
          drawText(cvs,pt,0,2,65,"least",345,230);
          drawText(cvs,pt,0,1,65,"dense",510,230);
          drawText(cvs,pt,0,0,50,"?",710,230);
          setAnswerChoices(minIndex(PlanetData.density,6000,order),order);
          break;
        case 4: drawText(cvs,pt,0,0,50,"Of the following planets, which has",65,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"lowest",155,230);
          drawText(cvs,pt,0,1,65,"surface gravity",370,230);
          drawText(cvs,pt,0,0,50,"?",825,230);
          setAnswerChoices(minIndex(PlanetData.gravity,25,order),order);
          break;
        case 5: drawText(cvs,pt,0,0,50,"Of the following planets, which has the",65,160);
          drawText(cvs,pt,0,2,65,"lowest",65,230);
          drawText(cvs,pt,0,1,65,"surface temperature",270,230);
          drawText(cvs,pt,0,0,50,"?",880,230);
          setAnswerChoices(minIndex(PlanetData.temperature,500,order),order);
          break;
        case 6: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"fewest",245,230);
          drawText(cvs,pt,0,1,65,"moons",460,230);
          drawText(cvs,pt,0,0,50,"?",680,230);
          setAnswerChoices(minIndex(PlanetData.moons,100,order),order);
          break;
        case 7: drawText(cvs,pt,0,0,50,"Of the following, which planet",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"smallest",245,230);
          drawText(cvs,pt,0,1,65,"axial tilt",515,230);
          drawText(cvs,pt,0,0,50,"?",760,230);
          setAnswerChoices(minIndex(PlanetData.axialTilt,200,order),order);
          break;
        case 8: drawText(cvs,pt,0,0,50,"Of the following planets, which",65,160);
          drawText(cvs,pt,0,1,65,"rotates",65,230);
          drawText(cvs,pt,0,2,65,"slowest",290,230);
          drawText(cvs,pt,0,0,50,"?",540,230);
          // Slowest rotation is the largest rotation value, so this case uses maxIndex, as do
          // longest day and longest orbital period below.
          setAnswerChoices(maxIndex(PlanetData.rotation,5,order),order);
          break;
        case 9: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"longest",245,230);
          drawText(cvs,pt,0,1,65,"day",490,230);
          drawText(cvs,pt,0,0,50,"?",620,230);
          setAnswerChoices(maxIndex(PlanetData.dayLength,5,order),order);
          break;
        case 10: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"is",65,230);
          drawText(cvs,pt,0,2,65,"closest",120,230);
          drawText(cvs,pt,0,0,50,"to the",350,230);
          drawText(cvs,pt,0,1,65,"sun",500,230);
          drawText(cvs,pt,0,0,50,"?",620,230);
          setAnswerChoices(minIndex(PlanetData.distance,5000,order),order);
          break;
        case 11: drawText(cvs,pt,0,0,50,"Which of the following planets has",65,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"longest",150,230);
          drawText(cvs,pt,0,1,65,"orbital period",395,230);
          drawText(cvs,pt,0,0,50,"?",800,230);
          setAnswerChoices(maxIndex(PlanetData.orbitalPeriod,80,order),order);
          break;
        case 12: drawText(cvs,pt,0,0,50,"Of the following planets, which",65,160);
          drawText(cvs,pt,0,1,65,"orbits",765,160);
          drawText(cvs,pt,0,0,50,"most",65,230);
          drawText(cvs,pt,0,2,65,"slowly",200,230);
          drawText(cvs,pt,0,0,50,"around the sun ?",400,230);
          // Orbiting most slowly is the lowest velocity, hence minIndex.
          setAnswerChoices(minIndex(PlanetData.orbitalVelocity,50,order),order);
          break;
      } // question nr
    }
  } // drawOrderQuestion

  /**
   * Picks from a shuffled 1 to 10: 1 to 7 ask for the moon count and 8 to 10 ask whether the
   * planet has rings. The moon wording uses asNumberVariant only when difficultyOn[1] is set; any
   * other setting uses asNumber.
   */
  private static void drawMoonsQuestion(int planet, Canvas cvs, Paint pt) {
    String asNumber[] = {"12","75","22","3","4"};
    String asNumberVariant[] = {"-12","1/2","359"};
    String asYesNoMaybe[] = {"Maybe","Probably","Maybe not"};   // Ring question
    int offset = textOffset(planet);
    String planetName = planetName(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 7) {  // moon question
      drawText(cvs,pt,0,4,65,"How many",65,160);
      drawText(cvs,pt,0,1,65,"moons",395,160);
      drawText(cvs,pt,0,0,50,"orbit",620,160);
      drawText(cvs,pt,0,0,50,"the planet",65,230);
      drawText(cvs,pt,0,2,65,planetName,305,230);
      drawText(cvs,pt,0,0,50,"?",offset+310,230);
      // The moon count is formatted as a whole number.
      answerText = formatInt(PlanetData.moons[planet]);
      if (difficultyOn[1]) {
        Collections.shuffle(Arrays.asList(asNumberVariant));
        for (int i = 0;i<3;i++) choices[i] = asNumberVariant[i];
      }
      else {
        Collections.shuffle(Arrays.asList(asNumber));
        for (int i = 0;i<3;i++) choices[i] = asNumber[i];
      }
    }
    else {  // ring question
      drawText(cvs,pt,0,0,50,"Does the planet",65,160);
      drawText(cvs,pt,0,2,65,planetName,430,160);
      drawText(cvs,pt,0,4,65,"have",offset+430,160);
      drawText(cvs,pt,0,0,50,"a",65,230);
      drawText(cvs,pt,0,1,65,"ring system",110,230);
      drawText(cvs,pt,0,0,50,"?",470,230);
      answerText = PlanetData.rings[planet];
      if (PlanetData.rings[planet] == "Yes")
        choices[0] = "No";
      else 
        choices[0] = "Yes";
      Collections.shuffle(Arrays.asList(asYesNoMaybe));
      // Only entries 1 and 2 of the shuffled list are used, so one of the three maybe answers is
      // left out each time.
      for (int i = 1; i < 3; i++) choices[i] = asYesNoMaybe[i];
    }
  }

  /**
   * Draws a 256 by 256 score table with rows for players 1 to 4 at y 95, 140, 185 and 230, grays
   * out rows beyond playerCount and marks the current player with a green arrow.
   */
  public static void drawPlayerScores(Context context, int texture) {
    // Player scores
    Bitmap scr = Bitmap.createBitmap(256,256,Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(scr);
    Drawable dr = context.getResources().getDrawable(R.drawable.alphazero);
    dr.setBounds(0,0,256,256);
    dr.draw(cvs);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    Typeface title = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
    paint.setTypeface(title);
    // Text
    drawText(cvs,paint,1,0,30,"PLAYER",60,45);
    drawText(cvs,paint,1,0,30,"SCORE",195,45);
    drawText(cvs,paint,1,0,40,"1",65,95);
    // Color 3, gray, for players not in the game; color 0 otherwise. The same test grays their
    // scores below.
    drawText(cvs,paint,1,(playerCount > 1?0:3),40,"2",65,140);
    drawText(cvs,paint,1,(playerCount > 2?0:3),40,"3",65,185);
    drawText(cvs,paint,1,(playerCount > 3?0:3),40,"4",65,230);
    // Arrow to current player and score
    int input = 95;
    // input is the current player's row; any value other than 2 to 4 keeps player 1's row.
    switch (currentPlayer) {
      case 2: input = 140;break;
      case 3: input = 185;break;
      case 4: input = 230;break;
    }
    // Arrow only while a question is in progress
    if (questionCount >= GameRenderer.questionNumber && GameRenderer.questionNumber > 0) {
      drawText(cvs,paint,1,5,50,">",30,input);
      // Three bars one pixel apart at the same height form the arrow's shaft; input is lowered by
      // 10 so the third bar matches the first two.
      drawText(cvs,paint,1,5,20,"|",20,input-10);
      drawText(cvs,paint,1,5,20,"|",21,input-10);
      input -=10;
      drawText(cvs,paint,1,5,20,"|",22,input);
    }
    // Numbers
    drawText(cvs,paint,1,0,40,Integer.toString(playerScores[1])+" %",195,95);
    drawText(cvs,paint,1,(playerCount > 1?0:3),40,Integer.toString(playerScores[2])+" %",195,140);
    drawText(cvs,paint,1,(playerCount > 2?0:3),40,Integer.toString(playerScores[3])+" %",195,185);
    drawText(cvs,paint,1,(playerCount > 3?0:3),40,Integer.toString(playerScores[4])+" %",195,230);
    GLES20.glBindTexture(GL_TEXTURE_2D,texture);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
    GLUtils.texImage2D(GL_TEXTURE_2D,0,scr,0);
    scr.recycle();
  }

  /**
   * Draws "PLAYER n" centered on a 512 by 64 bitmap in light gray and uploads it to the given
   * texture name.
   */
  public static void drawPlayerName(Context context, int texture, int player) {
    // Player texture for quiz screen
    Bitmap scr = Bitmap.createBitmap(512,64,Bitmap.Config.ARGB_8888);
    Canvas cvs = new Canvas(scr);
    Drawable dr = context.getResources().getDrawable(R.drawable.alphazero);
    dr.setBounds(0,0,512,64);
    dr.draw(cvs);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    Typeface title = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
    paint.setTypeface(title);
    // Text
    drawText(cvs,paint,1,7,50,"PLAYER  "+Integer.toString(player),256,45);
    GLES20.glBindTexture(GL_TEXTURE_2D,texture);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MIN_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_MAG_FILTER,GL_LINEAR);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_S,GL_CLAMP_TO_EDGE);
    GLES20.glTexParameterf(GL_TEXTURE_2D,GL_TEXTURE_WRAP_T,GL_CLAMP_TO_EDGE);
    GLUtils.texImage2D(GL_TEXTURE_2D,0,scr,0);
    scr.recycle();
  }

  /**
   * Works like drawOrderQuestion but asks for the opposite extreme, and also falls back to the
   * plain form when planetCount is below 2.
   */
  private static void drawLargestQuestion(int q, int planet, Canvas cvs, Paint pt) {
    // Comparison among up to four random enabled planets (largest, greatest, fastest, shortest...)
    // The answer planet's name goes to answerText, the other planets become wrong choices
    if (planetCount < 2)
      drawQuestion(q,planet,cvs,pt);
    else {
      answerText = "DEFAULT";
      int order[] = {0,0,0,0};
      int maxCount = 0;
      Integer planetorder[] = {1,2,3,4,5,6,7,8};
      Collections.shuffle(Arrays.asList(planetorder));
      for (int i = 0; maxCount < 4 && i < 8; i++) {
        if (planetEnabled[planetorder[i]]) {
          order[maxCount++] = planetorder[i];
        }
      }
      switch (q) {
        case 1: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"largest",245,230);
          drawText(cvs,pt,0,1,65,"diameter",470,230);
          drawText(cvs,pt,0,0,50,"?",750,230);
          // Largest diameter is the greatest value, so maxIndex; the winner's name becomes
          // answerText and the rest of order the wrong answers.
          setAnswerChoices(maxIndex(PlanetData.diameter,4000,order),order);
          break;
        case 2: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"greatest",245,230);
          drawText(cvs,pt,0,1,65,"mass",505,230);
          drawText(cvs,pt,0,0,50,"?",685,230);
          setAnswerChoices(maxIndex(PlanetData.mass,0.25f,order),order);
          break;
        case 3: drawText(cvs,pt,0,0,50,"Of the following planets,",65,160);
          drawText(cvs,pt,0,0,50,"which is the",65,230);
          drawText(cvs,pt,0,2,65,"most",345,230);
          drawText(cvs,pt,0,1,65,"dense",510,230);
          drawText(cvs,pt,0,0,50,"?",710,230);
          setAnswerChoices(maxIndex(PlanetData.density,500,order),order);
          break;
        case 4: drawText(cvs,pt,0,0,50,"Of the following planets, which has",65,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"greatest",155,230);
          drawText(cvs,pt,0,1,65,"surface gravity",420,230);
          drawText(cvs,pt,0,0,50,"?",875,230);
          setAnswerChoices(maxIndex(PlanetData.gravity,3,order),order);
          break;
        case 5: drawText(cvs,pt,0,0,50,"Of the following planets, which has the",65,160);
          drawText(cvs,pt,0,2,65,"highest",65,230);
          drawText(cvs,pt,0,1,65,"surface temperature",300,230);
          drawText(cvs,pt,0,0,50,"?",910,230);
          setAnswerChoices(maxIndex(PlanetData.temperature,-210,order),order);
          break;
        case 6: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"most",245,230);
          drawText(cvs,pt,0,1,65,"moons",415,230);
          drawText(cvs,pt,0,0,50,"?",635,230);
          setAnswerChoices(maxIndex(PlanetData.moons,-1,order),order);
          break;
        case 7: drawText(cvs,pt,0,0,50,"Of the following, which planet",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"greatest",245,230);
          drawText(cvs,pt,0,1,65,"axial tilt",505,230);
          drawText(cvs,pt,0,0,50,"?",750,230);
          setAnswerChoices(maxIndex(PlanetData.axialTilt,0,order),order);
          break;
        case 8: drawText(cvs,pt,0,0,50,"Of the following planets, which",65,160);
          drawText(cvs,pt,0,1,65,"rotates",65,230);
          drawText(cvs,pt,0,2,65,"fastest",280,230);
          drawText(cvs,pt,0,0,50,"?",515,230);
          // Fastest rotation is the smallest rotation value, hence minIndex; shortest day and
          // shortest orbital period below do the same, while fastest orbit uses maxIndex.
          setAnswerChoices(minIndex(PlanetData.rotation,6000,order),order);
          break;
        case 9: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"shortest",245,230);
          drawText(cvs,pt,0,1,65,"day",505,230);
          drawText(cvs,pt,0,0,50,"?",640,230);
          setAnswerChoices(minIndex(PlanetData.dayLength,5000,order),order);
          break;
        case 10: drawText(cvs,pt,0,0,50,"Which of the following planets",65,160);
          drawText(cvs,pt,0,0,50,"is",65,230);
          drawText(cvs,pt,0,2,65,"furthest",120,230);
          drawText(cvs,pt,0,0,50,"from the",370,230);
          drawText(cvs,pt,0,1,65,"sun",575,230);
          drawText(cvs,pt,0,0,50,"?",700,230);
          setAnswerChoices(maxIndex(PlanetData.distance,50,order),order);
          break;
        case 11: drawText(cvs,pt,0,0,50,"Which of the following planets has",65,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"shortest",150,230);
          drawText(cvs,pt,0,1,65,"orbital period",410,230);
          drawText(cvs,pt,0,0,50,"?",810,230);
          setAnswerChoices(minIndex(PlanetData.orbitalPeriod,65000,order),order);
          break;
        case 12: drawText(cvs,pt,0,0,50,"Of the following planets, which",65,160);
          drawText(cvs,pt,0,1,65,"orbits",765,160);
          drawText(cvs,pt,0,2,65,"fastest",65,230);
          drawText(cvs,pt,0,0,50,"around the sun ?",290,230);
          setAnswerChoices(maxIndex(PlanetData.orbitalVelocity,5,order),order);
          break;
      } // question nr
    }
  } // drawLargestQuestion

  /**
   * Asks for rotation in hours or in days with equal chance, 1 to 5 or 6 to 10 from a shuffled
   * list. Only answerText is set here; drawQuestion then fills choices from the pool for question
   * 8.
   */
  private static void drawRotationQuestion(int planet, Canvas cvs, Paint pt) {
    String planetName = planetName(planet);
    int offset = textOffset(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 5) {  // rotation in hours (simple) 
      drawText(cvs,pt,0,0,50,"How many",65,160);
      drawText(cvs,pt,0,4,65,"hours",320,160);
      drawText(cvs,pt,0,0,50,"does",510,160);
      drawText(cvs,pt,0,2,65,planetName,635,160);
      drawText(cvs,pt,0,0,50,"take to",65,230);
      drawText(cvs,pt,0,1,65,"rotate",230,230);
      drawText(cvs,pt,0,0,50,"around its own axis ?",430,230);
      answerText = formatDecimal(PlanetData.rotation[planet],1);
    }
    else { // rotation in days (complex)
      drawText(cvs,pt,0,0,50,"How many",65,160);
      drawText(cvs,pt,0,4,65,"days",320,160);
      drawText(cvs,pt,0,0,50,"does",470,160);
      drawText(cvs,pt,0,2,65,planetName,600,160);
      drawText(cvs,pt,0,0,50,"use",offset+600,160);
      drawText(cvs,pt,0,0,50,"to",65,230);
      drawText(cvs,pt,0,1,65,"rotate",120,230);
      drawText(cvs,pt,0,0,50,"once on its axis ?",310,230);
      // The stored hours divided by 24, to one decimal: 36 gives "1.5".
      answerText = formatDecimal(PlanetData.rotation[planet]/24,1);
    }
  }

  /**
   * Asks which of all eight planets is the extreme for question q. planetEnabled[0] is false, so a
   * q outside 1 to 12 (p stays 0) also leads to the plain form.
   */
  private static void drawSmallestQuestion(int q, int planet, Canvas cvs, Paint pt) {
    // Comparison over all 8 planets; p is the answer planet for question q
    // Falls back to a plain question when p is not enabled
    int p = 0;
    switch (q) {
      case 1: p = 1;break;
      case 2: p = 1;break;
      case 3: p = 6;break;
      case 4: p = 1;break;
      case 5: p = 8;break;
      case 6: p = 1;break;
      case 7: p = 1;break;
      case 8: p = 2;break;
      case 9: p = 1;break;
      case 10: p = 1;break;
      case 11: p=8;break;
      case 12: p=8;break;
    }
    if (!planetEnabled[p])
      drawQuestion(q,planet,cvs,pt);
    else {
      answerText = "DEFAULT";
      int order[] = {0,0,0,0};
      // The answer planet goes first, then up to three other enabled planets in random order;
      // slots left over stay 0 and become fictional planets.
      order[0] = p;
      int maxCount = 1;
      Integer planetorder[] = {1,2,3,4,5,6,7,8};
      Collections.shuffle(Arrays.asList(planetorder));
      for (int i = 0; maxCount < 4 && i < 8; i++) {
        if (planetEnabled[planetorder[i]] && planetorder[i] != p) {
          order[maxCount++] = planetorder[i];
        }
      }
      switch (q) {
        case 1: drawText(cvs,pt,0,0,50,"Which of the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,0,50,"has",650,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"smallest",150,230);
          drawText(cvs,pt,0,1,65,"diameter",420,230);
          drawText(cvs,pt,0,0,50,"?",705,230);
          break;
        case 2: drawText(cvs,pt,0,0,50,"Which planet in our",65,160);
          drawText(cvs,pt,0,4,65,"solar system",510,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"lowest",245,230);
          drawText(cvs,pt,0,1,65,"mass",460,230);
          drawText(cvs,pt,0,0,50,"?",640,230);
          break;
        case 3: drawText(cvs,pt,0,0,50,"Which of the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,0,50,"has",660,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"lowest",150,230);
          drawText(cvs,pt,0,1,65,"density",365,230);
          drawText(cvs,pt,0,0,50,"?",600,230);
          break;
        case 4: drawText(cvs,pt,0,0,50,"Which planet in our",65,160);
          drawText(cvs,pt,0,4,65,"solar system",500,160);
          drawText(cvs,pt,0,0,50,"has",890,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"lowest",155,230);
          drawText(cvs,pt,0,1,65,"surface gravity",370,230);
          drawText(cvs,pt,0,0,50,"?",825,230);
          // Mars has Mercury's gravity: minIndex takes it out of the choices
          minIndex(PlanetData.gravity,25,order);
          break;
        // The run of spaces in the first string leaves room for "8 planets", drawn in purple over
        // it; the other cases with spaces in their first string work the same way.
        case 5: drawText(cvs,pt,0,0,50,"Of the                         , which one has the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",215,160);
          drawText(cvs,pt,0,2,65,"lowest",65,230);
          drawText(cvs,pt,0,1,65,"surface temperature",270,230);
          drawText(cvs,pt,0,0,50,"?",880,230);
          break;
        case 6: drawText(cvs,pt,0,0,50,"Which of the                          has",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"fewest",155,230);
          drawText(cvs,pt,0,1,65,"moons",375,230);
          drawText(cvs,pt,0,0,50,"?",595,230);
          // Venus has no moons either: minIndex takes it out of the choices
          minIndex(PlanetData.moons,100,order);
          break;
        case 7: drawText(cvs,pt,0,0,50,"Of the                        , which has",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",215,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"smallest",155,230);
          drawText(cvs,pt,0,1,65,"axial tilt",425,230);
          drawText(cvs,pt,0,0,50,"?",675,230);
          break;
        case 8: drawText(cvs,pt,0,0,50,"Of all the                        , which",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",280,160);
          drawText(cvs,pt,0,1,65,"rotates",65,230);
          drawText(cvs,pt,0,2,65,"slowest",290,230);
          drawText(cvs,pt,0,0,50,"?",540,230);
          break;
        case 9: drawText(cvs,pt,0,0,50,"In our                                 , which planet",65,160);
          drawText(cvs,pt,0,4,65,"solar system",210,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"longest",245,230);
          drawText(cvs,pt,0,1,65,"day",485,230);
          drawText(cvs,pt,0,0,50,"?",610,230);
          break;
        case 10: drawText(cvs,pt,0,0,50,"In our                                 , which planet",65,160);
          drawText(cvs,pt,0,4,65,"solar system",210,160);
          drawText(cvs,pt,0,0,50,"is",65,230);
          drawText(cvs,pt,0,2,65,"closest",120,230);
          drawText(cvs,pt,0,0,50,"to the",350,230);
          drawText(cvs,pt,0,1,65,"sun",500,230);
          drawText(cvs,pt,0,0,50,"?",620,230);
          break;
        case 11: drawText(cvs,pt,0,0,50,"Which of the                          has the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,2,65,"longest",65,230);
          drawText(cvs,pt,0,1,65,"orbital period",300,230);
          drawText(cvs,pt,0,0,50,"?",700,230);
          break;
        case 12: drawText(cvs,pt,0,0,50,"Of the                        , which",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",210,160);
          drawText(cvs,pt,0,1,65,"orbits",660,160);
          drawText(cvs,pt,0,0,50,"most",65,230);
          drawText(cvs,pt,0,2,65,"slowly",200,230);
          drawText(cvs,pt,0,0,50,"around the sun ?",400,230);
          break;
      } // question nr
      // order[0] holds p, so setAnswerChoices skips it and turns the other entries into the three
      // wrong answers.
      setAnswerChoices(order[0],order);                
    }
  } // drawSmallestQuestion

  /**
   * Asks for day length in hours or in Earth days with equal chance. The Earth-days answer divides
   * this planet's dayLength by planet 3's: with planet 3 at 24, a value of 48 gives "2.0".
   */
  private static void drawDayQuestion(int planet, Canvas cvs, Paint pt) {
    int offset = textOffset(planet);
    String planetName = planetName(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 5) {  // day in hours (simple) 
      drawText(cvs,pt,0,0,50,"How many",65,160);
      drawText(cvs,pt,0,4,65,"hours",320,160);
      drawText(cvs,pt,0,0,50,"are there in one",510,160);
      drawText(cvs,pt,0,1,65,"day",65,230);
      drawText(cvs,pt,0,0,50,"on the planet",190,230);
      drawText(cvs,pt,0,2,65,planetName,500,230);
      drawText(cvs,pt,0,0,50,"?",offset+500,230);
      // The hours wording prints the stored dayLength to one decimal.
      answerText = formatDecimal(PlanetData.dayLength[planet],1);
    }
    else { // day in earth days (complex)
      drawText(cvs,pt,0,0,50,"How many",65,160);
      drawText(cvs,pt,0,4,65,"Earth days",320,160);
      drawText(cvs,pt,0,0,50,"are there",665,160);
      drawText(cvs,pt,0,0,50,"in one",65,230);
      drawText(cvs,pt,0,2,65,planetName,215,230);
      drawText(cvs,pt,0,1,65,"day",offset+215,230);
      drawText(cvs,pt,0,0,50,"?",offset+340,230);
      answerText = formatDecimal(PlanetData.dayLength[planet]/PlanetData.dayLength[3],1);
    }
  }

  /**
   * Same as drawSmallestQuestion but with answer planets for the opposite extremes. There is no
   * tie check here, so every other enabled planet in order becomes a wrong answer with its real
   * name.
   */
  private static void drawHighestQuestion(int q, int planet, Canvas cvs, Paint pt) {
    // Comparison over all 8 planets; p is the answer planet for question q
    // Falls back to a plain question when p is not enabled
    int p = 0;
    switch (q) {
      case 1: p = 5;break;
      case 2: p = 5;break;
      case 3: p = 3;break;
      case 4: p = 5;break;
      case 5: p = 2;break;
      case 6: p = 5;break;
      case 7: p = 2;break;
      case 8: p = 5;break;
      case 9: p = 5;break;
      case 10: p = 8;break;
      case 11: p=1;break;
      case 12: p=1;break;
    }
    // Falls back to the plain question about the pass planet when p is disabled, or is 0 because q
    // is outside 1 to 12.
    if (!planetEnabled[p])
      drawQuestion(q,planet,cvs,pt);
    else {
      answerText = "DEFAULT";
      int order[] = {0,0,0,0};
      order[0] = p;
      int maxCount = 1;
      Integer planetorder[] = {1,2,3,4,5,6,7,8};
      Collections.shuffle(Arrays.asList(planetorder));
      for (int i = 0; maxCount < 4 && i < 8; i++) {
        if (planetEnabled[planetorder[i]] && planetorder[i] != p) {
          order[maxCount++] = planetorder[i];
        }
      }
      switch (q) {
        case 1: drawText(cvs,pt,0,0,50,"Which of the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,0,50,"has",650,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"largest",145,230);
          drawText(cvs,pt,0,1,65,"diameter",370,230);
          drawText(cvs,pt,0,0,50,"?",650,230);
          break;
        case 2: drawText(cvs,pt,0,0,50,"Which planet in our",65,160);
          drawText(cvs,pt,0,4,65,"solar system",510,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"highest",245,230);
          drawText(cvs,pt,0,1,65,"mass",480,230);
          drawText(cvs,pt,0,0,50,"?",660,230);
          break;
        case 3: drawText(cvs,pt,0,0,50,"Which of the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,0,50,"has",660,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"greatest",150,230);
          drawText(cvs,pt,0,1,65,"density",405,230);
          drawText(cvs,pt,0,0,50,"?",640,230);
          break;
        case 4: drawText(cvs,pt,0,0,50,"Which planet in our",65,160);
          drawText(cvs,pt,0,4,65,"solar system",500,160);
          drawText(cvs,pt,0,0,50,"has",890,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"highest",155,230);
          drawText(cvs,pt,0,1,65,"surface gravity",390,230);
          drawText(cvs,pt,0,0,50,"?",845,230);
          break;
        case 5: drawText(cvs,pt,0,0,50,"Of the                         , which one has the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",220,160);
          drawText(cvs,pt,0,2,65,"highest",65,230);
          drawText(cvs,pt,0,1,65,"surface temperature",300,230);
          drawText(cvs,pt,0,0,50,"?",910,230);
          break;
        case 6: drawText(cvs,pt,0,0,50,"Which of the                          has",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"most",150,230);
          drawText(cvs,pt,0,1,65,"moons",320,230);
          drawText(cvs,pt,0,0,50,"?",545,230);
          break;
        case 7: drawText(cvs,pt,0,0,50,"Of the                        , which has",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",215,160);
          drawText(cvs,pt,0,0,50,"the",65,230);
          drawText(cvs,pt,0,2,65,"greatest",150,230);
          drawText(cvs,pt,0,1,65,"axial tilt",410,230);
          drawText(cvs,pt,0,0,50,"?",660,230);
          break;
        case 8: drawText(cvs,pt,0,0,50,"Of all the                        , which",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",280,160);
          drawText(cvs,pt,0,1,65,"rotates",65,230);
          drawText(cvs,pt,0,2,65,"fastest",285,230);
          drawText(cvs,pt,0,0,50,"?",510,230);
          break;
        case 9: drawText(cvs,pt,0,0,50,"In our                                 , which planet",65,160);
          drawText(cvs,pt,0,4,65,"solar system",210,160);
          drawText(cvs,pt,0,0,50,"has the",65,230);
          drawText(cvs,pt,0,2,65,"shortest",245,230);
          drawText(cvs,pt,0,1,65,"day",505,230);
          drawText(cvs,pt,0,0,50,"?",630,230);
          break;
        case 10: drawText(cvs,pt,0,0,50,"In our                                 , which planet",65,160);
          drawText(cvs,pt,0,4,65,"solar system",210,160);
          drawText(cvs,pt,0,0,50,"is",65,230);
          drawText(cvs,pt,0,2,65,"farthest",120,230);
          drawText(cvs,pt,0,0,50,"from the",370,230);
          drawText(cvs,pt,0,1,65,"sun",575,230);
          drawText(cvs,pt,0,0,50,"?",695,230);
          break;
        case 11: drawText(cvs,pt,0,0,50,"Which of the                          has the",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",360,160);
          drawText(cvs,pt,0,2,65,"shortest",65,230);
          drawText(cvs,pt,0,1,65,"orbital period",325,230);
          drawText(cvs,pt,0,0,50,"?",730,230);
          break;
        case 12: drawText(cvs,pt,0,0,50,"Of the                        , which",65,160);
          drawText(cvs,pt,0,4,65,"8 planets",210,160);
          drawText(cvs,pt,0,1,65,"orbits",660,160);
          drawText(cvs,pt,0,2,65,"fastest",65,230);
          drawText(cvs,pt,0,0,50,"around the sun ?",290,230);
          break;
      } // question nr
      setAnswerChoices(order[0],order);                
    }
  } // drawHighestQuestion
 
  /**
   * Asks for distance in millions of kilometres as a whole number, or in astronomical units as the
   * ratio to planet 3's distance to one decimal: 228 against 150 gives "1.5".
   */
  private static void drawDistanceQuestion(int planet, Canvas cvs, Paint pt) {
    int offset = textOffset(planet);
    String planetName = planetName(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 5) {  // distance in millions of km (simple) 
      drawText(cvs,pt,0,0,50,"How",65,160);
      drawText(cvs,pt,0,1,65,"far",180,160);
      drawText(cvs,pt,0,0,50,"from the sun in                      of",280,160);
      drawText(cvs,pt,0,4,65,"millions",630,160);
      drawText(cvs,pt,0,4,65,"kilometers",65,230);
      drawText(cvs,pt,0,0,50,"is the planet",385,230);
      drawText(cvs,pt,0,2,65,planetName,670,230);
      drawText(cvs,pt,0,0,50,"?",offset+665,230);
      answerText = formatInt(PlanetData.distance[planet]);
    }
    else { // distance in astronomical units (complex)
      drawText(cvs,pt,0,0,50,"What's the",65,160);
      drawText(cvs,pt,0,1,65,"distance",315,160);
      drawText(cvs,pt,0,0,50,"of",585,160);
      drawText(cvs,pt,0,2,65,planetName,660,160);
      drawText(cvs,pt,0,0,50,"to the sun in",65,230);
      drawText(cvs,pt,0,4,65,"astronomical units",355,230);
      drawText(cvs,pt,0,0,50,"?",920,230);
      answerText = formatDecimal(PlanetData.distance[planet]/PlanetData.distance[3],1);
    }
  }

  /**
   * Asks for the orbital period in days as a whole number, or in years as the ratio to planet 3's
   * period to one decimal: 687 against 365 gives "1.9".
   */
  private static void drawOrbitQuestion(int planet, Canvas cvs, Paint pt) {
    String planetName = planetName(planet);
    int offset = textOffset(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 5) {  // Orbit in earth days (simple) 
      drawText(cvs,pt,0,0,50,"How many",65,160);
      drawText(cvs,pt,0,4,65,"days",320,160);
      drawText(cvs,pt,0,0,50,"does",480,160);
      drawText(cvs,pt,0,2,65,planetName,600,160);
      drawText(cvs,pt,0,0,50,"take to",65,230);
      drawText(cvs,pt,0,1,65,"orbit",230,230);
      drawText(cvs,pt,0,0,50,"once around the sun ?",390,230);
      answerText = formatInt(PlanetData.orbitalPeriod[planet]);
    }
    else { // orbit in earth years (complex)
      drawText(cvs,pt,0,0,50,"How many",65,160);
      drawText(cvs,pt,0,4,65,"years",320,160);
      drawText(cvs,pt,0,0,50,"does",495,160);
      drawText(cvs,pt,0,2,65,planetName,620,160);
      drawText(cvs,pt,0,0,50,"use",offset+620,160);
      drawText(cvs,pt,0,0,50,"to",65,230);
      drawText(cvs,pt,0,1,65,"orbit",130,230);
      drawText(cvs,pt,0,0,50,"the sun ?",290,230);
      answerText = formatDecimal(PlanetData.orbitalPeriod[planet]/PlanetData.orbitalPeriod[3],1);
    }
  }

  /**
   * Asks for orbital velocity in km/s to one decimal, or in km/h as km/s times 3600 rounded to a
   * whole number: 30 gives "108000".
   */
  private static void drawVelocityQuestion(int planet, Canvas cvs, Paint pt) {
    // Orbit speed in km/s or /h
    int offset = textOffset(planet);
    String planetName = planetName(planet);
    Integer questionType[] = {1,2,3,4,5,6,7,8,9,10};
    Collections.shuffle(Arrays.asList(questionType));
    int q = questionType[0];
    if (q <= 5) {  // Orbit speed in km/s
      drawText(cvs,pt,0,0,50,"What's the",65,160);
      drawText(cvs,pt,0,1,65,"orbital velocity",310,160);
      drawText(cvs,pt,0,0,50,"in",65,230);
      drawText(cvs,pt,0,4,65,"km/s",125,230);
      drawText(cvs,pt,0,0,50,"of the planet",300,230);
      drawText(cvs,pt,0,2,65,planetName,600,230);
      drawText(cvs,pt,0,0,50,"?",offset+600,230);
      answerText = formatDecimal(PlanetData.orbitalVelocity[planet],1);
    }
    else { // km/h
      drawText(cvs,pt,0,0,50,"How",65,160);
      drawText(cvs,pt,0,1,65,"fast",185,160);
      drawText(cvs,pt,0,0,50,"in",320,160);
      drawText(cvs,pt,0,4,65,"km/h",380,160);
      drawText(cvs,pt,0,0,50,"does",555,160);
      drawText(cvs,pt,0,2,65,planetName,685,160);
      // No "?" position depends on the name here, since the whole second line is one string.
      drawText(cvs,pt,0,0,50,"travel in its orbit around the sun ?",65,230);
      answerText = formatInt(PlanetData.orbitalVelocity[planet]*3600);
    }
  }

}
