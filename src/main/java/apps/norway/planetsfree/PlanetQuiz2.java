/*
 * Turns quiz state into OpenGL textures. Each public render method paints text over a background
 * drawable onto an Android Bitmap, binds the given texture name, sets linear filtering and edge
 * clamping, uploads the pixels with GLUtils.texImage2D and recycles the bitmap, so it must run on
 * a thread with a current GL context. renderQuestionScreen is the only entry that also moves the
 * game forward: it calls nextQuestion, which advances the question, answer-form and planet cursors
 * kept in PlanetQuiz and then hands off to one question builder. Every builder writes the same
 * static scratch state: the fragments laid out by drawTextLines, the correct answer and three
 * wrong options. nextQuestion then scatters these into labels and records the correct slot in
 * PlanetQuiz.nextSlot.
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

/*
This class renders the texture maps for the questions, answers and results of the game.
The text is drawn on a Canvas in a string of lines which is saved in a bitmap.
The bitmap is then uploaded as a texture map and drawn on a flat rectangle.
Each question is picked from the settings in PlanetQuiz and from a random generator.
*/


public class PlanetQuiz2 {

    //allocate arrays for possible answers
    private static String[]options={"b", "c", "d"}, labels={"a", "b", "c", "d"}; //text for answers a, b, c, d
    /**
     * Boxed Integer so that Arrays.asList gives a list backed by this array and
     * Collections.shuffle reorders it in place; an int[] would become a one-element list instead.
     * After a shuffle, entry 0 is the label slot that receives the correct answer.
     */
    private static Integer[]labelOrder={0, 1, 2, 3};                             //order of answers a, b, c, d
    /**
     * Fragment buffer for drawTextLines. Slot 0 is never read because drawTextLines starts
     * counting at 1, and the longest question uses slots 1 to 9. Each builder writes only the
     * slots it passes as the line count, so stale fragments past that count stay in the array but
     * are not drawn.
     */
    private static String[]texts={"a", "a", "a", "a", "a", "a", "a", "a", "a", "a", "a"}; //text lines
    /**
     * Style per fragment, read by drawTextLines: 0 is normal size in off-white, while 1, 2 and 4
     * are enlarged and become drawText colours yellow, orange and violet. 5 is a small raised
     * superscript drawn in violet.
     */
    private static int[]styles={0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};               //style of each text line
    /**
     * Correct answer text of the current question, written by whichever builder runs and copied by
     * nextQuestion into a random label slot.
     */
    private static String answer="a";                                            //correct answer
    //Wrong answers. 3 of them are chosen at random, one set per difficulty
    private static String[][]valuesEasy={{"0 NOT USED"}, //Easy
            {"4276", "12200", "50200", "1204", "148725", "5482", "105"},         //q1
            {"0,5", "10,5", "1209,0", "475,0", "2500,0", "7,0", "747,0"},        //q2
            {"323", "5115", "5000", "8012", "1000", "4032", "419"},              //q3
            {"4,5", "12,3", "9,7", "25,0", "19,8"},                              //q4
            {"a1", "a2", "a3", "a4", "a5"},                                      //q5
            {"s1", "s2", "s3", "s4", "s5"},                                      //q6
            {"45,5", "10,8", "13,2", "201,0", "42,0", "0,4"},                    //q7
            {"0,9", "1,5", "70,5", "-5", "48", "1296,4"},                        //q8
            {"48,1", "11,3", "10,8", "1507,7", "32,0"},                          //q9
            {"42", "12", "1639", "35", "1233", "420", "5174"},                   //q10
            {"52", "5250", "4480", "61200", "6820"},           //q11
            {"1,0", "250600", "150020", "15", "5600"}};        //q12
    /**
     * Row q holds the wrong answers for question q; row 0 only keeps the indices aligned with
     * question numbers 1 to 12. drawQuestion shuffles a row in place, so its order carries over to
     * the next use, and takes the first three entries.
     */
    private static String[][]valuesMedium={{"0 NOT USED"},  //Medium
            {"4276", "12200", "50000", "12,1", "148725", "5482", "1,5"},         //q1
            {"0,5", "-10,5", "1209,0", "475,0", "2500", "7,0", "747,0"},         //q2
            {"323", "5115", "5000", "8012", "1000", "4032", "419"},              //q3
            {"4,5", "12,3", "-9,8", "25,0", "19,8"},                             //q4
            {"a1", "a2", "a3", "a4", "a5"},                                      //q5
            {"s1", "s2", "s3", "s4", "s5"},                                      //q6
            {"45.5", "-10,8", "13,2", "2001", "42,0", "0,4"},                    //q7
            {"0,9", "1,5", "70,5", "-5", "48", "1296,4"},                        //q8
            {"48,1", "-10", "0,8", "1500", "32,0"},                              //q9
            {"0,1", "12", "For mange", "35", "1233", "-420", "5174"},            //q10
            {"5", "5000", "For mange", "0,01", "0"},                             //q11
            {"1,0", "250000", "1000000", "15", "-5000"}};                        //q12
    /**
     * Used when PlanetQuiz.difficultyOn[1] is set. That flag is tested before the medium flag, so
     * hard wins if both are on.
     */
    private static String[][]valuesHard={{"0 NOT USED"}, //Hard
            {"Pi", "2", "0", "-35", "???", "X*Y", "1,5"},                        //q1
            {"0,5", "-10,5", "-0", "X", "25", "7,0", "0,001"},                   //q2
            {"3", "-5115", "Pi", "1", "-1"},                                     //q3
            {"4,5", "12,3", "-9,8", "25,0", "???"},                              //q4
            {"a1", "a2", "a3", "a4", "a5"},                                      //q5
            {"s1", "s2", "s3", "s4", "s5"},                                      //q6
            {"45,0", "-10,8", "For mange", "2001", "42,0", "0,4"},               //q7
            {"0,9", "1,5", "70,5", "-5", "48", "???"},                           //q8
            {"48,1", "-10", "0,8", "For få", "32,0"},                            //q9
            {"0,01", "12", "For mange", "3", "123", "-420", "5000"},             //q10
            {"5", "For få", "For mange", "0,01", "0"},                           //q11
            {"1,0", "-25", "1000000", "!!!", "-5000"}};                          //q12


    //function to find position of lowest or highest number in an array
    private static int minIndex(float []a, float min, int[]b)
    {
     // min is a starting ceiling: only values strictly below it count, and nMin stays 0 if no
     // planet in b has one. fillChoices needs a real planet number, so callers pass a ceiling
     // above every value they expect.
     int nMin=0;
     // Ties keep the earliest entry because the test is strict. Example: b={3,5,0,2}, a[3]=10,
     // a[5]=4, a[2]=4, min=100. Slot 0 gives min 10; slot 1 gives min 4 and nMin 5; slot 2 is
     // skipped as empty; slot 3 only ties and is not taken.
     for (int i=-1; ++i<4;) { if (b[i]>0) {if (a[b[i]] < min) {min=a[b[i]];nMin = b[i];}}}
     // A later planet level with the answer would be a second right answer: it becomes a fake name.
     for (int i=-1; ++i<4;) { if (b[i]>0 && b[i]!=nMin && a[b[i]] == min) {b[i]=0;}}
     // Continuing the example, the second loop set b[3] to 0, so b is now {3,5,0,0} and 5 is
     // returned. Callers rely on this change to b as well as on the return value.
     return nMin;
    }
    /**
     * Mirror of minIndex. max is a starting floor, only values above it count, 0 is returned when
     * none does, and ties keep the earliest entry in b while the others become 0.
     */
    private static int maxIndex(float []a, float max, int[]b)
    {
     int nMax=0;
     // Example: b={4,6,1,0}, max=5, a[4]=2, a[6]=9, a[1]=9. The value 2 stays below the floor, 6
     // becomes nMax with 9, and 1 only ties.
     for (int i=-1; ++i<4;) { if (b[i]>0) {if (a[b[i]] > max) {max=a[b[i]];nMax = b[i];}}}
     // In that example b[2] becomes 0, leaving {4,6,0,0}, so fillChoices will show a fake name in
     // that slot.
     for (int i=-1; ++i<4;) { if (b[i]>0 && b[i]!=nMax && a[b[i]] == max) {b[i]=0;}}
     return nMax;
    }
    //round number off based on how many decimals wanted ( integer vs float for displaying )
    public static String formatInt(float n)
    {
        // The sign is removed before formatting and put back as a prefix, so rounding works on the
        // magnitude. Example: -142.6 becomes 142.6, String.format gives 143, and the result is
        // -143. A value between -0.5 and 0 yields -0.
        int neg=0;
        if(n<0){neg=1;n*=-1;}
        return  ( neg == 1 ? "-" : "" ) + String.format("%.0f", n);
    }
    /**
     * Formats n with d decimals behind a comma, building the integer and fraction parts by hand.
     * Only d of 1 or 2 is handled; any other d returns the literal text number.
     */
    public static String formatDecimal(float n, int d) {
        int neg=0; if(n<0){neg=1;n*=-1;} String s="number";int r = 0; float f = 0; if(d>0&&d<3) {
            // t scales the fractional part to d digits: 10 for d=1, 100 for d=2.
            float t=(float) Math.pow(10,d);
            int i = (int) n;
            // frac is the fraction measured in units of the last shown digit. For n=1.23 and d=1,
            // i is 1 and frac is about 2.3, which prints as 1,2.
            float frac=(n-i)*t;
            // When frac would round up to t itself, the carry goes into the integer part and the
            // fraction becomes 0. Without this, 5.97 with d=1 would print as 5,10. Here 10*9.7=97
            // is at least 95, so i becomes 6 and the result is 6,0.
            if(10*frac>=10*t-5){r=1;i+=1;}else{f=frac;}
            // For d=2, a fraction below 9.5 rounds to a single digit, so a 0 is padded in front:
            // 3.04 gives frac near 4 and prints as 3,04. The r check skips this pad after a carry.
            s=( neg == 1 ? "-" : "" ) + String.format("%d", i) + ","; if(f<9.5f&&d==2&&r==0){s+="0";}
            // After a carry f is 0, which prints as one digit, so for d=2 a second 0 is appended
            // to make ,00.
            s+=String.format("%.0f", f); if(r==1&&d==2){s+="0";}
        }
        // The minus sign is applied in front of the integer part, so -2.45 with d=1 gives -2,5.
        return s;
    }
    private static String planetName(int i)
    {
     // Any number outside 1 to 8 returns p. The order matches the names array in fillChoices, so
     // planetName(i) equals names[i-1].
     String planet = "p";
     switch (i) {case 1: planet = "Merkur";break; case 2: planet = "Venus";break; case 3: planet = "Jorda";break; case 4: planet = "Mars";break;case 5: planet = "Jupiter";break; case 6: planet = "Saturn";break; case 7: planet = "Uranus";break; case 8: planet = "Neptun";break;}
     return planet;
    }
    /**
     * Builds the direct question about property q of planet p. The inline cases write fragments,
     * call drawTextLines with their count and store the formatted value as answer; other numbers
     * go to helpers. The helpers for 5 and 6 fill options themselves. For every other q, including
     * the helpers 8 to 12, the tail after the switch fills options from the difficulty tables.
     */
    private static void drawQuestion(int q, int p, Canvas canvas, Paint paint)
    {
        int x=0;
        x=planetOffset(p); //planet offset
        String planet = planetName(p);
        // If q is outside 1 to 12, no case matches and DEFAULT remains the answer.
        answer = "DEFAULT";
        switch (q)
        {
            // Seven fragments: the unit is violet and the planet name orange. The diameter answer
            // is rounded to a whole number by formatInt.
            case 1: styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="diameteren ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="kilometer ";styles[5]=0;texts[5]="til planeten ";styles[6]=2;texts[6]=planet;styles[7]=0;texts[7]=" ?";drawTextLines(7, canvas, paint);answer=formatInt(PlanetData.diameter[p]);break; //diameter
            // 10 and 24 are separate fragments, the second in style 5, so drawTextLines prints 24
            // as a raised exponent right after 10. The mass answer keeps one decimal.
            case 2: styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="massen ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="10";styles[5]=5;texts[5]="24";styles[6]=4;texts[6]="kg ";styles[7]=0;texts[7]="til planeten ";styles[8]=2;texts[8]=planet;styles[9]=0;texts[9]=" ?";drawTextLines(9, canvas, paint);answer=formatDecimal(PlanetData.mass[p], 1); break; //mass
            // kg/m followed by a superscript 3, the same exponent layout as for mass; the density
            // answer is a whole number.
            case 3: styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="tettheten ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="kg/m";styles[5]=5;texts[5]="3 ";styles[6]=0;texts[6]="til planeten ";styles[7]=2;texts[7]=planet;styles[8]=0;texts[8]=" ?";drawTextLines(8, canvas, paint);answer=formatInt(PlanetData.density[p]); break; //density
            case 4: styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="tyngdekraften ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="m/s";styles[5]=5;texts[5]="2 ";styles[6]=0;texts[6]="til planeten ";styles[7]=2;texts[7]=planet;styles[8]=0;texts[8]=" ?";drawTextLines(8, canvas, paint);answer=formatDecimal(PlanetData.gravity[p], 1); break; //gravity
            case 5: drawTemperatureQuestion(p, canvas, paint); break; //temperature and atmosphere
            case 6: drawRingsQuestion(p, canvas, paint); break; //rings moons
            // Axial tilt is shown with one decimal, so for example formatDecimal(23.44, 1) gives
            // 23,4.
            case 7: styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="aksehellingen ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="grader ";styles[5]=0;texts[5]="til planeten ";styles[6]=2;texts[6]=planet;styles[7]=0;texts[7]=" ?";drawTextLines(7, canvas, paint);answer=formatDecimal(PlanetData.axialTilt[p], 1); break; //axis inclination
            // The helpers for 8 to 12 write only texts and answer; their wrong answers still come
            // from the table tail below.
            case 8: drawRotationQuestion(p, canvas, paint); break; //rotation time
            case 9: drawDayLengthQuestion(p, canvas, paint); break; //day length
            case 10: drawDistanceQuestion(p, canvas, paint); break; //distance to sun
            case 11: drawYearQuestion(p, canvas, paint); break; //year length
            case 12: drawSpeedQuestion(p, canvas, paint); break; //speed of planet
        }

        // Questions 5 and 6 take their options from their own local lists, so the tables here
        // would overwrite them.
        if(q!=5&&q!=6)//if not question about moons or temperature
        {
         // Hard is tested first, then medium, so easy applies only when neither flag is set.
         // Shuffling the list view reorders valuesHard[q] itself, and the loop copies its first
         // three entries into options 0 to 2.
         if(PlanetQuiz.difficultyOn[1]){Collections.shuffle(Arrays.asList(valuesHard[q]));//randomize wrong answers
          for(x=-1;++x<3;){options[x]=valuesHard[q][x];}}
         else if(PlanetQuiz.difficultyOn[2]){Collections.shuffle(Arrays.asList(valuesMedium[q]));for(x=-1;++x<3;){options[x]=valuesMedium[q][x];}}
                             else{Collections.shuffle(Arrays.asList(valuesEasy[q]));for(x=-1;++x<3;){options[x]=valuesEasy[q][x];}}
        }
    }
    private static void drawTextLines(int lines, Canvas canvas, Paint paint)
    {
        // Lays fragments 1 to lines out left to right. x2 is where the next fragment starts,
        // beginning at 65, and y is the baseline, beginning at 160.
        int text=0, y=160, size=0, x2=65, xz=0, yz=0;
        while (++text <= lines) {
            // Style 0 fragments are 50 px and any other style is 65 px, except style 5, which
            // drops to 40 px.
            size = 50; if (styles[text] != 0) {size = 65;}
            if (styles[text] == 5) {size = 40;}

            // The size must be set before measureText because the width depends on it. xz is where
            // this fragment would end.
            paint.setTextSize(size); xz = (int) (x2 + paint.measureText(texts[text]));
            // Wrapping works on whole fragments: a fragment that would end past 950 starts a new
            // row at 65, 70 px lower, and is never split. Example: a fragment 300 px wide starting
            // at 700 would end at 1000, so it moves to x 65 and ends at 365.
            if (xz > 950) { xz = (int) (65 + paint.measureText(texts[text])); x2 = 65; y += 70; } //wrap to next line
            if (styles[text] == 5) { yz = -25; } else { yz = 0; } //superscript
            // Style 5 is drawn with drawText colour 4, so a superscript takes the violet of its
            // unit. Alignment 0 makes x2 the left edge of the text.
            drawText(canvas, paint, 0, (styles[text] == 5) ? 4 : styles[text], size, texts[text], x2, y + yz);
            // The next fragment starts exactly where this one ended, which is why the fragment
            // strings carry their own spaces.
            x2 = xz;
        }
    }
    //---------------------TEMPERATURE ATMOSPHERE
    private static void drawTemperatureQuestion(int p, Canvas canvas, Paint paint)
    {
        // These local lists are rebuilt on every call, so unlike the class tables their shuffles
        // do not carry over. The Celsius, Kelvin and gas variants each use one list per
        // difficulty, as picked in the branches below.
        String[]values={"-158", "159", "25", "-142", "-274", "27", "-118"}, //temperature Celsius
                 values4={"158", "359", "25", "-142", "-274", "7", "254"},   //temperature Celsius
                 values5={"1", "359", "For høy", "For lav", "-200", "0", "1000000"},   //temperature Celsius
                 values2={"12", "0,75", "15", "65", "295", "595"},           //Kelvin
                 values3={"-12", "0", "15", "-65", "295", "595"},            //Kelvin
                 values6={"-12", "-0", "???", "-65", "For høy", "595"},            //Kelvin
                 values7={"CH4 og H2O", "H20 og O2", "N2 og He", "H2 og O2"},     //gassses
                 values8={"CH4 og CH2", "H20 og O2", "N2 og He", "H2 og O2", "Stinkende"},//gases
                 values9={"CH4 og 4H", "H20 og O2H", "N2 og N3", "H2 og O2", "Stinkende"},  //gases
                 values10={" ", "Nesten ingen", "CO2 og N2", "N2 og O2", "CO2 og N2", "H2 og He", "H2 og He", "H2 og He", "H2 og He"};
        String planet = planetName(p);
        // Shuffling 1 to 10 and reading the first element gives each number a one-in-ten chance,
        // so the thresholds below set each variant's share.
        Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; //random pick of question variant
        Collections.shuffle(Arrays.asList(numbers));
        if (numbers[0]<=4) //4 in 10 questions are in Celsius
        {
         // The Celsius answer is the stored temperature rounded to a whole degree.
         styles[1]=0;texts[1]="Hva er";styles[2]=1;texts[2]=" overflatetemperatur ";styles[3]=0;texts[3]="i";styles[4]=4;texts[4]=" °C ";styles[5]=0;texts[5]="av planeten ";styles[6]=2;texts[6]=planet;styles[7]=0;texts[7]=" ?";drawTextLines(7, canvas, paint);answer=formatInt(PlanetData.temperature[p]);
         if(PlanetQuiz.difficultyOn[1]){Collections.shuffle(Arrays.asList(values5));for(int i=-1;++i<3;){options[i]=values5[i];}}
         else if(PlanetQuiz.difficultyOn[2]){Collections.shuffle(Arrays.asList(values4));for(int i=-1;++i<3;){options[i]=values4[i];}}
         else{Collections.shuffle(Arrays.asList(values));for(int i=-1;++i<3;){options[i]=values[i];}}
        }
        else if(numbers[0]<=7) //3 in 10 questions are in Kelvin
        {
         // The Kelvin answer is the stored Celsius value plus 273, so -142 gives 131.
         styles[1]=0;texts[1]="Hva er";styles[2]=1;texts[2]=" overflatetemperatur ";styles[3]=0;texts[3]="av ";styles[4]=2;texts[4]=planet;styles[5]=0;texts[5]=" i";styles[6]=4;texts[6]=" grader Kelvin ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);answer=formatInt(PlanetData.temperature[p]+273);
         if(PlanetQuiz.difficultyOn[1]){Collections.shuffle(Arrays.asList(values6));for(int i=-1;++i<3;){options[i]=values6[i];}}
         else if(PlanetQuiz.difficultyOn[2]){Collections.shuffle(Arrays.asList(values3));for(int i=-1;++i<3;){options[i]=values3[i];}}
         else{Collections.shuffle(Arrays.asList(values2));for(int i=-1;++i<3;){options[i]=values2[i];}}
        }
        else //3 in 10 questions are about gases of atmosphere
        {
         // Gas answers are read from values10 by planet number, so p must be 1 to 8; entry 0 only
         // fills the index that no planet uses.
         styles[1]=1;texts[1]="Atmosfæren ";styles[2]=0;texts[2]="til ";styles[3]=2;texts[3]=planet;styles[4]=0;texts[4]=" består";styles[5]=0;texts[5]="hovedsaklig av hvilke";styles[6]=4;texts[6]=" gasser";styles[7]=0;texts[7]=" ?";drawTextLines(7, canvas, paint);answer=values10[p];
         if(PlanetQuiz.difficultyOn[1]){Collections.shuffle(Arrays.asList(values9));for(int i=-1;++i<3;){options[i]=values9[i];}}
         else if(PlanetQuiz.difficultyOn[2]){Collections.shuffle(Arrays.asList(values8));for(int i=-1;++i<3;){options[i]=values8[i];}}
         else{Collections.shuffle(Arrays.asList(values7));for(int i=-1;++i<3;){options[i]=values7[i];}}
        }
    }
    //--------------------VISUALS
    public static void renderStats(Context context, int textureId)
    {
     // Scoreboard texture, 256 by 256: two headers, one row per player at baselines 95, 140, 185
     // and 230, and a percentage column centred at x 195.
     Bitmap statistics = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
     Canvas canvas = new Canvas(statistics);
     Drawable drawable = context.getResources().getDrawable(R.drawable.alphazero);
     drawable.setBounds(0, 0, 256, 256);
     drawable.draw(canvas);
     Paint paint = new Paint();
     paint.setAntiAlias(true);
     // The typeface is loaded from the app assets on every call. The Paint is new, so it starts
     // with default colour and alignment until drawText sets them.
     Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
     paint.setTypeface(typeface);
     drawText(canvas, paint, 1, 0, 30, "SPILLER", 60, 45);
     drawText(canvas, paint, 1, 0, 30, "RIKTIG", 195, 45);
     drawText(canvas, paint, 1, 0, 40, "1", 65, 95);
     // Rows for players beyond playerCount are still drawn, in dark grey (colour 3).
     drawText(canvas, paint, 1, (PlanetQuiz.playerCount > 1) ? 0 : 3, 40, "2", 65, 140);
     drawText(canvas, paint, 1, (PlanetQuiz.playerCount > 2) ? 0 : 3, 40, "3", 65, 185);
     drawText(canvas, paint, 1, (PlanetQuiz.playerCount > 3) ? 0 : 3, 40, "4", 65, 230);
     // Maps the current player to that player's row baseline; any other value keeps row 1.
     int player = 95; switch (PlanetQuiz.currentPlayer) { case 2: player = 140; break;case 3:player = 185;break;case 4:player = 230;break; };
        // The marker is drawn only while questionNumber lies between 1 and questionCount.
        if (PlanetQuiz.questionCount >= GameRenderer.questionNumber && GameRenderer.questionNumber > 0) {
         drawText(canvas, paint, 1, 5, 50, ">", 30, player);
         // Three bars drawn one pixel apart form a single thicker green stroke, 10 px above the
         // arrow's baseline.
         drawText(canvas, paint, 1, 5, 20, "|", 20, player - 10);
         drawText(canvas, paint, 1, 5, 20, "|", 21, player - 10);
         drawText(canvas, paint, 1, 5, 20, "|", 22, player -= 10);
        }
       // playerScores is read at indices 1 to 4, so index 0 is not a player.
       drawText(canvas, paint, 1, 0, 40, Integer.toString(PlanetQuiz.playerScores[1])+" %", 195, 95);
       drawText(canvas, paint, 1, (PlanetQuiz.playerCount > 1) ? 0 : 3, 40, Integer.toString(PlanetQuiz.playerScores[2])+" %", 195, 140);
       drawText(canvas, paint, 1, (PlanetQuiz.playerCount > 2) ? 0 : 3, 40, Integer.toString(PlanetQuiz.playerScores[3])+" %", 195, 185);
       drawText(canvas, paint, 1, (PlanetQuiz.playerCount > 3) ? 0 : 3, 40, Integer.toString(PlanetQuiz.playerScores[4])+" %", 195, 230);
     // Binding makes textureId the target of the parameter calls and of the upload. Linear
     // filtering and edge clamping are set again on every call.
     GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
     // texImage2D copies the pixels into GL, which is why the bitmap can be recycled immediately
     // after.
     GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, statistics, 0);
     statistics.recycle();
    }
    public static void renderQuestionScreen(Context context, int[]textureId)
    {
        // textureId must hold at least five names: index 0 receives this 1024 by 256 question, and
        // indices 1 to 4 receive the four answer labels.
        Bitmap question = Bitmap.createBitmap(1024, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(question);
         Drawable drawable = context.getResources().getDrawable(R.drawable.alphazero);
         drawable.setBounds(0, 0, 1024, 256);
         drawable.draw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        paint.setTypeface(typeface);
         // Question counter such as 3/10, right-aligned at x 985 near the top edge in grey.
         drawText(canvas, paint, 2, 7, 50, Integer.toString(GameRenderer.questionNumber) + "/" + Integer.toString(PlanetQuiz.questionCount), 985, 45);
        // Must run before the label textures are made, because it sets labels and
        // PlanetQuiz.nextSlot for this question.
        nextQuestion(canvas, paint);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, question, 0);
        question.recycle();

        // The Paint keeps the colour last set by drawText while the question was drawn. Only
        // alignment and size change here, centring each label on x 96 of the 192 px bitmap.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(27.0f);
        Bitmap answers = Bitmap.createBitmap(192, 64, Bitmap.Config.ARGB_8888);
        Canvas answercanvas = new Canvas(answers);
            Drawable drawable2 = context.getResources().getDrawable(R.drawable.alphazero);
            drawable2.setBounds(0, 0, 192, 64);
            drawable2.draw(answercanvas);
        // One bitmap serves all four labels: each round it is cleared, drawn and uploaded to
        // textureId[i+1]. This works because texImage2D copies the pixels at each upload.
        for (int i=-1;++i<4;)
        {
            // Clearing to fully transparent removes the previous label before the next one is
            // drawn.
            answers.eraseColor(0x00000000);
            answercanvas.drawText(labels[i], 96, 40, paint);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,textureId[i+1]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, answers, 0);
        }
        answers.recycle();
    }
    public static void renderTitle(Context context, int textureId, int type)
    {
     // Draws one fixed heading chosen by type into a 1024 by 64 texture; a type outside 0 to 7
     // uploads the background alone.
     Bitmap bitmap = Bitmap.createBitmap(1024, 64, Bitmap.Config.ARGB_8888);
     Canvas canvas = new Canvas(bitmap);
     Drawable drawable = context.getResources().getDrawable(R.drawable.alphazero);
     drawable.setBounds(0, 0, 1024, 64);
     drawable.draw(canvas);
     Paint paint = new Paint();
     paint.setAntiAlias(true);
     Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
     paint.setTypeface(typeface);
     switch (type) {
      // Each heading is centred at x 512, the middle of the texture. The type 3 prompt is slightly
      // smaller and sits lower, and type 4 is green.
      case 0: drawText(canvas, paint, 1, 0, 60, "Emner", 512, 50);break;
      case 1: drawText(canvas, paint, 1, 0, 60, "Planeter", 512, 50);break;
      case 2: drawText(canvas, paint, 1, 0, 60, "Antall spørsmål", 512, 50);break;
      case 3: drawText(canvas, paint, 1, 0, 58, "TRYKK PILEN FOR Å FORTSETTE", 512, 55);break;
      case 4: drawText(canvas, paint, 1, 5, 60, "RIKTIG !", 512, 50);break;
      case 5: drawText(canvas, paint, 1, 0, 60, "er riktig svar.", 512, 50);break;
      case 6: drawText(canvas, paint, 1, 0, 60, "Antall spillere", 512, 50);break;
      case 7: drawText(canvas, paint, 1, 0, 60, "Vanskelighetsgrad", 512, 50);break;
     }
     GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
     GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
     GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
     bitmap.recycle();
    }
    //--------------------
    public static void renderResult(Context context, int textureId)
    {
        // Final result texture, 1024 by 512: a headline at y 100, then a table of right-aligned
        // row labels with one column per player.
        Bitmap bitmap = Bitmap.createBitmap(1024, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = context.getResources().getDrawable(R.drawable.alphazero);
        drawable.setBounds(0, 0, 1024, 512);
        drawable.draw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf"); Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "fonts/rlight.ttf");
        paint.setTypeface(typeface);

        // Finds the top score j and its player b. Walking down from 4 with >= lets lower numbers
        // win ties: scores 80, 90, 90, 0 for players 1 to 4 end with j=90 and b=2.
        int j = 0, b = 0;for (int i = 4; i >= 1; i--) {if (PlanetQuiz.playerScores[i] >= j) {j = PlanetQuiz.playerScores[i];b = i;}}
        // l counts how many of the four slots share the top score, including slots beyond
        // playerCount.
        int l=0;for (int i = 1; i <= 4; i++) {if (PlanetQuiz.playerScores[i] == j) {l=l+1;}}
        // With more than one player, a shared top score shows the draw headline. Otherwise the
        // winner's number is drawn at x 510, into the gap left inside the headline text.
        if(PlanetQuiz.playerCount>1){if(l>1){drawText(canvas, paint, 1, 2, 75, "UAVGJORT !", 512, 100);}
        else{drawText(canvas, paint, 1, 2, 75, "SPILLER      VINNER !", 512, 100);drawText(canvas, paint, 1, 2, 75, Integer.toString(b), 510, 100);}
        }else{
            // A single player is graded by bands: below 70, 70 to 79, 80 to 89, 90 to 99, and
            // exactly 100. A score above 100 draws no headline.
            if(PlanetQuiz.playerScores[1]<70){drawText(canvas, paint, 1, 2, 75, "BRA FORSØK !", 512, 100);drawText(canvas, paint, 1, 2, 50, "Kan du gjøre det bedre?", 512, 175);}
            else if(PlanetQuiz.playerScores[1]<80){drawText(canvas, paint, 1, 2, 75, "BRA !", 512, 100);drawText(canvas, paint, 1, 2, 50, "Kan du gjøre det bedre?", 512, 175);}
            else if(PlanetQuiz.playerScores[1]<90){drawText(canvas, paint, 1, 2, 75, "FLOTT !", 512, 100);drawText(canvas, paint, 1, 2, 50, "Kan du gjøre det enda bedre?", 512, 175);}
            else if(PlanetQuiz.playerScores[1]<100){drawText(canvas, paint, 1, 2, 75, "FANTASTISK !", 512, 100);drawText(canvas, paint, 1, 2, 50, "Du kjenner dine 8 planeter", 512, 175);}
            else if(PlanetQuiz.playerScores[1]==100){drawText(canvas, paint, 1, 2, 75, "FANTASTISK !", 512, 100);drawText(canvas, paint, 1, 2, 50, "Perfekt resultat", 512, 175);}
        }
        int x = 50;
        // The offset x centres the table for the player count. For 2 players x is 200, so labels
        // end at 450 and the columns are centred at 530 and 690.
        switch (PlanetQuiz.playerCount) { case 1: x = 310; break; case 2: x = 200; break; case 3: x = 120; break; case 4: x = 50; break; };
        // Row labels are right-aligned at x+250, leaving the player columns centred further right
        // at x+330.
        if(PlanetQuiz.playerCount>1){drawText(canvas, paint, 2, 1, 50, "SPILLER:", x + 250, 200);}
        drawText(canvas, paint, 2, 1, 50, "SLUTT", x + 235, 250);
        drawText(canvas, paint, 2, 1, 50, "RESULTAT", x + 235, 290);
        drawText(canvas, paint, 2, 1, 50, ":", x + 250, 270);
        drawText(canvas, paint, 2, 1, 50, "Riktig:", x + 250, 375);
        drawText(canvas, paint, 2, 1, 50, "Feil:", x + 250, 425);
        drawText(canvas, paint, 2, 1, 50, "Total:", x + 250, 480);

        // Each pass sets the regular typeface for the player number, then the light one for the
        // figures, so the two alternate within every column.
        for (int i = 1; i <= PlanetQuiz.playerCount; i++) {paint.setTypeface(typeface);
            if(PlanetQuiz.playerCount>1){drawText(canvas, paint, 1, 0, 50, Integer.toString(i), x+330 +(i-1)*160, 200);}
            paint.setTypeface(typeface2);
            // Columns are 160 px apart, starting at x+330; for example, player 4 with x 50 is
            // centred at 860.
            drawText(canvas, paint, 1, 0, 50, Integer.toString(PlanetQuiz.playerScores[i])+" %", x+330+(i-1)*160, 270);
            drawText(canvas, paint, 1, 0, 50, Integer.toString(PlanetQuiz.playerCorrect[i]), x+330+(i-1)*160, 375);
            drawText(canvas, paint, 1, 0, 50, Integer.toString(PlanetQuiz.playerWrong[i]), x+330+(i-1)*160, 425);
            drawText(canvas, paint, 1, 0, 50, Integer.toString(PlanetQuiz.playerTotal[i]), x+330+(i-1)*160, 480);
        }
        // The same line is drawn twice, 4 px apart, between the Feil row at 425 and the Total row
        // at 480, which widens the rule.
        drawText(canvas, paint, 1, 2, 25, "_____________________________________________________________________________", 510, 435);
        drawText(canvas, paint, 1, 2, 25, "_____________________________________________________________________________", 514, 435);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0); bitmap.recycle();
    }
    //--------------------
    public static void renderPlayers(Context context, int textureId, int x)
    {
         // Player banner texture, 512 by 64, built the same way as the other textures.
         Bitmap players = Bitmap.createBitmap(512, 64, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(players);
         Drawable drawable = context.getResources().getDrawable(R.drawable.alphazero);
         drawable.setBounds(0, 0, 512, 64);
         drawable.draw(canvas);
         Paint paint = new Paint();
         paint.setAntiAlias(true);
         Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
         paint.setTypeface(typeface);

         // Alignment 1 centres the text on x 256, the middle of the width; colour 7 is grey.
         drawText(canvas, paint, 1, 7, 50, "SPILLER  " + Integer.toString(x), 256, 45);

         GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
         GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
         GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, players, 0); players.recycle();
    }

    /**
     * Shared text primitive: a picks the colour, c the alignment and s the size in px, and t is
     * drawn at baseline (x, y). The Paint is changed in place, so later drawing with the same
     * Paint keeps these settings.
     */
    private static void drawText(Canvas canvas, Paint paint, int c, int a, int s, String t, int x, int y)
    {
        switch(a){case 0: paint.setARGB(0xff, 0xe0, 0xe0, 0xe0);break; //offwhite
                  case 1: paint.setARGB(0xff, 0xe5, 0xf0, 0x80);break; //yellow
                  case 2: paint.setARGB(0xff, 0xff, 0xa0, 0x70);break; //orange
                  case 3: paint.setARGB(0xff, 0x45, 0x45, 0x45);break; //dark grey
                  case 4: paint.setARGB(0xff, 0xe5, 0x80, 0xf0);break; //violet
                  case 5: paint.setARGB(0xff, 0x20, 0xf0, 0x00);break; //green
                  case 7: paint.setARGB(0xff, 0x90, 0x90, 0x90);break; //grey
                  // Any unlisted colour code, such as 6, falls back to red.
                  default: paint.setARGB(0xff, 0xff, 0x00, 0x00);break; //red
        }
        // An alignment code outside 0 to 2 keeps whatever alignment the Paint already has.
        switch(c) { case 0: paint.setTextAlign(Paint.Align.LEFT); break;
                    case 1: paint.setTextAlign(Paint.Align.CENTER); break;
                    case 2: paint.setTextAlign(Paint.Align.RIGHT); break;}
        // The size is set right before drawing, so the s given here applies even if a measureText
        // call earlier set another size.
        paint.setTextSize(s); canvas.drawText(t, x, y, paint);
    }
    //----------------------------PLANET OFFSET
    private static int planetOffset(int i)
    {
        // Per-planet x value: planets 3 and 4 keep 170, planets 1, 2 and 5 to 8 get their own
        // value, and any other number gets 100.
        int x = 170;
        switch (i) {
        case 1: x = 260;break; case 2: x = 200;break; case 3: break; case 4: break; case 5: x = 230;break; case 6: x = 220;break; case 7: x = 230;break; case 8: x = 270;break; default: x = 100;
        };
        return x;
    }
    //---------------------MINIMUM ANSWEAR BLOCK
    // Questions where we ask which one of 4 planets has least of something ie: diameter
    // 4 planets are drawn at random, then the values are compared with the planet array and the correct planet is picked
    private static void drawMinQuestion(int q, int p, Canvas canvas, Paint paint)
    {
      // With fewer than two planets enabled there is nothing to compare, so a direct question
      // about planet p is drawn instead.
      if(PlanetQuiz.planetCount<2){drawQuestion(q,p,canvas,paint);}
      else{
        answer="DEFAULT";
        int []order={0,0,0,0};
        // Walks the shuffled numbers 1 to 8 and keeps enabled planets until four are found. With
        // three enabled, order ends like {6,2,7,0}, and fillChoices later turns the trailing 0
        // into a fake name.
        Integer[] numbers={1,2,3,4,5,6,7,8}; Collections.shuffle(Arrays.asList(numbers));int j=0;for(int i=0; j<4&&i<8; i++){if(PlanetQuiz.planetEnabled[numbers[i]]){order[j]=numbers[i];j++;}} //select 4 numbers for 4 planets that are in PlanetQuiz Catagories

        // Each case passes the chosen array and a ceiling to minIndex, or a floor to maxIndex
        // where the wording asks for the longest value. fillChoices then builds answer and options
        // from order.
        switch(q)
        {
         // Java evaluates arguments left to right, so minIndex runs and zeroes tied planets in
         // order before fillChoices reads the same array.
         case 1:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=2;texts[2]="minst ";styles[3]=1;texts[3]="diameter ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint); fillChoices(minIndex(PlanetData.diameter, 150000, order), order);break;
         case 2:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=2;texts[2]="lavest ";styles[3]=1;texts[3]="masse ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(minIndex(PlanetData.mass, 2000, order), order);break;
         case 3:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="lavest ";styles[4]=1;texts[4]="tetthet ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(minIndex(PlanetData.density, 6000, order), order);break;
         case 4:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="minst ";styles[4]=1;texts[4]="tyngdekraft ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(minIndex(PlanetData.gravity, 25, order), order);break;
         case 5:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="lavest ";styles[4]=1;texts[4]="temperatur ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(minIndex(PlanetData.temperature, 500, order), order);break;
         case 6:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=2;texts[2]="færrest ";styles[3]=1;texts[3]="måner ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(minIndex(PlanetData.moons, 100, order), order);break;
         case 7:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="minst ";styles[4]=1;texts[4]="aksehelling ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(minIndex(PlanetData.axialTilt,  200, order), order);break;
         // Slowest rotation is the longest rotation period, hence maxIndex on rotation.
         case 8:styles[1]=0;texts[1]="Av de følgende planetene, hvilken ";styles[2]=1;texts[2]="roterer ";styles[3]=2;texts[3]="langsomst ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(maxIndex(PlanetData.rotation, 5, order), order);break;
         case 9:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="lengst ";styles[4]=1;texts[4]="dag ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.dayLength, 5, order), order);break;
         case 10:styles[1]=0;texts[1]="Hvilken av de følgende planetene er";styles[2]=2;texts[2]="nærmest ";styles[3]=1;texts[3]="solen ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(minIndex(PlanetData.distance, 5000, order), order);break;
         case 11:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="lengst ";styles[4]=1;texts[4]="omløpstid ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.orbitalPeriod, 80, order), order);break;
         // Longest time around the sun is chosen here by the lowest orbitalVelocity value, not by
         // orbitalPeriod.
         case 12:styles[1]=0;texts[1]="Hvilken av de følgende planetene ";styles[2]=1;texts[2]="bruker ";styles[3]=2;texts[3]="lengst tid ";styles[4]=0;texts[4]="rundt solen ?";drawTextLines(4, canvas, paint);fillChoices(minIndex(PlanetData.orbitalVelocity, 50, order), order);break;
        }
   }
 }

    //correct planet becomes the answer, the other planets (or fake names for empty places) the wrong answers
    private static void fillChoices(int correct, int[]order)
    {
        // names[i-1] is the name of planet number i, in the same order as planetName.
        String []names={"Merkur", "Venus", "Jorda", "Mars", "Jupiter", "Saturn", "Uranus", "Neptun"};
        String []fake={"Romulus", "Vulcan", "Dagobah", "Tattoine", "Arrakis", "Giedi Prime", "Caladan", "Tleilax"};
        // The fake names are reshuffled on every call, and p advances once per empty slot, so no
        // fake name repeats within one question.
        Collections.shuffle(Arrays.asList(fake));
        int j = 0;int p=0;
        for(int i=-1; ++i<4;)
        {
            // correct must be one of the nonzero entries of order: it is skipped once, and the
            // other three slots fill options 0 to 2. Example: order {5,0,2,0} with correct 2 gives
            // options Jupiter and two fake names, and the answer Venus.
            if(order[i]!=correct){if(order[i]==0){options[j++]=fake[p++];}else{options[j++]=names[order[i]-1];}}

        }
        answer=names[correct-1];
    }
    //----------------------------NEXT QUESTION BLOCK!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
    private static void nextQuestion(Canvas canvas, Paint paint)
    {
        // Chooses the next question in three stages. Each stage is a cursor over a shuffled order,
        // with used flags: the question number n, the answer form m for that n, and the planet k.
        // When a cursor runs out, its order is reshuffled and its flags are rebuilt.
        int n,m,k;
        //-------------------------------- QUESTION !!!--------------------------------
        while(PlanetQuiz.questionUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]&&PlanetQuiz.questionPos<11){PlanetQuiz.questionPos++;} //if question is not in category, or if its used, skip question
        // Reaching the end on a used question finishes the round: the order is reshuffled, and
        // every question outside the enabled topics stays marked used.
        if (PlanetQuiz.questionPos == 11 && PlanetQuiz.questionUsed[PlanetQuiz.questionOrder[11]])
        {
            Collections.shuffle(Arrays.asList(PlanetQuiz.questionOrder)); PlanetQuiz.questionPos = 0; //if question is used, start over and make questions unused , randomize new order
            // Flags run from 1 to 12, so index 0 is not a question.
            for(int i = 0; ++i<13;){PlanetQuiz.questionUsed[i] = true;} //mark all questions as used
            // Topics 1 to 7 each free the question with the same number.
            for(int i = 0; ++i<8;){if(PlanetQuiz.topicEnabled[i]){PlanetQuiz.questionUsed[i] = false;}} //unmark questions of selected topics
            // Topic 7 also frees questions 8 and 9, and topic 8 frees questions 10 to 12.
            if(PlanetQuiz.topicEnabled[7]){for(int i=7;++i<10;){PlanetQuiz.questionUsed[i] = false; }}
            if(PlanetQuiz.topicEnabled[8]){for(int i=9;++i<13;){PlanetQuiz.questionUsed[i] = false; }}
            // If no topic is enabled, every question stays used, and the loop stops at position
            // 11, which is then taken anyway.
            while (PlanetQuiz.questionUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]] && PlanetQuiz.questionPos < 11) { PlanetQuiz.questionPos++; } // if question is not in category or if its used, take next question
        }
        // Marking the question now means it is skipped until the next refill.
        PlanetQuiz.questionUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]] = true; //mark question as used
        //--------------------------------ANSWER !!!!------------------------------------
        while (PlanetQuiz.answerUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerOrder[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]]] && PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]] < 4)
        {PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]++; } //skip answer types already used
        // The answer form uses the same cursor scheme, kept separately per question number:
        // answerOrder[n] has positions 0 to 4, and answerUsed[n] flags forms 1 to 5.
        if (PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]] == 4 && PlanetQuiz.answerUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerOrder[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][4]])
        {
            // Only this question's own order is reshuffled; every other question keeps its
            // position.
            Collections.shuffle(Arrays.asList(PlanetQuiz.answerOrder[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]));
            PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]] = 0;
            // All five forms become available again, so each question cycles through every form
            // before any form repeats.
            for (int i = 0; ++i < 6;)
            {
                PlanetQuiz.answerUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][i] = false; //enable all answers
            }
            while (PlanetQuiz.answerUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerOrder[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]]] && PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]] < 4)
            {
                 PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]++;
            } //skip answer types already used
        }
        // Marks the form chosen for this question as used.
        PlanetQuiz.answerUsed[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerOrder[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]][PlanetQuiz.answerPos[PlanetQuiz.questionOrder[PlanetQuiz.questionPos]]]] = true;
        //----------------------------PLANET!!!!!!!!!!!!!!!!!!!---------------------------------
        while (PlanetQuiz.planetOrderUsed[PlanetQuiz.planetOrder[PlanetQuiz.planetPos]] && PlanetQuiz.planetPos < 7) //skip planets already used
        {
            PlanetQuiz.planetPos++;
        }
        // Planets use positions 0 to 7 and flags 1 to 8. After a full pass, the order is
        // reshuffled and only enabled planets are freed.
        if (PlanetQuiz.planetPos == 7 && PlanetQuiz.planetOrderUsed[PlanetQuiz.planetOrder[7]])
        {
            Collections.shuffle(Arrays.asList(PlanetQuiz.planetOrder)); PlanetQuiz.planetPos = 0;
            // Everything is marked used first so that disabled planets remain skipped after the
            // unmarking below.
            for(int i = 0; ++i<9;){PlanetQuiz.planetOrderUsed[i] = true; } //mark all planets as used
            for(int i = 0; ++i<9;){if(PlanetQuiz.planetEnabled[i]){PlanetQuiz.planetOrderUsed[i] = false; }} //unmark selected planets
            while(PlanetQuiz.planetOrderUsed[PlanetQuiz.planetOrder[PlanetQuiz.planetPos]] && PlanetQuiz.planetPos < 7){PlanetQuiz.planetPos++; } //skip planets already used
        }
        PlanetQuiz.planetOrderUsed[PlanetQuiz.planetOrder[PlanetQuiz.planetPos]] = true;
        // Turns the three positions into actual numbers: n is the question 1 to 12, m the answer
        // form 1 to 5, and k the planet 1 to 8.
        n = PlanetQuiz.questionOrder[PlanetQuiz.questionPos]; m = PlanetQuiz.answerOrder[n][PlanetQuiz.answerPos[n]]; k = PlanetQuiz.planetOrder[PlanetQuiz.planetPos];//from random number to real numbers

        // Form 1 asks for a value of planet k. Forms 2 and 3 ask which of up to four random
        // planets has the least or most of the property. Forms 4 and 5 fix the correct planet per
        // question. Forms 2 to 5 can fall back to form 1.
        switch (m) {
        case 1: drawQuestion(n, k, canvas, paint); break;
        case 2: drawMinQuestion(n,k,canvas,paint); break;
        case 3: drawMaxQuestion(n,k,canvas,paint);break;
        case 4: drawRankQuestion(n,k,canvas,paint);break;
        case 5: drawSuperlativeQuestion(n,k,canvas,paint);break;
        }
        // The correct answer lands in slot labelOrder[0], and the three options fill the other
        // slots in shuffled order. Example: labelOrder {2,0,3,1} puts answer in labels[2] and
        // options 0, 1, 2 in labels 0, 3, 1, and sets nextSlot to 3.
        Collections.shuffle(Arrays.asList(labelOrder));
        labels[labelOrder[0]] = answer;

        for (int i = 0; ++i < 4;) {labels[labelOrder[i]] = options[i-1];}
        PlanetQuiz.nextSlot=labelOrder[0]+1; //position (1-4) of the correct answer
    }
    //-------------------------------------------------------------
    private static void drawMaxQuestion(int q, int p, Canvas canvas, Paint paint)
    {
      // Counterpart of drawMinQuestion, with the same planet draw and fallback. Where the wording
      // asks for fastest, shortest day or shortest orbit, minIndex picks the lowest value instead.
      if(PlanetQuiz.planetCount<2){drawQuestion(q,p,canvas,paint);}
      else{
       answer = "DEFAULT";
       int[] order = {0, 0, 0, 0};
       Integer[] numbers={1, 2, 3, 4, 5, 6, 7, 8};Collections.shuffle(Arrays.asList(numbers));int j = 0;
       // Same pick as in drawMinQuestion: the first four enabled planets from the shuffle, with 0
       // left in any slot that stays unfilled.
       for (int i = 0; j < 4 && i < 8; i++) {if (PlanetQuiz.planetEnabled[numbers[i]]) {order[j] = numbers[i];j++;}} //select 4 numbers for 4 planets that are in PlanetQuiz Catagories

       switch(q)
       {
        case 1:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=2;texts[2]="størst ";styles[3]=1;texts[3]="diameter ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(maxIndex(PlanetData.diameter, 4000, order), order);break;
        case 2:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=2;texts[2]="størst ";styles[3]=1;texts[3]="masse ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(maxIndex(PlanetData.mass, 0.25f, order), order);break;
        case 3:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="høyest ";styles[4]=1;texts[4]="tetthet ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.density, 500, order), order);break;
        case 4:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="størst ";styles[4]=1;texts[4]="tyngdekraft ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.gravity,  3, order), order);break;
        // Temperatures can be negative, so the floor is set below zero; a floor above every value
        // in order would make maxIndex return 0.
        case 5:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="høyest ";styles[4]=1;texts[4]="temperatur ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.temperature, -210, order), order);break;
        // A floor of -1 lets a planet with zero moons still be counted.
        case 6:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=2;texts[2]="flest ";styles[3]=1;texts[3]="måner ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(maxIndex(PlanetData.moons, -1, order), order);break;
        case 7:styles[1]=0;texts[1]="Av de følgende planetene, hvilken har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="størst ";styles[4]=1;texts[4]="aksehelling ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.axialTilt, 0, order), order);break;
        case 8:styles[1]=0;texts[1]="Av de følgende planetene, hvilken ";styles[2]=1;texts[2]="roterer ";styles[3]=2;texts[3]="raskest ";styles[4]=0;texts[4]="?";drawTextLines(4, canvas, paint);fillChoices(minIndex(PlanetData.rotation, 6000, order), order);break;
        case 9:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="kortest ";styles[4]=1;texts[4]="dag ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(minIndex(PlanetData.dayLength, 5000, order), order);break;
        case 10:styles[1]=0;texts[1]="Hvilken av de følgende planetene er";styles[2]=2;texts[2]="lengst ";styles[3]=0;texts[3]="fra ";styles[4]=1;texts[4]="solen ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(maxIndex(PlanetData.distance, 50, order), order);break;
        case 11:styles[1]=0;texts[1]="Hvilken av de følgende planetene har ";styles[2]=0;texts[2]="";styles[3]=2;texts[3]="kortest ";styles[4]=1;texts[4]="omløpstid ";styles[5]=0;texts[5]="?";drawTextLines(5, canvas, paint);fillChoices(minIndex(PlanetData.orbitalPeriod, 65000, order), order);break;
        case 12:styles[1]=0;texts[1]="Hvilken av de følgende planetene ";styles[2]=1;texts[2]="kretser ";styles[3]=2;texts[3]="raskest ";styles[4]=0;texts[4]="rundt solen ?";drawTextLines(4, canvas, paint);fillChoices(maxIndex(PlanetData.orbitalVelocity,  5, order), order);break;
       }
      }
    }
    //------------------------RINGS--------------------
    private static void drawRingsQuestion(int p, Canvas canvas, Paint paint)
    {
     // values gives the moon counts for easy and medium, and values2 is for hard only. values3
     // holds the fillers added next to Yes or No in the ring variant.
     String[]values={"12", "75", "22", "3", "4"}, //moons
            values2={"-12", "1/2", "359"},         //moons, hard
            values3={"Kanskje", "Sannsynligvis", "Sikkert ikke"}; //ring answers
     String planet = planetName(p); int j = 1;
     Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; Collections.shuffle(Arrays.asList(numbers));
     // Numbers 1 to 7 of the shuffled ten pick the moon variant; 8 to 10 pick the ring variant.
     if(numbers[0]<=7)
     {
      //7 in 10 questions are about moons
       styles[1]=4;texts[1]="Hvor mange ";styles[2]=1;texts[2]="måner ";styles[3]=0;texts[3]="går i bane ";styles[4]=0;texts[4]="rundt planeten ";styles[5]=2;texts[5]=planet;styles[6]=0;texts[6]=" ?";drawTextLines(6, canvas, paint);answer=formatInt(PlanetData.moons[p]);

       // Only the hard flag is checked, so medium and easy share the same wrong counts.
       if(PlanetQuiz.difficultyOn[1]){Collections.shuffle(Arrays.asList(values2)); for(int i=-1;++i<3;){options[i]=values2[i];}}
       else{Collections.shuffle(Arrays.asList(values));for(int i=-1;++i<3;){options[i]=values[i];}}
     }
     else
     {
       // The answer is PlanetData.rings[p] exactly as stored, and the next step compares it
       // against the literal Yes.
       styles[1]=4;texts[1]="Har ";styles[2]=0;texts[2]="planeten ";styles[3]=2;texts[3]=planet;styles[4]=0;texts[4]=" et ";styles[5]=1;texts[5]="ringsystem ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);answer=PlanetData.rings[p];
       // options[0] gets whichever of Yes and No is not the answer.
       if (PlanetData.rings[p] == "Yes") { options[0] = "No"; }else {options[0] = "Yes";}
       Collections.shuffle(Arrays.asList(values3));
       // j starts at 1, so options 1 and 2 come from values3 positions 1 and 2, and the shuffled
       // first entry is not shown.
       for (; j < 3; j++) {options[j] = values3[j];}
     }
    }
    //------------------------RANKING-----------
    private static void drawRankQuestion(int q, int p, Canvas canvas, Paint paint)
    {
        // rank is the planet number fixed as correct for each question, and fillChoices names it
        // as names[rank-1]; for example, rank 1 prints Merkur.
        int rank;
        switch(q)
        {
         case 1: rank=1; break; //planet with the least of each value 1-8
         case 2: rank=1; break;
         case 3: rank=6; break;
         case 4: rank=1; break;
         case 5: rank=8; break;
         case 6: rank=1; break;
         case 7: rank=1; break;
         case 8: rank=2; break;
         case 9: rank=1; break;
         case 10: rank=1; break;
         case 11: rank=8; break;
         case 12: rank=8; break;
         default: rank=0;
        }
       // If the fixed planet is disabled, it cannot be offered as an answer, so a direct question
       // about planet p is drawn instead.
       if(!PlanetQuiz.planetEnabled[rank]){drawQuestion(q, p, canvas, paint);}
       else
       {
        answer="DEFAULT";
        // order[0] holds the correct planet. The loop below adds up to three other enabled planets
        // and leaves 0 for fake names when fewer exist.
        int[]order={0,0,0,0}; order[0]=rank;
        Integer[] numbers={1,2,3,4,5,6,7,8}; Collections.shuffle(Arrays.asList(numbers));int j=1;for(int i=0; j<4&&i<8; i++){if(PlanetQuiz.planetEnabled[numbers[i]]&&numbers[i]!=rank){order[j]=numbers[i];j++;}} //select 3 more planets that are in PlanetQuiz Catagories

        switch(q)
        {
         case 1:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="minst ";styles[5]=1;texts[5]="diameter ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 2:styles[1]=0;texts[1]="Hvilken planet i vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="minst ";styles[5]=1;texts[5]="masse ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 3:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="lavest ";styles[5]=1;texts[5]="tetthet ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 4:styles[1]=0;texts[1]="Hvilken planet i vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="minst ";styles[5]=1;texts[5]="tyngdekraft ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);minIndex(PlanetData.gravity, 25, order);break; //Mars has the same gravity, minIndex drops it
         case 5:styles[1]=0;texts[1]="Av alle de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken har ";styles[4]=0;texts[4]="den ";styles[5]=2;texts[5]="laveste ";styles[6]=1;texts[6]="temperaturen ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 6:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="færrest ";styles[5]=1;texts[5]="antall måner ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);minIndex(PlanetData.moons, 100, order);break; //Venus has no moons either, minIndex drops it
         case 7:styles[1]=0;texts[1]="Av alle de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken har ";styles[4]=0;texts[4]="";styles[5]=2;texts[5]="minst ";styles[6]=1;texts[6]="aksehelling ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 8:styles[1]=0;texts[1]="Av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken ";styles[4]=2;texts[4]="roterer ";styles[5]=1;texts[5]="langsomst ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 9:styles[1]=0;texts[1]="I vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="hvilken planet har ";styles[4]=0;texts[4]="den ";styles[5]=2;texts[5]="lengste ";styles[6]=1;texts[6]="dagen ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 10:styles[1]=0;texts[1]="I vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="hvilken planet er ";styles[4]=2;texts[4]="nærmest ";styles[5]=1;texts[5]="solen ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 11:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="lengst ";styles[5]=1;texts[5]="omkretstid ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 12:styles[1]=0;texts[1]="Av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken ";styles[4]=2;texts[4]="bruker ";styles[5]=1;texts[5]="lengst tid ";styles[6]=0;texts[6]="rundt solen ?";drawTextLines(6, canvas, paint);break;
        }
        // order[0] is passed as correct, so fillChoices skips it and turns slots 1 to 3 into the
        // options.
        fillChoices(order[0],order);
       }
    }
    //--------------------------ROTATION BLOCK
    private static void drawRotationQuestion(int p, Canvas canvas, Paint paint)
     {
      // Half of the draws ask in hours with one decimal; the other half ask in days, the stored
      // value divided by 24, so 36 gives 1,5.
      int x;
      String planet = planetName(p);
      x=planetOffset(p);
      Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; Collections.shuffle(Arrays.asList(numbers));
      // Numbers 1 to 5 of the shuffled ten pick hours; 6 to 10 pick days.
      if(numbers[0]<=5)
      {
        styles[1]=0;texts[1]="Hvor mange ";styles[2]=4;texts[2]="timer ";styles[3]=0;texts[3]="bruker ";styles[4]=2;texts[4]=planet;styles[5]=1;texts[5]="på å rotere ";styles[6]=0;texts[6]="rundt sin egen akse ?";drawTextLines(6, canvas, paint); answer=formatDecimal(PlanetData.rotation[p],1);
      }
      else
      {
       styles[1]=0;texts[1]="Hvor mange ";styles[2]=4;texts[2]="dager ";styles[3]=0;texts[3]="bruker planeten ";styles[4]=2;texts[4]=planet;styles[5]=1;texts[5]=" på å rotere ";styles[6]=0;texts[6]="en gang ?";drawTextLines(6, canvas, paint); answer=formatDecimal((PlanetData.rotation[p]/24), 1);
      }
     }
    //----------------------------LARGEST RANKING
    private static void drawSuperlativeQuestion(int q, int p, Canvas canvas, Paint paint)
    {
        // time plays the same role as rank in drawRankQuestion: the planet number fixed as the
        // answer for each question.
        int time;
        switch(q)
        {
         case 1: time=5; break; //planet with the most of each value 1-8
         case 2: time=5; break;
         case 3: time=3; break;
         case 4: time=5; break;
         case 5: time=2; break;
         case 6: time=5; break;
         case 7: time=2; break;
         case 8: time=5; break;
         case 9: time=5; break;
         case 10: time=8; break;
         case 11: time=1; break;
         case 12: time=1; break;
         default: time=0;
        }

        // Falls back to a direct question about planet p when the fixed planet is not enabled.
        if(!PlanetQuiz.planetEnabled[time]){drawQuestion(q, p, canvas, paint);}
        else
        {
        answer="DEFAULT";
        // order[0] is the fixed answer; the other slots take up to three enabled planets from the
        // shuffle, and 0 marks a slot for a fake name.
        int[]order={0,0,0,0}; order[0]=time;
        Integer[] numbers={1,2,3,4,5,6,7,8}; Collections.shuffle(Arrays.asList(numbers));int j=1;for(int i=0; j<4&&i<8; i++){if(PlanetQuiz.planetEnabled[numbers[i]]&&numbers[i]!=time){order[j]=numbers[i];j++;}} //select 3 more planets that are in PlanetQuiz Catagories

        switch(q)
        {
         case 1:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="størst ";styles[5]=1;texts[5]="diameter ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 2:styles[1]=0;texts[1]="Hvilken planet i vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="størst ";styles[5]=1;texts[5]="masse ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 3:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="høyest ";styles[5]=1;texts[5]="tetthet ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 4:styles[1]=0;texts[1]="Hvilken planet i vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="størst ";styles[5]=1;texts[5]="tyngdekraft ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 5:styles[1]=0;texts[1]="Av alle de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken har ";styles[4]=0;texts[4]="den ";styles[5]=2;texts[5]="høyeste ";styles[6]=1;texts[6]="temperaturen ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 6:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="flest ";styles[5]=1;texts[5]="måner ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 7:styles[1]=0;texts[1]="Av alle de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken har ";styles[4]=0;texts[4]="den ";styles[5]=2;texts[5]="største ";styles[6]=1;texts[6]="aksehellingen ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 8:styles[1]=0;texts[1]="Av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken ";styles[4]=2;texts[4]="roterer ";styles[5]=1;texts[5]="raskest ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 9:styles[1]=0;texts[1]="I vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="hvilken planet har ";styles[4]=0;texts[4]="den ";styles[5]=2;texts[5]="korteste ";styles[6]=1;texts[6]="dagen ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 10:styles[1]=0;texts[1]="I vårt ";styles[2]=4;texts[2]="solsystem ";styles[3]=0;texts[3]="hvilken planet er ";styles[4]=2;texts[4]="lengst ";styles[5]=0;texts[5]="fra ";styles[6]=1;texts[6]="solen ";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint);break;
         case 11:styles[1]=0;texts[1]="Hvilken av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="har ";styles[4]=2;texts[4]="kortest ";styles[5]=1;texts[5]="omkretstid ";styles[6]=0;texts[6]="?";drawTextLines(6, canvas, paint);break;
         case 12:styles[1]=0;texts[1]="Av de ";styles[2]=4;texts[2]="8 planetene ";styles[3]=0;texts[3]="hvilken ";styles[4]=2;texts[4]="kretser ";styles[5]=1;texts[5]="raskest ";styles[6]=0;texts[6]="rundt solen ?";drawTextLines(6, canvas, paint);break;
        }
        // The answer becomes names[time-1], and the three other slots of order become the options.
        fillChoices(order[0],order);
       }
    }
    //----------------------------DAY LENGTH BLOCK
    private static void drawDayLengthQuestion(int p, Canvas canvas, Paint paint)
    {
      planetOffset(p);
      String planet = planetName(p);
      Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; Collections.shuffle(Arrays.asList(numbers));
      // Numbers 1 to 5 of the shuffled ten ask in hours, and 6 to 10 ask relative to an earth day.
      if(numbers[0]<=5)
      {
        styles[1]=0;texts[1]="Hvor mange ";styles[2]=4;texts[2]="timer ";styles[3]=0;texts[3]="er det i en ";styles[4]=1;texts[4]="dag ";styles[5]=0;texts[5]="på planeten ";styles[6]=2;texts[6]=planet;styles[7]=0;texts[7]=" ?";drawTextLines(7, canvas, paint); answer=formatDecimal(PlanetData.dayLength[p], 1);
      }
      else
      {
       // The second variant divides by the day length of planet 3, the planet planetName calls
       // Jorda, so a day four times as long gives 4,0.
       styles[1]=0;texts[1]="Hvor mange ";styles[2]=4;texts[2]="jord-dager ";styles[3]=0;texts[3]="er det i en ";styles[4]=2;texts[4]=planet;styles[5]=1;texts[5]="-dag ?";drawTextLines(5, canvas, paint); answer=formatDecimal((PlanetData.dayLength[p]/PlanetData.dayLength[3]),1);
      }
    }
    //-----------------------DISTANCE TO SUN
    private static void drawDistanceQuestion(int p, Canvas canvas, Paint paint)
    {
      int x;
      String planet = planetName(p); x=planetOffset(p);
      Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; Collections.shuffle(Arrays.asList(numbers));
      if(numbers[0]<=5)
      {
        // The distance is rounded to a whole number with formatInt in the first variant.
        styles[1]=0;texts[1]="Hvor ";styles[2]=1;texts[2]="langt ";styles[3]=0;texts[3]="fra solen i ";styles[4]=4;texts[4]="millioner ";styles[5]=0;texts[5]="";styles[6]=4;texts[6]="kilometer ";styles[7]=0;texts[7]="er planeten ";styles[8]=2;texts[8]=planet;styles[9]=0;texts[9]=" ?";drawTextLines(9, canvas, paint); answer=formatInt(PlanetData.distance[p]);
      }
      else
      {
       // Distance divided by planet 3's distance, so the unit follows distance[3].
       styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="avstanden fra solen ";styles[3]=0;texts[3]="til ";styles[4]=2;texts[4]=planet;styles[5]=0;texts[5]=" i ";styles[6]=4;texts[6]="A.E";styles[7]=0;texts[7]="?";drawTextLines(7, canvas, paint); answer=formatDecimal((PlanetData.distance[p]/PlanetData.distance[3]),1);
      }
    }
    //----------------------LENGHT OF YEAR
    private static void drawYearQuestion(int p, Canvas canvas, Paint paint)
    {
      int x;
      String planet = planetName(p); x=planetOffset(p);
      Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; Collections.shuffle(Arrays.asList(numbers));
      if(numbers[0]<=5)
      {
        // The year is given in days as a whole number, or in the second variant as a multiple of
        // planet 3's orbitalPeriod with one decimal.
        styles[1]=0;texts[1]="Hvor mange ";styles[2]=4;texts[2]="dager ";styles[3]=0;texts[3]="bruker ";styles[4]=2;texts[4]=planet;styles[5]=0;texts[5]=" på å ";styles[6]=1;texts[6]="kretse ";styles[7]=0;texts[7]="1 gang rundt solen ?";drawTextLines(7, canvas, paint); answer=formatInt(PlanetData.orbitalPeriod[p]);
      }
      else
      {
       styles[1]=0;texts[1]="Hvor mange ";styles[2]=4;texts[2]="år ";styles[3]=0;texts[3]="bruker ";styles[4]=2;texts[4]=planet;styles[5]=0;texts[5]=" på å ";styles[6]=1;texts[6]="kretse ";styles[7]=0;texts[7]="1 gang rundt solen ?";drawTextLines(7, canvas, paint); answer=formatDecimal((PlanetData.orbitalPeriod[p]/PlanetData.orbitalPeriod[3]),1);
      }
    }
    //---------------------------SPEED
    private static void drawSpeedQuestion(int p, Canvas canvas, Paint paint)
    {
      int x; x=planetOffset(p);
      String planet = planetName(p);
      Integer[] numbers={1,2,3,4,5,6,7,8,9,10}; Collections.shuffle(Arrays.asList(numbers));
      if(numbers[0]<=5)
      {
        // The value is shown with one decimal, so formatDecimal(29.78, 1) gives 29,8.
        styles[1]=0;texts[1]="Hva er ";styles[2]=1;texts[2]="omløpstiden ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="km/s ";styles[5]=0;texts[5]="til planeten ";styles[6]=2;texts[6]=planet;styles[7]=0;texts[7]=" ?";drawTextLines(7, canvas, paint); answer=formatDecimal(PlanetData.orbitalVelocity[p], 1);
      }
      else
      {
       // Multiplying the per-second value by 3600 gives a per-hour value, so 30.0 becomes 108000.
       styles[1]=0;texts[1]="Hvor ";styles[2]=1;texts[2]="fort ";styles[3]=0;texts[3]="i ";styles[4]=4;texts[4]="km/t ";styles[5]=0;texts[5]="beveger ";styles[6]=2;texts[6]=planet;styles[7]=0;texts[7]="seg rundt solen ?";drawTextLines(7, canvas, paint); answer=formatInt(PlanetData.orbitalVelocity[p]*3600);
      }
    }
//------------------------------------------------
}
