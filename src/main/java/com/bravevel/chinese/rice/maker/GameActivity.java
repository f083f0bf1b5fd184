/*
 * Starts the AndEngine game and hosts the parts that live outside its scenes.
 * onCreateEngineOptions runs first and creates the HUD. onCreateResources then fills the
 * ResourceManager singleton, which must be complete before onCreateScene asks SceneManager for the
 * splash, because setScene reaches the engine through it. The "soundInfo" preference decides
 * whether the theme plays at start and whether a bite makes a sound. The eating view is an Android
 * view laid over the game on the UI thread, and each bite erases pixels straight from the bitmap
 * it shows.
 */
package com.bravevel.chinese.rice.maker;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;
import com.bravevel.chinese.rice.maker.scene.SoundClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game: an 800x480 landscape camera whose HUD the scenes draw over, the sound setting, the
 * back key, the ads and the eating view.
 */
public class GameActivity extends SimpleBaseGameActivity {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * Radius of each erased circle in picture pixels: a bite at (400, 240) clears every pixel
	 * within 40 of that point, so from x 360 to 440 along that row.
	 */
	private static final float BITE_RADIUS = 40f;

	/**
	 * Set in onCreateEngineOptions and null before it; StartTest expects it to have no children
	 * once decorating returns to the menu.
	 */
	public HUD hud;
	/** The eating view's picture; null until the eating starts. */
	public ImageView img;

	private SharedPreferences.Editor editor;
	private InterstitialAd interstitialAd;
	private StartAppAd startAppAd;

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	public void onCreateResources() {
		// activity and engine are set before loadRegions because every pack load reads assets
		// through the activity and registers its texture with the engine's TextureManager.
		ResourceManager resources = ResourceManager.getInstance();
		resources.activity = this;
		resources.engine = getEngine();
		resources.vbom = getEngine().getVertexBufferObjectManager();
		resources.loadRegions();

		SoundClass.getInstance().load_game_sound();
		// Only 1 means muted, so the theme plays on a first launch (0, nothing stored) and when
		// the setting is 2.
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			SoundClass.getInstance().theme_music.play();
		}

		// The interstitial is requested once here, and this class asks for no further load;
		// admobInterstial shows it only if this load has finished.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id_placeholder));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		startAppAd = new StartAppAd(this);
	}

	@Override
	public Scene onCreateScene() {
		return SceneManager.getInstance().createSplashScene();
	}

	/** The game's own preferences; "soundInfo" is 0 unset, 1 muted, 2 on. */
	public SharedPreferences getSharedPreferences() {
		return getSharedPreferences("game", MODE_PRIVATE);
	}

	/** The same editor on every call, so a put and a later commit meet. */
	public SharedPreferences.Editor getEditor() {
		if (editor == null) {
			editor = getSharedPreferences().edit();
		}
		return editor;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so the activity stays open; on the splash, whose dialog
		// is null, back does nothing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().appearDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void admobInterstial() {
		runOnUiThread(() -> {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		});
	}

	public void showStartAp() {
		startAppAd.showAd();
	}

	/** Shows the captured dish over the game; each touch on it takes a bite. */
	public void show_eating_xml() {
		runOnUiThread(() -> {
			addContentView(getLayoutInflater().inflate(R.layout.eating, null),
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			img = findViewById(R.id.img);
			Bitmap picture = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/EatingFolder/image_to_eat.png");
			// A decoded bitmap is immutable and Canvas refuses immutable bitmaps, so a mutable
			// ARGB_8888 copy is shown; its alpha channel lets bites turn transparent.
			img.setImageBitmap(picture.copy(Bitmap.Config.ARGB_8888, true));
			img.setOnTouchListener((view, event) -> {
				// Only ACTION_DOWN bites, so a drag does not keep eating; returning true for every
				// action keeps the whole gesture on this view.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Subtracting padding turns view coordinates into picture coordinates; no
					// scale is applied, so this holds only while the picture is shown at its own
					// size.
					bite(event.getX() - view.getPaddingLeft(), event.getY() - view.getPaddingTop());
				}
				return true;
			});
		});
	}

	private void bite(float x, float y) {
		Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
		clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// CLEAR sets every pixel under the circle to alpha 0, writing into the same bitmap the
		// view displays.
		new Canvas(((BitmapDrawable) img.getDrawable()).getBitmap()).drawCircle(x, y, BITE_RADIUS, clear);
		img.invalidate();
		if (getSharedPreferences().getInt("soundInfo", 0) != 1) {
			// Rewinding first makes each bite restart the sound from its beginning rather than
			// continue it.
			SoundClass.getInstance().eat_sound.seekTo(0);
			SoundClass.getInstance().eat_sound.play();
		}
	}

	public void setVisibleInvisibleToImageView(final int visibility) {
		runOnUiThread(() -> {
			// img is null until show_eating_xml has run, so a call before then changes nothing.
			if (img != null) {
				img.setVisibility(visibility);
			}
		});
	}
}
