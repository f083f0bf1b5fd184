// Stand-in for AndEngine (GLES2)'s AnimatedSprite: keeps the current tile index of a tiled
// region and advances it by frame durations on each update. Nothing is drawn; animation
// listeners and first-frame offsets are left out.
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private static final int LOOP_CONTINUOUS = -1;

	private final TiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopCount;
	private double mAnimationProgressMilliseconds;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	/** Shows pFrames[i] for pFrameDurations[i] ms each, looping for ever. */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		animate(pFrameDurations, pFrames, LOOP_CONTINUOUS);
	}

	/** Shows tiles 0..n-1 for the n durations, once or for ever. */
	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		animate(pFrameDurations, pLoop ? LOOP_CONTINUOUS : 0);
	}

	/** Shows tiles 0..n-1 for the n durations, pLoopCount + 1 times. */
	public void animate(final long[] pFrameDurations, final int pLoopCount) {
		final int[] frames = new int[pFrameDurations.length];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = i;
		}
		animate(pFrameDurations, frames, pLoopCount);
	}

	/** Shows every tile of the region in turn for pFrameDurationEach ms, once or for ever. */
	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		final long[] frameDurations = new long[mTiledTextureRegion.getTileCount()];
		Arrays.fill(frameDurations, pFrameDurationEach);
		animate(frameDurations, pLoop);
	}

	private void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
		if (pFrameDurations.length == 0 || pFrameDurations.length != pFrames.length) {
			throw new IllegalArgumentException("pFrameDurations must have one entry per frame, and at least one.");
		}
		mFrameDurations = pFrameDurations.clone();
		mFrames = pFrames.clone();
		mLoopCount = pLoopCount;
		mAnimationProgressMilliseconds = 0;
		mAnimationRunning = true;
		mCurrentTileIndex = mFrames[0];
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mAnimationProgressMilliseconds += pSecondsElapsed * 1000.0;
		long cycleMilliseconds = 0;
		for (final long frameDuration : mFrameDurations) {
			cycleMilliseconds += frameDuration;
		}
		if (mLoopCount != LOOP_CONTINUOUS && mAnimationProgressMilliseconds >= cycleMilliseconds * (mLoopCount + 1.0)) {
			mAnimationRunning = false;
			mCurrentTileIndex = mFrames[mFrames.length - 1];
			return;
		}
		double progress = mAnimationProgressMilliseconds % cycleMilliseconds;
		int frame = 0;
		while (frame < mFrames.length - 1 && progress >= mFrameDurations[frame]) {
			progress -= mFrameDurations[frame];
			frame++;
		}
		mCurrentTileIndex = mFrames[frame];
	}
}
