// Stand-in for AndEngine (GLES2)'s ITexture: only load(), which has no GPU to upload to.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
