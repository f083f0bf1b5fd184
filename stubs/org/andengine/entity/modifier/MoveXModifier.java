// Stand-in for AndEngine (GLES2)'s MoveXModifier: moves the entity's x from pFromX to pToX over
// the duration; only the constructors the game uses are kept.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends SingleValueSpanEntityModifier {
	public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
		super(pDuration, pFromX, pToX, null, null);
	}

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromX, pToX, null, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setX(pValue);
	}
}
