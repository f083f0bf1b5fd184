/*
 * Runs the egg-cracking step of the recipe as an AndEngine scene on an 800×480 layout. createEgg
 * must run before any touch arrives, because it creates every sprite that the touch handlers later
 * reach through shared fields. Touch areas are registered one stage at a time, so the player must
 * drag egg1, then egg2, then egg3 onto the bowl, then drag the mixer down, and only then tap the
 * next arrow. Each stage's finishing code registers the next stage's sprite. An exit dialog waits
 * just past the right edge until appearDialog slides it in.
 */
package com.bravevel.chinese.rice.maker.scene;

import android.content.Context;
import android.os.Vibrator;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.tp_file.Egg_tps;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceIn;

public class EggScene extends Scene {

	/**
	 * These fields are shared between the builder methods and the touch handlers. crash_egg and
	 * the three egg_N_in_cup sprites are children of bowl, so their positions are relative to the
	 * bowl.
	 */
	Sprite bowl,egg1,egg2,egg3,mixer,crash_egg,egg_1_in_cup,egg_2_in_cup,egg_3_in_cup,next_arrow;
	
	/**
	 * The mixing animation over the bowl, hidden until the mixer stage starts.
	 */
	private AnimatedSprite egg_AnimatedSprite;
	private TiledTextureRegion eggRegion;
	
	/**
	 * One region serves all four dialog sprites, each showing its own frame: overlay 4, panel 2,
	 * yes 3, no 0.
	 */
	TiledTextureRegion dialogueRegion;
	AnimatedSprite noButton,yesButton,dialog,transImg;
	Sprite Bg;
	private TextureRegion bgRegion;
	
	/**
	 * Build order matters: next_arrow and the animated egg exist before mixer(), whose handler
	 * uses both, and dialog() runs last so its overlay draws above every other sprite.
	 */
	public void createEgg(){
		// With front-to-back traversal, touch areas are tested from the most recently registered
		// backwards.
		setOnAreaTouchTraversalFrontToBack();
		
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/","dialog.xml", new int[1] , 5);
		
		Bg();
		next_arrow();
		otherSprites();
		Animation("eggAnim");
		mixer();
		dialog();
		ResourceManager.getInstance().activity.admobInterstial();
	}
	
private void Bg(){
		
		// The background fills the whole layout and is attached first, so everything else draws
		// over it.
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_Eggs/bg.png");
		Bg = new Sprite(0f, 0f, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
	}
	
	
private void next_arrow(){
		
	// A tap moves on to the rice-baking scene. The sound plays unless soundInfo is 1, the value
	// the menu's sound button stores when muting.
	next_arrow = new Sprite(600, 110, ResourceManager.getInstance().eggRegion[Egg_tps.NEXT_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
				
				if (pSceneTouchEvent.isActionDown()) {
					ScenMagr().createBakingRiceScene();
					if(ResMgr().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		attachChild(next_arrow);
		
		// It stays hidden and unregistered until the mixer stage reveals it.
		next_arrow.setVisible(false);
		
		// Bobs 40 px right in 0.3 s and back in 0.7 s, one cycle per second.
		next_arrow.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new MoveXModifier(0.3f,600,640),new MoveXModifier(0.7f,640,600))));
	}

private void otherSprites() {
	bowl = new Sprite(230,270, ResourceManager.getInstance().eggRegion[Egg_tps.BOWL_ID], ResourceManager.getInstance().vbom);
	attachChild(bowl);
	
	// Only egg1 is touchable at the start. Dragging centres it under the finger, and the first
	// move that overlaps the bowl hides it, unregisters it so later moves are ignored, and fades
	// in its poured layer.
	egg1 = new Sprite(230,60, ResourceManager.getInstance().eggRegion[Egg_tps.EGG_ID], ResourceManager.getInstance().vbom) {
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

			if (pSceneTouchEvent.isActionMove()) {
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
						pSceneTouchEvent.getY() - this.getHeight() / 2);

				if (egg1.collidesWith(bowl)) {
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
							SoundClass.getInstance().eggCrashSound.play();
					}
					
					unregisterTouchArea(egg1);
					
					crash_egg.setVisible(true);
					
					egg1.setVisible(false);
					
					// A 0.3 s fade from alpha 0 to 1. When it finishes, the crack image hides
					// again and egg2 becomes touchable, which keeps the eggs in order.
					egg_1_in_cup.registerEntityModifier(new AlphaModifier(0.3f,0,1,new IEntityModifier.IEntityModifierListener(){

						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
							
						}

						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							crash_egg.setVisible(false);
							registerTouchArea(egg2);
						}
						
					}));
				}
			}
			return true;
		}
	};
	attachChild(egg1); registerTouchArea(egg1);
	
	// Same drag-and-drop as egg1, but it is not registered here; egg1's fade listener registers
	// it.
	egg2 = new Sprite(340,60, ResourceManager.getInstance().eggRegion[Egg_tps.EGG_ID], ResourceManager.getInstance().vbom) {
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionMove()) {
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
						pSceneTouchEvent.getY() - this.getHeight() / 2);

				if (egg2.collidesWith(bowl)) {
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().eggCrashSound.play();
					}
					
					unregisterTouchArea(egg2);
					
					crash_egg.setVisible(true);
					
					egg2.setVisible(false);
					
					egg_2_in_cup.registerEntityModifier(new AlphaModifier(0.3f,0,1,new IEntityModifier.IEntityModifierListener(){

						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
							
						}

						public void onModifierFinished(
								IModifier<IEntity> pModifier, IEntity pItem) {
							crash_egg.setVisible(false);
							registerTouchArea(egg3);
						}
						
					}));
				}
			}
			return true;
		}
	};
	attachChild(egg2);

	// The last egg. Its fade listener reveals and registers the mixer rather than another egg.
	egg3 = new Sprite(450,60, ResourceManager.getInstance().eggRegion[Egg_tps.EGG_ID], ResourceManager.getInstance().vbom) {
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionMove()) {
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
						pSceneTouchEvent.getY() - this.getHeight() / 2);

				if (egg3.collidesWith(bowl)) {
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
						SoundClass.getInstance().eggCrashSound.play();
					}
					
					unregisterTouchArea(egg3);
					
					crash_egg.setVisible(true);
					
					egg3.setVisible(false);
					
					egg_3_in_cup.registerEntityModifier(new AlphaModifier(0.3f,0,1,new IEntityModifier.IEntityModifierListener(){

						public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
						}

						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							crash_egg.setVisible(false);
							mixer.setVisible(true);
							registerTouchArea(mixer);
						}
						
					}));
				}
			}
			return true;
		}
	};
	attachChild(egg3);
	
	// One crack image shared by all three eggs, shown only while a poured layer fades in.
	crash_egg = new Sprite(50,0, ResourceManager.getInstance().eggRegion[Egg_tps.CRUSHED_EGG_ID], ResourceManager.getInstance().vbom);
		bowl.attachChild(crash_egg); crash_egg.setVisible(false);
		
		// Three poured layers stacked at different heights inside the bowl, one per egg.
		egg_1_in_cup = new Sprite(75,95, ResourceManager.getInstance().eggRegion[Egg_tps.EGG_1_IN_CUP_ID], ResourceManager.getInstance().vbom);
		bowl.attachChild(egg_1_in_cup);
		// A 0.001 s fade from 1 to 0 makes each layer transparent at once while it stays visible,
		// so the later 0-to-1 fade can reveal it.
		egg_1_in_cup.registerEntityModifier(new AlphaModifier(0.001f, 1,0));
		
		egg_2_in_cup = new Sprite(70,75, ResourceManager.getInstance().eggRegion[Egg_tps.EGG_2_IN_CUP_ID], ResourceManager.getInstance().vbom);
		bowl.attachChild(egg_2_in_cup);
		egg_2_in_cup.registerEntityModifier(new AlphaModifier(0.001f, 1,0));
		
		egg_3_in_cup = new Sprite(65,47, ResourceManager.getInstance().eggRegion[Egg_tps.EGG_3_IN_CUP_ID], ResourceManager.getInstance().vbom);
		bowl.attachChild(egg_3_in_cup);
		egg_3_in_cup.registerEntityModifier(new AlphaModifier(0.001f, 1,0));
	
}

private void mixer() {
	// Dragging centres the mixer under the finger. Once the touch Y passes 280, the mixing stage
	// runs; it runs only once because the mixer's touch area is then unregistered.
	mixer = new Sprite(200,140, ResourceManager.getInstance().eggRegion[Egg_tps.MIXER_ID], ResourceManager.getInstance().vbom) {
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionMove()) {
				this.setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2,
						pSceneTouchEvent.getY() - this.getHeight() / 2);

				if (pSceneTouchEvent.getY() > 280) {
					// Snaps into the bowl so the swing below starts from x 300.
					mixer.setPosition(300,280);
					Vibrator vibrator = (Vibrator) ResourceManager.getInstance().activity.getSystemService(Context.VIBRATOR_SERVICE);
	                // Vibrates for 3000 ms, the same 3 s the timer below waits before removing the
	                // mixer.
	                vibrator.vibrate(3000);
					
					unregisterTouchArea(mixer);
					
					// The poured layers give way to the animated sprite, placed at 230,274, 4 px
					// below the bowl's 230,270.
					egg_3_in_cup.setVisible(false);
					egg_2_in_cup.setVisible(false);
					egg_1_in_cup.setVisible(false);
					
					egg_AnimatedSprite.setVisible(true);
					// Three frames lasting 100, 200 and 300 ms, so one pass takes 600 ms, run with
					// a loop count of 4.
					egg_AnimatedSprite.animate(new long[] { 100, 200, 300 }, 4);
					
					// Swings the mixer 100 px right and back, one second per cycle, with no end.
					mixer.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
							new MoveXModifier(0.5f,300,400),new MoveXModifier(0.5f,400,300))));
					
					// Fully transparent alpha modifier used only as a 3 second timer before hiding the mixer
					crash_egg.registerEntityModifier(new AlphaModifier(3f,0,0,
							new IEntityModifier.IEntityModifierListener() {
								
								public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
								}
								
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// A Y of 10000 lies far below the 480-high layout, so the
									// mixer leaves view while its X swing continues.
									mixer.setPosition(10000,10000);
								}
					}));
					
					// Only after mixing can the player go on.
					next_arrow.setVisible(true);
					registerTouchArea(next_arrow);
				}
			}
			return true;
		}
	};
	attachChild(mixer); mixer.setVisible(false);
}

/**
 * Only "eggAnim" builds anything. Other names leave the fields untouched.
 */
private void Animation(String animName) {

	if (animName.equals("eggAnim")) {
		// A 3-by-1 strip of frames taken from one 1024×1024 texture.
		eggRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024,"gfx/scene_Eggs/EggAnimation.png", 3, 1);
		egg_AnimatedSprite = new AnimatedSprite(230,274, eggRegion,ResourceManager.getInstance().vbom);
		attachChild(egg_AnimatedSprite);
		
		egg_AnimatedSprite.setVisible(false);
		
	}
}


/////////////////////////////dialog Box Call/////////////////////////////////////

public void appearDialog(){
	transImg.setScale(1);
	dialog.clearEntityModifiers();
	// Registered anew so that, tested front to back, the dialog comes before every area
	// registered since it was built.
	unregisterTouchArea(transImg); registerTouchArea(transImg);
	unregisterTouchArea(yesButton); registerTouchArea(yesButton);
	unregisterTouchArea(noButton); registerTouchArea(noButton);
	// Slides in 0.2 s with a bounce-in ease from x 801 to 0, undoing any earlier slide out by the
	// no button.
	transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,EaseBounceIn.getInstance()));
	setOnAreaTouchTraversalFrontToBack();
}

/**
 * Builds the exit dialog: a full-screen overlay parked at x 801, just past the 800 px edge. The
 * panel and both buttons are its descendants, so they move with it.
 */
private void dialog(){
	
	transImg = new AnimatedSprite(801,0,800,480,dialogueRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			// Swallows touches behind the dialog
			return true;
		}
	};
	attachChild(transImg);
	registerTouchArea(transImg);
	// A single frame with a 1 ms duration, so the overlay keeps showing frame 4.
	transImg.animate(new long[]{1},new int[]{4});
	
	dialog = new AnimatedSprite(140,100,549,378, dialogueRegion , ResMgr().vbom);
	transImg.attachChild(dialog);
	dialog.animate(new long[]{1},new int[] { 2 });
	
	yesButton=new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if(pSceneTouchEvent.isActionDown()){
				// Yes ends the whole process with status 0.
				System.exit(0);
			}
			return true;
		}
	};
	dialog.attachChild(yesButton);
	// Registered on the scene though attached to the panel. Hit tests go through the parent chain,
	// so the button's hit area follows the overlay as it slides.
	registerTouchArea(yesButton);
	yesButton.animate(new long[]{1},new int[]{3});
	
	
	noButton = new AnimatedSprite(300,185, 174, 81, dialogueRegion, ResMgr().vbom) {
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {
				// No slides the overlay 810 px left, past the left edge; appearDialog later
				// restarts it from the right.
				EggScene.this.transImg.registerEntityModifier(new MoveXModifier(0.2f, 0, -810));
			}
			return true;
		}
	};
	dialog.attachChild(noButton);
	registerTouchArea(noButton);
	noButton.animate(new long[] { 1 }, new int[] { 0 });
}


/////////////////////////////////////////////////////////////////////////////////////////
	
	private ResourceManager ResMgr(){
		// Shorthand for the resource singleton.
		return ResourceManager.getInstance();
	}
	
	private SceneManager ScenMagr(){
		return SceneManager.getInstance();
	}
	
}
