/*
 * Callback with no arguments, fired by Effect.End after an effect has been removed.
 */
package com.ace.Framework;

public interface Listener
{
	void onComplete();
}
