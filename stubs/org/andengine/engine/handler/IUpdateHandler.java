// Stand-in for AndEngine (GLES2)'s IUpdateHandler: called once per Engine tick by the entity it
// is registered on.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
