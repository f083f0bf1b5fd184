/*
 * Single id 0, used by SplashScene to index the splash region array.
 */
package com.bravevel.chinese.rice.maker.tp_file;

public interface splash_tp {
	
	  int SPLASH_ID = 0;
}
