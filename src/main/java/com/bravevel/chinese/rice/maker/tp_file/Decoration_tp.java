/*
 * Names integer ids 0 to 33 for decoration images, one per constant with no gaps or repeats, in
 * alphabetical order of name. As interface fields they are implicitly public static final. Like
 * SPLASH_ID in SplashScene, each id has to match the position of its image in the region array it
 * indexes.
 */
package com.bravevel.chinese.rice.maker.tp_file;

public interface Decoration_tp {
	 int  BASKET_ID	   =	 0	 ;   
	 int  BOWL_1_ID	   =	 1	 ;	 
	 int  BOWL_2_ID	   =	 2	 ;	 
	 int  BOWL_3_ID	   =	 3	 ;	 
	 int  BOWL_4_ID	   =	 4	 ;	 
	 int  BTN_BOWL_ID	   =	 5	 ;	 
	 int  BTN_DRINK_ID	   =	 6	 ;	 
	 int  BTN_PLATE_ID	   =	 7	 ;	 
	 int  BTN_SAUCE_ID	   =	 8	 ;	 
	 int  BTTN_EAT_1_ID	   =	 9	 ;	 
	 int  BTTN_EAT_2_ID	   =	 10	 ; 
	 int  BTTN_MAIL_1_ID	   =	 11	 ; 
	 int  BTTN_MAIL_2_ID	   =	 12	 ;
	 int  BTTN_MORE_1_ID	   =	 13	 ;
	 int  BTTN_MORE_2_ID	   =	 14	 ;
	 int  BTTN_SAVE_1_ID	   =	 15	 ;
	 int  BTTN_SAVE_2_ID	   =	 16	 ;
	 int  DRINK_1_ID	   =	 17	 ;
	 int  DRINK_2_ID	   =	 18	 ;
	 int  DRINK_3_ID	   =	 19	 ;
	 int  DRINK_4_ID	   =	 20	 ;
	 int  ICON_SAUCE1_ID	   =	 21	 ;
	 int  ICON_SAUCE2_ID	   =	 22	 ;
	 int  ICON_SAUCE3_ID	   =	 23	 ;
	 int  ICON_SAUCE4_ID	   =	 24	 ;
	 int  ITEM_CONTAINER_ID	   =	 25	 ;
	 int  ITEM_HOLDER_ID	   =	 26	 ;
	 int  NEXT_ID	   		   =	 27	 ;
	 int  PLATE_1_ID	       =	 28	 ;
	 int  PLATE_2_ID	       =	 29	 ;
	 int  PLATE_3_ID	       =	 30	 ;
	 int  PLATE_4_ID	       =	 31	 ;
	 int  ZZBROWN_INBOWL_ID	   =	 32	 ;
	 int  ZZWHITE_INBOWL_ID	   =	 33	 ;

}//Decoration_tp
