// Stand-in for AndEngine (GLES2)'s DelayModifier: only waits for its duration (used inside
// sequences); listeners are left out.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends SingleValueSpanEntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, 0, 0, null, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
	}
}
