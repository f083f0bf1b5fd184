// Stand-in for AndEngine (GLES2)'s ScaleModifier: scales the entity from pFromScale to pToScale
// over the duration; only the constructors the game uses are kept.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends SingleValueSpanEntityModifier {
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale, null, null);
	}

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale, final IEaseFunction pEaseFunction) {
		super(pDuration, pFromScale, pToScale, null, pEaseFunction);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setScale(pValue);
	}
}
