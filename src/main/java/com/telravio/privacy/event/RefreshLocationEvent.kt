/*
 * The type argument is only passed in; no property keeps it.
 */
package com.telravio.privacy.event

class RefreshLocationEvent(type: Int)
