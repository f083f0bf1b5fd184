// Stand-in for AndEngine (GLES2)'s Engine: the update loop runs on the main Looper (a Handler
// posting itself about every 16 ms) instead of an update thread, and touches go straight to the
// current scene. There is no renderer, so nothing is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static final long TICK_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final MusicManager mMusicManager = new MusicManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = this::onTick;
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMilliseconds;

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	/** Runs pRunnable at the start of the next tick, before the scene is updated. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void start() {
		if (mRunning) {
			return;
		}
		mRunning = true;
		mLastTickMilliseconds = SystemClock.uptimeMillis();
		mHandler.removeCallbacks(mTick);
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	private void onTick() {
		if (!mRunning) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - mLastTickMilliseconds) / 1000f;
		mLastTickMilliseconds = now;
		// The next tick is posted first, so one failing update does not end the loop.
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		onUpdate(secondsElapsed);
	}

	private void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = new ArrayList<>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		final Scene scene = mScene;
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
		final HUD hud = getCamera().getHUD();
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
	}

	/** Maps the touch from view pixels to camera coordinates and hands it to the current scene. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Scene scene = mScene;
		final int action;
		switch (pMotionEvent.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				action = MotionEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_MOVE:
				action = MotionEvent.ACTION_MOVE;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				action = MotionEvent.ACTION_UP;
				break;
			default:
				return true;
		}
		if (scene == null) {
			return true;
		}
		final Camera camera = getCamera();
		// A view that has not been laid out yet (width 0) is taken as one pixel per scene unit.
		final float scaleX = pView.getWidth() > 0 ? camera.getWidth() / pView.getWidth() : 1;
		final float scaleY = pView.getHeight() > 0 ? camera.getHeight() / pView.getHeight() : 1;
		final float x = camera.getXMin() + pMotionEvent.getX() * scaleX;
		final float y = camera.getYMin() + pMotionEvent.getY() * scaleY;
		scene.onSceneTouchEvent(TouchEvent.obtain(x, y, action));
		return true;
	}
}
