/*
 * Takes position only as a constructor argument; the instance keeps no fields.
 */
package com.telravio.privacy.event

class PageSelectEvent(position: Int)
