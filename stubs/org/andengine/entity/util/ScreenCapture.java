// Stand-in for AndEngine (GLES2)'s ScreenCapture: there is no renderer to read pixels from, so on
// its next update it writes an opaque white PNG of the requested size; the capture offset is
// ignored.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {
	private int mCaptureWidth;
	private int mCaptureHeight;
	private String mFilePath;
	private IScreenCaptureCallback mScreenCaptureCallback;
	private boolean mCapturePending;

	public ScreenCapture() {
	}

	/** Captures on the next update, so the entity has to be attached to the updated scene. */
	public void capture(final int pCaptureX, final int pCaptureY, final int pCaptureWidth, final int pCaptureHeight, final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback) {
		mCaptureWidth = pCaptureWidth;
		mCaptureHeight = pCaptureHeight;
		mFilePath = pFilePath;
		mScreenCaptureCallback = pScreenCaptureCallback;
		mCapturePending = true;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mCapturePending) {
			return;
		}
		mCapturePending = false;
		try {
			final Bitmap bitmap = Bitmap.createBitmap(mCaptureWidth, mCaptureHeight, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.WHITE);
			try (OutputStream out = new FileOutputStream(mFilePath)) {
				if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
					throw new IOException("Could not encode " + mFilePath);
				}
			} finally {
				bitmap.recycle();
			}
		} catch (final IOException | IllegalArgumentException e) {
			mScreenCaptureCallback.onScreenCaptureFailed(mFilePath, e);
			return;
		}
		mScreenCaptureCallback.onScreenCaptured(mFilePath);
	}

	public interface IScreenCaptureCallback {
		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}
}
