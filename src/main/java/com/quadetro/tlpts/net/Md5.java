/*
 * Computes the MD5 digest of a string's bytes, using the platform default charset, and returns it
 * as 32 lowercase hex characters. If MD5 is unavailable it returns an empty string.
 */
package com.quadetro.tlpts.net;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 { 
	     public String str; 
	      public static String md5s(String text) {
	    	  String result =""; 
	    	  byte[] md5ResultBytes; 
	    	  StringBuffer resultStr; 
	    	  MessageDigest md5Generator;
	    		try {
	    			md5Generator = MessageDigest.getInstance("MD5");
	    			md5Generator.update(text.getBytes());
	    			md5ResultBytes = md5Generator.digest();
	    			resultStr = new StringBuffer("");
	    			for(int i=0;i<md5ResultBytes.length;i++)
	    			{
	    				int md5ResultValue = md5ResultBytes[i];
	    				// Java bytes are signed, so adding 256 maps them to 0..255, and values
	    				// under 16 get a leading zero. For example, -1 becomes 255 and then "ff",
	    				// and 10 becomes "0a".
	    				if(md5ResultValue<0)
	    					md5ResultValue+=256;
	    				if(md5ResultValue<16)
	    					resultStr.append("0");
	    				resultStr.append(Integer.toHexString(md5ResultValue));
	    			}
	    			result = resultStr.toString();
	    		} catch (NoSuchAlgorithmException e) {

	    		}
	    	return result;
	    	  }

}
