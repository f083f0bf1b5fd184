package com.bravevel.chinese.rice.maker.tp_file;

public interface splash_tp {
	
	  /**
	   * Same index as the literal splashRegion[0] used in SplashScene.
	   */
	  int SPLASH_ID = 0;
}
