package ru.garlatra.trckr.core.exceptions

/**
 * Base exception thrown by Trckr framework components.
 *
 * Indicates that an error occurred within Trckr framework when processing events.
 */
abstract class TrckrException : Throwable()
