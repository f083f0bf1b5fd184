// Stand-in for AndEngine (GLES2)'s VertexBufferObjectManager: an empty holder; no vertex buffers
// exist, since nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
