package com.telravio.privacy.event

class PageSelectEvent(val position: Int)
