/*
 * Holds no data; the class itself is what a receiver matches.
 */
package com.telravio.privacy.event

class SearchEvent
