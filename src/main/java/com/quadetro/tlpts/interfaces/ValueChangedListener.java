/*
 * Callback that receives a single new string value when it changes.
 */
package com.quadetro.tlpts.interfaces;

public interface ValueChangedListener {
    void  onValueChanged(String fypc);


}
