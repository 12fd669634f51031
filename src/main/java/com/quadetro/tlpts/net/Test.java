/*
 * Holds three package-private string fields and no methods.
 */
package com.quadetro.tlpts.net;

public class Test {

	 String  xx1 ;
	 String  xx2 ;
	 String  xx3 ;
       
}
