/*
 * Ids 0 to 17 for the rice-baking images, with no gaps and in alphabetical order of name.
 */
package com.bravevel.chinese.rice.maker.tp_file;

public interface bakingRice_tp {
	 int  BOWL_WITH_EGG_ID	      =     0;
	 int  BROWN_FINAL_IN_PAN_ID	  =	 1;
	 int  BROWN_IN_PAN_ID	      =	 2;
	 int  EGG_ON_RICE_ID	      =	 3;
	 int  KATCHUP_BOTTLE_ID		  =	 4;
	 int  KATCHUP_ON_RICE_ID	  =	 5;
	 int  NEXT_ID	              =	 6;
	 /**
	  * OIL_ID and OIL_BOTTLE_ID are 7 and 8 here, unlike the same names in baking_tp, so an id
	  * only means something within its own set.
	  */
	 int  OIL_ID	              =	 7;
	 int  OIL_BOTTLE_ID		      =	 8;
	 int  ON_TEXT_ID	          =	 9;
	 int  OVEN_CLOSE_H_ID	      =	 10;
	 int  OVEN_OPEN_H_ID	      =	 11;
	 int  PAN_ID	              =	 12;
	 int  STOVE_ID	              =	 13;
	 int  TALK0_ID	              =	 14;
	 int  TRANSPARENT_IMG_ID	  =	 15;
	 int  WHITE_FINAL_IN_PAN_ID   =	 16;
	 int  WHITE_IN_PAN_ID	      =	 17;
	
}
