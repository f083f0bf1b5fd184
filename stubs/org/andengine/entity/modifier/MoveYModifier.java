// Stand-in for AndEngine (GLES2)'s MoveYModifier: moves the entity's y from pFromY to pToY over
// the duration; only the constructors the game uses are kept.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY, null, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setY(pValue);
	}
}
