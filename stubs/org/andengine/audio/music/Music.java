// Stand-in for AndEngine (GLES2)'s Music: keeps the player state only (playing, looping, volume,
// position); no sound is output, and a track never ends by itself.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;
	private int mPositionMilliseconds;

	Music() {
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void seekTo(final int pMilliseconds) {
		mPositionMilliseconds = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}
}
