/*
 * Runs the rice-cooking step of the game as one scene whose taps and drags unlock each other in a
 * fixed order. Picking white or brown rice arms the stove button, which arms the ketchup bottle.
 * Pouring the ketchup arms the egg bowl, and pouring the egg arms the spoon. Stirring fades in the
 * cooked rice and arms the arrow that opens the decorating scene. Each step registers the next
 * touch area only from inside its own handler, and riceChoice and stirring record which branch the
 * spoon handler takes. createBakingRice builds every entity, and a separate slide-in exit dialog
 * is shown through appearDialog.
 */
package com.bravevel.chinese.rice.maker.scene;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.tp_file.bakingRice_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceIn;

/**
 * Handlers reach sibling sprites through fields, so each field must be set before the touch area
 * that reads it is registered.
 */
public class BakingRiceScene extends Scene{
	
	/**
	 * Set by createBakingRice; getInstance returns null until that has run.
	 */
	public static BakingRiceScene instance;



	Sprite Bg,fry_pan,stove,bowl_with_egg,on_btn,off_btn,on_text,egg_on_rice,katch_Up_Bottle,katch_Up_on_Rice,
	next_arrow,transparntImg,dialogue;
	/**
	 * The two rice buttons are invisible 100x100 hit areas over the pan. The two final sprites
	 * stay in the pan at zero alpha so the spoon can test collisions against them.
	 */
	Sprite whiteRice_btn,brownRice_btn,whiteRice_in_pan,brownRice_in_pan,white_final_in_pan,brown_final_in_pan;
	private TiledTextureRegion spoonRegion,brownRegion,whiteRegion;
	TiledTextureRegion dialogueRegion;

    private AnimatedSprite spoon_AnimatedSprite,brown_AnimatedSprite,white_AnimatedSprite;

    private TextureRegion bgRegion ;
    /**
     * Stays 0 until a rice is chosen; 1 means white and 2 means brown, and the spoon handler reads
     * it to pick its branch.
     */
    int riceChoice;
    // Set when the spoon first touches the rice, so the 6 second cooking fade starts only once.
    boolean stirring;
    
	/**
	 * Must run before the scene takes touches, since every handler expects the sprites built here
	 * to exist.
	 */
	public void createBakingRice(){
		
		ResourceManager.getInstance().activity.admobInterstial();
		// Touch areas are tested from the front of the draw order, so a sprite on top receives the
		// tap before anything under it.
		this.setOnAreaTouchTraversalFrontToBack();

		// Frames 0, 2, 3 and 4 of this region are used by dialog(), which runs last and so must
		// have it loaded first.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml",new int [1] , 5);

		instance = this;
		// Attach order sets draw order. The rice animations from Animation sit over the pan
		// sprites, and the dialog is attached last so it draws over everything.
		Bg();
		next_arrow();
		otherSprites();
		BrownRice();
		whiteRice();
		Animation("spoonAnim","brownAnim","whiteAnim");
		dialog();


	}
	/**
	 * Static access for code outside the scene; it returns whichever scene last called
	 * createBakingRice.
	 */
	public static BakingRiceScene getInstance() {
		return instance;
	}
	
	private void Bg()
	{
	    bgRegion = ResourceManager.getInstance().getSimpleRegion(800,480, "gfx/scene_BakingRice/bg.png");
	    // Stretched to 800x480, the size the other positions in this scene are laid out against.
	    Bg = new Sprite(0,0,800,480, bgRegion, ResourceManager.getInstance().vbom);
	    attachChild(Bg);
		
	}
	private void next_arrow()
	{
		// Built hidden and unregistered; only the end of a cooking fade shows it and registers it.
		next_arrow = new Sprite(600, 110, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.NEXT_ID], ResourceManager.getInstance().vbom){
         public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
         if (e.isActionDown()) { 
        	 ScenMagr().creatDecorating();
        	 // A stored soundInfo of 1 mutes effects, and a missing key reads as 0, which plays
        	 // the sound.
        	 if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
        	 SoundClass.getInstance().next_sound.play();
        	 // The stove sound started by on_btn is paused when leaving the scene.
        	 SoundClass.getInstance().fireSound.pause();
           	 } 
         return true;
         }
         };
         attachChild(next_arrow);
         next_arrow.setVisible(false);
         // Swings the arrow right from x 600 to 640 in 0.3 s, back in 0.7 s, and repeats.
         next_arrow.registerEntityModifier((new LoopEntityModifier(
                 new SequenceEntityModifier(
                 new MoveXModifier(0.3f,600,640),new MoveXModifier(0.7f,640,600)))));	
		
	}
    private void otherSprites()
    {
       stove = new Sprite(240, 300,  ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.STOVE_ID], ResourceManager.getInstance().vbom);
 	   attachChild(stove); 
 	   
       fry_pan = new Sprite(230, 230,  ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.PAN_ID], ResourceManager.getInstance().vbom);
	   attachChild(fry_pan); 
	   // Slides the pan in from x -400 to its resting x of 230 over 0.4 s.
	   fry_pan.registerEntityModifier(new MoveXModifier(0.4f, -400,230));
	   
	   // Attached here but registered only by a rice button's handler, after bowl_katchUp has
	   // built katch_Up_Bottle. Registering it earlier would let this handler touch a null bottle.
	   on_btn = new Sprite(310, 427, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.OVEN_CLOSE_H_ID], ResourceManager.getInstance().vbom){
        public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
        if (e.isActionDown()) { 
    	// Unregistered first so a second tap cannot restart the fire sound or stack another pulse
    	// on the bottle.
    	unregisterTouchArea(on_btn);
    	on_btn.setVisible(false);
    	off_btn.setVisible(true);
    	on_text.setVisible(false);
    	registerTouchArea(katch_Up_Bottle); 
        // The bottle pulses between scales 1.0 and 0.9 until its drag handler clears it.
        katch_Up_Bottle.registerEntityModifier((new LoopEntityModifier(new SequenceEntityModifier(
        		new ScaleModifier(0.5f, 1.0f,0.9f), new ScaleModifier(0.5f, 0.9f,1.0f)))));	
     	 
        if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1)
       	 SoundClass.getInstance().fireSound.play();

            	} 
        return true;
        }
        };
        attachChild(on_btn); 
        // The pulse starts at once, though the button only reacts after a rice is chosen.
        on_btn.registerEntityModifier((new LoopEntityModifier(new SequenceEntityModifier(
	       new ScaleModifier(0.3f, 1.0f,1.1f), new ScaleModifier(0.3f, 1.1f,1.0f)))));
       
       // Sits in the same spot as on_btn and has no handler; it only shows the stove as switched
       // on.
       off_btn = new Sprite(310, 427, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.OVEN_OPEN_H_ID], ResourceManager.getInstance().vbom);
	   attachChild(off_btn); 
	   off_btn.setVisible(false);
	   
	   on_text = new Sprite(290, 80, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.ON_TEXT_ID], ResourceManager.getInstance().vbom);
       attachChild(on_text);
       on_text.setVisible(false);
       
       dialogue = new Sprite(140, 100, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.TALK0_ID], ResourceManager.getInstance().vbom);
       attachChild(dialogue);
       
       // An invisible strip covering x 450 to 470 and y -50 to 350. The ketchup and egg drags pour
       // when their sprite overlaps it, and the hidden sprite still takes part in those
       // collidesWith tests.
       transparntImg = new Sprite(450, -50, 20, 400, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.TRANSPARENT_IMG_ID], ResourceManager.getInstance().vbom);
	   attachChild(transparntImg);
	   transparntImg.setVisible(false);
	   

    }

   private void whiteRice()
   {
  // Invisible hit area over the left of the pan; tapping it picks white rice.
  whiteRice_btn = new Sprite(255, 220, 100, 100, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.TRANSPARENT_IMG_ID], ResourceManager.getInstance().vbom){
        public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
        if (e.isActionDown()) { 
        	
        	dialogue.setVisible(false);
        	whiteRice_in_pan.setVisible(true);
        	// Both rice buttons are unregistered so the choice can be made only once.
        	unregisterTouchArea(whiteRice_btn);
        	unregisterTouchArea(brownRice_btn);
        	brownRice_in_pan.setPosition(20, 20);
        	// Likewise the brown final sprite, which the spoon's brown check collides with.
        	brown_final_in_pan.setPosition(20000,20000);
        	// Builds the bottle, the bowl and their overlays, which must exist before on_btn is
        	// registered two steps below.
        	bowl_katchUp();
        	on_text.setVisible(true);
        	if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1){
       	 SoundClass.getInstance().click_sound.seekTo(0);
       	 SoundClass.getInstance().click_sound.play();}
       	 registerTouchArea(on_btn);
       	 // Read by the spoon handler. The value 1 lets the white else branch reset the spoon when
       	 // it leaves the raw white rice.
       	 riceChoice =1;
        	
            	} 
        return true;
        }
        };
        attachChild(whiteRice_btn); 
        // Registered while invisible; hiding a sprite does not stop it from receiving touches
        // here.
        registerTouchArea(whiteRice_btn); 
        whiteRice_btn.setVisible(false);
        
        whiteRice_in_pan = new Sprite(302, 237, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.WHITE_IN_PAN_ID], ResourceManager.getInstance().vbom);
        attachChild(whiteRice_in_pan);
        whiteRice_in_pan.setVisible(false);
        
        white_final_in_pan = new Sprite(285, 237, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.WHITE_FINAL_IN_PAN_ID], ResourceManager.getInstance().vbom);
        attachChild(white_final_in_pan);
        // Fades to alpha 0 almost at once but stays in the pan, so the spoon can collide with it
        // before the 6 s fade-in.
        white_final_in_pan.registerEntityModifier(new AlphaModifier(0.001f, 1.0f, 0));
 
   }
   private void BrownRice()
   {
  brownRice_btn = new Sprite(430, 240, 100, 100, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.TRANSPARENT_IMG_ID], ResourceManager.getInstance().vbom){
        public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
        if (e.isActionDown()) { 
        	
        	dialogue.setVisible(false);
        	brownRice_in_pan.setVisible(true);
        	// Moves the raw white sprite far off-screen so the spoon's whiteRice_in_pan collision
        	// test can never hit when brown is chosen.
        	whiteRice_in_pan.setPosition(20000,20000);
        	unregisterTouchArea(brownRice_btn);
        	unregisterTouchArea(whiteRice_btn);
        	bowl_katchUp(); 
        	on_text.setVisible(true);
        	if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) !=1){
       	 SoundClass.getInstance().click_sound.seekTo(0);
       	 SoundClass.getInstance().click_sound.play();}
        	registerTouchArea(on_btn);      
        	// With the value 2, the spoon's white else branch is skipped, so it cannot reset the
        	// spoon frame that the brown branch set.
        	riceChoice =2;
             } 
        return true;
        }
        };
        attachChild(brownRice_btn); 
        registerTouchArea(brownRice_btn); 
        brownRice_btn.setVisible(false);
        
        brownRice_in_pan = new Sprite(302, 237, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.BROWN_IN_PAN_ID], ResourceManager.getInstance().vbom);
        attachChild(brownRice_in_pan);
        brownRice_in_pan.setVisible(false);
        
        brown_final_in_pan = new Sprite(297, 257, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.BROWN_FINAL_IN_PAN_ID], ResourceManager.getInstance().vbom);
        attachChild(brown_final_in_pan);
        // Same instant fade to 0 as the white final sprite; the spoon's brown check collides with
        // this sprite.
        brown_final_in_pan.registerEntityModifier(new AlphaModifier(0.001f, 1.0f, 0));
   }

   /**
    * Runs once per scene, from whichever rice button is tapped first, creating the ketchup and egg
    * steps with their pour handlers.
    */
   private void bowl_katchUp()
   {

 katch_Up_Bottle = new Sprite(680, 200, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.KATCHUP_BOTTLE_ID], ResourceManager.getInstance().vbom){
        public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
        if (e.isActionMove()) { 
        	
        	// Centres the bottle under the finger; for example, a finger at (500, 200) puts the
        	// top-left at half the bottle's size to the left of and above that point.
        	setPosition(e.getX()-this.getWidth()/2, e.getY()-this.getHeight()/2);
        	// Dragging stops the pulse added by on_btn.
        	katch_Up_Bottle.clearEntityModifiers();
            if(collidesWith(transparntImg))
            {


            	
            	// Unregistered before the pour animation so later move events cannot start a
            	// second rotation or snap the bottle back mid-pour.
            	unregisterTouchArea(katch_Up_Bottle);
            	katch_Up_Bottle.setPosition(400, 100);
            	// Tips the bottle to -120 degrees over 0.5 s from the fixed pour spot; the
            	// listener then runs the next step.
            	katch_Up_Bottle.registerEntityModifier(new RotationModifier(0.5f, 0, -120 ,new IEntityModifier.IEntityModifierListener(){
    				
    				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {

    				}
    				
    				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
 	    				katch_Up_on_Rice.setVisible(true);
     	               	// Slides the bottle from its current x to x 2000, off the 800-wide screen.
     	               	katch_Up_Bottle.registerEntityModifier(new MoveXModifier(1.0f,katch_Up_Bottle.getX(),2000));
     	                // The egg bowl is registered only now, so it cannot be poured before the
     	                // ketchup.
     	                registerTouchArea(bowl_with_egg);
     	                bowl_with_egg.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
     	                		new ScaleModifier(0.5f, 1.0f,0.9f), new ScaleModifier(0.5f, 0.9f,1.0f))));	

    				}
    			}));
            }
        } 
        // Any release puts the bottle at the pour spot (400, 100), whether or not the pour has
        // started.
        if (e.isActionUp()) { 
            katch_Up_Bottle.setPosition(400, 100);
            	} 
        return true;
        }
        };
        attachChild(katch_Up_Bottle); 
        
        // Hidden overlay shown by the pour listener; the spoon later dims it to alpha 0.2.
        katch_Up_on_Rice = new Sprite(345, 237,100,100, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.KATCHUP_ON_RICE_ID], ResourceManager.getInstance().vbom);
		attachChild(katch_Up_on_Rice);
		katch_Up_on_Rice.setVisible(false);
  		
  		// Follows the same drag, snap and pour pattern as the bottle, with a -90 degree tip and
  		// the spoon as the step it unlocks.
  		bowl_with_egg = new Sprite(15, 280, 220,170, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.BOWL_WITH_EGG_ID], ResourceManager.getInstance().vbom){
         public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
         if (e.isActionMove()) { 
         	
          setPosition(e.getX()-this.getWidth()/2, e.getY()-this.getHeight()/2);
          bowl_with_egg.clearEntityModifiers();
          if(collidesWith(transparntImg))
          {


              unregisterTouchArea(bowl_with_egg);
              bowl_with_egg.setPosition(400, 100);
              bowl_with_egg.registerEntityModifier(new RotationModifier(0.5f, 0, -90 ,new IEntityModifier.IEntityModifierListener(){
  				
  				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {

  				}
  				
  				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
	    				egg_on_rice.setVisible(true);
  	               bowl_with_egg.registerEntityModifier(new MoveXModifier(1.0f,bowl_with_egg.getX(),2000));
  	               // The spoon becomes visible and touchable only after the egg is in the pan.
  	               registerTouchArea(spoon_AnimatedSprite); 
  	               spoon_AnimatedSprite.setVisible(true);
  				}
  			}));
          }
          
             } 
          if (e.isActionUp()) { 
              bowl_with_egg.setPosition(400, 100);
              	} 
         return true;
         }
         };
         attachChild(bowl_with_egg);
         
         egg_on_rice = new Sprite(345, 237, ResourceManager.getInstance().bakingRiceRegion[bakingRice_tp.EGG_ON_RICE_ID], ResourceManager.getInstance().vbom);
         attachChild(egg_on_rice);
         egg_on_rice.setVisible(false);


    }


   /**
    * Each part is built only when its argument equals the matching literal; createBakingRice
    * passes all three, so the spoon and both stirring animations exist.
    */
   private void Animation(String spoonAnimName, String brownAnimName,String whiteAnimName)
   {
       if(spoonAnimName.equals("spoonAnim"))
       {  spoonRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_BakingRice/SpoonAnimation.png", 2, 1);
           spoon_AnimatedSprite = new AnimatedSprite(320, 60, spoonRegion, ResourceManager.getInstance().vbom){ 
                 public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
                 if (e.isActionMove()) { 
                	 setPosition(e.getX()-this.getWidth()/2, e.getY()-this.getHeight()/2);
                	 // Keeps the spoon over the pan. A drag to x 280 is pushed to 319, a drag to x
                	 // 520 to 499, and any y below 150 is raised to 150.
                	 if(spoon_AnimatedSprite.getY()>150)
                	   spoon_AnimatedSprite.setPosition(this.getX(), 150);
                	 if(spoon_AnimatedSprite.getX()<300)
                		 spoon_AnimatedSprite.setPosition(319,this.getY());
                	 if(spoon_AnimatedSprite.getX()>500)
                		 spoon_AnimatedSprite.setPosition(499,this.getY());
                	 
                	 // The spoon over the brown pan sets spoon frame 1 and hides the raw brown
                	 // sprite. On the first touch it dims the egg and katch_Up_on_Rice to 0.2 alpha
                	 // over 0.4 s and fades the cooked brown in over 6 s. After that the spoon is
                	 // disabled and next_arrow is enabled.
                	 if(collidesWith(brown_final_in_pan))
                	 {
                		          this.animate(new long[]{200},new int[]{1});
               		          brownRice_in_pan.registerEntityModifier(new AlphaModifier(0.0001f, 1.0f,0));
                		          brown_AnimatedSprite.setVisible(true);
                		          if(!stirring){ stirring = true;
                		          egg_on_rice.registerEntityModifier(new AlphaModifier(0.4f, 1.0f,0.2f));
                		          katch_Up_on_Rice.registerEntityModifier(new AlphaModifier(0.4f, 1.0f,0.2f));
                		                          
                		          brown_final_in_pan.registerEntityModifier(new AlphaModifier(6.0f, 0.0f, 1.0f ,new IEntityModifier.IEntityModifierListener(){
              				
              				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {

              				}
              				
              				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {

              					brown_AnimatedSprite.setVisible(false);
                    					unregisterTouchArea(spoon_AnimatedSprite);
                                		// After the spoon is unregistered, no move event can reach
                                		// the else branch that puts the raw brown back to 0.7.
                                		// This ensures it ends hidden even if the spoon was off
                                		// the pan when the fade ended.
                                		brownRice_in_pan.registerEntityModifier(new AlphaModifier(0.0001f, 0, 0));
                     					next_arrow.setVisible(true);
                     					registerTouchArea(next_arrow);
              				}
              			}));}
                 	  }
                	 else {brown_AnimatedSprite.setVisible(false);
                	 brownRice_in_pan.registerEntityModifier(new AlphaModifier(0.0001f,0, 0.7f));
                	 this.animate(new long[]{200},new int[]{0});}
                	 
                	 // With the brown choice, whiteRice_in_pan has been moved off-screen, so this
                	 // branch can only fire for white rice.
                	 if(collidesWith(whiteRice_in_pan))
                	 {
          		        
                		          white_AnimatedSprite.setVisible(true);
                		          if(!stirring){ stirring = true;
                		          egg_on_rice.registerEntityModifier(new AlphaModifier(0.4f, 1.0f,0.2f));
                		          katch_Up_on_Rice.registerEntityModifier(new AlphaModifier(0.4f, 1.0f,0.2f));                                             
                		          white_final_in_pan.registerEntityModifier(new AlphaModifier(6.0f, 0.0f, 1.0f ,new IEntityModifier.IEntityModifierListener(){
              				
              				public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) {

              				}
              				
              				// Ends the white step like the brown one: the animation hides, the
              				// spoon stops taking touches and the arrow appears.
              				public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) {
              					white_AnimatedSprite.setVisible(false);
                    					unregisterTouchArea(spoon_AnimatedSprite);
                 					next_arrow.setVisible(true);
                 					registerTouchArea(next_arrow);
              				}
              			}));}
                 	  }
                	 else if(riceChoice==1) { white_AnimatedSprite.setVisible(false);
                	 whiteRice_in_pan.registerEntityModifier(new AlphaModifier(0.0001f,0, 0.7f));
                	 this.animate(new long[]{200},new int[]{0}); }
                	                 	}
                                         
                     return true; 
                     } 
               }; 
             // Plays the spoon's two frames once, 100 ms then 200 ms, and leaves it on the last
             // frame until a move handler picks a frame.
             spoon_AnimatedSprite.animate(new long[] {100,200},false);
   			    attachChild(spoon_AnimatedSprite);
   			    spoon_AnimatedSprite.setVisible(false);


       }
	    if(brownAnimName.equals("brownAnim"))
	        { brownRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_BakingRice/brownAnimation.png", 2, 1);
	        brown_AnimatedSprite = new AnimatedSprite(290, 230, brownRegion, ResourceManager.getInstance().vbom);
            // Loops its two frames, 300 ms and 600 ms, while hidden; the spoon only toggles its
            // visibility.
            brown_AnimatedSprite.animate(new long[] {300,600},true);
			    attachChild(brown_AnimatedSprite);
			    brown_AnimatedSprite.setVisible(false);
	            }
	    if(whiteAnimName.equals("whiteAnim"))
         { whiteRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_BakingRice/whiteAnimation.png", 2, 1);
         white_AnimatedSprite = new AnimatedSprite(290, 230, whiteRegion, ResourceManager.getInstance().vbom);
         white_AnimatedSprite.animate(new long[] {300,600},true);
				    attachChild(white_AnimatedSprite);
				    white_AnimatedSprite.setVisible(false);
             }     	      
		    
    }
    
    /**
     * Slides the exit dialog in from the right. It works after dialog() has built transImg, dialog
     * and the two buttons.
     */
    public void appearDialog() {
		
		
 		// Undoes any scale left on the panel before it is shown again.
 		transImg.setScale(1.0f);
 		dialog.clearEntityModifiers();
		
		// Registered anew so that, tested front to back, the dialog comes before every area
		// registered since it was built.
		unregisterTouchArea(transImg); registerTouchArea(transImg);
		unregisterTouchArea(yesButton); registerTouchArea(yesButton);
		unregisterTouchArea(noButton); registerTouchArea(noButton);
		// Always starts from x 801, so the panel's resting place after the no button (-810) needs
		// no reset.
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,EaseBounceIn.getInstance()));
        // Set again here, as in createBakingRice, so the re-registered areas are tested front to
        // back.
        this.setOnAreaTouchTraversalFrontToBack();

	    
	   
	}

	AnimatedSprite transImg,dialog ;
	AnimatedSprite yesButton,noButton;

	/**
	 * Builds the exit panel off-screen at x 801, with the dialog and both buttons as children that
	 * move with it.
	 */
	private void dialog() {

		// A full-screen 800x480 layer whose handler returns true for every touch, so while on
		// screen it consumes taps and areas behind it get none.
		transImg = new AnimatedSprite(801, 0, 800,480, dialogueRegion, ResMgr().vbom){
	         public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
	             if (e.isActionDown()) { 

	             	 } 
	             return true;
	             }
	             };
	         attachChild(transImg);
	         registerTouchArea(transImg);
	         // Fixed on frame 4 of the dialogue region; frames 2, 3 and 0 go to the dialog, yes
	         // and no sprites below.
	         transImg.animate(new long[]{1},new int[]{4});
	         
	          dialog = new AnimatedSprite(140, 100, 549,378, dialogueRegion, ResMgr().vbom);
	   			// Positioned relative to transImg, so it lands at (140, 100) on screen once the
	   			// panel reaches x 0.
	   			transImg.attachChild(dialog);
	   			dialog.animate(new long[]{1},new int[]{2});

	   			yesButton = new AnimatedSprite(80, 185, 174,81, dialogueRegion, ResMgr().vbom){
	   	            public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
	   	                if (e.isActionDown()) { 
	   	                	
	   	                	// Ends the whole process at once on the first touch down.
	   	                	System.exit(0);
	   	                	
	   	                	} 
	   	                return true;
	   	                }
	   	                };
	   	    			dialog.attachChild(yesButton);
	   	    			// Children are not touchable through their parent; each button is
	   	    			// registered with the scene on its own.
	   	    			registerTouchArea(yesButton);
	   	    			yesButton.animate(new long[]{1},new int[]{3});
	   	    			

	   	    			noButton = new AnimatedSprite(300, 185, 174,81, dialogueRegion, ResMgr().vbom){
	   	    	            public boolean onAreaTouched(TouchEvent e, float arg1, float arg2) { 
	   	    	                if (e.isActionDown()) { 
	   	    	                	
	   	                                // Slides the panel from x 0 to -810, off the left edge, in
	   	                                // 0.2 s, and leaves it there until appearDialog is called.
	   	                                transImg.registerEntityModifier(new MoveXModifier(0.2f, 0, -810));
                       
	   	    	                	
	   	    	                	} 
	   	    	                return true;
	   	    	                }
	   	    	                };
	   	    	    			dialog.attachChild(noButton);
	   	    	    			registerTouchArea(noButton);
	   	    	    			noButton.animate(new long[]{1},new int[]{0});

	   

	
	}
	/**
	 * Shorthands for the two manager singletons used by the dialog and the arrow handler.
	 */
	private ResourceManager ResMgr() {
	         return ResourceManager.getInstance();
	}
	private SceneManager ScenMagr() {
         return SceneManager.getInstance();
}

}
