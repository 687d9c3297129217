package com.telravio.privacy.repository.bean

/** Personal-centre info; the screens only name the type. */
class CenterInfoBean
