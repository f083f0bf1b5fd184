// Stand-in for AndEngine (GLES2)'s TexturePacker extension's TexturePackParseException: thrown when a pack
// cannot be opened or parsed.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final String pMessage, final Throwable pThrowable) {
		super(pMessage, pThrowable);
	}
}
