// Stand-in for AndEngine (GLES2)'s HUD: a Scene that the Engine updates after the current scene.
// Nothing is drawn, and touches are not routed to it (only to the current scene).
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
	public HUD() {
	}
}
