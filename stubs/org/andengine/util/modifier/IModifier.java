// Stand-in for AndEngine (GLES2)'s IModifier: only updating, finishing and resetting; listener
// registration, duration queries and deep copies are left out.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances by up to pSecondsElapsed and returns the seconds actually used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
