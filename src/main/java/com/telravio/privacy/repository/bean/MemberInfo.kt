package com.telravio.privacy.repository.bean

/** Member info; the screens only name the type. */
class MemberInfo
