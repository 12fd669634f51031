/*
 * Callback for a click on a group item, or on one child item with its value.
 */
package com.quadetro.tlpts.interfaces;

public interface CatesInterfaceClick {
    void itemClick(int position);
    void childItemClick(int groupPosition,int childPosition,String value);
}
