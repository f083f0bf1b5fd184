/*
 * Ids 0 to 4 for menu images, with separate sound on and sound off images.
 */
package com.bravevel.chinese.rice.maker.tp_file;

public interface MenuScene_tp {
	 int LOGO_ID				 = 0;				
	 int SOUND_OFF_ID			 = 1;				
	 int SOUND_ON_ID			 = 2;				
	 int START_BTN_ID			 = 3;				
	 int START_CHANGE_BTN_ID	 = 4;	
	 
}
