/*
 * A field-less event; its class alone is the message.
 */
package com.telravio.privacy.event

class RemoveAdStartFeed
