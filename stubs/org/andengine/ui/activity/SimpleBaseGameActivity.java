// Stand-in for AndEngine (GLES2)'s SimpleBaseGameActivity: creates the Engine, a RenderSurfaceView
// that only forwards touches, the resources and the scene, all in onCreate on the main thread.
// There is no GL surface, so nothing is drawn; pause/resume handling and wake locks are left out.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;

	protected abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = onCreateEngineOptions();
		if (engineOptions.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setRequestedOrientation(engineOptions.getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mEngine = new Engine(engineOptions);
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setOnTouchListener(mEngine);
		setContentView(mRenderSurfaceView);
		onCreateResources();
		mEngine.setScene(onCreateScene());
		mEngine.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mEngine != null) {
			mEngine.stop();
		}
	}

	public Engine getEngine() {
		return mEngine;
	}

	public void toastOnUIThread(final CharSequence pText) {
		runOnUiThread(() -> Toast.makeText(this, pText, Toast.LENGTH_LONG).show());
	}
}
