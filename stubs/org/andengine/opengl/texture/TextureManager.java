// Stand-in for AndEngine (GLES2)'s TextureManager: an empty holder; there is no GPU to load
// textures into.
package org.andengine.opengl.texture;

public class TextureManager {
}
