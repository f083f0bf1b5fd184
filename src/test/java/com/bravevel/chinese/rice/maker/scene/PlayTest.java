package com.bravevel.chinese.rice.maker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bravevel.chinese.rice.maker.GameActivity;
import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game and plays it as a player would: touches through the game's view, time on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class PlayTest {

	protected GameActivity activity;
	private View gameView;

	@Before
	public void startGame() {
		start();
	}

	protected void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		gameView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		advance(0.05f);
	}

	protected static Scene scene() {
		return ResourceManager.getInstance().engine.getScene();
	}

	protected static void advance(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	protected int soundInfo() {
		return activity.getSharedPreferences().getInt("soundInfo", 0);
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Drags in steps of at most 10 units, so the dragged sprite stays under the finger. */
	protected void drag(float x, float y, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		int steps = (int) Math.ceil(Math.max(Math.abs(toX - x), Math.abs(toY - y)) / 10f);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x + (toX - x) * i / steps, y + (toY - y) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** Touches the view at a point given in the 800x480 camera's coordinates. */
	private void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				x * gameView.getWidth() / 800f, y * gameView.getHeight() / 480f, 0);
		gameView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The rice scene, as its NEXT arrow leaves it for the decorating scene; 1 picks white rice, 2 brown. */
	protected void cookRice(int riceChoice) {
		SceneManager.getInstance().createBakingRiceScene();
		advance(0.5f);
		if (riceChoice == 1) {
			tap(305, 270);
		} else {
			tap(480, 290);
		}
		tap(350, 452);
		drag(710, 265, 460, 200);
		advance(0.6f);
		drag(125, 365, 460, 200);
		advance(0.6f);
		drag(370, 160, 370, 170);
		advance(3f);
		drag(370, 170, 380, 170);
		advance(3.1f);
	}
}
