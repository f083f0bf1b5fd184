/*
 * Builds and runs the decorating screen of a cooking game on AndEngine. It shows a background, the
 * rice chosen in BakingRiceScene, and animated plate, bowl and sauce sprites whose frame is picked
 * by tapping icons in panels that slide in from the left. Tapped drink icons add drink sprites
 * that can be dragged to a basket. createDecorating must run first, since every touch handler
 * relies on the sprite fields it fills. The next arrow swaps the decorating controls for save,
 * share, eat and more buttons, which capture the screen, share the saved file or hand off to the
 * activity's eating view. A dialog kept off screen on the activity HUD is shown by appearDialog.
 */
package com.bravevel.chinese.rice.maker.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.tp_file.Decoration_tp;

import java.io.File;
import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceIn;
import org.andengine.util.modifier.ease.EaseBounceInOut;

public class DecoratingScene extends Scene {
	/**
	 * Everything the next arrow parks at (10000, 10000): the tab container plus the sauce, bowl,
	 * plate and drink panels, in the order their builders run.
	 */
	ArrayList<Sprite> itemHolder_ArrayList=new ArrayList<Sprite>();
	/**
	 * Every drink sprite placed on the main screen, including repeats of the same drink; the next
	 * arrow walks this list to stop them taking touches.
	 */
	ArrayList<Sprite> drink_Item_ArrayList=new ArrayList<Sprite>();

	Sprite bg,next_arrow,basket,item_containr,brown_rice_in_bowl,white_rice_in_bowl;
	Sprite save_btn,save_btn2,mail_btn,mail_btn2,eating_btn,more_btn,more_btn2;
	private TiledTextureRegion bowlRegion,plateRegion,dialogueRegion,sauceRegion;
	private TextureRegion bgRegion;
	private AnimatedSprite bowl_animatedSprite,plate_AnimatedSprite,sauce_animatedSprite;
	Sprite item_holder_bowl,bowl_icon_1,bowl_icon_2,bowl_icon_3,bowl_icon_4;
	Sprite item_holder_plates,plate_icon_1,plate_icon_2,plate_icon_3,plate_icon_4;
	Sprite item_holder_drinks,drink_icon_1,drink_icon_2,drink_icon_3,drink_icon_4;
	Sprite item_holder_sauce,sauce_icon_1,sauce_icon_2,sauce_icon_3,sauce_icon_4;
	Sprite sauce_1,sauce_2,sauce_3,sauce_4;
	Sprite item_holder_rice_plate;
	Sprite btn_cup,btn_plate,btn_drink,btn_sauce;
	AnimatedSprite transImg,yesButton,noButton,dialog;
	/**
	 * Read by rice_plates for riceChoice, so it must be set before that method runs.
	 */
	BakingRiceScene bakingRice;
	/**
	 * Drink code "d1" to "d4" from the last tapped drink icon; drinks_on_main_Screen compares
	 * against it, so it must be set before that call or the first equals would throw on null.
	 */
	String selected;
	/**
	 * Set to 1 when the eat button is pressed.
	 */
	int eatCount;
	
	@SuppressWarnings("deprecation")
	public void createDecorating(){
		ResourceManager.getInstance().activity.admobInterstial();
		
		// Loaded before dialog(), which builds all four dialog sprites from this one tiled region
		// by choosing different frames.
		dialogueRegion=ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[]{0},5);
		
		// With binding on, the area that got ACTION_DOWN keeps the later move events even when the
		// finger runs ahead of it, which keeps a fast drink drag attached. Front-to-back traversal
		// lets the topmost sprite, such as an icon lying over its panel, take the touch first.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		// Must come before rice_plates() below, which reads riceChoice from this instance.
		bakingRice=BakingRiceScene.getInstance();
		Background();
		Animation("plateAnim");
		rice_plates();
		bowl_icons();
		Animation("bowlAnim");
		sauce_icon();
		plate_icons();
		drink_icon();
		next_button();
		Animation("sauceAnim");
		
		Item_Container();		
		dialog();
	}
	
	/**
	 * Stretches the background to 800 x 480 and places the basket that every drink sprite tests
	 * with collidesWith to decide when it vanishes.
	 */
	public void Background() {
		bgRegion=ResourceManager.getInstance().getSimpleRegion(800, 480, "gfx/scene_Decorating/bg.png");
		bg=new Sprite(0,0, 800, 480, bgRegion, ResourceManager.getInstance().vbom);
		attachChild(bg);
		
		basket = new Sprite(150, 400, ResourceManager.getInstance().decorating_Region [Decoration_tp.BASKET_ID], ResourceManager.getInstance().vbom);
		attachChild(basket);
	}
	
	private void next_button() {
		// Pressing the arrow builds the eating buttons, stops the arrow and all placed drinks from
		// taking touches, hides the basket, and parks the panels at 10000, far outside the 800 x
		// 480 view. Sound plays unless preference "soundInfo" is 1; a missing key reads as 0, so
		// sound is on by default.
		next_arrow=new Sprite(670, 50, ResourceManager.getInstance().decorating_Region [Decoration_tp.NEXT_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				eating_sprites();
				unregisterTouchArea(next_arrow);
				next_arrow.setVisible(false);
				basket.setVisible(false);
				for (int i = 0; i < drink_Item_ArrayList.size(); i++) {
					unregisterTouchArea(drink_Item_ArrayList.get(i));
				}
				for (int i = 0; i < itemHolder_ArrayList.size(); i++) {
					itemHolder_ArrayList.get(i).setPosition(10000, 10000);
				}
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
				}
				}
				return true;
			}
		};
		attachChild(next_arrow);
		registerTouchArea(next_arrow);
		// The loop drives x between 640 and 660 at once, overriding the starting 670: 0.2 s to the
		// right, 0.4 s back, 0.6 s per cycle, with no end.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
		new SequenceEntityModifier(
		new MoveXModifier(0.2f, 640, 660)
		,new MoveXModifier(0.4f, 660, 640))));
	}
	
	/**
	 * The four tab buttons are children of the container, so their coordinates are relative to it
	 * and they move with it. Each tab slides its own panel from -200 to 120 in 0.5 s and sends the
	 * other three panels from their current x to -200. Starting the chosen panel at a fixed -200
	 * means a second tap on the same tab snaps it back out and slides it in again. A panel already
	 * hidden just moves from -200 to -200.
	 */
	private void Item_Container() {
		item_containr=new Sprite(0, 0, 134, 490,ResourceManager.getInstance().decorating_Region [Decoration_tp.ITEM_CONTAINER_ID], ResourceManager.getInstance().vbom);
		attachChild(item_containr);
		itemHolder_ArrayList.add(item_containr);
		
		btn_sauce=new Sprite(17, 20, ResourceManager.getInstance().decorating_Region [Decoration_tp.BTN_SAUCE_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				// Sauce tab: the sauce panel comes in and the bowl, plate and drink panels go out.
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, -200,120));
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(),-200));
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
				}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_sauce);
		registerTouchArea(btn_sauce);

		btn_cup=new Sprite(17, 135, ResourceManager.getInstance().decorating_Region [Decoration_tp.BTN_BOWL_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				// Bowl tab: same pattern with the bowl panel as the one brought in.
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, -200,120));
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(),-200));
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
				}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_cup);
		registerTouchArea(btn_cup);
		
		btn_plate=new Sprite(17, 247, ResourceManager.getInstance().decorating_Region [Decoration_tp.BTN_PLATE_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				// Plate tab: same pattern with the plate panel as the one brought in.
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, -200,120));
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(),-200));
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
				}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_plate);
		registerTouchArea(btn_plate);
		
		btn_drink=new Sprite(17, 358, ResourceManager.getInstance().decorating_Region [Decoration_tp.BTN_DRINK_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				// Drink tab: same pattern with the drink panel as the one brought in.
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, -200,120));
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
				SoundClass.getInstance().next_sound.seekTo(0);
				SoundClass.getInstance().next_sound.play();
				}
				}
				return true;
			}
		};
		item_containr.attachChild(btn_drink);
		registerTouchArea(btn_drink);
	}
	
	/**
	 * Each sauce icon shows sauce_animatedSprite and fixes it on one frame, 0 to 3, of its 2 x 2
	 * sheet, then slides the sauce panel back out. The icons sit at fixed y values inside the
	 * panel, so they move with it.
	 */
	private void sauce_icon() {
		item_holder_sauce=new Sprite(-200, 0, 123,490, ResourceManager.getInstance().decorating_Region [Decoration_tp.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		attachChild(item_holder_sauce);
		itemHolder_ArrayList.add(item_holder_sauce);
		
		sauce_icon_1=new Sprite(25, 60, ResourceManager.getInstance().decorating_Region [Decoration_tp.ICON_SAUCE1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				// setVisible(true) undoes the hide done in capture_image_Eating, and is the only
				// way this class shows the sauce again.
				sauce_animatedSprite.setVisible(true);
				// A single frame with one 50 ms duration loops on itself, which in effect just
				// sets the displayed frame.
				sauce_animatedSprite.animate(new long[]{50},new int[]{0});
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				}
				return true;
			}
		};
		item_holder_sauce.attachChild(sauce_icon_1);
		registerTouchArea(sauce_icon_1);
		
		sauce_icon_2=new Sprite(25, 170, ResourceManager.getInstance().decorating_Region [Decoration_tp.ICON_SAUCE2_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				sauce_animatedSprite.setVisible(true);
				sauce_animatedSprite.animate(new long[]{50},new int[]{1});
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				}
				return true;
			}
		};
		item_holder_sauce.attachChild(sauce_icon_2);
		registerTouchArea(sauce_icon_2);
		
		sauce_icon_3=new Sprite(25, 270, ResourceManager.getInstance().decorating_Region [Decoration_tp.ICON_SAUCE3_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				sauce_animatedSprite.setVisible(true);
				sauce_animatedSprite.animate(new long[]{50},new int[]{2});
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				}
				return true;
			}
		};
		item_holder_sauce.attachChild(sauce_icon_3);
		registerTouchArea(sauce_icon_3);
		
		sauce_icon_4=new Sprite(25, 370, ResourceManager.getInstance().decorating_Region [Decoration_tp.ICON_SAUCE4_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				sauce_animatedSprite.setVisible(true);
				sauce_animatedSprite.animate(new long[]{50},new int[]{3});
				item_holder_sauce.registerEntityModifier(new MoveXModifier(0.5f, item_holder_sauce.getX(),-200));
				}
				return true;
			}
		};
		item_holder_sauce.attachChild(sauce_icon_4);
		registerTouchArea(sauce_icon_4);
	}

	/**
	 * Same scheme as the sauce icons, but for bowl_animatedSprite, with each icon forced to 81 x
	 * 71. The bowl sprite stays visible, so no setVisible call is needed here.
	 */
	private void bowl_icons() {
		item_holder_bowl=new Sprite(-200, 0, 123,490, ResourceManager.getInstance().decorating_Region [Decoration_tp.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		attachChild(item_holder_bowl);
		itemHolder_ArrayList.add(item_holder_bowl);
		
		bowl_icon_1=new Sprite(25, 60,  81, 71,ResourceManager.getInstance().decorating_Region[Decoration_tp.BOWL_1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				bowl_animatedSprite.animate(new long[]{50},new int[]{0});
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				}
				return true;
			}
		};
		item_holder_bowl.attachChild(bowl_icon_1);
		registerTouchArea(bowl_icon_1);
		
		bowl_icon_2=new Sprite(25, 170, 81, 71, ResourceManager.getInstance().decorating_Region [Decoration_tp.BOWL_2_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				bowl_animatedSprite.animate(new long[]{50},new int[]{1});
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				}
				return true;
			}
		};
		item_holder_bowl.attachChild(bowl_icon_2);
		registerTouchArea(bowl_icon_2);
		
		bowl_icon_3=new Sprite(25, 270, 81, 71,ResourceManager.getInstance().decorating_Region [Decoration_tp.BOWL_3_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				bowl_animatedSprite.animate(new long[]{50},new int[]{2});
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				}
				return true;
			}
		};
		item_holder_bowl.attachChild(bowl_icon_3);
		registerTouchArea(bowl_icon_3);
		
		bowl_icon_4=new Sprite(25, 370, 81, 71, ResourceManager.getInstance().decorating_Region [Decoration_tp.BOWL_4_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				bowl_animatedSprite.animate(new long[]{50},new int[]{3});
				item_holder_bowl.registerEntityModifier(new MoveXModifier(0.5f, item_holder_bowl.getX(),-200));
				}
				return true;
			}
		};
		item_holder_bowl.attachChild(bowl_icon_4);
		registerTouchArea(bowl_icon_4);
	}
	
	/**
	 * Builds an empty panel off screen at x = -200, then the two rice sprites, of which at most
	 * one is attached.
	 */
	private void rice_plates() {
		item_holder_plates=new Sprite(-200, 0,123 ,490, ResourceManager.getInstance().decorating_Region [Decoration_tp.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		attachChild(item_holder_plates);
		
		white_rice_in_bowl=new Sprite(370, 290, ResourceManager.getInstance().decorating_Region [Decoration_tp.ZZWHITE_INBOWL_ID], ResourceManager.getInstance().vbom);
		// riceChoice 1 shows white rice, 2 brown rice, and any other value neither. Both sprites
		// are always created, so capture_image_Eating can hide either one without a null check.
		if(bakingRice.riceChoice==1){attachChild(white_rice_in_bowl);}
		
		brown_rice_in_bowl=new Sprite(370, 310, ResourceManager.getInstance().decorating_Region [Decoration_tp.ZZBROWN_INBOWL_ID], ResourceManager.getInstance().vbom);
		if(bakingRice.riceChoice==2){attachChild(brown_rice_in_bowl);}
	}
	
	/**
	 * Same scheme again for plate_AnimatedSprite: icons 1 to 4 choose frames 0 to 3 and send the
	 * plate panel back to -200.
	 */
	private void plate_icons() {
		item_holder_rice_plate=new Sprite(-200, 0,123 ,490, 
				ResourceManager.getInstance().decorating_Region[Decoration_tp.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		attachChild(item_holder_rice_plate);
		itemHolder_ArrayList.add(item_holder_rice_plate);
			
		plate_icon_1=new Sprite(20, 60, 95, 61,
				ResourceManager.getInstance().decorating_Region [Decoration_tp.PLATE_1_ID], ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				plate_AnimatedSprite.animate(new long[]{50},new int[]{0});
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				}
				return true;
				} 
			};
		item_holder_rice_plate.attachChild(plate_icon_1);
		registerTouchArea(plate_icon_1);
		
		plate_icon_2=new Sprite(20, 170, 95, 61,
				ResourceManager.getInstance().decorating_Region [Decoration_tp.PLATE_2_ID], ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				plate_AnimatedSprite.animate(new long[]{50},new int[]{1});
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				}
				return true;
				}
			};
		item_holder_rice_plate.attachChild(plate_icon_2);
		registerTouchArea(plate_icon_2);
		
		plate_icon_3=new Sprite(20, 270, 95, 61,
				ResourceManager.getInstance().decorating_Region [Decoration_tp.PLATE_3_ID], ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				plate_AnimatedSprite.animate(new long[]{50},new int[]{2});
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				}
				return true;
				}
			};
		item_holder_rice_plate.attachChild(plate_icon_3);
		registerTouchArea(plate_icon_3);	
		
		plate_icon_4=new Sprite(20, 370, 95, 61,
				ResourceManager.getInstance().decorating_Region [Decoration_tp.PLATE_4_ID], ResourceManager.getInstance().vbom){
			
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				plate_AnimatedSprite.animate(new long[]{50},new int[]{3});
				item_holder_rice_plate.registerEntityModifier(new MoveXModifier(0.5f, item_holder_rice_plate.getX(),-200));
				}
				return true;
				}
			};
		item_holder_rice_plate.attachChild(plate_icon_4);
		registerTouchArea(plate_icon_4);
	}
	
	/**
	 * Each drink icon stores its code in selected, then calls drinks_on_main_Screen. The order
	 * matters because that method reads selected to pick the drink. Every tap adds one more drink
	 * sprite; nothing limits the count.
	 */
	private void drink_icon() {
		item_holder_drinks=new Sprite(-200, 0,123 ,490, ResourceManager.getInstance().decorating_Region [Decoration_tp.ITEM_HOLDER_ID], ResourceManager.getInstance().vbom);
		attachChild(item_holder_drinks);
		itemHolder_ArrayList.add(item_holder_drinks);
		
		drink_icon_1=new Sprite(35, 40, 77,100,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				selected="d1";
				drinks_on_main_Screen();
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_1);
		registerTouchArea(drink_icon_1);
		
		drink_icon_2=new Sprite(35, 155,60,100,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_2_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				selected="d2";
				drinks_on_main_Screen();		
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_2);
		registerTouchArea(drink_icon_2);
		
		drink_icon_3=new Sprite(35, 260, 60, 100,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_3_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				selected="d3";
				drinks_on_main_Screen();
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_3);
		registerTouchArea(drink_icon_3);
		
		drink_icon_4=new Sprite(35, 365,60,100,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_4_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				selected="d4";
				drinks_on_main_Screen();
				item_holder_drinks.registerEntityModifier(new MoveXModifier(0.5f, item_holder_drinks.getX(), -200));
				}
				return true;
			}
		};
		item_holder_drinks.attachChild(drink_icon_4);
		registerTouchArea(drink_icon_4);
	}
	
	/**
	 * Builds all four drink sprites on each call but attaches, registers and records only the one
	 * matching selected; the other three are simply dropped. Each new drink starts at (594, 200),
	 * so repeated taps stack drinks there until they are dragged apart.
	 */
	private void drinks_on_main_Screen(){
		Sprite drink_1=new Sprite(594, 200,150,200,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				// On each move the sprite's top-left is set so that its centre sits under the
				// finger. For the 150 x 200 drink with the finger at (400, 300), the top-left
				// becomes (325, 200). While it overlaps the basket, every further move event
				// registers another 0.5 s spin. When a spin ends, the scale is set to 0, so the
				// drink disappears but stays attached and registered.
				if(e.isActionMove()){
					this.setPosition(e.getX()-(this.getWidth()/2), e.getY()-this.getHeight()/2);
					if(this.collidesWith(basket)){
						this.registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> entity, IEntity arg1) {}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity pItem) {
								pItem.setScale(0);
							}
						}));
					}
				}
				return true;
			}
		};
		if (selected.equals("d1")) {
			attachChild(drink_1);
			registerTouchArea(drink_1);
			drink_Item_ArrayList.add(drink_1);
		}
			
		// Same drag and basket behaviour as drink_1, only 130 pixels wide.
		Sprite drink_2=new Sprite(594, 200,130,200,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_2_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionMove()){
					this.setPosition(e.getX()-(this.getWidth()/2), e.getY()-this.getHeight()/2);
					if(this.collidesWith(basket)){
						this.registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> entity, IEntity arg1) {}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity pItem) {
								pItem.setScale(0);
							}
						}));
					}
				}
				return true;
			}
		};
		if (selected.equals("d2")) {
			attachChild(drink_2);
			registerTouchArea(drink_2);
			drink_Item_ArrayList.add(drink_2);
		}
			
		// Same drag and basket behaviour, 110 pixels wide.
		Sprite drink_3=new Sprite(594, 200, 110, 200,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_3_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionMove()){
					this.setPosition(e.getX()-(this.getWidth()/2), e.getY()-this.getHeight()/2);
					if(this.collidesWith(basket)){
						this.registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> entity, IEntity arg1) {}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity pItem) {
								pItem.setScale(0);
							}
						}));
					}
				}
				return true;
			}
		};
		if (selected.equals("d3")) {
			attachChild(drink_3);
			registerTouchArea(drink_3);
			drink_Item_ArrayList.add(drink_3);
		}
						
		// Same drag and basket behaviour, 120 pixels wide.
		Sprite drink_4=new Sprite(594, 200,120,200,ResourceManager.getInstance().decorating_Region [Decoration_tp.DRINK_4_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionMove()){
					this.setPosition(e.getX()-(this.getWidth()/2), e.getY()-this.getHeight()/2);
					if(this.collidesWith(basket)){
						this.registerEntityModifier(new RotationModifier(0.5f, 0, 360, new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> entity, IEntity arg1) {}
							
							@Override
							public void onModifierFinished(IModifier<IEntity> arg0, IEntity pItem) {
								pItem.setScale(0);
							}
						}));
					}					
				}
				return true;
			}
		};
		if (selected.equals("d4")) {
			attachChild(drink_4);
			registerTouchArea(drink_4);
			drink_Item_ArrayList.add(drink_4);
		}
					
	}
	
	/**
	 * Each recognised name loads a 1024 x 1024 sheet split into 2 x 2 frames and attaches an
	 * animated sprite held on frame 3. Any other name does nothing. The bowl and sauce sprites
	 * share the position (260, 300), so the sauce, attached later, draws over the bowl.
	 */
	private void Animation(String animationName) {
		if(animationName.equals("plateAnim")){
		plateRegion=ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_Decorating/plateAnimation.png", 2, 2);
		plate_AnimatedSprite=new AnimatedSprite( 360,290,plateRegion ,ResourceManager.getInstance().vbom);
		attachChild(plate_AnimatedSprite);
		plate_AnimatedSprite.animate(new long[] { 50 }, new int[] { 3 });
		}
		
	if(animationName.equals("bowlAnim")){
		bowlRegion=ResourceManager.getInstance().getTiledRegion(1024, 1024, "gfx/scene_Decorating/bowlAnimation.png", 2, 2);
		bowl_animatedSprite=new AnimatedSprite( 260,300,bowlRegion ,ResourceManager.getInstance().vbom);
			attachChild(bowl_animatedSprite);
			bowl_animatedSprite.animate(new long[] { 50 }, new int[] { 3 });
		}
	
	if (animationName.equals("sauceAnim")) {
		sauceRegion = ResourceManager.getInstance().getTiledRegion(1024, 1024,
				"gfx/scene_Decorating/sauce_Animation.png", 2, 2);
		sauce_animatedSprite = new AnimatedSprite(260, 300, sauceRegion,
				ResourceManager.getInstance().vbom);
		attachChild(sauce_animatedSprite);
		sauce_animatedSprite.animate(new long[] { 50 }, new int[] { 3 });
	}

	}
	
	/**
	 * The four buttons slide in from x = -200 to 30 with a bounce ease over 1.0, 1.3, 1.6 and 1.9
	 * s, so they land one after another. Each also pulses in scale from 1 to 0.9 and back every
	 * second, without end. Each button except eat has a hidden twin already at its final spot,
	 * shown briefly as its pressed image. Handlers can use the twins even though they are built
	 * after their buttons, because no touch can arrive before this method returns.
	 */
	private void eating_sprites() {
		save_btn=new Sprite(-200, 30, 110, 110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_SAVE_1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
					save_btn2.setVisible(true);
					
					// The timer unregisters itself in its own callback, so it fires once. 0.6 s
					// after the press, the screen is captured and the pressed image is hidden
					// again.
					registerUpdateHandler(new TimerHandler(0.6f,new ITimerCallback() {
						
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) {
							unregisterUpdateHandler(pTimerHandler);
							capture_image();
							save_btn2.setVisible(false);
							
						}
					}));	
				
				if(ResourceManager.getInstance().activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
				SoundClass.getInstance().camera_sound.seekTo(0);
				SoundClass.getInstance().camera_sound.play();
				}
				}
				return true;
			}
		};
		attachChild(save_btn);
		registerTouchArea(save_btn);
		save_btn.registerEntityModifier(new MoveXModifier(1f, -200, 30,EaseBounceInOut.getInstance()));
		save_btn.registerEntityModifier(new LoopEntityModifier(
								new SequenceEntityModifier(
								new ScaleModifier(0.5f, 1, 0.9f)
						,new ScaleModifier(0.5f, 0.9f, 1))));
		
		save_btn2=new Sprite(30, 30, 110, 110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_SAVE_2_ID], ResourceManager.getInstance().vbom);
		attachChild(save_btn2);
		save_btn2.setVisible(false);
		
		mail_btn=new Sprite(-200, 140, 110, 110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MAIL_1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
					mail_btn2.setVisible(true);
					// After 0.6 s, opens a share chooser for the PNG path that capture_image
					// writes. The file URI points at whatever the last save produced.
					registerUpdateHandler(new TimerHandler(0.6f,new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						unregisterUpdateHandler(pTimerHandler);
						mail_btn2.setVisible(false);
							
						File picture =  new File(Environment.getExternalStorageDirectory()+"/SampleStudio/SampleStudio.png");
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						Uri uri = Uri.fromFile(picture);
						sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
						sendIntent.setType("image/png");
						ResourceManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Picture Share"));					
				}
				}));	
				}
				return true;
			}
		};
		attachChild(mail_btn);
		mail_btn.registerEntityModifier(new MoveXModifier(1.3f, -200, 30,EaseBounceInOut.getInstance()));
		registerTouchArea(mail_btn);
		
		mail_btn.registerEntityModifier(new LoopEntityModifier(
		new SequenceEntityModifier(
		new ScaleModifier(0.5f, 1, 0.9f)
		,new ScaleModifier(0.5f, 0.9f,1))));
		
		mail_btn2=new Sprite(30, 140, 110, 110,
						ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MAIL_2_ID], ResourceManager.getInstance().vbom);
		attachChild(mail_btn2);
		mail_btn2.setVisible(false);
		
		eating_btn=new Sprite(-200, 250, 110, 110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_EAT_1_ID], ResourceManager.getInstance().vbom){
		@Override
		public boolean onAreaTouched(final TouchEvent e,
				final float x, final float y) {
			// The button unregisters itself so the capture runs only once. It then moves all seven
			// button sprites to (-1000, -1000), which takes them out of view and out of reach of
			// touches while they stay registered.
			if(e.isActionDown()){
				eatCount=1;	
			unregisterTouchArea(eating_btn);
			capture_image_Eating();
			ResourceManager.getInstance().activity.toastOnUIThread("Start Eating");
			save_btn.setPosition(-1000, -1000);
			save_btn2.setPosition(-1000, -1000);
			mail_btn.setPosition(-1000, -1000);
			mail_btn2.setPosition(-1000, -1000);
			eating_btn.setPosition(-1000, -1000);
			more_btn.setPosition(-1000, -1000);
			more_btn2.setPosition(-1000, -1000);
			}
			return true;
		}
		};
		attachChild(eating_btn);
		registerTouchArea(eating_btn);
		eating_btn.registerEntityModifier(new MoveXModifier(1.6f, -200, 30,EaseBounceInOut.getInstance()));
		
		eating_btn.registerEntityModifier(new LoopEntityModifier(
		new SequenceEntityModifier(
		new ScaleModifier(0.5f, 1, 0.9f)
		,new ScaleModifier(0.5f, 0.9f, 1))));	
	
		more_btn=new Sprite(-200, 360, 110, 110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MORE_1_ID], ResourceManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent e,
					final float x, final float y) {
				if(e.isActionDown()){
				more_btn2.setVisible(true);
				// Same pressed-image timer, here 0.5 s, before leaving the app for the store page.
				registerUpdateHandler(new TimerHandler(0.5f,new ITimerCallback() {
				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					unregisterUpdateHandler(pTimerHandler);
					more_btn2.setVisible(false);
				
				// Falls back to the web store when no market app is installed
				try {
					ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("market://play.google.com/store/apps/developer?id=Sample+Studio")));
				} catch (ActivityNotFoundException anfe) {
					ResMgr().activity.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
				}
				}
			}));	
				}
				return true;
			}
		};
		attachChild(more_btn);
		registerTouchArea(more_btn);
		more_btn.registerEntityModifier(new MoveXModifier(1.9f, -200, 30,EaseBounceInOut.getInstance()));
		
		more_btn.registerEntityModifier(new LoopEntityModifier(
		new SequenceEntityModifier(
		new ScaleModifier(0.5f, 1, 0.9f)
		,new ScaleModifier(0.5f, 0.9f, 1))));
		
		more_btn2=new Sprite(30, 360, 110, 110,ResourceManager.getInstance().decorating_Region[Decoration_tp.BTTN_MORE_2_ID], ResourceManager.getInstance().vbom);
		attachChild(more_btn2);
		more_btn2.setVisible(false);
	}
	
	/**
	 * Captures the whole display, with its size taken from the activity's DisplayMetrics in
	 * pixels, into a fixed file name under a folder at the external storage root, so each save
	 * replaces the last. mkdir creates only that last folder level. ScreenCapture is an entity and
	 * is attached so it gets a draw pass in which it can read the frame. Each call attaches a new
	 * one. Both outcomes are reported by toast.
	 */
	public void capture_image() {
		int screenHeight;
		int screenWidth;
		DisplayMetrics dm = new DisplayMetrics();
		ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		Debug.e("screenHeight"+screenHeight);
		Debug.e("screenWidth"+screenWidth);
		
	        ScreenCapture snapShot = new ScreenCapture();			
	        File folder = new File(Environment.getExternalStorageDirectory()+ "/SampleStudio");
	        if(!folder.exists()){
				folder.mkdir();
				}
	         attachChild(snapShot);
	         snapShot.capture(0,0,screenWidth,screenHeight,
	     			folder.getAbsolutePath()+ "/SampleStudio.png", new ScreenCapture.IScreenCaptureCallback() {
	     				@Override
	     				public void onScreenCaptured(String path) {
	     					ResourceManager.getInstance().activity.toastOnUIThread("Image Save in SD Card in SampleStudio Folder");
	     				}
	     			 
	     				@Override
	     				public void onScreenCaptureFailed(String path,
	     						Exception e) {
	     					ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
	     				}
	     			
	     			});
	        }
	
	/**
	 * Captures from x = 150 to the right edge at full height. On a 1280 x 720 display, for
	 * example, that is a 1130 x 720 region. Only on success are both rice sprites and the sauce
	 * hidden and the activity's eating view shown. On failure a toast appears and the eating view
	 * is not opened.
	 */
	public void capture_image_Eating() {
			int screenHeight;
			int screenWidth;
			DisplayMetrics dm = new DisplayMetrics();
			ResourceManager.getInstance().activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			screenHeight = dm.heightPixels;
			screenWidth = dm.widthPixels;
			Debug.e("screenHeight"+screenHeight);
			Debug.e("screenWidth"+screenWidth);
			
		        ScreenCapture snapShot = new ScreenCapture();			
		        File folder = new File(Environment.getExternalStorageDirectory()+ "/EatingFolder");
		         if(!folder.exists()){
		 		folder.mkdir();
		 		}
		         attachChild(snapShot);
		         snapShot.capture(150,0,screenWidth-150,screenHeight,
		     			folder.getAbsolutePath()+ "/image_to_eat.png", new ScreenCapture.IScreenCaptureCallback() {
		     				@Override
		     				public void onScreenCaptured(String path) {
		     						 white_rice_in_bowl.setVisible(false);
		     						 brown_rice_in_bowl.setVisible(false);
		     						 sauce_animatedSprite.setVisible(false);
		     						 ResourceManager.getInstance().activity.show_eating_xml();
		     				}
		     			 
		     			@Override
		     			public void onScreenCaptureFailed(String path,
		     					Exception e) {
		     				ResourceManager.getInstance().activity.toastOnUIThread("Image not capture");
		     			}
		     			
		     			});
		     }
	
	/**
	 * The overlay and its two buttons become touch areas only here, so while parked at x = 801
	 * they took no touches. The overlay then slides from 801 to 0 in 0.2 s, bringing its child
	 * dialog and buttons with it. The activity's image view is hidden at the same time.
	 */
	public void appearDialog() {		
		registerTouchArea(transImg);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,EaseBounceIn.getInstance()));
		setOnAreaTouchTraversalFrontToBack();
		
		ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
		}
	
	/**
	 * Builds the dialog on the activity HUD rather than on this scene, so it draws above the
	 * scene. The overlay sits at x = 801, just past the 800-wide view, until appearDialog moves
	 * it. The dialog is placed relative to the overlay and the buttons relative to the dialog.
	 * Frames of the shared region: overlay 4, dialog 1, yes 3, no 0.
	 */
	private void dialog() {
		// Full-screen overlay that swallows touches behind the dialog
		transImg = new AnimatedSprite(801, 0, 800, 480,dialogueRegion, ResMgr().vbom) {

			@Override
			public boolean onAreaTouched(TouchEvent e, float arg1,
					float arg2) {
				// Returns true for every action, not only down, so no touch passes through the
				// overlay.
				if(e.isActionDown()){}
				return true;
			}
		};
		ResMgr().activity.hud.attachChild(transImg);
		transImg.animate(new long[]{1},new int[]{4});
		
		dialog=new AnimatedSprite(140, 100, 549,378,dialogueRegion,ResMgr().vbom);
		transImg.attachChild(dialog);
		dialog.animate(new long[]{1},new int[]{1});
		
		yesButton=new AnimatedSprite(80,185,174 ,81,dialogueRegion,ResMgr().vbom){
			@Override
			public boolean onAreaTouched(TouchEvent e, float arg1,
					float arg2) {
				
				if(e.isActionDown()){
			
				// HUD children are detached on the engine's update thread, not on the touch
				// thread, so the entity tree is not changed while the engine walks it.
				ResMgr().engine.runOnUpdateThread(new Runnable() {
						
						@Override
						public void run() {
							
							ResMgr().activity.hud.detachChildren();

						}
					});
			
				// The image view is touched only when the activity holds one.
				if(ResMgr().activity.img!=null){
				ResMgr().activity.setVisibleInvisibleToImageView(View.INVISIBLE);
				}
	
				SceneManager.getInstance().createMenuScene();

				}
				return true;
			}
		};
	dialog.attachChild(yesButton);
	yesButton.animate(new long[]{1},new int[]{3});
					
	noButton=new AnimatedSprite(300,185,174 ,81,dialogueRegion,ResMgr().vbom){
		@Override
		public boolean onAreaTouched(TouchEvent e, float arg1,
				float arg2) {
			if (e.isActionDown()) {
				// Ends the whole process at once, without going through the activity life cycle.
				System.exit(0);
			}	
			return true;
			}
		};
	dialog.attachChild(noButton);
	noButton.animate(new long[]{1},new int[]{0});
}
	
	/**
	 * Shorthand for the ResourceManager singleton, used in the later methods of this class.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
		}
	}
