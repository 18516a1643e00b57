/*
 * Paints text onto Android bitmaps and uploads each finished bitmap as an OpenGL ES 2.0 texture
 * under a handle the caller supplies. Each texture method (every public method except formatNumber
 * and drawFactValue) follows one sequence: create an ARGB_8888 bitmap, stretch a background
 * drawable over it, set up a Paint with a typeface loaded from the app's assets, draw the text
 * chosen by an integer code, bind the handle, set linear filtering with clamped edges, upload
 * level 0 with GLUtils.texImage2D and recycle the bitmap. drawFactPanel reuses one bitmap for four
 * textures and delegates the numbers to drawFactValue, which uses formatNumber for one-decimal
 * figures. The fact code reads shared static state in PlanetData: displayModes picks the unit per
 * fact, the per-planet arrays supply the values, and the norwegian flag picks the language of the
 * rate buttons. GLES20 calls act on the GL context current on the calling thread, so every texture
 * method must run where that context is current.
 */
package apps.norway.planetsfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.opengl.GLUtils;

public class PanelTextures {
    
	// Create a string from a float, given a precision of 1 or 2. Other precisions give "number".
    public static String formatNumber(float number, int precision)
	{
    	
    	// Builds the text by hand rather than with one %.nf format: an optional minus sign, the
    	// whole part, a literal point and the fraction rounded to the requested digits. Trace for
    	// 3.14159 at precision 1: the fraction is 0.14159 x 10 = 1.4159, below the carry
    	// threshold, so the result is "3" + "." + "1" = "3.1". Because the point is a literal
    	// character, the decimal separator never follows the device locale.
    	String preprocessedString = "number";
    	boolean negative = false;
    	
    	// The sign is removed before any arithmetic so truncation and rounding below work on a
    	// positive magnitude, and the flag puts the minus back in front. Without it, -2.5 would
    	// give a fraction of (-2.5 - -2) x 10 = -5 and the sign would land after the point; with
    	// it, -2.5 at precision 1 becomes "-2.5".
    	if (number < 0)
    	{
    		number *= -1;
    		negative = true;
    	}
    	
		// This check comes after the sign flip, but the flip has no effect on the early return,
		// which hands back the placeholder for 0, negative precisions and precisions of 3 or more.
		if (precision <= 0 || precision >= 3)
			return preprocessedString;
		
		// power is 10 for one digit and 100 for two; it scales the fractional part up into exactly
		// the digits that will be printed.
		float power = (float) Math.pow(10,precision);
		
		// (int) truncates toward zero, which for the now positive magnitude is its whole part; by
		// Java's cast rules a float beyond the int range clamps to Integer.MAX_VALUE. Example at
		// precision 2: 12.07 gives (12.07 - 12) x 100, which is about 7.
		float fraction = (number - (int) number) * power;
		// roundUp and carry are always set together below. The test fraction * 10 >= power * 10 -
		// 5 equals fraction >= power - 0.5, meaning the scaled fraction would round up to power
		// itself: 9.5 at precision 1, 99.5 at precision 2. Example: 2.96 at precision 1 gives
		// fraction 9.6, which would print as "10" after the point; the carry instead raises the
		// whole part to 3 and zeroes the fraction, giving "3.0".
		boolean roundUp = false;
		boolean carry = false;
		
		// A fraction that would display as a full unit carries into the whole number.
		if (fraction * 10 >= power * 10 - 5)
		{
			roundUp = true;
			carry = true;
			fraction = 0;
		}
		
		// Clearing the placeholder here means the result is built only from the pieces appended
		// below.
		preprocessedString = "";
		if (negative)
		{
			preprocessedString += "-";
		}
		
		// The whole part plus one when a carry happened; for 2.96 at precision 1 this appends "3".
		preprocessedString += String.format("%d",(int) number + (roundUp ? 1 : 0));
		preprocessedString += ".";
		
		// Leading zero of a two digit fraction that prints as one digit, below 9.5
		if (fraction < 9.5f && precision == 2 && ! carry)
			preprocessedString += "0";
		
		// %.0f rounds the scaled fraction to a whole number, one digit at precision 1 and up to
		// two at precision 2. At precision 2 the test above pads values that print as one digit:
		// 12.07 gives a fraction near 7, which prints "7" after the padded "0", so "12.07". The
		// bound 9.5 matches the rounding, since 9.6 already prints as "10" and needs no pad.
		preprocessedString += String.format("%.0f",fraction);
		
		// After a carry the fraction is 0 and prints as a single "0", so at precision 2 a second
		// zero keeps two digits: 4.998 gives fraction 99.8, which carries to "5." + "0" + "0" =
		// "5.00". At precision 1 the single zero is already enough, as in "3.0".
		if (carry && precision == 2 )
		{
			preprocessedString += "0";
		}
		
		return preprocessedString;
	}
    
    // Credits OpenGL scene - rate.
    public static void drawCreditsTexture(Context context, int handle)
    {
		// Assets
		Bitmap planetPanelBitmap = Bitmap.createBitmap(1024,512,android.graphics.Bitmap.Config.ARGB_8888);
		// Builds a 1024 x 512 texture: the credits drawable across the whole bitmap, two
		// left-aligned lines in the light face and one centred line in the regular face below
		// them. The background is drawn first because anything painted later lands on top of it.
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.credits);
		// A Drawable draws only inside its bounds, and without setBounds those bounds are empty,
		// so the rectangle must cover the full bitmap for the background to fill the texture.
		planetPanelImage.setBounds(0,0,1024,512);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		
		// Both typefaces are loaded from the app's assets on every call; nothing in this code
		// keeps them between textures.
		Typeface light = Typeface.createFromAsset(context.getAssets(),"fonts/rlight.ttf");
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");
		
		planetPanelPaint.setTypeface(light);
		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
		planetPanelPaint.setTextSize(40.0f);
		setPaintColor(planetPanelPaint,0);
		planetPanelCanvas.drawText("Please take the time to rate 8 Planets",40,90,planetPanelPaint);
		planetPanelCanvas.drawText("or to e-mail feedback@mail.example",40,150,planetPanelPaint);
		
    	// The switch to mid grey (code 4) has to come before the next drawText, because Paint
    	// applies its current colour when the text is drawn.
    	setPaintColor(planetPanelPaint,4);
    	
		planetPanelPaint.setTypeface(standard);
		planetPanelPaint.setTextSize(50.0f);
		// With CENTER alignment x = 510 is the middle of the line, close to the 512-pixel centre
		// of the 1024 width.
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);
		planetPanelCanvas.drawText("Your feedback is much appreciated",510,285,planetPanelPaint);
		
		// Assemble the image
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    // Linear filtering without mipmaps and clamp-to-edge wrapping stop the panel edges from
	    // sampling the opposite side. These calls must follow glBindTexture, since glTexParameterf
	    // changes whichever texture is currently bound to GL_TEXTURE_2D.
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    // Uploads mip level 0 with format and type taken from the bitmap; the pixels are copied
	    // into GL during this call, which is why the bitmap can be recycled right after.
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
	    // recycle frees the pixel memory at once; the bitmap must not be drawn into or uploaded
	    // after this line.
	    planetPanelBitmap.recycle();
    }
    
    // Information panel. Eg "Select a planet".
    public static void drawInfoPanel(Context context, int handle, int infoCount)
    {
		// Assets
		Bitmap planetPanelBitmap = Bitmap.createBitmap(1024,256,android.graphics.Bitmap.Config.ARGB_8888);
		// Draws one centred line at baseline 160 over the panelinfo background, chosen by
		// infoCount. The codes fall in groups of ten, one group per setting, with the last digit
		// picking the state, for example 50 to 53 for the four sound levels and 80 to 83 for the
		// orbit styles. A code that matches no case leaves only the background, which is still
		// uploaded.
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.panelinfo);
		planetPanelImage.setBounds(0,0,1024,256);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		// CENTER alignment with x = 512 centres every message on the 1024-pixel width.
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);

		Typeface displayType = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");

		planetPanelPaint.setTypeface(displayType);
		// Size 90 holds for every case except 15 and 16, which lower it to 70 before drawing their
		// longer sentences; the Paint is local, so that change never reaches a later call.
		planetPanelPaint.setTextSize(90.0f);
    	setPaintColor(planetPanelPaint,2);
    
    	switch (infoCount)
    	{
    		case 10:
    			planetPanelCanvas.drawText("Select a planet",512,160,planetPanelPaint);
    			break;
    		case 11:
    			planetPanelCanvas.drawText("Select a planet(s)",512,160,planetPanelPaint);
    			break;
    		case 1:
    			planetPanelCanvas.drawText("info 1",512,160,planetPanelPaint);
    			break;
    		case 2:
    			planetPanelCanvas.drawText("info 2",512,160,planetPanelPaint);
    			break;
    		case 3:
    			planetPanelCanvas.drawText("info 3",512,160,planetPanelPaint);
    			break;
            case 15:
            	planetPanelPaint.setTextSize(70.0f);
			    planetPanelCanvas.drawText("Select number of questions",512,160,planetPanelPaint);
                break;
            case 16:
            	planetPanelPaint.setTextSize(70.0f);
			    planetPanelCanvas.drawText("Press the arrow to begin",512,160,planetPanelPaint);
                break;
    		case 30:
    			planetPanelCanvas.drawText("Orbit Speed",512,160,planetPanelPaint);
    			break;
    		case 31:
    			planetPanelCanvas.drawText("Rotation Speed",512,160,planetPanelPaint);
    			break;
    		case 32:
    			planetPanelCanvas.drawText("Activate Stars",512,160,planetPanelPaint);
    			break;
    		case 40:
        		planetPanelCanvas.drawText("Stars  OFF",512,160,planetPanelPaint);
    			break;
    		case 41:
        		planetPanelCanvas.drawText("Stars  ON",512,160,planetPanelPaint);
    			break;
    		case 50:
    			planetPanelCanvas.drawText("Sound  OFF",512,160,planetPanelPaint);
    			break;
    		case 51:
    			planetPanelCanvas.drawText("Sound  LO",512,160,planetPanelPaint);
    			break;
    		case 52:
    			planetPanelCanvas.drawText("Sound  MED",512,160,planetPanelPaint);
    			break;
    		case 53:
    			planetPanelCanvas.drawText("Sound  HI",512,160,planetPanelPaint);
    			break;
    		case 60:
    			planetPanelCanvas.drawText("Music  OFF",512,160,planetPanelPaint);
    			break;
    		case 61:
    			planetPanelCanvas.drawText("Music  LO",512,160,planetPanelPaint);
    			break;
    		case 62:
    			planetPanelCanvas.drawText("Music  MED",512,160,planetPanelPaint);
    			break;
    		case 63:
    			planetPanelCanvas.drawText("Music  HI",512,160,planetPanelPaint);
    			break;
    		case 70:
    			planetPanelCanvas.drawText("Speech  OFF",512,160,planetPanelPaint);
    			break;
    		case 71:
    			planetPanelCanvas.drawText("Speech  ON",512,160,planetPanelPaint);
    			break;
    		case 80:
        		planetPanelCanvas.drawText("Orbits  OFF",512,160,planetPanelPaint);
    			break;
    		case 81:
        		planetPanelCanvas.drawText("Orbits Type 1",512,160,planetPanelPaint);
    			break;
    		case 82:
        		planetPanelCanvas.drawText("Orbits Type 2",512,160,planetPanelPaint);
    			break;
    		case 83:
        		planetPanelCanvas.drawText("Orbits  ON",512,160,planetPanelPaint);
    			break;
    		case 90:
    			planetPanelCanvas.drawText("Images Selector",512,160,planetPanelPaint);
    			break;
    		case 91:
    			planetPanelCanvas.drawText("Symbol Selector",512,160,planetPanelPaint);
    			break;
    		case 100:
    			planetPanelCanvas.drawText("Full Screen",512,160,planetPanelPaint);
    			break;
    		case 101:
    			planetPanelCanvas.drawText("Planet Selector",512,160,planetPanelPaint);
    			break;
    	}
		
		// Set up and uploaded the same way as the credits texture; whatever image the handle held
		// before is replaced by this 1024 x 256 one.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);		
	    
	    planetPanelBitmap.recycle();
    }
    
    // Info cards: a title, two values and their units, each into its own texture.
    public static void drawFactPanel(Context context, int handle1, int handle2, int handle3, int handle4, int factPairs[], int factNumber)
    {
        // Title
        
		Bitmap planetPanelBitmap = Bitmap.createBitmap(512,256,android.graphics.Bitmap.Config.ARGB_8888);
		// Produces four 512 x 256 textures from one bitmap and canvas: the fact title into
		// handle1, the first planet's value into handle2, the second planet's value into handle3
		// and the unit label into handle4. Between stages the bitmap is erased to transparent and
		// a background redrawn, so each texture holds only its own text. The order is required:
		// each upload must happen before the next erase, since the upload copies the pixels at
		// that moment, and the bitmap is recycled only after the last upload.
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.panelfact);
		planetPanelImage.setBounds(0,0,512,256);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		// The title stage draws centred at x = 256, the middle of the 512 width; two-word titles
		// are split over baselines 110 and 200 instead of one line at 160.
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);
		
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");
		Typeface display = Typeface.createFromAsset(context.getAssets(),"fonts/rcreg.ttf");

		// Titles use the display face at size 100 in pale yellow (code 2), while values and units
		// later switch to light grey.
		planetPanelPaint.setTypeface(display);
		planetPanelPaint.setTextSize(100.0f);
		setPaintColor(planetPanelPaint,2);
		
        // The text is inserted into the bitmap
            
        switch (factNumber)
        {	
        	// Fact numbers 1 to 12 keep the same meaning in all three switches of this method and
        	// in drawFactValue; any other number leaves all four textures showing only their
        	// background.
        	case 1:
        		planetPanelCanvas.drawText("Diameter",256,160,planetPanelPaint);
        		break;
        	case 2:
        		planetPanelCanvas.drawText("Mass",256,160,planetPanelPaint);
        		break;
        	case 3:
        		planetPanelCanvas.drawText("Density",256,160,planetPanelPaint);
        		break;
        	case 4:
        		planetPanelCanvas.drawText("Gravity",256,160,planetPanelPaint);
        		break;
        	case 5:
        		planetPanelCanvas.drawText("Atmo-",256,110,planetPanelPaint);
        		planetPanelCanvas.drawText("sphere",256,200,planetPanelPaint);
        		break;
        	case 6:
        		planetPanelCanvas.drawText("Satellites",256,160,planetPanelPaint);
        		break;
        	case 7:
        		planetPanelCanvas.drawText("Axial tilt",256,160,planetPanelPaint);
        		break;
        	case 8:
        		planetPanelCanvas.drawText("Rotation",256,110,planetPanelPaint);
        		planetPanelCanvas.drawText("time",256,200,planetPanelPaint);
        		break;
        	case 9:
        		planetPanelCanvas.drawText("Length",256,110,planetPanelPaint);
        		planetPanelCanvas.drawText("of day",256,200,planetPanelPaint);
        		break;
        	case 10:
        		planetPanelCanvas.drawText("Distance",256,110,planetPanelPaint);
        		planetPanelCanvas.drawText("to Sun",256,200,planetPanelPaint);
        		break;
        	case 11:
        		planetPanelCanvas.drawText("Orbital",256,110,planetPanelPaint);
        		planetPanelCanvas.drawText("period",256,200,planetPanelPaint);
        		break;
        	case 12:
        		planetPanelCanvas.drawText("Orbital",256,110,planetPanelPaint);
        		planetPanelCanvas.drawText("velocity",256,200,planetPanelPaint);
        		break;

		}
        
		// The title goes to handle1 before the canvas is reused for the values.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle1);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
        
        // Value 1
        
	    planetPanelBitmap.eraseColor(Color.TRANSPARENT);
	    // eraseColor above clears the title stage, and the panel drawable is painted again here so
	    // the value texture starts from the same background as the title.
	    planetPanelImage.draw(planetPanelCanvas);
                
        // Values use size 110, light grey, RIGHT alignment and the regular face, so the x of 470
        // used in drawFactValue marks where each number ends, 42 pixels from the right edge.
        planetPanelPaint.setTextSize(110.0f);
        setPaintColor(planetPanelPaint,0);
            
        planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
        planetPanelPaint.setTypeface(standard);
        
        switch (factNumber)
        {
        	case 1:
        		// factPairs[1] and factPairs[2] index the per-planet value array, and index 0 is
        		// not read here, so factPairs needs at least three entries. The same index picks
        		// the composition text and the rings entry inside drawFactValue.
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.diameter,factPairs[1]);
        		break;
        	case 2:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.mass,factPairs[1]);
        		break;
        	case 3:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.density,factPairs[1]);
        		break;
        	case 4:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.gravity,factPairs[1]);
        		break;
        	case 5:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.temperature,factPairs[1]);
        		break;
        	case 6:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.satellites,factPairs[1]);
        		break;
        	case 7:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.axialTilt,factPairs[1]);
        		break;
        	case 8:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.rotation,factPairs[1]);
        		break;
        	case 9:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.dayLength,factPairs[1]);
        		break;
        	case 10:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.distance,factPairs[1]);
        		break;
        	case 11:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.orbitalPeriod,factPairs[1]);
        		break;
        	case 12:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.orbitalVelocity,factPairs[1]);
        		break;
		}
            
        // handle2 receives the first planet's value.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle2);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
            
        // Value 2
	    
	    planetPanelBitmap.eraseColor(Color.TRANSPARENT);
	    // The Paint keeps whatever drawFactValue left on it. In composition mode it ends at size
	    // 80, but that branch sets 110 and RIGHT again before drawing, so the second value starts
	    // from the same settings as the first.
	    planetPanelImage.draw(planetPanelCanvas);
            
        // Same dispatch as for the first value but with factPairs[2], so the two value textures
        // differ only in the planet index.
        switch (factNumber)
        {
        	case 1:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.diameter,factPairs[2]);
        		break;
        	case 2:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.mass,factPairs[2]);
        		break;
        	case 3:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.density,factPairs[2]);
        		break;
        	case 4:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.gravity,factPairs[2]);
        		break;
        	case 5:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.temperature,factPairs[2]);
        		break;
        	case 6:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.satellites,factPairs[2]);
        		break;
        	case 7:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.axialTilt,factPairs[2]);
        		break;
        	case 8:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.rotation,factPairs[2]);
        		break;
        	case 9:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.dayLength,factPairs[2]);
        		break;
        	case 10:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.distance,factPairs[2]);
        		break;
        	case 11:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.orbitalPeriod,factPairs[2]);
        		break;
        	case 12:
        		drawFactValue(planetPanelCanvas,planetPanelPaint,factNumber,PlanetData.orbitalVelocity,factPairs[2]);
        		break;
		}
        
    	// handle3 receives the second planet's value.
    	GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle3);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
        
        // Units
        
	    planetPanelBitmap.eraseColor(Color.TRANSPARENT);
	    
	    // The unit stage uses the alphazero drawable instead of the panelfact background, so this
	    // texture has a different base from the other three.
	    Drawable planetPanelImage0 = context.getResources().getDrawable(R.drawable.alphazero);
		planetPanelImage0.setBounds(0,0,512,256);
		planetPanelImage0.draw(planetPanelCanvas);
        
        // Colour is set to light grey again, alignment goes back to CENTER, undoing the RIGHT of
        // the value stages, and size 100 is the default that several cases below shrink for
        // two-line or raised text.
        setPaintColor(planetPanelPaint,0);
        
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);
        planetPanelPaint.setTextSize(100.0f);
            
        switch (factNumber)
        {
        	case 1:
        		// Each unit case reads the same displayModes entry that drawFactValue read, so the
        		// label and the number always agree on the unit. Mode 0 is the measured unit; for
        		// diameter any other mode shows "Earth units" on two staggered lines, the second
        		// offset right of the first.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("km",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		break;
        	case 2:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// The exponent is a separate, smaller string: the spaces in "10   kg" leave a
        			// gap after "10", and "24" at size 70 sits on baseline 120, 50 pixels above
        			// the main baseline of 170, so it reads as a superscript. The size must drop
        			// only after the main string is drawn, or the base text would shrink as well.
        			planetPanelCanvas.drawText("10   kg",260,170,planetPanelPaint);
                	planetPanelPaint.setTextSize(70.0f);
        			planetPanelCanvas.drawText("24",260,120,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		break;
        	case 3:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Same superscript layout: the trailing space after "kg/m" leaves the room,
        			// and the "3" at size 70 is drawn at x = 380 on the raised baseline 120.
        			planetPanelCanvas.drawText("kg/m ",250,170,planetPanelPaint);
        			planetPanelPaint.setTextSize(70.0f);
        			planetPanelCanvas.drawText("3",380,120,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		break;
        	case 4:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Gravity follows the same pattern, with the squared exponent raised at x =
        			// 350.
        			planetPanelCanvas.drawText("m/s ",250,170,planetPanelPaint);
        			planetPanelPaint.setTextSize(70.0f);
        			planetPanelCanvas.drawText("2",350,120,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		break;
        	case 5:
        		// Atmosphere has three modes: 0 for Celsius, 1 for Kelvin and any other value for
        		// the composition label, matching the three branches of case 5 in drawFactValue.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("\u00B0C",250,170,planetPanelPaint);
        		}
        		else if (PlanetData.displayModes[factNumber] == 1)
        		{
        			planetPanelCanvas.drawText("K",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(85.0f);
            		planetPanelCanvas.drawText("Compo-",215,120,planetPanelPaint);
            		planetPanelCanvas.drawText("sition",315,200,planetPanelPaint);
        		}
        		
        		break;
        	case 6:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("moons",250,170,planetPanelPaint);
        		}
        		else
        		{
        			// For a mode other than 0 the label reads "rings", and drawFactValue draws
        			// the ring answer PlanetData.rings[valueNumber] in that mode.
        			planetPanelCanvas.drawText("rings",250,170,planetPanelPaint);
        		}
        		
        		break;
        	case 7:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Axial tilt has only two labels, degrees in mode 0 and Earth units otherwise.
        			planetPanelCanvas.drawText("degrees",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		
        		break;
        	case 8:
        		// Rotation time: hours in mode 0, days in mode 1, where drawFactValue divides the
        		// hours by 24, and Earth units in any other mode.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("hours",250,170,planetPanelPaint);
        		}
        		else if (PlanetData.displayModes[factNumber] == 1)
        		{
        			planetPanelCanvas.drawText("days",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		
        		break;
        	case 9:
        		// Length of day has two labels only; any non-zero mode shows "days" while
        		// drawFactValue draws the value divided by Earth's entry.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("hours",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelCanvas.drawText("days",250,170,planetPanelPaint);
        		}
        		
        		break;
        	case 10:
        		// Distance uses the raised-exponent layout again: "6" at size 70 placed at x = 235
        		// over the gap in "10  km", giving ten to the sixth km. The other mode labels
        		// A.U., while drawFactValue draws the ratio to Earth's distance.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("10  km",250,170,planetPanelPaint);
        			planetPanelPaint.setTextSize(70.0f);
        			planetPanelCanvas.drawText("6",235,120,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelCanvas.drawText("A.U.",250,170,planetPanelPaint);
        		}
        		
        		break;
        	case 11:
        		// Orbital period: days in mode 0 and years otherwise, the non-zero mode pairing
        		// with a ratio to Earth's value in drawFactValue.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("days",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelCanvas.drawText("years",250,170,planetPanelPaint);
        		}
        		
        		break;
        	case 12:
        		// Orbital velocity: km/s in mode 0, km/h in mode 1, where drawFactValue multiplies
        		// by 3600, and Earth units in any other mode.
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			planetPanelCanvas.drawText("km/s",250,170,planetPanelPaint);
        		}
        		else if (PlanetData.displayModes[factNumber] == 1)
        		{
        			planetPanelCanvas.drawText("km/h",250,170,planetPanelPaint);
        		}
        		else
        		{
        			planetPanelPaint.setTextSize(90.0f);
            		planetPanelCanvas.drawText("Earth",200,122,planetPanelPaint);
            		planetPanelCanvas.drawText("units",310,200,planetPanelPaint);
        		}
        		
        		break;
    	}
        
        // handle4 receives the unit label; only after this last upload is the shared bitmap
        // recycled.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle4);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
	    planetPanelBitmap.recycle();
    }

    // Draw one fact value onto a display panel, in the unit chosen for that fact.
    // Index 3 of the values is Earth, the base of the Earth unit comparisons.
    public static void drawFactValue (Canvas canvas, Paint paint, int factNumber, float factValues[], int valueNumber)
    {
        // Draws one value, right-aligned to end at x = 470 on baseline 165, into a canvas prepared
        // by the caller and with the caller's Paint. For each fact displayModes picks between the
        // raw value and a conversion; the usual conversion is the ratio to factValues[3], with
        // Earth itself drawn as the text "1" instead of being divided by itself. Facts 5 and 6
        // give text answers in their last mode, and only those branches change the Paint's
        // alignment or size, changes that persist in the caller's Paint.
        switch (factNumber)
        {
        	case 1:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// %.0f rounds to a whole number, so diameters print without decimals.
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]),470,165,paint);
        		}
        		else
        		{
        			// Example of the ratio branch: a value of 12104 against an Earth value of
        			// 12756 gives 0.9489, whose scaled fraction 9.489 is below 9.5, so
        			// formatNumber returns "0.9". A ratio of 0.96 would carry and print "1.0".
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 2:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Mass in mode 0 is drawn with one decimal beside the ten-to-the-24 kg label
        			// of the unit texture, so a value of 5.97 carries in formatNumber and prints
        			// "6.0".
        			canvas.drawText(formatNumber(factValues[valueNumber],1),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 3:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Density in mode 0 is rounded to whole kg/m3.
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 4:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Gravity in mode 0 keeps one decimal through formatNumber.
        			canvas.drawText(formatNumber(factValues[valueNumber],1),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 5:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Mode 0 prints the stored value rounded to whole degrees; mode 1 adds 273
        			// before the same rounding.
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]),470,165,paint);
        		}
        		else if (PlanetData.displayModes[factNumber] == 1)
        		{
        			// Celsius to Kelvin
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]+273),470,165,paint);
        		}
        		else
        		{
                	// RIGHT and 110 are set here so the text answers do not depend on the caller's
                	// Paint; the subscripts below shrink the Paint to 80, and that size is still
                	// in effect after return.
                	paint.setTextAlign(Paint.Align.RIGHT);
                	paint.setTextSize(110.0f);
        			// valueNumber selects the planet, 1 to 8; any other index draws no text in
        			// this mode.
        			switch (valueNumber)
        			{
        				case 1:
        					// A two-line answer on baselines 110 and 200, both lines ending at x =
        					// 460.
        					canvas.drawText("near",460,110,paint);
        		    		canvas.drawText("vacuum",460,200,paint);
        					break;
        				case 2:
        					// Formulas are drawn as a main string with blank gaps plus separate
        					// smaller "2"s on baseline 200, 40 pixels below the main baseline of
        					// 160, so they read as subscripts. The size drops to 80 only after the
        					// main string is drawn. The x positions depend on the width of the
        					// main string at size 110 and its right end at 430, so changing the
        					// font, size or text means moving them too.
        					canvas.drawText("CO  , N",430,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",475,200,paint);
        					canvas.drawText("2",290,200,paint);
        					break;
        				case 3:
        					// Same layout as case 2, with the subscripts at x = 295 and 475.
        					canvas.drawText("N  , O",430,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",295,200,paint);
        					canvas.drawText("2",475,200,paint);
        					break;
        				case 4:
        					canvas.drawText("CO  , N",430,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",475,200,paint);
        					canvas.drawText("2",290,200,paint);
        					break;
        				case 5:
        					// Cases 5 to 8 share one string ending at x = 460 with a single
        					// subscript at x = 265.
        					canvas.drawText("H  , He",460,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",265,200,paint);
        					break;
        				case 6:
        					canvas.drawText("H  , He",460,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",265,200,paint);
        					break;
        				case 7:
        					canvas.drawText("H  , He",460,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",265,200,paint);
        					break;
        				case 8:
        					canvas.drawText("H  , He",460,160,paint);
        					paint.setTextSize(80.0f);
        					canvas.drawText("2",265,200,paint);
        					break;
        			}
        		}
        		break;
        	case 6:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Satellites in mode 0 prints the count as a whole number.
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]),470,165,paint);
        		}
        		else
        		{
                	// Right alignment is set again so the answer stays right-aligned whatever Paint
                	// is passed in.
                	paint.setTextAlign(Paint.Align.RIGHT);
        			// This branch draws the text entry PlanetData.rings[valueNumber] and does not
        			// read factValues.
        			canvas.drawText(PlanetData.rings[valueNumber],460,165,paint);
        		}
        		break;
        	case 7:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Axial tilt keeps one decimal in mode 0 and uses the Earth ratio otherwise.
        			canvas.drawText(formatNumber(factValues[valueNumber],1),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 8:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Rotation keeps one decimal in hours; mode 1 divides by 24, so 5832.5 hours
        			// becomes 243.02, printed "243.0".
        			canvas.drawText(formatNumber(factValues[valueNumber],1),470,165,paint);
        		}
        		else if (PlanetData.displayModes[factNumber] == 1)
        		{
                    // Converted to Earth days
        			canvas.drawText(formatNumber(factValues[valueNumber]/24,1),470,165,paint);
        		}
        		else
        		{
        			// The third mode compares with Earth's rotation time, with Earth itself drawn
        			// as "1".
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 9:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Day length keeps one decimal in mode 0; any other mode is the ratio to
        			// Earth's value.
        			canvas.drawText(formatNumber(factValues[valueNumber],1),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 10:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Distance in mode 0 is rounded to a whole number, shown beside the
        			// ten-to-the-6 km label.
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 11:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Orbital period in mode 0 is rounded to whole days.
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
        	case 12:
        		if (PlanetData.displayModes[factNumber] == 0)
        		{
        			// Mode 0 keeps one decimal in km/s; mode 1 multiplies by 3600 seconds per hour
        			// and rounds to whole km/h, so 29.78 km/s prints "107208".
        			canvas.drawText(formatNumber(factValues[valueNumber],1),470,165,paint);
        		}
        		else if (PlanetData.displayModes[factNumber] == 1)
        		{
                    // Converted to km/h
        			canvas.drawText(String.format("%.0f",factValues[valueNumber]*3600),470,165,paint);
        		}
        		else
        		{
        			if (valueNumber == 3)
        			{
        				canvas.drawText("1",470,165,paint);
        			}
        			else
        			{
        				canvas.drawText(formatNumber(factValues[valueNumber]/factValues[3],1),470,165,paint);
        			}
        		}
        		break;
    	}
    }

    // An RGB value set from integer name.
    static private void setPaintColor(Paint paint, int color)
    {
    	// Maps a colour code to an opaque ARGB colour: 0 is light grey (224 on each channel), 2 is
    	// pale yellow (255, 255, 208) and 4 is mid grey (144). Any other code, including 1 and 3,
    	// lands on opaque pure red, so a new code needs its own case here.
    	switch (color)
    	{
    		case 0:
                paint.setARGB(255,224,224,224);
                break;
    		case 2:
    			paint.setARGB(255,255,255,208);
                break;
    		case 4:
                paint.setARGB(255,144,144,144);
                break;
    		default:
                paint.setARGB(255,255,0,0);
                break;        	
    	}
    }

    // Information OpenGL scene - Luna.
    public static void drawLunaTexture(Context context, int handle)
    {
		// Assets
		Bitmap lunaPanelBitmap = Bitmap.createBitmap(1024,512,android.graphics.Bitmap.Config.ARGB_8888);
		Canvas lunaPanelCanvas = new Canvas(lunaPanelBitmap);
		Drawable lunaPanelImage = context.getResources().getDrawable(R.drawable.luna);
		lunaPanelImage.setBounds(0,0,1024,512);
		lunaPanelImage.draw(lunaPanelCanvas);
		
		Paint lunaPanelPaint = new Paint();
		lunaPanelPaint.setAntiAlias(true);
		
		Typeface light = Typeface.createFromAsset(context.getAssets(),"fonts/rlight.ttf");
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");
		
		lunaPanelPaint.setTypeface(light);
		lunaPanelPaint.setTextAlign(Paint.Align.LEFT);
		lunaPanelPaint.setTextSize(40.0f);
		setPaintColor(lunaPanelPaint,0);
		lunaPanelCanvas.drawText("If you like 8 Planets, you may want to",40,80,lunaPanelPaint);
		lunaPanelCanvas.drawText("try LUNA. It's fascinating and free.",40,140,lunaPanelPaint);
		lunaPanelCanvas.drawText("Get more insight into Earth's moon.",40,200,lunaPanelPaint);
		
    	// The colour changes before the last line is drawn, because Paint applies its colour at
    	// draw time.
    	setPaintColor(lunaPanelPaint,4);
    	
		lunaPanelPaint.setTypeface(standard);
		lunaPanelPaint.setTextSize(50.0f);
		lunaPanelPaint.setTextAlign(Paint.Align.CENTER);
		lunaPanelCanvas.drawText("Experiment, observe and learn!",510,285,lunaPanelPaint);
		
		// Assemble the image
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,lunaPanelBitmap,0);
	    
	    // The pixels are already in the GL texture, so the bitmap is freed here.
	    lunaPanelBitmap.recycle();
    }
    
    // Main OpenGL scene - planet description.
    public static void drawPlanetDescription(Context context, int handle, int planetWanted)
    {
    	// Fills a 512 x 256 texture with four left-aligned lines for planets 1 to 8, at x = 22 on
    	// baselines 55, 115, 175 and 235, 60 pixels apart at size 45. Any other number, including
    	// 0, leaves only the paneltext background.
    	Bitmap planetPanelBitmap = Bitmap.createBitmap(512,256,android.graphics.Bitmap.Config.ARGB_8888);
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.paneltext);
		planetPanelImage.setBounds(0,0,512,256);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
		
		Typeface light = Typeface.createFromAsset(context.getAssets(),"fonts/rclight.ttf");
		// display holds the italic face, used for a highlighted phrase on some planets.
		Typeface display = Typeface.createFromAsset(context.getAssets(),"fonts/ritalic.ttf");

		planetPanelPaint.setTypeface(light);
		planetPanelPaint.setTextSize(45.0f);
		setPaintColor(planetPanelPaint,0);
		
		switch (planetWanted)
    	{
    		case 1:
    			planetPanelCanvas.drawText("Smallest of the 8 planets.",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("Slightly larger than our moon.",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("Covered with impact craters,",22,175,planetPanelPaint);
    			planetPanelCanvas.drawText("with almost no atmosphere.",22,235,planetPanelPaint);
    			break;
    		case 2:
    			planetPanelCanvas.drawText("Extremely hot with a thick,",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("toxic atmosphere. We see its",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("surface from radar images.",22,175,planetPanelPaint);
    			planetPanelCanvas.drawText("Venus spins backwards.",22,235,planetPanelPaint);
    			break;
    		case 3:
    			planetPanelCanvas.drawText("This is our home. The only",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("planet where we know for",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("certain that life exists.",22,175,planetPanelPaint);
    			planetPanelCanvas.drawText("Even intelligent life!",22,235,planetPanelPaint);
    			break;
    		case 4:
    			// The italic face is set for one line and the light face restored before the next,
    			// because the Paint keeps its typeface across drawText calls. Cases 5 and 8 switch
    			// to italic only for their last line, so they need no restore.
    			planetPanelPaint.setTypeface(display);
    			planetPanelCanvas.drawText("The red planet.",22,55,planetPanelPaint);
    			planetPanelPaint.setTypeface(light);
    			planetPanelCanvas.drawText("Mars is a cold, desert world,",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("with signs of ancient floods.",22,175,planetPanelPaint);
    			planetPanelCanvas.drawText("And there are robots there!",22,235,planetPanelPaint);
    			break;
    		case 5:
    			planetPanelCanvas.drawText("A gas giant. The most",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("massive planet, with storms",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("hundreds of years old, like",22,175,planetPanelPaint);
    			planetPanelPaint.setTypeface(display);
    			planetPanelCanvas.drawText("the great red spot.",22,235,planetPanelPaint);
    			break;
    		case 6:
    			planetPanelCanvas.drawText("A massive ball of hydrogen",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("and helium, with a large",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("equatorial bulge, and a",22,175,planetPanelPaint);
    			planetPanelCanvas.drawText("spectacular ring system.",22,235,planetPanelPaint);
    			break;
    		case 7:
    			planetPanelCanvas.drawText("Tipped almost 90 degrees on",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("its side, it spins horizontally.",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("It has a faint ring system,",22,175,planetPanelPaint);
    			planetPanelCanvas.drawText("and extremely long seasons.",22,235,planetPanelPaint);
    			break;
    		case 8:
    			planetPanelCanvas.drawText("Furthest from the sun, with",22,55,planetPanelPaint);
    			planetPanelCanvas.drawText("supersonic winds, and storms",22,115,planetPanelPaint);
    			planetPanelCanvas.drawText("sometimes big as Earth, like",22,175,planetPanelPaint);
    			planetPanelPaint.setTypeface(display);
    			planetPanelCanvas.drawText("the great dark spot.",22,235,planetPanelPaint);
    			break;

    	}
		
		// Assemble the image
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
	    planetPanelBitmap.recycle();
    }
    
    // Quiz OpenGL scene panel, main choices.
    public static void drawQuizPanel(Context context, int handle)
    {
		// Assets
		Bitmap planetPanelBitmap = Bitmap.createBitmap(1024,1024,android.graphics.Bitmap.Config.ARGB_8888);
		// Draws the quiz choice panel on a 1024 x 1024 texture: three centred rows at x = 510,
		// each a small mid-grey prompt at size 60 with a larger light-grey choice at size 75 100
		// pixels below it. The prompts sit at baselines 200, 450 and 700 and the choices at 300,
		// 550 and 800, so the rows are 250 pixels apart.
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.panelquiz);
		planetPanelImage.setBounds(0,0,1024,1024);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);
		
		Typeface light = Typeface.createFromAsset(context.getAssets(),"fonts/rclight.ttf");
		Typeface display = Typeface.createFromAsset(context.getAssets(),"fonts/rcreg.ttf");

		planetPanelPaint.setTypeface(light);
		planetPanelPaint.setTextSize(55.0f);
		setPaintColor(planetPanelPaint,0);
		
		// Size and colour are set before each group of drawText calls: all three grey prompts are
		// drawn first, then all three choices in light grey.
		planetPanelPaint.setTextSize(60.0f);
        setPaintColor(planetPanelPaint,4);
		planetPanelCanvas.drawText("SELECT A",510,200,planetPanelPaint);
		planetPanelCanvas.drawText("OR",510,450,planetPanelPaint);
		planetPanelCanvas.drawText("OR",510,700,planetPanelPaint);
        
		planetPanelPaint.setTextSize(75.0f);
        setPaintColor(planetPanelPaint,0);
		planetPanelCanvas.drawText("PLANET",510,300,planetPanelPaint);
		planetPanelCanvas.drawText("FACT",510,550,planetPanelPaint);
		planetPanelCanvas.drawText("COMBINATION OF BOTH",510,800,planetPanelPaint);		
		
		// Assemble the image
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    // Same clamped linear setup as every other texture; the whole 1024 x 1024 panel is
	    // uploaded as one level.
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
        planetPanelBitmap.recycle();
    }
   
    // Quiz OpenGL scene, description of the chosen fact and its scale.
    public static void drawQuizQuestionLabels(Context context, int handle, int wordNumber)
    {
		// Assets
		
		Bitmap planetPanelBitmap = Bitmap.createBitmap(1024,1024,android.graphics.Bitmap.Config.ARGB_8888);
		// Draws the explanation page for fact wordNumber (1 to 12) on a 1024 x 1024 texture over
		// the alphazero drawable. Most cases share one layout: a pale-yellow title at size 70
		// right-aligned to x = 960 on baseline 135, description lines at size 60 in light grey on
		// baselines 230, 305, 380 and 455, 75 apart, and the two ends of a scale on baseline 666.
		// Cases 5 and 6 add headings and move their text; any other number leaves only the
		// background.
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.alphazero);
		planetPanelImage.setBounds(0,0,1024,1024);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		// RIGHT is the starting alignment; every case that switches to another alignment switches
		// back before drawing right-aligned text, because the Paint keeps its alignment between
		// calls.
		planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
		
		Typeface light = Typeface.createFromAsset(context.getAssets(),"fonts/rclight.ttf");

		planetPanelPaint.setTypeface(light);
		planetPanelPaint.setTextSize(55.0f);
		setPaintColor(planetPanelPaint,0);
		
		switch (wordNumber)
        {
        	case 1:
                // The title is drawn in pale yellow before size 60 and light grey are set, so the
                // colour must be switched back before the body text or it would be yellow too.
                planetPanelPaint.setTextSize(70.0f);
        		setPaintColor(planetPanelPaint,2);
        		planetPanelCanvas.drawText("DIAMETER",960,135,planetPanelPaint);
        		planetPanelPaint.setTextSize(60.0f);
        		setPaintColor(planetPanelPaint,0);
        		planetPanelCanvas.drawText("The length of a straight",960,230,planetPanelPaint);
        		planetPanelCanvas.drawText("line through the center",960,305,planetPanelPaint);
        		planetPanelCanvas.drawText("of the planet at its",960,380,planetPanelPaint);
        		planetPanelCanvas.drawText("equator. (Its size.)",960,455,planetPanelPaint);
        		// LEFT places the start of the first scale word at x = 95 and RIGHT places the end
        		// of the second at x = 927, putting them at opposite sides of the row.
        		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
        		planetPanelCanvas.drawText("LARGEST",95,666,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
        		planetPanelCanvas.drawText("SMALLEST",927,666,planetPanelPaint);
        		break;
        	case 2:
                planetPanelPaint.setTextSize(70.0f);
        		setPaintColor(planetPanelPaint,2);
        		planetPanelCanvas.drawText("MASS",960,135,planetPanelPaint);
        		planetPanelPaint.setTextSize(60.0f);
        		setPaintColor(planetPanelPaint,0);
        		planetPanelCanvas.drawText("The amount of matter",960,230,planetPanelPaint);
        		planetPanelCanvas.drawText("the planet contains.",960,305,planetPanelPaint);
        		planetPanelCanvas.drawText("(Its weight in a",960,380,planetPanelPaint);
        		planetPanelCanvas.drawText("gravitational field.)",960,455,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
        		planetPanelCanvas.drawText("LARGEST",95,666,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
        		planetPanelCanvas.drawText("SMALLEST",927,666,planetPanelPaint);
        		break;
        	case 3:
                planetPanelPaint.setTextSize(70.0f);
        		setPaintColor(planetPanelPaint,2);
        		planetPanelCanvas.drawText("DENSITY",960,135,planetPanelPaint);
        		planetPanelPaint.setTextSize(60.0f);
        		setPaintColor(planetPanelPaint,0);
        		planetPanelCanvas.drawText("The mass of the planet",960,230,planetPanelPaint);
        		planetPanelCanvas.drawText("per unit volume",960,305,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
        		planetPanelCanvas.drawText("HIGHEST",95,666,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
        		planetPanelCanvas.drawText("LOWEST",927,666,planetPanelPaint);
        		break;
        	case 4:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("GRAVITY",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
        		planetPanelCanvas.drawText("The fundamental physical",960,230,planetPanelPaint);
        		planetPanelCanvas.drawText("force of attraction of the",960,305,planetPanelPaint);
        		planetPanelCanvas.drawText("planet at its surface.",960,380,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
        		planetPanelCanvas.drawText("GREATEST",95,666,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
        		planetPanelCanvas.drawText("LOWEST",927,666,planetPanelPaint);
        		break;
        	case 5:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				// The atmosphere page carries two headings: a TEMPERATURE subtitle drawn while the
				// colour is still yellow, then further down a COMPOSITION heading with its own two
				// lines left-aligned at x = 70. Its scale words sit at baseline 500, above the
				// composition section that starts at 800.
				planetPanelCanvas.drawText("ATMOSPHERE",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				planetPanelCanvas.drawText("TEMPERATURE",960,225,planetPanelPaint);
				setPaintColor(planetPanelPaint,0);
       			planetPanelCanvas.drawText("The average degree of hotness",960,305,planetPanelPaint);
       			planetPanelCanvas.drawText("or coldness at the surface.",960,380,planetPanelPaint);
        		planetPanelPaint.setTextAlign(Paint.Align.LEFT);
        		setPaintColor(planetPanelPaint,2);
                planetPanelCanvas.drawText("COMPOSITION",70,800,planetPanelPaint);
                setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("The main gasses which make",70,880,planetPanelPaint);
				planetPanelCanvas.drawText("up the planet's atmosphere.",70,955,planetPanelPaint);
				// WARMEST is still drawn with the LEFT alignment set for the composition lines, so
				// it starts at x = 95; alignment flips to RIGHT only for COLDEST.
				planetPanelCanvas.drawText("WARMEST",95,500,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("COLDEST",927,500,planetPanelPaint);
        		break;
        	case 6:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("SATELLITES",960,135,planetPanelPaint);
				// The satellites page has no scale; RINGS and MOONS are centred headings at
				// baselines 490 and 970, drawn in yellow before the colour returns to light grey
				// for the ticks.
				planetPanelPaint.setTextAlign(Paint.Align.CENTER);
				planetPanelPaint.setTextSize(60.0f);
				planetPanelCanvas.drawText("RINGS",510,490,planetPanelPaint);
				planetPanelCanvas.drawText("MOONS",510,970,planetPanelPaint);
				setPaintColor(planetPanelPaint,0);
				// Tick marks under the planets that have rings or moons.
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("\u2713",400,565,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",610,565,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",800,565,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",910,565,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",200,890,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",280,890,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",400,890,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",610,890,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",800,890,planetPanelPaint);
				planetPanelCanvas.drawText("\u2713",910,890,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				// Alignment returns to RIGHT for the description, which on this page is drawn
				// after the ticks.
				planetPanelCanvas.drawText("Moons or ring systems of",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("rocks and ice in orbit",960,305,planetPanelPaint);
				planetPanelCanvas.drawText("around the planet.",960,380,planetPanelPaint);
        		break;
        	case 7:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("AXIAL TILT",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("The amount of the planet's",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("tilt from the vertical in",960,305,planetPanelPaint);
				planetPanelCanvas.drawText("the plane of its orbit.",960,380,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("GREATEST",95,666,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("LEAST",927,666,planetPanelPaint);
        		break;
        	case 8:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("ROTATION TIME",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("The time it takes the planet",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("to make one complete",960,305,planetPanelPaint);
				planetPanelCanvas.drawText("turn on its axis.",960,380,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("LONGEST",95,666,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("SHORTEST",927,666,planetPanelPaint);
        		break;
        	case 9:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("LENGTH OF DAY",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("The time from midnight to",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("midnight. (Not the same as",960,305,planetPanelPaint);
				planetPanelCanvas.drawText("rotation time because it also",960,380,planetPanelPaint);
				planetPanelCanvas.drawText("depends on the orbit time.)",960,455,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("LONGEST",95,666,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("SHORTEST",927,666,planetPanelPaint);
        		break;
        	case 10:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				// This title is longer than the others but keeps the same size 70 and right edge
				// at x = 960.
				planetPanelCanvas.drawText("DISTANCE FROM THE SUN",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("How far the planet is on",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("average from the sun.",960,305,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("FARTHEST",95,666,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("CLOSEST",927,666,planetPanelPaint);
        		break;
        	case 11:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("ORBITAL PERIOD",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("The time it takes",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("to revolve once",960,305,planetPanelPaint);
				planetPanelCanvas.drawText("around the sun.",960,380,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("LONGEST",95,666,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("SHORTEST",927,666,planetPanelPaint);
        		break;
        	case 12:
                planetPanelPaint.setTextSize(70.0f);
				setPaintColor(planetPanelPaint,2);
				planetPanelCanvas.drawText("ORBITAL VELOCITY",960,135,planetPanelPaint);
				planetPanelPaint.setTextSize(60.0f);
				setPaintColor(planetPanelPaint,0);
				planetPanelCanvas.drawText("The average speed of the",960,230,planetPanelPaint);
				planetPanelCanvas.drawText("planet as it moves",960,305,planetPanelPaint);
				planetPanelCanvas.drawText("around the sun.",960,380,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.LEFT);
				planetPanelCanvas.drawText("FASTEST",95,666,planetPanelPaint);
				planetPanelPaint.setTextAlign(Paint.Align.RIGHT);
				planetPanelCanvas.drawText("SLOWEST",927,666,planetPanelPaint);
        		break;
		}
        
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
	    planetPanelBitmap.recycle();
    }

    // Small button labels for settings, facts and quiz options.
    public static void drawButtonLabel(Context context, int handle, int label)
    {
		// Assets
		Bitmap buttonPanelBitmap = Bitmap.createBitmap(128,64,android.graphics.Bitmap.Config.ARGB_8888);
		// Paints a 128 x 64 button label in light grey, centred at x = 62 on baseline 40, for the
		// code in label. The codes group by use: 3 for RESET, 30 to 32 for the numbers 10, 25 and
		// 50, 40 to 43 for the digits 1 to 4, 50 to 52 for difficulty words, 11 to 18 for fact
		// names and 21 to 28 for planet names. Unknown codes leave only the alphazero background.
		Canvas buttonPanelCanvas = new Canvas(buttonPanelBitmap);
		Drawable buttonPanelImage = context.getResources().getDrawable(R.drawable.alphazero);
		buttonPanelImage.setBounds(0,0,128,64);
		buttonPanelImage.draw(buttonPanelCanvas);

		Paint buttonPanelPaint = new Paint();
		buttonPanelPaint.setAntiAlias(true);
        setPaintColor(buttonPanelPaint,0);
		buttonPanelPaint.setTextAlign(Paint.Align.CENTER);
		
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");
		Typeface display = Typeface.createFromAsset(context.getAssets(),"fonts/rcreg.ttf");

		// The regular face is the default; only the difficulty words 50 to 52 switch to the
		// display face.
		buttonPanelPaint.setTypeface(standard);
		
        
		switch (label)
        {
        case 3:
        	// Sizes differ by group: 24 for words, 27 for the two-digit numbers and 30 for the
        	// single digits.
        	buttonPanelPaint.setTextSize(24.0f);
        	buttonPanelCanvas.drawText("RESET",62,40,buttonPanelPaint);
        	break;
        case 30:
        	buttonPanelPaint.setTextSize(27.0f);
        	buttonPanelCanvas.drawText("10",62,40,buttonPanelPaint);
        	break;
        case 31:
        	buttonPanelPaint.setTextSize(27.0f);
        	buttonPanelCanvas.drawText("25",62,40,buttonPanelPaint);
        	break;
        case 32:
        	buttonPanelPaint.setTextSize(27.0f);
        	buttonPanelCanvas.drawText("50",62,40,buttonPanelPaint);
        	break;
        case 40:
        	buttonPanelPaint.setTextSize(30.0f);
        	buttonPanelCanvas.drawText("1",62,40,buttonPanelPaint);
        	break;
        case 41:
        	buttonPanelPaint.setTextSize(30.0f);
        	buttonPanelCanvas.drawText("2",62,40,buttonPanelPaint);
        	break;
        case 42:
        	buttonPanelPaint.setTextSize(30.0f);
        	buttonPanelCanvas.drawText("3",62,40,buttonPanelPaint);
        	break;
        case 43:
        	buttonPanelPaint.setTextSize(30.0f);
        	buttonPanelCanvas.drawText("4",62,40,buttonPanelPaint);
        	break;
        case 50:
        	buttonPanelPaint.setTypeface(display);
        	buttonPanelPaint.setTextSize(24.0f);
    		buttonPanelCanvas.drawText("EASY",62,40,buttonPanelPaint);
        	break;
        case 51:
        	buttonPanelPaint.setTypeface(display);
        	buttonPanelPaint.setTextSize(24.0f);
    		buttonPanelCanvas.drawText("MEDIUM",62,40,buttonPanelPaint);
        	break;
        case 52:
        	buttonPanelPaint.setTypeface(display);
        	buttonPanelPaint.setTextSize(24.0f);
    		buttonPanelCanvas.drawText("HARD",62,40,buttonPanelPaint);
        	break;
        case 11:
        	buttonPanelPaint.setTextSize(24.0f);
        	buttonPanelCanvas.drawText("Diameter",62,40,buttonPanelPaint);
        	break;
        case 12:
        	buttonPanelPaint.setTextSize(24.0f);
        	buttonPanelCanvas.drawText("Mass",62,40,buttonPanelPaint);
        	break;
        case 13:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Density",62,40,buttonPanelPaint);
			break;
        case 14:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Gravity",62,40,buttonPanelPaint);
			break;
        case 15:
        	buttonPanelPaint.setTextSize(24.0f);
        	// The only two-line button label: "Atmo-" sits left of centre at x = 42 on baseline 27
        	// and "sphere" right of centre at x = 75 on baseline 48, staggered within the 64-pixel
        	// height.
        	buttonPanelCanvas.drawText("Atmo-",42,27,buttonPanelPaint);
        	buttonPanelCanvas.drawText("sphere",75,48,buttonPanelPaint);
        	break;
        case 16:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Satellites",62,40,buttonPanelPaint);
			break;
        case 17:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Rotation",62,40,buttonPanelPaint);
			break;
        case 18:
        	buttonPanelPaint.setTextSize(24.0f);
        	buttonPanelCanvas.drawText("Orbit",62,40,buttonPanelPaint);
			break;
        case 21:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Mercury",62,40,buttonPanelPaint);
			break;
        case 22:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Venus",62,40,buttonPanelPaint);
			break;
        case 23:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Earth",62,40,buttonPanelPaint);
			break;
        case 24:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Mars",62,40,buttonPanelPaint);
			break;
        case 25:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Jupiter",62,40,buttonPanelPaint);
			break;
        case 26:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Saturn",62,40,buttonPanelPaint);
			break;
        case 27:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Uranus",62,40,buttonPanelPaint);
			break;
        case 28:
        	buttonPanelPaint.setTextSize(24.0f);
			buttonPanelCanvas.drawText("Neptune",62,40,buttonPanelPaint);
			break;
        }
   
		// 128 x 64 is a power-of-two size, so this texture does not depend on the clamp and filter
		// settings below to be sampled.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,buttonPanelBitmap,0);
	    
	    buttonPanelBitmap.recycle();
   }
 
    // Dedicated buttons for navigating to 8 Planets Explorer etc.
	public static void drawMenuButton(Context context, int handle, int panelId)
    {
		// Assets
		Bitmap menuPanelBitmap = Bitmap.createBitmap(192,64,android.graphics.Bitmap.Config.ARGB_8888);
		// Paints a 192 x 64 menu button for panelId 1 to 6, centred at x = 96, the middle of the
		// width. Two-line labels use baselines 27 and 50, one-line labels sit on 40 between them;
		// id 4 draws the Norwegian label. Unknown ids leave only the background.
		Canvas menuPanelCanvas = new Canvas(menuPanelBitmap);
		Drawable menuPanelImage = context.getResources().getDrawable(R.drawable.alphazero);
		menuPanelImage.setBounds(0,0,192,64);
		menuPanelImage.draw(menuPanelCanvas);

		Paint menuPanelPaint = new Paint();
		menuPanelPaint.setAntiAlias(true);
        setPaintColor(menuPanelPaint,0);
		menuPanelPaint.setTextAlign(Paint.Align.CENTER);
		
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");

		menuPanelPaint.setTypeface(standard);
	
        
        switch (panelId)
        {
        case 1:
        	menuPanelPaint.setTextSize(24.0f);
        	menuPanelCanvas.drawText("Back to",96,27,menuPanelPaint);
        	menuPanelCanvas.drawText("8 Planets FREE",96,50,menuPanelPaint);
	    	break;
        case 2:
        	menuPanelPaint.setTextSize(24.0f);
        	menuPanelCanvas.drawText("8 Planets",96,27,menuPanelPaint);
        	menuPanelCanvas.drawText("EXPLORER",96,50,menuPanelPaint);
	    	break;
        case 3:
        	menuPanelPaint.setTextSize(24.0f);
    		menuPanelCanvas.drawText("Rate",96,27,menuPanelPaint);
    		menuPanelCanvas.drawText("8 Planets",96,50,menuPanelPaint);
        	break;
        case 4:
        	menuPanelPaint.setTextSize(24.0f);
    		menuPanelCanvas.drawText("Vurder",96,27,menuPanelPaint);
    		menuPanelCanvas.drawText("8 Planets",96,50,menuPanelPaint);
        	break;
        case 5:
        	menuPanelPaint.setTextSize(24.0f);
        	menuPanelCanvas.drawText("FEEDBACK",96,40,menuPanelPaint);
	    	break;
        case 6:
        	menuPanelPaint.setTextSize(24.0f);
    		menuPanelCanvas.drawText("CREDITS",96,40,menuPanelPaint);
	    	break;
        }
   
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    // OpenGL ES 2.0 samples a non-power-of-two width such as 192 only when wrapping is
	    // CLAMP_TO_EDGE and the minification filter uses no mipmaps, which is what these
	    // parameters set; switching to repeat wrapping or mipmap filtering would make these
	    // buttons incomplete textures.
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,menuPanelBitmap,0);
	    
	    menuPanelBitmap.recycle();
    }

	// Buttons of the rate app prompt, in Norwegian or English.
	public static void drawRatePrompt(Context context, int handle, int panelId)
    {
		// Assets
		Bitmap ratePanelBitmap = Bitmap.createBitmap(192,64,android.graphics.Bitmap.Config.ARGB_8888);
		// Same 192 x 64 layout as the menu buttons, with three prompt buttons. Ids 1 to 3 get the
		// same positions in both languages, with id 3 on two lines at baselines 27 and 50; unknown
		// ids leave only the background.
		Canvas ratePanelCanvas = new Canvas(ratePanelBitmap);
		Drawable ratePanelImage = context.getResources().getDrawable(R.drawable.alphazero);
		ratePanelImage.setBounds(0,0,192,64);
		ratePanelImage.draw(ratePanelCanvas);

		Paint ratePanelPaint = new Paint();
		ratePanelPaint.setAntiAlias(true);
        setPaintColor(ratePanelPaint,0);
		ratePanelPaint.setTextAlign(Paint.Align.CENTER);
		
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");

		ratePanelPaint.setTypeface(standard);
		
        // PlanetData.norwegian is read only at this moment, so a later change to the flag shows up
        // only when this texture is drawn again.
        if ( PlanetData.norwegian )
        {
	        switch (panelId)
	        {
	        case 1:
	        	ratePanelPaint.setTextSize(24.0f);
	        	ratePanelCanvas.drawText("OK",96,40,ratePanelPaint);
	        	break;
	        case 2:
	        	ratePanelPaint.setTextSize(24.0f);
	        	ratePanelCanvas.drawText("Nei takk",96,40,ratePanelPaint);
	        	break;
	        case 3:
	        	ratePanelPaint.setTextSize(24.0f);
	        	ratePanelCanvas.drawText("Kanskje",96,27,ratePanelPaint);
	        	ratePanelCanvas.drawText("senere",96,50,ratePanelPaint);
	        	break;
	        }
        }
        else
        {
	        switch (panelId)
	        {
	        case 1:
	        	ratePanelPaint.setTextSize(24.0f);
	        	ratePanelCanvas.drawText("OK",96,40,ratePanelPaint);
	        	break;
	        case 2:
	        	ratePanelPaint.setTextSize(24.0f);
	        	ratePanelCanvas.drawText("No thanks",96,40,ratePanelPaint);
	        	break;
	        case 3:
	        	ratePanelPaint.setTextSize(24.0f);
	        	ratePanelCanvas.drawText("Remind me",96,27,ratePanelPaint);
	        	ratePanelCanvas.drawText("later",96,50,ratePanelPaint);
	        	break;
	        }
        }
   
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,ratePanelBitmap,0);
	    
	    ratePanelBitmap.recycle();
    }
   
    // Section titles: settings, facts and quiz.
    public static void drawTitle(Context context, int handle, int title)
    {
		// Assets
		Bitmap titlePanelBitmap = Bitmap.createBitmap(256,64,android.graphics.Bitmap.Config.ARGB_8888);
		// Draws SETTINGS, FACTS or QUIZ for the codes 10, 20 and 30, centred at x = 128 in a 256 x
		// 64 texture at size 35 on baseline 60; any other code leaves only the background.
		Canvas titlePanelCanvas = new Canvas(titlePanelBitmap);
		Drawable titlePanelImage = context.getResources().getDrawable(R.drawable.alphazero);
		titlePanelImage.setBounds(0,0,256,128);
		titlePanelImage.draw(titlePanelCanvas);

		Paint titlePanelPaint = new Paint();
		titlePanelPaint.setAntiAlias(true);
        setPaintColor(titlePanelPaint,0);
		titlePanelPaint.setTextAlign(Paint.Align.CENTER);
		
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");

		titlePanelPaint.setTypeface(standard);
		titlePanelPaint.setTextSize(35.0f);
        
    	switch (title)
    	{
    		case 10:
                titlePanelCanvas.drawText("SETTINGS",128,60,titlePanelPaint);
    			break;
    		case 20:
    			titlePanelCanvas.drawText("FACTS",128,60,titlePanelPaint);
    			break;
            case 30:
                titlePanelCanvas.drawText("QUIZ",128,60,titlePanelPaint);
    			break;
    	}    	
		
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,titlePanelBitmap,0);
	    
	    titlePanelBitmap.recycle();
    }

    // Information OpenGL scene - Not available in FREE version.
    public static void drawUnavailableNotice(Context context, int index, int handle)
    {
		// Assets

		Bitmap planetPanelBitmap = Bitmap.createBitmap(512,512,android.graphics.Bitmap.Config.ARGB_8888);
		// Unlike the other methods, this one takes the selector second and the texture handle
		// third, so call sites must pass (context, index, handle). It builds a 512 x 512 notice
		// over the panelquiz background: a pale-yellow heading at size 36 chosen by index, then
		// two fixed light-grey lines at size 24 on baselines 155 and 335. Unknown indexes still
		// get the two fixed lines.
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.panelquiz);
		planetPanelImage.setBounds(0,0,512,512);
		planetPanelImage.draw(planetPanelCanvas);
		
		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
		
		Typeface standard = Typeface.createFromAsset(context.getAssets(),"fonts/rreg.ttf");

		planetPanelPaint.setTypeface(standard);
    	setPaintColor(planetPanelPaint,2);
		planetPanelPaint.setTextSize(36.0f);
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);

		// Indexes 4 to 12 carry the same fact names as in drawFactPanel, 25 and 50 name question
		// counts, 30 and 40 player counts, and 104 to 108 carry the same five names as button
		// codes 14 to 18.
		switch (index)
		{
			case 4:
				planetPanelCanvas.drawText("GRAVITY",265,100,planetPanelPaint);
				break;
			case 5:
				planetPanelCanvas.drawText("ATMOSPHERE",265,100,planetPanelPaint);
				break;
			case 6:
				planetPanelCanvas.drawText("SATELLITES",265,100,planetPanelPaint);
				break;
			case 7:
				planetPanelCanvas.drawText("AXIAL TILT",265,100,planetPanelPaint);
				break;
			case 8:
				planetPanelCanvas.drawText("ROTATION TIME",265,100,planetPanelPaint);
				break;
			case 9:
				planetPanelCanvas.drawText("LENGTH OF DAY",265,100,planetPanelPaint);
				break;
			case 10:
				planetPanelCanvas.drawText("DISTANCE TO SUN",265,100,planetPanelPaint);
				break;
			case 11:
				planetPanelCanvas.drawText("ORBITAL PERIOD",265,100,planetPanelPaint);
				break;
			case 12:
				planetPanelCanvas.drawText("ORBITAL VELOCITY",265,100,planetPanelPaint);
				break;

			case 25:
				planetPanelCanvas.drawText("25 QUESTIONS",265,100,planetPanelPaint);
				break;

			case 50:
				planetPanelCanvas.drawText("50 QUESTIONS",265,100,planetPanelPaint);
				break;

			case 30:
				planetPanelCanvas.drawText("3 PLAYERS",265,100,planetPanelPaint);
				break;
			case 40:
				planetPanelCanvas.drawText("4 PLAYERS",265,100,planetPanelPaint);
				break;
	
			case 104:
				planetPanelCanvas.drawText("GRAVITY",265,100,planetPanelPaint);
				break;
			case 105:
				planetPanelCanvas.drawText("ATMOSPHERE",265,100,planetPanelPaint);
				break;
			case 106:
				planetPanelCanvas.drawText("SATELLITES",265,100,planetPanelPaint);
				break;
			case 107:
				planetPanelCanvas.drawText("ROTATION",265,100,planetPanelPaint);
				break;
			case 108:
				planetPanelCanvas.drawText("ORBIT",265,100,planetPanelPaint);
				break;
		}
    	// Colour and size are switched after the heading switch, so the fixed lines are light grey
    	// at 24 whichever case ran; they are centred at x = 250 while the heading uses x = 265.
    	setPaintColor(planetPanelPaint,0);
		planetPanelPaint.setTextSize(24.0f);
		planetPanelCanvas.drawText("Not available in 8 Planets FREE",250,155,planetPanelPaint);
		planetPanelCanvas.drawText("Learn more about the full version",250,335,planetPanelPaint);
		
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
	    planetPanelBitmap.recycle();
    }

    // Main OpenGL scene planet name panel.
    public static void drawPlanetName(Context context, int handle, int planetWanted)
    {
	    // Writes one name in capitals centred at x = 256 on a 512 x 128 texture, for planetWanted
	    // 0 to 8: 0 gives SOL and 1 to 8 follow the same numbering as drawPlanetDescription. Size
	    // 120 on baseline 120 fills nearly the whole height, and any other number leaves only the
	    // background.
	    Bitmap planetPanelBitmap = Bitmap.createBitmap(512,128,android.graphics.Bitmap.Config.ARGB_8888);
		Canvas planetPanelCanvas = new Canvas(planetPanelBitmap);
		Drawable planetPanelImage = context.getResources().getDrawable(R.drawable.alphazero);
		planetPanelImage.setBounds(0,0,512,128);
		planetPanelImage.draw(planetPanelCanvas);
		
		Typeface font = Typeface.createFromAsset(context.getAssets(),"fonts/rcreg.ttf");

		Paint planetPanelPaint = new Paint();
		planetPanelPaint.setAntiAlias(true);
        setPaintColor(planetPanelPaint,0);
		planetPanelPaint.setTextSize(120.0f);
		planetPanelPaint.setTextAlign(Paint.Align.CENTER);
		planetPanelPaint.setTypeface(font);

    	switch (planetWanted)
    	{
    		case 0:
    			planetPanelCanvas.drawText("SOL",256,120,planetPanelPaint);
    			break;
    		case 1:
    			planetPanelCanvas.drawText("MERCURY",256,120,planetPanelPaint);
    			break;
    		case 2:
    			planetPanelCanvas.drawText("VENUS",256,120,planetPanelPaint);
    			break;
    		case 3:
    			planetPanelCanvas.drawText("EARTH",256,120,planetPanelPaint);
    			break;
    		case 4:
    			planetPanelCanvas.drawText("MARS",256,120,planetPanelPaint);
    			break;
    		case 5:
    			planetPanelCanvas.drawText("JUPITER",256,120,planetPanelPaint);
    			break;
    		case 6:
    			planetPanelCanvas.drawText("SATURN",256,120,planetPanelPaint);
    			break;
    		case 7:
    			planetPanelCanvas.drawText("URANUS",256,120,planetPanelPaint);
    			break;
    		case 8:
    			planetPanelCanvas.drawText("NEPTUNE",256,120,planetPanelPaint);
    			break;

    	}
		
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,handle);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
	    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,GLES20.GL_CLAMP_TO_EDGE);
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,planetPanelBitmap,0);
	    
	    planetPanelBitmap.recycle();
    }
    
}
