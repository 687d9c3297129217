/*
 * An event without fields; receivers can only tell it by type.
 */
package com.telravio.privacy.event

class LightCountEvent
