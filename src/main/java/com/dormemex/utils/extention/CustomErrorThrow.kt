package com.dormemex.utils.extention

/** A server validation error: [key] names the field, [value] is the message shown for it. */
class CustomErrorThrow(val key: String, val value: String) : Throwable(value)
