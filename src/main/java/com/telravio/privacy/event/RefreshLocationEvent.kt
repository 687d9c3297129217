package com.telravio.privacy.event

class RefreshLocationEvent(val type: Int)
