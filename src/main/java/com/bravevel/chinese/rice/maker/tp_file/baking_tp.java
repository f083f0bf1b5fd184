/*
 * Ids 0 to 13 for the baking-step images, with no gaps and in alphabetical order of name.
 */
package com.bravevel.chinese.rice.maker.tp_file;

public interface baking_tp {
	
	 int BUTTER_PACKET_ID		 =    0;		
	 int DHANIYA_BOTTLE_ID		 =    1;		
	 int HAND_SIGN_ID            =    2;		
	 /**
	  * NEXT_ID is 3 here, so it must be read from the interface that matches the array it indexes.
	  */
	 int NEXT_ID		         =    3;		
	 int OIL_ID		             =    4;		
	 int OIL_BOTTLE_ID		     =    5;		
	 int ON_TEXT_ID              =    6;		
	 int OVEN_CLOSE_H_ID		 =    7;		
	 int OVEN_OPEN_H_ID		     =    8;		
	 int PAN_ID		             =    9;		
	 int SALT_BOTTLE_ID		     =   10;		
	 int SALT_IN_PAN_ID		     =   11;		
	 int STOVE_ID		         =   12;
	 int TRANSPARENT_IMG_ID		 =   13;	
	
}
