// Stand-in for AndEngine (GLES2)'s IEntity: only what entity modifiers, parents and collision
// checks call through the interface; drawing, tags, z-index and the rest are left out.
package org.andengine.entity;

public interface IEntity {
	IEntity getParent();

	void setParent(IEntity pEntity);

	void onUpdate(float pSecondsElapsed);

	void setX(float pX);

	void setY(float pY);

	void setAlpha(float pAlpha);

	void setScale(float pScale);

	void setRotation(float pRotation);

	float getWidth();

	float getHeight();

	/** Maps a point from this entity's own (unscaled, unrotated) space to scene coordinates. */
	float[] convertLocalToSceneCoordinates(float pX, float pY);

	/** Maps a point from scene coordinates to this entity's own space. */
	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
