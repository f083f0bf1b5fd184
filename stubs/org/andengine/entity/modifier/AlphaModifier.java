// Stand-in for AndEngine (GLES2)'s AlphaModifier: fades the entity's alpha from pFromAlpha to
// pToAlpha over the duration; only the constructors the game uses are kept.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends SingleValueSpanEntityModifier {
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha, null, null);
	}

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromAlpha, pToAlpha, pEntityModifierListener, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setAlpha(pValue);
	}
}
