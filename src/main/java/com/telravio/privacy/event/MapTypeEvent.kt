/*
 * Carries one readable integer, position, to whoever receives this event.
 */
package com.telravio.privacy.event

class MapTypeEvent(val position: Int)
