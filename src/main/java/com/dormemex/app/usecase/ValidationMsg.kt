/*
 * Lets a single check report which rule a field broke, so a screen can choose the matching
 * message.
 */
package com.dormemex.app.usecase

/**
 * The outcome of a field check that can fail in more than one way; NO_ERROR means the field is
 * valid.
 */
enum class ValidationMsg {
    EMPTY, MIN, MAX, INVALID_FORMAT, NO_ERROR
}
