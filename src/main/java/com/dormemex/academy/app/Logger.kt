/*
 * Holds a key–value log entry whose key defaults to this class's fully qualified name.
 */
package com.dormemex.academy.app

data class Logger(val key: String? = Logger::class.java.name, val value: String)
