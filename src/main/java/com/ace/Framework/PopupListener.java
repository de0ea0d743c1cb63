/*
 * Receives the closed popup and the button that closed it: Popup.BUTTON_YES, BUTTON_NO or
 * BUTTON_SPECIAL.
 */
package com.ace.Framework;

public interface PopupListener
{
	void onComplete(Popup_Base popup, int iButton);
}
