/*
 * Turns fixed Norwegian labels and planet figures into OpenGL ES 2.0 textures. Each
 * texture-building method draws a panel drawable or a transparent base into a power-of-two Bitmap
 * and writes text with fonts loaded from assets. It then binds the caller's texture handle, sets
 * linear filtering and edge clamping, and copies the pixels into level 0. drawFactPanel is the
 * busiest path: it reuses one bitmap and one Paint to fill four textures in order, reading
 * PlanetData arrays and PlanetData.unitMode, while drawFactValue and formatDecimal turn numbers
 * into comma-decimal strings. setPaintColor gives every method the same small set of colours, and
 * texture names must already exist and belong to the GL context current on the calling thread.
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

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds only static methods and no fields, so calls share no Java state; the only thing one call
 * leaves behind is GL state, since each upload leaves its texture bound to GL_TEXTURE_2D.
 */
public class PanelTextures2 {


	//**** Details ****
	public static void drawInfoPanel(Context context, int Texturehandle,int info){
		// Builds a 1024×256 info-bar texture: the panel drawable is stretched over the whole
		// bitmap, then one line is drawn centred on x=512 (half the width) at baseline 160 in
		// paint code 2. info chooses the string; a code with no case, such as 0 or 12, leaves only
		// the background in the texture and raises no error.
		Bitmap bmp = Bitmap.createBitmap(1024,256, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Drawable background = context.getResources().getDrawable(R.drawable.panelinfo);
		background.setBounds(0, 0, 1024, 256);
		background.draw(canvas);
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The font is loaded from the app's assets on each call, so the file must be packaged
        // under that asset path.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        textPaint.setTypeface(tf);
        textPaint.setTextSize(90);
        setPaintColor(textPaint,2);
        switch(info){
        case 10:
        	canvas.drawText("Velg planet", 512, 160, textPaint); break;
        case 11:
        	canvas.drawText("Velg planet(er)", 512, 160, textPaint); break; 
        // Longer phrases get a smaller size (70 here, 85 for code 31) so the centred text stays
        // inside the 1024-pixel width; the Paint is local, so the change ends with this call.
        case 15:
        	textPaint.setTextSize(70);
        	canvas.drawText("Velg antall sp\u00f8rsm\u00e5l", 512, 160, textPaint); break; 
        case 16:
        	textPaint.setTextSize(70);
        	canvas.drawText("Trykk p\u00e5 pilen for \u00e5 begynne" , 512, 160, textPaint); break;
        case 30:
        	canvas.drawText("Banehastighet", 512, 160, textPaint); break;
        case 31:
        	textPaint.setTextSize(85);
        	canvas.drawText("Rotasjonshastighet", 512, 160, textPaint); break; 
        case 32:
        	canvas.drawText("Aktiver stjerner", 512, 160, textPaint); break; 
        // Setting codes come in families in which the last digit is the state: 40–41 and 70–71
        // have two states, 80–83 has four, and 50–53 and 60–63 step through four levels, so 52 is
        // the third entry of 50–53.
        case 40:
        	canvas.drawText("Stjerner  AV", 512, 160, textPaint); break;
        case 41:
        	canvas.drawText("Stjerner  P\u00c5", 512, 160, textPaint); break; 
        case 50:
        	canvas.drawText("Lyd  AV", 512, 160, textPaint); break;
        case 51:
        	canvas.drawText("Lyd  LO", 512, 160, textPaint); break;   
        case 52:
        	canvas.drawText("Lyd  MED", 512, 160, textPaint); break; 
        case 53:
        	canvas.drawText("Lyd  HI", 512, 160, textPaint); break;
        case 60:
        	canvas.drawText("Musikk  AV", 512, 160, textPaint); break;
        case 61:
        	canvas.drawText("Musikk  LO", 512, 160, textPaint); break;
        case 62:
        	canvas.drawText("Musikk  MED", 512, 160, textPaint); break;
        case 63:
        	canvas.drawText("Musikk  HI", 512, 160, textPaint); break;
        case 70:
        	canvas.drawText("Stemmer  AV", 512, 160, textPaint); break; 
        case 71:
        	canvas.drawText("Stemmer  P\u00c5", 512, 160, textPaint); break;
        case 80:
        	canvas.drawText("Baner  AV", 512, 160, textPaint); break;
        case 81:
        	canvas.drawText("Banetype 1", 512, 160, textPaint); break;
        case 82:
        	canvas.drawText("Banetype 2", 512, 160, textPaint); break;
        case 83:
        	canvas.drawText("Baner  P\u00c5", 512, 160, textPaint); break;
        case 90:
        	canvas.drawText("Bildevelger", 512, 160, textPaint); break;
        case 91:
        	canvas.drawText("Symbolvelger", 512, 160, textPaint); break;
        case 100:
        	canvas.drawText("Fullskjerm", 512, 160, textPaint); break;
        case 101:
        	canvas.drawText("Planetvelger", 512, 160, textPaint); break;
        case 1: canvas.drawText("info 1", 512, 160, textPaint); break;
        case 2: canvas.drawText("info 2", 512, 160, textPaint); break;
        case 3: canvas.drawText("info 3", 512, 160, textPaint); break;
        }
		// This upload sequence is repeated in every texture method: bind the handle, use linear
		// min and mag filters, which need no mipmap levels, and clamp S and T so edge texels are
		// not blended with the opposite edge. GL calls act on the current context, so the handle
		// must be valid on the thread that makes this call.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Texturehandle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        // texImage2D copies the pixels into GL memory at call time, so the bitmap is no longer
        // needed once this returns.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        // Frees the native pixel buffer now instead of waiting for garbage collection; bmp must
        // not be drawn into after this.
        bmp.recycle();
        
	}
	
	//**** Facts ****
	public static void drawFactPanel(Context context, int textureTitle,int topNumber,int bottomNumber,int unitHandle, int[] fact, int type){
		// Fills four textures for one fact property from a single 512×256 bitmap, in a fixed
		// order: the title, the value at fact[1], the value at fact[2] and the unit label. type
		// 1–12 picks the property. fact[1] and fact[2] are indices into that property's PlanetData
		// array and must be in range for it; fact[0] is not read here. Each texture is uploaded
		// before the bitmap is erased for the next one, and the bitmap is recycled only after the
		// last upload.
		Bitmap bmp = Bitmap.createBitmap(512,256, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Drawable background = context.getResources().getDrawable(R.drawable.panelfact);
		background.setBounds(0, 0, 512, 256);
		background.draw(canvas);
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Two faces are loaded once and switched on the shared Paint: the condensed face for the
        // title, the regular face for the numbers.
        Typeface tfReg = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        Typeface tfCon = Typeface.createFromAsset(context.getAssets(), "fonts/rcreg.ttf");
        textPaint.setTypeface(tfCon);
        
        //**** Draw texture for Title
        textPaint.setTextSize(100);
        setPaintColor(textPaint,2); // yellow
        // Single-line titles sit on baseline 160. Words too wide for 512 px are split across
        // baselines 110 and 200 with a hyphen on one half. A type outside 1–12 leaves the title
        // texture with only the panel background.
        switch(type){
        case 1:
			canvas.drawText("Diameter", 256, 160, textPaint); break;
        case 2:
			canvas.drawText("Masse", 256, 160, textPaint); break;
        case 3:
			canvas.drawText("Tetthet", 256, 160, textPaint); break;
        case 4:
			canvas.drawText("Tyngdekraft", 256, 160, textPaint); break;
        case 5:	
        	canvas.drawText("Atmo-", 256, 110, textPaint);
        	canvas.drawText("sf\u00e6re", 256, 200, textPaint); break;
        case 6:
			canvas.drawText("Satellitter", 256, 160, textPaint); break;
        case 7:
			canvas.drawText("Aksehelling", 256, 160, textPaint); break;
        case 8:
        	canvas.drawText("Rotasjons", 256, 110, textPaint);
        	canvas.drawText("-tid", 256, 200, textPaint); break;
        case 9:
        	canvas.drawText("D\u00f8gnlengde", 256, 160, textPaint); break;
        case 10:
        	canvas.drawText("Avstand", 256, 110, textPaint);  
        	canvas.drawText("fra sola", 256, 200, textPaint); break;
        case 11:
        	canvas.drawText("Oml\u00f8ps", 256, 110, textPaint); 
			canvas.drawText("-tid", 256, 200, textPaint); break;	
        case 12:
        	canvas.drawText("Oml\u00f8ps-", 256, 110, textPaint); 
			canvas.drawText("hastighet", 256, 200, textPaint); break;			
        }

        //**** Upload texture for Title
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureTitle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        // The title pixels are copied into textureTitle here, which allows the same bitmap to be
        // wiped and reused for the value textures.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);

	//**** draw value (topNumber)
		bmp.eraseColor(0); // Clear the bitmap
		// eraseColor(0) leaves every pixel transparent, so the panel must be drawn again or the
		// value texture would have no background; the Drawable keeps the 512×256 bounds set
		// earlier.
		background.draw(canvas);
		// Values use size 110, the regular face and right alignment. drawFactValue draws most
		// values at x=470, so with RIGHT alignment that x is where the text ends and longer
		// numbers grow to the left.
		textPaint.setTextSize(110);
		setPaintColor(textPaint,0); // ARGB(255, 224, 224, 224);
		textPaint.setTextAlign(Paint.Align.RIGHT);
		textPaint.setTypeface(tfReg);
        // Each type passes its own PlanetData array; drawFactValue formats planets[fact[1]]
        // according to PlanetData.unitMode[type].
        switch(type){
        case 1:
        	drawFactValue(canvas,textPaint,type,PlanetData.diameter,fact[1]); break;
        case 2:
        	drawFactValue(canvas,textPaint,type,PlanetData.mass,fact[1]); break;
        case 3:
        	drawFactValue(canvas,textPaint,type,PlanetData.density,fact[1]); break;
        case 4:
        	drawFactValue(canvas,textPaint,type,PlanetData.gravity,fact[1]); break;
        case 5:	
        	drawFactValue(canvas,textPaint,type,PlanetData.temperature,fact[1]); break;
        case 6:	
        	drawFactValue(canvas,textPaint,type,PlanetData.satellites,fact[1]); break;
        case 7:	
        	drawFactValue(canvas,textPaint,type,PlanetData.axialTilt,fact[1]); break;
        case 8:	
        	drawFactValue(canvas,textPaint,type,PlanetData.rotation,fact[1]); break;
        case 9:	
        	drawFactValue(canvas,textPaint,type,PlanetData.dayLength,fact[1]); break;
        case 10:	
        	drawFactValue(canvas,textPaint,type,PlanetData.distance,fact[1]); break;
        case 11:	
        	drawFactValue(canvas,textPaint,type,PlanetData.orbitalPeriod,fact[1]); break;
        case 12:	
        	drawFactValue(canvas,textPaint,type,PlanetData.orbitalVelocity,fact[1]); break;
        }

		
		// topNumber receives the first value while the bitmap still holds it.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, topNumber);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);

		 
    //**** draw value (bottomNumber)
        bmp.eraseColor(0);
		// The second value pass reuses the Paint without resetting it, so any size or alignment
		// drawFactValue changed carries over. Both passes share type and unitMode and so take the
		// same branch; the composition branch sets its own alignment and size, and the other
		// branches leave size 110 and right alignment unchanged.
		background.draw(canvas);
        // Same mapping as the first pass, with fact[2] as the index.
        switch(type){
        case 1:
        	drawFactValue(canvas,textPaint,type,PlanetData.diameter,fact[2]); break;
        case 2:
        	drawFactValue(canvas,textPaint,type,PlanetData.mass,fact[2]); break;
        case 3:
        	drawFactValue(canvas,textPaint,type,PlanetData.density,fact[2]); break;
        case 4:
        	drawFactValue(canvas,textPaint,type,PlanetData.gravity,fact[2]); break;
        case 5:	
        	drawFactValue(canvas,textPaint,type,PlanetData.temperature,fact[2]); break;
        case 6:	
        	drawFactValue(canvas,textPaint,type,PlanetData.satellites,fact[2]); break;
        case 7:	
        	drawFactValue(canvas,textPaint,type,PlanetData.axialTilt,fact[2]); break;
        case 8:	
        	drawFactValue(canvas,textPaint,type,PlanetData.rotation,fact[2]); break;
        case 9:	
        	drawFactValue(canvas,textPaint,type,PlanetData.dayLength,fact[2]); break;
        case 10:	
        	drawFactValue(canvas,textPaint,type,PlanetData.distance,fact[2]); break;
        case 11:	
        	drawFactValue(canvas,textPaint,type,PlanetData.orbitalPeriod,fact[2]); break;
        case 12:	
        	drawFactValue(canvas,textPaint,type,PlanetData.orbitalVelocity,fact[2]); break;
        }

        
        // bottomNumber receives the second value before the bitmap is wiped for the unit label.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bottomNumber);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
	
    //**** Draw Unit Label ****
        bmp.eraseColor(0); // Clear the bitmap
		// Unlike the other three textures, the unit label gets no panel: it starts from the erased
		// transparent bitmap and the alphazero drawable, which the property-header code describes
		// as a transparent background.
		final Drawable backgroundZero = context.getResources().getDrawable(R.drawable.alphazero);
		backgroundZero.setBounds(0, 0, 512,256);
		backgroundZero.draw(canvas);
        // Colour, alignment and size are reset here because drawFactValue may have left the Paint
        // at size 80 or centred.
        setPaintColor(textPaint,0);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(100);
        // PlanetData.unitMode[type] picks the label, and it follows the same branches as
        // drawFactValue, so label and number agree. Where a mode divides by planets[3], the label
        // is the two-line "Jord-" / "enheter" at size 90, staggered at x 175 and 275 on baselines
        // 122 and 200.
        switch(type){

        case 1: if(PlanetData.unitMode[type]==0){
	    		canvas.drawText("km", 250, 170, textPaint); }
        		else{
        		textPaint.setTextSize(90);  
            	canvas.drawText("Jord-", 175, 122, textPaint); 
    			canvas.drawText("enheter", 275, 200, textPaint);}
    			break;
        case 2: if(PlanetData.unitMode[type]==0){
	    		// A power of ten is built from two strings: the base text leaves blank spaces
	    		// after "10", and a smaller exponent is drawn afterwards on the higher baseline
	    		// 120 so it falls in that gap. The size must change to 70 only after the base line
	    		// is drawn.
	    		canvas.drawText("10   kg", 260, 170, textPaint); 
	    		textPaint.setTextSize(70);
    			canvas.drawText("24", 260, 120, textPaint);} 
        		else{
        		textPaint.setTextSize(90);  
        		canvas.drawText("Jord-", 175, 122, textPaint); 
        		canvas.drawText("enheter", 275, 200, textPaint);}
    			break;
        case 3: if(PlanetData.unitMode[type]==0){
	  		  	// The same technique for the cube: a trailing space in the unit and a size-70 "3"
	  		  	// raised to baseline 120 at x=380.
	  		  	canvas.drawText("kg/m ", 250, 170, textPaint);
	  		  	textPaint.setTextSize(70);
    			canvas.drawText("3", 380, 120, textPaint);} 
        		else{
	        		textPaint.setTextSize(90);  
	        		canvas.drawText("Jord-", 175, 122, textPaint); 
	        		canvas.drawText("enheter", 275, 200, textPaint);}
    			break;
        case 4: if(PlanetData.unitMode[type]==0){
	    		// Squared unit: the raised "2" sits at x=350, just past "m/s" centred on x=250.
	    		canvas.drawText("m/s ", 250, 170, textPaint);
    			textPaint.setTextSize(70);
    			canvas.drawText("2", 350, 120, textPaint);} 
        		else{ 
        		textPaint.setTextSize(90);  
        		canvas.drawText("Jord-", 175, 122, textPaint); 
        		canvas.drawText("enheter", 275, 200, textPaint);}
    			break;
        // There are three modes here: 0 Celsius, 1 Kelvin and any other value composition. They
        // match drawFactValue's three branches for type 5, which add 273 in mode 1 and draw
        // formulas otherwise.
        case 5: if(PlanetData.unitMode[type]==0){
	    		canvas.drawText("\u00b0C", 250, 170, textPaint);}
        		else
        		if(PlanetData.unitMode[type]==1){
        		canvas.drawText("K", 250, 170, textPaint);}
        		else{
            	textPaint.setTextSize(85);  
        		canvas.drawText("Sammen-", 240, 120, textPaint); 
    			canvas.drawText("setning", 300, 190, textPaint);}
    			break;
        // In mode 0 the value is a count of moons. In any other mode the label "ringer" goes with
        // the Ja/Nei word that drawFactValue takes from its moons array.
        case 6: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("m\u00e5ner", 250, 170, textPaint);}
				else
	    		{canvas.drawText("ringer", 250, 170, textPaint); }
    			break;
        case 7: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("grader", 250, 170, textPaint);  }
				else
					{textPaint.setTextSize(90);  
					canvas.drawText("Jord-", 175, 122, textPaint); 
					canvas.drawText("enheter", 275, 200, textPaint);}
				break;
        // Mode 0 is hours and mode 1 is days, the value drawFactValue gets by dividing by 24. Any
        // other mode is the relative label.
        case 8: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("timer", 250, 170, textPaint); }
				else
				if(PlanetData.unitMode[type]==1)
	    		{canvas.drawText("dager", 250, 170, textPaint); }
				else
				{textPaint.setTextSize(90);  
				canvas.drawText("Jord-", 175, 122, textPaint); 
				canvas.drawText("enheter", 275, 200, textPaint);}
				break;
        case 9: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("timer", 250, 170, textPaint); }
				else
	    		{canvas.drawText("dager", 250, 170, textPaint); }
    			break;
        // The exponent "6" is drawn at x=235 so it falls in the double space of "10  km"; mode 1
        // shows the "A.E." label instead.
        case 10: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("10  km", 250, 170, textPaint); 
	    		textPaint.setTextSize(70); 
				canvas.drawText("6", 235, 120, textPaint); }
				else
	    		{canvas.drawText("A.E.", 250, 170, textPaint); }
    			break;
        case 11: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("dager", 250, 170, textPaint); }
				 else
	    		{canvas.drawText("\u00e5r", 250, 170, textPaint); } 
    			break;
        // Mode 0 is km/s and mode 1 km/h, matching drawFactValue's multiplication by 3600. Any
        // other mode uses the relative label.
        case 12: if (PlanetData.unitMode[type]==0) 
	    		{canvas.drawText("km/s", 250, 170, textPaint); }
				 else if(PlanetData.unitMode[type]==1)
				{canvas.drawText("km/h", 250, 170, textPaint); }
				 else
	    		{textPaint.setTextSize(90);  
				canvas.drawText("Jord-", 175, 122, textPaint); 
				canvas.drawText("enheter", 275, 200, textPaint);}
    			break;
      }

                     
        
        // unitHandle receives the label last; the shared bitmap is recycled only after all four
        // uploads, on a normal return.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, unitHandle);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
		bmp.recycle();
	}

    /**
     * Draws planets[i] as text on the caller's canvas and Paint, using the format chosen by
     * PlanetData.unitMode[type]. Most branches draw at x=470, baseline 165, and depend on the
     * caller having set right alignment. Relative modes divide by planets[3] and print "1" when i
     * is 3. i must be a valid index of planets, and of moons for type 6 outside mode 0. A type
     * outside 1–12 draws nothing.
     */
    public static void drawFactValue(Canvas canvas,Paint textPaint,int type, float[] planets, int i){
		// Index 0 is a blank placeholder so that indices 1–8 line up with i; entries 1–4 read
		// "Nei" and 5–8 read "Ja". The array is read only by type 6 outside mode 0.
		String[] moons ={" ","Nei", "Nei", "Nei", "Nei", "Ja", "Ja", "Ja","Ja"};
        switch(type){
        case 1: if(PlanetData.unitMode[type]==0){
	    		// "%.0f" rounds to a whole number with no grouping, so 12742.3 becomes "12742";
	    		// formatDecimal is used where one decimal with a comma is wanted.
	    		canvas.drawText(String.format("%.0f", planets[i]), 470, 165, textPaint);}
		        else {
				// Index 3 is the reference for relative units. Printing "1" directly gives a bare
				// integer, where the ratio path would give formatDecimal's "1,0".
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
    			else{
				// Worked example of a ratio: planets[i]=6779 and planets[3]=12742 give 0.532,
				// which formatDecimal turns into "0,5". A zero in planets[3] would make this an
				// infinite or NaN float.
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);} 
		        }
        break;
        case 2: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(formatDecimal(planets[i],1), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				// Same relative rule as the diameter case: planets[i]/planets[3] at one decimal,
				// or "1" for the reference entry itself.
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
			break;
        case 3: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(String.format("%.0f", planets[i]), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break;
        case 4: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(formatDecimal(planets[i],1), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break;
        case 5: if(PlanetData.unitMode[type]==0) 
        		{canvas.drawText(String.format("%.0f", planets[i]), 470, 165, textPaint); }
				else
				if(PlanetData.unitMode[type]==1)
				{canvas.drawText(String.format("%.0f", planets[i]+273), 470, 165, textPaint); }// Kelvin
				else{ //chemical 
				// The composition branch switches the caller's Paint to centred text at size 100,
				// and that setting stays on the Paint after return.
				textPaint.setTextAlign(Paint.Align.CENTER);
		        textPaint.setTextSize(100);
		        // i picks the composition text, and any i outside 1–8 draws nothing. Plain phrases
		        // use two lines at 110 and 200. Formulas are drawn with gaps, then subscript "2"s
		        // at size 80 are placed on baseline 200, below the formula baseline of 160, at x
		        // values that fall inside those gaps.
		        switch(i){
		        case 1:
					canvas.drawText("tiln\u00e6rmet", 252, 110, textPaint); 
			        canvas.drawText("vakum", 252, 200, textPaint);
			        break;        
		        case 2:
					// "CO  , N" leaves two gaps, filled by the subscripts at x=240 and x=425.
					canvas.drawText("CO  , N", 240, 160, textPaint); 
			        textPaint.setTextSize(80);
			        canvas.drawText("2", 240, 200, textPaint);
		        	canvas.drawText("2", 425, 200, textPaint); break;
		        case 3:
					canvas.drawText("N  , O", 240, 160, textPaint); 
			        textPaint.setTextSize(80);
			        canvas.drawText("2", 212, 200, textPaint);
		        	canvas.drawText("2", 390, 200, textPaint);break;
		        case 4:
					canvas.drawText("CO  , N", 240, 160, textPaint); 
			        textPaint.setTextSize(80);
			        canvas.drawText("2", 240, 200, textPaint);
		        	canvas.drawText("2", 425, 200, textPaint); break;
			    case 5:
			       canvas.drawText("H  , He", 240, 160, textPaint); 
			       textPaint.setTextSize(80);
			       // Only the first element of "H  , He" gets a subscript, at x=180.
			       canvas.drawText("2", 180, 200, textPaint); break;
			    case 6:
				  canvas.drawText("H  , He", 240, 160, textPaint); 
				  textPaint.setTextSize(80);
				  canvas.drawText("2", 180, 200, textPaint); break;
			    case 7:
				  canvas.drawText("H  , He", 240, 160, textPaint); 
				  textPaint.setTextSize(80);
				  canvas.drawText("2", 180, 200, textPaint); break;
				case 8:
				  canvas.drawText("H  , He", 240, 160, textPaint); 
				  textPaint.setTextSize(80);
				  canvas.drawText("2", 180, 200, textPaint); break;  
		        }
				}
		        break; 
        case 6: if(PlanetData.unitMode[type]==0) 
    		{canvas.drawText(String.format("%.0f", planets[i]), 470, 165, textPaint); }
		        else{ // Yes or No
    			// The Ja/Nei word is right-aligned at x=460, slightly left of the 470 used for
    			// numbers.
    			textPaint.setTextAlign(Paint.Align.RIGHT);
    			canvas.drawText(moons[i], 460, 165, textPaint); }
		        break; 
        case 7: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(formatDecimal(planets[i],1), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break; 
        case 8:
			    // Mode 1 converts hours to days by dividing by 24, so 48 becomes 2.0 and is shown
			    // as "2,0". Any other mode falls into the relative branch.
			    if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(formatDecimal(planets[i],1), 470, 165, textPaint); }
			    else if(PlanetData.unitMode[type]==1)
		    	{canvas.drawText(formatDecimal(planets[i]/24,1), 470, 165, textPaint); }
			    else
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				break;
        case 9:
			    // Only two modes here: hours as stored, or the relative value; there is no day
			    // conversion for this property.
			    if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(formatDecimal(planets[i],1), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break;
        case 10: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(String.format("%.0f", planets[i]), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break;

        // Mode 0 prints a whole number; any other mode prints the ratio to planets[3].
        case 11: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(String.format("%.0f", planets[i]), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break;
        case 12: if(PlanetData.unitMode[type]==0) 
	    		{canvas.drawText(formatDecimal(planets[i],1), 470, 165, textPaint); }
				else
				if(PlanetData.unitMode[type]==1)
				{ canvas.drawText(String.format("%.0f", planets[i]*3600), 470, 165, textPaint); }
				else{
				if(i==3)
				{canvas.drawText("1", 470, 165, textPaint); }
	    		else{
				canvas.drawText(formatDecimal(planets[i]/planets[3],1), 470, 165, textPaint);}
				}
				break;     
        }

    
      
    }
    
    
    /**
     * Formats a float with one or two decimals and a comma as separator. The sign is removed first
     * and put back as a prefix, so -2.35 is built exactly like 2.35. Rounding is done by hand: the
     * fraction is scaled to dec digits, and a carry is added to the integer part when that
     * fraction would round up to a full unit. Any other dec returns the literal "number".
     */
    public static String formatDecimal(float input,int dec) { // only dec 1 or 2
        float number;
        String outString;
        int sign=0; 
        int intnumber;
        // Working on the magnitude lets the truncation and carry logic below assume a non-negative
        // input.
        if (input<0){
        	sign=1;
        	input=input*-1;
        }
        float tall_5=0;
		if((dec>0)&&(dec<3)){
        // number is 10 or 100, and r is the fraction scaled to dec digits; for example, 3.14 with
        // dec=1 gives r≈1.4.
        number =(float) Math.pow(10,dec);
        float r=(input-(int)input)*number; // number after the period with the required decimal
        // The test is equivalent to r ≥ number − 0.5: for dec=1 that is r ≥ 9.5, for dec=2 r ≥
        // 99.5. Example: 2.97 with dec=1 gives r=9.7, so r becomes 0 with a carry of 1, and the
        // result is "3,0".
        if((10*r)>=((number*10)-5)){
        	r=0;
        	tall_5=1;
        }
        else
        	tall_5=0; // fraction rounds to a whole unit: carry into the integer part
       	// The (int) cast truncates toward zero, which is correct here because input is already
       	// non-negative; tall_5 adds the carry.
       	outString=String.format("%d", (int)input+(int)tall_5); //round up or down
       	if (sign==1){
       		outString="-"+outString; // add minus if negative
       	}
       	// The separator is always a comma, whatever the device locale.
       	outString=outString+",";
        // With dec=2, an r below 9.5 rounds to a single digit, so a leading "0" keeps two places:
        // 1.05 gives r≈5 and "1,05". Values from 9.5 to 99.5 round to two digits and need no pad.
        if((r<9.5f)&&(dec==2)&&(tall_5==0))
        outString=outString+"0"; // pad a single-digit fraction to two decimals
        // "%.0f" rounds the scaled fraction to a whole number: 3.14 with dec=1 gives "3,1". After
        // a carry, r is 0 and this appends "0".
        outString=outString+String.format("%.0f", r); // add the rounded fraction
        // Example: 1.996 with dec=2 gives r≈99.6, a carry, then "2,0" plus this extra "0" for
        // "2,00".
        if((tall_5==1)&&(dec==2))
        	outString=outString+"0"; // two zeros after a carry
      }
      else{
      	// An out-of-range dec does not throw; callers get this placeholder string.
      	outString ="number";
      }
      return outString;
    }
    
	
	
	/**
	 * Maps small codes to fully opaque colours shared by all panels. Only 0, 2 and 4 are defined,
	 * so any other code, including 1 and 3, gives red.
	 */
	private static void setPaintColor(Paint textPaint, int color) {
		switch(color){
		case 0: textPaint.setARGB(255, 224, 224, 224); break; //white 0
		case 2: textPaint.setARGB(255, 240, 240, 176); break; //yellow 2
		case 4: textPaint.setARGB(255, 133, 133, 133); break;//grey 4
		default: textPaint.setARGB(255, 255, 0, 0); //red
		}
	}
	
	
	
	
	//**** Textures ****
	public static void drawMenuTitle(Context context, int texture,int type){
		// Builds a 256×64 menu-title texture: a transparent base, then white size-35 text centred
		// on x=128 at baseline 60. type 10, 20 or 30 picks the title; any other value uploads an
		// empty transparent texture.
		Bitmap bmp = Bitmap.createBitmap(256,64, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		final Drawable backgroundZero = context.getResources().getDrawable(R.drawable.alphazero);
		backgroundZero.setBounds(0, 0, 256, 128);
		backgroundZero.draw(canvas);
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        setPaintColor(textPaint,0);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        textPaint.setTypeface(tf);
        textPaint.setTextSize(35);
        switch(type){
        case 10:
        	canvas.drawText("INSTILLINGER", 128, 60, textPaint); break;
        case 20:
        	canvas.drawText("FAKTA", 128, 60, textPaint); break; 
        case 30:
        	canvas.drawText("QUIZ", 128, 60, textPaint); break; 
        }
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
	}
	
	//**** Planet Menu Name ****
	public static void drawPlanetName(Context context, int texture,int planet){
		// Builds a 512×128 planet-name texture in the condensed face at size 120, centred on x=256
		// with its baseline at y=120, near the bottom edge. planet 0–8 picks the name; other
		// values leave it transparent.
		Bitmap bmp = Bitmap.createBitmap(512,128, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Drawable backgroundZero = context.getResources().getDrawable(R.drawable.alphazero);
		backgroundZero.setBounds(0, 0, 512,128);
		backgroundZero.draw(canvas);
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/rcreg.ttf");
        Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        setPaintColor(textPaint,0);
        textPaint.setTextSize(120);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(tf);
        switch(planet){
        case 0:
        	canvas.drawText("SOL", 256, 120, textPaint); break;
        case 1:
        	canvas.drawText("MERKUR", 256, 120, textPaint); break;
        case 2:
        	canvas.drawText("VENUS", 256, 120, textPaint); break; 
        case 3:
        	canvas.drawText("JORDA", 256, 120, textPaint); break;
        case 4:
        	canvas.drawText("MARS", 256, 120, textPaint); break;
        case 5:
        	canvas.drawText("JUPITER", 256, 120, textPaint); break;
        case 6:
        	canvas.drawText("SATURN", 256, 120, textPaint); break;
        case 7:
        	canvas.drawText("URANUS", 256, 120, textPaint); break;
        case 8:
        	canvas.drawText("NEPTUN", 256, 120, textPaint); break;
        }
        
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
	}

	//**** Quiz Buttons ****
	public static void drawButtonLabel(Context context, int texture, int type){
		// Builds a 128×64 button-label texture centred near x=62. type falls into groups: 1–3
		// actions, 11–18 properties, 21–28 planet names, 30–32 and 40–43 numbers at larger sizes,
		// and 50–52 in the condensed face. An unmatched type uploads a blank transparent label.
		Bitmap bitmap;
        bitmap = Bitmap.createBitmap(128,64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = context.getResources().getDrawable(R.drawable.alphazero);
		background.setBounds(0, 0, 128, 64);
		background.draw(canvas);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        setPaintColor(textPaint,0);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        Typeface tf2 = Typeface.createFromAsset(context.getAssets(), "fonts/rcreg.ttf");
        textPaint.setTypeface(tf);
		switch(type){
		case 1:
			textPaint.setTextSize(22);
			canvas.drawText("VURDER", 62, 40, textPaint); break;
		case 2:
			textPaint.setTextSize(22);
			canvas.drawText("TAKK TIL", 62, 40, textPaint); break;
		case 3:
			textPaint.setTextSize(24);
			canvas.drawText("NY QUIZ", 62, 40, textPaint); break;
		
		case 11:
			textPaint.setTextSize(24);
			canvas.drawText("Diameter", 62, 40, textPaint); break;
		case 12:
			textPaint.setTextSize(24);
			canvas.drawText("Masse", 62, 40, textPaint); break;
		case 13:
			textPaint.setTextSize(24);
			canvas.drawText("Tetthet", 62, 40, textPaint); break;
		case 14:
			textPaint.setTextSize(24);
			// Labels too wide for 128 px are split over two lines, with staggered centres and
			// baselines near 29 and 50 so both fit in the 64-pixel height.
			canvas.drawText("Tyngde-", 55, 29, textPaint);
			canvas.drawText("kraft", 90, 50, textPaint); break;
		case 15:
			textPaint.setTextSize(24);
			canvas.drawText("Atmo-", 42, 27, textPaint);
			canvas.drawText("sph\u00e6re", 75, 48, textPaint); break;
		case 16:
			textPaint.setTextSize(24);
			canvas.drawText("Satellitter", 62, 40, textPaint); break;
		case 17:
			textPaint.setTextSize(24);
			canvas.drawText("Rotasjon", 62, 40, textPaint); break;
		case 18:
			textPaint.setTextSize(24);
			canvas.drawText("Oml\u00f8p", 62, 40, textPaint); break;
			
		case 21:
			textPaint.setTextSize(24);
			canvas.drawText("Merkur", 62, 40, textPaint); break;
		case 22:
			textPaint.setTextSize(24);
			canvas.drawText("Venus", 62, 40, textPaint); break;
		case 23:
			textPaint.setTextSize(24);
			canvas.drawText("Jorda", 62, 40, textPaint); break;
		case 24:
			textPaint.setTextSize(24);
			canvas.drawText("Mars", 62, 40, textPaint); break;
		case 25:
			textPaint.setTextSize(24);
			canvas.drawText("Jupiter", 62, 40, textPaint); break;
		case 26:
			textPaint.setTextSize(24);
			canvas.drawText("Saturn", 62, 40, textPaint); break; 
		case 27:
			textPaint.setTextSize(24);
			canvas.drawText("Uranus", 62, 40, textPaint); break;
		case 28:
			textPaint.setTextSize(24);
			canvas.drawText("Neptun", 62, 40, textPaint); break;	
			
		case 30: 
			textPaint.setTextSize(27);
			canvas.drawText("10", 62, 40, textPaint); break;
		case 31: 
			textPaint.setTextSize(27);
			canvas.drawText("25", 62, 40, textPaint); break;
		case 32: 
			textPaint.setTextSize(27);
			canvas.drawText("50", 62, 40, textPaint); break;
			
		case 40: 
			textPaint.setTextSize(30);
			canvas.drawText("1", 62, 40, textPaint); break;
		case 41: 
			textPaint.setTextSize(30);
			canvas.drawText("2", 62, 40, textPaint); break;
		case 42: 
			textPaint.setTextSize(30);
			canvas.drawText("3", 62, 40, textPaint); break;
		case 43: 
			textPaint.setTextSize(30);
			canvas.drawText("4", 62, 40, textPaint); break;
			
		case 50: 
			// Only the 50–52 group switches to the condensed face; the Paint is local, so the
			// switch does not carry into later calls.
			textPaint.setTypeface(tf2);
			textPaint.setTextSize(24);
			canvas.drawText("LETT", 62, 40, textPaint); break;		
		case 51: 
			textPaint.setTypeface(tf2);
			textPaint.setTextSize(24);
			canvas.drawText("MIDDELS", 62, 40, textPaint); break;	
		case 52: 
			textPaint.setTypeface(tf2);
			textPaint.setTextSize(24);
			// The widest label is centred at x=63 rather than 62.
			canvas.drawText("VANSKELIG", 63, 40, textPaint); break;


		}

		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
        GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
	
	}
	
	
	
	
	//**** Info texts ****
	public static void drawCreditsPage(Context context, int Texturehandle){
		// Builds a fixed 1024×512 credits texture with no variable content. Five light-face lines
		// are left-aligned at x=40 on baselines 90 to 330, 60 px apart, followed by one contact
		// line lower down.
		Bitmap bmp = Bitmap.createBitmap(1024,512, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// background
		Drawable background = context.getResources().getDrawable(R.drawable.credits);
		background.setBounds(0, 0, 1024, 512);
		background.draw(canvas);
        // text
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/rlight.ttf");
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        textPaint.setTypeface(font1);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(40);
        setPaintColor(textPaint,0);
        canvas.drawText("Vi h\u00e5per at dere liker 8 Planets Norsk,", 40, 90, textPaint);
        canvas.drawText("og at den inspirerer deg til \u00e5 l\u00e6re", 40, 150, textPaint);
		canvas.drawText("mer om v\u00e5rt solsystem. Vennligst vurder", 40, 210, textPaint);
		canvas.drawText("den, eller send oss en mail. Vi setter", 40, 270, textPaint);
		canvas.drawText("stor pris p\u00e5 deres tilbakemeldinger.", 40, 330, textPaint);

		// The grey colour and regular face apply only to the final line.
		setPaintColor(textPaint,4); //grey
		textPaint.setTypeface(font2);
		canvas.drawText("contact@mailhost.example", 110, 450, textPaint);
		// send all the data to the GPU
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Texturehandle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
        
	}
	
	
	/**
	 * Uses the same layout as the credits page on a different background: three light lines at
	 * x=40 on baselines 80, 140 and 200, then a grey size-50 line centred at x=510, close to half
	 * the 1024 width.
	 */
	public static void drawLunaPage(Context context, int Texturehandle){
		Bitmap bmp = Bitmap.createBitmap(1024,512, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// background
		Drawable background = context.getResources().getDrawable(R.drawable.luna);
		background.setBounds(0, 0, 1024, 512);
		background.draw(canvas);
        // text
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/rlight.ttf");
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/rreg.ttf");
        textPaint.setTypeface(font1);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(40);
        setPaintColor(textPaint,0);
        canvas.drawText("Hvis dere liker 8 Planets, kanskje dere", 40,80, textPaint);
        canvas.drawText("vil pr\u00f8ve LUNA. Fascinerende og gratis.", 40, 140, textPaint);
		canvas.drawText("Mye informasjon om Jorda's m\u00e5ne.", 40, 200, textPaint);

		setPaintColor(textPaint,4); //grey
		textPaint.setTextSize(50);
		textPaint.setTypeface(font2);
		textPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("Eksperimenter, observer og l\u00e6r!", 510, 285, textPaint);
		// send all the data to the GPU
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Texturehandle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
        
	}
		
	/**
	 * Builds a 512×256 description texture of four left-aligned lines at x=22, baselines 55 to 235
	 * in steps of 60, which fits the 256-pixel height at size 45. planet 1–8 picks the text; 0 or
	 * any other value leaves only the panel background.
	 */
	public static void drawPlanetDescription(Context context, int Texturehandle, int planet){
		Bitmap bmp = Bitmap.createBitmap(512,256, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// background
		Drawable background = context.getResources().getDrawable(R.drawable.paneltext);
		background.setBounds(0, 0, 512,256);
		background.draw(canvas);
        // text
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/rclight.ttf");
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/ritalic.ttf");
        textPaint.setTypeface(font1);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(45);
        setPaintColor(textPaint,0);
        switch(planet){
        case 1:
        	canvas.drawText("Minst blant de 8 planetene.", 22, 55, textPaint);
            canvas.drawText("Litt st\u00f8rre enn v\u00e5r egen m\u00e5ne", 22, 115, textPaint);
    		canvas.drawText("og dekket med kratre.", 22, 175, textPaint);	
    		canvas.drawText("Tiln\u00e6rmet ingen atmosf\u00e6re.", 22, 235, textPaint); break;
        case 2:
        	canvas.drawText("Ekstremt varm, tykk, toksisk,", 22, 55, textPaint);
        	canvas.drawText("atmosf\u00e6re. Vi kan se over-", 22, 115, textPaint);
    		canvas.drawText("flaten ved hjelp av radar.", 22, 175, textPaint);	
    		canvas.drawText("Spinner baklengs.", 22, 235, textPaint); break;
        case 3:
        	canvas.drawText("Dette er v\u00e5rt hjem, den eneste", 22, 55, textPaint);
        	canvas.drawText("av de 8 planetene der vi vet", 22, 115, textPaint);
    		canvas.drawText("med sikkerhet at liv finnes.", 22, 175, textPaint);	
    		canvas.drawText("Til og med intelligent liv.", 22, 235, textPaint); break;
        case 4:
        	// One line is set in the italic face and then switched back. In cases 5 and 8 the
        	// italic applies only to the last line, so no reset is needed before the upload.
        	textPaint.setTypeface(font2);
        	canvas.drawText("Den r\u00f8de planeten", 22, 55, textPaint);
        	textPaint.setTypeface(font1);
        	canvas.drawText("En veldig kald \u00f8rkenplanet,", 22, 115, textPaint);
        	canvas.drawText("med tegn til oversv\u00f8mmelser.", 22, 175, textPaint);	
    		canvas.drawText("Det finnes roboter der!", 22, 235, textPaint); break;
        case 5:
        	canvas.drawText("En kjempe gassplanet, st\u00f8rst", 22, 55, textPaint);
        	canvas.drawText("av alle de 8 planetene, med", 22, 115, textPaint);
    		canvas.drawText("eldgamle stormer, som", 22, 175, textPaint);
    		textPaint.setTypeface(font2);
    		canvas.drawText("den store r\u00f8de flekken.", 22, 235, textPaint); break;
        case 6:
        	canvas.drawText("En massiv ball av hydrogen", 22, 55, textPaint);
        	canvas.drawText("og helium, med en stor", 22, 115, textPaint);
    		canvas.drawText("ekvatorisk buk, og et", 22, 175, textPaint);	
    		canvas.drawText("spektakul\u00e6rt ringsystem.", 22, 235, textPaint); break;
        case 7:
        	canvas.drawText("Heller nesten 90 grader p\u00e5", 22, 55, textPaint);
        	canvas.drawText("sin side, spinner horisontalt.", 22, 115, textPaint);
    		canvas.drawText("Har et svakt ringsystem.", 22, 175, textPaint);	
    		canvas.drawText("Ektremt lange sesonger.", 22, 235, textPaint); break;
        case 8:
        	canvas.drawText("Lengst fra Solen, med super-", 22, 55, textPaint);
        	canvas.drawText("soniske vinder, og stormer", 22, 115, textPaint);
    		canvas.drawText("like store som Jorda, som", 22, 175, textPaint);
    		textPaint.setTypeface(font2);
    		canvas.drawText("den store m\u00f8rke flekken.", 22, 235, textPaint); break;
        }
		// send all the data to the GPU
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Texturehandle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
        
	}
	
	//**** Facts Menu ****
	public static void drawPropertyHeader(Context context, int Texturehandle,int planet){
		// Builds a 1024×1024 transparent header texture for a fact property. The planet parameter
		// works as a property code 1–12, in the same order as drawFactPanel's titles. Each case
		// draws a yellow size-70 title ending at x=960 on baseline 135, then two white comparison
		// words, one starting at x=95 and one ending at x=927. An unmatched code uploads an empty
		// texture.
		Bitmap bmp = Bitmap.createBitmap(1024,1024, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// transparent background
		Drawable background = context.getResources().getDrawable(R.drawable.alphazero);
		background.setBounds(0, 0, 1024,1024);
		background.draw(canvas);
        // text
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/rclight.ttf");
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTypeface(font2);
        textPaint.setTextSize(55);
        setPaintColor(textPaint,0);
        // The Paint starts right-aligned, so the title's x is its right end. Each case switches to
        // LEFT for the left-hand word and back to RIGHT for the right-hand word.
        switch(planet){
        case 1:
			textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("DIAMETER", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("LENGRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("KORTERE", 927, 666, textPaint); break;
        case 2:
			textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("MASSE", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("ST\u00d8RRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("MINDRE", 927, 666, textPaint); break;
        case 3:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("TETTHET", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("H\u00d8YERE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("LAVERE", 927, 666, textPaint); break;
        case 4:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("TYNGDEKRAFT", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("ST\u00d8RRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("MINDRE", 927, 666, textPaint); break;
        case 5:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("ATMOSF\u00c6RE", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		// This case adds yellow labels for temperature and composition and moves the
    		// comparison words up to baseline 500 instead of 666.
    		canvas.drawText("TEMPERATUR", 700,400, textPaint);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
			setPaintColor(textPaint,2);
    		canvas.drawText("(SAMMENSETNING)", 70, 925, textPaint);
    		setPaintColor(textPaint,0);
    		canvas.drawText("VARMERE", 95, 500, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("KALDERE", 927, 500, textPaint); break;
        case 6:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("SATELLITTER", 960, 135, textPaint);
    		textPaint.setTextAlign(Paint.Align.CENTER);
    		textPaint.setTextSize(60);
    		canvas.drawText("RINGER", 510, 490, textPaint);
    		canvas.drawText("M\u00c5NER", 510, 970, textPaint);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		// Check marks (U+2713) are drawn left-aligned at fixed spots, so each x is the mark's
    		// left edge: four on the row at baseline 565 and six on the row at baseline 890.
    		canvas.drawText("\u2713", 400, 565, textPaint);
    		canvas.drawText("\u2713", 610, 565, textPaint);
    		canvas.drawText("\u2713", 800, 565, textPaint);
    		canvas.drawText("\u2713", 910, 565, textPaint);//ring
    		canvas.drawText("\u2713", 200, 890, textPaint);
    		canvas.drawText("\u2713", 280, 890, textPaint);
    		canvas.drawText("\u2713", 400, 890, textPaint);
    		canvas.drawText("\u2713", 610, 890, textPaint);
    		canvas.drawText("\u2713", 800, 890, textPaint);
    		canvas.drawText("\u2713", 910, 890, textPaint);//sat
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		break;
        case 7:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("AKSEHELLING", 960, 135, textPaint);
    		textPaint.setTextSize(60);
			setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("ST\u00d8RRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("MINDRE", 927, 666, textPaint); break;
        case 8:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("ROTASJONSTID", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("LENGRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("KORTERE", 927, 666, textPaint); break;
        case 9:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("D\u00d8GNLENGDE", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("LENGRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("KORTERE", 927, 666, textPaint); break;
        case 10:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("AVSTAND FRA SOLA", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("LENGRE FRA", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("N\u00c6RMERE", 927, 666, textPaint); break;
        case 11:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("OML\u00d8PSTID", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("LENGRE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("KORTERE", 927, 666, textPaint); break;
        case 12:
    		textPaint.setTextSize(70);
			setPaintColor(textPaint,2);
    		canvas.drawText("OML\u00d8PSHASTIGHET", 960, 135, textPaint);
    		textPaint.setTextSize(60);
    		setPaintColor(textPaint,0);
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawText("FORTERE", 95, 666, textPaint);
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawText("SAKTERE", 927, 666, textPaint); break;
        
        
        }
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Texturehandle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
        
	}

	
	//**** Quiz Panel ****
	public static void drawQuizPanel(Context context, int Texturehandle){
		// Builds a fixed 1024×1024 quiz-choice texture with centred text: grey connecting words at
		// baselines 200, 450 and 700 alternate with white size-75 options at 300, 550 and 800. The
		// first option is shifted left to x=320 so a smaller grey note fits beside it at x=625.
		Bitmap bmp = Bitmap.createBitmap(1024,1024, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		// background
		Drawable background = context.getResources().getDrawable(R.drawable.panelquiz);
		background.setBounds(0, 0, 1024,1024);
		background.draw(canvas);
        // text
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
        Typeface font2 = Typeface.createFromAsset(context.getAssets(), "fonts/rclight.ttf");
        Typeface font3 = Typeface.createFromAsset(context.getAssets(), "fonts/rcreg.ttf");
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(font2);
        textPaint.setTextSize(55);
        setPaintColor(textPaint,0);
        textPaint.setTextSize(60); 
        setPaintColor(textPaint,4); 
        canvas.drawText("VELG EN", 510, 200, textPaint);
        canvas.drawText("ELLER", 510, 450, textPaint);
        canvas.drawText("ELLER", 510, 700, textPaint);
        
        // Size 75 and white are kept for all three option lines, then switched to size 50 and grey
        // for the note.
        textPaint.setTextSize(75); 
        setPaintColor(textPaint,0);
        canvas.drawText("PLANET", 320, 300, textPaint);
        
        canvas.drawText("EGENSKAP", 510, 550, textPaint);
        canvas.drawText("KOMBINASJON AV BEGGE", 510, 800, textPaint);
		textPaint.setTextSize(50);
		setPaintColor(textPaint,4); 
        canvas.drawText("(Rund symbolknapp)", 625, 290, textPaint);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, Texturehandle);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
        
	}


}
