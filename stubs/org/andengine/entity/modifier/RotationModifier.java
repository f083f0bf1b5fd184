// Stand-in for AndEngine (GLES2)'s RotationModifier: turns the entity from pFromRotation to
// pToRotation degrees over the duration; only the constructors the game uses are kept.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, null, null);
	}

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromRotation, pToRotation, pEntityModifierListener, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setRotation(pValue);
	}
}
