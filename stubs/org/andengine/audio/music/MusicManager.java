// Stand-in for AndEngine (GLES2)'s MusicManager: an empty holder; it tracks no players, since
// the stand-in Music makes no sound.
package org.andengine.audio.music;

public class MusicManager {
}
