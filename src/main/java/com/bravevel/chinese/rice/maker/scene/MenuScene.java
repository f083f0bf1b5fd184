/*
 * Builds the title screen: a background, a bouncing start button, a pulsing logo, a sound toggle,
 * and the same off-screen exit dialog as the egg scene. createMenuScene must run first; it loads
 * the dialog region before dialog() needs it and builds the dialog last so it draws over the rest.
 * Tapping start swaps in a pressed image and, after one second, asks the scene manager for the
 * baking scene. The sound toggle writes soundInfo to the activity's shared preferences, 1 for
 * muted and 2 for on, which the egg scene reads before playing effects.
 */
package com.bravevel.chinese.rice.maker.scene;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.tp_file.MenuScene_tp;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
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
import org.andengine.util.modifier.ease.EaseBounceIn;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene {
	
	/**
	 * sound_on and sound_off share one spot, and only one of them is visible and registered at a
	 * time.
	 */
	Sprite start_btn,logo,start_btn2,sound_on,sound_off;
	
	TiledTextureRegion dialogueRegion;
	AnimatedSprite noButton,yesButton,dialog,transImg;
	Sprite Bg;
	private TextureRegion bgRegion;
	
	public void createMenuScene(){
		
		ResourceManager.getInstance().activity.showStartAp();
		// Later-registered touch areas are tested first.
		setOnAreaTouchTraversalFrontToBack();
		
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/","dialog.xml", new int[1] , 5);
		
		// Bg() runs before dialog(), so the overlay is attached, and drawn, last.
		Bg();
		dialog();
	}
	
	////////////////////  Bg  //////////////////////

	private void Bg(){
		
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_menuScene/bg.png");
		Bg = new Sprite(0f, 0f, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(Bg);
		
		// On touch down the pressed image replaces the button and the button's touch area is
		// dropped, so repeated taps cannot start a second timer.
		start_btn = new Sprite(590,250,150,150, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.START_BTN_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
				if (pSceneTouchEvent.isActionDown()) {
					
					MenuScene.this.start_btn2.setVisible(true);
					MenuScene.this.start_btn.setVisible(false);
					unregisterTouchArea(MenuScene.this.start_btn);
					
					// A one-shot 1 s timer that unregisters itself before switching to the baking
					// scene.
					registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
						 @Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
						    unregisterUpdateHandler(pTimerHandler);
						    ScenMagr().createBakingScene();
						}
					}));
					
					if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
					// Rewinds the effect so each play starts from the beginning.
					SoundClass.getInstance().next_sound.seekTo(0);
					SoundClass.getInstance().next_sound.play();
					}
				}
				return true;
			}
		};
		attachChild(start_btn); registerTouchArea(start_btn);
		
		// After a 1 s delay the button grows from scale 0 to 1 over 1 s with a bounce-out ease.
		start_btn.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(1),
				new ScaleModifier(1, 0.000f,1f,EaseBounceOut.getInstance())));
		
		// The pressed image, in the same 150×150 box, hidden until the button is tapped.
		start_btn2 = new Sprite(590,250,150,150, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.START_CHANGE_BTN_ID], ResourceManager.getInstance().vbom);
		attachChild(start_btn2);
		start_btn2.setVisible(false);
		
		
		logo = new Sprite(67f,10f, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.LOGO_ID], ResourceManager.getInstance().vbom);
		attachChild(logo);
		// Pulses between full and 90% size, 0.8 s per cycle, forever.
		logo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.4f, 1f, 0.9f),
				new ScaleModifier(0.4f,  0.9f, 1f))));
		
		
		// Tapping the sound-on icon mutes: it stores 1, pauses the theme music, and hands the spot
		// and the touch area to sound_off.
		sound_on = new Sprite(5,350, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.SOUND_ON_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
				
				if (pSceneTouchEvent.isActionDown()) {
					
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",1);
					ResourceManager.getInstance().activity.getEditor().commit();
					
					SoundClass.getInstance().theme_music.pause();
					
					registerTouchArea(MenuScene.this.sound_off);
					unregisterTouchArea(MenuScene.this.sound_on);
					
					sound_off.setVisible(true);
					sound_on.setVisible(false);
				}
				return true;
			}
		};
		attachChild(sound_on); registerTouchArea(sound_on);
		// Spins a full turn every 2 s.
		sound_on.registerEntityModifier(new LoopEntityModifier(new  RotationModifier(2f,0f,360f)));
		
		
		
		// The reverse of sound_on: it stores 2 and resumes the theme music.
		sound_off = new Sprite(5,350, ResourceManager.getInstance().menuSceneRegion[MenuScene_tp.SOUND_OFF_ID], ResourceManager.getInstance().vbom){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY){
				
				if (pSceneTouchEvent.isActionDown()) {
					
					ResourceManager.getInstance().activity.getEditor().putInt("soundInfo",2);
					ResourceManager.getInstance().activity.getEditor().commit();
					
					SoundClass.getInstance().theme_music.play();
					
					registerTouchArea(MenuScene.this.sound_on);
					unregisterTouchArea(MenuScene.this.sound_off);
					
					sound_on.setVisible(true);
					sound_off.setVisible(false);
				}
				return true;
			}
		};
		// Starts hidden and unregistered; the check below picks which icon is live.
		attachChild(sound_off); sound_off.setVisible(false);
		
		// 0, the default when nothing is stored, and 2 both mean sound on. Any other value, such
		// as 1, shows the muted icon.
		if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) == 0||
				ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0) == 2){
				sound_on.setVisible(true);
				registerTouchArea(sound_on);
			}else{
				sound_off.setVisible(true);
			registerTouchArea(sound_off);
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
	// Slides in from x 801 to 0 in 0.2 s, which also undoes the no button's slide to -810.
	transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,EaseBounceIn.getInstance()));
	setOnAreaTouchTraversalFrontToBack();
}

/**
 * Built the same way as the egg scene's dialog, with the overlay, panel and buttons sharing one
 * region.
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
	transImg.animate(new long[]{1},new int[]{4});
	
	dialog = new AnimatedSprite(140,100,549,378, dialogueRegion , ResMgr().vbom);
	transImg.attachChild(dialog);
	dialog.animate(new long[]{1},new int[] { 2 });
	
	yesButton=new AnimatedSprite(80, 185, 174, 81, dialogueRegion, ResMgr().vbom){
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if(pSceneTouchEvent.isActionDown()){
				// Yes ends the process with status 0.
				System.exit(0);
			}
			return true;
		}
	};
	dialog.attachChild(yesButton);
	registerTouchArea(yesButton);
	yesButton.animate(new long[]{1},new int[]{3});
	
	
	noButton = new AnimatedSprite(300,185, 174, 81, dialogueRegion, ResMgr().vbom) {
		
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if (pSceneTouchEvent.isActionDown()) {
				// No slides the overlay off the left edge until appearDialog brings it back.
				MenuScene.this.transImg.registerEntityModifier(new MoveXModifier(0.2f, 0, -810));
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
