/*
 * Ids 0 to 7 for the egg-step images, in alphabetical order of name; this NEXT_ID is 7.
 */
package com.bravevel.chinese.rice.maker.tp_file;

public interface Egg_tps {
	int BOWL_ID	    	 =	 0;
	int CRUSHED_EGG_ID	 =	 1;
	int EGG_ID	         =	 2;
	int EGG_1_IN_CUP_ID	 =	 3;
	int EGG_2_IN_CUP_ID	 =	 4;
	int EGG_3_IN_CUP_ID	 =	 5;
	int MIXER_ID	     =	 6;
	int NEXT_ID	         =	 7;
	
}//Egg_tps
