/*
 * Checks the four result buttons that decorating shows after its NEXT: save, share, eat and more.
 * The @Before cooks white rice, enters decorating, taps NEXT at (700, 90) and waits 2.5 s. That is
 * longer than the 2 s after which CookingTest sees the buttons at x 30, so taps at x 85 land on
 * them. Files are looked for on Robolectric's external storage, started intents come from the
 * shadow activity, and toasts come from ShadowToast.
 */
package com.bravevel.chinese.rice.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ResultsTest extends PlayTest {

	private DecoratingScene decorating;

	@Before
	public void decorateThenNext() {
		cookRice(1);
		tap(680, 150);
		decorating = (DecoratingScene) scene();
		tap(700, 90);
		advance(2.5f);
	}

	@Test
	public void saveWritesThePictureToSampleStudio() {
		File picture = new File(Environment.getExternalStorageDirectory(), "SampleStudio/SampleStudio.png");
		// The pressed image and the camera sound come at once; the file appears between 0.5 and
		// 0.7 s later, along with a toast.
		tap(85, 85);
		assertTrue(decorating.save_btn2.isVisible());
		assertTrue(SoundClass.getInstance().camera_sound.isPlaying());
		advance(0.5f);
		assertFalse(picture.exists());
		advance(0.2f);
		assertTrue(picture.exists());
		assertEquals("Image Save in SD Card in SampleStudio Folder", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsThePictureThroughAChooser() {
		tap(85, 195);
		// The chooser is checked 0.7 s after the tap; it wraps an ACTION_SEND of the saved PNG.
		advance(0.7f);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "SampleStudio/SampleStudio.png")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void eatShowsThePictureAndEachTouchBitesWithSoundUnlessMuted() {
		tap(85, 305);
		assertEquals("Start Eating", ShadowToast.getTextOfLatestToast());
		// Eating moves the buttons to -1000 and hides the rice sprite, then writes the picture for
		// the eating view within 0.1 s.
		assertEquals(-1000, decorating.save_btn.getX(), 0);
		assertEquals(-1000, decorating.eating_btn.getX(), 0);
		advance(0.1f);
		assertTrue(new File(Environment.getExternalStorageDirectory(), "EatingFolder/image_to_eat.png").exists());
		assertFalse(decorating.white_rice_in_bowl.isVisible());
		Bitmap picture = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
		// The checked pixel is 150 to the left of the touch; with a radius of 40, the bite reaches
		// it only if the view's left padding makes up that gap.
		assertEquals(255, Color.alpha(picture.getPixel(250, 240)));
		bite(400, 240);
		assertEquals(0, Color.alpha(picture.getPixel(250, 240)));
		assertTrue(SoundClass.getInstance().eat_sound.isPlaying());

		// Pausing first means the later isPlaying check can be true only if the muted bite starts
		// the sound again.
		SoundClass.getInstance().eat_sound.pause();
		activity.getEditor().putInt("soundInfo", 1).commit();
		bite(600, 100);
		assertEquals(0, Color.alpha(picture.getPixel(450, 100)));
		assertFalse(SoundClass.getInstance().eat_sound.isPlaying());
	}

	@Test
	public void moreOpensTheWebStoreWhenNoAppTakesMarketLinks() {
		Uri web = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web URL resolves, and checkActivities(true) makes starting an unresolvable
		// intent throw; the test expects the intent started 0.6 s later to carry the web URL.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(85, 415);
		assertTrue(decorating.more_btn2.isVisible());
		advance(0.6f);
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
	}

	/**
	 * Coordinates go straight to the eating view in its own pixels, without the camera scaling
	 * that PlayTest's touch applies.
	 */
	private void bite(float x, float y) {
		MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0);
		activity.img.dispatchTouchEvent(down);
		down.recycle();
	}
}
