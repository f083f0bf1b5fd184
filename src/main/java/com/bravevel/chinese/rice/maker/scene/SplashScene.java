/*
 * Shows a full-size splash image and, after four seconds, asks SceneManager to build the menu
 * scene. createScene must be called to fill the scene. It also records this object as the static
 * instance, so getSplashSceneInstance returns null before that call.
 */
package com.bravevel.chinese.rice.maker.scene;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.tp_file.splash_tp;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class SplashScene extends Scene {

		private static SplashScene instance;
		
		public static SplashScene getSplashSceneInstance() {
			return instance;	
			}//getSplashSceneInstance()	
		
		public void createScene(){
			instance = this;
			splashBg();
			moveToMenuScreen();		
		}//createScene()
		
		private void moveToMenuScreen(){
		
			// The handler is registered on the scene itself, so the callback runs after 4.0
			// seconds of this scene's updates.
			registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {
	
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
			 	
			           	//stop this timer before moving to the next scene
			           	SplashScene.this.unregisterUpdateHandler(pTimerHandler);
			        	// load the menu scene
			           	SceneManager.getInstance().createMenuScene();
			           }//onTimePassed()
				}));//new Timerhandler()
			
			}// moveToMenuScreen()

		Sprite splashBg;
		private void splashBg(){
			// The image is placed at the origin at 800 by 480, using the splash region at index
			// SPLASH_ID.
			splashBg = new Sprite(0, 0, 800.0f, 480.0f, ResourceManager.getInstance().splashRegion[splash_tp.SPLASH_ID], ResourceManager.getInstance().vbom);
			SplashScene.this.attachChild(splashBg);	
			}//splashBg()

}//splashScene
