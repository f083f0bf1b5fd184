// Stand-in for AndEngine (GLES2)'s RenderSurfaceView: a plain View that only receives touches;
// there is no GL surface or renderer, so nothing is drawn.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}
}
