/*
 * A marker with no fields; only its type carries meaning.
 */
package com.telravio.privacy.event

class AddAdStartFeed
