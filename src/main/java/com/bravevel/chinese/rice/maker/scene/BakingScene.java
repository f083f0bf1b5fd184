/*
 * Builds a cooking step where the player switches on a stove, drags four ingredients onto the pan
 * one after another, and then taps an arrow to open the next scene. createBaking must run first.
 * It attaches the background, the arrow, the stove and ingredient sprites, the pour animations and
 * finally an exit dialog, in that order, so later parts draw above earlier ones. Progress is held
 * in touch registration: each finished step unregisters its own sprite and registers the next
 * (stove button, oil, dhaniya, salt, butter, arrow), so only one ingredient answers touches at a
 * time. A drop counts when the dragged sprite overlaps the hidden strip transparntImg, and a
 * single hand sprite is moved after each step to point at the next item.
 */
package com.bravevel.chinese.rice.maker.scene;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.tp_file.baking_tp;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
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
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Every sound in this scene plays only when the "soundInfo" preference is not 1. A missing key
 * reads as 0, so sound is on by default.
 */
public class BakingScene extends Scene{

	/**
	 * on_btn and off_btn share one position and swap visibility, so the stove appears to switch
	 * state; hand is the pointer that is reused for every step.
	 */
	Sprite butter_packet, Bg, next_arrow, hand, stove, fry_pan, on_btn, off_btn, on_text;
	private TextureRegion  bgRegion;
	Sprite oil_bottle, oil_in_pan, salt_in_plate;
	Sprite dhaniya_bottle;
	/**
	 * The four AnimatedSprites are built hidden in Animation and are shown only when their
	 * ingredient lands in the pan.
	 */
	private AnimatedSprite oil_AnimatedSprite;
	private TiledTextureRegion oilRegion;
	private TiledTextureRegion dhaniyaRegion;
	private AnimatedSprite dhaniya_AnimatedSprite;
	private AnimatedSprite butterAnimatedSprite;
	private TiledTextureRegion butterRegion;
	Sprite salt_bottle;
	private TiledTextureRegion salt_Region;
	private AnimatedSprite salt_AnimatedSprite;
	TiledTextureRegion dialogueRegion;
	/**
	 * transImg is the full-screen dialog backdrop that also carries the dialog and its buttons;
	 * dialog uses frames of dialogueRegion picked by index.
	 */
	AnimatedSprite dialog, transImg;
	AnimatedSprite yesButton;
	AnimatedSprite noButton;
	/**
	 * This is an invisible 20x400 strip at (450,200) that serves only as the drop target;
	 * collidesWith tests geometry, so hiding it does not stop collisions.
	 */
	Sprite transparntImg;

	/**
	 * This must run before appearDialog, which expects transImg, yesButton and noButton to exist;
	 * the call order also sets draw order, because children added later draw on top.
	 */
	public void createBaking() {
		ResourceManager.getInstance().activity.admobInterstial();
		// With front-to-back traversal, the area registered last is tested first, and a handler
		// that returns true consumes the touch.
		this.setOnAreaTouchTraversalFrontToBack();
		// This is loaded before dialog(), which builds all four dialog sprites from this one
		// region.
		dialogueRegion = ResourceManager.getInstance().getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5);

		Bg();
		next_arrow();
		otherSprites();
		Animation("oilAnim", "dhaniyaAnim", "saltAnim", "butterAnim");
		dialog();
	
		
	}

	
	
	private void Bg() {
		bgRegion = ResourceManager.getInstance().getSimpleRegion(800, 480,
				"gfx/scene_Baking/bg.png");
		Bg = new Sprite(0, 0, 800, 480, bgRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(Bg);
	}

	/**
	 * The arrow is hidden and not registered, so taps do nothing until the butter drop shows and
	 * registers it.
	 */
	private void next_arrow() {
		next_arrow = new Sprite(600, 110,
				ResourceManager.getInstance().bakingRegion[baking_tp.NEXT_ID],
				ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					// The next scene is requested before the sounds change; the fire sound started
					// by the stove button is paused here so it does not carry over.
					ScenMagr().createEggScene();
					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1)
						SoundClass.getInstance().next_sound.play();
					SoundClass.getInstance().fireSound.pause();
				}
				return true;
			}
		};
		this.attachChild(next_arrow);
		next_arrow.setVisible(false);

		// This loops forever, sliding the arrow from x=600 to 640 in 0.3s and back in 0.7s.
		next_arrow.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(0.3f, 600, 640),
						new MoveXModifier(0.7f, 640, 600))));
	}

	private void otherSprites() {

		hand = new Sprite(2, 80, 90, 110,
				ResourceManager.getInstance().bakingRegion[baking_tp.HAND_SIGN_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(hand);
		hand.setVisible(false);
		// The hand drops quickly (0.1s) and rises slowly (0.6s) between y=60 and 110. It starts
		// hidden and appears once the stove is on.
		hand.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new MoveYModifier(0.1f, 60, 110), 
						new MoveYModifier(
						0.6f, 110, 60))));
		
		stove = new Sprite(240, 300,
				ResourceManager.getInstance().bakingRegion[baking_tp.STOVE_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(stove);

		fry_pan = new Sprite(230, 230,
				ResourceManager.getInstance().bakingRegion[baking_tp.PAN_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(fry_pan);
		// The pan slides in from x=-400 to 230 over 0.4s; the ingredients use longer, bouncing
		// slides of 1.3 to 1.6s from the same x.
		fry_pan.registerEntityModifier(new MoveXModifier(0.4f, -400, 230));

		on_btn = new Sprite(310, 427,
				ResourceManager.getInstance().bakingRegion[baking_tp.OVEN_CLOSE_H_ID],
				ResourceManager.getInstance().vbom) {
			// This is the first step. It disables itself, shows the switched state, reveals the
			// hand and makes the oil bottle draggable.
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					BakingScene.this.unregisterTouchArea(on_btn); // to disabale
																	// touch

					on_btn.setVisible(false);
					off_btn.setVisible(true);
					hand.setVisible(true);

					BakingScene.this.registerTouchArea(oil_bottle);

					on_text.setVisible(false);

					if (ResMgr().activity.getSharedPreferences().getInt(
							"soundInfo", 0) != 1){
						
						SoundClass.getInstance().fireSound.play();
					}
				}

				return true;
			}
		};

		this.attachChild(on_btn);
		// This is the only ingredient-chain area registered at build time; each later area is
		// registered by the previous step.
		this.registerTouchArea(on_btn);

		on_btn.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.3f, 1, 1.1f),
						new ScaleModifier(0.3f, 1.1f, 1))));

		off_btn = new Sprite(310, 427,
				ResourceManager.getInstance().bakingRegion[baking_tp.OVEN_OPEN_H_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(off_btn);
		off_btn.setVisible(false);

		on_text = new Sprite(290, 80,
				ResourceManager.getInstance().bakingRegion[baking_tp.ON_TEXT_ID],
				ResourceManager.getInstance().vbom);
		attachChild(on_text);

		oil_in_pan = new Sprite(300, 280,
				ResourceManager.getInstance().bakingRegion[baking_tp.OIL_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(oil_in_pan);
		// A near-instant fade to alpha 0 keeps the oil layer in place but unseen, so a later
		// AlphaModifier from 0 to 1 can fade it in.
		oil_in_pan.registerEntityModifier(new AlphaModifier(0.001f, 1, 0));

		dhaniya_bottle = new Sprite(120, 230, 60, 100,
				ResourceManager.getInstance().bakingRegion[baking_tp.DHANIYA_BOTTLE_ID],
				ResourceManager.getInstance().vbom) {
			// The dhaniya bottle receives touches only after the oil step registers it.
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionMove()) {
					// This centres the sprite under the finger by subtracting half its size. For
					// example, a touch at (300,200) puts the 60x100 bottle at (270,150).
					dhaniya_bottle.setPosition(e.getX() - getWidth() / 2, e.getY()
									- getHeight() / 2);
					
					hand.setVisible(false);
					
					if (collidesWith(transparntImg)) {
						// Overlapping the strip snaps the bottle to a pouring spot and unregisters
						// it at once, so further move events cannot start the rotation again.
						dhaniya_bottle.setPosition(400, 105);
						BakingScene.this.unregisterTouchArea(dhaniya_bottle);
						
						dhaniya_bottle
								.registerEntityModifier(new RotationModifier(
										0.3f, 0, -180,
										new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> arg0,
													IEntity arg1) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> arg0,
													IEntity arg1) {
												dhaniya_AnimatedSprite
														.setVisible(true);
												// Frames are played with durations of 100, 200 and
												// 300 ms, passing a loop count of 0.
												dhaniya_AnimatedSprite.animate(
														new long[] { 100, 200,
																300 }, 0);

												// After a 0.2s pause the bottle slides from its
												// current x off to x=1000.
												dhaniya_bottle
														.registerEntityModifier(new SequenceEntityModifier(
																new DelayModifier(
																		0.2f),
																new MoveXModifier(
																		0.3f,
																		dhaniya_bottle
																				.getX(),
																		1000)));
												
												hand.clearEntityModifiers(); //  to remove pervious entity Modifier
												hand.setVisible(true);
												hand.setPosition(5, 170);
												// The hand now bobs between y=170 and 220 at x=5,
												// beside the salt bottle at (30,350).
												hand.registerEntityModifier(new LoopEntityModifier(
														new SequenceEntityModifier(
																new MoveYModifier(0.1f, 170, 220), 
																new MoveYModifier(
																0.6f, 220, 170))));
												
												BakingScene.this
														.registerTouchArea(salt_bottle);

											}
										}));
					}
				}
				// A lift only reaches this handler while the bottle is still registered, that is,
				// before a successful drop. The bottle is then parked at (400,145).
				if (e.isActionUp())
					dhaniya_bottle.setPosition(400, 145);
				return true;
			}
		};
		this.attachChild(dhaniya_bottle);
		dhaniya_bottle.registerEntityModifier(new MoveXModifier(1.6f, -400,
				120, EaseBounceOut.getInstance()));

		// oil bottle part
		oil_bottle = new Sprite(30, 230,
				ResourceManager.getInstance().bakingRegion[baking_tp.OIL_BOTTLE_ID],
				ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionMove()) {
					oil_bottle.setPosition(e.getX() - getWidth() / 2, e.getY()
							- getHeight() / 2);
					
					hand.setVisible(false);
					
					// The oil bottle is hidden instead of tilted; the looping oil animation stands
					// in for the pour.
					if (collidesWith(transparntImg)) {
						BakingScene.this.unregisterTouchArea(oil_bottle);
						oil_bottle.setVisible(false);
						
						oil_AnimatedSprite.setVisible(true);
						if (ResourceManager.getInstance().activity
								.getSharedPreferences().getInt("soundInfo", 0) != 1){
							SoundClass.getInstance().oilSound.play();
						}
						// oil_in_pan fades from 0 to 1 over 2s, and the listener runs the hand-off
						// to the next step only after the fade completes.
						oil_in_pan
								.registerEntityModifier(new AlphaModifier(2.0f,
										0.0f, 1, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> arg0,
													IEntity arg1) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> arg0,
													IEntity arg1) {
												// The pause comes before anything else so the oil
												// sound ends together with the fade.
												SoundClass.getInstance().oilSound
														.pause();
												oil_AnimatedSprite
														.registerEntityModifier(new MoveXModifier(
																0.3f,
																oil_AnimatedSprite
																		.getX(),
																1000));
												hand.clearEntityModifiers(); // the old bobbing would override the new Y
												hand.setVisible(true);
												hand.setPosition(100, getY()); //  getY() is the oil bottle's
												// The dhaniya bottle becomes draggable only now,
												// after the oil has fully appeared.
												BakingScene.this
														.registerTouchArea(dhaniya_bottle);
											}
										}));

					}
				}
				return true;
			}
		};
		this.attachChild(oil_bottle);
		oil_bottle.registerEntityModifier(new MoveXModifier(1.3f, -400, 30,
				EaseBounceOut.getInstance()));

		salt_in_plate = new Sprite(370, 280,
				ResourceManager.getInstance().bakingRegion[baking_tp.SALT_IN_PAN_ID],
				ResourceManager.getInstance().vbom);
		this.attachChild(salt_in_plate);
		// Like oil_in_pan, this is made transparent at once so it can fade in when the salt is
		// poured.
		salt_in_plate.registerEntityModifier(new AlphaModifier(0.001f, 1, 0));

		// butter packet part
		butter_packet = new Sprite(120, 370,
				ResourceManager.getInstance().bakingRegion[baking_tp.BUTTER_PACKET_ID],
				ResourceManager.getInstance().vbom) {
			// Butter is the last ingredient; it is registered by the salt step.
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionMove()) {
					butter_packet.setPosition(e.getX() - getWidth() / 2, e.getY()
							- getHeight() / 2);
					
					hand.setVisible(false);
					
					// The butter packet stops taking touches, so a further move over the pan does
					// not repeat this block.
					if (collidesWith(transparntImg)) {
						BakingScene.this.unregisterTouchArea(butter_packet);
						butterAnimatedSprite.setVisible(true);
						// The frames play with durations of 300, 600 and 900 ms without looping,
						// so the butter animation ends on its last frame.
						butterAnimatedSprite.animate(
								new long[] { 300, 600, 900 }, false);
						butter_packet.setVisible(false);
						next_arrow.setVisible(true);
						// The arrow becomes visible and tappable only now, which ends the
						// ingredient chain.
						BakingScene.this.registerTouchArea(next_arrow);
					}
				}
				if (e.isActionUp()) {

				}
				return true;
			}
		};
		this.attachChild(butter_packet);
		butter_packet.registerEntityModifier(new MoveXModifier(1.6f, -400,
				120, EaseBounceOut.getInstance()));

		// salt bottle part
		salt_bottle = new Sprite(30, 350,
				ResourceManager.getInstance().bakingRegion[baking_tp.SALT_BOTTLE_ID],
				ResourceManager.getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent e, float x, float y) {

				if (e.isActionMove()) {
					salt_bottle.setPosition(e.getX() - getWidth() / 2, e.getY()
							- getHeight() / 2);
					
					hand.setVisible(false);
					
					// The salt drop uses two timers: a 0.3s rotation, then a 3s fade of
					// salt_in_plate. The bottle is moved on and butter is enabled only after both
					// finish.
					if (collidesWith(transparntImg)) {
						salt_bottle.setPosition(400, 40);
						// This endless 0.1s shake between y=20 and 50 sets y directly, so it
						// replaces the 40 just set and keeps running while the bottle later slides
						// away.
						salt_bottle
								.registerEntityModifier(new LoopEntityModifier(
										new SequenceEntityModifier(
												new MoveYModifier(0.1f, 20, 50),
												new MoveYModifier(0.1f, 50, 20))));

						BakingScene.this.unregisterTouchArea(salt_bottle);
						salt_bottle
								.registerEntityModifier(new RotationModifier(
										0.3f, 0, -180,
										new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(
													IModifier<IEntity> arg0,
													IEntity arg1) {

											}

											@Override
											public void onModifierFinished(
													IModifier<IEntity> arg0,
													IEntity arg1) {
												// salt_AnimatedSprite sits on the activity's HUD
												// rather than on this scene, so it draws above every
												// scene child.
												salt_AnimatedSprite
														.setVisible(true);

												salt_in_plate
														.registerEntityModifier(new AlphaModifier(
																3.0f,
																0.0f,
																1,
																new IEntityModifier.IEntityModifierListener() {

																	@Override
																	public void onModifierStarted(
																			IModifier<IEntity> arg0,
																			IEntity arg1) {

																	}

																	@Override
																	public void onModifierFinished(
																			IModifier<IEntity> arg0,
																			IEntity arg1) {
																		salt_AnimatedSprite
																				.setVisible(false);
																		salt_bottle
																				.registerEntityModifier(new SequenceEntityModifier(
																						new DelayModifier(
																								0.2f),
																						new MoveXModifier(
																								0.3f,
																								salt_bottle
																										.getX(),
																								1000)));
																		// The hand's old bobbing is cleared first so that
																		// the new position at (110,180) is not overwritten
																		// on the next frame.
																		hand.clearEntityModifiers();
																		hand.setVisible(true);
																		hand.setPosition(110,	180);
																		hand.registerEntityModifier(	new LoopEntityModifier(new SequenceEntityModifier(
																																new MoveYModifier(0.1f, 180, 230), 
																																new MoveYModifier(0.6f, 230, 180))));

																		// Registering butter last in this callback means the
																		// butter packet answers touches only after the salt
																		// has fully faded in.
																		BakingScene.this
																				.registerTouchArea(butter_packet);

																	}
																}));

											}
										}));

					}
				}
				if (e.isActionUp())
					salt_bottle.setPosition(400, 145);
				return true;
			}
		};
		this.attachChild(salt_bottle);
		salt_bottle.registerEntityModifier(new MoveXModifier(1.3f, -400, 30,
				EaseBounceOut.getInstance()));

		// This is added after all the ingredients so that the strip exists before any drag can
		// test collidesWith against it.
		transparntImg = new Sprite(450, 200, 20, 400, ResMgr().bakingRegion[baking_tp.TRANSPARENT_IMG_ID],
				ResMgr().vbom);
		this.attachChild(transparntImg);
		transparntImg.setVisible(false);

	}

	/**
	 * Each part is built only when its key equals the expected literal. createBaking passes all
	 * four matching keys, so all four sprites exist.
	 */
	private void Animation(String oilAnimKey, String dhaniyaAnimKey, String saltAnimKey,
			String butterAnimKey) {
		if (oilAnimKey.equals("oilAnim")) {
			oilRegion = ResourceManager.getInstance().getTiledRegion(1024,
					1024, "gfx/scene_Baking/Oil_Animation.png", 2, 1);
			oil_AnimatedSprite = new AnimatedSprite(320, 130, oilRegion,
					ResourceManager.getInstance().vbom);
			// The oil animation loops two frames (100 and 200 ms) from the start, so it is already
			// moving when made visible.
			oil_AnimatedSprite.animate(new long[]{100, 200}, true);
			this.attachChild(oil_AnimatedSprite);
			oil_AnimatedSprite.setVisible(false);

		}
		if (dhaniyaAnimKey.equals("dhaniyaAnim")) {
			dhaniyaRegion = ResourceManager.getInstance().getTiledRegion(1024,
					1024, "gfx/scene_Baking/dhaniyaAnimation.png", 3, 1);
			dhaniya_AnimatedSprite = new AnimatedSprite(370, 180, dhaniyaRegion,
					ResourceManager.getInstance().vbom);
			this.attachChild(dhaniya_AnimatedSprite);
			dhaniya_AnimatedSprite.setVisible(false);
		}

		if (saltAnimKey.equals("saltAnim")) {
			salt_Region = ResourceManager.getInstance().getTiledRegion(2048, 2048,
					"gfx/scene_Baking/saltAnimation.png", 3, 1);
			salt_AnimatedSprite = new AnimatedSprite(350, 110, salt_Region,
					ResourceManager.getInstance().vbom);
			// Each frame shows for 100 ms on an endless loop, and the animation is hidden again
			// when the salt fade finishes.
			salt_AnimatedSprite.animate(100, true);
			ResourceManager.getInstance().activity.hud.attachChild(salt_AnimatedSprite);
			salt_AnimatedSprite.setVisible(false);
		}

		if (butterAnimKey.equals("butterAnim")) {
			butterRegion = ResourceManager.getInstance().getTiledRegion(2048,
					2048, "gfx/scene_Baking/butterAnimation.png", 3, 1);
			butterAnimatedSprite = new AnimatedSprite(330, 220, butterRegion,
					ResourceManager.getInstance().vbom);
			this.attachChild(butterAnimatedSprite);
			butterAnimatedSprite.setVisible(false);
		}

	}

	// dialogue box code
	public void appearDialog() {
		// Showing the dialog resets its scale, clears the modifiers on the inner box, and slides
		// the backdrop in from off-screen right.
		transImg.setScale(1.0f);
		dialog.clearEntityModifiers();
		// Registered anew so that, tested front to back, the dialog comes before every area
		// registered since it was built.
		unregisterTouchArea(transImg); registerTouchArea(transImg);
		unregisterTouchArea(yesButton); registerTouchArea(yesButton);
		unregisterTouchArea(noButton); registerTouchArea(noButton);
		// The slide starts at x=801, so the dialog reappears from the right even after the No
		// button moved it off to the left at -810.
		transImg.registerEntityModifier(new MoveXModifier(0.2f, 801, 0,
				EaseBounceIn.getInstance()));
		this.setOnAreaTouchTraversalFrontToBack();
	}

	private void dialog() {

		transImg = new AnimatedSprite(801, 0, 800, 480, dialogueRegion,
				ResMgr().vbom) {
			// Returning true swallows every touch that lands on the backdrop, so while it is on
			// screen the sprites behind it get nothing. Parked at x=801 or -810, it covers no
			// touch point.
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {

				}
				return true;
			}
		};

		this.attachChild(transImg);
		this.registerTouchArea(transImg);
		// A single 1 ms entry pinned to frame 4 holds the backdrop on one frame; the dialog and
		// buttons do the same with frames 2, 3 and 0.
		transImg.animate(new long[] { 1 }, new int[] { 4 });

		dialog = new AnimatedSprite(140, 100, 549, 378, dialogueRegion,
				ResMgr().vbom);
		// Children are placed relative to their parent, so the box sits at (140,100) inside the
		// backdrop and the buttons sit inside the box.
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 2 });

		yesButton = new AnimatedSprite(80, 185, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					// The Yes button ends the whole process instead of only leaving this scene.
					System.exit(0);
				}
				return true;
			}
		};
		dialog.attachChild(yesButton);
		this.registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = new AnimatedSprite(300, 185, 174, 81, dialogueRegion,
				ResMgr().vbom) {
			public boolean onAreaTouched(TouchEvent e, float x, float y) {
				if (e.isActionDown()) {
					// No slides the backdrop from x=0 to -810 over 0.2s; this assumes it is fully
					// shown at x=0.
					transImg.registerEntityModifier(new MoveXModifier(0.2f, 0, -810));
				}
				return true;
			}
		};
		dialog.attachChild(noButton);
		this.registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });

	}

	/**
	 * These are shorthand accessors for the two singletons; each call fetches the shared instance
	 * again.
	 */
	private ResourceManager ResMgr() {
		return ResourceManager.getInstance();
	}

	private SceneManager ScenMagr() {
		return SceneManager.getInstance();
	}
}
